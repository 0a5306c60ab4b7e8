/*
 * Records a body mass index entry: the screen shows height and weight, lets the user change them
 * with two wheel pickers, and recomputes BMI after each pick. On submit, the BMI text, remark,
 * height and weight go to an AddRecordDataPresenter along with the token and patient id read from
 * shared preferences. The activity implements AddRecordDataView, so the presenter reports back
 * through AddRecordDataSuccess or AddRecordDataFailed. Both callbacks close the progress dialog
 * that submit opened. Only a success result with code 0 closes the screen.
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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AddRecordDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AddRecordDataView
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_record_bmi.*
import java.math.BigDecimal
import java.math.RoundingMode

class RecordBMIActivity: BaseActivity(), AddRecordDataView{

    var addRecordDataPresenter: AddRecordDataPresenter? = null
    var accessToken: String? = null
    var patientId: Int? = null

    /**
     * Each picker returns a selected index, and that index is read straight from these lists, so
     * their order must match the picker columns exactly.
     */
    var heightOptionsList:MutableList<String>? = ArrayList()
    var weightOptionsList:MutableList<String>? = ArrayList()
    var heightUnitOptionsList:MutableList<String>? = ArrayList()
    var weightUnitOptionsList:MutableList<String>? = ArrayList()

    var heightOptions: OptionsPickerView<String>? = null
    var weightOptions: OptionsPickerView<String>? = null

    /**
     * These values are shown before any pick and must agree with the preselected picker indices:
     * 50+115=165 for height and 10+50=60 for weight.
     */
    val defHeight = 165
    val defWeight = 60

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_bmi)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    override fun initView(){

        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        initTitle()

        setEditTextHintTxtSize()

        initOptionsPicker()

        // Both texts must be set before calculationBMI runs, because it parses each view as a
        // float and empty text would throw NumberFormatException.
        tv_height.text = "" + defHeight
        tv_weight.setText("" + defWeight)

        tv_bmi.text = calculationBMI()
    }

    private fun initTitle() {
        appTitle
                .initViewsVisible(true,true,false, false)
        appTitle.setAppTitle("BMI录入")
        appTitle
                .setOnLeftButtonClickListener {
                    finish()
                }
    }

    private fun setEditTextHintTxtSize(){

        //新建一个可以添加属性的文本对象
        val ss = SpannableString("请描述您的BMI情况")

        //新建一个属性对象,设置文字的大小
        val ass = AbsoluteSizeSpan(12,true)

        //附加属性到文本
        ss.setSpan(ass, 0, ss.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置hint
        et_remark.hint = ss
    }

    @OnClick(R.id.layout_height, R.id.layout_weight, R.id.btn_submit)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.layout_height->{
                heightOptions!!.show()
            }
            R.id.layout_weight->{
                weightOptions!!.show()
            }
            R.id.btn_submit->{
                // This text is sent as the record value, while height and weight are read back
                // from their views and sent separately as floats.
                val bmi = tv_bmi.text.toString().trim()
                if (TextUtils.isEmpty(bmi)) {
                    ToastUtil.ShowToast("请选择BMI")
                    return
                }
                showProgressDialog("处理中")
                // A new presenter is built on every submit, and whichever callback it fires
                // dismisses the progress dialog shown just above.
                addRecordDataPresenter = AddRecordDataPresenterImpl(this)
                addRecordDataPresenter!!.addRecordData(accessToken!!,patientId!!, Constant.recordType.BMI,"",bmi,null,et_remark.text.toString().trim(),tv_height.text.toString().toFloat(),tv_weight.text.toString().toFloat())
            }
        }
    }

    private fun initOptionsPicker(){

        //height
        heightUnitOptionsList!!.add("cm")
        // This loop adds 151 entries from 50 to 200 cm, so index n in the list stands for 50+n.
        var i = 50
        while (i <= 200){
            heightOptionsList!!.add("" + i)
            i ++
        }

        // When the user confirms a pick, the chosen height replaces the view text and BMI is
        // recomputed, so tv_bmi always follows the last confirmed pick.
        heightOptions = OptionsPickerBuilder(this,OnOptionsSelectListener { options1, option2, options3, v ->
            tv_height.text = heightOptionsList!![options1]
            tv_bmi.text = calculationBMI()
        })
                .setOptionsSelectChangeListener { options1, option2, options3 ->

                }
                .setItemVisibleCount(5)
                .build()

        // With setNPicker the columns are independent rather than linked, and the unit column
        // holds a single item.
        heightOptions!!.setNPicker(heightOptionsList,heightUnitOptionsList, null)
        // 设置默认选中项
        heightOptions!!.setSelectOptions(115, 0)


        //weight
        weightUnitOptionsList!!.add("kg")
        // This loop adds 111 entries from 10 to 120 kg, so index n in the list stands for 10+n.
        var j = 10
        while (j <= 120){
            weightOptionsList!!.add("" + j)
            j ++
        }

        weightOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            tv_weight.setText(weightOptionsList!![options1])
            tv_bmi.text = calculationBMI()
        })
                .setOptionsSelectChangeListener { options1, option2, options3 ->  }
                .setItemVisibleCount(5)
                .build()

        weightOptions!!.setNPicker(weightOptionsList,weightUnitOptionsList, null)
        // 设置默认选中项
        weightOptions!!.setSelectOptions(50, 0)
    }

    override fun AddRecordDataSuccess(result: CommNoDataEntity){
        dismissProgressDialog()
        // Code 0 means the record was accepted: the server message, or a default text if it is
        // empty, is shown and the screen closes. Any other code leaves the screen open so the user
        // can retry.
        when (result.code) {
            0 -> {
                if (TextUtils.isEmpty(result.message))
                    ToastUtil.ShowToast("添加成功")
                else
                    ToastUtil.ShowToast(result.message)
                finish()
            }
            else -> {
                if (TextUtils.isEmpty(result.message))
                    ToastUtil.ShowToast("添加失败!请重试！")
                else
                    ToastUtil.ShowToast(result.message)
            }
        }
    }

    /**
     * When the request itself fails, the handler only hides the dialog and shows the message, so
     * the screen stays open.
     */
    override fun AddRecordDataFailed(message: String?){
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    /**
     * Height is in centimetres, and h / 100 * h / 100 evaluates left to right to h²/10000, which
     * is metres squared. For example, 165 cm and 60 kg give 60 / 2.7225 ≈ 22.04, returned as
     * "22.0".
     */
    fun calculationBMI(): String {

        val h = tv_height.text.toString().toFloat()
        val w = tv_weight.text.toString().toFloat()

        val bmi = w / (h / 100 * h / 100)

        val b = bmi.toString()

        // Building the BigDecimal from the float's string form rounds the printed digits rather
        // than the binary value; HALF_UP at scale 1 turns 22.05 into 22.1.
        val decimal = BigDecimal(b).setScale(1, RoundingMode.HALF_UP)

        LogUtil.i("hul", "$h, $w, $b, $decimal")
        return decimal.toString()
    }
}
