/*
 * Serializable holder for an exercise record's integer key, filled by DataAnalyse.GetExercise.
 */
package com.pelnefen.glusdk.algorithm;

import java.io.Serializable;

public class Exercise implements Serializable {

    public int Key;

    public int getKey() {
        return Key;
    }

    public void setKey(int key) {
        this.Key = key;
    }
}
