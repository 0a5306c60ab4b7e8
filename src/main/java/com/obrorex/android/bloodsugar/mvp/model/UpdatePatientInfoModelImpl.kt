/*
 * Sends a patient's setting changes to the server and reports each outcome back to a presenter
 * listener. Each public method builds a request from its arguments and calls the matching endpoint
 * on the Retrofit service. It runs the request on the IO scheduler and delivers the result on the
 * Android main thread. All six methods share one stored listener, which the first call fixes and
 * every later callback reuses. Failures take one of two paths: a fixed no-connection message for
 * NoNetworkException, or the throwable's own message for anything else.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.bean.BloodCbRemindWarnDto
import com.obrorex.android.bloodsugar.bean.BloodSugarWarnDto
import com.obrorex.android.bloodsugar.bean.DietRemindWarnDto
import com.obrorex.android.bloodsugar.bean.EmergencyContactDto
import com.obrorex.android.bloodsugar.bean.LifetimeRemindWarnDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The listener is the only state held here. Each call starts an independent subscription, so
 * several updates can be in flight at once, and their callbacks arrive in completion order rather
 * than call order.
 */
class UpdatePatientInfoModelImpl : UpdatePatientInfoModel {

    /**
     * Only the first update method called while this is null sets it, and listeners passed to
     * later calls are ignored. A new presenter therefore gets no callbacks unless this public
     * field is reset to null or assigned directly.
     */
    var mOnUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener? = null

    /**
     * Sends the alarm switch, the high and low thresholds with their remind types, and the remind
     * interval. The two alarm sound file names are fixed here rather than taken from the caller.
     */
    override fun updatePatientBloodSugarAlarm(
            mOnUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener,
            accessToken: String,
            patientId: Int,
            bloodSugarAlarmOnOff: Boolean,
            highBloodSugarAlarmValue: Float,
            hypoglycemicAlarmValue: Float,
            hyperglycemiaRemindType: String,
            hypoglycemicRemindType: String,
            remindGapTime: String
    ) {
        // The result goes to the stored listener, not to the argument. For example, calling with
        // listener A and then with listener B delivers both results to A.
        if (this.mOnUpdatePatientInfoListener == null) {
            this.mOnUpdatePatientInfoListener = mOnUpdatePatientInfoListener
        }

        // getRetrofitService is called on every request. The high and low sound names sit in the
        // sixth and seventh constructor positions, between the remind types and the gap time.
        RetrofitUtils.getRetrofitService()
                .updatePatientBloodSugarAlarm(
                        accessToken,
                        BloodSugarWarnDto(
                                bloodSugarAlarmOnOff,
                                highBloodSugarAlarmValue,
                                hypoglycemicAlarmValue,
                                hyperglycemiaRemindType,
                                hypoglycemicRemindType,
                                "high_value_sound.wav",
                                "low_value_sound.wav",
                                remindGapTime,
                                patientId
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn places this on the main thread, so the listener may touch views
                    // directly. The response object is handed over unchanged.
                    this.mOnUpdatePatientInfoListener?.updateBloodSugarWarnSuccess(it)
                }, {
                    // A NoNetworkException gets a fixed user-facing message in place of its own
                    // text.
                    if (it is NoNetworkException) {
                        this.mOnUpdatePatientInfoListener?.updateBloodSugarWarnFailed("似乎已断开与互联网的连接。")
                    } else {
                        // message is nullable in Kotlin and is null for throwables built without
                        // one, so the failure callback can receive null.
                        this.mOnUpdatePatientInfoListener?.updateBloodSugarWarnFailed(it.message)
                    }
                })
    }

    /**
     * Only the ring sound file name is fixed. remindOnOff and remindRate are forwarded as the
     * strings given, with no checks here.
     */
    override fun updatePatientBloodCbRemind(
            mOnUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener,
            accessToken: String,
            patientId: Int,
            remindOnOff: String,
            bloodCbRemindTime: String,
            remindRate: String,
            remindRingType: String
    ) {
        // This uses the same first-caller-wins rule as every other method, so the bloodCb
        // callbacks also go to whichever listener was stored first.
        if (this.mOnUpdatePatientInfoListener == null) {
            this.mOnUpdatePatientInfoListener = mOnUpdatePatientInfoListener
        }

        // The DTO takes the remind time before the on/off flag, which is the reverse of this
        // method's parameter order. Keep that in mind when adding fields.
        RetrofitUtils.getRetrofitService()
                .updatePatientBloodCbRemind(
                        accessToken,
                        BloodCbRemindWarnDto(
                                bloodCbRemindTime,
                                remindOnOff,
                                remindRate,
                                "reference_entry_sound.wav",
                                remindRingType,
                                patientId
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mOnUpdatePatientInfoListener?.updateBloodCbRemindSuccess(it)
                }, {
                    if (it is NoNetworkException) {
                        this.mOnUpdatePatientInfoListener?.updateBloodCbRemindFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnUpdatePatientInfoListener?.updateBloodCbRemindFailed(it.message)
                    }
                })
    }

