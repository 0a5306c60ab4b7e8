/*
 * Declares two requests on a patient-doctor link: binding with a relationship type, and deleting
 * the link. The listener has a separate success and failure callback for each request.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity

interface BindDoctorPresenter {
    fun bindDoctor(accessToken: String, patientId: Int, doctorId: Int, relationshipType: Int)
    fun delDoctorRelation(accessToken: String, patientId: Int, doctorId: Int)
    interface onBindDoctorListener {
        fun bindDoctorSuccess(result: CommNoDataEntity)
        fun bindDoctorFailed(message: String?)
        fun delDoctorRelationViewSuccess(result: CommNoDataEntity)
        fun delDoctorRelationViewFailed(message: String?)
    }
}
