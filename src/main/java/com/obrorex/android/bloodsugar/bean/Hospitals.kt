/*
 * Holds one hospital record as read-only values, with every field non-null; being a data class, it
 * gets value equality, copy and toString over all twenty fields.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Dates stay plain strings here, so nothing parses or checks their format.
 */
data class Hospitals(
    val hospitalId: Int,
    val hospitalName: String,
    val hospitalDescription: String,
    val hospitalPhoneNumber: String,
    val hospitalLevel: String,
    val hospitalType: String,
    val isValid: Boolean,
    val createdDate: String,
    val createdBy: String,
    val modifiedDate: String,
    val modifiedBy: String,
    val addressId: Int,
    val officialWebsite: String,
    val numberOfDepartment: Int,
    val dateEst: String,
    val numberOfStaff: Int,
    val numberOfMedicalDoctors: Int,
    val totalBedNumber: Int,
    val orgnizationCode: String,
    val logoUrl: String
)
