/*
 * Lets the patient view and edit reminder settings: the reference-entry reminder's switch, time,
 * frequency and ring, the wake and sleep times, and the breakfast, lunch and dinner times. On
 * creation it fills the screen with fixed defaults and asks LoadPatientPresenter for the patient's
 * saved reminders. It then builds one wheel picker for each time setting and one for frequency.
 * The six time fields hold the last known HH:MM value; a server load or a confirmed picker writes
 * both the field and its text view, and a row click re-selects its picker from the field. Saving
 * reads the text views, not the fields, and sends three update requests whose callbacks each close
 * the progress dialog and show a toast.
 */
package com.obrorex.android.bloodsugar.activity.my

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.bean.PatientTimeRemind
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UpdatePatientInfoPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView
import com.obrorex.android.bloodsugar.mvp.view.UpdatePatientInfoView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_warn_bg_input.*

class WarnBgInputActivity : BaseActivity(), LoadPatientView,
    UpdatePatientInfoView {
    // One picker per editable setting, built once in initOptionsPicker. onViewClicked dereferences
    // them with !!, so they must exist before any click is handled.
    var timeOptions: OptionsPickerView<String>? = null
    var frequencyOptions: OptionsPickerView<String>? = null
    var riseOptions: OptionsPickerView<String>? = null
    var sleepOptions: OptionsPickerView<String>? = null
    var morningOptions: OptionsPickerView<String>? = null
    var noonOptions: OptionsPickerView<String>? = null
    var nightOptions: OptionsPickerView<String>? = null

    // Read from SharePreferUtil in initData, with defaults "" and 0, and passed with !! to every
    // load and update request.
    var patientId: Int? = null
    var accessToken: String? = null

    // Created on first use in initData and saveDataFun and reused afterwards; this activity is
    // passed as the view that receives the callbacks below.
    var loadPatientPresenter: LoadPatientPresenter? = null
    var updatePatientInfoPresenter: UpdatePatientInfoPresenter? = null

    // Filled in initOptionsPicker. Index i holds i as two digits, so hours run "00" to "23" and
    // minutes "00" to "59", and a picker row index equals its numeric value. The frequency list
    // takes the labels of frequencyMap in map order.
    var hourValueOptionsList: MutableList<String>? = mutableListOf()
    var minuteValueOptionsList: MutableList<String>? = mutableListOf()
    var frequencyValueOptionsList: MutableList<String>? = mutableListOf()

    // These six fields start empty and are set only by loadPatientViewSuccess or a confirmed
    // picker. They decide which wheel row is pre-selected, while saving reads the text views. An
    // empty field splits into one part, so its picker opens at 00:00 even when the text view shows
    // a default.
    var breakfastRemindTime: String = ""//早餐提醒时间
    var lunchRemindTime: String = ""//午餐提醒时间
    var dinnerRemindTime: String = ""//晚餐提醒时间
    var getupRemindTime: String = ""//起床提醒时间
    var sleepRemindTime: String = ""//睡眠提醒时间
    var bloodCbRemindTime: String = ""// 参比录入提醒时间

    // Encodes the reminder switch for bloodCbRemindOnOff: checked is sent as ON and unchecked as
    // OFF. On load, any other value leaves the switch as it was.
    val ON : String = "1"
    val OFF : String = "2"

    // Maps the rate code sent to the server to the label shown in tv_frequency. mapOf keeps
    // insertion order, so picker row 0 is code "1". Lookups go both ways: by key on load and by
    // label on save.
    val frequencyMap: Map<String, String> = mapOf(
        "1" to "每天",
        "2" to "每两天",
        "3" to "每三天"
    )

    // Sent as the last argument of updatePatientBloodCbRemind and handed to the ring selection
    // screen as soundType. It is replaced by referenceRemindType on load or by the returned
    // selectSound.
    var selectInputAlarmRingValue: String = "1" //参比录入提醒铃声，"1" 为系统默认声音，其他为语音播报

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ButterKnife binds and before initView touches the
        // synthetic view properties.
        setContentView(R.layout.activity_warn_bg_input)

        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)

        initView()
    }

    // Order matters. initData sets default texts and starts the load, and then initOptionsPicker
    // builds the pickers from whatever the time fields hold at that moment. Unless the load has
    // already filled them, they are empty, which is why the click handlers re-select before
    // showing.
    override fun initView() {
        initTitle()

        initData()

        initOptionsPicker()
    }

    private fun initData() {
        // 读取登录信息，设置默认显示
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        // The reminder switch defaults to on. loadPatientViewSuccess changes it only when the
        // loaded value is ON or OFF.
        sw_off.isChecked = true

        // Placeholder values shown until the load returns. They are not copied into the time
        // fields, so a save without a load result or a pick sends these texts.
        tv_bg_input.text = "06:30"
        tv_frequency.text = frequencyMap["1"]
        tv_rise.text = "08:00"
        tv_sleep.text = "23:00"

        tv_morning.text = "07:30"
        tv_noon.text = "11:30"
        tv_night.text = "18:30"

        // 获取数据
        showProgressDialog("请稍候")
        // Both load callbacks close this progress dialog. The request uses the token and id read
        // just above.
        if (loadPatientPresenter == null) {
            loadPatientPresenter = LoadPatientPresenterImpl(this)
        }
        loadPatientPresenter!!.getPatientByPatientId(accessToken!!, patientId!!)
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, true)
        appTitle.setAppTitle("参比录入提醒")
        // The left title button closes the screen without saving.
        appTitle.setOnLeftButtonClickListener(View.OnClickListener {
            finish()
        })
    }

    private fun initOptionsPicker() {

        // Builds the shared value lists by appending, so they hold exactly 24 and 60 entries only
        // after a single run of this method.
        var i = 0
        while (i < 24) {
            if (i < 10) {
                hourValueOptionsList!!.add("0$i")
            } else {
                hourValueOptionsList!!.add("$i")
            }
            i++
        }
        i = 0
        while (i < 60) {
            if (i < 10) {
                minuteValueOptionsList!!.add("0$i")
            } else {
                minuteValueOptionsList!!.add("$i")
            }
            i++
        }

        // Confirming joins the chosen hour and minute rows; for example, rows 6 and 30 give
        // "06:30". The result goes to both the text view and bloodCbRemindTime, so the next
        // opening starts there. The wake, sleep and meal pickers below follow the same pattern for
        // their own field.
        timeOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                tv_bg_input.text = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
                bloodCbRemindTime = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
            })
            .setOptionsSelectChangeListener { options1, option2, options3 -> }
            .setTitleText("参比录入提醒时间")
            .setSubmitColor(Color.parseColor("#FF4ADDBE"))
            .setCancelColor(Color.parseColor("#FF313131"))
            .setItemVisibleCount(8)
            .build()
        // Hours fill the first wheel and minutes the second, with no third wheel.
        timeOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        //按已有时间设置默认选中项，没有时选中第一位
        val timerSplit = bloodCbRemindTime.split(":")
        // Worked example: "07:30" splits into ["07","30"], and toInt gives 7 and 30, which are the
        // matching row indices. An empty string splits into [""] and falls back to rows 0,0. A
        // part that is not a number makes toInt throw NumberFormatException.
        if (timerSplit.size >= 2) {
            timeOptions!!.setSelectOptions(timerSplit[0].toInt(), timerSplit[1].toInt())
        } else {
            timeOptions!!.setSelectOptions(0, 0)
        }

        // Labels are appended in frequencyMap order, so row n holds the label for code n+1.
        for ((key, value) in frequencyMap) {
            frequencyValueOptionsList!!.add(value)
        }
        // Confirming updates only tv_frequency. saveDataFun recovers the code from that label.
        frequencyOptions = OptionsPickerBuilder(
            this, OnOptionsSelectListener { options1, options2, options3, v ->
                tv_frequency.text = frequencyValueOptionsList!![options1]
            })
            .setOptionsSelectChangeListener { options1, options2, options3 -> }
            .setTitleText("参比提醒频率")
            .setItemVisibleCount(5)
            .build()
        frequencyOptions!!.setNPicker(frequencyValueOptionsList,null,null)
        //默认选中第一位选项
        frequencyOptions!!.setSelectOptions(0, 0)

        // Reused for the default selection of each remaining picker.
        var splitValue: List<String>

        // Wake-time picker: confirming writes tv_rise and getupRemindTime.
        riseOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                tv_rise.text = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
                getupRemindTime = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
            })
            .setOptionsSelectChangeListener { options1, option2, options3 -> }
            .setTitleText("起床时间")
            .setSubmitColor(Color.parseColor("#FF4ADDBE"))
            .setCancelColor(Color.parseColor("#FF313131"))
            .setItemVisibleCount(8)
            .build()
        riseOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        //按已有时间设置默认选中项，没有时选中第一位
        splitValue = getupRemindTime.split(":")
        if (splitValue.size >= 2) {
            riseOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
        } else {
            riseOptions!!.setSelectOptions(0, 0)
        }
        // Sleep-time picker: confirming writes tv_sleep and sleepRemindTime.
        sleepOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                tv_sleep.text = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
                sleepRemindTime = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
            })
            .setOptionsSelectChangeListener { options1, option2, options3 -> }
            .setTitleText("作息时间")
            .setSubmitColor(Color.parseColor("#FF4ADDBE"))
            .setCancelColor(Color.parseColor("#FF313131"))
            .setItemVisibleCount(8)
            .build()
        sleepOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        //按已有时间设置默认选中项，没有时选中第一位
        splitValue = sleepRemindTime.split(":")
        if (splitValue.size >= 2) {
            sleepOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
        } else {
            sleepOptions!!.setSelectOptions(0, 0)
        }

        // The breakfast, lunch and dinner pickers write tv_morning, tv_noon and tv_night plus
        // their fields. updateDietRemindViewSuccess caches these three text views.
        morningOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                tv_morning.text = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
                breakfastRemindTime = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
            })
            .setOptionsSelectChangeListener { options1, option2, options3 -> }
            .setTitleText("早餐时间")
            .setSubmitColor(Color.parseColor("#FF4ADDBE"))
            .setCancelColor(Color.parseColor("#FF313131"))
            .setItemVisibleCount(8)
            .build()
        morningOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        //按已有时间设置默认选中项，没有时选中第一位
        splitValue = breakfastRemindTime.split(":")
        if (splitValue.size >= 2) {
            morningOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
        } else {
            morningOptions!!.setSelectOptions(0, 0)
        }
        noonOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                tv_noon.text = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
                lunchRemindTime = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
            })
            .setOptionsSelectChangeListener { options1, option2, options3 -> }
            .setTitleText("午餐时间")
            .setSubmitColor(Color.parseColor("#FF4ADDBE"))
            .setCancelColor(Color.parseColor("#FF313131"))
            .setItemVisibleCount(8)
            .build()
        noonOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        //按已有时间设置默认选中项，没有时选中第一位
        splitValue = lunchRemindTime.split(":")
        if (splitValue.size >= 2) {
            noonOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
        } else {
            noonOptions!!.setSelectOptions(0, 0)
        }
        nightOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                tv_night.text = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
                dinnerRemindTime = hourValueOptionsList!![options1] + ":" + minuteValueOptionsList!![option2]
            })
            .setOptionsSelectChangeListener { options1, option2, options3 -> }
            .setTitleText("晚餐时间")
            .setSubmitColor(Color.parseColor("#FF4ADDBE"))
            .setCancelColor(Color.parseColor("#FF313131"))
            .setItemVisibleCount(8)
            .build()
        nightOptions!!.setNPicker(hourValueOptionsList, minuteValueOptionsList, null)
        //按已有时间设置默认选中项，没有时选中第一位
        splitValue = dinnerRemindTime.split(":")
        if (splitValue.size >= 2) {
            nightOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
        } else {
            nightOptions!!.setSelectOptions(0, 0)
        }
    }

    // A single showProgressDialog precedes three separate requests. Each success or failure
    // callback calls dismissProgressDialog and shows its own toast, so one save can show up to
    // three messages.
    private fun saveDataFun() {//保存按钮点击
        showProgressDialog("处理中")
        val onOff  = if (sw_off.isChecked) ON else OFF
        val timer  =  tv_bg_input.text.toString()
        var frequencyValue = ""
        // Reverse lookup of the rate code from the shown label. If no label matches,
        // frequencyValue stays "" and is sent as such.
        for ((key, value) in frequencyMap) {
            if (value == tv_frequency.text.toString()) {
                frequencyValue = key
            }
        }
        if (updatePatientInfoPresenter == null) {
            updatePatientInfoPresenter = UpdatePatientInfoPresenterImpl(this)
        }
        // Diet times go first, then wake and sleep, then the reference-entry settings. The calls
        // are made one after another without checking any earlier result.
        updatePatientInfoPresenter!!.updatePatientDietRemind(accessToken!!, patientId!!, tv_morning.text.toString(), tv_noon.text.toString(), tv_night.text.toString())
        updatePatientInfoPresenter!!.updatePatientLifetimeRemind(accessToken!!, patientId!!, tv_rise.text.toString(), tv_sleep.text.toString())
        updatePatientInfoPresenter!!.updatePatientBloodCbRemind(accessToken!!, patientId!!, onOff, timer, frequencyValue ,selectInputAlarmRingValue)
    }

    // ButterKnife routes clicks on the save button and on each setting row here.
    @OnClick(R.id.btnSave, R.id.layout_alarm_ring, R.id.layout_bg_input, R.id.layout_frequency, R.id.layout_morning, R.id.layout_noon, R.id.layout_night, R.id.layout_rise, R.id.layout_sleep)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btnSave ->
                saveDataFun()
            R.id.layout_alarm_ring ->{ // 选择预警铃声
                // Request code 1 is passed, but onActivityResult branches on resultCode only. The
                // current ring value goes along as soundType.
                val intent = Intent(this, WarnRingSelectActivity::class.java)
                intent.putExtra("type", "InputRing")
                intent.putExtra("soundType", selectInputAlarmRingValue)
                startActivityForResult(intent, 1)
            }
            R.id.layout_bg_input ->{ // 参比录入提醒时间
                // This row calls show() first and then reapplies the selection from
                // bloodCbRemindTime. The meal, wake and sleep rows select first and show
                // afterwards.
                timeOptions!!.show()
                val timerSplit: List<String> = bloodCbRemindTime.split(":")
                if (timerSplit.size >= 2) {
                    timeOptions!!.setSelectOptions(timerSplit[0].toInt(), timerSplit[1].toInt())
                } else {
                    timeOptions!!.setSelectOptions(0, 0)
                }
                Log.d("000===11113", "$bloodCbRemindTime")
                Log.d("000===1111", timerSplit.toString())
            }
            R.id.layout_frequency ->{ // 参比提醒频率
                frequencyOptions!!.show()
            }
            R.id.layout_morning ->{ // 早餐
                // The meal, wake and sleep rows re-select their picker from the stored field
                // before showing. A value loaded after initOptionsPicker ran therefore still
                // becomes the starting row.
                val splitValue = breakfastRemindTime.split(":")
                if (splitValue.size >= 2) {
                    morningOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
                } else {
                    morningOptions!!.setSelectOptions(0, 0)
                }
                morningOptions!!.show()
            }
            R.id.layout_noon ->{
                val splitValue = lunchRemindTime.split(":")
                if (splitValue.size >= 2) {
                    noonOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
                } else {
                    noonOptions!!.setSelectOptions(0, 0)
                }
                noonOptions!!.show()
            }
            R.id.layout_night ->{
                val splitValue = dinnerRemindTime.split(":")
                if (splitValue.size >= 2) {
                    nightOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
                } else {
                    nightOptions!!.setSelectOptions(0, 0)
                }
                nightOptions!!.show()
            }
            R.id.layout_rise ->{
                val splitValue = getupRemindTime.split(":")
                if (splitValue.size >= 2) {
                    riseOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
                } else {
                    riseOptions!!.setSelectOptions(0, 0)
                }
                riseOptions!!.show()
            }
            R.id.layout_sleep ->{
                val splitValue = sleepRemindTime.split(":")
                if (splitValue.size >= 2) {
                    sleepOptions!!.setSelectOptions(splitValue[0].toInt(), splitValue[1].toInt())
                } else {
                    sleepOptions!!.setSelectOptions(0, 0)
                }
                sleepOptions!!.show()
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When data is null, the safe call yields null and toString() turns it into the text
        // "null". That is not "1", so with resultCode 3 the voice label would be shown.
        val selectSound = data?.getStringExtra("selectSound").toString()
        // Only resultCode 3 updates the ring; any other result leaves it unchanged.
        when (resultCode) {
            3 -> {//参比录入
                selectInputAlarmRingValue = selectSound
                tv_alarm_ring.text = if (selectInputAlarmRingValue == "1") {
                    "系统默认声音"
                } else {
                    "参比录入预警语音播报"
                }
            }
            else -> {
            }
        }
    }

    // Each non-empty server value overwrites both its field and its text view. Empty or null
    // values keep the initData default text and leave the field empty.
    override fun loadPatientViewSuccess(result: LoadPatientEntity) {
        dismissProgressDialog()
        if (result.data != null && result.data.patientTimeRemindShowVo != null) {
            val patientTimeRemindShowVo: PatientTimeRemind = result.data.patientTimeRemindShowVo
            if (!TextUtils.isEmpty(patientTimeRemindShowVo.breakfastRemindTime)) {
                breakfastRemindTime = patientTimeRemindShowVo.breakfastRemindTime
                tv_morning.text = patientTimeRemindShowVo.breakfastRemindTime
            }

            if (!TextUtils.isEmpty(patientTimeRemindShowVo.lunchRemindTime)) {
                lunchRemindTime = patientTimeRemindShowVo.lunchRemindTime
                tv_noon.text = patientTimeRemindShowVo.lunchRemindTime
            }

            if (!TextUtils.isEmpty(patientTimeRemindShowVo.dinnerRemindTime)) {
                dinnerRemindTime = patientTimeRemindShowVo.dinnerRemindTime
                tv_night.text = patientTimeRemindShowVo.dinnerRemindTime
            }

            if (!TextUtils.isEmpty(patientTimeRemindShowVo.getupRemindTime)) {
                getupRemindTime = patientTimeRemindShowVo.getupRemindTime
                tv_rise.text = patientTimeRemindShowVo.getupRemindTime
            }

            if (!TextUtils.isEmpty(patientTimeRemindShowVo.sleepRemindTime)) {
                sleepRemindTime = patientTimeRemindShowVo.sleepRemindTime
                tv_sleep.text = patientTimeRemindShowVo.sleepRemindTime
            }

            if (patientTimeRemindShowVo.bloodCbRemindOnOff == ON) {
                sw_off.isChecked = true
            } else if (patientTimeRemindShowVo.bloodCbRemindOnOff == OFF) {
                sw_off.isChecked = false
            }

            if (!TextUtils.isEmpty(patientTimeRemindShowVo.bloodCbRemindTime)) {
                bloodCbRemindTime = patientTimeRemindShowVo.bloodCbRemindTime
                tv_bg_input.text = patientTimeRemindShowVo.bloodCbRemindTime
            }

            // A referenceRemindType of "1" shows the system default label, and any other non-empty
            // value shows the voice label, matching onActivityResult.
            if (!TextUtils.isEmpty(patientTimeRemindShowVo.referenceRemindType)) {
                selectInputAlarmRingValue = patientTimeRemindShowVo.referenceRemindType
                tv_alarm_ring.text = if (patientTimeRemindShowVo.referenceRemindType == "1") {
                    "系统默认声音"
                } else {
                    "参比录入预警语音播报"
                }
            }

            // Shows the label for the loaded rate code. An unknown or missing code leaves the
            // default label set in initData.
            for ((key, value) in frequencyMap) {
                if (key == patientTimeRemindShowVo.bloodCbRemindRate) {
                    tv_frequency.text = value
                }
            }
        }
    }

    // Expects a non-null message, because !! throws NullPointerException otherwise. The other
    // failure callbacks below follow the same rule.
    override fun loadPatientViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    // Code 0 counts as success. In either branch, a non-empty server message is shown instead of
    // the fixed text.
    override fun updateBloodCbRemindViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        if (result.code == 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    // Closes the dialog opened by saveDataFun and shows the failure message, which must be
    // non-null.
    override fun updateBloodCbRemindViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    override fun updateDietRemindViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog()
        if (result.code == 0) {
            // The meal times are cached locally on every code 0, with or without a message.
            AppUtils.spCacheEatTime(tv_morning.text.toString(), tv_noon.text.toString(), tv_night.text.toString())
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！")
            } else {
                ToastUtil.ShowToast(result.message)
            }
        }
    }

    override fun updateDietRemindViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    // Same handling as the reference-entry result, without any local caching.
    override fun updateLifetimeRemindViewSuccess(result: CommNoDataEntity) {
        dismissProgressDialog();
        if (result.code == 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作成功");
            } else {
                ToastUtil.ShowToast(result.message);
            }
        } else {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("操作失败!请重试！");
            } else {
                ToastUtil.ShowToast(result.message);
            }
        }
    }

    override fun updateLifetimeRemindViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message!!)
    }

    // saveDataFun issues only diet, lifetime and reference-entry updates, so the remaining
    // UpdatePatientInfoView callbacks here are left empty.
    override fun updateAvatarViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateAvatarViewFailed(message: String?) {

    }

    override fun updateEmergencyContactViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateEmergencyContactViewFailed(message: String?) {

    }

    override fun updateBloodSugarWarnViewSuccess(result: CommNoDataEntity) {

    }

    override fun updateBloodSugarWarnViewFailed(message: String?) {

    }
}
