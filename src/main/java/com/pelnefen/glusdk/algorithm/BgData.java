package com.pelnefen.glusdk.algorithm;

import java.io.Serializable;

/**
 * Time must be yyyy/MM/dd HH:mm:ss to match a bag; an empty string leaves that field out, and cbxt
 * of 0 or below means no reading.
 */
public class BgData implements Serializable {
    public String fflag;//是否删除 删除为 deleted
    public String time;//时间 yyyy/MM/dd HH:mm:ss
    public float cbxt;//参比血糖
    public String ysrl;//饮食热量
    public String jclb;//进餐类别
    public String yds;//胰岛素
    public String qo;//其他
    public String dl;//锻炼 y表示有锻炼
}
