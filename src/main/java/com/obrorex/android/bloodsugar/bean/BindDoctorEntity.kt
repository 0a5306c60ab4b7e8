/*
 * Wraps a message and a code around a non-null BindDoctorInfo.
 */
package com.obrorex.android.bloodsugar.bean

data class BindDoctorEntity(var message: String, var code: Int, var data: BindDoctorInfo)
