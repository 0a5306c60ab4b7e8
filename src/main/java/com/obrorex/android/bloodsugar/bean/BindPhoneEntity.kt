/*
 * Holds only a read-only message and code, with no data payload.
 */
package com.obrorex.android.bloodsugar.bean

data class BindPhoneEntity(val message: String, val code: Int)
