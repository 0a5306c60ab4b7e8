/*
 * Holds one user's account details and health profile as a single immutable value, where Kotlin's
 * generated equals, hashCode, toString and copy all use every constructor property.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Only dateOfBirth may be null, so every other field must be given a value when constructing.
 * fullName is stored as given rather than built from firstName and lastName, so the two can
 * disagree.
 */
data class UpdateUserWithAvatarEntity(
    val userId: Int,
    val userName: String,
    val smartBloodId: String,
    //密码。
    val password: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val dateOfBirth: String?,

    //注册时间。
    val registerDate: String,

    val userType: String,
    val avatar: String,
    val isActive: Boolean,
    //激活时间。
    val activeDate: String,
    val lastLoginDate: String,
    val lastLoginIP: String,
    //注册类型。
    val registerType: String,
    val email: String,
    //名字+姓氏
    val fullName: String,
    //完善度。
    val registPercentage: Double,
    val isPregnant: Boolean,
    //怀孕时间。
    val pregnantTime: String ,

    val isHaveAFamilyHistory: Boolean,
    //是否正在接受治疗。
    val isTakeTreatment: Int,
    val issueType: Int,
    val height: Int,
    val weight: Int,
    val lifeStyle:  Int,
    val isGiganticDelivery: Boolean,
    val isPolycysticOvarySyndrome: Boolean,
    val isGDMMedicalHistory: Boolean,
    val hbA1C: Float
)
