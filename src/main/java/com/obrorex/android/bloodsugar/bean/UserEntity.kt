/*
 * Carries one user's account and patient fields as a mutable data class; equality, hashCode and
 * copy cover every constructor property, including the nested PatientTimeRemind.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Only age has a default; the other nullable fields must still be passed, even as null.
 */
data class UserEntity(
    var accessToken: String,
    var refreshToken: String,
    var openid: String,
    var userId: Int,
    var userName: String,
    var password: String,
    var nickName: String,
    var hxAccount: String,
    var patientId: Int,
    var mobileNumber: String,
    var gender: Int,
    var userType: Int,
    var avatar: String,
    var registerType: Int,
    var isBinding: Boolean,
    var registPercentage: Int,
    var fullName: String,
    var dateOfBirth: String,
    var isPregnant: Boolean,
    var age: String? = "",
    var registrationId: String,
    var issueType: Int?,
    var patientType: Int?,
    var pregnantTime: String?,
    var patientTimeRemindShowVo: PatientTimeRemind
)
