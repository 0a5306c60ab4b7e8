/*
 * Shows the patient's list of related doctors with name search, pull-to-refresh and paged loading,
 * and lets the user bind, unbind or delete a doctor after a confirmation dialog. onViewCreated
 * reads the access token and patient id from preferences, then wires the list and search box and
 * requests page 1. DoctorListPresenter reports back through doctorListViewSuccess/Failed, which
 * replace or extend the shared list behind the adapter. Adapter callbacks store the tapped doctor
 * in curDoctor and open the dialog. Confirming calls bindDoctor, whose presenter result callbacks
 * update that same doctor and the list.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.my.AddDoctorActivity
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
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zhy.autolayout.AutoLinearLayout
import org.greenrobot.eventbus.EventBus

class BindDoctorFragment : BaseFragment(), DoctorListView, DoctorListAdapter.OnHandleListener, BindDoctorView {

    private val TAG = "BindDoctorActivity"

    /**
     * 查询的医生
     */
    var doctorName:String = ""

    /**
     * 与医生关系列表
     */
    var list: ArrayList<Doctor> = arrayListOf()

    /**
     * Cleared when a response has no records or fewer than Constant.LIST_PAGE_SIZE of them, and
     * set back to true by a refresh or a new search.
     */
    var canLoadMore:Boolean = true

    /**
     * One-based page of the latest list request; doctorListViewSuccess uses it to choose between
     * replacing the list (page 1) and appending to it.
     */
    var pageNum = 1

    var doctorListAdapter: DoctorListAdapter? = null


    var doctorListPresenter: DoctorListPresenter? = null


    var bindDoctorPresenter:BindDoctorPresenter? = null

    var accessToken:String? = null

    /**
     * Read from preferences with a default of 0; later dereferenced with !!.
     */
    var patientId:Int? = null

    /**
     * Doctor acted on by the open dialog; the result callbacks read it with !!, so handle or
     * onDelDoctor must run before bindDoctor.
     */
    var curDoctor: Doctor? = null

    /**
     * Kept between showDialog calls and reused; closeDialog drops it so the next call builds a new
     * one.
     */
    var customDialog: CustomDialog? = null

    private var wearDaoUtils: WearDaoUtils? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * initData must run before loadData, because loadData dereferences accessToken and patientId
     * with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        initData()
        initListView()
        initSearch()
        loadData(1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v=inflater.inflate(R.layout.activity_bind_doctor, container,false)
        // Binds the @OnClick handler for R.id.btn_add to this fragment.
        ButterKnife.bind(this,v as View)
        return v
    }

    private fun registeMessageCountEvent() {
        // The isRegistered checks keep EventBus from raising an error on a second register or on
        // unregistering an unregistered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unRegisterMessageCountEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initSearch() {
        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit restarts paging from page 1 with the new filter, so each keystroke sends
            // its own request.
            override fun afterTextChanged(editable: Editable?) {
                 doctorName = editable.toString().trim()
                 pageNum = 1
                 canLoadMore = true
                 loadData(1)
            }
        } )
    }

    private fun initListView() {
        doctorListAdapter = DoctorListAdapter(list,requireContext(),this)
        requireView().findViewById<ListView>(R.id.refereshListView).adapter = doctorListAdapter
        // Pull-down resets paging and asks for page 1 again, which replaces the list on success.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener{ refreshLayout: RefreshLayout ->
            LogUtil.i(TAG,"下拉刷新")
            pageNum=1
            canLoadMore=true
            loadData(1)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener  { refreshLayout: RefreshLayout ->
            LogUtil.i(TAG,"上拉加载")
            // pageNum goes up before canLoadMore is checked; when no more pages exist, the
            // load-more animation is ended at once with a toast.
            pageNum++
            if(canLoadMore){
                loadData(pageNum)
            }else{
                ToastUtil.ShowToast("没有更多数据了")
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            }

        }
    }

    private fun loadData(page:Int) {
        if (doctorListPresenter == null) {
            doctorListPresenter=DoctorListPresenterImpl(this)
        }
        // The page argument is what the server gets; the success callback branches on pageNum
        // instead, so the two match only when callers set pageNum first.
        doctorListPresenter!!.getPatientRelationDoctorList(accessToken!!,patientId!!,doctorName,"", page,
            Constant.LIST_PAGE_SIZE
        )
    }

    override fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId =  SharePreferUtil.getInt("patientId", 0)
    }

    private fun initTitle() {
        requireView().findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        requireView().findViewById<AppTitle>(R.id.appTitle).setAppTitle("我的医生")
    }

    /**
     * A response shorter than one page marks the end of the data, e.g. a page-2 response with
     * fewer than LIST_PAGE_SIZE records is appended and then load-more stops requesting.
     */
    override fun doctorListViewSuccess(result: DoctorListEntity) {
        if (result.data != null && result.data!!.records != null) {
            if(result.data!!.records!!.size < Constant.LIST_PAGE_SIZE){
                canLoadMore = false;
            }
            if(pageNum==1) {
                list!!.clear()
                list!!.addAll(result.data!!.records!!)
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            }else{
                list!!.addAll(result.data!!.records!!)
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            }
            if (doctorListAdapter!=null) {
                doctorListAdapter!!.notifyDataSetChanged()
            }
        } else {
            canLoadMore = false;
        }
        // The empty placeholder is shown only for page 1 with no records; the early return leaves
        // the list hidden, and every other outcome shows the list.
        if(pageNum==1){
            if (result.data == null || result.data!!.records == null || result.data!!.records!!.isEmpty()) {
                requireView().findViewById<AutoLinearLayout>(R.id.layout_empty).visibility=(View.VISIBLE)
                requireView().findViewById<ListView>(R.id.refereshListView).visibility=(View.INVISIBLE)
                return
            }
        }
        requireView().findViewById<AutoLinearLayout>(R.id.layout_empty).visibility=(View.INVISIBLE)
        requireView().findViewById<ListView>(R.id.refereshListView).visibility=(View.VISIBLE)
    }

    /**
     * Ends both animations, since the request may have come from either gesture. Rolling pageNum
     * back makes the next pull-up request the same page again: a failed page 3 leaves pageNum at
     * 2, and the next pull-up asks for 3.
     */
    override fun doctorListViewFailed(message: String?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        if (doctorListAdapter!=null) {
            doctorListAdapter!!.notifyDataSetChanged()
        }
        if(message!=null){
            ToastUtil.ShowToast(message)
        }
        if(pageNum>1){
            pageNum--
        }
    }

    @OnClick( R.id.btn_add )
    public fun onViewClicked(view: View) {
        // Taps that AppUtils.isDoubleClick(500) flags are dropped, so a fast double tap opens
        // AddDoctorActivity once.
        if(AppUtils.isDoubleClick(500)){
            return
        }
        when (view.id) {
            R.id.btn_add -> {
                startActivity(Intent(requireActivity().applicationContext, AddDoctorActivity::class.java))
            }
        }
    }

    /**
     * 与医生建立联系
     * @param doctorId Int
     */
    private fun bindDoctor(doctorId:Int,relationshipType:Int?) {

        // The progress dialog opened here is dismissed by each of the four presenter result
        // callbacks. A non-null relationshipType is sent as the target relationship, and null
        // means the relation is deleted.
        showProgressDialog("处理中")
        if (bindDoctorPresenter ==null) {
            bindDoctorPresenter = BindDoctorPresenterImpl(this)
        }
        if(relationshipType!=null){
            bindDoctorPresenter!!.bindDoctor(accessToken!!,patientId!!,doctorId,relationshipType)
        }else{
            bindDoctorPresenter!!.delDoctorRelation(accessToken!!,patientId!!,doctorId)
        }
    }


    /**
     * Dismisses only when showing, then forgets the dialog so no stale instance is reused.
     */
    fun closeDialog(){
        if(customDialog!=null) {
            if(customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    /**
     * 显示对话框
     * @param message String
     */
    fun showDialog(message:String,doctorId:Int,relationshipType:Int?) {
        // Listeners are set again on every call, so the buttons always act on the doctorId and
        // relationshipType of this call even when the dialog is reused.
        if(customDialog==null) {
            customDialog = CustomDialog(requireContext(), R.style.customDialog, R.layout.dialog_bind_doctor)
        }
        customDialog!!.show()
        val  tv_content =customDialog!!.findViewById(R.id.tv_content) as TextView
        val btn_yes =customDialog!!.findViewById(R.id.btn_yes) as Button
        val btn_no =customDialog!!.findViewById(R.id.btn_no) as Button
        tv_content.setText(message)
        btn_yes.setOnClickListener {
            customDialog!!.dismiss()
            bindDoctor(doctorId,relationshipType)
        }
        btn_no.setOnClickListener {
            customDialog!!.dismiss()
        }
    }

    /**
     * A bound doctor offers unbinding unless an unfinished wear exists for this patient, and an
     * unbound doctor offers binding; a null or other relationshipType does nothing.
     */
    override fun handle(item: Doctor) {
        curDoctor = item
        if(item.relationshipType!=null  && item.relationshipType==Constant.doctorRelationshipType.BIND){
            val lastWear = getLocalLastWear(requireContext())
            if(lastWear==null) {
                //已经绑定
                showDialog("是否解除绑定", item.doctorId, Constant.doctorRelationshipType.UNBIND)
            }else{
                ToastUtil.ShowToast("佩戴期间不允许解除绑定！")
            }
        }else if(item.relationshipType!=null  && item.relationshipType==Constant.doctorRelationshipType.UNBIND) {
            //未绑定
            showDialog("是否绑定", item.doctorId, Constant.doctorRelationshipType.BIND)
        }

    }

    /**
     * Passing null as the relationship type makes bindDoctor call delDoctorRelation.
     */
    override fun onDelDoctor(item: Doctor) {
        curDoctor = item
        showDialog("是否删除", item.doctorId, null)
    }

    /**
     * A code of 0 counts as success. curDoctor still holds its pre-request type, so UNBIND means
     * it was just bound and is flipped to BIND in place, while BIND means it was just unbound and
     * its row is removed.
     */
    override fun bindDoctorViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        if (result.code==0) {
            if (curDoctor!!.relationshipType!=null && curDoctor!!.relationshipType==Constant.doctorRelationshipType.UNBIND) {
                curDoctor!!.relationshipType = Constant.doctorRelationshipType.BIND
            } else if (curDoctor!!.relationshipType!=null && curDoctor!!.relationshipType==Constant.doctorRelationshipType.BIND) {
                list.remove(curDoctor!!)

                //清除未读消息数
                val messageCount = MessageCount(-curDoctor!!.unreadCount,0)
                LogUtil.i(TAG,"清除未读聊天数量：${-curDoctor!!.unreadCount}")
                EventBus.getDefault().post(messageCount)
            }
            doctorListAdapter!!.notifyDataSetChanged()
            // An empty server message falls back to a generic success text; the failure branch
            // does the same with a failure text.
            if(TextUtils.isEmpty( result.message)){
                ToastUtil.ShowToast("操作成功")
            }else{
                ToastUtil.ShowToast(result.message)
            }
        } else {
            if(TextUtils.isEmpty(result.message)){
                ToastUtil.ShowToast("操作失败!请重试！")
            }else{
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun bindDoctorViewFailed(message: String?) {
        dismissProgressDialog()
        // A null message falls back to a generic failure text.
        ToastUtil.ShowToast(message ?: "操作失败!请重试！")
    }

    /**
     * Removes the row on code 0; unlike unbinding, no unread-count event is posted.
     */
    override fun delDoctorRelationViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        if (result.code==0) {
            list.remove(curDoctor)
            doctorListAdapter!!.notifyDataSetChanged()
            if(TextUtils.isEmpty( result.message)){
                ToastUtil.ShowToast("操作成功")
            }else{
                ToastUtil.ShowToast(result.message)
            }
        } else {
            if(TextUtils.isEmpty(result.message)){
                ToastUtil.ShowToast("操作失败!请重试！")
            }else{
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun delDoctorRelationViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message ?: "操作失败!请重试！")
    }


    /**
     * Builds the DAO on first use and queries by patientId; a null result means no wear is in
     * progress, which is what lets handle offer unbinding.
     */
    private fun getLocalLastWear(context: Context): Wear? {
        if(wearDaoUtils==null){
            wearDaoUtils = WearDaoUtils(requireContext())
        }
        return wearDaoUtils!!.queryLastNotFinishWearByPatientId(patientId!!)
    }
}
