/*
 * One doctor's department, hospital and name, with their ids, as listed in DoctorListBean.
 */
package com.obrorex.android.bloodsugar.bean

/**
 * The four nullable fields default to null, but unreadCount must always be given.
 */
data class Doctor(var departmentId:Int, var departmentName:String, var fullName:String, var hospitalName:String, var doctorId:Int, var hospitalId:Int,
                  var relationshipType:Int?=null, var isRead:String?=null, var hxAccount:String?=null, var avatar:String?=null, var unreadCount:Int)
