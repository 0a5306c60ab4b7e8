/*
 * Records a urine ketone level: the user picks a level from 0+ to 6+ in a one-column wheel picker,
 * can add a remark, and submits it as a URINE-type record. initView reads the token and patient id
 * from shared preferences and builds the picker. Each picker selection writes its string into
 * tv_urine, and submit sends that text. On submit a progress dialog shows and a new presenter
 * sends the record. The presenter answers through AddRecordDataSuccess or AddRecordDataFailed, and
 * both close the dialog; only a result code of 0 also closes the screen.
 */
package com.obrorex.android.bloodsugar.activity.record

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import butterknife.ButterKnife
import butterknife.OnClick
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AddRecordDataView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_record_urine.*

/**
 * 记录尿酮页面
 */
class RecordUrineActivity : BaseActivity(), AddRecordDataView {
    // Read in initView; falls back to an empty string when no token is stored.
    var accessToken: String? = null
    // Read in initView; falls back to 0 when no patient id is stored.
    var patientId: Int? = null
    var options: OptionsPickerView<String>? = null
    // Filled once in initOptionsPicker; a picker index maps straight into this list, so index 3 is
    // "3+".
    var valueOptionsList: MutableList<String>? = mutableListOf()
    var unitOptionsList: MutableList<String>? = mutableListOf()
    // Replaced with a new instance on every submit tap.
    var addRecordDataPresenter: AddRecordDataPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_urine)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        // Runs after setContentView because initView touches the layout's views.
        initView()
    }

    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        initTitle()
        setEditTextHintTxtSize()
        initOptionsPicker()
        // Matches the picker's starting position (index 0), so submitting without opening the
        // picker sends "0+".
        tv_urine.text = "0+"
    }

    //初始化头部控件
    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("尿酮录入")
        appTitle.setOnLeftButtonClickListener {
            finish()
        }
    }

    //设置hint属性的字体大小
    private fun setEditTextHintTxtSize() {
        val ss = SpannableString("请描述您的尿酮情况")
        val ass = AbsoluteSizeSpan(12, true)//设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        et_remark.hint = ss
    }

    @OnClick(R.id.layout_urine, R.id.btn_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.layout_urine -> {
                // Built in initView during onCreate, so it is set before any click can arrive.
                options!!.show()
            }
            R.id.btn_submit -> {
                // The record value is the displayed level text, e.g. "4+".
                val urineStr = tv_urine.text.toString().trim()
                if (TextUtils.isEmpty(urineStr)) {
                    ToastUtil.ShowToast("请选择尿桐")
                    return
                }
                showProgressDialog("处理中")
                addRecordDataPresenter = AddRecordDataPresenterImpl(this)
                // Sends the level string and the trimmed remark; the other argument slots are
                // passed as an empty string or null for this record type.
                addRecordDataPresenter!!.addRecordData(
                    accessToken!!,
                    patientId!!,
                    Constant.recordType.URINE,//尿酮
                    "",
                    urineStr,
                    null,
                    et_remark.text.toString().trim(),//备注
                    null,
                    null
                )
            }
        }
    }

    //初始化弹窗控件
    private fun initOptionsPicker() {
        // The range is inclusive, giving seven entries from "0+" to "6+".
        for (i in 0..6) {
            valueOptionsList!!.add("$i+")
        }
        //条件选择器
        options = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val bPrgStr = valueOptionsList!![options1]
                // Picking the third row (options1 = 2) shows "2+".
                tv_urine.text = bPrgStr
            })
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                }
            })
            .setItemVisibleCount(5)
            .build<String>()
        // Only the first list is given, so the picker has a single column.
        options!!.setNPicker(valueOptionsList, null, null)
        options!!.setSelectOptions(0, 0)

    }


    override fun AddRecordDataSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // A code of 0 counts as success; the server's message is shown when present, otherwise a
        // default text.
        if (result.code == 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("添加成功")
            } else {
                ToastUtil.ShowToast(result.message.toString())
            }
            finish()
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("添加失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message.toString())
            }
        }
    }

    // Failure leaves the screen open so the user can submit again.
    override fun AddRecordDataFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }
}
