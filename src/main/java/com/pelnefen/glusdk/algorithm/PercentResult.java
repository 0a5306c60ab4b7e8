/*
 * Pairs the overall percentage list, created empty, with a per-day list that starts null.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.List;

public class PercentResult {
    //总计比例
    public List<PercentCal> percentTotal = new ArrayList<PercentCal>();

    public List<PercentDay> percentDay;
}
