/*
 * Plays the novice tutorial video by loading its remote address into the layout's Tencent X5
 * WebView, under a titled screen whose back button simply finishes the activity. While starting
 * playback, the window is switched to a translucent pixel format and the web view gets a default
 * WebChromeClient.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.View

import butterknife.ButterKnife

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.tencent.smtt.sdk.WebChromeClient

import kotlinx.android.synthetic.main.activity_novice.*

class NoviceActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_novice)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    override fun initView() {
        initTitle()
        startPlay("https://video.example/novice.mp4");
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("新手教程")

        appTitle.setOnLeftButtonClickListener {
            finish()
        }
    }

    // vedioUrl is handed straight to the web view, so the page at that address decides how the
    // video is shown.
    private fun startPlay(vedioUrl: String) {
        webview.loadUrl(vedioUrl);
        getWindow().setFormat(PixelFormat.TRANSLUCENT)
        webview.view.setOverScrollMode(View.OVER_SCROLL_ALWAYS)
        webview.setWebChromeClient(WebChromeClient())

    }


}
