/*
 * Single and list variants: each success pairs a PatientEntity with the SgEntity or SgEntity list
 * it concerns, and each failure pairs a nullable message with that same SgEntity data, so the
 * input stays available to the implementer when the call fails.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.SgEntity

import java.util.ArrayList

interface OnlineDataView {
    fun onlineDataViewSuccess(result: PatientEntity, sgEntity: SgEntity)

    fun onlineDataViewFailed(message: String?, sgEntity: SgEntity)

    fun onlineDataViewListSuccess(result: PatientEntity, sgEntity: ArrayList<SgEntity>)

    fun onlineDataViewListFailed(message: String?, sgEntity: ArrayList<SgEntity>)
}
