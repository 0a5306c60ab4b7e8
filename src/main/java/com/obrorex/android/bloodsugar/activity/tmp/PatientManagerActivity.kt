/*
 * Menu screen that sends the user to the family and guardian screens. onCreate hands itself to the
 * ScreenManager singleton. It sets a title bar whose left icon closes the screen and whose right
 * icon opens AddJhAndBjhActivity with request code 1. It then binds four rows through ButterKnife
 * to onViewClicked, which opens MyGuardianActivity or PatientRequestsActivity. The tag extra it
 * sends is 1 or 2 and tells the target screen which direction to load.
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

class PatientManagerActivity : BaseActivity() {


    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_manager)
        val instance = ScreenManager.getScreenManager()
        // Registers this screen with the shared ScreenManager instance obtained just above.
        instance.addActivity(this)
        TitleBuilder2(this)
                .setTitleText("亲友列表")
                .setLeftIco(R.drawable.nav_back)
                .setRightIco(R.mipmap.add)
                .setLeftIcoListening {
                    finish()
                }.setRightIcoListening { val intent = Intent(this@PatientManagerActivity, AddJhAndBjhActivity::class.java)
                    startActivityForResult(intent,1)
                }

        // Binding has to follow setContentView so the rows named in @OnClick exist.
        ButterKnife.bind(this)
        initView()
    }

    @OnClick(R.id.manager_rl_request, R.id.manager_rl_guardian, R.id.manager_rl_bei,R.id.manager_rl_request_bei)
    fun onViewClicked(view: View) {
        var intent: Intent? = null
        // The guardian and request rows send tag 1, and the two "bei" rows send tag 2.
        // PatientRequestsActivity treats tag 1 as one load call and any other value as the second.
        when (view.id) {
            R.id.manager_rl_guardian -> {
                intent = Intent(this, MyGuardianActivity::class.java)
                intent.putExtra("tag", 1)
                startActivity(intent)
            }
            R.id.manager_rl_request -> {
                intent = Intent(this, PatientRequestsActivity::class.java)
                intent.putExtra("tag", 1)
                startActivity(intent)
            }
            R.id.manager_rl_request_bei -> {
                intent = Intent(this, PatientRequestsActivity::class.java)
                intent.putExtra("tag", 2)
                startActivity(intent)
            }
            R.id.manager_rl_bei -> {
                intent = Intent(this, MyGuardianActivity::class.java)
                intent.putExtra("tag", 2)
                startActivity(intent)
            }
        }
    }
}
