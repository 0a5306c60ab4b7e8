/*
 * Drives the home monitoring page while no reading is in progress, switching between a start-wear
 * panel, a polarization countdown and a glucose input panel according to the wear status kept in
 * SharePreferUtil. onResume loads the account values and registers receivers through initData,
 * then changeShowView picks the panel; the same method runs again whenever the page-change
 * receiver fires. While polarizing, a CountDownTimer posts the remaining seconds to a Handler that
 * formats the clock text. BLE packets arriving through available can end polarization early by
 * storing the BG_INPUT status and updating the open wear record. onDestroy cancels the coroutine
 * scope, dismisses any dialog and unregisters what initData set up.
 */
package com.obrorex.android.bloodsugar.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.MainActivity
import com.obrorex.android.bloodsugar.activity.WearGuideActivity
import com.obrorex.android.bloodsugar.activity.monitor.BgValueSettingActivity
import com.obrorex.android.bloodsugar.activity.my.MyDeviceActivity
import com.obrorex.android.bloodsugar.ble.BleProtocol
import com.obrorex.android.bloodsugar.ble.BleProtocolMessage
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.mvp.presenter.StartWearingPresenter
import com.obrorex.android.bloodsugar.utils.BleStatusChangeReceiver
import com.obrorex.android.bloodsugar.utils.ChangeFragmentBroadcast
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.StringUtil
import com.obrorex.android.bloodsugar.utils.UpdateBleConnectStatusBroadcast
import com.obrorex.android.bloodsugar.utils.requestPermission
import com.obrorex.android.bloodsugar.view.CircleProgressbar
import com.obrorex.android.bloodsugar.view.CustomDialog

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.homepagernowear.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Registered with MyApplication as the BLE status listener only in the POLARIZATION and BG_INPUT
 * branches of changeShowView, so connect, disconnect and data callbacks reach it only after one of
 * those states has been shown.
 */
@Suppress("UNCHECKED_CAST")
class HomePagerNoWearFragment : BaseFragment(),BleStatusChangeReceiver.ChangeListener{
    val TAG = "HomePagerNoWearFragment"
    private var sgDaoUtils: SgDaoUtils? = null
    var startWearingPresenter: StartWearingPresenter? = null
    /**
     * Last package number parsed from a 0x04 record; it stays null until the first such record
     * arrives.
     */
    var packageNum: Int? = null
    var sgStartTime: Long? = null
    var wearCode: Long? = null
    var sn: String ? = null
    var changeBroadcast: ChangeFragmentBroadcast? = null
    var updateBleConnectStatusBroadcast: UpdateBleConnectStatusBroadcast? = null
    var timerCount: CountDownTimer? = null
    /**
     * Starts as the full polarization span in milliseconds (1440000 ms is 24 minutes, matching
     * minute = 24 and second = 0), but the handler overwrites it with whole seconds on every tick.
     */
    var allTime = 1440000
    var minute = 24
    var second = 0
    private var wearDaoUtils: WearDaoUtils? = null
    /**
     * Created with the fragment; clearTask cancels it and sets it to null, and nothing here
     * recreates it.
     */
    var timer: Timer? = Timer()
    var timerTask: TimerTask? = null
    var customDialog: CustomDialog? = null
    var accessToken: String? = null
    var patientId: Int? = null
    /**
     * Coroutines launched here run on the main thread and are cancelled in onDestroy, together
     * with a start-wear request that has not yet finished.
     */
    private val uiScope = MainScope()
    /**
     * Built with the no-argument constructor while the fragment is constructed, so it is bound to
     * the main looper and may touch views directly.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // arg1 is the remaining time in whole seconds; for 545 this gives minute 9 and
                    // second 5, and the branch for both below ten prints 00:09:05.
                    allTime = msg.arg1
                    minute = allTime / 60
                    second = allTime % 60
                    // The four branches only decide whether minute and second get a leading zero;
                    // the hour part is always 00 because countDown is only started with at most
                    // 1440000 ms.
                    if (second >= 10 && minute < 10) {
                        tv_polarization_time.text = "00:0$minute:$second"
                    } else if (second < 10 && minute < 10) {
                        tv_polarization_time.text = "00:0$minute:0$second"
                    } else if (second >= 10 && minute >= 10) {
                        tv_polarization_time.text = "00:$minute:$second"
                    } else if (second < 10 && minute >= 10) {
                        tv_polarization_time.text = "00:$minute:0$second"
                    }
                }
            }
        }
    }
    /**
     * Runs on every resume; both register methods check for an existing receiver, so each is
     * registered once until uninit clears it. patientId loaded here is needed by the POLARIZATION
     * branch of changeShowView.
     */
    override fun initData() {
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        sn = SharePreferUtil.getString("device_sn", "")
        registUpdateConnectStatusBroadcast()
        registBroadcast()
        initBleStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.homepagernowear, container, false)
        ButterKnife.bind(this, v as View)
        return this.v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ssb = SpannableStringBuilder("请确保在空腹状态或者餐后2小时\n开启周期,否则会影响数据准确性")
        // Colours characters 4 through 14 of the warning red (the end index 15 is exclusive);
        // changing the text means moving these indices with it.
        ssb.setSpan(ForegroundColorSpan(Color.rgb(230, 79, 79)), 4, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_warn_empty.text = ssb

    }

