/*
 * Collects the first registration step: full name, gender from two checkboxes, and a birth date
 * typed as text. The two checkbox listeners keep their states opposite. Tapping next makes
 * isInfoComplete read the fields into the properties, derive age from the birth year and validate.
 * Only on success are name, age, gender and dateOfBirth put into an Intent for RegistTwoActivity.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.ToastUtil
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 注册第一步，完善个人资料的内容
 */
class RegistOneActivity : BaseActivity() {
    /**
     * 完整姓名
     */
    var name: String? = null
    /**
     * 年龄
     */
    var age: Int? = null
    /**
     * 性别 男0 女1
     */
    var gender: Int? = null
    /**
     * 生日
     */
    var birth: String? = null
    /**
     * 出生日期
     */
    var dateOfBirth: String? = null

    override fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regist_one)
        ScreenManager.getScreenManager().addActivity(this)
        //设置checkBox  男
        findViewById<CheckBox>(R.id.cb_man).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking man clears woman and unchecking man checks woman, so once either box is
                // touched exactly one stays checked. The setter fires the other listener, which
                // finds the state already consistent and stops.
                findViewById<CheckBox>(R.id.cb_woman).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.cb_woman).isChecked = true
            }
        }
        //女
        findViewById<CheckBox>(R.id.cb_woman).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.cb_man).isChecked = false
            } else {
                findViewById<CheckBox>(R.id.cb_man).isChecked = true
            }
        }
        findViewById<ImageView>(R.id.iv_registOne_back).setOnClickListener(View.OnClickListener {
            finish()
        })
        findViewById<Button>(R.id.bt_registOne_next).setOnClickListener(View.OnClickListener {
            if (isInfoComplete()) {
                val intent = Intent(this, RegistTwoActivity::class.java)
                intent.putExtra("fullName", name)
                // age and gender are cast to Serializable? so a null boxed Int can be put;
                // getIntExtra on the receiving side returns its default for a null value.
                intent.putExtra("age", age as Serializable?)
                intent.putExtra("gender", gender as Serializable?)
                intent.putExtra("dateOfBirth", dateOfBirth)
                startActivity(intent)
            }
        })
        //用户生日
        findViewById<EditText>(R.id.et_birth).setOnClickListener(View.OnClickListener { })
    }

    /**
     * Date 转 String
     * @param date
     * @return String 2013-12-22
     */
    fun getTime(date: Date): String {
        var today: String
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        today = sdf.format(date)
        return today
    }


    private fun isInfoComplete(): Boolean {
        // Every call rereads the screen, so the extras sent reflect the fields at the moment of
        // the tap.
        name = findViewById<EditText>(R.id.et_name).text.toString().trim()
        birth = findViewById<EditText>(R.id.et_birth).text.toString().trim()
        // birth and dateOfBirth hold the same trimmed text; birth drives the age check and
        // dateOfBirth is what is forwarded.
        dateOfBirth = findViewById<EditText>(R.id.et_birth).text.toString().trim()
        val gender_man: Boolean
        val gender_woman: Boolean
        gender_man = findViewById<CheckBox>(R.id.cb_man).isChecked
        gender_woman = findViewById<CheckBox>(R.id.cb_woman).isChecked

        // After trim the text is never null, so this only skips the age step when the field is
        // empty.
        if (birth != null && birth != "") {
            val now = System.currentTimeMillis()
            val ageyear = SimpleDateFormat("yyyy").format(Date(now))
            val todayYear = Integer.parseInt(ageyear)
            // Age is the current year minus the first four characters of the birth text. For
            // "1990-05-12" that is the current year minus 1990, whatever the month and day. Text
            // shorter than four characters, or not numeric there, leaves age null.
            val birthYear = if (birth!!.length >= 4) birth!!.substring(0, 4) else ""
            val birthYearValue = birthYear.toIntOrNull()
            age = if (birthYearValue != null) todayYear - birthYearValue else null
        }
        // With neither box checked, gender keeps its earlier value, but the check below rejects
        // that case.
        if (gender_man) {
            gender = 0
        } else if (gender_woman) {
            gender = 1
        }
        // Checks run name, then gender, then birth; the first failure shows its toast and returns
        // false, so one message appears per tap.
        if (name != null && name != "") {
            if (gender_man == false && gender_woman == false) {
                ToastUtil.ShowToast("请选择性别")
                return false
            }
            // age is null when the text does not start with four digits, so "May 1990" fails with
            // the same message as an empty field.
            if (birth != null && birth != "" && age != null) {
            } else {
                ToastUtil.ShowToast("请填写出生年月日")
                return false
            }
            return true
        } else {
            ToastUtil.ShowToast("请填写姓名")
            return false
        }

    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }
}
