/*
 * Success delivers an UploadEntity; failure delivers a nullable message string.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.UploadEntity

interface UploadView {
    fun uploadViewSuccess(result: UploadEntity)

    fun uploadViewFailed(message: String?)
}
