/*
 * Holds the access and refresh tokens, their date strings, and the user and patient records.
 */
package com.obrorex.android.bloodsugar.bean

data class Token(
    val accessToken: String,
    val refreshToken: String,
    val createdDate: String,
    val expiredDate: String,
    val user: User,
    val patientDto: PatientDto
)
