/*
 * Rounds a Double to between 0 and 6 decimal places, and checks whether text is an unsigned
 * decimal number.
 */
package com.pelnefen.glusdk.algorithm;

import java.text.DecimalFormat;

public class DoubleUtil {

    static DecimalFormat decimalFormatOne = new DecimalFormat("0.0");

    static DecimalFormat decimalFormatTwo = new DecimalFormat("0.00");

    static DecimalFormat decimalFormatThree = new DecimalFormat("0.000");

    static DecimalFormat decimalFormatFour = new DecimalFormat("0.0000");

    static DecimalFormat decimalFormatFive = new DecimalFormat("0.00000");

    static DecimalFormat decimalFormatSix = new DecimalFormat("0.000000");

    /**
     * Adds slightly more than half a unit of the last kept place, then truncates by casting the
     * scaled value to int. Any j outside 0 to 5 keeps six places. Example with j=1: 2.34 +
     * 0.050001 = 2.390001, times 10 is 23.90001, which truncates to 23, giving 2.3. Scaled values
     * beyond the int range saturate in the cast.
     */
    public static Double DoubleAccuracy(Double d, Integer j) {
        double d2 = 0.0000006;
        int p = 1000000;

        switch (j) {
            case 0:
                d2 = 0.500001;
                p = 1;
                break;
            case 1:
                d2 = 0.050001;
                p = 10;
                break;
            case 2:
                d2 = 0.005001;
                p = 100;
                break;
            case 3:
                d2 = 0.000501;
                p = 1000;
                break;
            case 4:
                d2 = 0.000051;
                p = 10000;
                break;
            case 5:
                d2 = 0.0000051;
                p = 100000;
                break;
            default:
                break;
        }
        d = d + d2;

        d = (double) (int) (d * p);
        d = (Double) d / p;
        return d;
    }

    //判断字符串是否是数字
    public static boolean isNumber(String str) {
        // Accepts digits with an optional fractional part, such as "12" and "3.5", but not "-1",
        // ".5" or "1."; a null str throws.
        String reg = "^[0-9]+(\\.[0-9]+)?$";
        return str.matches(reg);
    }
}
