/*
 * Shows how many records exist for each health record type and acts as the entry point for viewing
 * or adding each type. initData asks RecordDataCountPresenter for the counts using the saved
 * access token and patient id. It runs from initView during onCreate and again on every onResume,
 * so the numbers are reloaded when the user comes back from an add or detail screen.
 * recordDataCountViewSuccess writes each returned count into the label for its type. Each row's
 * detail area opens RecordDetailActivity for that type, and its add icon opens the matching entry
 * screen.
 */
package com.obrorex.android.bloodsugar.activity.record

import android.content.Intent
import android.os.Bundle
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.RecordDataCountEntity
import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataCountPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.RecordDataCountPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.RecordDataCountView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_record_daily.*

/***
 * 描述：记录日常界面
 */
class RecordDailyActivity : BaseActivity(), RecordDataCountView {
    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        initTitle()
        initData()
    }

    private fun initData() {
        showProgressDialog("请稍候")
        // The presenter is created once and then reused for every later refresh.
        if (recordDataCountPresenter == null) {
            recordDataCountPresenter = RecordDataCountPresenterImpl(this)
        }
        recordDataCountPresenter!!.getRecordDataCount(accessToken!!, patientId!!)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    var recordDataCountPresenter: RecordDataCountPresenter? = null

    @OnClick(R.id.layout_tjbg_detail, R.id.layout_jcbg_detail, R.id.layout_xuezhi_detail, R.id.layout_xueya_detail, R.id.layout_bmi_detail, R.id.layout_niaotong_detail, R.id.layout_danbai_detail,
            R.id.iv_add_tjbg, R.id.iv_add_jcbg, R.id.iv_add_xz, R.id.iv_add_xy, R.id.iv_add_bmi, R.id.iv_add_nc, R.id.iv_add_db)
    fun onViewClicked(view: View) {
        // Taps that AppUtils.isDoubleClick(500) flags as repeats are ignored, so a fast double tap
        // does not open the same screen twice.
        if (AppUtils.isDoubleClick(500)) {
            return
        }

        when (view.id) {
            R.id.layout_xueya_detail -> {
                //血压-详情
                toDetail(Constant.recordType.BLOOD_PRESSURE)
            }
            R.id.layout_xuezhi_detail -> {
                //血脂-详情
                toDetail(Constant.recordType.BLOOD_FAT)
            }
            R.id.layout_niaotong_detail -> {
                //尿常规-详情
                toDetail(Constant.recordType.URINE)
            }
            R.id.layout_bmi_detail -> {
                //BMI-详情
                toDetail(Constant.recordType.BMI)
            }
            R.id.layout_danbai_detail -> {
                //蛋白尿-详情
                toDetail(Constant.recordType.MICROALBUMINURIA)
            }
            R.id.layout_tjbg_detail -> {
                //体检报告-详情
                toDetail(Constant.recordType.HEALTH_CHECKS_REPORT)
            }
            R.id.layout_jcbg_detail -> {
                //检查报告-详情
                toDetail(Constant.recordType.TESTS_REPORT)
            }


            R.id.iv_add_xy -> startActivity(Intent(this, RecordBloodPressureActivity::class.java))
            R.id.iv_add_xz -> startActivity(Intent(this, RecordBloodFatActivity::class.java))
            R.id.iv_add_nc -> startActivity(Intent(this, RecordUrineActivity::class.java))
            R.id.iv_add_bmi -> startActivity(Intent(this, RecordBMIActivity::class.java))
            R.id.iv_add_db -> startActivity(Intent(this, RecordMicroalbuminuriaActivity::class.java))
            // Both report types share RecordReportActivity, which is told which kind to record
            // through the SP_RECORD_TYPE extra.
            R.id.iv_add_tjbg -> {
                val i = Intent(this, RecordReportActivity::class.java)
                i.putExtra(Constant.recordType.SP_RECORD_TYPE, Constant.recordType.HEALTH_CHECKS_REPORT)
                startActivity(i)
            }
            R.id.iv_add_jcbg -> {
                val i = Intent(this, RecordReportActivity::class.java)
                i.putExtra(Constant.recordType.SP_RECORD_TYPE, Constant.recordType.TESTS_REPORT)
                startActivity(i)
            }
        }
    }

    private fun toDetail(record_type: String) {
        val i = Intent(this, RecordDetailActivity::class.java)
        // The detail screen receives the type under the same SP_RECORD_TYPE key that the report
        // entry screen uses.
        i.putExtra(Constant.recordType.SP_RECORD_TYPE, record_type)
        startActivity(i)
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("记录数据")
        appTitle.setOnLeftButtonClickListener {
            finish()
        }
    }


    var accessToken: String? = null
    var patientId: Int? = null

    override fun recordDataCountViewSuccess(result: RecordDataCountEntity) {
        dismissProgressDialog()
        // A null data list leaves every label as it was. A type missing from the list, or one not
        // matched below, also keeps its previous text.
        var list = result.data
        if (list != null) {
            for (listBean in list) {
                val count = listBean.count
                val num: String
                // Counts up to 9 are zero-padded to two digits, so 7 becomes "07" and 0 becomes
                // "00", while 12 stays "12".
                if (count!! > 9) {
                    num = "" + count
                } else {
                    num = "0" + listBean.count
                }
                val type = listBean.recordType
                if (type == Constant.recordType.TESTS_REPORT) {
                    tv_jcbg_num.text = num
                } else if (type == Constant.recordType.HEALTH_CHECKS_REPORT) {
                    tv_tjbg_num.text = num
                } else if (type == Constant.recordType.BLOOD_PRESSURE) {
                    tv_xueya_num.text = num
                } else if (type == Constant.recordType.BLOOD_FAT) {
                    tv_xuezhi_num.text = num
                } else if (type == Constant.recordType.BMI) {
                    tv_bmi_num.text = num
                } else if (type == Constant.recordType.URINE) {
                    tv_niaotong_num.text = num
                } else if (type == Constant.recordType.MICROALBUMINURIA) {
                    tv_danbai_num.text = num
                }
            }
        }

    }

    override fun recordDataCountViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_daily)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)

        initView()
    }
}
