/*
 * Shows the start-wearing step screen; its OK button opens WearActivity and its title back button
 * finishes the activity. The screen also holds a dialog built from dialog_kefu. showKefuDialog
 * creates it on first use and reuses it for later calls. closeKefuDialog dismisses it, clears it,
 * and runs in onDestroy.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog

/**
 * 开始佩戴
 */
class WearStepFiveActivity : BaseActivity() {
    var customDialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wear_step_five)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on destroy so that a dialog still showing does not stay attached to the window of
        // the destroyed activity.
        closeKefuDialog()
    }

    override fun initView() {
        findViewById<AppTitle>(R.id.appTitle5).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle5).setAppTitle("开始佩戴")
        findViewById<AppTitle>(R.id.appTitle5).setOnLeftButtonClickListener { finish() }
    }

    @OnClick(R.id.btn_ok)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_ok -> startActivity(Intent(this, WearActivity::class.java))
        }
    }

    //关闭客服对话框
    fun closeKefuDialog() {
        // Safe to call with no dialog or a hidden one; either way the field is cleared, so the
        // next show builds a new instance.
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    //展示对话框
    fun showKefuDialog() {
        if (customDialog == null) {
            customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog_kefu)
        }
        customDialog!!.show()
        // The close listener is set again on each show; it only dismisses, so the same instance
        // can be shown again.
        customDialog!!.findViewById<ImageView>(R.id.iv_close).setOnClickListener { customDialog!!.dismiss() }
    }
}
