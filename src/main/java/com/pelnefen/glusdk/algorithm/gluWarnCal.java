package com.pelnefen.glusdk.algorithm;

/**
 * Public-field working state for one warning calculation: type, glucose value, minute and tag,
 * plus duration counters and running float totals.
 */
public class gluWarnCal {
    public int type;
    public float Sg;
    public int Minute;
    public String Tag;
    public int dotcontinuoutime; //高血糖警告持续时间用的
    public int continuoutime;   //次数
    public float totalavnum;
    public float totalavtime;
    public float totaldotnum;
    public float totaldottime;
}
