/*
 * Success receives an ArrayList of DocumentEntity; failure receives a message string that may be
 * null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.DocumentEntity

import java.util.ArrayList

interface DocumentView {
    fun documentViewSuccess(result: ArrayList<DocumentEntity>)

    fun documentViewFailed(message: String?)
}
