package com.pelnefen.glusdk.algorithm;

import java.util.Date;

/**
 * Statistics for one sgDate or for a total. Boxed Double fields stay null until set, so unboxing
 * an unset one throws NullPointerException. The int counts default to 0.
 */
public class StatisticData {
    public Date sgDate;

    public Double sgLt30Percent;   //设备小于3.0百分比
    public Double sgGe30Lt39Percent;//大于等于3.0小于3.9百分比
    public Double sgGe139Percent;    //大于等于13.9百分比
    public Double sgGe78Percent;    //大等于7.8百分比
    public Double sgGt139Percent; //SG值大于13.9百分比
    public Double gluHbgi;  //设备高血糖指数.Hyperglycemia Blood Glucose Index
    public Double gluLbgi;  //设备低血糖指数Hypoglycemia Blood Glucose Index
    public Double sgGe10Percent;    //大于等于1.0百分比
    public Double sgGt10Le139Percent;   //大于1小于等于13.9
    public Double sgGt39Lt10Percent;    //大于3.9小于10百分比
    public Double gluModd;  //血糖值波动ModdCal指数
    public Double sgGe111Percent;
    public Double sgLe28Percent;    //低于2.8的百分比
    public String sgLe28TimeStr;    //低于2.8的次数统计时间区间
    public Double sgLe39Percent;    //低于3.9的百分比
    public String sgLe39TimeStr;    //低于3.9的次数统计时间区间
    /**
     * This sum is kept next to its count in gluLbgiN, so an average needs a non-zero count.
     */
    public Double gluLbgiSum; //低血糖风险指数总和
    public int gluLbgiN;
    /**
     * Paired with gluHbgiN in the same way.
     */
    public Double gluHbgiSum;//高血糖风险指数总和
    public int gluHbgiN;
    public Double gluWaveRange;
    public Double gluStandardDiff;  //标准偏差
    public Double gluCoefficient;   //变异系数
    public Double gluAuchigh;   //AUCi
    public Double gluAuchighArea;
    public Double gluAuclow;
    public Double gluAuclowArea;
    public Double gluPercentage111; //血糖值大于11.1
    public Double gluPercentage78;
    public Double gluPercentage39;
    public Double gluMinSg; //最低血糖值MinSg
    public Date gluMinDate; //最低血糖值时间
    public Double gluMaxSg; //最高血糖值MaxSg
    public Date gluMaxDate; //最高血糖值时间
    public Double tir24H;
    /**
     * This is an Integer, not an int, so it can also be null.
     */
    public Integer tirDiffLevel; //新的tir的定值前后范围内的血糖例。
    public int totalCount; //总的统计数量
    public Double upperCurveArea;  //高血糖曲线面积
    public Double lowerCurveArea;  //低血糖曲线面积
    public Double mealOneHour; //进餐1小时后曲线面积
    public Double mealTwoHour; //进餐2小时后曲线面积
    public Double mealThreeHour; //进餐3小时后曲线面积
    public Double empytStomack; //空腹目标范围
    public int todayMinSgCount; //今天的最低sg的次数合计
    public Double sumXDIFF;//求总的digDiff之和
    public Double TIR; //求tir % (X1 - X2) 之间的区间
    public Double iqr;
    public int totalMinSgCount; //总的最低sg的次数合计
    public int lowerCount;  //低血糖count数量
    public Double TOR;

    public Double gluAverageValue; //血糖每日平均值
    public Double gluProteinValue; //空腹血糖与前一餐的相关性
    public Double gluAverageDiff;
    public Double gluCVValue; //	CV值
    public Double realTimeSg; //	实时测量的SG值
    public Double gluLunchAverage;//	当天午餐血糖值的平均值
    public Double gluDinnerAverage;// 	当天晚餐血糖值的平均值
    public Double gluEmptyAverage; //当天空腹血糖的平均值
    public Double gluBreakfastAverage;//当天早餐血糖值的平均值

    public Double gluMaxWave;//血糖峰值（最近一天）
    public Double yesterdaySgAvg; //平均血糖(昨天)
    public Double yesterdayGluWaveRange;//波动范围（昨天）
    public Double yesterdayTir; //目标范围内的时间(昨天)
    public Double yesterdayGluStandardDiff;//标准偏差(昨天)
    public Double yesterdayProteinValue;//空腹血糖/蛋白值（昨天）
    public Double yesterdayGluCoefficient;//变异系数（昨天）
}
