/*
 * Adds, edits or shows one blood sugar reference record, depending on the integer "operation"
 * extra the activity is started with. initView fills the form from the intent extras and sets the
 * title for that mode, and in mode 3 it also locks every field. The save button calls isHavaInfo,
 * which copies the trimmed form text into the value fields; those fields are then handed to the
 * add presenter or the update presenter. The presenter reports back through the four view
 * callbacks, which close the progress dialog and, on success, finish with result code 2. The food
 * class field is filled from a wheel popup that showPopupWindow builds again on each tap.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import ch.ielse.view.SwitchView

import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.ArrayWheelAdapter
import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity
import com.obrorex.android.bloodsugar.mvp.presenter.AddPatientOfflineDateDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AddPatientOfflineDateDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientOfflineDateDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientOfflineDateDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AddPatientOfflineDateDataView
import com.obrorex.android.bloodsugar.mvp.view.UpdatePatientOfflineDateDataView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.TitleBuilder
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.zhy.autolayout.AutoRelativeLayout
import kotlinx.android.synthetic.main.activity_addor_edit_sg_value_sg.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class AddorEditSgValueSgActivity : BaseActivity(), AddPatientOfflineDateDataView, UpdatePatientOfflineDateDataView {
    /**
     * Null means the switch has not been touched in add mode; isHavaInfo treats null as "no
     * exercise entry", while true or false counts as an entry.
     */
    var exerciseValue: Boolean? = null
    var insulinValue: String? = null
    var sgValue: String? = null
    var timeValue: String? = null
    var restaurantValue: String? = null
    var foodClassValue: String? = null
    var drugValue: String? = null
    var customValue: String? = null
    /**
     * Record id sent to the update presenter; it is read only in edit mode (operation 2) and stays
     * 0 otherwise.
     */
    var patientBloodOfflineDateData1: Int = 0
    /**
     * Read with default 0, so a missing extra gives 0; 2 is edit, 3 is read-only view and any
     * other value shows the add title.
     */
    var operation: Int? = null
    var pop: PopupWindow? = null
    var ll_popup1: LinearLayout? = null
    var addPatientOfflineDateDataPresenter: AddPatientOfflineDateDataPresenter? = null
    var updatePatientOfflineDateDataPresenter: UpdatePatientOfflineDateDataPresenter? = null


    /**
     * Update success returns result code 2 with no data, unlike the add callback, which also sends
     * the new record's date.
     */
    override fun updatePatientOfflineDateDataViewSuccess(result: AddPatientOfflineDateDataEntity) {
        ToastUtil.ShowToast("操作成功！")
        dismissProgressDialog()
        setResult(2)
        finish()
    }

    /**
     * A null message only closes the progress dialog and shows no toast.
     */
    override fun updatePatientOfflineDateDataViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }
    /**
     * The caller gets the server's dataDate and the value string saved by isHavaInfo, both under
     * result code 2.
     */
    override fun addPatientOfflineDateDataViewSuccess(result: AddPatientOfflineDateDataEntity) {
        ToastUtil.ShowToast("添加成功！")
        dismissProgressDialog()
        val intent = Intent()
        intent.putExtra("newDataDate", result.dataDate)
        intent.putExtra("sgValue", sgValue)
        setResult(2, intent)
        finish()
    }

    override fun addPatientOfflineDateDataViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }


    override fun initView() {
        val intent = intent
        // getIntExtra never yields null, so the later null checks on operation only matter if the
        // field is reassigned elsewhere.
        operation = intent.getIntExtra("operation", 0)
        val date = Date()
        Log.e("gjj", "====" + getTime(date))

        // Starts with the current time in dash format; edit and view modes overwrite it with the
        // intent's date.
        ce_aOe_time.setText(getTime(date))
        if (operation != null && operation == 2) {
            TitleBuilder(this).setTitleText("编辑血糖参比值").setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening { finish() }

            // A dataDate shorter than 19 characters makes substring throw, so callers must pass at
            // least a full "yyyy-MM-ddTHH:mm:ss" prefix.
            timeValue = intent.getStringExtra("dataDate")

            timeValue = timeValue!!.substring(0, 19)
            // Turns "yyyy-MM-ddTHH:mm:ss..." into "yyyy.MM.dd HH:mm:ss"; any fraction or zone
            // suffix is cut off first.
            timeValue = timeValue!!.replace("-", ".")
            timeValue = timeValue!!.replace("T", " ")
            sgValue = intent.getStringExtra("bloodCbValue")
            insulinValue = intent.getStringExtra("yds")
            exerciseValue = intent.getBooleanExtra("dl", false)
            restaurantValue = intent.getStringExtra("ysrl")
            drugValue = intent.getStringExtra("qo")
            foodClassValue = intent.getStringExtra("jclb")
            customValue = intent.getStringExtra("comment")
            patientBloodOfflineDateData1 = intent.getIntExtra("patientBloodOfflineDateData1", 0)
            ce_aOe_time.setText(timeValue)
            ce_aOe_sg.setText(sgValue)
            ce_aOe_restaurant.setText(restaurantValue)
            ce_aOe_foodClass.setText(foodClassValue)
            ce_aOe_drug.setText(drugValue)
            ce_aOe_insulin.setText(insulinValue)
            // getBooleanExtra defaults to false, so exerciseValue is never null at this point.
            if (exerciseValue!!) {
                switchView.isOpened = true
            } else {
                switchView.isOpened = false
            }
            ce_aOe_custom.setText(customValue)

        } else if (operation != null && operation == 3) {
            TitleBuilder(this).setTitleText("过往血糖参比值").setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening { finish() }

            timeValue = intent.getStringExtra("dataDate")

            timeValue = timeValue!!.substring(0, 19)
            timeValue = timeValue!!.replace("-", ".")
            timeValue = timeValue!!.replace("T", " ")
            sgValue = intent.getStringExtra("bloodCbValue")
            insulinValue = intent.getStringExtra("yds")
            exerciseValue = intent.getBooleanExtra("dl", false)
            restaurantValue = intent.getStringExtra("ysrl")
            drugValue = intent.getStringExtra("qo")
            foodClassValue = intent.getStringExtra("jclb")
            customValue = intent.getStringExtra("comment")
            ce_aOe_time.setText(timeValue)
            ce_aOe_sg.setText(sgValue)
            ce_aOe_restaurant.setText(restaurantValue)
            ce_aOe_foodClass.setText(foodClassValue)
            ce_aOe_drug.setText(drugValue)
            ce_aOe_insulin.setText(insulinValue)
            if (exerciseValue!!) {
                switchView.isOpened = true
            } else {
                switchView.isOpened = false
            }
            ce_aOe_custom.setText(customValue)

            ce_aOe_time.isEnabled = false
            ce_aOe_sg.isEnabled = false
            ce_aOe_restaurant.isEnabled = false
            ce_aOe_foodClass.isEnabled = false
            ce_aOe_drug.isEnabled = false
            ce_aOe_insulin.isEnabled = false
            switchView.isEnabled = false
            bt_aOe_preservation.isEnabled = false
            ce_aOe_custom.isEnabled = false

        } else {
            TitleBuilder(this).setTitleText("添加血糖参比值").setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening { finish() }
            switchView.isOpened = false

        }
        // The listener must call toggleSwitch itself, or the switch does not change its visible
        // state; it also keeps exerciseValue in step with the switch.
        switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                exerciseValue = true
            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                exerciseValue = false
            }
        })

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addor_edit_sg_value_sg)

        // Binding has to run before initView and before any tap, so the @OnClick handler below is
        // wired to the views.
        ButterKnife.bind(this)
        initView()
    }

    @OnClick(R.id.rl_back_button, R.id.ar_aOe_foodClass, R.id.bt_aOe_preservation, R.id.ar_aOe_time)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.rl_back_button -> finish()
            R.id.ar_aOe_foodClass -> {
                showPopupWindow()
                // showPopupWindow must run first because it assigns pop and ll_popup1, which are
                // dereferenced with !! right after.
                ll_popup1!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_ins))
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            }
            R.id.bt_aOe_preservation -> {
                // isHavaInfo rereads every field from the form, so what gets saved is the current
                // text, not the values loaded from the intent.
                if (isHavaInfo()) {
                    val accessToken = SharePreferUtil.getString("accessToken", "")
                    // A missing patientId falls back to 0.
                    val id = SharePreferUtil.getInt("patientId", 0)
                    val updateAt = getTime(Date(System.currentTimeMillis()))
                    // Only operation 1 takes the add path; every other value, including the
                    // default 0 used by the add title branch, sends an update.
                    if (operation == null || operation != 1) {
                        showProgressDialog("修改中...")
                        updatePatientOfflineDateDataPresenter = UpdatePatientOfflineDateDataPresenterImpl(this)
                        // An empty value is sent as null instead of being parsed; non-empty text
                        // is passed through toFloat, which throws NumberFormatException on
                        // non-numeric input.
                        if (sgValue != "" && sgValue != null) {
                            updatePatientOfflineDateDataPresenter!!.updatePatientOfflineDateData(
                                accessToken!!,
                                patientBloodOfflineDateData1,
                                id,
                                updateAt,
                                timeValue!!,
                                sgValue!!.toFloat(),
                                insulinValue,
                                exerciseValue,
                                restaurantValue,
                                drugValue,
                                foodClassValue,
                                customValue,
                                0
                            )
                        } else {
                            updatePatientOfflineDateDataPresenter!!.updatePatientOfflineDateData(
                                accessToken!!,
                                patientBloodOfflineDateData1,
                                id,
                                updateAt,
                                timeValue!!,
                                null,
                                insulinValue,
                                exerciseValue,
                                restaurantValue,
                                drugValue,
                                foodClassValue,
                                customValue,
                                0
                            )
                        }
                    } else {
                        showProgressDialog("添加中...")
                        addPatientOfflineDateDataPresenter = AddPatientOfflineDateDataPresenterImpl(this)
                        if (sgValue != "" && sgValue != null) {
                            addPatientOfflineDateDataPresenter!!.adPatientOfflineDateData(
                                accessToken!!,
                                id,
                                updateAt,
                                timeValue!!,
                                sgValue?.toFloat(),
                                insulinValue,
                                exerciseValue,
                                restaurantValue,
                                drugValue,
                                foodClassValue,
                                customValue,
                                0
                            )
                        } else {
                            addPatientOfflineDateDataPresenter!!.adPatientOfflineDateData(
                                accessToken!!,
                                id,
                                updateAt,
                                timeValue!!,
                                null,
                                insulinValue,
                                exerciseValue,
                                restaurantValue,
                                drugValue,
                                foodClassValue,
                                customValue,
                                0
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Formats with the device's default locale and time zone, giving e.g. "yyyy-MM-dd HH:mm:ss"
     * with dashes, unlike the dotted form built from dataDate in edit mode.
     */
    fun getTime(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(date)
    }

    fun showPopupWindow() {
        // Each call creates a new window and view, replacing the ones the earlier call stored in
        // pop and ll_popup1.
        pop = PopupWindow(this)
        val view = layoutInflater.inflate(R.layout.pop, null)
        ll_popup1 = view.findViewById<View>(R.id.ll_popup1) as LinearLayout
        val layout: AutoRelativeLayout = view.findViewById(R.id.parent1)
        val ar_cancel: AutoRelativeLayout = view.findViewById(R.id.ar_cancel)
        val tv_pop_title: TextView = view.findViewById(R.id.tv_pop_title)
        val ar_sure: AutoRelativeLayout = view.findViewById(R.id.ar_sure)
        val wheelview2: WheelView = view.findViewById(R.id.wheelview)
        pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable is set together with focusable and outside-touchable so that
        // touches outside the popup close it.
        pop!!.setBackgroundDrawable(BitmapDrawable())
        pop!!.isFocusable = true
        pop!!.isOutsideTouchable = true
        pop!!.contentView = view
        // Tapping the outer layout closes the popup without changing the field, the same as
        // cancel.
        layout.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        // Captured by the confirm listener and the wheel listener; confirm writes whatever the
        // wheel last selected.
        var str = ""
        ar_sure.setOnClickListener {
            ce_aOe_foodClass.setText(
                str
            )
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        ar_cancel.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        tv_pop_title.text = "选择餐别"

        // 循环
        wheelview2.setCyclic(false)

        val items1 = ArrayList<String>()
        items1.add("早餐")
        items1.add("午餐")
        items1.add("晚餐")
        items1.add("其他")
        // Preselects the first entry so that confirming without scrolling writes it instead of an
        // empty string.
        str = items1[0]
        val numericWheelAdapter2 = ArrayWheelAdapter(items1)
        wheelview2.adapter = numericWheelAdapter2
        wheelview2.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // index comes from the wheel and points into items1, so with the four entries it
                // ranges from 0 to 3.
                str = items1[index]
            }
        })
    }


    /**
     * Returns true when a time is entered and at least one other field has text or the switch has
     * been toggled. For example, in add mode with only the time filled and the switch never
     * touched, it shows a toast and returns false. Toggling the switch on and then off leaves
     * exerciseValue false, not null, so that passes. In edit mode exerciseValue is never null, so
     * any non-empty time passes.
     */
    private fun isHavaInfo(): Boolean {
        // Overwrites the value fields with the trimmed form text; the save branch then reads these
        // fields.
        sgValue = ce_aOe_sg.text.toString().trim()
        restaurantValue = ce_aOe_restaurant.text.toString().trim()
        drugValue = ce_aOe_drug.text.toString().trim()
        insulinValue = ce_aOe_insulin.text.toString().trim()
        customValue = ce_aOe_custom.text.toString().trim()
        foodClassValue = ce_aOe_foodClass.text.toString().trim()
        timeValue = ce_aOe_time.text.toString().trim()

        if (timeValue != "") {
            if (sgValue == "" && restaurantValue == "" && drugValue == ""
                && insulinValue == "" && customValue == "" && foodClassValue == "" && exerciseValue == null) {
                ToastUtil.ShowToast("除时间外，至少选择一项才可保存！")
                return false
            }
        } else {
            ToastUtil.ShowToast("请选择时间")
            return false
        }
        return true
    }
}
