/*
 * Holds one patient's record as a read-only value: identity and contact details, ward placement,
 * device codes, clinical flags and transfer details, with the user account and the source and
 * destination hospital and department kept as nested objects.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property; no type is
 * nullable, so each Any-typed field takes a value of any kind but never null.
 */
data class Data3(
    val patientId: Int,//病人id
    val natioanlIdentity: String,
    val natioanlMedicalInsuranceNumber: String,
    val mobileNumber: String,//联系电话
    val homePhoneNumber: String,
    val emergencyContactName: String,
    val emergencyContactRelationship: String,
    val emergencyContactNumber: String,
    val patientType: String,//病人类型
    val userId: Int,//账户id
    val addressId: Any,
    val isActive: Boolean,
    val allergyDetail: String,
    val marry: String,
    val email: String,
    val bedCode: String,
    val stayCode: String,
    val upperBloodVal: Any,
    val lowerBloodVal: Any,
    val departmentId: Int,//科室ID
    val departmentName: Any,
    val wearingHour: Int,
    val machineCode: String,
    val sensorCode: String,
    val age: Int,
    val issueType: String,
    val trackNumber: String,
    val isPregnant: Boolean,
    val user: User2,
    val pullOutNeedleDate: Any,
    val pullOutNeedleStatus: Int,
    val isHaveAFamilyHistory: Boolean,
    val isTakeTreatment: Int,
    val isNonDeviceMonitoringPatients: Boolean,
    val nursingGrade: Int,//护理级别
    val hospitalId: Int,
    val pregnantTime: String,
    val isTransferHospital: Boolean,
    val sourceHospital: SourceHospital,
    val sourceDepartment: SourceDepartment,
    val destinationHospital: DestinationHospital,
    val destinationDepartment: DestinationDepartment,
    val height: Int,
    val weight: Int,
    val lifeStyle: Int
)
