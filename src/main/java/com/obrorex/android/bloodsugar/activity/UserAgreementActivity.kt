/*
 * Shows one of two agreement pages in a web view, choosing both the page and the title from the
 * integer extra "h5_params". A value of 1 picks the service agreement, and any other value,
 * including 0 when the extra is absent, picks the privacy agreement. onCreate must read the extra
 * before calling initView, because initView and initTitle both branch on type.
 */
package com.obrorex.android.bloodsugar.activity

import android.os.Bundle
import android.webkit.WebSettings
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.utils.ScreenManager
import kotlinx.android.synthetic.main.activity_user_agreement.*

class UserAgreementActivity : BaseActivity() {

    var type : Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_agreement)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)

        // getIntExtra returns a plain Int with 0 as the fallback, so type is never null after this
        // line and the null checks below always pass.
        type = intent.getIntExtra("h5_params", 0)

        initView()
    }

    override fun initView() {

        initTitle()

        val settings: WebSettings = webview.settings
        //设置是否支持JavaScript或与JavaScript的交互
        settings.javaScriptEnabled = true
        //启用或禁用文件访问
        settings.allowFileAccess = true
        //启用或禁用使用Dom存储api
        settings.domStorageEnabled = true

        if (type != null && type == 1) {
            webview.loadUrl("https://h5.app.example/h5/?pagetype=1&url=/pages/agreement/aitUserService")
        } else {
            webview.loadUrl("https://h5.app.example/h5/?pagetype=1&url=/pages/agreement/aitUserPrivacy")
        }

    }

    private fun initTitle() {

        //初始化控件显示
        appTitle.initViewsVisible(true, true, false, false)
        if (type != null && type == 1) {
            appTitle.setAppTitle("用户协议")
        } else {
            appTitle.setAppTitle("隐私协议")
        }

        //左边返回键
        appTitle.setOnLeftButtonClickListener { finish() }

    }

}
