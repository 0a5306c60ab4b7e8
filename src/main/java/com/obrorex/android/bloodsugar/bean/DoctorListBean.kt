/*
 * Holds one page of Doctor records, with the page count, size and total.
 */
package com.obrorex.android.bloodsugar.bean

data class DoctorListBean (var pages:Int,var size:Int,var total:Int,var records:List<Doctor>)
