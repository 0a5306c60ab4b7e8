/*
 * Declares the registration call, which takes account credentials, a text verification code and
 * the health profile fields, and reports back through the presenter's registration listener.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.mvp.presenter.RegistPresenter

interface RegistModel {
    /**
     * The three nullable Boolean answers let a caller leave those questions unset; all other
     * fields are required.
     */
    fun regist(
        onRegistListener: RegistPresenter.onRegistListener,
        userName: String,
        password: String,
        textVerifyCode: String,
        age: Int,  //年龄
        fullName: String,  //姓名
        gender: Int,  //性别
        isPregnant: Boolean,   //是否是孕妇
        pregnantTime: String,  //怀孕时间
        isHaveAFamilyHistory: Boolean,   //是否有家族史
        isTakeTreatment: Int,   //是否采取治疗方式
        issueType: Int,  //发病类型
        height: Int,  //身高
        weight: Int,  //体重
        lifeStyle: Int,  //生活方式
        isGiganticDelivery: Boolean?,  //是否有巨大胎儿
        isPolycysticOvarySyndrome: Boolean?,  //是否有多囊卵巢综合症
        isGDMMedicalHistory: Boolean?,  //是否有GDM病史
        hbA1C: Float,  //HbA1C
        dateOfBirth: String   //出生日期
    )
}
