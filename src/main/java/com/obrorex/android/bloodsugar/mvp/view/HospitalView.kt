/*
 * Success receives an ArrayList of Hospitals objects; failure receives a message that may be null.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.Hospitals

import java.util.ArrayList

interface HospitalView {
    fun hospitalViewSuccess(result: ArrayList<Hospitals>)

    fun hospitalViewFailed(message: String?)
}
