/*
 * Shows a long-term glucose monitoring screen with a patient header (avatar, name, gender, age)
 * and a time window, and opens chart or report screens for that window. onCreate sets the layout,
 * binds ButterKnife, builds the title bar and then calls initView, which fills the fields from
 * SharedPreferences and the launching Intent according to "which". The fields startTime, nowTime
 * and patientId are shared state that onViewClicked reads later. It passes them to
 * MyPictureFactoryActivity with a type code, or to AnalysisReportActivity with dots changed to
 * dashes.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder
import com.obrorex.android.bloodsugar.view.CircleImageView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 长期监测：
 *  startTime => 起始时间
 *  nowTime => 结束时间
 */
class LongTermMonitoringActivity : BaseActivity() {
    var avatar: String? = null
    var age: Int = 0
    var gender: String? = null
    var fullName: String? = null
    var patientId: Int? = null
    /**
     * Chooses the data sources: 1 means a stored start time up to now, any other value reads both
     * ends from the Intent, and 3 also takes the patient details from the Intent.
     */
    var which: Int? = null
    var name: String? = null
    var startTime: String? = null//格式2018.08.01 00:00:00
    var nowTime: String? = null//格式2018.08.04 00:00:00

    override fun initView() {
        val intent = intent
        which = intent.getIntExtra("which", 0)
        name = intent.getStringExtra("name")
        fullName = SharePreferUtil.getString("fullName", "")
        // Login stores gender as an Int (1 is 女) and age as a String.
        gender = AppUtils.getGenderTxt(SharePreferUtil.getInt("gender", 0))
        // An empty or non-numeric stored age gives 0.
        age = SharePreferUtil.getStringN("age", "").toIntOrNull() ?: 0
        avatar = SharePreferUtil.getString("avatar", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        // getIntExtra returns its default 0 when the extra is absent, so which is never null here.
        if (which != null && which == 1) {
            startTime = SharePreferUtil.getString("time_polarizationStart", "")
            // The stored value is cut to at most 19 characters; an ISO-style
            // "2018-08-01T00:00:00.000" is cut to "2018-08-01T00:00:00".
            startTime = (startTime ?: "").take(19)
            // With the two replaces, "2018-08-01T00:00:00" becomes "2018.08.01 00:00:00", the same
            // pattern used for nowTime and the other branch.
            startTime = startTime!!.replace("-", ".")
            startTime = startTime!!.replace("T", " ")
            val sdf = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
            // The end of the window is the device's current time, formatted in the default time
            // zone.
            nowTime = sdf.format(Date(System.currentTimeMillis()))
            findViewById<TextView>(R.id.tv_monitor_time).text = startTime
            findViewById<TextView>(R.id.tv_monitor_time2).text = nowTime
        } else {
            // Missing extras leave these null, and the click handlers then pass null on.
            startTime = intent.getStringExtra("startTime")//起始时间，格式2018.08.01 00:00:00
            nowTime = intent.getStringExtra("endTime")//结束时间，格式2018.08.04 00:00:00
            findViewById<TextView>(R.id.tv_monitor_time).text = startTime
            findViewById<TextView>(R.id.tv_monitor_time2).text = nowTime
        }
        // Runs after the time branch and replaces the values read from preferences, so the header
        // can show a patient other than the logged-in one; since 3 is not 1, the times come from
        // the Intent.
        if (which != null && which == 3) {
            age = intent.getIntExtra("age", 0)
            patientId = intent.getIntExtra("patientId", 0)
            gender = intent.getStringExtra("gender")
            avatar = intent.getStringExtra("avatar")
        }

        // The image chosen from age and gender is shown if the avatar load fails, for example when
        // no avatar was stored.
        val options = RequestOptions().error(AppUtils.getSrc(age, gender, false))
        Glide.with(this).load(avatar).apply(options).into(findViewById<CircleImageView>(R.id.ci_monitor))
        // A name passed in the Intent takes precedence; a null or empty name falls back to the
        // stored fullName.
        if (TextUtils.isEmpty(name)) {
            findViewById<TextView>(R.id.tv_monitor_name).text = fullName
        } else {
            findViewById<TextView>(R.id.tv_monitor_name).text = name
        }
        findViewById<TextView>(R.id.tv_monitor_sex).text = "性别:$gender"
        findViewById<TextView>(R.id.tv_monitor_age).text = "年龄:${age}岁"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_long_term_monitoring)
        ButterKnife.bind(this)
        TitleBuilder(this).setTitleText("")
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening { finish() }
        // Must follow setContentView because initView looks views up by id.
        initView()
    }

    @OnClick(R.id.ar_monitor_singleday, R.id.ar_monitor_fenxi, R.id.ar_monitor_overlapdiagram, R.id.ar_monitor_effectdiagram, R.id.ar_monitor_glucosedata)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ar_monitor_singleday//日内血糖
            -> {
                val intent = Intent(this, MyPictureFactoryActivity::class.java)
                // The four chart buttons differ only in this type code (1 to 4); all of them send
                // the end time under the key "nowTime".
                intent.putExtra("type", 2)
                // The cast to a nullable Serializable selects the Serializable overload of
                // putExtra for the nullable Int.
                intent.putExtra("patientId", patientId as Serializable?)
                intent.putExtra("startTime", startTime)
                intent.putExtra("nowTime", nowTime)
                startActivity(intent)
            }
            R.id.ar_monitor_fenxi//分析报告
            -> {
                val intent = Intent(this, AnalysisReportActivity::class.java)//传递的时间格式为"yyyy-MM-dd HH:mm:ss"
                // This screen takes the key "endTime" and dashes, so "2018.08.01 00:00:00" is sent
                // as "2018-08-01 00:00:00".
                intent.putExtra("startTime", startTime?.replace(".", "-"))
                intent.putExtra("endTime", nowTime?.replace(".", "-"))
                startActivity(intent)
            }
            R.id.ar_monitor_overlapdiagram//重叠图
            -> {
                val intent = Intent(this, MyPictureFactoryActivity::class.java)
                intent.putExtra("type", 3)
                intent.putExtra("patientId", patientId as Serializable?)
                intent.putExtra("startTime", startTime)
                intent.putExtra("nowTime", nowTime)
                startActivity(intent)
            }
            R.id.ar_monitor_effectdiagram//效果图
            -> {
                val intent = Intent(this, MyPictureFactoryActivity::class.java)
                intent.putExtra("type", 4)
                intent.putExtra("patientId", patientId as Serializable?)
                intent.putExtra("startTime", startTime)
                intent.putExtra("nowTime", nowTime)
                startActivity(intent)
            }
            R.id.ar_monitor_glucosedata//血糖数据
            -> {
                val intent = Intent(this, MyPictureFactoryActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("patientId", patientId as Serializable?)
                intent.putExtra("startTime", startTime)
                intent.putExtra("nowTime", nowTime)
                startActivity(intent)
            }
            else -> {
            }
        }
    }
}
