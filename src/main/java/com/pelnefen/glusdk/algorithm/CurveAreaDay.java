/*
 * Groups one day's CurveAreaCal results with its yyyy-MM-dd string and midnight date; the list
 * starts empty.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurveAreaDay {
    public String strDate; //yyyy-MM-dd
    public Date sgDate; //sgDate日期，时分秒全为0
    public List<CurveAreaCal> areacalist;
    public CurveAreaDay()
    {
        areacalist = new ArrayList<CurveAreaCal>();
    }
}
