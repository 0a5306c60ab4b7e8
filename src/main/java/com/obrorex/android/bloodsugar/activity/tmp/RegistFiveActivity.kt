/*
 * Collects the last set of registration answers and forwards the whole profile to
 * SendMessageActivity. onCreate inflates the layout, registers the screen with ScreenManager,
 * binds ButterKnife and then calls initView, which copies the earlier answers from the launching
 * intent into the fields. On the next click, isInfoComplete reads the HbA1c text and three yes/no
 * radio pairs into the remaining fields, and onViewClicked copies every field into a new intent.
 * The fields are the only state shared between these steps.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.activity.SendMessageActivity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class RegistFiveActivity : BaseActivity() {

    /**
     * Filled from the launching intent in initView, except the last four fields, which are set
     * from the views when next is clicked; all are then copied into the outgoing intent.
     */
    var name: String? = null
    var age: Int? = null
    var gender: Int? = null
    var dateOfBirth: String? = null
    var height: Int? = null
    var weight: Int? = null
    var lifeStyle: Int? = null
    var pregnantTime: String? = null
    var isPregnant: Boolean? = null
    var isHaveAFamilyHistory: Boolean? = null
    var issueType: Int? = null
    var isTakeTreatment: Int? = null
    var isGiganticDelivery: Boolean? = null
    var isPolycysticOvarySyndrome: Boolean? = null
    var isGDMMedicalHistory: Boolean? = null
    var hbA1C: Float? = null

    override fun initView() {
        val intent = intent
        name = intent.getStringExtra("fullName")
        // Missing int extras become 0 and missing boolean extras become false, so these fields are
        // non-null after initView; string extras stay null when absent.
        gender = intent.getIntExtra("gender", 0)
        age = intent.getIntExtra("age", 0)
        dateOfBirth = intent.getStringExtra("dateOfBirth")
        height = intent.getIntExtra("height", 0)
        weight = intent.getIntExtra("weight", 0)
        lifeStyle = intent.getIntExtra("lifeStyle", 0)
        pregnantTime = intent.getStringExtra("pregnantTime")
        isPregnant = intent.getBooleanExtra("isPregnant", false)
        isHaveAFamilyHistory = intent.getBooleanExtra("isHaveAFamilyHistory", false)
        issueType = intent.getIntExtra("issueType", 0)
        isTakeTreatment = intent.getIntExtra("isTakeTreatment", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regist_five)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    @OnClick(R.id.bt_registFive_next, R.id.iv_registFive_back)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.bt_registFive_next ->
                if (isInfoComplete()) {
                    val intent = Intent(this, SendMessageActivity::class.java)
                    intent.putExtra("fullName", name)
                    intent.putExtra("age", age as Serializable?)
                    intent.putExtra("gender", gender as Serializable?)
                    // initView always sets height, weight and lifeStyle to non-null values, so
                    // these !! operators do not throw once initView has run.
                    intent.putExtra("height", height!!.toInt())
                    intent.putExtra("weight", weight!!.toInt())
                    intent.putExtra("lifeStyle", lifeStyle!!.toInt())
                    intent.putExtra("issueType", issueType as Serializable?)
                    intent.putExtra("isTakeTreatment", isTakeTreatment as Serializable?)
                    intent.putExtra("isPregnant", isPregnant as Serializable?)
                    intent.putExtra("isHaveAFamilyHistory", isHaveAFamilyHistory as Serializable?)
                    intent.putExtra("pregnantTime", pregnantTime)
                    intent.putExtra("dateOfBirth", dateOfBirth)
                    // These four values can still be null, for example when no radio button in a
                    // pair is checked, and are then put into the intent as null.
                    intent.putExtra("isGiganticDelivery", isGiganticDelivery as Serializable?)
                    intent.putExtra("isPolycysticOvarySyndrome", isPolycysticOvarySyndrome as Serializable?)
                    intent.putExtra("isGDMMedicalHistory", isGDMMedicalHistory as Serializable?)
                    intent.putExtra("hbA1C", hbA1C as Serializable?)
                    startActivity(intent)
                }
            // Closes only this screen, so the user returns to the previous step.
            R.id.iv_registFive_back -> finish()
        }
    }

    /**
     * Uses the default locale with a year-month-day pattern and Chinese unit characters; month and
     * day are zero-padded to two digits.
     */
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy年MM月dd日")
        return format.format(date)
    }

    // Reads the HbA1c value and the yes/no answers into the fields; always reports complete
    private fun isInfoComplete(): Boolean {
        // Blank or non-numeric text gives null instead of throwing: " 6.5 " becomes 6.5f and "abc"
        // becomes null.
        hbA1C = findViewById<EditText>(R.id.et_hbA1C).text.toString().trim().toFloatOrNull()

        val isGiganticDeliveryYes = findViewById<RadioButton>(R.id.rb_isGiganticDelivery_yes).isChecked
        val isGiganticDeliveryNo = findViewById<RadioButton>(R.id.rb_isGiganticDelivery_no).isChecked

        val isPolycysticOvarySyndromeYes = findViewById<RadioButton>(R.id.rb_isPolycysticOvarySyndrome_yes).isChecked
        val isPolycysticOvarySyndromeNo = findViewById<RadioButton>(R.id.rb_isPolycysticOvarySyndrome_no).isChecked

        val isGDMMedicalHistoryYes = findViewById<RadioButton>(R.id.rb_isGDMMedicalHistory_yes).isChecked
        val isGDMMedicalHistoryNo = findViewById<RadioButton>(R.id.rb_isGDMMedicalHistory_no).isChecked

        // A field changes only when a button of its pair is checked; if neither is checked, the
        // field keeps its earlier value, which is null on the first click. The No check runs after
        // the Yes check, so No would win if both were checked.
        if (isGiganticDeliveryYes) {
            isGiganticDelivery = true
        }

        if (isGiganticDeliveryNo) {
            isGiganticDelivery = false
        }

        if (isPolycysticOvarySyndromeYes) {
            isPolycysticOvarySyndrome = true
        }

        if (isPolycysticOvarySyndromeNo) {
            isPolycysticOvarySyndrome = false
        }

        if (isGDMMedicalHistoryYes) {
            isGDMMedicalHistory = true
        }

        if (isGDMMedicalHistoryNo) {
            isGDMMedicalHistory = false
        }
        return true
    }

    override fun onResume() {
        // setShow(false) runs on every resume, before the base class onResume.
        setShow(false)
        super.onResume()
    }
}
