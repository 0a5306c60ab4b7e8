/*
 * Lets the user add, edit or only view one record of a blood sugar value and related event fields.
 * The int extra "operation" picks the mode in initView: 2 fills the form from extras for editing,
 * 3 fills it and disables every input, and any other value starts a blank form with the current
 * time. On save, isHavaInfo copies the trimmed field text into the activity's fields and validates
 * it. The record is then sent to the update or add presenter, which reports back through the
 * matching success or failed callback. A popup wheel fills the meal type field.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.content.Intent
import android.os.Bundle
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
import kotlinx.android.synthetic.main.activity_addor_edit_sg_value.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the view for both the add and the update presenter, so each presenter is built with this
 * activity and calls back into the methods below.
 */
class AddorEditSgValueActivity : BaseActivity(), AddPatientOfflineDateDataView,
    UpdatePatientOfflineDateDataView {
    /**
     * Both presenters are created on each save click, not in onCreate, so they stay null until the
     * save button is pressed.
     */
    var addPatientOfflineDateDataPresenter: AddPatientOfflineDateDataPresenter? = null
    var updatePatientOfflineDateDataPresenter: UpdatePatientOfflineDateDataPresenter? = null
    /**
     * Holds the "operation" extra; 0 if it is missing. The save handler compares it with 1 to
     * choose between add and update.
     */
    var operation: Int? = null
    /**
     * Record number sent as the second argument of the update call. Only mode 2 reads it from the
     * intent, so it stays 0 in other modes.
     */
    var patientBloodOfflineDateData1 = 0
    var timeValue: String? = null
    var sgValue: String? = null
    var insulinValue: String? = null
    /**
     * Stays null in add mode until the switch is first toggled. isHavaInfo treats null as "nothing
     * chosen", so toggling the switch on or off is enough to make a record count as non-empty.
     */
    var exerciseValue: Boolean? = null
    var restaurantValue: String? = null
    var drugValue: String? = null
    var customValue: String? = null
    var foodClassValue: String? = null
    /**
     * Update success returns result code 2 with no data. The caller only learns that a change
     * happened.
     */
    override fun updatePatientOfflineDateDataViewSuccess(result: AddPatientOfflineDateDataEntity) {
        ToastUtil.ShowToast("操作成功！")
        dismissProgressDialog()
        // The progress dialog shown by the save handler is dismissed before the result is set and
        // the screen closes.
        setResult(2)
        finish()
    }

    /**
     * On failure the screen stays open with the user's input intact, so the user can save again. A
     * null message only dismisses the dialog.
     */
    override fun updatePatientOfflineDateDataViewFailed(message: String?) {
        dismissProgressDialog()
        message?.let { ToastUtil.ShowToast(it) }
    }

    /**
     * Add success returns result code 2 plus two extras: the date the server sent back, and the
     * trimmed blood sugar text that isHavaInfo last read, which may be empty.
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
        message?.let { ToastUtil.ShowToast(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addor_edit_sg_value)
        // The ButterKnife binding must happen after setContentView so the @OnClick handler below
        // attaches to views that exist.
        ButterKnife.bind(this)
        initView()
    }

    /**
     * Fills the form for the chosen mode and installs the exercise switch listener. It runs once
     * from onCreate.
     */
    override fun initView() {
        val intent: Intent = this.intent
        operation = intent.getIntExtra("operation", 0)

        val now: Date = Date()

        Log.e("gjj", "====" + getTime(now!!))
        // Default event time for every mode. Modes 2 and 3 then overwrite it with the passed-in
        // date.
        ce_aOe_time.setText(getTime(now!!))
        when (operation) {
            //编辑事件
            2 -> {
                TitleBuilder(this).setTitleText("编辑事件记录").setLeftIco(R.mipmap.icon_back)
                    .setLeftIcoListening {
                        finish()
                    }
                timeValue = intent.getStringExtra("dataDate")
                // The incoming date must have at least 19 characters or substring throws. A value
                // shaped yyyy-MM-ddTHH:mm:ss plus any suffix becomes yyyy.MM.dd HH:mm:ss, dropping
                // the suffix. The dotted form is what later gets sent back as timeValue.
                timeValue = timeValue!!.substring(0, 19).replace("-", ".").replace("T", " ")
                sgValue = intent.getStringExtra("bloodCbValue")
                insulinValue = intent.getStringExtra("yds")
                // If the "dl" extra is missing, this defaults to false, so in modes 2 and 3
                // exerciseValue is never null, unlike in add mode.
                exerciseValue = intent.getBooleanExtra("dl", false)
                restaurantValue = intent.getStringExtra("ysrl")
                drugValue = intent.getStringExtra("qo")
                foodClassValue = intent.getStringExtra("jclb")
                customValue = intent.getStringExtra("comment")
                // Only edit mode reads this id. Mode 3 leaves it at 0, which does not matter
                // because saving is disabled there.
                patientBloodOfflineDateData1 = intent.getIntExtra("patientBloodOfflineDateData1", 0)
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
            }
            //过往事件
            3 -> {
                TitleBuilder(this).setTitleText("过往事件记录").setLeftIco(R.mipmap.icon_back)
                    .setLeftIcoListening {
                        finish()
                    }
                timeValue = intent.getStringExtra("dataDate")
                timeValue = timeValue!!.substring(0, 19).replace("-", ".").replace("T", " ")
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

                // Disabling every input and the save button makes mode 3 read-only. onViewClicked
                // can still run for the back and meal type views.
                ce_aOe_time.isEnabled = false
                ce_aOe_sg.isEnabled = false
                ce_aOe_restaurant.isEnabled = false
                ce_aOe_foodClass.isEnabled = false
                ce_aOe_drug.isEnabled = false
                ce_aOe_insulin.isEnabled = false
                switchView.isEnabled = false
                bt_aOe_preservation.isEnabled = false
                ce_aOe_custom.isEnabled = false
            }
            //添加事件
            else -> {
                TitleBuilder(this).setTitleText("添加事件记录").setLeftIco(R.mipmap.icon_back)
                    .setLeftIcoListening {
                        finish()
                    }
                // Add mode starts with the switch off but leaves exerciseValue null, so an
                // untouched switch does not count as input.
                switchView.isOpened = false
            }
        }


        // The listener keeps exerciseValue in step with the switch. Disabling the switch in mode 3
        // means this is only reached in the other modes.
        switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // The listener itself calls toggleSwitch, so the switch's shown state and
                // exerciseValue are both changed here.
                view!!.toggleSwitch(true)
                exerciseValue = true
            }

            override fun toggleToOff(view: SwitchView) {
                view!!.toggleSwitch(false)
                exerciseValue = false
            }

        })
    }

    /**
     * Formats with dashes, in the device's default time zone and locale. For example, a Date at
     * 9:05:07 gives a string ending "09:05:07".
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * One handler serves every view the annotation binds. The when below sends each click to its
     * action by R.id.
     */
    @OnClick(2131297206, 2131296363, 2131296484, 2131296362)
    fun onViewClicked(view: View) {
        when (view.id) {
            //返回按钮
            R.id.rl_back_button -> {
                finish()
            }
            R.id.bt_aOe_preservation -> {
                // isHavaInfo must run first: it refreshes every value field from the form, and it
                // returns false after showing a toast when the input can't be saved.
                if (isHavaInfo()) {
                    val accessToken: String? = SharePreferUtil.getString("accessToken", "")
                    val patientId: Int = SharePreferUtil.getInt("patientId", 0)
                    // Moment of saving, sent separately from timeValue, which is the event time
                    // typed or preset in the time field.
                    val time: String =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                   //修改事件操作
                    if (operation == null || operation != 1) {
                        // Only operation 1 reaches the add branch. Every other value, including
                        // the default 0, comes here and updates the record numbered by
                        // patientBloodOfflineDateData1.
                        showProgressDialog("修改中...")
                        updatePatientOfflineDateDataPresenter = UpdatePatientOfflineDateDataPresenterImpl(this)
                        // After isHavaInfo, sgValue is never null. An empty field is sent as null,
                        // and text toFloat cannot parse is rejected by isHavaInfo.
                        if (!sgValue.equals("") && sgValue != null) {
                            // Optional text fields are sent as they are, even when empty. Only the
                            // blood sugar value is turned into null when blank. The trailing 1 is
                            // passed the same way to both presenters.
                            updatePatientOfflineDateDataPresenter!!.updatePatientOfflineDateData(
                                accessToken!!,
                                patientBloodOfflineDateData1,
                                patientId,
                                time,
                                timeValue!!,
                                sgValue?.toFloat(),
                                insulinValue,
                                exerciseValue,
                                restaurantValue,
                                drugValue,
                                foodClassValue,
                                customValue,
                                1
                            )
                        } else {
                                updatePatientOfflineDateDataPresenter!!.updatePatientOfflineDateData(
                                    accessToken!!,
                                    patientBloodOfflineDateData1,
                                    patientId,
                                    time,
                                    timeValue!!,
                                    null,
                                    insulinValue,
                                    exerciseValue,
                                    restaurantValue,
                                    drugValue,
                                    foodClassValue,
                                    customValue,
                                    1
                                )
                            }
                    }
                    //添加事件操作
                    else {
                        // The add call takes the same arguments as the update call except the
                        // record number.
                        showProgressDialog("添加中...")
                        addPatientOfflineDateDataPresenter = AddPatientOfflineDateDataPresenterImpl(this)
                        if (!sgValue.equals("") && sgValue != null) {
                            addPatientOfflineDateDataPresenter!!.adPatientOfflineDateData(
                                accessToken!!,
                                patientId,
                                time,
                                timeValue!!,
                                sgValue?.toFloat(),
                                insulinValue,
                                exerciseValue,
                                restaurantValue,
                                drugValue,
                                foodClassValue,
                                customValue,
                                1
                            )
                        } else {
                                addPatientOfflineDateDataPresenter!!.adPatientOfflineDateData(
                                    accessToken!!,
                                    patientId,
                                    time,
                                    timeValue!!,
                                    null,
                                    insulinValue,
                                    exerciseValue,
                                    restaurantValue,
                                    drugValue,
                                    foodClassValue,
                                    customValue,
                                    1
                                )
                            }

                    }

                }
            }

            // A new popup is built on every click, then its panel is animated in and the popup is
            // anchored to the bottom of the window.
            R.id.ar_aOe_foodClass -> {
                showPopupWindow()
                ll_popup1!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.fade_ins
                    )
                )
                // pop is non-null here because showPopupWindow has just assigned it.
                pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)

            }
        }
    }

    /**
     * Both views are replaced on each showPopupWindow call. The dismiss handlers use them to close
     * the popup and stop its animation.
     */
    var pop: PopupWindow? = null
    var ll_popup1: LinearLayout? = null
    /**
     * Builds the meal type picker. The title, the four choices and the confirm, cancel and
     * background-tap handlers are all wired here, and the choice is written to the meal type field
     * only on confirm.
     */
    @SuppressLint("WrongViewCast")
    fun showPopupWindow() {
        pop = PopupWindow(this)
        var view: View = layoutInflater.inflate(R.layout.pop, null)
        ll_popup1 = view.findViewById(R.id.ll_popup1)
        pop!!.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        pop!!.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置点击popupwindow外屏幕其它地方消失
        pop!!.setBackgroundDrawable(BitmapDrawable())
        // Focusable together with outside touch lets the popup take key and touch input and close
        // on a tap outside it.
        pop!!.setFocusable(true)
        pop!!.setOutsideTouchable(true)
        pop!!.setContentView(view)
        var parent1 = view.findViewById<View>(R.id.parent1) as AutoRelativeLayout
        var ar_cancel = view.findViewById<View>(R.id.ar_cancel) as AutoRelativeLayout
        var tv_pop_title = view.findViewById<View>(R.id.tv_pop_title) as TextView
        var ar_sure = view.findViewById<View>(R.id.ar_sure) as AutoRelativeLayout
        var wheelview = view.findViewById<View>(R.id.wheelview) as WheelView
        // Tapping the root view of the popup closes it without changing the field, the same as
        // cancel.
        parent1.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        // The wheel position is tracked in this local variable, which the confirm and wheel
        // listeners both capture.
        var select: String? = null
        // Confirm writes the last selected label. If the wheel was never scrolled, that is the
        // first entry, since select is set to it before any scrolling.
        ar_sure.setOnClickListener {
            ce_aOe_foodClass.setText(select.toString())
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()


        }
        ar_cancel.setOnClickListener {
            pop!!.dismiss()
            ll_popup1!!.clearAnimation()
        }
        tv_pop_title.setText("选择餐别")
        // Non-cyclic, so the wheel stops at the first and last of the four entries instead of
        // wrapping around.
        wheelview.setCyclic(false)
        var datas: ArrayList<String> = ArrayList()
        datas.add("早餐")
        datas.add("午餐")
        datas.add("晚餐")
        datas.add("其他")
        select = datas.get(0)

        wheelview.adapter = ArrayWheelAdapter(datas)
        // The index is used directly on datas. It matches the adapter because both are built from
        // the same list.
        wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                select = datas.get(index)
            }

        })
    }


    /**
     * Overwrites the value fields with the current trimmed form text, so a field preset in edit
     * mode and then cleared becomes "". It returns false after a toast for a blank time, for a
     * record with nothing chosen besides time, or for blood sugar text that is not a number.
     */
    private fun isHavaInfo(): Boolean {
        sgValue = ce_aOe_sg.text.toString().trim()
        restaurantValue = ce_aOe_restaurant.text.toString().trim()
        drugValue = ce_aOe_drug.text.toString().trim()
        insulinValue = ce_aOe_insulin.text.toString().trim()
        customValue = ce_aOe_custom.text.toString().trim()
        foodClassValue = ce_aOe_foodClass.text.toString().trim()
       // Read last and checked first: a blank time rejects the save before any other check.
       timeValue= ce_aOe_time.text.toString().trim()

        if (timeValue.equals("")) {
            ToastUtil.ShowToast("请选择时间")
            return false
        } else {
            // Every text field must be empty and the switch never toggled for this to reject. For
            // example, a single insulin entry of "4" is enough to pass.
            if (sgValue.equals("") &&
                restaurantValue.equals("") &&
                drugValue.equals("") &&
                insulinValue.equals("") &&
                customValue.equals("") &&
                foodClassValue.equals("")&&exerciseValue==null
            ) {
                ToastUtil.ShowToast("除时间外，至少选择一项才可保存！")
                return false
            }

            // Empty blood sugar is allowed. Text such as "5.6" passes, while "5,6" fails
            // toFloatOrNull and is rejected.
            if (!sgValue.equals("") && sgValue?.toFloatOrNull() == null) {
                ToastUtil.ShowToast("请输入正确的血糖值")
                return false
            }

            return true
        }



    }
}
