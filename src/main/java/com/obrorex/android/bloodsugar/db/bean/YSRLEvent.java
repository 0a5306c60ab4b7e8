/*
 * Holds one record of a jclb string, a ysrl string, a comment, the time taken, a dietAmount with
 * an int unit code, a list of ImageUrl items, a server-side number and patient id, upload
 * bookkeeping, an edit flag, and sgDataDate with sgValue. It is a plain mutable bean filled by the
 * sixteen-argument constructor or by setters, with no copying or checks.
 */
package com.obrorex.android.bloodsugar.db.bean;

import java.io.Serializable;
import java.util.List;

/*
*
* 饮食
* */

public class YSRLEvent implements Serializable {
    /**
     * Serialized YSRLEvent data loads only into a class with this same value, so changing it makes
     * streams written before unreadable.
     */
    private static final long serialVersionUID = 1L;
    private Long _id; // 主键

    private long bgNumber;// recPatientDietId recordId(服务器端)
    private String dataDate;//测量时间

    private String jclb;//--餐别
    private String ysrl;//--单个饮食记录

    private String comment; // 备注

    private int patientBloodOfflineType;//离线传饮食

    private int patientId;//(Number)   离线传饮食时，服务器端的就诊ID



    private int isSuccess;//饮食上传时的序号
    private long msgId;//饮食上传之后返回结果时的id

    /**
     * The amount and its unit are separate fields that nothing links. For example, 2.5 with one
     * unit code and 2.5 with another look identical unless both fields are read together.
     */
    private float dietAmount; // 饮食量
    private int dietAmountUnit; //饮食量单位

    private int isEdit;

    /**
     * Null until set. Serializing a non-empty list requires its elements to be serializable, or
     * writeObject throws NotSerializableException.
     */
    private List<ImageUrl> imgList;

    // sgDataDate  关联的血糖数据的时间 用作展示
    private String sgDataDate;
    // sgValue  对应的sg值
    private float sgValue;
    /**
     * Arguments follow field declaration order exactly. dataDate, jclb, ysrl and comment are four
     * adjacent Strings, and patientBloodOfflineType, patientId and isSuccess are adjacent ints, so
     * a misplaced argument still compiles.
     */
    public YSRLEvent(Long _id, long bgNumber, String dataDate, String jclb,
            String ysrl, String comment, int patientBloodOfflineType,
            int patientId, int isSuccess, long msgId, float dietAmount,
            int dietAmountUnit, int isEdit, List<ImageUrl> imgList,
            String sgDataDate, float sgValue) {
        this._id = _id;
        this.bgNumber = bgNumber;
        this.dataDate = dataDate;
        this.jclb = jclb;
        this.ysrl = ysrl;
        this.comment = comment;
        this.patientBloodOfflineType = patientBloodOfflineType;
        this.patientId = patientId;
        this.isSuccess = isSuccess;
        this.msgId = msgId;
        this.dietAmount = dietAmount;
        this.dietAmountUnit = dietAmountUnit;
        this.isEdit = isEdit;
        this.imgList = imgList;
        this.sgDataDate = sgDataDate;
        this.sgValue = sgValue;
    }
    public YSRLEvent() {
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
    public String getJclb() {
        return this.jclb;
    }
    public void setJclb(String jclb) {
        this.jclb = jclb;
    }
    public String getYsrl() {
        return this.ysrl;
    }
    public void setYsrl(String ysrl) {
        this.ysrl = ysrl;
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
    public float getDietAmount() {
        return this.dietAmount;
    }
    /**
     * Any float is kept, including zero or negative amounts, and dietAmountUnit is left unchanged.
     */
    public void setDietAmount(float dietAmount) {
        this.dietAmount = dietAmount;
    }
    public int getDietAmountUnit() {
        return this.dietAmountUnit;
    }
    public void setDietAmountUnit(int dietAmountUnit) {
        this.dietAmountUnit = dietAmountUnit;
    }
    public int getIsEdit() {
        return this.isEdit;
    }
    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }
    /**
     * Returns the stored reference itself, so edits made through it change this record, and a
     * caller who edits the list it passed in changes it too.
     */
    public List<ImageUrl> getImgList() {
        return this.imgList;
    }
    public void setImgList(List<ImageUrl> imgList) {
        this.imgList = imgList;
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
