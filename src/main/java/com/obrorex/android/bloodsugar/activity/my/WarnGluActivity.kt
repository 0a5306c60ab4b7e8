/*
 * Shows and edits a patient's blood sugar alarm settings: an on/off switch, high and low
 * thresholds, a ring type for each, and a reminder interval. On start it fills default values,
 * then asks LoadPatientPresenter for the stored settings, and its success callback overwrites both
 * the fields and the labels. Thresholds are picked in a bottom dialog with a scale, ring types
 * come back from WarnRingSelectActivity through onActivityResult, and the interval comes from a
 * two-column picker that stores seconds. The select fields and remindGapTime are shared by the
 * pickers and the save path. Save reads the switch and the threshold labels, sends them with the
 * ring values and interval to UpdatePatientInfoPresenter, and reports the result in a toast.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chiului.ScaleView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView
import com.obrorex.android.bloodsugar.mvp.view.UpdatePatientInfoView
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.mylhyl.circledialog.CircleDialog

/**
 * Acts as the view for both presenters, so it receives callbacks for every patient update type,
 * though it only uses the load and blood sugar alarm ones.
 */
class WarnGluActivity : BaseActivity(), LoadPatientView, UpdatePatientInfoView {

    var loadPatientPresenter: LoadPatientPresenter? = null
    var updatePatientInfoPresenter: UpdatePatientInfoPresenter? = null
    lateinit var btnSave: Button
    var lowOptions: OptionsPickerView<String>? = null
    var timeOptions: OptionsPickerView<String>? = null
    var hourValueOptionsList: MutableList<String>? = ArrayList()
    var minuteValueOptionsList: MutableList<String>? = ArrayList()
    var patientId: Int? = null
    var accessToken: String? = null

