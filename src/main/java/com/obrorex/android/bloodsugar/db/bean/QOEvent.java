/*
 * Holds one record of a qo string, a comment, the time taken, a list of ImageUrl items, a
 * server-side number and patient id, upload bookkeeping, an edit flag, and sgDataDate with
 * sgValue. It is a plain mutable bean filled by the thirteen-argument constructor or by setters.
 * No member copies, checks or converts its inputs.
 */
package com.obrorex.android.bloodsugar.db.bean;

import java.io.Serializable;
import java.util.List;

/*
*
* QO
* */

public class QOEvent implements Serializable{
    /**
     * Java matches this number per class name, so sharing 0 with CbEvent causes no clash. Changing
     * it here, though, stops older QOEvent streams from loading.
     */
    private static final long serialVersionUID = 0L;
    private Long _id; // 主键

    private long bgNumber; //(Long)   离线传QO时，服务器端的QO流水号
    private String qo; //QO值

    private String dataDate;//测量时间
    private String comment;//备注信息

    private int patientBloodOfflineType;//离线传QO
    private int patientId;//(Number)   离线传QO时，服务器端的QO就诊ID


    /**
     * Serializing a QOEvent whose list is non-empty requires the list and its ImageUrl elements to
     * be serializable, or writeObject throws NotSerializableException.
     */
    private List<ImageUrl> imgList; //(Array)   离线传QO时，服务器端的QO图片

    private int isSuccess;//QO上传时的序号
    private long msgId;//QO上传之后返回结果时的id


    private int isEdit;

    // sgDataDate  关联的血糖数据的时间 用作展示
    private String sgDataDate;
    // sgValue  对应的sg值
    private float sgValue;
    /**
     * imgList comes last here although the field is declared before isSuccess, so the argument
     * order does not follow field order. Check positions when calling, especially among the
     * adjacent ints.
     */
    public QOEvent(Long _id, long bgNumber, String qo, String dataDate,
            String comment, int patientBloodOfflineType, int patientId,
            int isSuccess, long msgId, int isEdit, List<ImageUrl> imgList,
            String sgDataDate, float sgValue) {
        this._id = _id;
        this.bgNumber = bgNumber;
        this.qo = qo;
        this.dataDate = dataDate;
        this.comment = comment;
        this.patientBloodOfflineType = patientBloodOfflineType;
        this.patientId = patientId;
        this.isSuccess = isSuccess;
        this.msgId = msgId;
        this.isEdit = isEdit;
        this.imgList = imgList;
        this.sgDataDate = sgDataDate;
        this.sgValue = sgValue;
    }
    public QOEvent() {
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
    public String getQo() {
        return this.qo;
    }
    public void setQo(String qo) {
        this.qo = qo;
    }
    public String getDataDate() {
        return this.dataDate;
    }
    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }
    public String getComment() {
        return this.comment;

    }
    public void setComment(String comment) {
        this.comment = comment;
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
    /**
     * Returns the stored reference itself, or null after the empty constructor, so callers
     * iterating it must check for null first.
     */
    public List<ImageUrl> getImgList() {
        return this.imgList;
    }
    /**
     * Keeps the caller's list object, so later edits to that list show up in this record.
     */
    public void setImgList(List<ImageUrl> imgList) {
        this.imgList = imgList;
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
