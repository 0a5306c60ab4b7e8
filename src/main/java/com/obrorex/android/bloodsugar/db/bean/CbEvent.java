/*
 * Holds one record of a status string and a float value, the time it was taken, a server-side
 * number and patient id, upload bookkeeping (isSuccess, msgId), an edit flag, and sgDataDate with
 * sgValue. Values enter either through the twelve-argument constructor or through the empty
 * constructor followed by setters. No method checks or converts anything, so each getter returns
 * exactly what was last stored.
 */
package com.obrorex.android.bloodsugar.db.bean;

import java.io.Serializable;

/*
* 血糖校准
* */

/**
 * 						typical
 * 血糖校准			    bloodCbStatus：正常	CB020_bloodCbStatus
 * 					     bloodCbValue：20.0mmol/L
 */

public class CbEvent implements Serializable{
    /**
     * Java serialization compares this number when reading a stream back, so changing it makes
     * previously serialized CbEvent data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 0L;
    /**
     * A boxed Long, so a record can carry null before a key is assigned, unlike the primitive
     * fields, which default to 0 or 0.0.
     */
    private Long _id; // 主键

    private long bgNumber;//(Long)   离线传血糖校准时，服务器端的血糖校准流水号
    private String bloodCbStatus; //--字典：正常，非正常，多次   CB020_bloodCbStatus

    private float bloodCbValue; //血糖校准值
    private String dataDate; //测量时间

    private int patientId; //(Number)   离线传血糖校准时，服务器端的血糖校准就诊ID

    private int patientBloodOfflineType;//离线传血糖校准
    private int isSuccess;//血糖值上传时的序号
    private long msgId;//血糖值上传之后返回结果时的id
    private int isEdit;//是否被编辑过的
    // sgDataDate  关联的血糖数据的时间 用作展示
    private String sgDataDate;
    // sgValue  对应的sg值
    private float sgValue;

    /**
     * Takes every field in declaration order. The ints patientId, patientBloodOfflineType and
     * isSuccess sit side by side, so swapping two of them still compiles and silently stores wrong
     * values.
     */
    public CbEvent(Long _id, long bgNumber, String bloodCbStatus,
            float bloodCbValue, String dataDate, int patientId,
            int patientBloodOfflineType, int isSuccess, long msgId, int isEdit,
            String sgDataDate, float sgValue) {
        this._id = _id;
        this.bgNumber = bgNumber;
        this.bloodCbStatus = bloodCbStatus;
        this.bloodCbValue = bloodCbValue;
        this.dataDate = dataDate;
        this.patientId = patientId;
        this.patientBloodOfflineType = patientBloodOfflineType;
        this.isSuccess = isSuccess;
        this.msgId = msgId;
        this.isEdit = isEdit;
        this.sgDataDate = sgDataDate;
        this.sgValue = sgValue;
    }

    /**
     * Leaves _id and the three Strings null and every number at zero until setters fill them.
     */
    public CbEvent() {
    }



    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getBgNumber() {
        return this.bgNumber;
    }

    public void setBgNumber(long bgNumber) {
        this.bgNumber = bgNumber;
    }

    public String getBloodCbStatus() {
        return this.bloodCbStatus;
    }

    public void setBloodCbStatus(String bloodCbStatus) {
        this.bloodCbStatus = bloodCbStatus;
    }

    public float getBloodCbValue() {
        return this.bloodCbValue;
    }

    /**
     * Stored as given with no range check, so a negative or zero value is kept as is.
     */
    public void setBloodCbValue(float bloodCbValue) {
        this.bloodCbValue = bloodCbValue;
    }

    public String getDataDate() {
        return this.dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public int getPatientId() {
        return this.patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public int getPatientBloodOfflineType() {
        return this.patientBloodOfflineType;
    }

    public void setPatientBloodOfflineType(int patientBloodOfflineType) {
        this.patientBloodOfflineType = patientBloodOfflineType;
    }

    public int getIsSuccess() {
        return this.isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getIsEdit() {
        return this.isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getSgDataDate() {
        return this.sgDataDate;
    }

    public void setSgDataDate(String sgDataDate) {
        this.sgDataDate = sgDataDate;
    }

    public float getSgValue() {
        return this.sgValue;
    }

    public void setSgValue(float sgValue) {
        this.sgValue = sgValue;
    }
}