    /**
     * Prepares the ring for a 24-minute count back; changeShowView then sets its starting progress
     * and calls start.
     */
    fun CircleInit(){
        tv_circle.setProgressType(CircleProgressbar.ProgressType.COUNT_BACK); // 设置倒计时风格
        tv_circle.timeMillis = 1440000;
    }

    /**
     * Switches the ring to counting mode at zero progress and restarts it, used once polarization
     * has ended.
     */
    fun CircleFinish(){
        tv_circle.setProgressType(CircleProgressbar.ProgressType.COUNT);
        tv_circle.setProgress(0);
        tv_circle.timeMillis = 0;
        tv_circle.reStart();
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e(TAG, "onResume")
        // The status is read before initData runs; initData does not change it, it only loads
        // patientId and the receivers that changeShowView relies on.
        val wearStatus = SharePreferUtil.getInt(Constant.wearStatus.SP_KEY, 0)
        initData()
        changeShowView(wearStatus)
    }

    /**
     * 切换展示页面
     */
    private fun changeShowView(wearStatus: Int) {
        // WEARING and unknown statuses leave the views untouched; only POLARIZATION and BG_INPUT
        // register this fragment as the BLE listener.
        LogUtil.e(TAG, "wearStatus=${wearStatus}")
        when {
            wearStatus == Constant.wearStatus.NO_WEAR -> {
                layout_no_conn.visibility = View.VISIBLE
                layout_polarization.visibility = View.GONE
                layout_bg_input.visibility = View.GONE
            }
            wearStatus == Constant.wearStatus.POLARIZATION -> {
                MyApplication.setBleStatusChangeReceiveListener(this)
                layout_no_conn.visibility = View.GONE
                layout_polarization.visibility = View.VISIBLE
                layout_bg_input.visibility = View.GONE
                // Requires patientId to be set and an unfinished wear record to exist, since
                // getLocalLastSg dereferences both with !!.
                getLocalLastSg(requireActivity())
                // A missing key returns 0, which makes the elapsed time span the whole epoch, so
                // the remaining time goes negative and the page falls through to BG_INPUT.
                val sgStartTime = SharePreferUtil.getLong("sgStartTime", 0L)

                CircleInit()
                // Remaining polarization in ms: with 6 minutes elapsed (360000 ms) it is 1080000
                // ms, and the next step turns that into 1080000 * 100 / 1440000 = 75 percent for
                // the ring.
                val polarizationTime = 1440000L - (System.currentTimeMillis() - sgStartTime)
                val l = (polarizationTime * 100 / 1440000L)
                tv_circle.setProgress(l.toInt())
                LogUtil.e(TAG, "极化倒计时 polarizationTime = ${polarizationTime}, sgStartTime = $sgStartTime")
                // countDown only starts a timer when none exists, so resuming during polarization
                // keeps the running countdown instead of stacking another.
                if (polarizationTime > 0) {
                    countDown(polarizationTime)
                    iv_polarization_anim.visibility = View.GONE
                    tv_circle.start()
                    tv_polarization_time.visibility = View.VISIBLE
                    // Replaces the earlier GONE with INVISIBLE, which keeps the animation's space
                    // in the layout.
                    iv_polarization_anim.visibility = View.INVISIBLE
                    tv_dcount.visibility = View.VISIBLE
                } else {
                    // Once 24 minutes have passed the view switches locally to the input panel;
                    // this path leaves the stored wear status as it is.
                    changeShowView(Constant.wearStatus.BG_INPUT)
                }
            }
            wearStatus == Constant.wearStatus.BG_INPUT -> {
                MyApplication.setBleStatusChangeReceiveListener(this)
                layout_no_conn.visibility = View.GONE
                layout_polarization.visibility = View.VISIBLE
                layout_bg_input.visibility = View.VISIBLE
                tv_polarization_time.visibility = View.GONE
                iv_polarization_anim.visibility = View.GONE
                tv_dcount.visibility = View.GONE
                // The input panel keeps the polarization layout visible underneath and only hides
                // its timer text, animation and count label.
                CircleFinish()
            }
            wearStatus == Constant.wearStatus.WEARING -> {
            }
            else -> {
            }
        }

    }

