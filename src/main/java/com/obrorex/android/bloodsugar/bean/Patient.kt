/*
 * Holds one patient's settings as a single mutable value: age, pregnancy history, emergency
 * contact, blood-sugar alarm thresholds and switches, and reminder timing, plus nested
 * PatientTimeRemind and UserInfoVo objects.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * As a data class, its equality, hashCode and copy cover every constructor property; all of them
 * are non-null vars, so a caller must supply each one.
 */
data class Patient(
    var age : Int,
    var isPregnant : Boolean,
    var emergencyContactName : String,
    var emergencyContactNumber : String,
    var emergencyContactRelationship : Int,
    var highBloodSugarAlarmValue : Float,
    var hypoglycemicAlarmValue : Float,
    var bloodSugarAlarmOnOff : Boolean,
    var lowerBloodVal : Float,
    var patientId : Int,
    var bgValue : Float,

    var patientTimeRemindShowVo: PatientTimeRemind,
    var userInfoVo : UserInfoVo,

    var isHaveAFamilyHistory : Boolean,
    var pregnantTime : String,
    var isGiganticDelivery : Boolean,
    var isPolycysticOvarySyndrome: Boolean,

    var issueType : Int,
    var isGDMMedicalHistory : Boolean,
    var hyperglycemiaRemindType: String,
    var hypoglycemicRemindType: String,
    var remindGapTime: String

) {
}
