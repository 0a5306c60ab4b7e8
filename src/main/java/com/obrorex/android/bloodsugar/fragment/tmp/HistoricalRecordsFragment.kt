/*
 * Shows the signed-in patient's profile header and a paged list of wearing-time records, with
 * pull-to-refresh, load-more, long-press delete and tap-to-open-detail. initData reads the stored
 * profile and credentials, creates the presenter, requests page one and binds an adapter over the
 * shared list. The presenter reports back through the success and failure callbacks, which change
 * that list and the paging fields pageNum and canLoadMore. Deleting goes from showDialog to the
 * presenter, and a successful delete reloads the first page. A broadcast receiver is registered in
 * initData and unregistered in onDestroy, and its update callback changes the header.
 */
package com.obrorex.android.bloodsugar.fragment.tmp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.LongTermMonitoringActivity
import com.obrorex.android.bloodsugar.adapter.WearingTimesToIosAdapter
import com.obrorex.android.bloodsugar.bean.SendMessageEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew
import com.obrorex.android.bloodsugar.fragment.BaseFragment
import com.obrorex.android.bloodsugar.mvp.presenter.WearingTimesPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WearingTimesPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.WearingTimesView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UpdateBgBroadcast
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.obrorex.android.bloodsugar.view.RefereshListView

import kotlinx.android.synthetic.main.historicalrecords.*

class HistoricalRecordsFragment : BaseFragment(), WearingTimesView, UpdateBgBroadcast.UpadteListener {
    var avatar: String? = null
    var age: Int? = null
    var customDialog: CustomDialog?=null
    var wearingTimesPresenter: WearingTimesPresenter?= null
    var fullName: String? = null
    var gender: String? = null
    var isRegister = false
    var ACTION_TAG = "ChangeAvatar"
    // One receiver instance, so the object registered in registBroadcast is the same one
    // unregistered in onDestroy.
    val updateBgBroadcast = UpdateBgBroadcast()
    // The page last requested, starting at 1; refresh and delete reset it, load-more increments
    // it, and a failed load-more steps it back.
    var pageNum: Int = 1
    var pageSize: Int = 10
    var wearingTimesAdapter: WearingTimesToIosAdapter? = null
    // Cleared as soon as a page returns fewer than ten rows; load-more then shows a toast instead
    // of calling the presenter.
    var canLoadMore: Boolean = true
    var patientId: Int = 0
    var accessToken: String= ""
    // The adapter is built on this same list object, so notifyDataSetChanged shows any change made
    // to it here.
    var list: ArrayList<WearingTimesEntityNew.WearingHourMonitorsBean>? = arrayListOf()
    // Page one replaces the list and ends the refresh animation, and later pages append and end
    // the load-more animation. For example, seven rows returned for page 3 are appended and
    // canLoadMore becomes false.
    override fun loadPrivateEquipmentPatientlistWearingTimesTOiosSuccess(result: WearingTimesEntityNew) {
        // The threshold is the literal 10, not pageSize, so the two must stay equal.
        if (result.wearingHourMonitors!!.size < 10) {
            canLoadMore = false
        }
        if (pageNum==1) {
            list!!.clear()
            Log.e("devlog", "==刷新来的数据=")
            list!!.addAll(result.wearingHourMonitors!!)
            lv_history.finishRefresh()
        } else {
            Log.e("devlog", "==下拉的数据=")
            list!!.addAll(result.wearingHourMonitors!!)
            lv_history.finishLoadMore()
        }

        wearingTimesAdapter?.notifyDataSetChanged()
    }

