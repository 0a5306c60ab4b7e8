/*
 * Pairs a registration id with a user id; the device type defaults to 5 and iskickOther to false.
 */
package com.obrorex.android.bloodsugar.bean

data class UpdateUserRegistIdDto(var registrationId: String,
                                 var userId: Int,
                                 val loginDeviceType: Int = 5,
                                 var iskickOther: Boolean = false
)
