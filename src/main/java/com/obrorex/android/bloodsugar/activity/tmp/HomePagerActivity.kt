/*
 * This landing screen starts the device-scan flow once location permission is granted, and it
 * exits the app on a repeated Back press. onCreate registers the activity with ScreenManager and
 * binds ButterKnife, which sends bt_startWear clicks to onViewClicked. That click builds the
 * permission rationale inside a GlobalScope coroutine and opens ScanDeviceActivity only if
 * requestPermission returns true.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.activity.ScanDeviceActivity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.requestPermission

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomePagerActivity : BaseActivity() {
    var isExit: Boolean = false
    private var mExitTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_pager)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)

    }

    override fun initView() {
    }


    @OnClick(R.id.bt_startWear)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.bt_startWear -> {
                GlobalScope.launch {
                    val sb = StringBuilder()
                    sb.append("在使用血糖监测功能时，你必须给予以下权限，app才能正常工作：\n")
                    sb.append("1.定位权限").append("\n")
                    sb.append("使用蓝牙需要开启模糊定位权限，但是我们不会收集您的位置，只用于蓝牙连接。").append("\n")
                    sb.append("2.蓝牙权限").append("\n")
                    sb.append("用于连接血糖仪及获取血糖数据。").append("\n")
                    // If requestPermission returns false, nothing else happens, and the button can
                    // be tapped again to repeat the request.
                    if (this@HomePagerActivity.requestPermission(sb.toString(), *arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                        startActivity(Intent(this@HomePagerActivity, ScanDeviceActivity::class.java))
                    }
                }
            }
        }
    }

    // Back pressed twice within two seconds exits the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mExitTime starts at 0, so the first press always counts as more than 2000 ms and
            // shows the toast. A second press within 2000 ms of that calls exitClient.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            } else {
                MyApplication.exitClient(this)
            }
            // Returning true consumes Back, so the default handling, which would close the
            // activity, never runs for this key.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * When this handler receives a message with what 0, it clears isExit; other what values only
     * go to the base handler.
     */
    var mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                isExit = false
            }
        }
    }

}