    /**
     * This request carries only the token and the avatar string; no request body object is built.
     */
    override fun updatePatientAvatar(
            mOnUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener,
            accessToken: String,
            patientId: Int,
            avatar: String
    ) {
        if (this.mOnUpdatePatientInfoListener == null) {
            this.mOnUpdatePatientInfoListener = mOnUpdatePatientInfoListener
        }

        // The avatar string goes to the service as given. Any encoding or upload of image data has
        // to happen before this call.
        RetrofitUtils.getRetrofitService()
                .updatePatientAvatar(
                        accessToken, avatar
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mOnUpdatePatientInfoListener?.updateAvatarSuccess(it)
                }, {
                    if (it is NoNetworkException) {
                        this.mOnUpdatePatientInfoListener?.updateAvatarFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnUpdatePatientInfoListener?.updateAvatarFailed(it.message)
                    }
                })
    }

    /**
     * Sends three meal reminder times as strings. They are not parsed or compared here, so an
     * empty string reaches the server as is.
     */
    override fun updatePatientDietRemind(
            mOnUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener,
            accessToken: String,
            patientId: Int,
            breakfastRemindTime: String,
            lunchRemindTime: String,
            dinnerRemindTime: String
    ) {
        if (this.mOnUpdatePatientInfoListener == null) {
            this.mOnUpdatePatientInfoListener = mOnUpdatePatientInfoListener
        }

        // The DTO arguments are breakfast, dinner and lunch in that order, which differs from the
        // parameter order of this method.
        RetrofitUtils.getRetrofitService()
                .updatePatientDietRemind(
                        accessToken,
                        DietRemindWarnDto(
                                breakfastRemindTime,
                                dinnerRemindTime,
                                lunchRemindTime,
                                patientId
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mOnUpdatePatientInfoListener?.updateDietRemindSuccess(it)
                }, {
                    if (it is NoNetworkException) {
                        this.mOnUpdatePatientInfoListener?.updateDietRemindFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnUpdatePatientInfoListener?.updateDietRemindFailed(it.message)
                    }
                })
    }

    /**
     * The relationship is sent as an integer code. The name and number are plain strings sent
     * without validation.
     */
    override fun updatePatientEmergencyContact(
            mOnUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener,
            accessToken: String,
            patientId: Int,
            emergencyContactName: String,
            emergencyContactNumber: String,
            emergencyContactRelationship: Int
    ) {
        if (this.mOnUpdatePatientInfoListener == null) {
            this.mOnUpdatePatientInfoListener = mOnUpdatePatientInfoListener
        }

        // Failures of this request are reported only through the emergency contact callbacks. The
        // other update types' callbacks are never invoked here.
        RetrofitUtils.getRetrofitService()
                .updatePatientEmergencyContact(
                        accessToken,
                        EmergencyContactDto(
                                emergencyContactName,
                                emergencyContactNumber,
                                emergencyContactRelationship,
                                patientId
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mOnUpdatePatientInfoListener?.updateEmergencyContactSuccess(it)
                }, {
                    if (it is NoNetworkException) {
                        this.mOnUpdatePatientInfoListener?.updateEmergencyContactFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnUpdatePatientInfoListener?.updateEmergencyContactFailed(it.message)
                    }
                })
    }

    /**
     * Sends the get-up and sleep reminder times wrapped with the patient id, reporting through the
     * lifetime remind callbacks.
     */
    override fun updatePatientLifetimeRemind(
            mOnUpdatePatientInfoListener: UpdatePatientInfoPresenter.onUpdatePatientInfoListener,
            accessToken: String,
            patientId: Int,
            getupRemindTime: String,
            sleepRemindTime: String
    ) {
        if (this.mOnUpdatePatientInfoListener == null) {
            this.mOnUpdatePatientInfoListener = mOnUpdatePatientInfoListener
        }

        // As in the other methods, the Disposable returned by subscribe is not kept. The callbacks
        // can therefore still fire after the caller has gone, and they reach the stored listener.
        RetrofitUtils.getRetrofitService()
                .updatePatientLifetimeRemind(
                        accessToken, LifetimeRemindWarnDto(
                        getupRemindTime,
                        sleepRemindTime,
                        patientId
                )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.mOnUpdatePatientInfoListener?.updateLifetimeRemindSuccess(it)
                }, {
                    if (it is NoNetworkException) {
                        this.mOnUpdatePatientInfoListener?.updateLifetimeRemindFailed("似乎已断开与互联网的连接。")
                    } else {
                        this.mOnUpdatePatientInfoListener?.updateLifetimeRemindFailed(it.message)
                    }
                })
    }
}
