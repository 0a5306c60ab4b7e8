package com.obrorex.android.bloodsugar.activity.im

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.tu.loadingdialog.LoadingDailog
import com.jaeger.library.StatusBarUtil

/**
 * Base of the IM screens: progress dialog, status bar and the runtime-permission helpers the chat
 * fragment asks through its parent activity.
 */
abstract class PermissionActivity : AppCompatActivity() {

    private var dialog: LoadingDailog? = null

    protected open val isNeedLoadStatusBar: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isNeedLoadStatusBar) {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        }
    }

    protected abstract fun initView()

    fun showProgressDialog(argText: String) {
        if (dialog == null)
            dialog = LoadingDailog.Builder(this).setMessage(argText).setCancelable(true)
                .setCancelOutside(false).create()
        if (!dialog!!.isShowing)
            dialog!!.show()
    }

    fun dismissProgressDialog() {
        dialog?.dismiss()
    }

    companion object {

        /** True when every requested permission was granted. */
        fun isPermissionsResultOk(permissions: Array<out String>, grantResults: IntArray): Boolean {
            return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }

        /**
         * Asks for those of the permissions not yet granted, answered in onRequestPermissionsResult
         * under requestCode. Returns how many were asked for: 0 means all are already granted.
         */
        fun requestPermission(activity: Activity, permissions: Array<String>?, requestCode: Int): Int {
            val denied = permissions.orEmpty().filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            if (denied.isNotEmpty()) {
                ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
            }
            return denied.size
        }
    }
}
