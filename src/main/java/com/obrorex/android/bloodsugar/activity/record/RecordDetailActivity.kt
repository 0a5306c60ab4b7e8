/*
 * Shows a paged list of health records of one type for the stored patient, with pull-to-refresh
 * and pull-up loading. The record type comes from the launching intent and picks the title; the
 * token and patient id come from shared preferences. The refresh and load-more listeners set
 * pageNum and call loadData, which requests that page from the presenter. The presenter answers
 * through the two view callbacks, which read pageNum and canLoadMore to decide whether to replace
 * or append to the adapter's list and when to stop loading.
 */
package com.obrorex.android.bloodsugar.activity.record

import android.os.Bundle
import android.widget.ListView
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.RecordDetailListAdapter
import com.obrorex.android.bloodsugar.bean.RecordDataDetailEntity
import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataDetailPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataDetailPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.RecordDataDetailView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RecordDetailActivity : BaseActivity(), RecordDataDetailView {

    private val TAG = "RecordDetailActivity"

    /**
     * The adapter receives this instance when it is built; the callbacks change it in place and
     * then notify the adapter.
     */
    var list : ArrayList<RecordDataDetailEntity.RecordDataListBean> = arrayListOf()

    var accessToken: String? = null

    var patientId: Int? = null

    var recordDataDetailPresenter: RecordDataDetailPresenter? = null

    // 避免重复请求列表
    var canLoadMore = true

    /**
     * The 1-based page being loaded; the success callback treats 1 as a refresh that replaces the
     * list and any higher page as one to append.
     */
    var pageNum: Int = 1

    var recordDetailListAdapter: RecordDetailListAdapter? = null

    var recordType : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_detail)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    /**
     * initData must run first, because the title and loadData(1) both use the record type, token
     * and patient id it fills in.
     */
    override fun initView() {
        initData()

        initTitle()

        initListView()

        loadData(1)
    }

    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener { finish() }

        var title = when(recordType){
            Constant.recordType.TESTS_REPORT -> "检验详情"
            Constant.recordType.HEALTH_CHECKS_REPORT -> "体检详情"
            Constant.recordType.BLOOD_PRESSURE -> "血压详情"
            Constant.recordType.BLOOD_FAT -> "血脂详情"
            Constant.recordType.BMI -> "BMI详情"
            Constant.recordType.MICROALBUMINURIA -> "尿微量白蛋白详情"
            Constant.recordType.URINE -> "尿酮详情"
            else -> ""
        }

        findViewById<AppTitle>(R.id.appTitle).setAppTitle(title)
    }

    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")

        patientId = SharePreferUtil.getInt("patientId", 0)

        recordType = intent.getStringExtra(Constant.recordType.SP_RECORD_TYPE)
    }

    private fun initListView() {
        recordDetailListAdapter = RecordDetailListAdapter(list, this)
        findViewById<ListView>(R.id.refereshListView).adapter = recordDetailListAdapter

        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            //刷新监听  刷新查看最新列表数据
            LogUtil.i(TAG, "下拉刷新")

            // Refreshing starts again from page 1 and turns load-more back on, since an earlier
            // short page may have turned it off.
            pageNum = 1
            canLoadMore = true
            loadData(pageNum)
        }

        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            pageNum++
            LogUtil.i(TAG, "上拉加载")
            if (canLoadMore) {
                loadData(pageNum)
            } else {//上拉加载没有数据了
                ToastUtil.ShowToast("没有更多数据了")
                findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            }
        }
    }


    /**
     * Builds the presenter on the first call and reuses it afterwards. The launching intent must
     * carry the record type extra, or the non-null assertion on recordType throws.
     */
    private fun loadData(pageNum: Int) {
        if (recordDataDetailPresenter == null) {
            recordDataDetailPresenter = RecordDataDetailPresenterImpl(this)
        }

        recordDataDetailPresenter!!.getRecordDataDetail(accessToken!!, patientId!!, recordType!!, pageNum, Constant.LIST_PAGE_SIZE)
    }


    override fun getRecordDataDetailSuccess(result: RecordDataDetailEntity) {
        if (result.data != null && result.data!!.records != null) {

            // A page shorter than Constant.LIST_PAGE_SIZE is taken as the last one, so even a
            // reply one record short of a full page turns load-more off.
            if (result.data!!.records!!.size < Constant.LIST_PAGE_SIZE) {
                canLoadMore = false
            }

            if (pageNum == 1) {
                list.clear()
                list.addAll(result.data!!.records!!)

                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()

            } else {
                list.addAll(result.data!!.records!!)
                findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            }

            recordDetailListAdapter?.notifyDataSetChanged()
        } else {
            // A reply without data or records also ends paging, and both animations are stopped
            // because either a refresh or a load-more may be running.
            canLoadMore = false
            findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
    }

    override fun getRecordDataDetailFailed(message: String?) {
        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        // Undoes the listener's increment, so if page 3 fails the field goes back to 2 and the
        // next pull asks for page 3 again; page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--
        }
        recordDetailListAdapter?.notifyDataSetChanged()

        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }
}
