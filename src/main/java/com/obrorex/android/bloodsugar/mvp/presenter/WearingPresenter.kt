/*
 * Declares three patient operations, loading a patient, updating its two alarm values and a
 * wearing request, each paired with a success and a failed callback in onWearingListener.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.PatientDto
import com.obrorex.android.bloodsugar.bean.PatientEntity

interface WearingPresenter {

    /**
     * Unlike wearing, this and UpdatePatientDetails take a nullable access token.
     */
    fun LoadPatientByPatientId(accessToken:String?,patientId:Int)

    fun UpdatePatientDetails(accessToken:String?,patientId: Int,highBloodSugarAlarmValue:Float,hypoglycemicAlarmValue:Float)

    fun wearing(accessToken:String,wearingType:Int,patientId:Int)

    interface onWearingListener {

        fun LoadPatientByPatientIdSuccess(result: PatientDto)

        fun LoadPatientByPatientIdFailed(message:String?)

        fun UpdatePatientDetailsSuccess(result: PatientEntity)

        fun UpdatePatientDetailsFailed(message:String?)

        fun wearingSuccess(result: PatientEntity)

        fun wearingFailed(message:String?)

    }
}
