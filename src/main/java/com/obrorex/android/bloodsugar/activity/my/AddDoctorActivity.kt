/*
 * Lets a patient search for doctors, by doctor name or by hospital name, in a paged
 * pull-to-refresh list, and bind one after a confirm dialog. Typing, refreshing, loading more and
 * switching category all reset or advance the shared paging state and then call loadData. The list
 * presenter reports back through addDoctorListViewSuccess/Failed, which read the current pageNum
 * to decide whether to replace or append rows. Binding goes through addDoctorPresenter, whose
 * callbacks close the progress dialog and finish the screen when the server returns code 0.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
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
import com.obrorex.android.bloodsugar.mvp.presenter.AddDoctorListPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.AddDoctorPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AddDoctorListView
import com.obrorex.android.bloodsugar.mvp.view.AddDoctorView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog
import kotlinx.android.synthetic.main.activity_add_doctor.*

/**
 *  添加医生
 */
class AddDoctorActivity: BaseActivity(), AddDoctorListView, AddDoctorView, DoctorListAdapter.OnHandleListener {
    private val TAG = "AddDoctorActivity"

    // Read lazily on first access and kept afterwards, so later changes to the stored preference
    // are not seen by this screen; falls back to 0 when absent.
    val patientId: Int by lazy { SharePreferUtil.getInt("patientId", 0) }
    val accessToken: String by lazy { SharePreferUtil.getString("accessToken", "") ?: "" }
    //搜索内容
    var mSearchName = ""
    val list: ArrayList<Doctor> = ArrayList()
    // The adapter holds this same list instance, so callbacks mutate list in place and then call
    // notifyDataSetChanged.
    val doctorListAdapter: DoctorListAdapter by lazy { DoctorListAdapter(list, this, this) }
    //是否还能上拉加载
    var canLoadMore = true
    // Page last asked for, starting at 1; the list callbacks compare it with 1 to choose between
    // replacing and appending rows.
    var pageNum = 1

    val addDoctorListPresenter: AddDoctorListPresenterImpl by lazy { AddDoctorListPresenterImpl(this) }
    val addDoctorPresenter: AddDoctorPresenterImpl by lazy { AddDoctorPresenterImpl(this) }

