/*
 * Implements the patient settings presenter by handing every request to an
 * UpdatePatientInfoModelImpl and passing itself as the listener. The model's results therefore
 * come back into this object, which relays each one to the matching method on the view given to
 * the constructor. Control runs from the view to the presenter, then to the model, back to a
 * presenter callback, and finally to the view. The presenter keeps no state besides the view and
 * model references, and it changes no argument on the way through.
 */
package com.obrorex.android.bloodsugar.mvp.presenter

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.model.UpdatePatientInfoModel
import com.obrorex.android.bloodsugar.mvp.model.UpdatePatientInfoModelImpl
import com.obrorex.android.bloodsugar.mvp.view.UpdatePatientInfoView

/**
 * Serves both as the presenter the view calls and as the listener the model calls back. It holds
 * the view reference for the object's whole life.
 */
class UpdatePatientInfoPresenterImpl(val updatePatientInfoView: UpdatePatientInfoView): UpdatePatientInfoPresenter,
    UpdatePatientInfoPresenter.onUpdatePatientInfoListener {

    /**
     * Created once per presenter, so every request from this instance goes to the same model
     * object.
     */
    val updatePatientInfoModel: UpdatePatientInfoModel = UpdatePatientInfoModelImpl()
    override fun updatePatientAvatar(accessToken: String, patientId: Int, avatar: String) {
        updatePatientInfoModel.updatePatientAvatar(this, accessToken, patientId, avatar
        )
    }

    /**
     * The last parameter has a different name from the interface's remindGapTime but takes its
     * place, and it is forwarded to the model as the final argument.
     */
    override fun updatePatientBloodSugarAlarm(
        accessToken: String,
        patientId: Int,
        bloodSugarAlarmOnOff: Boolean,
        highBloodSugarAlarmValue: Float,
        hypoglycemicAlarmValue: Float,
        hyperglycemiaRemindType: String,
        hypoglycemicRemindType: String,
        updatePatientBloodSugarAlarm: String
    ) {
        // Argument order must match the model's signature exactly. The two Float values and the
        // three trailing Strings share types, so a swap among them would still compile.
        updatePatientInfoModel.updatePatientBloodSugarAlarm(
            this,
            accessToken,
            patientId,
            bloodSugarAlarmOnOff,
            highBloodSugarAlarmValue,
            hypoglycemicAlarmValue,
            hyperglycemiaRemindType,
            hypoglycemicRemindType,
            updatePatientBloodSugarAlarm
        )
    }

    override fun updatePatientBloodCbRemind(
        accessToken: String,
        patientId: Int,
        remindOnOff: String,
        bloodCbRemindTime: String,
        remindRate: String,
        bloodCbRemindRingType: String
    ) {
        // Passes remindOnOff, the time, the rate and the ring type as strings unchanged, with no
        // checks here, so empty strings reach the model as they are.
        updatePatientInfoModel.updatePatientBloodCbRemind(this,accessToken,patientId,remindOnOff,
            bloodCbRemindTime,remindRate,bloodCbRemindRingType)
    }

    override fun updatePatientDietRemind(
        accessToken: String,
        patientId: Int,
        breakfastRemindTime: String,
        lunchRemindTime: String,
        dinnerRemindTime: String
    ) {
        updatePatientInfoModel.updatePatientDietRemind(this,accessToken,patientId,breakfastRemindTime,
            lunchRemindTime,dinnerRemindTime)
    }

    override fun updatePatientEmergencyContact(
        accessToken: String,
        patientId: Int,
        emergencyContactName: String,
        emergencyContactNumber: String,
        emergencyContactRelationship: Int
    ) {
        // emergencyContactRelationship stays an Int here; the presenter does no mapping of it.
        updatePatientInfoModel.updatePatientEmergencyContact(this,accessToken,patientId,emergencyContactName,
            emergencyContactNumber,emergencyContactRelationship)
    }

    override fun updatePatientLifetimeRemind(
        accessToken: String,
        patientId: Int,
        getupRemindTime: String,
        sleepRemindTime: String
    ) {
        updatePatientInfoModel.updatePatientLifetimeRemind(this,accessToken,patientId,getupRemindTime,sleepRemindTime)
    }


    /**
     * Each callback below only forwards its argument to the matching View method. A null failure
     * message is passed through as null, so the view must handle it.
     */
    override fun updateBloodSugarWarnSuccess(result: CommNoDataEntity) {
        updatePatientInfoView.updateBloodSugarWarnViewSuccess(result)
    }

    override fun updateBloodSugarWarnFailed(message: String?) {
        updatePatientInfoView.updateBloodSugarWarnViewFailed(message)
    }

    override fun updateBloodCbRemindSuccess(result: CommNoDataEntity) {
        updatePatientInfoView.updateBloodCbRemindViewSuccess(result)
    }

    override fun updateBloodCbRemindFailed(message: String?) {
        updatePatientInfoView.updateBloodCbRemindViewFailed(message)
    }

    override fun updateAvatarSuccess(result: CommNoDataEntity) {
        updatePatientInfoView.updateAvatarViewSuccess(result)
    }

    override fun updateAvatarFailed(message: String?) {
        updatePatientInfoView.updateAvatarViewFailed(message)
    }

    override fun updateDietRemindSuccess(result: CommNoDataEntity) {
        updatePatientInfoView.updateDietRemindViewSuccess(result)
    }

    override fun updateDietRemindFailed(message: String?) {
        updatePatientInfoView.updateDietRemindViewFailed(message)
    }

    override fun updateEmergencyContactSuccess(result: CommNoDataEntity) {
        updatePatientInfoView.updateEmergencyContactViewSuccess(result)
    }

    override fun updateEmergencyContactFailed(message: String?) {
        updatePatientInfoView.updateEmergencyContactViewFailed(message)
    }

    override fun updateLifetimeRemindSuccess(result: CommNoDataEntity) {
        updatePatientInfoView.updateLifetimeRemindViewSuccess(result)
    }

    override fun updateLifetimeRemindFailed(message: String?) {
        updatePatientInfoView.updateLifetimeRemindViewFailed(message)
    }


}
