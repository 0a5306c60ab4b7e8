package com.pelnefen.glusdk.algorithm;

import java.util.Date;

/**
 * Holds one tagged window's glucose point count, sum and mean; callers fill every field.
 */
public class AverageCal {

    public String Tag; //标识
    public Date beginMinute; //开始时间
    public Date endMinute; //结束时间
    public int count;//血糖点个数
    public double sumSg;//血糖和
    public double AverageValue;//血糖均值
    public AverageCal()
    {

    }
}
