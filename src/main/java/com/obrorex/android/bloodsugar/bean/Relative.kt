/*
 * Describes one relative, with verify statuses on both sides; every field defaults to null, giving
 * a no-argument constructor.
 */
package com.obrorex.android.bloodsugar.bean

data class Relative (
        var relativesAvatar: String? = null,
        var relativesName: String? = null,
        var patientVerifyStatus: String? = null,
        var relativesVerifyStatus: String? = null,
        var createTime: String? = null,
        var relativesPatientId: Int? = null,
        var relativesOpenId: String? = null
)
