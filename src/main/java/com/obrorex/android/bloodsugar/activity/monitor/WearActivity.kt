/*
 * Runs the sensor polarization screen. Bluetooth packets arrive in available() through the
 * listener registered in initView. A 0x06 with value 1 asks WearActivityAssist to start a wear.
 * Its success callback saves a Wear record and writes the new-work command. A later 0x01 starts
 * the 24-minute countdown and stamps the sensor start time, and a 0x04 carrying package number 8
 * switches the screen to glucose entry. State outlives the screen through SharedPreferences keys
 * such as "sgStartTime" and the wear-status key, which isPolarizationEnd reads on the next launch.
 */
package com.obrorex.android.bloodsugar.activity.monitor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.activity.MainActivity
import com.obrorex.android.bloodsugar.bean.FragViewMessage
import com.obrorex.android.bloodsugar.ble.BleProtocol
import com.obrorex.android.bloodsugar.ble.BleProtocolMessage
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.mvp.sqlite.MySqHelper
import com.obrorex.android.bloodsugar.utils.BleStatusChangeReceiver
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.StringUtil
import com.obrorex.android.bloodsugar.view.CircleProgressbar
import com.obrorex.android.bloodsugar.view.CustomDialog

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_wear.*

import org.greenrobot.eventbus.EventBus

class WearActivity : BaseActivity(), BleStatusChangeReceiver.ChangeListener, WearActivityAssistCallback {

    /**
     * Set when the one-minute wear check is scheduled; read only to log the elapsed milliseconds
     * when that check fires.
     */
    private var d:Long = 0
    /**
     * Millisecond timestamp taken when an accepted 0x06 arrives. It is stored as "wearFlat",
     * passed to startWear and used as the new Wear's start time.
     */
    var wearCode: Long? = null
    /**
     * Package number of the latest 0x04 record; the value 8 is treated as the end of polarization.
     */
    var packageNum: Int? = null
    var way: Int? = null
    var isNeedPolarization: Boolean? = null
    var isClickEndWearing: Boolean? = null
    var isReply08: Boolean? = null
    /**
     * Becomes true only after this screen accepts a 0x06 and sends a start-wear request; 0x04
     * handling depends on it.
     */
    var isFirst = false
    var patientId: Int? = null
    var sn: String? = null
    var sgDaoUtils: SgDaoUtils? = null
    var wearDaoUtils: WearDaoUtils? = null
    var newWear: Wear? = null
    var time_polarizationStart: String? = null
    var time_polarizationOk: String? = null
    var time_polarizationOut: String? = null
    /**
     * Set once a 0x01 starts the countdown. Until then the Back key shows a warning dialog instead
     * of leaving.
     */
    var isCountDowStart = false
    var isExitWhenPolarization = true
    /**
     * Recomputed from the remaining seconds on every tick; the initial values correspond to a full
     * 24:00.
     */
    var minute = 24
    var second = 0
    var TAG = "WearActivity"
    /**
     * Cancelled and purged in destoryTimer and onDestroy.
     */
    var timer: Timer? = Timer()
    var timerTask: TimerTask? = null
    /**
     * Guards onFinish so the completion message is sent at most once.
     */
    var isStartJump: Boolean? = false
    var timerCount: CountDownTimer? = null
    /**
     * Starts as 1440000 (24 minutes in milliseconds), but the handler overwrites it with whole
     * seconds remaining, for example 1439 after the first tick.
     */
    var allTime = 1440000

    /**
     * True from the moment a start-wear request is sent until either assist callback returns.
     * While it is true, further 0x06 packets are ignored.
     */
    var isHandling06cmd = false
    /**
     * Set after a successful start-wear. From then on a 0x06 is handled as a transmitter restart
     * rather than a new wear.
     */
    var isHandled06cmd = false
    var wearActivityAssist: WearActivityAssist = WearActivityAssist()

    /**
     * Timer and task for the one-shot check that warns when no wear data arrives within a minute.
     */
    private var wearCheckTime: Timer? = null
    private var wearCheckTask: TimerTask? = null
    /**
     * Single reusable dialog: closeDialog discards it and showDialog recreates it on demand.
     */
    var customDialog: CustomDialog? = null

