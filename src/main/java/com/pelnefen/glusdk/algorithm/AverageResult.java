/*
 * Bundles overall AverageCal results with per-day AverageDay results; only the overall list is
 * allocated.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.List;

//结果列表总返回数据结构
public class AverageResult
{
    public List<AverageCal> averageTotal;
    public List<AverageDay> averageDay;
    public AverageResult()
    {
        averageTotal = new ArrayList<AverageCal>();
    }
}
