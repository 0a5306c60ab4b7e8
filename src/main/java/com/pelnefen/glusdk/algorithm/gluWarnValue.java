/*
 * Warning threshold whose fields can only be set through the two static factories, which assign
 * type 1 for low and 2 for high. Getters expose the tag, value, minute and type.
 */
package com.pelnefen.glusdk.algorithm;

public class gluWarnValue {

    private String Tag;
    private float Sg;
    private int Minute;
    private int type;

    public String getTag() {
        return Tag;
    }

    public float getSg() {
        return Sg;
    }

    public int getMinute() {
        return Minute;
    }

    public int getType() {
        return type;
    }

    public static gluWarnValue getLowWarnValue(String tag, float sg, int minute) {
        gluWarnValue warnvalue = null;
        // Returns null when sg or minute is zero or negative, so callers must check for null. For
        // example, getLowWarnValue(tag, 3.9f, 0) gives null.
        if (sg > 0 && minute > 0) {
            warnvalue = new gluWarnValue();
            warnvalue.Sg = sg;
            warnvalue.Minute = minute;
            warnvalue.type = 1;
            warnvalue.Tag = tag;
        }

        return warnvalue;
    }

    public static gluWarnValue getHighWarnValue(String tag, float sg, int minute) {
        gluWarnValue warnvalue = null;
        // Follows the same null rule as getLowWarnValue; only the type code differs.
        if (sg > 0 && minute > 0) {
            warnvalue = new gluWarnValue();
            warnvalue.Sg = sg;
            warnvalue.Minute = minute;
            warnvalue.type = 2;
            warnvalue.Tag = tag;
        }

        return warnvalue;
    }
}
