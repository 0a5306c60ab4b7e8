/*
 * Suspends the caller until a set of runtime permissions is settled, and returns true only when
 * every requested permission ends up granted. All work runs on the main thread. Permissions that
 * are already held short-circuit the flow. Otherwise an explanatory dialog asks the user whether
 * to proceed, and PermissionUtils then performs the system request, reporting through a callback
 * that resumes the coroutine. On refusal, permanently denied permissions are listed in a second
 * dialog using labels from permissionName2String, and any other denial gets a toast.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The receiver must be able to host an AlertDialog. With an empty permission list, the check below
 * passes at once and true is returned without showing any UI.
 */
suspend fun Context.requestPermission(message: String, vararg permission: String): Boolean {
    // Dialogs and toasts must be created on the UI thread, so the whole flow is confined to
    // Dispatchers.Main whatever dispatcher the caller uses.
    return withContext(Dispatchers.Main) {
        if (permission.all {
                ContextCompat.checkSelfPermission(
                    this@requestPermission,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            return@withContext true
        }
        // Suspends until the user taps one of the two buttons or cancels the dialog, which counts
        // as declining. Each of these resumes the continuation exactly once.
        val isAgree = suspendCoroutine<Boolean> {
            AlertDialog.Builder(this@requestPermission)
                .setTitle("权限指引")
                .setMessage(message)
                .setPositiveButton("申请权限") { dialog, _ ->
                    dialog.dismiss()
                    it.resume(true)
                }.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    it.resume(false)
                }.setOnCancelListener { _ ->
                    it.resume(false)
                }.show()
        }
        // Declining the explanation returns false without ever starting the system permission
        // request.
        if (!isAgree) {
            return@withContext false
        }
        // The continuation is resumed from inside the PermissionUtils callback. request() only
        // starts the flow, so the coroutine stays suspended until the user answers the system
        // prompts.
        val isGranted = suspendCoroutine<Boolean> { com ->
            PermissionUtils.permission(*permission)
                .callback { isAllGranted, _, isAlwaysDenied, _ ->
                    if (isAllGranted) {
                        com.resume(true)
                        // Returning here keeps the continuation from being resumed a second time
                        // below, which would throw IllegalStateException.
                        return@callback
                    }
                    if (isAlwaysDenied.isNotEmpty()) {
                        val msg = StringBuilder("你永久拒绝了以下权限：")
                        // Each label is followed by a separator before the closing sentence is
                        // appended. For example, a list of CAMERA and RECORD_AUDIO yields two
                        // labels. READ_SMS plus SEND_SMS yields the same label twice, because
                        // names are not de-duplicated.
                        isAlwaysDenied.forEach {
                            msg.append("${permissionName2String(it)}、")
                        }
                        msg.append("而以上权限是本功能必须的权限，请到设置中开启后再使用")
                        AlertDialog.Builder(this@requestPermission)
                            .setTitle("权限指引")
                            .setMessage(msg)
                            .setPositiveButton("知道了") { dialog, _ ->
                                dialog.dismiss()
                            }.show()
                    } else {
                        Toast.makeText(this@requestPermission, "您拒绝了部分权限，无法使用该功能", Toast.LENGTH_LONG).show()
                    }
                    // Both denial branches resume with false right away. The info dialog is not
                    // awaited, so the caller receives false while it is still on screen.
                    com.resume(false)
                }.request()
        }
        return@withContext isGranted
    }
}

/**
 * Maps a manifest permission constant to a user-facing label. Several constants share one label,
 * such as the two storage permissions or the three SMS permissions. Any name not listed is
 * returned unchanged, so the message is never blank for an unknown permission.
 */
private fun permissionName2String(permissionName: String) = when (permissionName) {
    android.Manifest.permission.READ_EXTERNAL_STORAGE -> "读写手机存储权限"
    android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> "读写手机存储权限"
    android.Manifest.permission.READ_PHONE_STATE -> "读取手机状态权限"
    android.Manifest.permission.CALL_PHONE -> "拨打电话权限"
    android.Manifest.permission.PROCESS_OUTGOING_CALLS -> "通话记录权限"
    android.Manifest.permission.RECEIVE_SMS -> "短信权限"
    android.Manifest.permission.SEND_SMS -> "短信权限"
    android.Manifest.permission.READ_SMS -> "短信权限"
    android.Manifest.permission.RECORD_AUDIO -> "录音权限"
    android.Manifest.permission.CAMERA -> "相机权限"
    android.Manifest.permission.BLUETOOTH -> "蓝牙权限"
    android.Manifest.permission.BLUETOOTH_ADMIN -> "蓝牙权限"
    android.Manifest.permission.ACCESS_FINE_LOCATION -> "定位权限"
    android.Manifest.permission.ACCESS_COARSE_LOCATION -> "定位权限"
    android.Manifest.permission.CHANGE_WIFI_STATE -> "网络权限"
    android.Manifest.permission.ACCESS_WIFI_STATE -> "WIFI权限"
    android.Manifest.permission.READ_CONTACTS -> "通讯录权限"
    android.Manifest.permission.WRITE_CONTACTS -> "通讯录权限"
    android.Manifest.permission.CHANGE_NETWORK_STATE -> "网络权限"
    android.Manifest.permission.READ_CALL_LOG -> "通话记录权限"
    android.Manifest.permission.WRITE_CALL_LOG -> "通话记录权限"
    android.Manifest.permission.REQUEST_INSTALL_PACKAGES -> "安装应用权限"
    android.Manifest.permission.ACCESS_NOTIFICATION_POLICY -> "通知权限"
    android.Manifest.permission.FOREGROUND_SERVICE -> "前台服务权限"
    android.Manifest.permission.READ_CALENDAR -> "日历权限"
    android.Manifest.permission.WRITE_CALENDAR -> "日历权限"
    android.Manifest.permission.WRITE_APN_SETTINGS -> "写入APN权限"
    android.Manifest.permission.WRITE_SETTINGS -> "系统设置权限"
    android.Manifest.permission.ANSWER_PHONE_CALLS -> "接听电话权限"
    android.Manifest.permission.ACCEPT_HANDOVER -> "接收来电权限"
    android.Manifest.permission.READ_PHONE_NUMBERS -> "读取电话号码权限"
    android.Manifest.permission.ACCESS_MEDIA_LOCATION -> "访问媒体位置权限"
    android.Manifest.permission.ADD_VOICEMAIL -> "添加语音邮件权限"
    android.Manifest.permission.USE_SIP -> "SIP权限"
    android.Manifest.permission.READ_LOGS -> "读取日志权限"
    android.Manifest.permission.BODY_SENSORS -> "传感器权限"
    android.Manifest.permission.SYSTEM_ALERT_WINDOW -> "悬浮窗权限"
    android.Manifest.permission.MANAGE_EXTERNAL_STORAGE -> "管理外部存储权限"
    android.Manifest.permission.NFC -> "NFC权限"
    else -> permissionName
}
