/*
 * Shows the fourth wear-instruction screen. onCreate inflates its layout, registers the activity
 * with ScreenManager, binds the click handler through ButterKnife and then fills in the title bar.
 * Tapping the step picture pushes step five on top without closing this screen, so going back from
 * step five lands here. Home or the title's left button closes only this screen.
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

class WearStepFourActivity : BaseActivity() {

    /**
     * The layout must contain appTitle4 for these calls to work, so initView has to run after
     * setContentView.
     */
    override fun initView() {
        findViewById<AppTitle>(R.id.appTitle4).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle4).setAppTitle("佩戴说明")
        findViewById<AppTitle>(R.id.appTitle4).setCenterIcon(R.mipmap.icon_step4)
        findViewById<AppTitle>(R.id.appTitle4).setBackgroundColor(0)
        findViewById<AppTitle>(R.id.appTitle4).setOnLeftButtonClickListener(View.OnClickListener { finish() })
    }

    @OnClick(R.id.ll_home, R.id.wearprepare_4_1)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_home ->
                finish()
            R.id.wearprepare_4_1 ->
                startActivity(android.content.Intent(this, WearStepFiveActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wear_step_four)
        //添加Activity到堆栈
        ScreenManager.getScreenManager().addActivity(this)
        //绑定ButterKnife
        ButterKnife.bind(this)

        initView()
    }
}
