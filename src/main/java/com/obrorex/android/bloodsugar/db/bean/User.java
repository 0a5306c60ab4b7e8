/*
 * Holds one locally stored user row: a nullable Long key, the patient id, and that user's profile
 * as a JSON string. The constructor sets all three fields, and getters and setters expose each
 * field on its own.
 */
package com.obrorex.android.bloodsugar.db.bean;

/**
 * Locally stored user: one row per patient, userInfoStr holds the Gson of UserEntity.
 */
public class User {
    private Long _id; // 主键

    private int patientId; // 就诊id

    private String userInfoStr; // UserEntity的json

    public User(Long _id, int patientId, String userInfoStr) {
        this._id = _id;
        this.patientId = patientId;
        this.userInfoStr = userInfoStr;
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

    public String getUserInfoStr() {
        return this.userInfoStr;
    }

    public void setUserInfoStr(String userInfoStr) {
        this.userInfoStr = userInfoStr;
    }

}
