/*
 * Holds five lists of TrendChartData, each created empty, named for the 10th, 25th, 50th, 75th and
 * 90th percentiles.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.List;

public class TrendChartDataList {
    public List<TrendChartData> tenPercentList = new ArrayList<TrendChartData>();
    public List<TrendChartData> twentyFivePercentList = new ArrayList<TrendChartData>();
    public List<TrendChartData> fiftyPercentList = new ArrayList<TrendChartData>();
    public List<TrendChartData> seventyFivePercentList = new ArrayList<TrendChartData>();
    public List<TrendChartData> ninetyPercentList = new ArrayList<TrendChartData>();
}
