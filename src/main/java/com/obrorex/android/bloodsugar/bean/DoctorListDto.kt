/*
 * Request for a patient's doctor list, paged by page and pageSize.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * doctorName and hospitalName may be null, but the ids and paging values may not.
 */
data class DoctorListDto(var patientId:Int,var doctorName:String?,var hospitalName:String?
                         ,var page:Int,var pageSize:Int)
