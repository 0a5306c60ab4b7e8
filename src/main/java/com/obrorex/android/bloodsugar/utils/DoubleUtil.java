package com.obrorex.android.bloodsugar.utils;

/**
 * DoubleAccuracy for primitive arguments (float widens to double), rounding as the glucose
 * algorithm's DoubleUtil does.
 */
public class DoubleUtil {

    public static Double DoubleAccuracy(double d, int scale) {
        return com.pelnefen.glusdk.algorithm.DoubleUtil.DoubleAccuracy(d, scale);
    }
}
