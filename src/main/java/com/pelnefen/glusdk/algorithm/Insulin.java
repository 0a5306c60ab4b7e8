/*
 * Serializable record of an insulin entry, holding the key and the dotted value string produced by
 * DataAnalyse.GetInsulin.
 */
package com.pelnefen.glusdk.algorithm;

import java.io.Serializable;

public class Insulin implements Serializable {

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
