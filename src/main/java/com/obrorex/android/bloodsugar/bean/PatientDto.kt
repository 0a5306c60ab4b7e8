/*
 * Holds one patient's record as immutable values: identity and insurance numbers, contact and
 * emergency-contact details, ward placement, device codes, glucose limits and alarm values,
 * transfer source and destination, and clinical history. Nothing here computes or checks anything,
 * so any ordering or range rules between fields must be kept by the code that builds the object.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Every property is a non-null val and the generated equals, hashCode and copy use all of them,
 * nested objects included. Only the two alarm values have defaults, so a caller that leaves them
 * out gets 13.9 and 3.9. The constructor does not check that upperBloodVal exceeds lowerBloodVal,
 * and these Int limits are not tied to the Float alarm values.
 */
data class PatientDto(
    val patientId: Int,
    val natioanlIdentity: String,
    /**
     * 医保ID
     */
    val natioanlMedicalInsuranceNumber: String,
    /**
     * 手机号
     */
    val mobileNumber: String,
    /**
     * 家庭电话
     */
    val homePhoneNumber: String,
    /**
     * 紧急联系人姓名
     */
    val emergencyContactName: String,
    /**
     * 联系人关系
     */
    val emergencyContactRelationship: String,
    /**
     * 联系人号码
     */
    val emergencyContactNumber: String,
    /**
     * 患者类型
     */
    val patientType: String,
    val userId: Int,
    val addressId: Int,
    val isActive: Boolean,
    val allergyDetail: String,
    val marry: String,
    /**
     * 邮箱
     */
    val email: String,
    /**
     * 床位号
     */
    val bedCode: String,
    val stayCode: String,
    /**
     * 血糖危急高值
     */
    val upperBloodVal: Int,
    /**
     * 血糖危急值
     */
    val lowerBloodVal: Int,
    /**
     * 科室
     */
    val departmentId: Int,
    val departmentName: String,
    /**
     * 佩戴时间
     */
    val wearingHour: Int,
    /**
     * 接收器编号
     */
    val machineCode: String,
    val sensorCode: String,
    /**
     * 年龄
     */
    val age: Int,
    val issueType: String,
    val trackNumber: String,
    /**
     * 是否是孕妇
     */
    val isPregnant: Boolean,
    val user: User2,
    val pullOutNeedleDate: String,
    /**
     * 拔针状态
     */
    val pullOutNeedleStatus: Int,
    val isHaveAFamilyHistory: Boolean,
    val isTakeTreatment: Int,
    /**
     * 是否非器械监测病人
     */
    val isNonDeviceMonitoringPatients: Boolean,
    val nursingGrade: Int,
    val hospitalId: Int,
    val pregnantTime: String,
    val isTransferHospital: Boolean,
    /**
     * 原院区
     */
    val sourceHospital: SourceHospital,
    /**
     * 原科室
     */
    val sourceDepartment: SourceDepartment,
    /**
     * 目标院区
     */
    val destinationHospital: DestinationHospital,
    /**
     * 目标科室
     */
    val destinationDepartment: DestinationDepartment,
    /**
     * 身高
     */
    val height: Int,
    /**
     * 体重
     */
    val weight: Int,
    /**
     * 生活方式
     */
    val lifeStyle: Int,
    val dateOfBirth: String,
    val isGiganticDelivery: Boolean,
    val isPolycysticOvarySyndrome: Boolean,
    val isGDMMedicalHistory: Boolean,
    val hbA1C: Float,
    val highBloodSugarAlarmValue: Float = 13.9f,
    val hypoglycemicAlarmValue: Float = 3.9f
)
