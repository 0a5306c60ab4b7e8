/*
 * Opens the wear instructions with step one. Each screen in the chain starts the next step's
 * activity on top of itself when its picture is tapped. onCreate sets the layout before
 * ButterKnife binds, because binding and the title lookups need the inflated views. initView then
 * sets the title, the step icon and a back handler.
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

class WearStepOneActivity : BaseActivity() {

    override fun initView() {
        findViewById<AppTitle>(R.id.appTitle1).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle1).setAppTitle("佩戴说明")
        findViewById<AppTitle>(R.id.appTitle1).setCenterIcon(R.mipmap.icon_step1)
        findViewById<AppTitle>(R.id.appTitle1).setBackgroundColor(0)
        findViewById<AppTitle>(R.id.appTitle1).setOnLeftButtonClickListener(View.OnClickListener { finish() })
    }

    /**
     * Only these two ids are bound here, and the when has no else branch, so any other view passed
     * in does nothing.
     */
    @OnClick(R.id.ll_home, R.id.wearprepare)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_home ->
                finish()
            R.id.wearprepare ->
                startActivity(android.content.Intent(this, WearStepTwoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wear_step_one)
        //添加Activity到堆栈
        ScreenManager.getScreenManager().addActivity(this)
        //绑定ButterKnife
        ButterKnife.bind(this)

        initView()
    }
}
