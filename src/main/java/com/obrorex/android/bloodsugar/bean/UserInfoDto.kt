package com.obrorex.android.bloodsugar.bean

/**
 * 注册用户基础信息
 */
data class UserInfoDto(
    var age: Int, //年龄
    var gender: Int, //性别
    var isGDMMedicalHistory: Boolean, // 是否有妊娠期糖尿病
    var isGiganticDelivery: Boolean?, // 历史妊娠分娩新生儿是否出现过巨大儿的情况
    var isHaveAFamilyHistory: Boolean?, //直系亲属或兄弟姐妹中是否有糖尿病史
    var isPolycysticOvarySyndrome: Boolean?, //是否有多囊卵巢综合征
    var isPregnant: Boolean?, //是否是孕产期妇女
    var issueType: Int,
    var fullName: String, // 真实姓名
    var patientId: Int, // 用户id
    var pregnantTime: String?, // 怀孕日期
)
