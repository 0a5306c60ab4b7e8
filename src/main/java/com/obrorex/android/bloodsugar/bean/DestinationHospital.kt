/*
 * Immutable record describing one hospital with twenty non-null fields, so every value must be
 * supplied at construction; dates are kept as plain strings.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Data-class equals and hashCode compare all twenty fields, and constructor order fixes the
 * componentN functions, so reordering parameters silently shifts destructured values.
 */
data class DestinationHospital(val hospitalId: Int,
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
