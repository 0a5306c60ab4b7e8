/*
 * Holds one wear session as a plain mutable bean: patient id, a numeric wearFlag, start and end
 * times as strings, mac and sn strings, a wearStatus code, sgStartTime kept as a long rather than
 * a string, bgValue with its bgNumber, and fixTime. It is built by the twelve-argument constructor
 * or by setters. Like Sg, it does not implement Serializable.
 */
package com.obrorex.android.bloodsugar.db.bean;

public class Wear {
    private Long _id; // 主键

    private int patientId; // 就诊id

    private long wearFlag; // 佩戴唯一标识

    private String startTime; // 佩戴时间

    /**
     * Null after the empty constructor. Nothing here requires it to be later than startTime or
     * even set.
     */
    private String endTime; // 结束佩戴时间

    private String mac; // 佩戴mac地址

    private String sn; // 血糖仪号码

    private int wearStatus; // 佩戴状态

    /**
     * A long while startTime and endTime are Strings, so comparing them needs a conversion by the
     * caller. Its unit is not fixed by anything here.
     */
    private long sgStartTime; // 此次上传血糖的起始时间

    private float bgValue; // 自测血糖值

    private long bgNumber; // 血糖id

    private int fixTime; // 血糖仪校正时间

    /**
     * Parameters follow field order. startTime, endTime, mac and sn are four adjacent Strings, so
     * swapping any two compiles and stores them under the wrong names.
     */
    public Wear(Long _id, int patientId, long wearFlag, String startTime,
            String endTime, String mac, String sn, int wearStatus,
            long sgStartTime, float bgValue, long bgNumber, int fixTime) {
        this._id = _id;
        this.patientId = patientId;
        this.wearFlag = wearFlag;
        this.startTime = startTime;
        this.endTime = endTime;
        this.mac = mac;
        this.sn = sn;
        this.wearStatus = wearStatus;
        this.sgStartTime = sgStartTime;
        this.bgValue = bgValue;
        this.bgNumber = bgNumber;
        this.fixTime = fixTime;
    }

    public Wear() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getPatientId() {
        return this.patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public long getWearFlag() {
        return this.wearFlag;
    }

    public void setWearFlag(long wearFlag) {
        this.wearFlag = wearFlag;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return this.sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getWearStatus() {
        return this.wearStatus;
    }

    /**
     * Any int is accepted, since no set of allowed status values is enforced here.
     */
    public void setWearStatus(int wearStatus) {
        this.wearStatus = wearStatus;
    }

    public long getSgStartTime() {
        return this.sgStartTime;
    }

    public void setSgStartTime(long sgStartTime) {
        this.sgStartTime = sgStartTime;
    }

    public float getBgValue() {
        return this.bgValue;
    }

    public void setBgValue(float bgValue) {
        this.bgValue = bgValue;
    }

    public long getBgNumber() {
        return this.bgNumber;
    }

    public void setBgNumber(long bgNumber) {
        this.bgNumber = bgNumber;
    }

    public int getFixTime() {
        return this.fixTime;
    }

    public void setFixTime(int fixTime) {
        this.fixTime = fixTime;
    }

}
