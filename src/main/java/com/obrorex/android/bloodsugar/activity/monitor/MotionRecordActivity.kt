/*
 * Drives a screen for entering or editing one exercise record: its time, its type and its
 * duration. On start it reads the patient from shared preferences, loads that patient's last
 * unfinished wear, and, if an event arrived in the intent, reloads that event from the database
 * and shows its values. Pickers write into the three text views, and submit() reads those views
 * back, checks them against the wear period, and then inserts a new DLEvent or updates an existing
 * one. Each write goes both to the local database and to PatientOfflineDataInsertModelImpl, whose
 * callbacks show a toast and close the screen on success.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.bean.Response
import com.obrorex.android.bloodsugar.db.DLEventDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataInsertModel
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataInsertModelImpl
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Description: 运动记录
 */
class MotionRecordActivity : BaseActivity(), PatientOfflineDataInsertModel.onInsertPatientDataListener {

    private val TAG = "MotionRecordActivity"

    /**
     * Created lazily and then shared by the four database helpers at the end of the class.
     */
    private var dlEventDaoUtils: DLEventDaoUtils? = null

    /**
     * Holds the overwrite-confirmation dialog while it exists, so that onDestroy can dismiss it.
     */
    var customDialog : CustomDialog? = null

    /**
     * Uses a pattern with seconds to parse the submitted time and the wear times when submit()
     * compares them.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    var patientOfflineDataInsertModelImpl : PatientOfflineDataInsertModelImpl? = null
    var accessToken : String? = null
    var patientId : Int? = null
    var localWear : Wear? = null
    /**
     * Being non-null puts the screen in edit mode, so that submit() updates this record instead of
     * inserting a new one.
     */
    var dlEvent : DLEvent? = null 

    var motionTypeOptions: OptionsPickerView<String>? = null
    var motionDurationOptions: OptionsPickerView<String>? = null

