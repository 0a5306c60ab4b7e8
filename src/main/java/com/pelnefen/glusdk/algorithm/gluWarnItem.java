/*
 * Pairs one glucose value with the Date it belongs to.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.Date;

public class gluWarnItem {
    public Date sgDate;
    public float Sg;

}
