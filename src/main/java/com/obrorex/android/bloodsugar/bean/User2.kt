/*
 * Holds one user's account and profile values as an immutable record, with dates kept as plain
 * strings and a separately stored full name alongside the first and last names.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * Every property is a non-null val, so each of the nineteen values must be supplied, and the
 * generated equals compares all of them, including password and last-login details.
 */
data class User2 (
    val userId: Int,
    val userName: String,
    val smartBloodId: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val dateOfBirth: String,
    val registerDate: String,
    val userType: String,
    val avatar: String,
    val isActive: Boolean,
    val activeDate: String,
    val lastLoginDate: String,
    val lastLoginIP: String,
    val registerType: String,
    val email: String,
    val fullName: String,
    val registPercentage: Int
)
