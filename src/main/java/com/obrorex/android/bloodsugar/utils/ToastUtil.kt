/*
 * Shows short toasts centred on screen from any thread by posting the work to the given context's
 * main looper. At most one is kept: the previous toast is cancelled and dropped before a new one
 * is made and shown.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import com.obrorex.android.bloodsugar.component.MyApplication

object ToastUtil {

    /**
     * Only read or replaced inside runnables posted to the main looper, so the cancel-and-replace
     * steps run one after another on that thread.
     */
    private var mToast: Toast? = null

    fun ShowToast(argText: String) {
        // Uses the application context, so a caller without a Context can show a toast.
        ShowToast(MyApplication.getInstan().appContext!!, argText)
    }

    fun ShowToast(argContext: Context, argText: String) {
        Handler(argContext.mainLooper).post {
            // 先关闭当前显示的toast，再创建新的toast
            if (mToast != null) {
                mToast!!.cancel()
                mToast = null
            }
            mToast = Toast.makeText(argContext, argText, Toast.LENGTH_SHORT)
            mToast!!.setGravity(Gravity.CENTER, 0, 0)
            mToast!!.show()
        }
    }

}
