/*
 * Builds a device log record from the caller's user details and this device's identity, then posts
 * it with the access token through the shared Retrofit service. The device serial, manufacturer,
 * model and a string joining the SDK version name and app version name are read at call time. The
 * request runs on the IO scheduler. Results reach the first listener ever passed in, on the main
 * thread, and a network loss is reported as a fixed message.
 */
package com.obrorex.android.bloodsugar.mvp.model

import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.obrorex.android.bloodsugar.bean.UploadDeviceLogDto
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.UploadDeviceLogPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UploadDeviceLogModelImpl : UploadDeviceLogModel {

    /**
     * Assigned only when still null, so it points to the first listener handed to uploadDeviceLog.
     */
    var mOnUploadListener: UploadDeviceLogPresenter.onUploadDeviceLogListener? = null

    override fun uploadDeviceLog(onUploadListener: UploadDeviceLogPresenter.onUploadDeviceLogListener, accessToken: String, userId: String, userName: String, tel: String, logUrl: String) {
        if (mOnUploadListener == null) {
            this.mOnUploadListener = onUploadListener;
        }
        // From API 26, Build.getSerial() needs READ_PHONE_STATE and may throw SecurityException.
        // Older versions, and that case, send Build.FINGERPRINT instead.
        val deviceSerial: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Build.getSerial();
            } catch (e: SecurityException) {
                Build.FINGERPRINT;
            }
        } else {
            Build.FINGERPRINT;
        }
        //接口调用
        val uploadDeviceLogDto = UploadDeviceLogDto(
            userId, userName, tel,
            logUrl, 1, deviceSerial,
            "mac", DeviceUtils.getManufacturer(), DeviceUtils.getModel(),
            DeviceUtils.getSDKVersionName() + " -> " + AppUtils.getAppVersionName()
        );
        // The second argument is a fixed JSON string sent as is, whereas UploadModelImpl
        // URL-encodes its own. The DTO's last field joins two values with " -> ", so an SDK name
        // of 9 and app version 1.0 give "9 -> 1.0".
        RetrofitUtils.getRetrofitService().uploadDeviceLog(accessToken, "{ \"appId\": \"aitang\" }", uploadDeviceLogDto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    mOnUploadListener?.uploadSuccess(t)
                }, { e ->
                    if (e is NoNetworkException) {
                        //如果没有网络
                        mOnUploadListener?.uploadFailed("似乎已断开与互联网的连接。")
                    } else {
                        // Any other error is reported with its message, which can be null.
                        mOnUploadListener?.uploadFailed(e.message)
                    }
                }
            )
    }
}
