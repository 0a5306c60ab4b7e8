/*
 * Wraps a DoctorListBean together with a message string and an Int code.
 */
package com.obrorex.android.bloodsugar.bean

data class DoctorListEntity (var message:String,var code:Int,var data:DoctorListBean)
