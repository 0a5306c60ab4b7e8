/*
 * Groups the percentage statistics of one day with that day's date, kept both as text and as a
 * Date.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PercentDay {
    //日期
    public String strDate;
    public Date sgDate;

    //日比例
    public List<PercentCal> percentList = new ArrayList<PercentCal>();
}
