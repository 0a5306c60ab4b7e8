/*
 * Holds the aggregate statistics in staticTotal, created up front, and per-period statistics as
 * both a list and a string-keyed map, each of which starts null.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.List;
import java.util.Map;

public class StatisticDataResult {
    public StatisticData staticTotal = new StatisticData();
    public List<StatisticData> StaticData;
    public Map<String, StatisticData> StaticDataMap;
}