    var wearDaoUtils: WearDaoUtils? = null
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_motion_record)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeDialog()

    }

    override fun initView() {
        initTitle()
        initData()
        initOptionsPicker()
    }

    private fun initTitle() {
        (findViewById(R.id.appTitle) as AppTitle).initViewsVisible(true, true, false, false)
        (findViewById(R.id.appTitle) as AppTitle).setAppTitle("运动录入")
        (findViewById(R.id.appTitle) as AppTitle).setOnLeftButtonClickListener {
            finish()
        }
    }

    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        // patientId has to be set before the next line, because getLocalLastWear dereferences it
        // with !!.
        patientId = SharePreferUtil.getInt("patientId", 0)
        localWear = getLocalLastWear(this)
        val wear = intent.getSerializableExtra("event_item")
        if(wear != null) {
            // Only the id of the passed event is used, so the fields shown come from the stored
            // row and not from the serialized copy.
            dlEvent = getDLEvent((wear as DLEvent).get_id(), this)
        } 
        if(dlEvent != null) {
            // Cuts the stored "yyyy-MM-dd HH:mm:ss" value to its first 16 characters, giving the
            // same "yyyy-MM-dd HH:mm" form that the date picker writes.
            findViewById<TextView>(R.id.tv_motion_date).text = dlEvent!!.dataDate.substring(0,16)
            findViewById<TextView>(R.id.tv_motion_type).text = dlEvent!!.dlType
            findViewById<TextView>(R.id.tv_motion_duration).text = dlEvent!!.dlTimeLength
        }

        patientOfflineDataInsertModelImpl = PatientOfflineDataInsertModelImpl()
        
    }


    /**
     * Both pickers have a single column, and the index they return selects directly into the lists
     * declared just below.
     */
    private fun initOptionsPicker() {
        // 运动类型选择
        motionTypeOptions = OptionsPickerBuilder(this, OnOptionsSelectListener{ option1, option2, options3, v ->
            findViewById<TextView>(R.id.tv_motion_type).text = motionTypeValueOptionsList[option1]
        })
        .setOptionsSelectChangeListener { options1, options2, options3 ->
        }
        .setItemVisibleCount(5)
        .build<String>() as OptionsPickerView<String>

        // Passing null for the second and third lists leaves only one column, and
        // setSelectOptions(0, 0, 0) starts the picker on the first entry.
        motionTypeOptions!!.setNPicker(motionTypeValueOptionsList, null, null)
        motionTypeOptions!!.setSelectOptions(0, 0, 0)

        // 运动时长
        motionDurationOptions = OptionsPickerBuilder(this, OnOptionsSelectListener{ option1, option2, options3, v ->
            findViewById<TextView>(R.id.tv_motion_duration).text = motionDurationValueOptionsList[option1]
        })
        .setOptionsSelectChangeListener { options1, options2, options3 ->
        }
        .setItemVisibleCount(5)
        .build<String>() as OptionsPickerView<String>

        motionDurationOptions!!.setNPicker(motionDurationValueOptionsList, null, null)
        motionDurationOptions!!.setSelectOptions(0, 0, 0)
    }

    /**
     * These strings are written as they are into the text views, and from there into the record,
     * so the stored type and duration are these display labels.
     */
    val motionTypeValueOptionsList = listOf("坐式运动", "轻微运动", "中等强度健身", "高强度健身")
    val motionDurationValueOptionsList = listOf("0.5小时", "1小时", "1.5小时", "2小时", "2.5小时", "3小时", "3.5小时", "4小时", "4.5小时", "5小时", "5.5小时", "6小时")

    private fun submit() {
        val motionDurationStr = findViewById<TextView>(R.id.tv_motion_duration).text.toString()
        val motionTypeStr = findViewById<TextView>(R.id.tv_motion_type).text.toString()
        // Adds seconds so that the picker's "HH:mm" text parses with sdf, so that for example
        // "08:30" becomes "08:30:00".
        val motionDateStr = findViewById<TextView>(R.id.tv_motion_date).text.toString() + ":00"

        // Tests the raw view text, because motionDateStr is never empty once ":00" has been added.
        if(TextUtils.isEmpty(findViewById<TextView>(R.id.tv_motion_date).text.toString())) {
            ToastUtil.ShowToast("运动时间不能为空")
        } else {
            var wearTimeEnd = localWear!!.startTime
            // The end of the allowed window is the wear start passed through DateUtils.addDateDay
            // with 15.
            wearTimeEnd = DateUtils.addDateDay(wearTimeEnd, 15)
            // The checks compare epoch millis, and both ends are inclusive: a time exactly at the
            // wear start or the computed end passes.
            if (sdf.parse(motionDateStr).time < sdf.parse(localWear!!.startTime).time || sdf.parse(motionDateStr).time > sdf.parse(wearTimeEnd).time) {
                ToastUtil.ShowToast("所选时间超出佩戴周期")
            } else {
                if(TextUtils.isEmpty(motionTypeStr)) {
                    ToastUtil.ShowToast("运动类型不能为空")
                } else if(TextUtils.isEmpty(motionDurationStr)) {
                    ToastUtil.ShowToast("运动时长不能为空")
                } else {
                    if (dlEvent != null) { // 更新
                        update(dlEvent!!, motionDateStr, motionDurationStr, motionTypeStr)
                    } else { // 插入
                        val lastSync = System.currentTimeMillis()
                        // Before inserting, it looks for a record of this patient at the same
                        // time, so that a match leads to an overwrite prompt and not to a second
                        // row.
                        var dlEventInfo = getDLEventByDate(this, patientId!!, motionDateStr)
                        if(dlEventInfo != null) {
                            showDialog(dlEventInfo, motionDateStr, motionDurationStr, motionTypeStr)
                        } else {
                            val dlTimeLength = findViewById<TextView>(R.id.tv_motion_duration).text.toString()
                            val dlType = findViewById<TextView>(R.id.tv_motion_type).text.toString()
                            // Uses the current millis as lastSync, together with the entered time,
                            // duration, type and patientId; the other constructor arguments are
                            // fixed values.
                            val dlEvent = DLEvent(null, lastSync, motionDateStr, true, dlTimeLength, dlType, 1, patientId!!, 0, 0L, 0, "", -1F)
                            
                            // The row is written locally first, and only then handed to the model
                            // and announced by broadcast.
                            insertDLEvent(dlEvent, this)
                            
                            patientOfflineDataInsertModelImpl!!.insertPatientOfflineData(dlEvent, this)
                            postBroadcast()
                        }
                    }
                }
            }
        }  
    }

    /**
     * Clearing the reference even when the dialog is not showing lets a later showDialog start
     * with a fresh instance.
     */
    fun closeDialog() {
        if(customDialog != null) {
            if(customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    /**
     * Confirming overwrites the fields of the record that was found, through update(); cancelling
     * only closes the dialog and saves nothing.
     */
    fun showDialog(dlEvent : DLEvent, date : String, duration : String, type : String) {
        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog)
        customDialog!!.show()
        val cancel = customDialog!!.findViewById(R.id.cancel) as TextView
        val ok = customDialog!!.findViewById(R.id.ok) as TextView
        val tvInfo = customDialog!!.findViewById(R.id.tv_info) as TextView
        tvInfo.setText("相同时间的记录已存在，请确认是否覆盖?")
        ok.setOnClickListener {
            customDialog!!.dismiss()
            update(dlEvent, date, duration, type)
        }

        cancel.setOnClickListener {
            customDialog!!.dismiss()
        }
    }
    

    /**
     * Mutates the given record in place, so that the model call and the database update both get
     * the new values.
     */
    private fun update(dlEventInfo : DLEvent, motionDateStr : String, motionDurationStr : String, motionTypeStr : String) {
        dlEventInfo.dataDate = motionDateStr
        dlEventInfo.dlTimeLength = motionDurationStr
        dlEventInfo.dlType = motionTypeStr
        // A record with isSuccess 1 changes to isSuccess 0 and isEdit 1; a record whose isSuccess
        // is already 0 keeps its isEdit value.
        if (dlEventInfo.isSuccess == 1) {
            dlEventInfo.isSuccess = 0
            dlEventInfo.isEdit = 1
        }
        dlEventInfo.patientBloodOfflineType = 1
        // The model call is made before the local update, and both receive the same mutated
        // object.
        patientOfflineDataInsertModelImpl!!.updataPatientOfflineData(dlEventInfo, this)
        updateDLEvent(dlEventInfo, this)
        
    }

    /**
     * Sent only after a new insert, not after an update.
     */
    private fun postBroadcast() {
        LogUtil.i(TAG, "录入运动后，发送状态变化广播")
        var intent = Intent()
        intent.action = "action_change_wear_status"
        sendBroadcast(intent)
    }

    private fun showDatePicker() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.set(2020, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2050, 2, 28)

        try {
            // Rounds the current time through DateUtils' string form; if parsing fails, the
            // exception is swallowed and selectedDate keeps Calendar's own current time.
            val currentDate: Date = sdf.parse(DateUtils.getTimeByMillis(System.currentTimeMillis()))
            selectedDate.setTime(currentDate)
        } catch (e : Exception) {
        }
        //时间选择器
        val pvTime = TimePickerBuilder(this , OnTimeSelectListener { date: Date, v: View ->
            var dateStr = sdf.format(date)
            var time = date.time
    
            // The pattern already gives 16 characters, so the substring here leaves the text
            // unchanged.
            findViewById<TextView>(R.id.tv_motion_date).text = dateStr.substring(0 ,16)
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(-0x333333)
            .isCyclic(false)//是否循环滚动
            .setTitleText("运动时间")
            .build()

        pvTime.show()     
    }

    /**
     * ButterKnife binds this handler to the four views listed, and it sends each click to its
     * picker or to submit().
     */
    @OnClick( R.id.tv_motion_type, R.id.tv_motion_duration, R.id.tv_motion_date, R.id.btn_add)
    fun onViewClicked(view: View) {
        when(view.id) {
            R.id.tv_motion_type -> { motionTypeOptions!!.show() } // 运动类型选择
            R.id.tv_motion_duration -> { // 运动时长选择
                motionDurationOptions!!.show()
            }
            R.id.tv_motion_date -> { showDatePicker() } // 运动时间选择
            R.id.btn_add -> { submit() }
        }
    }

    /**
     * Returns the DAO's result, which this class does not read at its call site.
     */
    private fun insertDLEvent(dlEvent : DLEvent, context: Context) : Boolean {
        if(dlEventDaoUtils == null) {
            dlEventDaoUtils = DLEventDaoUtils(context)
        }
        var result = dlEventDaoUtils!!.insertDLEvent(dlEvent)
        return result
    }

    private fun getDLEventByDate(context: Context, patientId : Int, startTime : String) : DLEvent? {
        if(dlEventDaoUtils == null) {
            dlEventDaoUtils = DLEventDaoUtils(context)
        }
        // Matches on patientId and the full "yyyy-MM-dd HH:mm:ss" string, so only a record at the
        // same minute counts as a duplicate.
        return dlEventDaoUtils!!.queryDLEventByDate(patientId, startTime)
    }

    private fun updateDLEvent(dlEvent: DLEvent, context: Context) : Boolean {
        if(dlEventDaoUtils == null) {
            dlEventDaoUtils = DLEventDaoUtils(context)
        }
        var result = dlEventDaoUtils!!.updateDLEvent(dlEvent)
        return result
    }

    private fun getDLEvent(_id : Long, context: Context) : DLEvent {
        if(dlEventDaoUtils == null) {
            dlEventDaoUtils = DLEventDaoUtils(context)
        }
        return dlEventDaoUtils!!.queryDLEventById(_id)
    }

    
    /**
     * Builds the DAO from this activity and not from the context parameter; the query needs
     * patientId to be set already.
     */
    private fun getLocalLastWear(context: Context) : Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(this)
        }
        LogUtil.i(TAG, "wearDaoUtils == null ${wearDaoUtils == null}")
        return wearDaoUtils?.queryLastNotFinishWearByPatientId(patientId!!)
    }

    /**
     * Each successful insert or update callback shows the same toast and closes the screen.
     */
    override fun <DLEvent>onSuccess(result: Response<DLEvent>) {
        ToastUtil.ShowToast("操作成功")
        finish()
    }

    /**
     * A null message shows nothing, and the screen stays open in every failure case.
     */
    override fun onFailed(message: String?) {
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }
}