    override fun loadPrivateEquipmentPatientlistWearingTimesTOiosFailed(message: String?) {
        lv_history.finishRefresh()
        lv_history.finishLoadMore()
        // After a failed load-more, pageNum is stepped back so the next load-more asks for the
        // same page again. For example, a failed page 3 leaves pageNum at 2, and the next
        // increment retries page 3.
        if (pageNum > 1) {
            pageNum--
        }

        wearingTimesAdapter?.notifyDataSetChanged()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    override fun DeleteWearingHourMonitorSuccess(result: SendMessageEntity) {
        closeDialog()
        // The list is emptied, then the first page is requested again; the success handler
        // refills it.
        list?.clear()
        pageNum = 1
        canLoadMore = true
        ToastUtil.ShowToast(result.message)
        wearingTimesPresenter!!.loadPrivateEquipmentPatientlistWearingTimesTOios(accessToken,patientId,pageNum,pageSize)
    }

    // The dialog closes and the message is only logged, with no toast, and the list stays as it
    // was.
    override fun DeleteWearingHourMonitorFailed(message: String?) {
        closeDialog()
        Log.e(ACTION_TAG,"====="+message)
    }

    // Each operation code reads its value from the same "avatar" extra: 1 sets the avatar image, 2
    // the name, 3 the gender, and 4 the age. Codes 3 and 4 rebuild the "gender  age" line from
    // both fields, and any other code is ignored.
    override fun update(context: Context, intent: Intent) {
        when(intent.getIntExtra("operation",0)){
            1 -> {
                avatar = intent.getStringExtra("avatar")
                val isPregnant = SharePreferUtil.getBoolean("isPregnant", false)
                // If the avatar fails to load, the placeholder is chosen from the stored age (20
                // when it is not a number), the gender text and the pregnancy flag.
                var options = RequestOptions()
                        .error(AppUtils.getSrc(SharePreferUtil.getStringN("age", "20").toIntOrNull() ?: 20, AppUtils.getGenderTxt(SharePreferUtil.getInt("gender", 0)), isPregnant))
                Glide.with(this)
                        .load(avatar)
                        .apply(options)
                        .into(ci_history)
            }
            2 -> {

                fullName = intent.getStringExtra("avatar")
                tv_history_name!!.text = fullName
            }
            3 -> {
                gender = intent.getStringExtra("avatar")
                tv_history_info.text = gender+"  "+age+"岁"
            }
            4 -> {
                var str =  intent.getStringExtra("avatar")
                // A missing extra gives 0, and a value that is not an integer makes toInt throw.
                age = if (str==null) 0 else str.toInt()
                tv_history_info.text = gender+"  "+age+"岁"
            }
        }
    }

    override fun wearingTimesViewSuccess(result: WearingTimesEntity) {


    }

    // The reference is cleared even when the dialog is already hidden, so a later showDialog
    // always builds a new one.
    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    // The dialog is shown first, and only then are its buttons looked up, because the views come
    // from R.layout.dialog. OK passes the ids to the presenter and leaves the dialog open until a
    // delete callback calls closeDialog.
    fun showDialog(text: String, id : ArrayList<Int>) {
        customDialog = CustomDialog(context, R.style.customDialog, R.layout.dialog)

        customDialog!!.show()
        val cancel = customDialog!!.findViewById<View>(R.id.cancel) as TextView
        val ok = customDialog!!.findViewById<View>(R.id.ok) as TextView
        (customDialog!!.findViewById<View>(R.id.tv_info) as TextView).text = text
        ok.setOnClickListener {
            wearingTimesPresenter?.DeleteWearingHourMonitor(accessToken,id)
        }
        // Cancel only dismisses the dialog and keeps the reference, which closeDialog later
        // clears.
        cancel.setOnClickListener { customDialog!!.dismiss() }
    }

    override fun wearingTimesViewFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    // This must run after onCreateView, because it writes to the views of the historicalrecords
    // layout. The broadcast is registered before any view is set.
    override fun initData() {
        registBroadcast()
        avatar = SharePreferUtil.getString("avatar", "")
        fullName = SharePreferUtil.getString("fullName", "")
        // Login stores gender as an Int (1 is 女) and age as a String.
        gender = AppUtils.getGenderTxt(SharePreferUtil.getInt("gender", 0))
        // A missing or non-numeric stored age is shown as 0.
        age = SharePreferUtil.getStringN("age", "").toIntOrNull() ?: 0
        val isPregnant = SharePreferUtil.getBoolean("isPregnant", false)
        var options = RequestOptions()
                .error(AppUtils.getSrc(SharePreferUtil.getStringN("age", "20").toIntOrNull() ?: 20, AppUtils.getGenderTxt(SharePreferUtil.getInt("gender", 0)), isPregnant))
        Glide.with(this)
                .load(avatar)
                .apply(options)
                .into(ci_history)
        tv_history_name!!.text = fullName
        tv_history_info.text = gender+"  "+age+"岁"
        // The token and patient id are read once here and reused for every later page or delete
        // request.
        accessToken = SharePreferUtil.getString("accessToken", "")!!
        patientId = SharePreferUtil.getInt("patientId", 0)

        wearingTimesPresenter = WearingTimesPresenterImpl(this)
        // The literals 1 and 10 match the initial pageNum and pageSize.
        wearingTimesPresenter!!.loadPrivateEquipmentPatientlistWearingTimesTOios(accessToken,patientId,1,10)
        // The header is added only when no adapter exists yet, so running this again on the same
        // instance does not stack a second header.
        if (wearingTimesAdapter==null){
            val header = layoutInflater.inflate(R.layout.item_history_header, null)
            lv_history.addHeaderView(header,null,false)
        }

        wearingTimesAdapter = WearingTimesToIosAdapter(list!!,context!!)
        lv_history.adapter = wearingTimesAdapter
        lv_history.setOnRefreshListener(object : RefereshListView.OnRefreshListener {
            override fun onRefresh() {
                Log.e("devlog", "刷新")
                // Refresh resets paging to page one. The success handler then clears the list
                // instead of appending to it.
                pageNum = 1
                canLoadMore = true
                wearingTimesPresenter!!.loadPrivateEquipmentPatientlistWearingTimesTOios(accessToken,patientId,pageNum,pageSize)
            }

        })
        lv_history.setOnLoadMoreListener(object : RefereshListView.OnLoadMoreListener {
            override fun onLoadMore() {
                Log.e("devlog", "下拉加载")
                // pageNum is incremented before canLoadMore is checked.
                pageNum++
                if (canLoadMore) {
                    wearingTimesPresenter!!.loadPrivateEquipmentPatientlistWearingTimesTOios(accessToken,patientId,pageNum,pageSize)
                } else {
                    ToastUtil.ShowToast("没有更多数据了")
                    lv_history.finishLoadMore()
                }
            }
        })
        // Adapter positions are turned into list indexes by subtracting two; the header added
        // above takes one of those positions. Returning true uses up the long press, so the item
        // click does not also fire.
        lv_history.onItemLongClickListener = AdapterView.OnItemLongClickListener { parent, view, position, id ->
            val id = arrayListOf(list!![position-2].wearingHourMonitorId!!)
            Log.e("devlog","========"+(position-2))


            showDialog("是否删除${list?.get(position-2)?.count}条记录",id)
            true
        }
        lv_history.setOnItemClickListener { parent, view, position, id ->

            val intent = Intent(context,LongTermMonitoringActivity::class.java)
            intent.putExtra("which",2)
            // The first 19 characters of a timestamp like yyyy-MM-ddTHH:mm:ss become yyyy.MM.dd
            // HH:mm:ss. A string shorter than 19 characters makes substring throw.
            val startTime : String? = list!![position-2].startTime?.substring(0,19)?.replace("-",".")?.replace("T"," ")
            intent.putExtra("startTime",startTime)
            val endTime : String? = list!![position-2].endTime?.substring(0,19)?.replace("-",".")?.replace("T"," ")
            intent.putExtra("endTime",endTime)

            startActivity(intent)
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is stored in the inherited field v, and ButterKnife binds it before
        // the view is returned.
        v = inflater.inflate(R.layout.historicalrecords, container,false)
        ButterKnife.bind(this, v!!)
        return v
    }




    // The receiver only hears intents whose action is ACTION_TAG, and it sends them to update
    // through setListener(this).
    private fun registBroadcast() {
        val filter = IntentFilter()
        filter.addAction(ACTION_TAG)
        updateBgBroadcast.setListener(this)
        activity?.registerReceiver(updateBgBroadcast, filter)
        isRegister = true
    }

    // The dialog is closed first and the receiver is then unregistered, only if registBroadcast
    // ran.
    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
        if (isRegister) {
            activity?.unregisterReceiver(updateBgBroadcast)
        }
    }
}
