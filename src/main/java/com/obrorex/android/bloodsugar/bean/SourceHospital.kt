/*
 * Immutable value record of one hospital's details, with all twenty fields non-null and required
 * at construction.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Dates are kept as plain strings, so no parsing or format check happens here.
 */
data class SourceHospital(
    val hospitalId: Int,
    val hospitalName:String,
    val hospitalDescription:String,
    val hospitalPhoneNumber:String,
    val hospitalLevel:String,
    val hospitalType:String,
    val isValid:Boolean,
    val createdDate:String,
    val createdBy:String,
    val modifiedDate:String,
    val modifiedBy:String,
    val addressId:Int,
    val officialWebsite:String,
    val numberOfDepartment:Int,
    val dateEst:String,
    val numberOfStaff:Int,
    val numberOfMedicalDoctors:Int,
    val totalBedNumber:Int,
    val orgnizationCode:String,
    val logoUrl:String
)
