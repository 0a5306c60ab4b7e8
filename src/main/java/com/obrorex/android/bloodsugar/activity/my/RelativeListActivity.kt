/*
 * Shows the signed-in patient's relatives as a paged list and lets the user approve, reject or
 * delete each one, or share an invitation. The screen builds itself through initView, which loads
 * page 1. Every request goes through one lazily created presenter, whose results come back through
 * the RelativesView callbacks. Those callbacks read the shared pageNum and canLoadMore to decide
 * whether to replace or append rows. The row handlers must store the chosen item in relative, and
 * targetStatus where needed, before confirming, because the success callbacks change that stored
 * item.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.RelativeListAdapter
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.Relative
import com.obrorex.android.bloodsugar.bean.RelativesEntity
import com.obrorex.android.bloodsugar.mvp.presenter.RelativePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.RelativesPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.RelativesView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.NetworkUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.obrorex.android.bloodsugar.view.RefereshListView
import kotlinx.android.synthetic.main.activity_relative_list.*

class RelativeListActivity : BaseActivity(), RelativesView, RelativeListAdapter.OnHandleListener {

    private val TAG = "RelativeListActivity"

    // The adapter holds this same list instance, so it is changed in place and never reassigned.
    // Each change is followed by notifyDataSetChanged.
    var list = ArrayList<Relative>()

    // Becomes false once a page returns fewer records than Constant.LIST_PAGE_SIZE, or returns no
    // data. Only a pull-to-refresh sets it back to true.
    var canLoadMore = true
    // The page last requested. The callbacks treat page 1 as a replace and any later page as an
    // append.
    var pageNum = 1
    var relativePresenter: RelativePresenter? = null
    var relativeListAdapter: RelativeListAdapter? = null
    // The row picked by the most recent onAgree, onReject or onDel. The update and delete success
    // callbacks act on whatever item is stored here when they run.
    var relative: Relative? = null
    var targetStatus: String? = null//目标状态

    // accessToken and patientId are read from preferences in initData, with defaults "" and 0.
    // Each request unwraps them with !!, so initData must run before any request.
    var accessToken: String? = null
    var patientId: Int? = null
    var customDialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_relative_list)

        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    override fun initView() {
        initTitle()
        initData()
        initListView()
        // The first load happens only after initData has filled the credentials and initListView
        // has attached the adapter.
        loadData(1)
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("我的亲友")
        appTitle.setOnLeftButtonClickListener {
            finish()
        }
    }

    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
    }

    private fun initListView() {
        relativeListAdapter = RelativeListAdapter(list, this, this)
        refereshListView.adapter = relativeListAdapter

        refereshListView.setOnRefreshListener(object : RefereshListView.OnRefreshListener {
            override fun onRefresh() {
                LogUtil.i(TAG, "下拉刷新")
                // Resetting both fields makes the success callback clear the list and allows
                // load-more again.
                pageNum = 1
                canLoadMore = true
                loadData(pageNum)
            }
        })

        refereshListView.setOnLoadMoreListener(object : RefereshListView.OnLoadMoreListener {
            override fun onLoadMore() {//上拉加载
                LogUtil.i(TAG, "上拉加载")
                // The page number goes up before the check. A failed request lowers it again in
                // RelativesViewFailed, so the next pull retries the same page.
                pageNum++
                if (canLoadMore) {
                    loadData(pageNum)
                } else {
                    ToastUtil.ShowToast("没有更多数据了")
                    refereshListView.finishLoadMore()
                }
            }
        })
    }

    // The presenter is created on first use and shared with the update and delete requests. The
    // progress dialog stays open until one of the view callbacks closes it.
    private fun loadData(page: Int) {
        showProgressDialog("处理中")
        if (relativePresenter == null) {
            relativePresenter = RelativesPresenterImpl(this)
        }
        relativePresenter!!.getRelativeList(accessToken!!, patientId!!, page, Constant.LIST_PAGE_SIZE)
    }

    private fun updateRelativeStatus(item: Relative, status: Int) {
        showProgressDialog("处理中")
        if (relativePresenter == null) {
            relativePresenter = RelativesPresenterImpl(this)
        }
        relativePresenter!!.updateRelativeStatus(accessToken!!, patientId!!, item.relativesPatientId!!, status)
    }

    private fun deletePatientRelativesRelated(item: Relative) {
        showProgressDialog("处理中")
        if (relativePresenter == null) {
            relativePresenter = RelativesPresenterImpl(this)
        }
        relativePresenter!!.deletePatientRelativesRelated(accessToken!!, patientId!!, item.relativesOpenId!!,item.relativesPatientId!!)
    }

    @OnClick(R.id.btn_add)
    fun onViewClicked(view: View) {
        when (view.id) {
            com.obrorex.aitang.R.id.btn_add -> {
                val patientName = SharePreferUtil.getString("fullName", "")
                if (NetworkUtil.CheckNetworkConnected()) {
                    // The invitation is shared only when a network connection is present. Its
                    // title is the patient's stored fullName followed by a fixed suffix.
                    WxShareAndLoginUtils.shareInvitationRelative(this, patientId!!, patientName + "的亲友邀请", "", -1)
                } else {
                    val noNetwork = getString(R.string.noNetwork2)
                    ToastUtil.ShowToast(noNetwork)
                }
            }
        }
    }

    // If LIST_PAGE_SIZE were 10 and page 2 returned 7 records, canLoadMore would become false and
    // the 7 rows would be appended. A later pull would then only show the no-more-data toast.
    override fun RelativesViewSuccess(result: RelativesEntity) {
        dismissProgressDialog()
        if (result.data != null && result.data!!.records != null) {
            if (result.data!!.records!!.size < Constant.LIST_PAGE_SIZE) {
                canLoadMore = false
            }
            if (pageNum == 1) {
                list.clear()
                list.addAll(result.data!!.records!!)
                refereshListView.finishRefresh()
            } else {
                list.addAll(result.data!!.records!!)
                refereshListView.finishLoadMore()
            }
            if (relativeListAdapter != null) {
                relativeListAdapter!!.notifyDataSetChanged()
            }
        } else {
            // With no data, both refresh and load-more are finished, because the callback cannot
            // tell which one started the request.
            canLoadMore = false
            refereshListView.finishRefresh()
            refereshListView.finishLoadMore()
        }
        // The empty layout replaces the list only when page 1 comes back empty. An empty later
        // page leaves the rows already shown in place.
        if (pageNum == 1 && (result.data == null || result.data!!.records == null || result.data!!.records!!.isEmpty())) {
            layout_empty.visibility = View.VISIBLE
            refereshListView.visibility = View.INVISIBLE
        } else {
            layout_empty.visibility = View.INVISIBLE
            refereshListView.visibility = View.VISIBLE
        }
    }

    override fun RelativesViewFailed(message: String?) {
        dismissProgressDialog()
        // Page 1 is never lowered, so a failed refresh still retries page 1.
        if (pageNum > 1) {
            pageNum--
        }
        refereshListView.finishRefresh()
        refereshListView.finishLoadMore()

        if (relativeListAdapter != null) {
            relativeListAdapter!!.notifyDataSetChanged()
        }
        message?.let { ToastUtil.ShowToast(it) }
    }

    override fun updateRelativeViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // A code of 0 means success. In both branches the server message is shown when present,
        // otherwise a fixed text.
        if (result.code == 0) {
            // Only the local row's status changes, to "1" or "2" from targetStatus, and the list
            // is not reloaded.
            relative!!.patientVerifyStatus = targetStatus
            relativeListAdapter!!.notifyDataSetChanged()
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun updateRelativeViewFailed(message: String?) {
        dismissProgressDialog()
        if (TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast("操作失败!请重试！")
        } else {
            ToastUtil.ShowToast(message!!)
        }
    }

    override fun delRelativeViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        if (result.code == 0) {
            // Removes the stored row from the local list without fetching the page again.
            list.remove(relative!!)
            relativeListAdapter!!.notifyDataSetChanged()
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun delRelativeViewFailed(message: String?) {
        dismissProgressDialog()
        if (TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast("操作失败!请重试！")
        } else {
            ToastUtil.ShowToast(message!!)
        }
    }

    override fun onAgree(item: Relative) {
        relative = item
        // targetStatus is the string form of the status 1 passed to the request, so the row
        // matches the server after success. onReject pairs "2" with 2 in the same way.
        targetStatus = "1"
        showDialog("通过申请？", item, 1, false)
    }

    override fun onReject(item: Relative) {
        relative = item
        targetStatus = "2"
        showDialog("拒绝申请？", item, 2, false)
    }

    override fun onDel(item: Relative) {
        relative = item
        // No status goes with a delete, so targetStatus keeps its last value, which the delete
        // path never reads.
        showDialog("确认删除？", item, null, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
    }

    // Setting the field to null makes the next showDialog build a new dialog. This runs from
    // onDestroy so the dialog does not outlive the activity.
    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }

        customDialog = null
    }

    // The dialog is created once and reused. Both click listeners are replaced on every call, so
    // Yes always acts on the item and flags of the latest call. status must be non-null whenever
    // isDel is false.
    fun showDialog(message: String, item: Relative, status: Int?, isDel: Boolean) {
        if (customDialog == null) {
            customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog_bind_doctor)
        }

        customDialog!!.show()
        val tvContent = customDialog!!.findViewById<TextView>(R.id.tv_content)
        val btnYes = customDialog!!.findViewById<Button>(R.id.btn_yes)
        val btnNo = customDialog!!.findViewById<Button>(R.id.btn_no)

        tvContent.setText(message)

        btnYes.setOnClickListener {
            // The confirm dialog is closed before the request starts, so only the progress dialog
            // stays on screen while it runs.
            customDialog!!.dismiss()
            if (isDel) {
                deletePatientRelativesRelated(item)
            } else {
                updateRelativeStatus(item, status!!)
            }
        }

        btnNo.setOnClickListener { customDialog!!.dismiss() }
    }
}
