/*
 * Lets the user record one blood pressure reading by picking the high and low values from two
 * wheel pickers and submitting them, with an optional remark, through AddRecordDataPresenter.
 * onCreate inflates the layout and then calls initView, which loads the saved access token and
 * patient id, sets up the title bar and remark hint, and builds both pickers before any click can
 * open them. Choosing a row in a picker writes the value into tv_high or tv_low. On submit, those
 * texts are sent, and the presenter reports back through AddRecordDataSuccess or
 * AddRecordDataFailed.
 */
package com.obrorex.android.bloodsugar.activity.record

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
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
import kotlinx.android.synthetic.main.activity_record_blood_pressure.*

/**
 * 描述：记录血压
 */
class RecordBloodPressureActivity : BaseActivity(), AddRecordDataView {
    override fun initView() {
        // The defaults "" and 0 are what gets sent later if nothing was saved under these keys.
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        initTitle()
        setEditTextHintTxtSize()
        initOptionsPicker()

        // These starting values match the rows the pickers select at the end of initOptionsPicker.
        tv_high.text = "140"
        tv_low.setText("80")
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("血压录入")
        appTitle.setOnLeftButtonClickListener { finish() }
    }

    private fun setEditTextHintTxtSize() {
        val s = SpannableString("请描述您的血压情况")

        val ass = AbsoluteSizeSpan(12, true)//true表示单位为dp
        // The span covers the whole hint, so only the placeholder is shrunk and typed text keeps
        // the field's own size.
        s.setSpan(ass, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        et_remark.hint = s
    }

    @OnClick(R.id.layout_high, R.id.layout_low, R.id.btn_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            // The `!!` depends on initOptionsPicker having run in initView before any click can
            // arrive.
            R.id.layout_high -> highOptions!!.show()
            R.id.layout_low -> lowOptions!!.show()
            R.id.btn_submit -> {
                val high = tv_high.text.toString().trim()
                val low = tv_low.text.toString().trim()

                if (TextUtils.isEmpty(high)) {
                    ToastUtil.ShowToast("请选择高压")
                    return
                }

                if (TextUtils.isEmpty(low)) {
                    ToastUtil.ShowToast("请选择低压")
                    return
                }

                //处理中...
                showProgressDialog("处理中")
                // A new presenter is created on every submit.
                addRecordDataPresenter = AddRecordDataPresenterImpl(this)
                // The low value is passed before the high value in this argument list.
                addRecordDataPresenter!!.addRecordData(accessToken!!, patientId!!, Constant.recordType.BLOOD_PRESSURE, low, high, null, et_remark.text.toString().trim(), null, null)
            }
        }
    }

    var highOptions: OptionsPickerView<String>? = null //高压
    var lowOptions: OptionsPickerView<String>? = null //低压

    var highValueOptionsList: MutableList<String>? = mutableListOf()
    // This holds the single entry "mmHg" and is shared by both pickers as a fixed second column.
    var unitOptionsList: MutableList<String>? = mutableListOf()
    var lowValueOptionsList: MutableList<String>? = mutableListOf()

    private fun initOptionsPicker() {
        unitOptionsList!!.add("mmHg")

        // The range is inclusive, giving 201 rows where row i holds the text 50 + i.
        for (i: Int in 50..250) {
            highValueOptionsList!!.add("" + i)
        }

        //高压
        highOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            var tx = highValueOptionsList!![options1]
            // The picker only reports row positions, so the position is mapped back through the
            // same list that filled the picker.
            tv_high.text = tx
        }).setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 -> })
                .setItemVisibleCount(5)
                .build()
        highOptions!!.setNPicker(highValueOptionsList, unitOptionsList, null)
        // Index 90 is the row "140", matching the starting value shown in tv_high.
        highOptions!!.setSelectOptions(90, 0)

        // There are 151 rows, and row i holds 30 + i.
        for (i: Int in 30..180) {
            lowValueOptionsList!!.add("" + i)
        }

        //低压
        lowOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            var tx = lowValueOptionsList!![options1]
            tv_low.setText(tx)
        }).setOptionsSelectChangeListener(OnOptionsSelectChangeListener { options1, options2, options3 -> })
                .setItemVisibleCount(5)
                .build()
        lowOptions!!.setNPicker(lowValueOptionsList, unitOptionsList, null)
        // Row 50 is 30 + 50 = "80", matching the starting text in tv_low, and column 0 is the
        // "mmHg" unit.
        lowOptions!!.setSelectOptions(50, 0)
    }


    var accessToken: String? = null
    var patientId: Int? = null

    var addRecordDataPresenter: AddRecordDataPresenter? = null

    override fun AddRecordDataSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        // Only code 0 counts as success. A server message is shown when present, and the screen
        // closes only on success, so on failure the user can submit again.
        if (result.code == 0) {
            //成功
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("添加成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }

            this.finish()
        } else {
            //失败
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("添加失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun AddRecordDataFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before binding and before initView, because the synthetic view
        // references used there read from it.
        setContentView(R.layout.activity_record_blood_pressure)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)

        initView()
    }
}
