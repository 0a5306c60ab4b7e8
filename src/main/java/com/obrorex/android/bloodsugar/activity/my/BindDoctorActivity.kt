/*
 * Shows the patient's linked doctors as a paged, searchable list and lets the user bind, unbind or
 * delete them. loadData sends the stored token, patient id, name filter and page number to the
 * list presenter. doctorListViewSuccess and doctorListViewFailed then merge or replace pages and
 * switch between the list and the empty view. Row actions store the tapped row in curDoctor and
 * open a confirm dialog, whose yes button calls bindDoctor. The result callbacks then change that
 * same curDoctor entry in list. initData must run before any load, because accessToken and
 * patientId are force-unwrapped.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.DoctorListAdapter
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.Doctor
import com.obrorex.android.bloodsugar.bean.DoctorListEntity
import com.obrorex.android.bloodsugar.bean.MessageCount
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.mvp.presenter.BindDoctorPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.BindDoctorPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.DoctorListPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.DoctorListPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.BindDoctorView
import com.obrorex.android.bloodsugar.mvp.view.DoctorListView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog
import kotlinx.android.synthetic.main.activity_bind_doctor.*

import org.greenrobot.eventbus.EventBus

/**
 * 绑定医生
 */
class BindDoctorActivity : BaseActivity(), DoctorListView, DoctorListAdapter.OnHandleListener,
    BindDoctorView {

    private val TAG = "BindDoctorActivity"
    var accessToken: String? = null
    var patientId: Int? = null
    /**
     * Both presenters are created lazily on first use and then reused.
     */
    var doctorListPresenter: DoctorListPresenter? = null
    var bindDoctorPresenter: BindDoctorPresenter? = null
    /**
     * Trimmed search text sent as the doctor-name filter; it stays an empty string until the user
     * types.
     */
    var doctorName = ""
    var list: ArrayList<Doctor> = ArrayList()
    var doctorListAdapter: DoctorListAdapter? = null
    var customDialog: CustomDialog? = null
    /**
     * Row the open dialog acts on; the bind and delete callbacks read it to update list in place.
     */
    var curDoctor: Doctor? = null
    private var wearDaoUtils: WearDaoUtils? = null
    /**
     * Set false once a page comes back shorter than Constant.LIST_PAGE_SIZE; every page-1 reload
     * sets it true again.
     */
    var canLoadMore = true
    /**
     * Page most recently requested; load-more raises it before requesting, and a failed load
     * lowers it again.
     */
    var pageNum = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_doctor)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        // initView calls initData before loadData, so the credentials are filled before the first
        // request force-unwraps them.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a confirm dialog that is still showing as the activity goes away.
        closeDialog()
    }

    override fun initView() {
        initTitle()
        initData()
        initListView()
        initSearch()
        // onResume also reloads page 1 each time the screen comes to the foreground.
        loadData(1)
    }

    private fun initSearch() {
        et_search.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                // Each edit restarts paging from page 1 with the new filter, so old pages are
                // replaced rather than appended.
                doctorName = editable.toString().trim()
                pageNum = 1
                canLoadMore = true
                loadData(1)
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Coming back from another screen, such as AddDoctorActivity, reloads page 1 from scratch.
        pageNum = 1
        canLoadMore = true
        loadData(1)
    }

    private fun initListView() {
        doctorListAdapter = DoctorListAdapter(list, this, this)
        refereshListView.adapter = doctorListAdapter
        refresh.setOnRefreshListener {
            LogUtil.i(TAG, "下拉刷新")
            pageNum = 1
            canLoadMore = true
            loadData(1)
        }
        refresh.setOnLoadMoreListener {
            LogUtil.i(TAG, "上拉加载")
            // The counter goes up before canLoadMore is checked. For example, pageNum 2 becomes 3
            // and page 3 is requested; if that request fails, doctorListViewFailed sets it back to
            // 2.
            pageNum++
            if (canLoadMore) {
                loadData(pageNum)
            } else {
                ToastUtil.ShowToast("没有更多数据了")
                refresh.finishLoadMore()
            }
        }
    }

    private fun loadData(page: Int) {
        if (doctorListPresenter == null) {
            doctorListPresenter = DoctorListPresenterImpl(this)
        }
        // Besides the name filter, an empty string is passed as the fourth argument, and the page
        // size is always Constant.LIST_PAGE_SIZE.
        doctorListPresenter!!.getPatientRelationDoctorList(
            accessToken!!, patientId!!, doctorName, "", page,
            Constant.LIST_PAGE_SIZE
        )
    }

    private fun initData() {
        // The defaults are an empty token and patient id 0 when nothing has been stored.
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
    }

    private fun initTitle() {
        // The title shows the left button, which closes this screen through finish().
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("我的医生")
        appTitle.setOnLeftButtonClickListener(View.OnClickListener {
            finish()
        })
    }

    override fun doctorListViewSuccess(result: DoctorListEntity) {
        if (result.data != null && result.data!!.records != null) {
            // A short page ends paging. With a page size of 10, a page with 7 records sets
            // canLoadMore false, so the next pull-up only shows the no-more-data toast.
            if (result.data!!.records!!.size < Constant.LIST_PAGE_SIZE) {
                canLoadMore = false
            }
            // Page 1 replaces the whole list and stops the refresh animation; later pages append
            // and stop the load-more animation.
            if (pageNum == 1) {
                list.clear()
                list.addAll(result.data!!.records!!)
                refresh.finishRefresh()
            } else {
                list.addAll(result.data!!.records!!)
                refresh.finishLoadMore()
            }
            if (doctorListAdapter != null) {
                doctorListAdapter!!.notifyDataSetChanged()
            }
        } else {
            // A response without data or records ends paging and stops both animations, since
            // either kind of load could have started it.
            canLoadMore = false
            refresh.finishRefresh()
            refresh.finishLoadMore()
        }
        // The empty view shows only when the first page has no records; later pages always leave
        // the list visible.
        if (pageNum == 1) {
            if (result.data == null || result.data!!.records == null || result.data!!.records!!.isEmpty()) {
                layout_empty.visibility = View.VISIBLE
                refresh.visibility = View.INVISIBLE
            } else {
                layout_empty.visibility = View.INVISIBLE
                refresh.visibility = View.VISIBLE
            }
        } else {
            layout_empty.visibility = View.INVISIBLE
            refresh.visibility = View.VISIBLE
        }
    }

    override fun doctorListViewFailed(message: String?) {
        refresh.finishRefresh()
        refresh.finishLoadMore()
        // Undoes the load-more increment so the next pull-up asks for the same page again; page 1
        // is never lowered.
        if (pageNum > 1) {
            pageNum--
        }
        if (doctorListAdapter != null) {
            doctorListAdapter!!.notifyDataSetChanged()
        }
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    /**
     * 添加
     */
    @OnClick(R.id.btn_add)
    fun onViewClicked(view: View) {
        // A click is ignored when AppUtils.isDoubleClick(500) reports it as a repeat.
        if (AppUtils.isDoubleClick(500)) {
            return
        }
        when (view.id) {
            com.obrorex.aitang.R.id.btn_add -> startActivity(Intent(this, AddDoctorActivity::class.java))
            else -> {
            }
        }
    }

    override fun handle(item: Doctor) {
        curDoctor = item
        // A bound doctor can be unbound only when no unfinished wear record exists for the
        // patient; an unbound doctor gets a bind prompt; any other or null relationshipType does
        // nothing.
        if (item.relationshipType != null && item.relationshipType == Constant.doctorRelationshipType.BIND) {
            val wear = getLocalLastWear(this)
            if (wear == null) {
                showDialog("是否解除绑定", item.doctorId, Constant.doctorRelationshipType.UNBIND)
            } else {
                ToastUtil.ShowToast("佩戴期间不允许解除绑定！")
            }
        } else if (item.relationshipType != null && item.relationshipType == Constant.doctorRelationshipType.UNBIND) {
            showDialog("是否绑定", item.doctorId, Constant.doctorRelationshipType.BIND)
        }
    }

    /**
     * 删除医生
     */
    override fun onDelDoctor(item: Doctor) {
        curDoctor = item
        // A null relationshipType makes bindDoctor send a delete-relation request.
        showDialog("是否删除", item.doctorId, null)
    }

    private fun bindDoctor(doctorId: Int, relationshipType: Int?) {
        // The progress dialog is closed by whichever success or failure callback the presenter
        // calls back.
        showProgressDialog("处理中")
        if (bindDoctorPresenter == null) {
            bindDoctorPresenter = BindDoctorPresenterImpl(this)
        }
        if (bindDoctorPresenter != null) {
            // Null (delete) and UNBIND both use delDoctorRelation, so unbinding also ends in
            // delDoctorRelationViewSuccess; only other types reach bindDoctor.
            if (relationshipType == null || relationshipType == Constant.doctorRelationshipType.UNBIND) {
                bindDoctorPresenter!!.delDoctorRelation(accessToken!!, patientId!!, doctorId)
            } else {
                bindDoctorPresenter!!.bindDoctor(accessToken!!, patientId!!, doctorId, relationshipType)
            }
        }
    }

    override fun bindDoctorViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // Code 0 means success. An unbound row is switched to BIND in place, so it stays in the
        // list without a reload.
        if (result.code == 0) {
            if (curDoctor!!.relationshipType == Constant.doctorRelationshipType.UNBIND) {
                curDoctor!!.relationshipType = Constant.doctorRelationshipType.BIND
            } else if (curDoctor!!.relationshipType == Constant.doctorRelationshipType.BIND) {
                // A row already marked BIND is removed. Its unread count is posted negated, so 3
                // unread becomes MessageCount(-3, 0) on the default EventBus.
                list.remove(curDoctor!!)
                val messageCount =
                    MessageCount(-curDoctor!!.unreadCount, 0)
                LogUtil.i(TAG, "清除未读聊天数量：" + -curDoctor!!.unreadCount)
                EventBus.getDefault().post(messageCount)
            }
            doctorListAdapter!!.notifyDataSetChanged()
            // The server's message is shown when present; otherwise a generic success text is
            // used.
            if (result.message.isNullOrEmpty()) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        } else {
            // A nonzero code is shown as a failure, and the list is left unchanged.
            if (result.message.isNullOrEmpty()) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun bindDoctorViewFailed(message: String?) {
        dismissProgressDialog()
        // The presenter's message is force-unwrapped here, so a null message throws.
        ToastUtil.ShowToast(message!!)
    }

    override fun delDoctorRelationViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        if (result.code == 0) {
            // Both delete and unbind remove curDoctor from the local list instead of reloading
            // from the server.
            list.remove(curDoctor)
            doctorListAdapter!!.notifyDataSetChanged()
            if (result.message.isNullOrEmpty()) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        } else {
            if (result.message.isNullOrEmpty()) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun delDoctorRelationViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    fun closeDialog() {
        if (customDialog != null && customDialog!!.isShowing) {
            customDialog!!.dismiss()
        }
        // Clearing the reference makes the next showDialog build a new dialog.
        customDialog = null
    }

    /**
     * 显示提示框
     */
    fun showDialog(message: String, doctorId: Int, relationshipType: Int?) {
        // One dialog instance is reused. Its text and listeners are set again on every call, so
        // the yes button uses this call's doctorId and relationshipType.
        if (customDialog == null) {
            customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog_bind_doctor)
        }
        customDialog!!.show()
        val tv_content = customDialog!!.findViewById<View>(R.id.tv_content) as TextView
        val btn_yes = customDialog!!.findViewById<View>(R.id.btn_yes) as Button
        val btn_no = customDialog!!.findViewById<View>(R.id.btn_no) as Button
        tv_content.text = message
        btn_yes.setOnClickListener {
            // The dialog closes before the request starts, so the progress dialog is not stacked
            // under it.
            customDialog!!.dismiss()
            bindDoctor(doctorId, relationshipType)
        }
        btn_no.setOnClickListener { customDialog!!.dismiss() }
    }

    private fun getLocalLastWear(context: Context): Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(this)
        }
        // A non-null result means the patient has a wear that has not finished, which handle uses
        // to block unbinding; the DAO is created once on first use.
        return wearDaoUtils!!.queryLastNotFinishWearByPatientId(patientId!!)
    }

}