    /**
     * Start wear asks for coarse location through requestPermission before moving on to the wear
     * guide; the input button opens BgValueSettingActivity.
     */
    @OnClick(R.id.bt_startWear, R.id.btn_bg_input)
    fun onViewClicked(view: View){
        when(view.id){
            R.id.bt_startWear ->
                uiScope.launch {
                    val sb = StringBuilder()
                    sb.append("在使用血糖监测功能时，你必须给予以下权限，app才能正常工作：\n").append("1.定位权限").append('\n').append("使用蓝牙需要开启模糊定位权限，但是我们不会收集您的位置，只用于蓝牙连接。").append('\n')
                    // The next page opens only when requestPermission returns true and the fragment
                    // is still attached. The stored bg code is reset to 0 before the wear guide
                    // starts.
                    if (requireActivity().requestPermission(sb.toString(), Manifest.permission.ACCESS_COARSE_LOCATION) && isAdded) {
                        SharePreferUtil.putLong("sp_name_bg_code", 0L)
                        toNextPage()
                    }
                }
            com.obrorex.aitang.R.id.btn_bg_input ->{
                startActivity(Intent(context, BgValueSettingActivity::class.java))
            }
        }
    }

    /**
     * 发送蓝牙连接状态广播
     */
    private fun postBroadcast(status: Int) {
        // The action and extra key must match the filter and the extra read in
        // registUpdateConnectStatusBroadcast, whose receiver also gets this broadcast.
        val bleConnectChangeIntent = Intent()
        bleConnectChangeIntent.action = "action_update_ble_connect"
        bleConnectChangeIntent.putExtra("ble_connect_status", status)
        requireActivity().sendBroadcast(bleConnectChangeIntent)
    }

    override fun connected(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> HomePagerNoWearFragment: connected()")
        // Sends status 1; the receiver registered by this fragment acts only on 3 and 2, so its
        // own views stay as they are.
        postBroadcast(1)
    }

    override fun disconnected(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> HomePagerNoWearFragment: disconnected()")
        postBroadcast(0)
    }

    override fun discovered(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> HomePagerNoWearFragment: discovered()")
    }