    /**
     * 倒计时显示：what == 0 更新剩余时间，否则显示完成标记
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                allTime = msg.arg1
                // arg1 holds seconds left. For example, 1439 gives minute 23 and second 59, shown
                // as "00:23:59", and 65 gives minute 1 and second 5, shown as "00:01:05". The four
                // branches cover each combination of one- or two-digit values.
                minute = allTime / 60
                second = allTime % 60
                if (second >= 10 && minute < 10) {
                    tv_polarization_time.text = "00:0" + minute + ":" + second
                } else if (second < 10 && minute < 10) {
                    tv_polarization_time.text = "00:0" + minute + ":0" + second
                } else if (second >= 10 && minute >= 10) {
                    tv_polarization_time.text = "00:" + minute + ":" + second
                } else if (second < 10 && minute >= 10) {
                    tv_polarization_time.text = "00:" + minute + ":0" + second
                }
            } else {
                // what != 0 comes only from the countdown's onFinish, which swaps the clock text
                // for the check mark.
                tv_polarization_time.visibility = View.INVISIBLE
                tv_polarization_gou.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The layout is set before ButterKnife and initView touch views. The assist gets its callback
     * before initView registers for Bluetooth, so a start-wear result has a receiver once packets
     * start arriving.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wear)
        //保存单例到List
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        wearActivityAssist.init(this)
        wearActivityAssist.setCallback(this)
        initView()
    }


    /**
     * Picks the initial layout from stored state, restores the device identity from preferences,
     * binds the Bluetooth service when it is absent and starts the one-minute data watch.
     */
    override fun initView() {
        Log.i(TAG, "initView() ")
        initTitle()
        changeShowView(isPolarizationEnd())
        intent
        //蓝牙接收管理类
        MyApplication.setBleStatusChangeReceiveListener(this)

        // Device MAC and serial number come from preferences and default to "". The MAC later goes
        // into the Wear record with !!.
        MyApplication.mac = SharePreferUtil.getString("device_mac", "")
        sn = SharePreferUtil.getString("device_sn", "")
        if (MyApplication.mBleService == null) {
            MyApplication.bindBleService()
        }
        // Defaults to 0 when no patient is stored; the value is copied into the Wear record on a
        // successful start.
        patientId = SharePreferUtil.getInt("patientId", 0)
        // The one-minute check starts here. Only an accepted 0x06 or onDestroy cancels it, so
        // without a 0x06 the "no wear data" dialog appears after 60 s.
        wearingCheck()
        //答案显示
        CircleInit()
    }

    private fun initTitle() {
        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle("极化倒计时")
        appTitle.setOnLeftButtonClickListener(View.OnClickListener { toHomePage() })
    }

    @SuppressLint("ResourceType")
    fun CircleInit() {
        tv_circle.setProgressType(CircleProgressbar.ProgressType.COUNT_BACK)
        // 1440000 ms is 24 minutes, the same span countDown is given on 0x01.
        tv_circle.setTimeMillis(1440000L)
    }


    /**--------------- 蓝牙 ---------------**/
    override fun connected(context: Context, intent: Intent) {
        Log.e(TAG, "service broadcast -> WearActivity: connected()")
    }

    override fun disconnected(context: Context, intent: Intent) {
        Log.e(TAG, "service broadcast -> WearActivity: disconnected()")
    }

    override fun discovered(context: Context, intent: Intent) {
        Log.e(TAG, "service broadcast -> WearActivity: discovered()")
    }

