/*
 * Public-field record for one percentage statistic: a tagged glucose range, a time window held as
 * Dates, and counters. sgtype and both percent values start at -1, and the counters start at zero.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.Date;

public class PercentCal {
    public Date beginMinute;
    public Date endMinute;
    public int sgtype = -1;
    public String Tag;
    public float beginSg;
    public float endSg;
    public int totalcount = 0;
    public int timecount = 0;
    public int count = 0;
    public float PercentValue = -1;
    public float PercentTimeValue = -1;
}
