/*
 * Lets the user record a urine microalbumin value picked from 0 to 50 mg/L, add an optional
 * remark, and submit it for the patient stored in shared preferences. initView reads the token and
 * patient id, sets the title and hint, builds the picker and pre-fills the value with 20. Tapping
 * the value row opens the picker, and a confirmed choice overwrites that text. Submitting sends
 * the text and remark through a new AddRecordDataPresenter, and its callbacks close the progress
 * dialog, show a toast, and leave the screen only when the server code is 0.
 */
package com.obrorex.android.bloodsugar.activity.record

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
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
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.ForbidEmojiEditText

/**
 * 尿微量白蛋白
 */

class RecordMicroalbuminuriaActivity : BaseActivity(), AddRecordDataView {

    var addRecordDataPresenter: AddRecordDataPresenter? = null

    var accessToken: String? = null
    var patientId: Int? = null

    var options: OptionsPickerView<String>? = null
    /**
     * Index i of the value list holds the string of i, so the picker's first-column index maps
     * straight to the value.
     */
    var valueOptionsList: MutableList<String> = mutableListOf()
    var unitOptionsList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_microalbuminuria)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView() {
        accessToken = SharePreferUtil.getString("accessToken", "")

        patientId = SharePreferUtil.getInt("patientId", 0)

        initTitle()

        setEditTextHintTxtSize()

        initOptionsPicker()

        // Because the value starts at 20, the empty check on submit fails only if this text is
        // cleared; the picker itself still starts on index 0.
        findViewById<TextView>(R.id.tv_micro).text = "20"
    }

    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("尿微量白蛋白录入")
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener { finish()}
    }

    private fun setEditTextHintTxtSize(){
        val content = "请描述您的尿微量白蛋白情况"
        val ss = SpannableString(content)
        val sizeSpan = AbsoluteSizeSpan(12, true)
        // Sets a 12dp size across the whole hint; the true flag makes the size
        // density-independent.
        ss.setSpan(sizeSpan, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<ForbidEmojiEditText>(R.id.et_remark).hint = ss
    }

    @OnClick(R.id.btn_submit, R.id.layout_micro)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                val microalbuminuria = findViewById<TextView>(R.id.tv_micro).text.toString().trim()

                if (TextUtils.isEmpty(microalbuminuria)) {
                    ToastUtil.ShowToast("请选择尿微量白蛋白")
                    return
                }

                // Both presenter callbacks dismiss this dialog.
                showProgressDialog("处理中")

                addRecordDataPresenter = AddRecordDataPresenterImpl(this)

                addRecordDataPresenter!!.addRecordData(accessToken!!, patientId!!, Constant.recordType.MICROALBUMINURIA, "", microalbuminuria, null, findViewById<ForbidEmojiEditText>(R.id.et_remark).text.toString().trim(),null,null)
            }
            R.id.layout_micro -> { //尿微量白蛋白
                // Built by initOptionsPicker during initView, so the picker exists before any
                // click can arrive.
                options!!.show()
            }
        }
    }

    private fun initOptionsPicker() {
        unitOptionsList.add("mg/L")

        // The range 0..50 is inclusive, which gives 51 entries; choosing index 20 writes "20".
        for (i in 0..50) {// 0-50
            valueOptionsList.add(i.toString() + "")
        }

        //条件选择器
        options = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, view ->
            //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tv_micro).text = valueOptionsList[options1]

        })
                .setOptionsSelectChangeListener { options1, options2, options3 -> }
                .setItemVisibleCount(5)
                .build<String>()

        // Shows two columns that do not depend on each other: the values and a single mg/L unit.
        // The select listener reads only the first column.
        options!!.setNPicker(valueOptionsList, unitOptionsList,null)
        options!!.setSelectOptions(0, 0)
    }

    override fun AddRecordDataSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()

        // Only code 0 closes the screen; any other code keeps the form open so the user can try
        // again.
        if (result.code == 0){
            // 成功
            if (TextUtils.isEmpty(result.message)){
                ToastUtil.ShowToast("添加成功")
            }else{
                ToastUtil.ShowToast(result.message)
            }
            finish()
        }else{
            // 失败
            if (TextUtils.isEmpty(result.message)){
                ToastUtil.ShowToast("添加失败!请重试！")
            }else{
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun AddRecordDataFailed(message: String?) {
        dismissProgressDialog()
        // Needs a non-null message; a null one makes this assertion throw.
        ToastUtil.ShowToast(message!!)
    }
}
