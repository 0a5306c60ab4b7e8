/*
 * Carries doctor and patient ids, two user strings and an Int isSend.
 */
package com.obrorex.android.bloodsugar.bean

data class DoChatDto(var doctorId:Int,
                     var fromUser:String,
                     var isSend:Int,
                     var patientId:Int,
                     var targetUser:String)
