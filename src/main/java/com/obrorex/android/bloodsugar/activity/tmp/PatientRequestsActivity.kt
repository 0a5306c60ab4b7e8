/*
 * Lists relation requests in one of two directions chosen by the tag extra. Tag 1 calls
 * patientLoadPatientRequests and any other value calls PatientRequestLoadPatients. Each success
 * callback builds a new adapter from the returned data and the current tag. It also passes an
 * OnHandleListener that reruns that same load with a new presenter, so handling an item refreshes
 * the list. Both failure callbacks show a toast only when the message is non-null.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.os.Bundle
import android.widget.ListView

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.PatientLoadPatientRequestsAdapter
import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity
import com.obrorex.android.bloodsugar.mvp.presenter.PatientLoadPatientRequestsPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientLoadPatientRequestsPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.PatientLoadPatientRequestsView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder2
import com.obrorex.android.bloodsugar.utils.ToastUtil

class PatientRequestsActivity : BaseActivity(), PatientLoadPatientRequestsView {


    /**
     * Success for a tag other than 1. handle() reloads through PatientRequestLoadPatients, so
     * refreshes stay in the same direction.
     */
    override fun PatientRequestLoadPatientsSuccess(result: PatientLoadPatientRequestsEntity) {
        plpAdapter = PatientLoadPatientRequestsAdapter(result.data, this@PatientRequestsActivity, object : PatientLoadPatientRequestsAdapter.OnHandleListener {
            override fun handle() {
                patientLoadPatientRequestsPresenter = PatientLoadPatientRequestsPresenterImpl(this@PatientRequestsActivity)
                patientLoadPatientRequestsPresenter!!.PatientRequestLoadPatients(accessToken!!, patientId!!)
            }
        }, tag)
        findViewById<ListView>(R.id.lv_request).adapter = plpAdapter
    }

    override fun PatientRequestLoadPatientsFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    var plpAdapter: PatientLoadPatientRequestsAdapter? = null
    /**
     * Success for tag 1. handle() re-calls patientLoadPatientRequests with the same token and
     * patient id.
     */
    override fun patientLoadPatientRequestsViewSuccess(result: PatientLoadPatientRequestsEntity) {
        plpAdapter = PatientLoadPatientRequestsAdapter(result.data, this@PatientRequestsActivity, object : PatientLoadPatientRequestsAdapter.OnHandleListener {
            override fun handle() {
                patientLoadPatientRequestsPresenter = PatientLoadPatientRequestsPresenterImpl(this@PatientRequestsActivity)
                patientLoadPatientRequestsPresenter!!.patientLoadPatientRequests(accessToken!!, patientId!!)
            }
        }, tag)
        findViewById<ListView>(R.id.lv_request).adapter = plpAdapter

    }

    override fun patientLoadPatientRequestsViewFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    var accessToken: String? = null
    var patientId: Int? = null
    var patientLoadPatientRequestsPresenter: PatientLoadPatientRequestsPresenter? = null
    /**
     * Defaults to 1, which matches the intent default. It is set in initView before any load, so
     * every adapter gets the final value.
     */
    var tag: Int = 1
    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        // A missing extra falls back to 1 and selects the patientLoadPatientRequests path.
        tag = intent.getIntExtra("tag", 1)
        patientLoadPatientRequestsPresenter = PatientLoadPatientRequestsPresenterImpl(this)
        if (tag == 1) {
            patientLoadPatientRequestsPresenter!!.patientLoadPatientRequests(accessToken!!, patientId!!)
        } else {
            patientLoadPatientRequestsPresenter!!.PatientRequestLoadPatients(accessToken!!, patientId!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_requests)
        TitleBuilder2(this)
                .setTitleText("亲友列表")
                .setLeftIco(R.drawable.nav_back)
                .setLeftIcoListening {
                    finish()
                }
        // Runs after setContentView because the success callbacks look up lv_request in this
        // layout.
        initView()
    }

}
