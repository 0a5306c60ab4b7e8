/*
 * Handles the result of a PermissionUtils request: it does nothing when the permission is granted
 * and shows a toast if it is denied.
 */
package com.obrorex.android.bloodsugar.activity

import com.blankj.utilcode.util.PermissionUtils
import com.obrorex.android.bloodsugar.utils.ToastUtil

class DrawOverlaysCallback : PermissionUtils.SimpleCallback {
    override fun onGranted() {

    }

    override fun onDenied() {
        ToastUtil.ShowToast("悬浮窗口权限未开启，无法使用SOS功能")
    }
}
