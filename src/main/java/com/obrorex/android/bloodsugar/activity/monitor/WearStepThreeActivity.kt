/*
 * Shows step three of the wear instructions, with the same setup order as the other step screens:
 * layout first, then ScreenManager registration, ButterKnife binding and the title bar. The title
 * uses appTitle3 and icon_step3. The step picture, wearprepare_3_1, leads on to step four while
 * this screen stays open beneath it.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.view.AppTitle

class WearStepThreeActivity : BaseActivity() {
    override fun initView() {
        findViewById<AppTitle>(R.id.appTitle3).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle3).setAppTitle("佩戴说明")
        findViewById<AppTitle>(R.id.appTitle3).setCenterIcon(R.mipmap.icon_step3)
        findViewById<AppTitle>(R.id.appTitle3).setBackgroundColor(0)
        findViewById<AppTitle>(R.id.appTitle3).setOnLeftButtonClickListener(View.OnClickListener { finish() })
    }

    /**
     * Home and the title's left button both just finish this screen, returning to the activity
     * beneath it. The step picture goes on to step four.
     */
    @OnClick(R.id.ll_home, R.id.wearprepare_3_1)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_home ->
                finish()
            R.id.wearprepare_3_1 ->
                startActivity(android.content.Intent(this, WearStepFourActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before ButterKnife.bind and initView, which both look up views in this
        // layout. The bind call is also what makes onViewClicked receive taps.
        setContentView(R.layout.activity_wear_step_three)
        //添加Activity到堆栈
        ScreenManager.getScreenManager().addActivity(this)
        //绑定ButterKnife
        ButterKnife.bind(this)

        initView()
    }
}