    //主机接收到的数据
    override fun available(context: Context, intent: Intent) {
        Log.e(TAG, "service broadcast -> WearActivity: available()")
        val bytArray = intent.getByteArrayExtra("EXTRA_DATA")
        // When analyze() returns false, the packet is logged and otherwise ignored.
        val message = BleProtocolMessage(bytArray)
        Log.e(TAG, "接收到的蓝牙数据(16进制字符串)：" + StringUtil.hex2Str(bytArray))
        if (message.analyze()) {
            val command = StringUtil.hex2Str(byteArrayOf(message.command))
            Log.i(TAG, "接收到的报文命令：" + command)
            //主机接收到的上次血糖仪的开关状态报文：0x06 数据包
            if (message.command.toInt() == 6) {
                if (message.value.toInt() == 1) {
                    Log.e(TAG, "血糖仪是打开状态，收到0x06指令：1）当前时间认为是上次佩戴结束时，存储并上报服务器; 2）存储并上报本次佩戴开始时间")
                    // The !! throws if the service is not bound when a 0x06 arrives.
                    val blod1 = MyApplication.mBleService!!
                    if (!blod1.isConnected) {
                        Log.e(TAG, "蓝牙未连接上....")
                        return
                    }
                    // Dismisses any pending dialog, such as the one-minute warning, before the
                    // 0x06 is acted on.
                    closeDialog()
                    //上次的06尚未处理完时忽略本次06
                    if (isHandling06cmd) {
                        Log.e(TAG, "收到06，但是上次06尚未处理完，忽略它")
                        return
                    }
                    //如果之前已经开始，给发射器下发重启命令
                    if(isHandled06cmd){
                        Log.e(TAG, "极化已开始后，再收到06，不发送开始佩戴请求，认为是发射器重启....")
                        MyApplication.mBleService!!.writeRXCharacteristic(BleProtocol.buildOperateInstrumentRestart())
                    }else{
                        Log.e(TAG, "收到06，发送开始佩戴请求....")
                        // Set before the request so that 0x04 packets belonging to this new
                        // session are accepted.
                        isFirst = true
                        // A valid 0x06 counts as received data, so the one-minute warning is
                        // cancelled.
                        closeWearCheckTask()
                        wearCode = System.currentTimeMillis()
                        SharePreferUtil.putLong("wearFlat", wearCode!!)
                        //发送开始佩戴请求
                        isHandling06cmd = true
                        showProgressDialog("请稍候...")
                        wearActivityAssist.startWear(wearCode!!)
                    }
                } else if (message.value.toInt() == 0) {
                    Log.e(TAG, "COMMAND_OPERATE_CLOSE:血糖仪是关闭状态;")
                } else {
                    Log.e(TAG, "COMMAND_OPERATE：" + message.value.toInt())
                }
            }
            //收到发射器的0x01指令：开始监测
            if (message.command.toInt() == 1) {
                Log.e(TAG, "收到0x01指令:发射器告诉接收器开始监测命令 -> " + message.value.toInt())
                if (null != newWear) {
                    startAnimation()
                    // countDown does nothing if a timer already exists, so a repeated 0x01
                    // restarts the circle and re-stamps the start time but not the text clock.
                    countDown(1440000L)
                    tv_circle!!.reStart()
                    val sgst = System.currentTimeMillis()
                    // The sensor start time goes both into the record and into "sgStartTime",
                    // which isPolarizationEnd measures against.
                    newWear!!.setSgStartTime(sgst)
                    //存入新的佩戴开始时间
                    updateWear(newWear!!, this)
                    SharePreferUtil.putLong("sgStartTime", sgst)
                    isCountDowStart = true
                    LogUtil.e(TAG, "佩戴开始时间, sgStartTime = $sgst")
                } else {
                    LogUtil.e(TAG, "ERROR: null==newWear")
                }
            }
            //监测到发射器在工作过程中
            if (message.command.toInt() == 4) {
                // isFirst is set only when this screen accepted a 0x06 and sent a start-wear
                // request. A 0x04 arriving before that means the transmitter is still running a
                // previous session, so the link is dropped and its data is not read.
                if (!isFirst) {
                    tv_polarization_title.text = "请重启设备后连接"
                    stopAnimation()
                    // The link is dropped and the dialog shown only when no dialog is visible, so
                    // repeated 0x04 packets do not each trigger a disconnect.
                    if (null != customDialog) {
                        if (!customDialog!!.isShowing) {
                            disconnectBle()
                            showDialog("监测到你的设备还在保持上一次工作，请重启蓝牙设备后连接！")
                        }
                    } else {
                        disconnectBle()
                        showDialog("监测到你的设备还在保持上一次工作，请重启蓝牙设备后连接！")
                    }
                    return
                }
                // The payload is split into 6-byte records. With more than 6 bytes, the first two
                // records (bytes 0–5 and 6–11) are read and anything past 12 is dropped. A payload
                // shorter than 6 bytes, or one between 7 and 11 bytes, makes copyOfRange throw.
                val bytes = message.values
                val mList = ArrayList<ByteArray>()
                if (bytes.size > 6) {
                    mList.add(bytes.copyOfRange(0, 6))
                    mList.add(bytes.copyOfRange(6, 12))
                } else {
                    mList.add(bytes.copyOfRange(0, 6))
                }
                for (mBytes in mList) {
                    // The hex string has two characters per byte, so each substring below picks
                    // whole bytes by character offset.
                    val blood = StringUtil.hex2Str(mBytes)
                    Log.e(TAG, "收到0x04指令 -> $blood")
                    val tlz = blood.substring(4, 6)
                    val tlz2 = blood.substring(2, 4)
                    // Bytes 1–2, low byte first. For example, characters 2–4 "08" and 4–6 "00"
                    // join to "0008", which parses to package 8.
                    packageNum = Integer.parseInt(tlz + tlz2, 16)

                    val tlz3 = blood.substring(8, 10)
                    val tlz4 = blood.substring(6, 8)
                    // Bytes 3–4, also low byte first, give the current value.
                    val bgValue = Integer.parseInt(tlz3 + tlz4, 16)

                    //发射器电量: 80(0x50) ---  80/10
                    val batteryLevel = blood.substring(10, 12)
                    val emitterPower = (Integer.parseInt(batteryLevel, 16) / 10.0).toFloat()
                    SharePreferUtil.putFloat("emitterPower", emitterPower)
                    Log.i(TAG, "数据包号：" + packageNum + "电流值：" + bgValue + "发射器电量：" + emitterPower + "!")
                    //当第8包返回，就可以停止动画，因为极化已经结束
                    if (null != packageNum && packageNum == 8) {
                        stopAnimation()
                        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.BG_INPUT)
                        if (newWear != null) {
                            newWear!!.setWearStatus(Constant.wearStatus.BG_INPUT)
                            updateWear(newWear!!, this)
                            changeShowView(true)
                        } else {
                            LogUtil.e(TAG, "ERROR: null==newWear, in polar end")
                        }
                    }
                }
            }
        }
    }


    /**
     * 激化是否结束
     * @return true 激化结束
     */
    private fun isPolarizationEnd(): Boolean {
        // Returns true only when a start time is stored, the stored status is still POLARIZATION,
        // and at least 24 minutes have passed. For example, a start 25 minutes ago gives wearTime
        // 1500000 and overTime -60000, so the result is true. A stored BG_INPUT status yields
        // false.
        val startTime = SharePreferUtil.getLong("sgStartTime", 0)
        if (0L == startTime) return false
        val timingStatus = SharePreferUtil.getInt(Constant.wearStatus.SP_KEY, 0)
        val wearTime =   System.currentTimeMillis() - startTime
        val overTime = 1440000 - wearTime
        return timingStatus == Constant.wearStatus.POLARIZATION && overTime <= 0
    }

    /**
     * 根据极化是否结束切换显示
     */
    private fun changeShowView(isPolarEnd: Boolean) {
        // The ended branch leaves the title's visibility unchanged; the other branch hides it.
        if (isPolarEnd) {
            tv_polarization_desc.visibility = View.GONE
            tv_bg_input.visibility = View.VISIBLE
            btn_bg_input.visibility = View.VISIBLE
        } else {
            tv_polarization_title.visibility = View.GONE
            tv_polarization_desc.visibility = View.VISIBLE
            tv_bg_input.visibility = View.GONE
            btn_bg_input.visibility = View.GONE
        }
    }


    override fun notsupport(context: Context, intent: Intent) {
        Log.e(TAG, "service broadcast -> WearActivity: notsupport()")
        Log.i(TAG, "不支持蓝牙")

    }

    /**
     * 清空表
     */
    private fun emptyTable() {
        // Opens MySqHelper at version 4 and deletes every row of the sg table.
        val dbHelper: SQLiteOpenHelper = MySqHelper(this@WearActivity, 4)
        val db: SQLiteDatabase = dbHelper.getWritableDatabase()
        db.execSQL("delete from sg")
        db.close()
    }

    /**
     * 销毁倒计时
     */
    private fun destoryTimer() {
        // Cancels the countdown, the Timer and its task, and drops queued handler messages.
        Log.e(TAG, "destrorytimer")
        if (null != timerCount) {
            timerCount!!.cancel()
            timerCount = null
        }
        if (null != timerTask) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (null != timer) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and adds x minutes through Calendar, so rollover is
     * handled; 23:55:00 plus 10 becomes 00:05:00 on the next day. An unparseable input returns "".
     */
    fun addDateMinut(day: String, x: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null // 从字符串转为时间格式
        try {
            date = format.parse(day)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (date == null) return ""
        println("front:" + format.format(date)) // 显示输入的日期
        val cal = Calendar.getInstance()
        cal.setTime(date)
        cal.add(Calendar.MINUTE, x)
        date = cal.getTime()
        println("after:" + format.format(date)) // 显示更新后的日期
        return format.format(date)
    }


    /**
     * Stops every timer and clears both handlers' queues so no delayed message reaches views after
     * destruction. The dialog is dismissed as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
        closeWearCheckTask()
        commHandler.removeCallbacksAndMessages(null)
        if (null != timerCount) {
            timerCount?.cancel()
            timerCount = null
        }
        if (null != timerTask) {
            timerTask?.cancel()
            timerTask = null
        }
        if (null != timer) {
            timer?.cancel()
            timer?.purge()
            timer = null
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null)
        }
    }


    /**
     * 倒计时
     */
    fun countDown(times: Long) {
        // Creates and starts a timer only when none exists, ticking every 1000 ms.
        if (timerCount == null) {
            timerCount = object : CountDownTimer(times, 1000) {
                override fun onFinish() {
                    Log.e(TAG, "倒计时完毕")
                    Log.e(TAG, "===isStartJump836==" + isStartJump)
                    if ((isStartJump == false)) {
                        val msg = Message()
                        msg.what = 1
                        handler.sendMessage(msg)
                        isStartJump = true
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    val msg = Message()
                    msg.what = 0
                    // Remaining time is truncated to whole seconds; for example, 1439999 ms
                    // becomes 1439.
                    msg.arg1 = (millisUntilFinished / 1000).toInt()
                    handler.sendMessage(msg)
                }
            }.start()
        }
    }


    var mDisposable: Disposable? = null

    @OnClick(value = [R.id.btn_bg_input])
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_bg_input -> {
                // MainActivity is started first and the value-setting screen second, so the
                // setting screen opens above the main screen.
                startActivity(Intent(this, MainActivity::class.java))
                val intent = Intent(this, BgValueSettingActivity::class.java)
                intent.putExtra("bg_add_flag",1)//通过传递掉码1，实现手动码指跳转
                startActivity(intent)
            }
        }
    }

    private fun startAnimation() {
    }


    private fun stopAnimation() {
    }


    /**
     * Disconnects and then unbinds; does nothing when the service is not bound.
     */
    fun disconnectBle() {
        if (MyApplication.mBleService != null) {
            MyApplication.mBleService!!.disconnect()
            MyApplication.unBindBleService()
        }
    }

    //监听手机返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed. Before the countdown starts it shows a dialog whose OK button
        // leaves for the home page; after that it leaves directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isCountDowStart) {
                showDialog("设备尚未开始极化，请稍等，如果此时退出将放弃佩戴")
                return true
            } else {
                toHomePage()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }


    /**
     * Creates the DAO on first use and returns the insert result.
     */
    private fun saveWear2Db(wear:Wear): Boolean {
        if(wearDaoUtils==null){
            wearDaoUtils = WearDaoUtils(this)
        }
        return wearDaoUtils!!.insertWear(wear)
    }

    /**
     * Same lazy DAO creation as saveWear2Db, using the given context.
     */
    private fun updateWear(wear: Wear,context:Context): Boolean {
        if(wearDaoUtils==null){
            wearDaoUtils = WearDaoUtils(context)
        }
        return wearDaoUtils!!.updatewear(wear)
    }
    /**
     * 开始监测1分钟没有收到指令
     */
    private val commHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                //打开对话框
                showDialog("未接收到佩戴数据，请尝试重新佩戴！")
            }
        }
    }

    /**
     * Schedules a single run after 60000 ms (1000 × 60). Each call replaces the stored timer and
     * task.
     */
    private fun wearingCheck() {
        d = System.currentTimeMillis()
        wearCheckTime = Timer()
        wearCheckTask = object : TimerTask() {
            override fun run() {
                LogUtil.i(TAG, "1分钟未接收到指令!" + (System.currentTimeMillis() - d))
                commHandler.sendEmptyMessage(0)
            }
        }
        wearCheckTime!!.schedule(wearCheckTask, 1000 * 60.toLong())
    }

    /**
     * 关闭佩戴检测任务
     */
    private fun closeWearCheckTask() {
        if (null != wearCheckTask) {
            wearCheckTask!!.cancel()
            wearCheckTask = null
        }
        if (null != wearCheckTime) {
            wearCheckTime!!.cancel()
            wearCheckTime!!.purge()
            wearCheckTime = null
        }
    }


    /**
     * Clears the reference even when the dialog was not showing, so the next showDialog builds a
     * fresh one.
     */
    fun closeDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    /**
     * Does nothing while the activity is finishing. An existing dialog is reused and only its text
     * replaced; OK dismisses it and goes to the home page.
     */
    fun showDialog(message: String) {
        if (!isFinishing) {
            // dialog是否为空   -- 不为空的情况多数为一直监听蓝牙变化
            if (customDialog == null) {
                //如果dialog 为空就创建一个
                customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog2)
            }
            customDialog!!.show()
            val ok = customDialog!!.findViewById<View>(R.id.ok2) as TextView
            val content = customDialog!!.findViewById<View>(R.id.tv_info2) as TextView
            content.text = message
            ok.setOnClickListener {
                customDialog!!.dismiss()
                toHomePage()
            }
        }
    }

    /**
     * Opens MainActivity and posts a FragViewMessage on EventBus so the monitoring fragment
     * updates its display.
     */
    private fun toHomePage() {
        startActivity(Intent(this@WearActivity, MainActivity::class.java))
        postChangeFragViewEvent()
    }
    
    private fun postChangeFragViewEvent(){
        LogUtil.i(TAG, "发送修改实时监测中frag显示状态")
        EventBus.getDefault().post(FragViewMessage())
    }
    //------------------------ ↓↓↓↓ WearActivityAssistCallback ↓↓↓↓ ------------------------------------
    override fun onAssistCbWearSuccess() {
        // Builds the Wear record with wearCode as its start, status POLARIZATION and an empty
        // second time string. Keeping it in newWear lets later 0x01 and 0x04 packets update the
        // same record. The !! on wearCode, patientId and the MAC throws if any is null.
        dismissProgressDialog()
        val st = DateUtils.getTimeByMillis(wearCode!!)
        val w = Wear(
            null,
            patientId!!,
            wearCode!!,
            st,
            "",
            MyApplication.mac!!,
            sn,
            Constant.wearStatus.POLARIZATION,
            0,
            -1f,
            0,
            0
        )
        newWear = w
        saveWear2Db(w)

        //下发新工作指令：0x08
        MyApplication.mBleService!!.writeRXCharacteristic(BleProtocol.buildOperateInstrumentNewWork())
        Log.i(TAG, "主机回复发射器新工作指令：0x08")

        tv_polarization_title.text = "正在极化..."
        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.POLARIZATION)

        // Clearing the in-progress flag and setting the handled flag makes any later 0x06 go down
        // the restart branch.
        isHandling06cmd = false
        isHandled06cmd = true
    }

    /**
     * Drops the link and reports the error, with the server message when one is given. Only
     * isHandling06cmd is cleared, so a later 0x06 can start a fresh request.
     */
    override fun onAssistCbWearFailed(errMsg:String) {
        dismissProgressDialog()
        disconnectBle()
        if (TextUtils.isEmpty(errMsg)) {
            showDialog("提交佩戴请求失败，请尝试重新佩戴！")
        }else{
            showDialog("提交佩戴请求失败(${errMsg})，请尝试重新佩戴！")
        }
        isHandling06cmd = false
    }

    //------------------------ ↑↑↑↑ WearActivityAssistCallback ↑↑↑↑ ------------------------------------
}
