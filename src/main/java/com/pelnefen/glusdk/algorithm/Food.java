/*
 * Serializable record of a food entry: the integer key and string value decoded by
 * DataAnalyse.GetFood, plus a type string that GetFood does not set.
 */
package com.pelnefen.glusdk.algorithm;

import java.io.Serializable;

public class Food implements Serializable {

    public int Key;

    public String Value;

    public String Type;

    public int getKey() {
        return Key;
    }

    public void setKey(int key) {
        this.Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        this.Value = value;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }
}
