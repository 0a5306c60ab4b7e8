/*
 * Groups sg, bg, onlineDateTime, package number, status and remark; the first four fields can be
 * reassigned, the rest cannot.
 */
package com.obrorex.android.bloodsugar.bean

data class SgEntity(var sg:Float, var onlineDateTime:String, var orginalI:Int, var packageNumber:Int, val isSuccess: Int, val remark:String, val bg:String)
