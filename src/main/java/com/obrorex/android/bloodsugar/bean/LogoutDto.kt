/*
 * Logout request body that names the user only by an integer userId.
 */
package com.obrorex.android.bloodsugar.bean

data class LogoutDto(
    var userId: Int
)
