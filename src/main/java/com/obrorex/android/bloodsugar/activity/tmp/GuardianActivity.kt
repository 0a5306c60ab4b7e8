/*
 * Shows one patient's profile and that patient's wearing periods, and opens a detail screen for
 * the period the user taps. onCreate sets the layout and title bar, then initView copies the
 * patient fields from the launching Intent and fills the header views. Only after that is the
 * presenter asked for wearing times. Its results come back through the WearingTimesView callbacks:
 * on success the rows are kept in list and bound to the ListView, and on failure the message is
 * shown as a toast. A row tap reads list to build the time range for LongTermMonitoringActivity.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.WearingTimesAdapter
import com.obrorex.android.bloodsugar.bean.Data
import com.obrorex.android.bloodsugar.bean.SendMessageEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew
import com.obrorex.android.bloodsugar.mvp.presenter.WearingTimesPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WearingTimesPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingTimesView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.CircleImageView

import java.util.ArrayList

class GuardianActivity : BaseActivity(), WearingTimesView {
    var patientId: Int? = null
    var accessToken: String? = null
    var list: ArrayList<Data>? = null

    var name: String? = null
    var age: Int? = null

    var gender: String? = null
    var avatar: String? = null

    override fun initView() {
        // getIntExtra returns 0 when the extra is missing, so after this patientId and age hold 0
        // rather than null.
        patientId = intent.getIntExtra("patientId", 0)
        name = intent.getStringExtra("name")
        age = intent.getIntExtra("age", 0)
        // age1 holds the same value as a non-null Int, and the avatar fallback below uses it.
        age1 = intent.getIntExtra("age", 0)
        gender = intent.getStringExtra("gender")
        avatar = intent.getStringExtra("avatar")
        accessToken = SharePreferUtil.getString("accessToken", "")
        val options = RequestOptions()
                .error(AppUtils.getSrc(age1, gender, false))
        Glide.with(this).load(avatar).apply(options).into(findViewById<CircleImageView>(R.id.ci_guardian))
        findViewById<TextView>(R.id.tv_guardian_name).text = name
        findViewById<TextView>(R.id.tv_guardian_info).text = gender + "  " + age + "岁"
    }

    var age1: Int = 0
    var wearingTimesAdapter: WearingTimesAdapter? = null
    var wearingTimesPresenter: WearingTimesPresenter? = null
    override fun wearingTimesViewSuccess(result: WearingTimesEntity) {
        list = result.data
        val header = layoutInflater.inflate(R.layout.item_history_header, null)
        // The header is added as not selectable, so it takes no taps, but it still moves every
        // data row down by one position.
        findViewById<ListView>(R.id.lv_guardian).addHeaderView(header, null, false)
        wearingTimesAdapter = WearingTimesAdapter(result.data, this)
        findViewById<ListView>(R.id.lv_guardian).adapter = wearingTimesAdapter
    }

    override fun wearingTimesViewFailed(message: String?) {
        message?.let { ToastUtil.ShowToast(it) }
    }

    override fun DeleteWearingHourMonitorSuccess(result: SendMessageEntity) {
        TODO("not implemented")
    }

    override fun DeleteWearingHourMonitorFailed(message: String?) {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guardian)
        TitleBuilder(this).setTitleText("监护人").setLeftIco(R.mipmap.icon_back).setLeftIcoListening {
            finish()
        }
        // initView has to run before the request because it sets accessToken and patientId, and
        // the request reads both with !!.
        initView()
        wearingTimesPresenter = WearingTimesPresenterImpl(this)
        wearingTimesPresenter!!.wearingTimes(accessToken!!, patientId!!)
        findViewById<ListView>(R.id.lv_guardian).setOnItemClickListener { parent, view, position, id ->
            val intent = Intent(this, LongTermMonitoringActivity::class.java)
            intent.putExtra("which", 3)
            // position - 1 skips the list header row
            intent.putExtra("startTime", list!![position - 1].startTime.substring(0, 19).replace("-", ".").replace("T", " "))
            intent.putExtra("endTime", list!![position - 1].endTime.substring(0, 19).replace("-", ".").replace("T", " "))
            intent.putExtra("avatar", avatar)
            intent.putExtra("gender", gender)
            intent.putExtra("age", age)
            intent.putExtra("name", name)
            intent.putExtra("patientId", patientId!!)
            startActivity(intent)
        }
    }

    override fun loadPrivateEquipmentPatientlistWearingTimesTOiosFailed(message: String?) {
    }

    override fun loadPrivateEquipmentPatientlistWearingTimesTOiosSuccess(result: WearingTimesEntityNew) {
    }
}
