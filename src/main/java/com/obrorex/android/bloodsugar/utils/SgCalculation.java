/*
 * Turns a raw sensor current into a damped, corrected current and then into a glucose value.
 * calCorrectResult reads the previous corrected value through SharePreferUtil under before_result,
 * adjusts the new value against it and writes the result back, so each call depends on the one
 * before it.
 */
package com.obrorex.android.bloodsugar.utils;

import android.util.Log;

public class SgCalculation {


    /**
     * Largest allowed relative step between consecutive corrected values, which is ±10%.
     */
    static float x2 = 0.1f;
    static int before_result;//上一次的电流值


    //校正电流
    public static int calCorrectResult(int N, int result) {

        before_result = SharePreferUtil.INSTANCE.getInt("before_result", 0);

        Log.i("BleActivity", "上一个修正的电流: " + before_result);
        int test;
        // Results below 1 become 1; otherwise 10 is subtracted.
        if (result < 1) {
            test = 1;
        } else {
            test = result - 10;
        }
        //1、修正初期的电流
        if (N >= 9 && N < 188) {
            // The scale rises from 0.82 at N = 9 ((189-9)*0.18/180 = 0.18) to 0.998 at N = 187;
            // the int cast truncates.
            float test1 = 1 - ((float) (188 - N + 1) * 0.17999999f / 180);
            test = (int) (test * test1);
        }

        //2、上一次电流差
        if (N > 9) {
            // Example: previous value 200 and new value 250 give delta 50; since 50/200 = 0.25 >
            // 0.1, the result is clamped to 220.
            if (test < 20) {
                test = before_result;
            } else if (N >= 10) {
                float delta = (test - before_result);
                if ((delta > 0) && (delta / before_result > x2)) {
                    float y = (float) ((1 + x2) * before_result);
                    test = (int) y;
                }
                if ((delta < 0) && (-delta / before_result > x2)) {
                    float y = (float) ((1 - x2) * before_result);
                    test = (int) y;
                }

            }
        }
        if (test < 20) {
            test = 20;
        }

        before_result = test;
        Log.i("BleActivity", "修正后的电流值： " + before_result);

        SharePreferUtil.INSTANCE.putInt("before_result",before_result);

        Log.e("pqq", "======小李让我打印的result===" + before_result);
        return before_result;
    }


    /**
     * 计算血糖值
     */
    public static float calSg(int correctResult, float real_K) {
        Log.e("gjj", "====correctResult==" + correctResult + "====值====" + real_K);

        // A K of 0 returns 0 instead of a float division that would give Infinity or NaN.
        if (real_K == 0) {
            return 0;
        } else {
            float sg = ((float) correctResult) / real_K;
            Log.e("gjj", "====correctResult==" + correctResult + "====sg====" + sg);
            // 血糖值sg = 修正后的电流值/K值(电流系数k);
            return sg;
        }
    }
}
