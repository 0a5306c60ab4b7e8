/*
 * Holds one window's area-under-curve figures. The constructor sets counts and areas to zero and
 * sgtype to -1, leaving the tag and times null.
 */
package com.pelnefen.glusdk.algorithm;

import java.util.Date;

public class CurveAreaCal {
    public String Tag; //标识
    public Date beginMinute; //开始时间
    public Date endMinute;//结束时间
    public float beginSg; //首血糖
    public int sgtype; //首血糖点类型
    public float hournum; //小时数
    public int count; //血糖点个数
    public float areanum;//血糖曲线下面积
    public float hourarea; //血糖小时曲线下面积
    public CurveAreaCal()
    {
        sgtype = -1;
        hournum = 0;
        count = 0;
        areanum = 0;
        hourarea = 0;
    }
}
