/*
 * Groups one day's AverageCal results with the day's yyyy-MM-dd string and its midnight date; the
 * list starts empty and the map starts null.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AverageDay
{    
    public String strDate; //yyyy-MM-dd
    public Date sgDate; //sgDate日期，时分秒全为0
    public List<AverageCal> averageList;
    public Map<String, Double> avgCalMap;//字典结构
    public AverageDay()
    {
        averageList = new ArrayList<AverageCal>();
    }
}
