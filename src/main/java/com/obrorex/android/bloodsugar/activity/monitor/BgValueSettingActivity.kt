/*
 * Lets the user enter a new reference blood glucose reading, or edit an existing one, for the
 * patient's current unfinished wear. On creation it reads the patient id from preferences and
 * loads the latest unfinished wear. When an event_item extra is passed, it reloads that record by
 * id and fills in the value, time and status views. Two option pickers and a date picker write
 * their choices as text into those views, and submit reads the text back as a float and a status
 * key. It then inserts a record stamped with the current time, or updates the edited one, and asks
 * for confirmation first when another record exists at the same time. A changed value or time
 * starts RecalculationService, while an insert also marks the wear as wearing and sends a
 * status-change broadcast.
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
import com.obrorex.android.bloodsugar.activity.MainActivity
import com.obrorex.android.bloodsugar.ble.RecalculationService
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.zhy.autolayout.AutoLinearLayout

import java.text.SimpleDateFormat
import java.util.Calendar

class BgValueSettingActivity : BaseActivity() {

    private val TAG = "BgValueSettingActivity"

    var accessToken: String? = null
    /**
     * Read from preferences with default 0 before any query, because the wear and event lookups
     * both dereference it with !!.
     */
    var patientId: Int? = null
    /**
     * Latest unfinished wear of the patient, or null. It bounds the allowed time of an edited
     * record and receives bgNumber, bgValue and wearStatus after an insert.
     */
    var localWear: Wear? = null

    /**
     * 接收传递过来的cbEvent对象，可能为null
     */

    var cbEvent: CbEvent? = null

    var dataDate: String? = null
    var bloodCbValue: Float? = null
    var bloodCbStatus: String? = null

    /** 为-1时录入后不跳转到主页  */
    var flag: Int? = null

    // region DB操作相关
    var wearDaoUtils: WearDaoUtils? = null
    /**
     * Created lazily by whichever database helper runs first, then shared by all the event helpers
     * below.
     */
    private var cbEventDaoUtils: CbEventDaoUtils? = null
    // endregion

    // region 数值选择器
    var sgOptions: OptionsPickerView<String>? = null
    /**
     * Picker columns: whole part 1 to 40, tenths .0 to .9, then the unit, so selectable values run
     * from 1.0 to 40.9 mmol/L.
     */
    var highValueOptionsList: MutableList<String>? = mutableListOf()
    var lowValueOptionsList: MutableList<String>? = mutableListOf()
    var unitValueOptionsList: MutableList<String>? = mutableListOf()
    // endregion

    // region 测量状态选择器
    var sgStatusOptions: OptionsPickerView<String>? = null
    /**
     * Filled from statusMap in iteration order. mapOf keeps insertion order, so picker index 0, 1,
     * 2 lines up with keys "1", "2", "3".
     */
    var sgStatusValueOptionsList: MutableList<String>? = mutableListOf()
    // endregion

    val statusMap = mapOf("1" to "空腹(早餐前)", "2" to "空腹(餐后4小时)", "3" to "其他")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bg_value_setting)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    /**
     * initData must run before the pickers are built. initOptionsPicker appends to the option
     * lists, so calling it a second time would duplicate every entry.
     */
    override fun initView() {
        initTitle()
        initData()
        initOptionsPicker()
    }

    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle).setAppTitle("输入参比血糖")
        // 返回按钮点击监听
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener { finish() }
    }

    /**
     * 获取传过来的实体类
     */
    private fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        // Must be set before getLocalLastWear, which uses patientId!! in its query.
        patientId = SharePreferUtil.getInt("patientId", 0)
        // 获取当前数据库中未佩戴结束的佩戴信息
        localWear = getLocalLastWear(this)

        val intent = intent
        /**
         * 获取到传递的对象
         * 如果获取到的对象不为null，那么就是修改一条记录，否则就是新增
         */
        val serializableExtra = intent.getSerializableExtra("event_item") as CbEvent?
        if (serializableExtra != null) {
            val id = serializableExtra._id
            // Only the id of the passed object is used; the record is read again from the database
            // so edits apply to the stored row.
            cbEvent = getCbEvent(this, id)
        }
        // A missing extra yields -1, so flag is never null here. The value -1 stops add from
        // opening MainActivity.
        flag = intent.getIntExtra("bg_add_flag", -1)

        /**
         * 如果执行修改操作，显示血糖内容
         */
        if (cbEvent != null) {
            // Float text plus the six-character unit, e.g. 6.5 gives "6.5mmol/L". submit and
            // saveBgStatus strip the last six characters to get the number back.
            findViewById<TextView>(R.id.tv_bg_value).text = "${cbEvent!!.bloodCbValue}mmol/L"
            // Keeps the first 16 characters, the yyyy-MM-dd HH:mm part; submit later appends
            // ":00".
            findViewById<TextView>(R.id.tv_bg_date).text = cbEvent!!.dataDate.substring(0,16)

            // Key-to-label lookup. A stored key missing from statusMap leaves the status view
            // empty, so submit would then ask for a status.
            statusMap.forEach { (k, v) ->
                if (k == cbEvent!!.bloodCbStatus) {
                    findViewById<TextView>(R.id.tv_bg_state).text = v
                }
            }
            // Only edits show the date row; new records always take the current time.
            findViewById<AutoLinearLayout>(R.id.layout_bg_date).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bg_desc1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_bg_desc2).visibility = View.GONE
        }
    }

    private fun initOptionsPicker() {
        // 血糖数值处理
        for (i in 1..40) highValueOptionsList!!.add("$i")
        for (i in 0..9) lowValueOptionsList!!.add(".$i")
        unitValueOptionsList!!.add("mmol/L")
        sgOptions =
            OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v ->
                    // 返回的分别是三个级别的选中位置（后面可跟两个list）
                    val highValue: String = highValueOptionsList!![options1]
                    val lowValue: String = lowValueOptionsList!![options2]
                    val unitValue: String = unitValueOptionsList!![options3]
                    // Example: positions 5, 5, 0 give "6" + ".5" + "mmol/L" = "6.5mmol/L".
                    val opt = highValue + lowValue + unitValue
                    findViewById<TextView>(R.id.tv_bg_value).text = opt
                })
                .setOptionsSelectChangeListener {  options1, options2, options3 -> }
                .setItemVisibleCount(5)
                .build()

        sgOptions!!.setNPicker(highValueOptionsList, lowValueOptionsList, unitValueOptionsList)
        // Preselects index 5 in both numeric columns, which is 6.5 mmol/L.
        sgOptions!!.setSelectOptions(5, 5, 0)

        // 血糖测试状态数据处理
        val oIterator = statusMap.iterator()
        while (oIterator.hasNext()) {
            sgStatusValueOptionsList!!.add(oIterator.next().value)
        }
        sgStatusOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v ->
                // 返回的分别是三个级别的选中位置（后面可跟两个list）
                findViewById<TextView>(R.id.tv_bg_state).text = sgStatusValueOptionsList!![options1]
            })
            .setOptionsSelectChangeListener { options1, options2, options3 -> }
            .setItemVisibleCount(3)
            .build()

        // Single-column picker; the second and third lists are null.
        sgStatusOptions!!.setNPicker(sgStatusValueOptionsList, null, null)
        sgStatusOptions!!.setSelectOptions(0, 0)
    }

    @OnClick(R.id.layout_bg_value, R.id.layout_bg_state, R.id.layout_bg_date, R.id.btn_add)
    fun onViewClicked(view: View) {
        when (view.id) {
            // 血糖数值选择
            R.id.layout_bg_value ->
                // 显示数值选择器
                sgOptions!!.show()

            // 血糖测试状态选择
            R.id.layout_bg_state ->
                sgStatusOptions!!.show()

            // 血糖测量时间选择
            R.id.layout_bg_date ->
                // 显示时间选择器
                showDatePicker()

            // 提交参比数据
            R.id.btn_add ->
                submit()

        }
    }

    private fun submit() {
        val bloodCbValue = findViewById<TextView>(R.id.tv_bg_value).text.toString()
        if (TextUtils.isEmpty(bloodCbValue)) {
            ToastUtil.ShowToast("请选择您的血糖数值")
            return
        }
        val bloodCbStatus = findViewById<TextView>(R.id.tv_bg_state).text.toString()
        if (TextUtils.isEmpty(bloodCbStatus)) {
            ToastUtil.ShowToast("请选择您的测量状态")
            return
        }

        // Drops the six-character "mmol/L" suffix: "6.5mmol/L" becomes "6.5" and then 6.5f.
        val replace = bloodCbValue.substring(0, bloodCbValue.length - 6)
        val bloodCbValue_ = replace.toFloat()
        LogUtil.i(TAG, "选择是血糖数值是：$bloodCbValue_")

        // Label-to-key lookup. It stays empty if the label matches no entry in statusMap.
        var bloodCbStatus_ = ""
        statusMap.forEach { (k, v) ->
            if (v == bloodCbStatus)
                bloodCbStatus_ = k
        }

        if (cbEvent != null) {
            val cbEvent_ = cbEvent!!

            // The date view holds yyyy-MM-dd HH:mm text, parsed below with the same pattern.
            val dataDate = findViewById<TextView>(R.id.tv_bg_date).text.toString()

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            localWear?.let { wear ->
                val additionDate = DateUtils.addDateDay(wear.startTime, 15)
                // The upper bound is 15 days after the wear start. Both bounds apply only when an
                // unfinished wear is in localWear.
                if (sdf.parse(dataDate).time > sdf.parse(additionDate).time) {
                    ToastUtil.ShowToast("所选时间超出佩戴周期")
                    return
                }
                // 24*60*1000 ms is 1,440,000 ms, i.e. 24 minutes after wear start, the same offset
                // that addDateMinut shows in the toast.
                if (sdf.parse(dataDate).time < sdf.parse(wear.startTime).time + 24*60*1000) {
                    ToastUtil.ShowToast("录入时间不能早于[" + DateUtils.addDateMinut(wear.startTime, 24) + "]")
                    return
                }
            }


            // Finds any record of this patient at exactly the chosen minute, with seconds fixed at
            // ":00".
            val event = getCbEventByDate(this, "$dataDate:00")
            if (event != null) {
                // If the clash is the record being edited, the dialog only confirms the overwrite.
                // If it is another record, that record is passed in so it is deleted before the
                // update.
                if (event._id == cbEvent_._id)
                    showDialog(cbEvent_, bloodCbValue_, bloodCbStatus_, "$dataDate:00", null)
                else
                    showDialog(cbEvent_, bloodCbValue_, bloodCbStatus_, "$dataDate:00", event)
            } else {
                // No record at that time, so the update is saved without a dialog.
                update(cbEvent_, bloodCbValue_, bloodCbStatus_, "$dataDate:00")
            }
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // The current millis serve both as the record's time and as bgNumber in add.
            val timeByMillis = DateUtils.getTimeByMillis(currentTimeMillis)

            val event = getCbEventByDate(this, timeByMillis)
            event?.let {
                // A record already at this second is overwritten in place after confirmation,
                // instead of inserting a duplicate.
                showDialog(it, bloodCbValue_, bloodCbStatus_, timeByMillis, null)
            } ?: run {
                // Only the time, status, value and patient id come from input; the other arguments
                // are fixed starting values.
                val cbEvent = CbEvent(null, currentTimeMillis, bloodCbStatus_,
                    bloodCbValue_, timeByMillis, patientId!!, 0, 0, 0L, 0, "", -1f)
                add(cbEvent, currentTimeMillis)
            }
        }
    }

    /**
     * Changes the passed entity in place and saves it. It compares against the date and value
     * captured before the change to decide whether recalculation is needed.
     */
    private fun update(cbEvent: CbEvent, bg: Float, status: String, time: String) {

        val datatime = cbEvent.dataDate
        val cbValue = cbEvent.bloodCbValue

        cbEvent.bloodCbValue = bg
        cbEvent.bloodCbStatus = status
        cbEvent.dataDate = time

        // Only a record with isSuccess 1 is reset to 0 and flagged isEdit 1; other records keep
        // both fields.
        if (cbEvent.isSuccess.toInt() == 1) {
            cbEvent.isSuccess = 0
            cbEvent.isEdit = 1
        }

        if (updateCbEvent(cbEvent, this)) {
            ToastUtil.ShowToast("操作成功")

            // A status-only change saves the record without starting the service.
            if (datatime != cbEvent.dataDate || cbValue != cbEvent.bloodCbValue) {
                val intent = Intent(this, RecalculationService::class.java)
                LogUtil.i(TAG, "参比修改前时间：${datatime}, 参比修改后时间：${cbEvent.dataDate}")
                intent.putExtra("update_bg_value_before_datetime", datatime)
                intent.putExtra("update_bg_value_after_datetime", cbEvent.dataDate)
                intent.putExtra("update_bg_value", cbEvent.bloodCbValue)
                startService(intent)
            }
            // The screen closes only on success, so after a failed save the user can retry with
            // the same inputs.
            finish()
        } else {
            ToastUtil.ShowToast("操作失败!请重试！")
        }
    }

    /**
     * Needs localWear to be non-null, because bgNumber is written to it and saveBgStatus updates
     * it.
     */
    private fun add(cb: CbEvent, bgNumber: Long) {

        val cbs = saveCbEventList2LocalDb(cb, this)
        if (cbs) {
            ToastUtil.ShowToast("操作成功")
            SharePreferUtil.putLong("sp_name_bg_code", bgNumber)

            localWear!!.bgNumber = bgNumber
            saveBgStatus()

            // flag -1, including a missing extra, returns to the previous screen instead of
            // opening MainActivity.
            if (flag == null || flag != -1)
                startActivity(Intent(this, MainActivity::class.java))
            finish()

            // finish() does not end this method, so the broadcast is still sent.
            postBroadcast()
        } else {
            ToastUtil.ShowToast("操作失败!请重试！")
        }
    }

    var customDialog: CustomDialog? = null
    fun closeDialog() {
        if (null != customDialog) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        // The reference is cleared even when the dialog is not showing, so a repeated call does
        // nothing.
        customDialog = null
    }

    /**
     * haveEvent is a different record at the same time to delete on confirm, or null when only
     * cbEvent is overwritten.
     */
    fun showDialog(cbEvent: CbEvent, bg: Float, status: String, time: String, haveEvent: CbEvent?) {

        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog)
        customDialog!!.show()
        val cancelView = customDialog!!.findViewById(R.id.cancel) as TextView
        val okView = customDialog!!.findViewById(R.id.ok) as TextView

        (customDialog!!.findViewById(R.id.tv_info) as TextView).text =
                "相同时间的记录已存在，请确认是否覆盖?"

        okView.setOnClickListener {
            customDialog!!.dismiss()

            // The clashing record is deleted before the update, so the updated record ends up as
            // the patient's record at that time.
            haveEvent?.apply {
                delCbEvent(haveEvent, this@BgValueSettingActivity)
            }
            update(cbEvent, bg, status, time)
        }
        cancelView.setOnClickListener {
            customDialog!!.dismiss()
        }
    }

    private fun showDatePicker() {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so month arguments 1 and 2 are the second and third
        // months of the year.
        startDate[2020, 1] = 1
        endDate[2050, 2] = 28

        try {
            // Formats the current time and parses it back with the minute pattern, which ignores
            // trailing text, so the preset has no seconds. If parsing fails, the picker starts at
            // the current instant.
            val date = sdf.parse(DateUtils.getTimeByMillis(System.currentTimeMillis()))
            // 将指定时间设置为当前时间
            selectedDate.time = date
        } catch (e: Exception) {
        }

        TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                val dateStr = sdf.format(date)
                val time = date.time

                // sdf already produces 16 characters, so the substring keeps the whole formatted
                // date.
                findViewById<TextView>(R.id.tv_bg_date).text = dateStr.substring(0, 16)

            })
            .setDate(selectedDate).setRangDate(startDate, endDate).setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    false
                )
            )
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setDividerColor(-0x333333)
            .isCyclic(false)
            .setTitleText("录入时间")
            .build().show()
    }

    /**
     * 保存佩戴状态和参比血糖值
     */
    private fun saveBgStatus() {
        // Reads the value back from the view the same way submit does; the float assigned below is
        // the glucose value, not a status.
        val bgValue_ = findViewById<TextView>(R.id.tv_bg_value).text.toString()
        val value = bgValue_.substring(0, bgValue_.length - 6)

        val status = value.toFloat()

        //保存监测状态
        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.WEARING)

        // The wearing state is stored both in preferences and on the wear row, and then the row is
        // written to the database.
        localWear!!.wearStatus = Constant.wearStatus.WEARING
        localWear!!.bgValue = status
        updateWear(localWear!!, this)
    }

    /**
     * 从数据库中获取最新的未结束佩戴数据
     */
    private fun getLocalLastWear(context: Context): Wear? {
        // Created lazily and shared with updateWear.
        if (null == wearDaoUtils)
            wearDaoUtils = WearDaoUtils(this@BgValueSettingActivity)

        LogUtil.i(TAG, "wearDaoUtils == null ${wearDaoUtils == null}")
        // Returns null when the patient has no unfinished wear.
        return wearDaoUtils?.queryLastNotFinishWearByPatientId(patientId!!)
    }

    /**
     * 在数据库中修改佩戴记录
     */
    private fun updateWear(wear: Wear, context: Context): Boolean {
        if (null == wearDaoUtils)
            wearDaoUtils = WearDaoUtils(this@BgValueSettingActivity)

        return wearDaoUtils!!.updatewear(wear)
    }

    /**
     * 在数据库中存储血糖参比
     */
    private fun saveCbEventList2LocalDb(cb: CbEvent, context: Context): Boolean {
        if (null == cbEventDaoUtils)
            cbEventDaoUtils = CbEventDaoUtils(context)

        return cbEventDaoUtils!!.insertCbEvent(cb)
    }

    /**
     * 从数据库中根据id查询血糖参比
     */
    private fun getCbEvent(context: Context, id: Long): CbEvent {
        if (null == cbEventDaoUtils)
            cbEventDaoUtils = CbEventDaoUtils(context)

        // The non-null return type assumes a record with this id exists.
        return cbEventDaoUtils!!.queryCbEventById(id)
    }

    /**
     * 从数据库中查询相同date的血糖参比
     */
    private fun getCbEventByDate(context: Context, date: String): CbEvent? {
        if (null == cbEventDaoUtils)
            cbEventDaoUtils = CbEventDaoUtils(context)

        // The lookup is limited to the current patient's records at this exact date string.
        return cbEventDaoUtils!!.queryCbEventByDate(patientId!!, date)
    }

    /**
     * 在数据库中修改血糖参比记录
     */
    private fun updateCbEvent(cb: CbEvent, context: Context): Boolean {
        if (null == cbEventDaoUtils)
            cbEventDaoUtils = CbEventDaoUtils(context)

        return cbEventDaoUtils!!.updateCbEvent(cb)
    }

    /**
     * 在数据库中删除血糖参比记录
     */
    private fun delCbEvent(cb: CbEvent, context: Context): Boolean {
        if (null == cbEventDaoUtils)
            cbEventDaoUtils = CbEventDaoUtils(context)

        return cbEventDaoUtils!!.deleteCbEvent(cb)
    }

    private fun postBroadcast() {
        LogUtil.i(TAG, "录入参比后，发送状态变化广播")
        val intent = Intent()
        // Receivers registered for this action learn that the wear status has changed after a
        // reading was entered.
        intent.action = "action_change_wear_status"
        sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that may still be showing when the activity is destroyed.
        closeDialog()
    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }
}
