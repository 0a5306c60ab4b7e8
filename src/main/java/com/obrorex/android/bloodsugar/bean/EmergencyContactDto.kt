/*
 * Request body holding one emergency contact's name, phone and relationship code for a patient.
 */
package com.obrorex.android.bloodsugar.bean

data class EmergencyContactDto(

    //联系人姓名
    var emergencyContactName: String,

    //联系人电话
    var emergencyContactNumber: String,

    //联系人与患者关系
    var emergencyContactRelationship: Int,

    //患者id
    var patientId: Int
)
