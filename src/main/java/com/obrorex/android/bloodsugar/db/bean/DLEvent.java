/*
 * Holds one record of a dl flag, a dlTimeLength and a dlType kept as strings, the time taken, a
 * server-side number and patient id, upload bookkeeping (isSuccess, msgId), an edit flag, and
 * sgDataDate with sgValue. It is a plain mutable bean built either by the thirteen-argument
 * constructor or by the empty constructor plus setters. Nothing is validated, so dlTimeLength and
 * dlType accept any text, not only the listed choices.
 */
package com.obrorex.android.bloodsugar.db.bean;

import java.io.Serializable;

/*
*
* 运动
* */


/**						typical
 * 运动			  	    dl：true	

 *  					dlTimeLength：10	DL020_dlTimeLength

 * 						dlType：跑步	    DL017_dlType
 */

public class DLEvent implements Serializable{
    /**
     * Serialized DLEvent data loads only into a class declaring this same value, so changing it
     * invalidates every stream written before.
     */
    private static final long serialVersionUID = 2L;
    private Long _id; // 主键

    private long bgNumber;// patientDLId //离线传DL时，服务器端的DL流水号
    private String dataDate;//测量时间

    private boolean dl;//是否DL

    /**
     * Kept as a String, so a duration such as 10 arrives as "10" and any arithmetic needs the
     * caller to parse it. A non-numeric value would fail at that parse, not here.
     */
    private String dlTimeLength;//--字典：10，20，30，40，50，60   //DL020_dlTimeLength
    private String dlType;//--字典：跑步，走，球类，其他 DL017_dlType


    private int patientBloodOfflineType;//离线传DL
    private int patientId;//(Number)   离线传DL时，服务器端的DL就诊ID
    private int isSuccess;//DL上传时的序号
    private long msgId;//DL上传之后返回结果时的id

    /**
     * Zero after the empty constructor; otherwise whatever the caller passes, with no check on its
     * range.
     */
    private int isEdit;

    // sgDataDate  关联的血糖数据的时间 用作展示
    private String sgDataDate;
    // sgValue  对应的sg值
    private float sgValue;
    /**
     * Parameters follow field order. dlTimeLength and dlType are adjacent Strings, and
     * patientBloodOfflineType, patientId and isSuccess are adjacent ints, so a swapped argument
     * compiles without warning.
     */
    public DLEvent(Long _id, long bgNumber, String dataDate, boolean dl,
            String dlTimeLength, String dlType, int patientBloodOfflineType,
            int patientId, int isSuccess, long msgId, int isEdit,
            String sgDataDate, float sgValue) {
        this._id = _id;
        this.bgNumber = bgNumber;
        this.dataDate = dataDate;
        this.dl = dl;
        this.dlTimeLength = dlTimeLength;
        this.dlType = dlType;
        this.patientBloodOfflineType = patientBloodOfflineType;
        this.patientId = patientId;
        this.isSuccess = isSuccess;
        this.msgId = msgId;
        this.isEdit = isEdit;
        this.sgDataDate = sgDataDate;
        this.sgValue = sgValue;
    }
    public DLEvent() {
    }
    public Long get_id() {
        return this._id;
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
    public String getDataDate() {
        return this.dataDate;
    }
    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }
    /**
     * Returns false for a record built with the empty constructor and never set.
     */
    public boolean getDl() {
        return this.dl;
    }
    public void setDl(boolean dl) {
        this.dl = dl;
    }
    public String getDlTimeLength() {
        return this.dlTimeLength;
    }
    public void setDlTimeLength(String dlTimeLength) {
        this.dlTimeLength = dlTimeLength;
    }
    public String getDlType() {
        return this.dlType;
    }
    public void setDlType(String dlType) {
        this.dlType = dlType;
    }
    public int getPatientBloodOfflineType() {
        return this.patientBloodOfflineType;
    }
    public void setPatientBloodOfflineType(int patientBloodOfflineType) {
        this.patientBloodOfflineType = patientBloodOfflineType;
    }
    public int getPatientId() {
        return this.patientId;
    }
    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }
    public int getIsSuccess() {
        return this.isSuccess;
    }
    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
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

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }
}