    override fun available(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> HomePagerNoWearFragment: available()")
        // rawData is handed to BleProtocolMessage, and analyze decides whether command and values
        // are usable; packets it rejects are only logged.
        val rawData = intent.getByteArrayExtra("EXTRA_DATA")
        val procotol = BleProtocolMessage(rawData)
        LogUtil.e(TAG, "接收到的蓝牙数据(16进制字符串)：" + StringUtil.hex2Str(rawData))
        if (procotol.analyze()) {
            val command = StringUtil.hex2Str(byteArrayOf(procotol.command))
            LogUtil.i(TAG, "接收到的报文命令：" + command)
            // Command 0x06 is answered at once with the restart frame from BleProtocol, provided
            // the BLE service exists.
            if (procotol.command == 0x06.toByte() && MyApplication.mBleService != null) {
                LogUtil.i(TAG, "极化过程中的发射器重启，自动回复重启指令！")
                MyApplication.mBleService!!.writeRXCharacteristic(BleProtocol.buildOperateInstrumentRestart())
            }
            if (procotol.command == 0x04.toByte()) {
                val data = procotol.values
                val array = ArrayList<ByteArray>()
                // values holds one 6-byte record or, when longer than six bytes, two records taken
                // from bytes 0-5 and 6-11; anything past byte 11 is not read.
                if (data.size > 6) {
                    array.add(data.copyOfRange(0, 6))
                    array.add(data.copyOfRange(6, 12))
                } else {
                    array.add(data.copyOfRange(0, 6))
                }
                for (byteArray in array) {
                    // The substrings below treat this string as two hex characters per byte: bytes
                    // 1-2 give the package number and bytes 3-4 the current, each low byte first,
                    // and byte 5 the power in tenths. For 0108000A0025 the package is "00"+"08" =
                    // 8, the current "000A" = 10 and the power 0x25 = 37, giving 3.7.
                    val array0x04 = StringUtil.hex2Str(byteArray)
                    LogUtil.e(TAG, "收到0x04指令 -> $array0x04")
                    //数据包号(2字节)
                    packageNum = (array0x04.substring(4, 6) + array0x04.substring(2, 4)).toInt(16)
                    //电流值(2字节)
                    val currentValue = (array0x04.substring(8, 10) + array0x04.substring(6, 8)).toInt(16)
                    //发射器电量(1字节)
                    val emitterPower = (array0x04.substring(10, 12).toInt(16) / 10.0).toFloat()
                    // Stored for every record, so when a packet holds two records the second
                    // record's power is the one kept.
                    SharePreferUtil.putFloat("emitterPower", emitterPower)
                    val status = SharePreferUtil.getInt(Constant.wearStatus.SP_KEY, 0)
                    LogUtil.i(TAG, "数据包号：$packageNum" + "电流值：" + currentValue + "发射器电量：" + emitterPower + "!")
                    // The stored status is re-read per record, so once the first record with
                    // package 8 or more flips it to BG_INPUT, the second record does not update
                    // the wear again.
                    if (packageNum!! >= 8 && status == Constant.wearStatus.POLARIZATION) {
                        LogUtil.e(TAG, "packageNum >= 8")
                        // The preference, the wear row and the panel all move to BG_INPUT here, in
                        // that order.
                        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.BG_INPUT)
                        updateWear(requireActivity())
                        changeShowView(Constant.wearStatus.BG_INPUT)
                    }
                }
            }
        }
    }

    override fun notsupport(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> HomePagerNoWearFragment: notsupport()")
    }

    val INTENT_DEVICE_CODE = 1818
    /**
     * Cancels the same timers as clearTask and also drops any pending tick messages from the
     * handler.
     */
    private fun destoryTimer() {
        Log.e(TAG, "destrorytimer")
        if (timerCount != null) {
            timerCount!!.cancel()
            timerCount = null
        }
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * timesum is the remaining polarization in ms; each tick sends whole seconds, so 1079500 ms
     * becomes 1079 and shows 00:17:59. onFinish only logs, so the switch to input comes from the
     * package-number check or the next changeShowView.
     */
    fun countDown(timesum: Long) {
        if (timerCount == null) {
            timerCount = object : CountDownTimer(timesum, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val message = Message()
                    message.what = 0
                    message.arg1 = (millisUntilFinished / 1000).toInt()
                    handler.sendMessage(message)
                }
                override fun onFinish() {
                    Log.e(TAG, "倒计时完毕")
                }
            }.start()
        }
    }

    /**
     * Clears timers, drops tick messages and unregisters both receivers from the activity; the BLE
     * listener is reset only when the page-change receiver was still registered. The null
     * assignments let a later initData register again.
     */
    fun uninit() {
        LogUtil.e(TAG, "")
        clearTask()
        handler.removeCallbacksAndMessages(null)
        if (updateBleConnectStatusBroadcast != null) {
            requireActivity().unregisterReceiver(updateBleConnectStatusBroadcast)
            updateBleConnectStatusBroadcast = null
        }
        if (null != this.changeBroadcast) {
            requireActivity().unregisterReceiver(changeBroadcast)
            changeBroadcast = null
            MyApplication.setBleStatusChangeReceiveListener(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any start-wear coroutine still running before the dialog and receivers are torn
        // down.
        uiScope.cancel()
        closeDialog()
        uninit()
    }

    private fun clearTask(){
        if (timerCount != null) {
            timerCount!!.cancel()
            timerCount = null
        }
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }

    /**
     * Dismisses only when the dialog is showing, then forgets the reference so a new dialog can be
     * stored.
     */
    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
            customDialog = null
        }
    }

    /**
     * 展示单个按钮的提示对话框
     */
     fun showDialog(message: String) {
        // Kept in customDialog so closeDialog can dismiss it in onDestroy; a second call replaces
        // the stored reference with the new dialog.
        val dialog = CustomDialog(activity, R.style.customDialog, R.layout.dialog2)
        customDialog = dialog
        dialog.show()
        val cancle = dialog.findViewById(R.id.ok2) as TextView
        val tv_info = dialog.findViewById(R.id.tv_info2) as TextView
        tv_info.text = message
        cancle.setOnClickListener { customDialog!!.dismiss() }
    }

    /**
     * 获取本地最近一条血糖数据
     * @param context
     */
    private fun getLocalLastSg(context: Context): Sg? {
        // The DAO is created on first use and reused for later queries.
        if (sgDaoUtils == null) {
            sgDaoUtils = SgDaoUtils(context)
        }
        // Both patientId and the unfinished wear are dereferenced with !!, so this throws if
        // initData has not loaded patientId or no unfinished wear exists.
        return sgDaoUtils!!.queryLastSgByPatientId(patientId!!, getLastWear(context, patientId!!)!!.wearFlag)
    }

    /**
     * 获取最近一次未结束的佩戴信息
     * @param ctx
     * @param patientId
     * @return
     */
    private fun getLastWear(ctx: Context, patientId: Int): Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(ctx)
        }
        return wearDaoUtils!!.queryLastNotFinishWearByPatientId(patientId)
    }
    /**
     * 将未结束的佩戴状态更新为血糖录入
     * @param context
     * @return
     */
    private fun updateWear(context: Context): Boolean {
        // Unlike getLastWear this builds a fresh WearDaoUtils on each call.
        val helper = WearDaoUtils(context)
        // Assigning the result to a non-null Wear throws if the query finds no unfinished wear, so
        // the status is only written for an existing record.
        val wear: Wear = helper.queryLastNotFinishWearByPatientId(patientId!!)
        wear.wearStatus = Constant.wearStatus.BG_INPUT
        return helper.updatewear(wear)
    }


    /**
     * 展示两个按钮的对话框
     */
    fun showContinueWearDialog() {
        val dialog = CustomDialog(activity, R.style.customDialog, R.layout.dialog)
        customDialog = dialog
        dialog.show()
        val cancle = dialog.findViewById(R.id.cancel) as TextView
        val okBtn = dialog.findViewById(R.id.ok) as TextView
        val tvInfo = dialog.findViewById(R.id.tv_info) as TextView
        tvInfo.text = "检测到上次佩戴未结束，是否继续本次佩戴？"
        cancle.text = "否"
        okBtn.text = "是"
        // Yes writes the restart frame when the BLE service exists and dismisses the dialog; No
        // opens MyDeviceActivity for a result with INTENT_DEVICE_CODE and leaves the dialog open.
        okBtn.setOnClickListener {
            /*发射器重启*/
            if (MyApplication.mBleService != null) {
                LogUtil.i(TAG, "HomePageNoWearFragment页面弹窗提示发射器重启，用户选择继续佩戴")
                MyApplication.mBleService!!.writeRXCharacteristic(BleProtocol.buildOperateInstrumentRestart())
            }
            customDialog!!.dismiss()
        }
        cancle.setOnClickListener {
            val intent = Intent(activity, MyDeviceActivity::class.java)
            startActivityForResult(intent, INTENT_DEVICE_CODE)
        }
    }

    private fun registUpdateConnectStatusBroadcast() {
        if (updateBleConnectStatusBroadcast == null) {
            updateBleConnectStatusBroadcast = UpdateBleConnectStatusBroadcast()
            val filter = IntentFilter()
            filter.addAction("action_update_ble_connect")
            updateBleConnectStatusBroadcast!!.setListener(object : UpdateBleConnectStatusBroadcast.BleConnectChangeListener {
                override fun onBleConnectChange(context: Context, intent: Intent) {
                    // A missing extra reads as -1; only 3 hides and 2 shows the two description
                    // lines, and any other value leaves them as they are.
                    when (intent.getIntExtra("ble_connect_status", -1)) {
                        3 -> {
                            tv_polarization_desc.visibility = View.INVISIBLE
                            tv_polarization_desc2.visibility = View.INVISIBLE
                        }
                        2 -> {
                            tv_polarization_desc.visibility = View.VISIBLE
                            tv_polarization_desc2.visibility = View.VISIBLE
                        }
                    }
                }
            })
            // Registered on the activity, so uninit unregisters it through requireActivity; the
            // null check above keeps one registration until then.
            requireActivity().registerReceiver(updateBleConnectStatusBroadcast, filter)
        }
    }

    private fun initBleStatus() {
        // The two description lines are shown when the device has no adapter or Bluetooth is off,
        // and hidden when it is on.
        val localBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (localBluetoothAdapter != null) {
            if (localBluetoothAdapter.isEnabled) {
                tv_polarization_desc.visibility = View.INVISIBLE
                tv_polarization_desc2.visibility = View.INVISIBLE
            } else {
                tv_polarization_desc.visibility = View.VISIBLE
                tv_polarization_desc2.visibility = View.VISIBLE
            }
        } else {
            tv_polarization_desc.visibility = View.VISIBLE
            tv_polarization_desc2.visibility = View.VISIBLE
        }
    }

    private fun registBroadcast() {
        if (null == this.changeBroadcast) {
            this.changeBroadcast = ChangeFragmentBroadcast()
            val localIntentFilter = IntentFilter()
            // Either action re-reads the stored wear status and rebuilds the panel, so a broadcast
            // with either action refreshes this page after the status changes.
            localIntentFilter.addAction("action_update_monitor_page")
            localIntentFilter.addAction("action_change_wear_status")
            changeBroadcast!!.setListener(object :ChangeFragmentBroadcast.ChangeListener{
                override fun change(context: Context, intent: Intent) {
                    val wearStatus = SharePreferUtil.getInt(Constant.wearStatus.SP_KEY, 0)
                    changeShowView(wearStatus)
                }
            })
            requireActivity().registerReceiver(changeBroadcast, localIntentFilter)
        }
    }

    /**
     * 检查定位权限（Android6.0+）
     */
    private fun checkLocationPermission() {
        // Below Android 6.0 runtime permissions do not apply, so it goes straight on. On newer
        // versions PermissionUtils asks when the permission is missing: any granted entry
        // continues, a permanent denial asks MainActivity for the settings dialog, and a plain
        // denial does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = Manifest.permission.ACCESS_COARSE_LOCATION
            val hasLocationPermission = ContextCompat.checkSelfPermission(requireActivity(), permission)
            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                PermissionUtils.permission(permission).callback { isAllGranted, granted, deniedForever, denied ->
                    LogUtils.d(granted, deniedForever, denied)
                    if (granted.isNotEmpty()) {
                        toNextPage()
                    } else if (!deniedForever.isEmpty()) {
                        (activity as MainActivity).showSetPermissionDialog("使用蓝牙需要开启模糊定位权限，请到设置中打开相关权限")
                    }
                }.request()
            } else {
                toNextPage()
            }
        } else {
            toNextPage()
        }
    }

    fun toNextPage() {
        // Stops the polarization countdown and timers before opening the wear guide, so no ticks
        // are posted while the guide is in front.
        clearTask()
        startActivity(Intent(context, WearGuideActivity::class.java))
    }
}
