/*
 * Decodes fields from a hex string into numbers and into Food, Insulin, Medical and Exercise
 * objects. Each getter reads fixed two-character slices of the same stored string with BigInteger
 * in base 16. The string must reach at least index 8 for the slices a getter uses, or substring
 * throws.
 */
package com.pelnefen.glusdk.algorithm;

import java.math.BigInteger;

public class DataAnalyse {

    private String hexArray;

    public DataAnalyse(String hexArray) {
        this.hexArray = hexArray;
    }

    public float GetI() {
        // Reads the three hex digits at positions 1 to 3 (0 to 4095) and maps them linearly with
        // integer arithmetic. For example, 0 gives 1250, and 4095 gives 1250 - 1499 = -249.
        int temp = new BigInteger(hexArray.substring(1, 4), 16).intValue();
        temp = 1250 - temp * 1500 / 4096;
        return temp;
    }

    //得到index，低字节在前
    public int GetIndex() {
        int index = 0;
        // The low byte comes first, so "xx3412" gives 0x34 + 0x12*256 = 52 + 4608 = 4660.
        index = new BigInteger(hexArray.substring(2, 4), 16).intValue() + new BigInteger(hexArray.substring(4, 6), 16).intValue() * 256;
        return index;
    }

    //血糖值：整数部分.小数部分
    public float GetBg() {
        String first = new BigInteger(hexArray.substring(2, 4), 16).toString();
        String second = new BigInteger(hexArray.substring(4, 6), 16).toString();
        // The bytes are joined as decimal text rather than scaled. For example, bytes 05 and 0C
        // give "5.12", which parses to 5.12.
        return Float.parseFloat(first + "." + second);
    }

    //食物
    public Food GetFood() {
        Food food = new Food();
        food.Key = new BigInteger(hexArray.substring(2, 4), 16).intValue();
        // Concatenates the decimal text of two bytes with no separator, e.g. bytes 01 and 0A give
        // "110".
        food.Value = new BigInteger(hexArray.substring(4, 6), 16).toString() + new BigInteger(hexArray.substring(6, 8), 16).toString();
        return food;
    }

    //胰岛素
    public Insulin GetInsulin() {
        Insulin insulin = new Insulin();
        insulin.Key = new BigInteger(hexArray.substring(2, 4), 16).intValue();
        // Uses the same digits as GetFood but joins them with a dot, e.g. bytes 02 and 05 give
        // "2.5".
        insulin.Value = new BigInteger(hexArray.substring(4, 6), 16).toString() + "." + new BigInteger(hexArray.substring(6, 8), 16).toString();
        return insulin;
    }

    //药物
    public Medical GetMedical() {
        Medical medical = new Medical();
        medical.Key = new BigInteger(hexArray.substring(2, 4), 16).intValue();
        medical.Value = new BigInteger(hexArray.substring(4, 6), 16).toString() + new BigInteger(hexArray.substring(6, 8), 16).toString();
        return medical;
    }

    //活动
    public Exercise GetExercise() {
        Exercise exercise = new Exercise();
        exercise.Key = new BigInteger(hexArray.substring(2, 4), 16).intValue();
        return exercise;
    }

}
