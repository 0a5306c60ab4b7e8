/*
 * Holds one tagged warning's float totals in six public fields, with no logic of its own.
 */
package com.pelnefen.glusdk.algorithm;

public class gluWarn {
    public String Tag;
    public float dotnum;
    public float avnum;
    public float dottime;
    public float avtime;
    public float dottimeday;
    public float avtimeday;
}
