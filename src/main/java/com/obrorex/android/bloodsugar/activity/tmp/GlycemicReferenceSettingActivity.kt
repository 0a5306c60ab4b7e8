/*
 * Reference-setting screen that opens SgValueSetttingActivity to edit the value shown in
 * tv_reference_sgValue, then writes the returned value back. Clicks are routed by ButterKnife's
 * @OnClick after ButterKnife.bind in onCreate, and the back row finishes the screen. Request code
 * 1 and result code 2 tie the launch to onActivityResult.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity

class GlycemicReferenceSettingActivity : BaseActivity() {
    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_glycemic_reference_setting)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.rl_back_button, R.id.ar_reference_sgValue, R.id.ar_reference_sgNull, R.id.ar_reference_sgWight)
    fun onViewClicked(view: View) {
        // This is always false and is passed on as the isPolarizationPageJump flag.
        val focus=false

        when (view.id) {
            R.id.rl_back_button -> finish()
            R.id.ar_reference_sgValue ->{
                val sgTousugarValue= findViewById<TextView>(R.id.tv_reference_sgValue).getText().toString().trim()
                val intent=Intent(this@GlycemicReferenceSettingActivity,SgValueSetttingActivity::class.java)
                intent.putExtra("isPolarizationPageJump",focus)
                // The text currently shown is sent as "sg" so the setting screen starts from it.
                intent.putExtra("sg",sgTousugarValue)
                startActivityForResult(intent,
                     1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 2 for request 1 updates the text, so a back press or any other result
        // leaves it unchanged; data!! relies on the setting screen always attaching an Intent with
        // that code.
        if (requestCode==1&& resultCode==2){
          var newsg=data!!.getStringExtra("newSg");
            findViewById<TextView>(R.id.tv_reference_sgValue).setText(newsg)
        }
    }
}
