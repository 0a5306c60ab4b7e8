/*
 * An entry screen with two choices, each opening AddGuardianActivity with a "tag" extra: 1 from
 * add_bei_jianhuren and 0 from add_jianhuren, which picks that screen's title and request mode.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.TitleBuilder2

//添加监护人/被监护人的入口页面
class AddJhAndBjhActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_jh_and_bjh)
        ScreenManager.getScreenManager().addActivity(this)
        TitleBuilder2(this).setTitleText("添加监护人/被监护人").setLeftIco(R.drawable.nav_back).setLeftIcoListening {
            finish()
        }
        // Binding after setContentView lets the @OnClick handler attach to the inflated views.
        ButterKnife.bind(this)

    }

    @OnClick(R.id.add_bei_jianhuren, R.id.add_jianhuren)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.add_bei_jianhuren -> {
                val intent = Intent(this, AddGuardianActivity::class.java)
                // Tag 1 switches AddGuardianActivity to adding a ward.
                intent.putExtra("tag", 1)
                startActivity(intent)
            }
            R.id.add_jianhuren -> {
                val intent = Intent(this, AddGuardianActivity::class.java)
                intent.putExtra("tag", 0)
                startActivity(intent)
            }
        }
    }

    /**
     * onCreate never calls this, so the screen needs no further setup.
     */
    override fun initView() {
    }
}
