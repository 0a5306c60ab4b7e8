/*
 * Result of SgCalculation.calCorrectSg: the corrected reading, the updated factor and the derived
 * glucose value.
 */
package com.pelnefen.glusdk.algorithm;

public class SgValue {
    public int correctResult;
    public float real_k;
    public float sg;
}