    var customDialog: CustomDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_doctor)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
    }

    override fun initView() {
        initTitle()
        initListView()
        initSearch()
        loadData(1)
    }

    // This also runs right after onCreate, so on first start page 1 is requested here as well as
    // in initView. canLoadMore is set back to true.
    override fun onResume() {
        super.onResume()
        pageNum = 1
        canLoadMore = true
        loadData(pageNum)
    }

    private fun initSearch(){
        et_search.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every text change restarts the search from page 1 with the trimmed text, so each
                // keystroke sends one request.
                mSearchName = editable.toString().trim()
                LogUtil.i(TAG, "【搜索内容】："+mSearchName)
                pageNum = 1
                canLoadMore = true
                loadData(1)
                // The page 1 request above is sent before this reset, so for cleared text it still
                // uses the category that was selected.
                if(TextUtils.isEmpty(mSearchName)){
                    layout_search_category.visibility = View.GONE
                    //恢复初始状态
                    setSearchCategoryStyle(1)
                    searchCategory = 1
                }
            }
        })
    }
    private fun initListView() {
        refereshListView.adapter = doctorListAdapter
        refresh.setOnRefreshListener {
            LogUtil.i(TAG, "下拉刷新")
            pageNum = 1
            canLoadMore = true
            loadData(1)
        }
        // pageNum is advanced before canLoadMore is checked; if the request then fails,
        // addDoctorListViewFailed steps it back by one.
        refresh.setOnLoadMoreListener {
            LogUtil.i(TAG, "上拉加载")
            pageNum++
            if (canLoadMore) {
                loadData(pageNum)
            } else {
                ToastUtil.ShowToast("没有更多数据了")
                refresh.finishLoadMore()
            }
        }


    }

    //搜索类别：1 按医生名称，2 按医院名称
    var searchCategory = 1

    // Category 1 sends the text as the doctor-name filter with an empty hospital filter, category
    // 2 swaps them, and any other value sends no request. The parameter shadows the pageNum field,
    // which is what the callbacks read.
    private fun loadData(pageNum: Int) {
        when(searchCategory){
            1 -> addDoctorListPresenter.getPatientAddDoctorList(accessToken, patientId, mSearchName, "", pageNum, Constant.LIST_PAGE_SIZE)
            2 -> addDoctorListPresenter.getPatientAddDoctorList(accessToken, patientId, "", mSearchName, pageNum, Constant.LIST_PAGE_SIZE)
        }


    }

    private fun bindDoctor(doctorId: Int, relationshipType: Int) {
        // Both addDoctorView callbacks dismiss this dialog.
        showProgressDialog("处理中")
        addDoctorPresenter.addDoctor(accessToken, patientId, doctorId, relationshipType)
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("添加医生")
        appTitle.setOnLeftButtonClickListener {
            finish()
        }
    }



    override fun addDoctorListViewSuccess(result: DoctorListEntity) {
        // A page shorter than LIST_PAGE_SIZE marks the end. A full last page leaves canLoadMore
        // true, so the next load-more returns an empty page, which then sets it false and appends
        // nothing.
        if (result.data.records.size < Constant.LIST_PAGE_SIZE) canLoadMore = false

        // Page 1 replaces the rows and ends the pull-down animation; any later page appends and
        // ends the load-more animation.
        if (pageNum == 1) {
            list.clear()
            list.addAll(result.data.records)
            refresh.finishRefresh()
            Log.d(TAG, "【下拉刷新结束】")
        } else {
            list.addAll(result.data.records)
            refresh.finishLoadMore()
        }
        //显示搜索列表
        if (pageNum == 1 && !TextUtils.isEmpty(mSearchName) && !result.data.records.isEmpty()){
            layout_search_category.visibility = View.VISIBLE
        }
        doctorListAdapter.notifyDataSetChanged()
        // Only an empty first page shows the empty view, with text chosen by category; an empty
        // later page keeps the existing rows visible.
        if(pageNum==1  && result.data.records.isEmpty()){
            layout_empty.visibility = View.VISIBLE
            if (searchCategory == 1) {
                tv_empty_txt.text = "您搜索的医生暂未签约"
            } else {
                tv_empty_txt.text = "暂无此医院"
            }
            refereshListView.visibility = View.INVISIBLE
            layout_search_category.visibility = View.VISIBLE
        } else {
            layout_empty.visibility = View.INVISIBLE
            refereshListView.visibility = View.VISIBLE

        }
    }

    override fun addDoctorListViewFailed(message: String?) {
        // Stepping back lets the next load-more ask for the same page again. Both animations are
        // finished because the code does not record which gesture started the request.
        if (pageNum > 1) pageNum--
        refresh.finishRefresh()
        refresh.finishLoadMore()
        doctorListAdapter.notifyDataSetChanged()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }


    /**
     * 点击处理事件，
     */
    override fun handle(item: Doctor) {
        // Tapping a row only opens the confirm dialog; the bind request is sent from its yes
        // button.
        showDialog("是否绑定?", item.doctorId)

    }

    // Runs from onDestroy; clearing the field makes the next showDialog build a new dialog.
    fun closeDialog() {
        if (customDialog != null && customDialog!!.isShowing) {
            customDialog!!.dismiss()
        }
        customDialog = null
    }


    // The dialog is reused while it exists, and its button listeners are set again on each call,
    // so yes always binds the doctorId from the latest tap.
    fun showDialog(message: String, doctorId: Int) {
        if (customDialog == null)
            customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog_bind_doctor)
        customDialog!!.show()
        val tv_content : TextView= customDialog!!.findViewById(R.id.tv_content)
        val btn_yes : Button= customDialog!!.findViewById(R.id.btn_yes)
        val btn_no : Button= customDialog!!.findViewById(R.id.btn_no)

        tv_content.setText(message)
        // The dialog is closed before the request so the progress dialog from bindDoctor is not
        // shown under it.
        btn_yes.setOnClickListener {
            customDialog!!.dismiss()
            bindDoctor(doctorId, Constant.doctorRelationshipType.BIND)
        }
        btn_no.setOnClickListener {
            customDialog!!.dismiss()
        }
    }


    // Code 0 counts as success and closes this screen; any other code keeps it open. In both cases
    // the server message is shown when present, otherwise a default text.
    override fun addDoctorViewSuccess(result: CommNoDataEntity) {
        this.dismissProgressDialog()
        if (result.code==0){
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            }else{
                ToastUtil.ShowToast(result.message)
            }
            this.finish()
        }else{
            if(TextUtils.isEmpty(result.message)){
                ToastUtil.ShowToast("操作失败!请重试！")
            }else{
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun addDoctorViewFailed(message: String?) {
        this.dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }


    // Tapping the category that is already selected does nothing; switching resets paging and
    // reloads page 1 with the same search text.
    @OnClick(R.id.layout_category_doctor, R.id.layout_category_hospital)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.layout_category_doctor -> {
                if(searchCategory != 1){
                    searchCategory = 1
                    pageNum = 1
                    canLoadMore = true
                    loadData(1)
                    setSearchCategoryStyle(searchCategory)
                }
            }
            R.id.layout_category_hospital -> {
                if(searchCategory != 2){
                    searchCategory = 2
                    pageNum = 1
                    canLoadMore = true
                    loadData(1)
                    setSearchCategoryStyle(searchCategory)
                }
            }
        }
    }

    // The selected category gets colour c4 and its underline, and the other gets c2 with its
    // underline hidden.
    fun setSearchCategoryStyle(searchCategory: Int) {
        when(searchCategory){
            1 ->{
                tv_category_doctor.setTextColor(resources.getColor(R.color.c4))
                tv_category_hospital.setTextColor(resources.getColor(R.color.c2))
                line_doctor.visibility = View.VISIBLE
                line_hospital.visibility = View.GONE
            }
            2 ->{
                tv_category_doctor.setTextColor(resources.getColor(R.color.c2))
                tv_category_hospital.setTextColor(resources.getColor(R.color.c4))
                line_doctor.visibility = View.GONE
                line_hospital.visibility = View.VISIBLE
            }
        }

    }

    override fun onDelDoctor(itme: Doctor) {

    }
}
