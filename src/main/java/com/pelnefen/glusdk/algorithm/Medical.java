/*
 * Serializable record of a medication entry, holding the key and the undotted value string
 * produced by DataAnalyse.GetMedical.
 */
package com.pelnefen.glusdk.algorithm;

import java.io.Serializable;

public class Medical implements Serializable {

    public int Key;

    public String Value;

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
}
