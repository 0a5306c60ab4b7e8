/*
 * Shows the patient's warning history in a list. initView reads the access token and patient id
 * from preferences and asks the presenter for the records. When the response has code 0, it keeps
 * only readings at or beyond either alarm threshold and binds them to the ListView. A non-zero
 * code or a failed request shows a toast instead.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.os.Bundle
import android.widget.ListView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.WaringRecordsAdapter
import com.obrorex.android.bloodsugar.bean.DataW
import com.obrorex.android.bloodsugar.bean.WaringRecords
import com.obrorex.android.bloodsugar.mvp.presenter.WaringRecordsPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WaringRecordsPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.WaringRecordsView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import com.obrorex.android.bloodsugar.utils.ToastUtil

class WaringRecordsActivity : BaseActivity(), WaringRecordsView{
    var waringPresenter: WaringRecordsPresenter? = null
    var accessToken: String? = null
    var patientId: Int? = null
    var waringRecordsAdapter: WaringRecordsAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waring_records)
        TitleBuilder2(this).setTitleText("历史警告记录").setLeftIco(R.drawable.nav_back).setLeftIcoListening {
            finish()
        }
        initView()
    }

    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        waringPresenter = WaringRecordsPresenterImpl(this)
        // onCreate calls this after the title bar is set up, so the request starts once the screen
        // is built.
        waringPresenter!!.waringRecords(accessToken!!,patientId!!)
    }

    override fun waringRecordsViewSuccess(result: WaringRecords) {
        // Only code 0 counts as success; any other code shows the server message.
        if (result.code ==0){
            val data = result.data
            // Keep only records outside the patient's alarm range
            val filter = data.filter { it.errorValue <= it.patientDto.hypoglycemicAlarmValue ||
                    it.errorValue >= it.patientDto.highBloodSugarAlarmValue }.map { it }

            // A new adapter is built and set on each successful response, replacing the old list.
            waringRecordsAdapter = WaringRecordsAdapter(filter as ArrayList<DataW>, this)
            findViewById<ListView>(R.id.lv_warn).adapter = waringRecordsAdapter
        }else{
            ToastUtil.ShowToast(result.message)
        }
    }

    override fun waringRecordsViewFailed(message: String?) {
       // A null message shows no toast and leaves the list as it was.
       message?.let { ToastUtil.ShowToast(it) }
    }
}
