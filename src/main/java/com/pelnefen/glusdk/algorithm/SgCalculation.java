/*
 * Computes one sensor glucose value from a current reading, the previous corrected reading and a
 * running factor. calCorrectSg first damps the current reading and limits how fast it may change,
 * producing obg. It then blends obg/sg_raw into the factor real_k. It returns obg, the new factor,
 * and obg divided by that factor in an SgValue, whose fields match the last_obg and real_k inputs.
 */
package com.pelnefen.glusdk.algorithm;

public class SgCalculation {

    /**
     * X2 is the largest fractional step obg may take away from last_obg; X3 weights the new ratio
     * against the previous real_k.
     */
    private float X2 = 0.10f;
    private float X3 = 0.90f;

    public SgValue calCorrectSg(int minute, int ibg, int last_obg, float sg_raw, float real_k) {
        //ibg小于20时沿用上一次的修正值
        int obg = last_obg;
        int offSet = 10;
        SgValue svobj = new SgValue();

        ibg -= offSet;
        if (ibg < 1) ibg = 1;
        if (minute >= 9 && minute < 188) {
            // Between minutes 9 and 187 the reading is scaled down by a factor that rises toward
            // 1. At minute 100, (188-100+1)*0.18/180 = 0.089, so ibg is multiplied by about 0.911.
            ibg = (int) (ibg * (1.0F - ((188 - (minute) + 1) * 0.18F) / 180));
        }
        if (minute <= 9) {
            obg = 1 * ibg;
        } else {
            // Below 20, obg keeps the value of last_obg.
            if (ibg >= 20) {
                if (minute >= 10) {
                    float diff = ibg - last_obg;

                    // Example with last_obg 100: an ibg of 130 is a 30% rise and is capped to 110,
                    // while an ibg of 105 passes through unchanged.
                    if (diff > 0 && (diff / last_obg) > X2) {
                        obg = (int) (last_obg * (1 + X2));
                    } else if (diff < 0 && (-diff / last_obg) > X2) {
                        obg = (int) (last_obg * (1 - X2));
                    } else {
                        obg = ibg;
                    }
                } else {
                    obg = ibg;
                }
            }
        }
        // This floor applies to every branch, including minute <= 9.
        if (obg < 20) obg = 20;//obg是修正的i值

        svobj.correctResult = obg;

        if (sg_raw > 0) {
            float Sg1;
            if (real_k == 0) {
                Sg1 = obg / sg_raw;
            } else {
                // Example with real_k 2.0, obg 110 and sg_raw 50: 110*0.9/50 + 0.1*2.0 = 1.98 +
                // 0.2 = 2.18.
                Sg1 = obg * X3 / sg_raw + (1.0F - X3) * real_k;
            }
            if (!(Sg1 <= 0))
                real_k = Sg1;
        }

        svobj.real_k = real_k;
        // A zero factor yields an sg of 0 instead of dividing by zero.
        if (real_k == 0) {
            svobj.sg = 0;
        } else {
            svobj.sg = obg / real_k;
        }
        return svobj;
    }
}
