/*
 * Lists the DLEvent records stored locally for the current patient's latest wear period. initData
 * reads patientId from preferences and attaches dlEventAdapter to list. Every onResume runs
 * loadData, which looks up the newest Wear if none is cached, fetches the DLEvents from that
 * wear's startTime, refills list in place and notifies the adapter. Because the adapter keeps a
 * reference to list, the contents are swapped rather than the object, and loadData needs
 * dlEventAdapter and patientId to be set by initData already.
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
import com.obrorex.android.bloodsugar.adapter.DlEventRecordDetailListAdapter
import com.obrorex.android.bloodsugar.db.DLEventDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil

class EventRecordDetailMotionFragment : BaseFragment() {

    private val TAG = "EventRecordDetailMotionFragment"

    private var wearDaoUtils: WearDaoUtils? = null

    //请求接口传递的参数
    var accessToken: String? = null
    var patientId: Int? = null
    var lastWear: Wear? = null

    private var dlEventDaoUtils: DLEventDaoUtils? = null


    var list: ArrayList<DLEvent>? = ArrayList()
    var dlEventAdapter: DlEventRecordDetailListAdapter? = null


    override fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "");
        // 0 is the fallback when no patientId is stored; both DAO lookups pass this value.
        patientId = SharePreferUtil.getInt("patientId", 0)

        dlEventAdapter = DlEventRecordDetailListAdapter(list!!, activity!!)
        view!!.findViewById<ListView>(R.id.listView).adapter = dlEventAdapter

    }

    override fun onResume() {
        super.onResume()

        loadData()


    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_event_record_bg_sub, container, false) as View
        ButterKnife.bind(this, v!!)

        return v

    }


    private fun loadData() {
        // Called from onResume on the main thread, so runOnUiThread runs the block at once rather
        // than queuing it.
        activity!!.runOnUiThread() {
            // The cached lastWear is kept across resumes, so this lookup repeats only until a Wear
            // is first found.
            if (null == lastWear) {
                lastWear = getLocalLastWear(activity!!)
            }

            if (null != lastWear) {
                list!!.clear()
                //从本地数据库获取数据
                val list1 = queryAllDlEventByPatientIdCurWear(activity!!, lastWear!!.startTime)
                // Because the list is cleared before the query, an empty result leaves no rows,
                // and a result of 4 events yields exactly 4 rows.
                if (list1 != null && !list1.isEmpty()) {
                    list!!.addAll(list1)
                }
                dlEventAdapter!!.notifyDataSetChanged()
            } else {
                // With no wear stored for patientId, only a toast is shown and the list is left as
                // it was.
                ToastUtil.ShowToast("error,无佩戴记录！")
            }

        }


    }


    /**
     * 获取本地存储的最新一条佩戴记录
     */
    private fun getLocalLastWear(context: Context): Wear? {
        if (null == wearDaoUtils) {
            wearDaoUtils = WearDaoUtils(context)
        }
        LogUtil.i(TAG, "wearDaoUtils == null " + (wearDaoUtils == null))
        return wearDaoUtils?.queryLastWearByPatientId(patientId!!)
    }


    private fun queryAllDlEventByPatientIdCurWear(
            context: Context,
            wearStartTime: String
    ): List<DLEvent> {
        // Created on first use from the activity and kept for later loads.
        if (dlEventDaoUtils == null) {
            dlEventDaoUtils = DLEventDaoUtils(context)
        }

        return dlEventDaoUtils!!.queryAllDLEventByPatientIdCurWear(
                patientId!!,
                wearStartTime
        )
    }


}
