/*
 * Holds one user's profile read-only; every field is a non-null val, so each one, including
 * constitution, must be given at construction.
 */
package com.obrorex.android.bloodsugar.bean

data class User(
    val userId: Int,
    val userName: String,
    val userType: Int,
    val txtVerified: Boolean,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val gender: String,
    val dateOfBirth: String,
    val registerType: String,
    val smartBloodId: String,
    val avatar: String,
    val registPercentage: Int,
    val constitution: Data2
)
