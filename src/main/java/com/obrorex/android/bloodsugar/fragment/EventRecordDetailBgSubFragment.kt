/*
 * Shows in a ListView the blood-sugar events of the stored patient recorded since the start of
 * that patient's latest wear, filtered by the bg_input_type argument that the host tab passes in.
 * initData reads the token, patient id and filter and binds an adapter to the shared list field.
 * onResume then reloads that same list from the local database on the UI thread. The latest wear
 * is looked up once and cached, and both DAO helpers are created lazily and reused.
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
import com.obrorex.android.bloodsugar.adapter.CbEventRecordDetailListAdapter
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil

class EventRecordDetailBgSubFragment : BaseFragment() {

    private val TAG = "EventRecordDetailBgSubFragment"
    var accessToken: String? = null
    var patientId: Int? = null
    /**
     * Filter passed to the event query; it is null when no argument is given, as for tab 0.
     */
    var bloodCbStatus: String? = null//默认是全部
    /**
     * Cached after the first successful lookup, so later reloads keep the same wear start time.
     */
    var lastWear: Wear? = null
    /**
     * The adapter holds this instance, so loadData changes it in place instead of replacing it.
     */
    var list = ArrayList<CbEvent>()
    var cbEventAdapter: CbEventRecordDetailListAdapter? = null

    override fun initData() {

        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        val bundle = arguments
        if (bundle != null) {
            bloodCbStatus = bundle.getString("bg_input_type")
            LogUtil.i(TAG, "frag 接收到的类型是：$bloodCbStatus")
        }
        cbEventAdapter = CbEventRecordDetailListAdapter(list, activity!!)
        val listView = view!!.findViewById<ListView>(R.id.listView)
        listView.adapter = cbEventAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume so the list reflects new database rows.
        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_event_record_bg_sub, container, false)
        ButterKnife.bind(this, v!!)

        return v
    }


    private fun loadData() {
        activity!!.runOnUiThread {
            // Queried only while no wear is cached; a missing wear is looked up again on the next
            // resume.
            if (lastWear == null) {
                lastWear = getLocalLastWear(activity!!)
            }
            if (lastWear != null) {

                // Cleared before the query so old and new rows never mix; an empty result leaves
                // an empty list.
                list.clear()
                val tempList = queryAllCbEventByPatientIdCurWear(activity!!, lastWear!!.startTime, bloodCbStatus)
                if (tempList != null && tempList.isNotEmpty()) {
                    list.addAll(tempList)
                }
                cbEventAdapter!!.notifyDataSetChanged()
                return@runOnUiThread
            }

            // Reached only when no wear exists; the list is left as it was.
            ToastUtil.ShowToast("error,无佩戴记录！")

        }
    }

    /**
     * 查询指定类型的血糖事件（血糖测量类型，餐前，餐后）
     * db
     *
     * @param bloodCbStatus
     * @return
     */
    private fun queryAllCbEventByPatientIdCurWear(context: Context, wearStartTime: String, bloodCbStatus: String?): List<CbEvent> {
        if (cbEventDaoUtils == null) {
            cbEventDaoUtils = CbEventDaoUtils(context)
        }
        return cbEventDaoUtils!!.queryAllCbEventByPatientIdCurWear(patientId!!, wearStartTime, bloodCbStatus)
    }


    /**
     * Both helpers are created on first use with the calling context and then reused.
     */
    private var cbEventDaoUtils: CbEventDaoUtils? = null//血糖数据dao
    private var wearDaoUtils: WearDaoUtils? = null

    /**
     * 从本地数据库获取最近的一次佩戴
     *
     * @param context
     * @return 未佩戴为空
     */
    private fun getLocalLastWear(context: Context): Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(context)
        }
        LogUtil.i(TAG, "wearDaoUtils == null " + (wearDaoUtils == null))
        return if (wearDaoUtils != null) {
            wearDaoUtils!!.queryLastWearByPatientId(patientId!!)
        } else {
            null
        }
    }

}
