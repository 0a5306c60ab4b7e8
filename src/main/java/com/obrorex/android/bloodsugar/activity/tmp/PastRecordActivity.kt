/*
 * Shows the patient's offline blood records in a list and opens an editor for a tapped row.
 * initView reads the stored token and patient id plus the intent's operation and edit extras, then
 * asks the presenter for records. The presenter answers through the success or failure callback.
 * Success refills the list and sets a new adapter. Tapping a row copies that row's fields into an
 * editor started with request code 3, and a result code of 2 triggers the same fetch again.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.widget.ListView

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.PatientOfflineDataAdapter
import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity
import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientOfflineDataView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder
import com.obrorex.android.bloodsugar.utils.ToastUtil

class PastRecordActivity : BaseActivity(), PatientOfflineDataView {

    var patientOfflineDataAdapter: PatientOfflineDataAdapter? = null
    var accessToken: String? = null
    var patientId: Int? = null
    var patientOfflineDataPresenter: PatientOfflineDataPresenter? = null
    /**
     * Holds the rows on screen so the click handler can look up a row by position i.
     */
    var list: ArrayList<PatientOfflineDataEntity>? = arrayListOf()
    /**
     * Read from the intent and only passed on to the editor, unchanged.
     */
    var operation: Int? = null
    /**
     * Read from the intent (0 if absent). It is sent to the presenter and also picks which editor
     * a tap opens.
     */
    var edit = 0

    /**
     * Clearing and refilling keeps the same list object. The adapter gets the same rows in the
     * same order, so list index i matches the row that was clicked.
     */
    override fun patientOfflineDataViewSuccess(result: ArrayList<PatientOfflineDataEntity>) {
        list?.clear()
        list!!.addAll(result)
        patientOfflineDataAdapter = PatientOfflineDataAdapter(result, this)
        findViewById<ListView>(R.id.lv_pastRecord).adapter = patientOfflineDataAdapter
    }

    override fun patientOfflineDataViewFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        operation = intent.getIntExtra("operation",0)
        edit = intent.getIntExtra("edit",0)
        patientOfflineDataPresenter = PatientOfflineDataPresenterImpl(this)
        // Must come after the presenter is created on the previous line; the edit flag decides
        // what is fetched.
        patientOfflineDataPresenter!!.patientOfflineData(accessToken!!, patientId!!,edit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_past_record)
        TitleBuilder(this)
                .setTitleText("过往记录")
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening {
                    finish()
                }
        initView()
        findViewById<ListView>(R.id.lv_pastRecord).setOnItemClickListener { _, _, i, _ ->
            var intent = Intent(this, AddorEditSgValueActivity::class.java)
            // With edit 0 the tap opens AddorEditSgValueSgActivity; any other value keeps
            // AddorEditSgValueActivity.
            if (edit==0){
                intent = Intent(this@PastRecordActivity, AddorEditSgValueSgActivity::class.java)
            }
            intent.putExtra("patientBloodOfflineDateData1", list!![i].patientBloodOfflineDateData1)
            intent.putExtra("dataDate",list!![i].dataDate)
            // Sent as a String via toString rather than as its own type.
            intent.putExtra("bloodCbValue",list!![i].bloodCbValue.toString())
            intent.putExtra("yds",list!![i].yds)
            intent.putExtra("dl",list!![i].dl)
            intent.putExtra("ysrl",list!![i].ysrl)
            intent.putExtra("qo",list!![i].qo)
            intent.putExtra("jclb",list!![i].jclb)
            intent.putExtra("comment",list!![i].comment)
            intent.putExtra("operation",operation)
            // Request code 3 is the one onActivityResult checks before reloading.
            startActivityForResult(intent, 3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return with result code 2 from this editor reloads. A fresh presenter is built
        // and called with the same token, id and edit flag.
        if (requestCode == 3 && resultCode == 2) {
            patientOfflineDataPresenter = PatientOfflineDataPresenterImpl(this)
            patientOfflineDataPresenter!!.patientOfflineData(accessToken!!, patientId!!,edit)
        }
    }

}
