package com.obrorex.android.bloodsugar.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obrorex.android.bloodsugar.component.MyApplication

/**
 * Target of a tapped notification. With no screen of the app alive it starts the app from
 * SplashActivity; otherwise it only brings the app's task back to the front. The notification's
 * extras are handed on.
 */
class JPushClickActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (MyApplication.activityList.isEmpty()) {
            val start = Intent(this, SplashActivity::class.java)
            intent.extras?.let { start.putExtras(it) }
            start.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(start)
        }
        finish()
    }
}
