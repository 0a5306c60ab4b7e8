package com.pelnefen.glusdk.algorithm;

import java.io.Serializable;
import java.util.Date;

public class Bag implements Serializable {
    public float I;//修正后的电流值
    public float Sg;//血糖
    public float OrginalI;//原始的电流值
    public int Index;//在所有数据中为第几个包 包号
    public Date sgDate;//时间
    public String deviceId;//设备号

    public Float Bg;//参比血糖值

    public boolean IsDriveBg = true;// 是否是左侧画板的血糖点 true是 false否
    public boolean BgValid = true;//血糖值是否有效 不满足条件false 丢弃该点 只在瞬时校准算法中会用到

    public Food Food;//饮食事件
    public Exercise Exercise;//锻炼事件
    public Insulin Insulin;//胰岛素
    public Medical Medical;//药品
}
