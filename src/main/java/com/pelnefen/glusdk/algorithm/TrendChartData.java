package com.pelnefen.glusdk.algorithm;

import java.util.Date;

/**
 * One point of an IQR band from gluCurve.getIQRList: the slot's time and its value.
 */
public class TrendChartData {
    public Date time;
    public Double tem;
}
