/*
 * Holds one sg row: originalSgHex, sgValue, bgValue with bgCoefficient and bgNumber, originalI and
 * fixI, electricQuantity, wearingCode, sgPackageNum, two time strings, patient id, upload
 * bookkeeping (msgId, isSuccess) and a dataSource code. It is a plain mutable bean and, unlike the
 * event beans, does not implement Serializable. The two full constructors differ only in
 * dataSource: the sixteen-argument one fixes it at 2, the seventeen-argument one takes it from the
 * caller, and the empty one leaves it 0. So the constructor that builds a row decides that field
 * unless setDataSource runs later.
 */
package com.obrorex.android.bloodsugar.db.bean;

public class Sg {

    private Long _id; // 主键
    private long msgId; //消息id
    private int isSuccess; //上传服务器是否成功的标识
    /**
     * Stored as given. Nothing here parses it or ties it to sgValue, so the two can disagree when
     * set separately.
     */
    private String originalSgHex; //原始的血糖值
    private float bgValue; //自测血糖值
    private String onlineDateTime; //上线时间
    private int originalI;  //基准电流
    private int patientId; //就诊id
    private float sgValue; //血糖值
    private String wearingCode; //佩戴号码
    private int sgPackageNum;
    private float electricQuantity; //电量
    private String blueDateTime; //测量时间
    private int fixI; // 夹紧电流
    /**
     * A plain float that no method here applies to sgValue or bgValue; any use of it happens in
     * callers.
     */
    private float bgCoefficient; //血糖矫正系数
    private long bgNumber;//血糖就诊id
    /**
     * Has no initializer. For example, new Sg() gives 0, the sixteen-argument constructor gives 2,
     * and the seventeen-argument one called with 5 gives 5.
     */
    private int dataSource; // 数据来源

    /**
     * Identical to the seventeen-argument constructor except that dataSource is hard-coded to 2.
     * Callers wanting another source must use that constructor or call setDataSource afterwards.
     */
    public Sg(Long _id, long msgId, int isSuccess, String originalSgHex, float bgValue,
            String onlineDateTime, int originalI, int patientId, float sgValue,
            String wearingCode, int sgPackageNum, float electricQuantity, String blueDateTime,
            int fixI, float bgCoefficient, long bgNumber) {
        this._id = _id;
        this.msgId = msgId;
        this.isSuccess = isSuccess;
        this.originalSgHex = originalSgHex;
        this.bgValue = bgValue;
        this.onlineDateTime = onlineDateTime;
        this.originalI = originalI;
        this.patientId = patientId;
        this.sgValue = sgValue;
        this.wearingCode = wearingCode;
        this.sgPackageNum = sgPackageNum;
        this.electricQuantity = electricQuantity;
        this.blueDateTime = blueDateTime;
        this.fixI = fixI;
        this.bgCoefficient = bgCoefficient;
        this.bgNumber = bgNumber;
        this.dataSource = 2;
    }

    /**
     * Every field starts at its default: _id and the Strings are null and the numbers are 0, so
     * dataSource is 0 rather than 2.
     */
    public Sg() {
    }

    /**
     * Takes every field in declaration order, with dataSource last. originalI and patientId are
     * adjacent ints, and an int passed where a float such as sgValue or bgValue is expected also
     * compiles through widening, so misplaced arguments go unnoticed.
     */
    public Sg(Long _id, long msgId, int isSuccess, String originalSgHex, float bgValue, String onlineDateTime,
              int originalI, int patientId, float sgValue, String wearingCode, int sgPackageNum, float electricQuantity,
              String blueDateTime, int fixI, float bgCoefficient, long bgNumber, int dataSource) {
        this._id = _id;
        this.msgId = msgId;
        this.isSuccess = isSuccess;
        this.originalSgHex = originalSgHex;
        this.bgValue = bgValue;
        this.onlineDateTime = onlineDateTime;
        this.originalI = originalI;
        this.patientId = patientId;
        this.sgValue = sgValue;
        this.wearingCode = wearingCode;
        this.sgPackageNum = sgPackageNum;
        this.electricQuantity = electricQuantity;
        this.blueDateTime = blueDateTime;
        this.fixI = fixI;
        this.bgCoefficient = bgCoefficient;
        this.bgNumber = bgNumber;
        this.dataSource = dataSource;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getMsgId() {
        return this.msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getIsSuccess() {
        return this.isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOriginalSgHex() {
        return this.originalSgHex;
    }

    public void setOriginalSgHex(String originalSgHex) {
        this.originalSgHex = originalSgHex;
    }

    public float getBgValue() {
        return this.bgValue;
    }

    public void setBgValue(float bgValue) {
        this.bgValue = bgValue;
    }

    public String getOnlineDateTime() {
        return this.onlineDateTime;
    }

    public void setOnlineDateTime(String onlineDateTime) {
        this.onlineDateTime = onlineDateTime;
    }

    public int getOriginalI() {
        return this.originalI;
    }

    /**
     * The capitalised parameter differs from the field only in case, and it is the field originalI
     * that receives it.
     */
    public void setOriginalI(int OriginalI) {
        this.originalI = OriginalI;
    }

    public int getPatientId() {
        return this.patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public float getSgValue() {
        return this.sgValue;
    }

    public void setSgValue(float sgValue) {
        this.sgValue = sgValue;
    }

    public String getWearingCode() {
        return this.wearingCode;
    }

    public void setWearingCode(String wearingCode) {
        this.wearingCode = wearingCode;
    }

    public int getSgPackageNum() {
        return this.sgPackageNum;
    }

    public void setSgPackageNum(int sgPackageNum) {
        this.sgPackageNum = sgPackageNum;
    }

    public float getElectricQuantity() {
        return this.electricQuantity;
    }

    public void setElectricQuantity(float electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public String getBlueDateTime() {
        return this.blueDateTime;
    }

    public void setBlueDateTime(String blueDateTime) {
        this.blueDateTime = blueDateTime;
    }

    public int getFixI() {
        return this.fixI;
    }

    public void setFixI(int fixI) {
        this.fixI = fixI;
    }

    public float getBgCoefficient() {
        return this.bgCoefficient;
    }

    public void setBgCoefficient(float bgCoefficient) {
        this.bgCoefficient = bgCoefficient;
    }

    public long getBgNumber() {
        return this.bgNumber;
    }

    public void setBgNumber(long bgNumber) {
        this.bgNumber = bgNumber;
    }

    public int getDataSource() {
        return this.dataSource;
    }

    /**
     * Overrides whatever the constructor chose, including the fixed 2, with no check on the value.
     */
    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

}
