/*
 * Lists the YSRLEvent records of the stored patient for that patient's latest wear period,
 * filtered by the type string given in the arguments. initData reads the patient id from
 * preferences and the type from the arguments, then attaches an adapter to the shared list.
 * onResume reloads the list each time the fragment resumes. The two DAO helpers are built lazily
 * and reused, and the latest wear is looked up once and then kept for the fragment's lifetime.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.adapter.YsrlEventRecordDetailListAdapter
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.YSRLEventDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil

class EventRecordDetailDietSubFragment : BaseFragment() {

    /**
     * The adapter holds this same instance, so loadData refills it in place instead of replacing
     * it.
     */
    var list = ArrayList<YSRLEvent>()
    var ysrlEventAdapter: YsrlEventRecordDetailListAdapter? = null
    var accessToken: String? = null
    /**
     * Read from preferences and defaults to 0 when missing. Both DAO queries key on it.
     */
    var patientId: Int? = null
    var lastWear: Wear? = null

    /**
     * Type filter taken from the "bg_jclb_type" argument. It stays "" when no arguments bundle is
     * set.
     */
    var jclb: String = ""
    private var wearDaoUtils: WearDaoUtils? = null
    private var ysrlEventDaoUtils: YSRLEventDaoUtils? = null

    private val TAG = "EventRecordDetailDietSubFragment"

    override fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        val bundle = arguments
        if (bundle != null) {
            jclb = bundle.getString("bg_jclb_type")!!
            LogUtil.i(TAG, "frag 接收到的类型是：$jclb")
        }

        ysrlEventAdapter = YsrlEventRecordDetailListAdapter(list, activity!!)
        view!!.findViewById<ListView>(R.id.listView).adapter = ysrlEventAdapter
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_event_record_bg_sub, container, false)
        ButterKnife.bind(this, v!!)
        return v
    }

    private fun loadData() {
        // Posted to the UI thread because the adapter notification and the toast touch views.
        activity!!.runOnUiThread {

            // Once a wear is found it is kept, so the lookup is retried only while it is still
            // null.
            if (lastWear == null) {
                lastWear = getLocalLastWear(activity!!)
            }
            if (lastWear == null) {
                ToastUtil.ShowToast("error,无佩戴记录！")
            } else {
                // The list is cleared before querying, so a null or empty result leaves the list
                // empty rather than showing stale rows.
                list.clear()
                val list2 = queryAllYSRLEventByPatientIdCurWear(activity!!, lastWear!!.startTime, jclb)
                if (list2 != null && !list2.isEmpty()) {
                    list.addAll(list2)
                }
                ysrlEventAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Creates WearDaoUtils from the given context on the first call and returns the newest Wear
     * for patientId, or null.
     */
    private fun getLocalLastWear(context: Context): Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(context)
        }
        LogUtil.i(TAG, "wearDaoUtils == null " + (wearDaoUtils == null))
        return if (wearDaoUtils != null) wearDaoUtils!!.queryLastWearByPatientId(patientId!!) else null
    }

    /**
     * Returns the patient's events from wearStartTime onward that match type. The DAO helper is
     * built on the first call and reused after that.
     */
    private fun queryAllYSRLEventByPatientIdCurWear(context: Context, wearStartTime: String, type: String): List<YSRLEvent> {
		if (ysrlEventDaoUtils == null) {
			ysrlEventDaoUtils = YSRLEventDaoUtils(context)
        }
        return ysrlEventDaoUtils!!.queryAllYSRLEventByPatientIdCurWear(patientId!!, wearStartTime, type)
    }

}
