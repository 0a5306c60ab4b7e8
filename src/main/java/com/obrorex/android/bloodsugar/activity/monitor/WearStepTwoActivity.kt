/*
 * Shows step two of the wear instructions. onCreate inflates the layout, registers this screen
 * with ScreenManager, binds the annotated handler through ButterKnife, and finally sets up the
 * appTitle2 title bar with icon_step2. Tapping its picture starts step three on top, so earlier
 * steps stay open beneath later ones until each is finished.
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

class WearStepTwoActivity : BaseActivity() {
    /**
     * Each line fetches the title view again by id, and the layout must contain appTitle2 for
     * these calls to succeed.
     */
    override fun initView() {
        findViewById<AppTitle>(R.id.appTitle2).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle2).setAppTitle("佩戴说明")
        findViewById<AppTitle>(R.id.appTitle2).setCenterIcon(R.mipmap.icon_step2)
        findViewById<AppTitle>(R.id.appTitle2).setBackgroundColor(0)
        findViewById<AppTitle>(R.id.appTitle2).setOnLeftButtonClickListener(View.OnClickListener { finish() })
    }

    /**
     * Same effect as the title's left button: close only this screen. The step picture goes on
     * to step three.
     */
    @OnClick(R.id.ll_home, R.id.wearprepare_2_1)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_home ->
                finish()
            R.id.wearprepare_2_1 ->
                startActivity(android.content.Intent(this, WearStepThreeActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wear_step_two)
        //添加Activity到堆栈
        ScreenManager.getScreenManager().addActivity(this)
        //绑定ButterKnife
        ButterKnife.bind(this)

        initView()
    }
}