    /**
     * All settings are held as strings: thresholds as decimal text such as "3.9", ring types where
     * "1" means the system default sound, and remindGapTime as a count of seconds.
     */
    private var selectHighSugarValue = "0"
    private var selectLowSugarValue = "0"
    private var selectHighSugarAlarmRingValue = "0"
    private var selectLowSugarAlarmRingValue = "0"
    /**
     * Seconds, so "5400" is shown as 1 hour 30 minutes.
     */
    private var remindGapTime = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warn_glu)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        // initView runs the title, then initData (defaults plus the load request), then the
        // interval picker, then wires the save button.
        initView()
    }

    override fun initView() {
        initTitle()
        initData()
        // The picker reads remindGapTime as it stands now, but the interval row's click handler
        // re-selects from the current value each time the picker opens.
        initOptionsPicker()
        btnSave = findViewById(com.obrorex.aitang.R.id.btnSave)
        btnSave.setOnClickListener {
            showProgressDialog("处理中")
            if (updatePatientInfoPresenter == null) {
                updatePatientInfoPresenter = UpdatePatientInfoPresenterImpl(this)
            }
            // The thresholds are parsed from the labels, not from the select fields: "11.1mmol/L"
            // loses its unit to give 11.1f. Confirming the dialog and loading settings both keep
            // these labels in step with the fields. accessToken and patientId were set by
            // initData, which runs before this listener can fire.
            updatePatientInfoPresenter!!.updatePatientBloodSugarAlarm(accessToken!!, patientId!!,findViewById<Switch>(
                R.id.sw_off
            ).isChecked,findViewById<TextView>(R.id.tv_high).text.toString().replace("mmol/L", "").toFloat(),
                findViewById<TextView>(R.id.tv_low).text.toString().replace("mmol/L", "").toFloat(),selectHighSugarAlarmRingValue,selectLowSugarAlarmRingValue,remindGapTime
            )
        }
    }

    private fun initData() {
        // If nothing is stored, the token falls back to "" and the patient id to 0, and these
        // values are still used for the load and save requests.
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        // These defaults stay on screen, with the switch on, unless the load callback returns
        // data.
        selectLowSugarValue = "3.9"
        selectHighSugarValue = "11.1"
        findViewById<Switch>(R.id.sw_off).setChecked(true)
        findViewById<TextView>(R.id.tv_high).text = "11.1mmol/L"
        findViewById<TextView>(R.id.tv_low).text =  "3.9mmol/L"

        // Dismissed by either loadPatientViewSuccess or loadPatientViewFailed.
        showProgressDialog("请稍候")
        if (loadPatientPresenter == null) {
            loadPatientPresenter = LoadPatientPresenterImpl(this)
        }
        loadPatientPresenter!!.getPatientByPatientId(accessToken!!, patientId!!)
    }

    private fun initTitle() {

        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, true)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("血糖报警设置")
        findViewById<AppTitle>(R.id.appTitle).setRightTitleColor(resources.getColor(R.color.black))
        // The left title button closes the screen without saving.
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener {
            finish()
        }
    }

        /**
         * nowValue must parse as a Double, because it sets the scale's start position. type picks
         * which field confirming writes: "high" or "low". Any other type changes neither field,
         * but the labels are still rewritten. Cancel copies both fields back from the labels, so
         * nothing changes.
         */
        private fun showSugarValueSelectDialog(nowValue: String, type: String) {
            var nowValue2 = nowValue
            val builder = CircleDialog.Builder()
            builder.setBodyView(R.layout.pop_sugar_value_select) { holder ->
                    val scaleView = holder.findViewById(R.id.scaleView) as ScaleView
                    val tvSugarValue = holder.findViewById(R.id.tvSugarValue) as TextView
                    val tvCancel = holder.findViewById(R.id.tv_cancel) as TextView
                    val tvSure = holder.findViewById(R.id.tv_sure) as TextView
                    // Starts at the shown value and follows the scale listener below. Confirming
                    // takes whatever it last held.
                    var indexValue = nowValue2.toDouble()
                    tvCancel.setOnClickListener {
                       selectHighSugarValue = findViewById<TextView>(R.id.tv_high).text.toString().replace("mmol/L","")
                        selectLowSugarValue = findViewById<TextView>(R.id.tv_low).text.toString().replace("mmol/L","")
                        builder.dismiss()
                    }

                    tvSure.setOnClickListener {
                        if (type.equals("high")) {
                            // Double.toString decides the text, so a scale value of 7.0 is stored
                            // as "7.0" and shown as "7.0mmol/L".
                            selectHighSugarValue = indexValue.toString()
                        } else if (type.equals("low")) {
                            selectLowSugarValue = indexValue.toString()
                        }
                        // Both labels are rewritten so that they match both fields. The threshold
                        // that was not edited keeps its text.
                        findViewById<TextView>(R.id.tv_high).text = selectHighSugarValue+"mmol/L"
                        findViewById<TextView>(R.id.tv_low).text = selectLowSugarValue+"mmol/L"
                        builder.dismiss()
                    }

                    // The scale is positioned before the listener is attached, so indexValue
                    // begins as nowValue until the user moves the scale.
                    scaleView.nowIndex = nowValue2.toDouble()
                    scaleView.setOnScaleChangeListener {
                        tvSugarValue.text = it.toString()
                        indexValue = it


                    }
                }
                .setGravity(Gravity.BOTTOM)
                .setWidth(1f)
                .show(supportFragmentManager)


        }

        private fun initOptionsPicker() {

            // Fills zero-padded "00".."23" and "00".."59", so each list index equals the number it
            // shows. The selection arithmetic below relies on this.
            for (i in 0..(24 - 1)) {
                if (i < 10) {
                    hourValueOptionsList!!.add("0" + i)
                } else {
                    hourValueOptionsList!!.add("" + i)
                }
            }
            for (i in 0..(60 - 1)) {
                if (i < 10) {
                    minuteValueOptionsList!!.add("0" + i)
                } else {
                    minuteValueOptionsList!!.add("" + i)
                }
            }
            // When a selection is confirmed, the label shows the padded text and seconds are
            // stored: hour index 1 and minute index 30 give "01小时30分钟" and remindGapTime "5400".
            timeOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    findViewById<TextView>(R.id.tv_remind_interval).text =
                        hourValueOptionsList!![options1] + "小时" + minuteValueOptionsList!![option2] + "分钟"
                    remindGapTime =
                        ((hourValueOptionsList!![options1].toInt() * 60 * 60) + (minuteValueOptionsList!![option2].toInt() * 60)).toString()
                }).setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

                }
            })
                .setTitleText("提醒时间间隔")
                .setSubmitColor(Color.parseColor("#FF4ADDBE"))
                .setCancelColor(Color.parseColor("#FF313131"))
                .setItemVisibleCount(8)
                .build()
            // Two linked columns for hours and minutes. The third column is left empty.
            timeOptions!!.setNPicker(hourValueOptionsList as List<String>?, minuteValueOptionsList as List<String>?, null)

            // Converts seconds back to picker indices: 5400 / 3600 = 1 and 5400 / 60 % 60 = 90 %
            // 60 = 30. A value of zero or less selects 00:00.
            if (remindGapTime.toInt()>0){
                timeOptions!!.setSelectOptions(remindGapTime.toInt() / 3600, remindGapTime.toInt() / 60 % 60)
            }else{

                timeOptions!!.setSelectOptions(0, 0)
            }

        }

        /**
         * ButterKnife binds this handler to the five setting rows during ButterKnife.bind in
         * onCreate.
         */
        @OnClick(R.id.layout_high, R.id.layout_high_ring, R.id.layout_low, R.id.layout_low_ring, R.id.layout_remind_interval)
        fun onViewClicked(view: View) {
            when (view.getId()) {
                R.id.layout_high -> {
                    showSugarValueSelectDialog(selectHighSugarValue, "high")
                }
                R.id.layout_high_ring -> {
                    // Sends the current ring value as soundType so the selection screen can show
                    // it. The high ring uses request code 1 and the low ring uses request code 0.
                    val intent = Intent(this, WarnRingSelectActivity::class.java)
                    intent.putExtra("type", "HighRing")
                    intent.putExtra("soundType", selectHighSugarAlarmRingValue)
                    startActivityForResult(intent, 1)
                }
                R.id.layout_low -> {
                    showSugarValueSelectDialog(selectLowSugarValue, "low")
                }
                R.id.layout_low_ring -> {
                    val intent2 = Intent(this, WarnRingSelectActivity::class.java)
                    intent2.putExtra("type", "LowRing")
                    intent2.putExtra("soundType", selectLowSugarAlarmRingValue)
                    startActivityForResult(intent2, 0)
                }
                R.id.layout_remind_interval -> {

                    // Re-selects from the current remindGapTime on every open, so a value loaded
                    // after initOptionsPicker ran is still shown.
                    timeOptions?.setSelectOptions(
                        remindGapTime.toInt() / 3600,
                        remindGapTime.toInt() / 60 % 60
                    )
                    timeOptions!!.show()
                }
            }
        }



        /**
         * The branch is chosen by resultCode, not requestCode: 1 updates the low ring and 2
         * updates the high ring, and any other code, including a canceled result, changes nothing.
         * If the extra is missing, calling toString on null gives the text "null", and the label
         * then shows the voice broadcast option.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)

            var soundType = data?.getStringExtra("selectSound").toString()
            when (resultCode) {
                1 -> {// 低血糖播报铃声
                    selectLowSugarAlarmRingValue = soundType
                    findViewById<TextView>(R.id.tv_low_ring).text = if (soundType == "1") "系统默认声音" else "低血糖预警语音播报"
                }
                2 -> {// 高血糖播报铃声
                    selectHighSugarAlarmRingValue = soundType
                    findViewById<TextView>(R.id.tv_high_ring).text = if (soundType == "1") "系统默认声音" else "高血糖预警语音播报"
                }
            }
        }

        /**
         * When data is null, the defaults from initData remain. Otherwise every field and label is
         * replaced from the stored settings.
         */
        override fun loadPatientViewSuccess(result: LoadPatientEntity) {
            dismissProgressDialog()
            var glu = result.data
            glu?.let {
                findViewById<Switch>(R.id.sw_off).setChecked(glu!!.bloodSugarAlarmOnOff)
                selectHighSugarValue = it.highBloodSugarAlarmValue.toString()
                selectLowSugarValue = it.hypoglycemicAlarmValue.toString()
                findViewById<TextView>(R.id.tv_high).text = it.highBloodSugarAlarmValue.toString()+"mmol/L"
                findViewById<TextView>(R.id.tv_low).text =  it.hypoglycemicAlarmValue.toString()+"mmol/L"
                selectHighSugarAlarmRingValue =  it.hyperglycemiaRemindType
                selectLowSugarAlarmRingValue = it.hypoglycemicRemindType
                findViewById<TextView>(R.id.tv_low_ring).text = if (it.hypoglycemicRemindType == "1") "系统默认声音" else "低血糖预警语音播报"
                findViewById<TextView>(R.id.tv_high_ring).text = if (it.hyperglycemiaRemindType == "1") "系统默认声音" else "高血糖预警语音播报"
                remindGapTime = it.remindGapTime
                // remindGapTime must parse as an Int. For example, "5400" gives "1小时30分钟", without
                // the zero padding that the picker's label uses.
                findViewById<TextView>(R.id.tv_remind_interval).text = (remindGapTime.toInt()/3600).toString()+"小时"+(remindGapTime.toInt()/60%60).toString()+"分钟"

            }

        }

        /**
         * The defaults from initData stay on screen, and the message is shown as a toast.
         */
        override fun loadPatientViewFailed(message: String?) {
            dismissProgressDialog()
            ToastUtil.ShowToast(message!!)
        }

        /**
         * A code of 0 counts as success. The server message is preferred when it is not empty;
         * otherwise a fixed success or failure text is shown.
         */
        override fun updateBloodSugarWarnViewSuccess(result: CommNoDataEntity) {
            dismissProgressDialog()
            if (result.code==0) {
                if (TextUtils.isEmpty(result.message)) {
                    ToastUtil . ShowToast ("操作成功")
                } else {
                    ToastUtil . ShowToast (result.message)
                }
            } else {
                if (TextUtils.isEmpty(result.message)) {
                    ToastUtil . ShowToast ("操作失败!请重试！")
                } else {
                    ToastUtil . ShowToast (result.message)
                }
            }
        }

        /**
         * Dismisses the progress dialog opened by the save button, and the entered values stay on
         * screen.
         */
        override fun updateBloodSugarWarnViewFailed(message: String?) {
            dismissProgressDialog()
            ToastUtil.ShowToast(message!!)
        }

    /**
     * The rest of the view callbacks have empty bodies, because this screen only calls
     * updatePatientBloodSugarAlarm.
     */
    override fun updateLifetimeRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateLifetimeRemindViewFailed(message: String?) {
    }

    override fun updateBloodCbRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateBloodCbRemindViewFailed(message: String?) {
    }

    override fun updateAvatarViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateAvatarViewFailed(message: String?) {
    }

    override fun updateEmergencyContactViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateEmergencyContactViewFailed(message: String?) {
    }

    override fun updateDietRemindViewSuccess(result: CommNoDataEntity) {
    }

    override fun updateDietRemindViewFailed(message: String?) {
    }
}
