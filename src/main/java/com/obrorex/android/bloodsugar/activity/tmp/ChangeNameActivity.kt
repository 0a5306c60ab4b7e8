/*
 * One screen edits either a name or an HbA1c value, chosen by the "type" extra, and hands the
 * trimmed text back to the caller through setResult. Type 1 shows the name field and title. Any
 * other value shows the HbA1c field, including the default 0 when the extra is missing. The button
 * puts the visible field's text into a result Intent and finishes.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import com.obrorex.android.bloodsugar.view.ClearableEditText

class ChangeNameActivity : BaseActivity() {
    var type: Int? = null

    override fun initView() {
    }
override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_name)
        // With a missing extra this gives 0, which takes the HbA1c branch below.
        type=intent.getIntExtra("type", 0)
        if (type==1){
            findViewById<ClearableEditText>(R.id.et_changeName).visibility=View.VISIBLE
            TitleBuilder2(this@ChangeNameActivity).setTitleText("姓名修改").setLeftIco(R.drawable.nav_back).setLeftIcoListening { finish() }
        }else{
            findViewById<ClearableEditText>(R.id.et_hbA1C).visibility=View.VISIBLE
            TitleBuilder2(this@ChangeNameActivity).setTitleText("糖化血红蛋白修改").setLeftIco(R.drawable.nav_back).setLeftIcoListening { finish() }
        }
        findViewById<Button>(R.id.bt_changeName).setOnClickListener(View.OnClickListener {
            if(type==1){
                var intent=Intent()
                intent.putExtra("name",findViewById<ClearableEditText>(R.id.et_changeName).text.toString().trim())
                // Result code 4 with extra "name" marks a name edit, so the caller can tell the
                // two cases apart by code.
                setResult(4,intent)
            finish()
            }else{
                var intent=Intent()
                intent.putExtra("hbA1C",findViewById<ClearableEditText>(R.id.et_hbA1C).text.toString().trim())
                // Result code 5 with extra "hbA1C" marks an HbA1c edit.
                setResult(5,intent)
                finish()
            } })
    }

}
