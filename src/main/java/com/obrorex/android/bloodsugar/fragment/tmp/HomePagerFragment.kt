/*
 * Turns BLE packets from the sensor device into stored readings, shows them on the home screen,
 * and uploads the stored readings to the server. A service connection binds the BLE service, and a
 * local broadcast receiver handles its events. For each data packet it sends a reply, gives the
 * packet a time and a value from a calibration factor kept in shared preferences, and inserts a
 * row with isSuccess 0. A handler loop runs sendSubmit once a minute. Each run sends at most 20
 * pending rows, and the presenter callbacks then mark the uploaded rows with isSuccess 1.
 * Reference values from a broadcast, an activity result or offline data refit the factor, and
 * ending the wear resets the saved state, empties the table and restarts the host activity.
 */
package com.obrorex.android.bloodsugar.fragment.tmp

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.TimeUtils
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.AddorEditSgValueActivity
import com.obrorex.android.bloodsugar.activity.tmp.AnalysisReportActivity
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.activity.tmp.LongTermMonitoringActivity
import com.obrorex.android.bloodsugar.activity.tmp.MyGuardianActivity
import com.obrorex.android.bloodsugar.activity.tmp.MyPictureFactoryActivity
import com.obrorex.android.bloodsugar.activity.tmp.SgValueSetttingActivity
import com.obrorex.android.bloodsugar.activity.tmp.WaringRecordsActivity
import com.obrorex.android.bloodsugar.bean.BluetoothData
import com.obrorex.android.bloodsugar.bean.PatientDto
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity
import com.obrorex.android.bloodsugar.bean.PatientOnlineDataDisplayDto
import com.obrorex.android.bloodsugar.bean.SgEntity
import com.obrorex.android.bloodsugar.ble.BleProtocol
import com.obrorex.android.bloodsugar.ble.BleProtocolMessage
import com.obrorex.android.bloodsugar.ble.BleService
import com.obrorex.android.bloodsugar.fragment.BaseFragment
import com.obrorex.android.bloodsugar.mvp.presenter.AdvisePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.OnlineDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.OnlineDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientOfflineDataPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.WearingPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.WearingPresenterImpl
import com.obrorex.android.bloodsugar.mvp.sqlite.MySqHelper
import com.obrorex.android.bloodsugar.mvp.view.AdviseView
import com.obrorex.android.bloodsugar.mvp.view.OnlineDataView
import com.obrorex.android.bloodsugar.mvp.view.PatientOfflineDataView
import com.obrorex.android.bloodsugar.mvp.view.WearingView
import com.obrorex.android.bloodsugar.utils.ChangeFragmentBroadcast
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SgCalculation
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.StringUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UpdateBgBroadcast
import com.obrorex.android.bloodsugar.view.BatteryView
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.zhy.autolayout.AutoRelativeLayout

import io.reactivex.Flowable

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Serves as the view for four presenters, as the listener for two app broadcasts and as
 * HomePager2Activity's show and hide callback, so outside code reaches it through the overridden
 * methods below.
 */
class HomePagerFragment : BaseFragment(), WearingView, OnlineDataView, UpdateBgBroadcast.UpadteListener, AdviseView, ChangeFragmentBroadcast.ChangeListener, PatientOfflineDataView, HomePager2Activity.CallBackListener {
    override fun LoadPatientByPatientIdSuccess(result: PatientDto) {
        TODO("not implemented")
    }

    override fun LoadPatientByPatientIdFailed(message: String?) {
        TODO("not implemented")
    }

    override fun UpdatePatientDetailsSuccess(result: PatientEntity) {
        TODO("not implemented")
    }

    override fun UpdatePatientDetailsFailed(message: String?) {
        TODO("not implemented")
    }
    var whichPager: Int? = null
    var customDialog: CustomDialog? = null
    /**
     * Timer1 and timerTask drive the runtime refresh once a second. showOrHidden(true) creates
     * both, and showOrHidden(false) or onDestroy cancels them and sets them to null.
     */
    var timer1: Timer? = null
    var timerTask: TimerTask? = null
    var isSettingReference = false
    // 血糖值
    var newSg: String? = null
    /**
     * Set in onActivityResult from the event screen's result, cut to its first 19 characters with
     * a T separator replaced by a space.
     */
    var newDataDate: String? = null
    var wearingPresenter: WearingPresenter? = null
    var onlineDataPresenter: OnlineDataPresenter? = null
    var advisePresenter: AdvisePresenter? = null
    var patientOfflineDataPresenter: PatientOfflineDataPresenter? = null
    lateinit var sgEntity: SgEntity
    var patientId: Int? = null
    /**
     * The handler reacts only to this message code, and onDestroy removes pending messages with
     * this code to stop the upload loop.
     */
    private val MSG_TAG = 668
    //定时上传数据
    private val mHandler = Handler { msg ->
        if (msg.what == MSG_TAG) {
            // sendSubmit posts this same message again one minute ahead, so the single message
            // from initData keeps the loop running.
            sendSubmit()
        }
        false
    }
    var batchCount = 20
    /**
     * Size of the next upload batch. batchList lowers it to the pending count when fewer rows
     * remain and resets it to 20 after a full batch, so it never goes above 20.
     */
    var batchLastIndex = 20
    /**
     * batchList returns this same object and submitDataToServerList receives it, so it holds the
     * batch in flight until a list success clears it.
     */
    var shareList = ArrayList<SgEntity>()//这就是需要的拆分list的总集合
    /**
     * Guard read by getFaildList. False means a batch is still outstanding, so the table is not
     * read again. The list upload callbacks set it back to true.
     */
    var synchonizedFlag = true
    val changeBroadcast = ChangeFragmentBroadcast()
    var ACTION_TAG = "UPDATE"
    val updateBgBroadcast = UpdateBgBroadcast()
    var isRegister = false
    /**
     * Filled only by getFaildList, with rows whose isSuccess is 0. While it is non-empty,
     * sendSubmit builds batches from it without reading the table.
     */
    private var sgEntityList = ArrayList<SgEntity>()//存储失败数据的list
    private var patientOnlineDataDisplayDtoList = ArrayList<PatientOnlineDataDisplayDto>()//存储总体的list
    /**
     * Read from preferences on first access and kept for the life of the fragment, so a token
     * saved later is not seen here. The !! at each call site needs the stored value to be
     * non-null.
     */
    val accessToken: String? by lazy { SharePreferUtil.getString("accessToken", "") }
    val TAG = "HomePagerFragment"
    var lt_sq: ArrayList<BluetoothData>? = null  //存储查询到的蓝牙数据
    var mySqHelper: MySqHelper? = null //所有数据库操作的类的实例化对象，对数据库的增，删，改，查操作都要通过这个对象。
    var pop: PopupWindow? = null
    /**
     * real_K is the factor passed to SgCalculation.calSg, and before_K is the last positive
     * factor. Both are copied to preferences under the same keys, so they survive a restart.
     */
    var before_K: Float = 0.toFloat()
    var real_K: Float = 0.toFloat()
    var sg: Float = 0.toFloat()
    var Bg: Float = 0.toFloat()
    //本次参比血糖值，随数据一起存入数据库
    var bgUpdate: Float = 0.toFloat()
    /**
     * The later fit is X3 * correctResult / Bg + (1 - X3) * before_K. For correctResult 500, Bg 5
     * and before_K 80 this is about 90 + 8 = 98.
     */
    var X3: Float = 0.9f//权重系数X3
    /**
     * Holds the latest result of SgCalculation.calCorrectResult, which is also saved as the
     * correctResult preference. update reads this in-memory copy, which stays 0 until a packet
     * numbered 9 or above arrives.
     */
    var correctResult: Int? = 0
    /**
     * Time given to the packet being stored, in the yyyy-MM-dd HH:mm:ss form of formatter.
     */
    var comingTime: String = ""

    //上一次数据时间
    var lastTime: String? = null

    /**
     * Packet number of the last row this instance inserted, copied to the packageNum preference.
     * insertIntoDatabase refuses a packet whose number equals either one.
     */
    var packageNumDef = 0
    /**
     * Number of the packet now being handled. It is set before getLastDataTime, which subtracts
     * the last stored packet number from it.
     */
    var packageNumber = 0

    /**
     * Packet gap set by getLastDataTime. The new row's time is the last row's time plus
     * packageTimes * 3 minutes, and a value of 0 makes insertIntoDatabase refuse the row.
     */
    var packageTimes = 1

    var runtime: String? = null

    //获取蓝牙服务
    var mBleService: BleService? = null
    /**
     * Device address read from preferences in initData and passed to every connect call.
     */
    var mac: String? = null

    /**
     * Collects calibration details for the next stored row. It is cleared only after a successful
     * insert, so text from a refused insert carries over into the next row's remark.
     */
    var remark = "" //备注

    var home_pager_number_hidden: Boolean? = null
    var ar_pop: AutoRelativeLayout? = null
        //绑定MainService的连接
        private val mServiceConnection = object : ServiceConnection {

            // Runs after bindBleService. The binder is cast to BleService.LocalBinder, so the
            // service must run in this process. If initialize() fails, the service stays assigned
            // but no connect is made.
            override fun onServiceConnected(name: ComponentName?,
                                            service: IBinder?) {
                Log.d("tag", "onServiceConnected")
                //获取服务
                mBleService = (service as BleService.LocalBinder).service
                //判断服务是否已经初始化
                if (!mBleService!!.initialize()) {
                    Log.e(TAG, "蓝牙服务初始化失败")
                    return
                }
                //直接连接蓝牙通信中心
                mBleService!!.connect(mac)

            }

            // Clearing the reference makes showOrHidden and WearingViewSuccess skip their calls to
            // the service.
            override fun onServiceDisconnected(name: ComponentName?) {
                Log.d("tag", "onServiceDisconnected")
                //断开服务
                mBleService = null
            }
        }

    /**
     * Shared yyyy-MM-dd HH:mm:ss pattern for comingTime, the runtime and the analysis end time. It
     * uses the default locale.
     */
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        //蓝牙状态改变广播
        private val bleStatusChangeReceiver = object : BroadcastReceiver() {
            // Registered through LocalBroadcastManager in bindBleService with the five actions
            // from makeGattUpdateIntentFilter, so it runs on the main thread and can update views
            // directly. Each action is tested by its own if, not by an else chain.
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                //连接上设备
                if (action == "ACTION_GATT_CONNECTED") {
                    Log.i(TAG, "ACTION_GATT_CONNECTED:" + "蓝牙物理链路连接成功")
                }

                //断开连接
                if (action == "ACTION_GATT_DISCONNECTED") {
                    Log.i(TAG, "ACTION_GATT_DISCONNECTED:" + "蓝牙连接断开")
                    ToastUtil.ShowToast("蓝牙连接断开")
                    // A disconnect shows red state text and the dash placeholder, and change()
                    // skips the placeholder when it converts units.
                    val color = context!!.resources.getColor(R.color.red)
                    requireView().findViewById<TextView>(R.id.tv_homepager_state).setTextColor(color)
                    requireView().findViewById<TextView>(R.id.tv_homepager_state).text = "蓝牙连接断开"
                    requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = "—.—"
                }

                //发现服务
                if (action == "ACTION_GATT_SERVICES_DISCOVERED") {
                    Log.i("BleService", "====HomePagerFragment===ACTION_GATT_SERVICES_DISCOVERED")
                    Log.i(TAG, "ACTION_GATT_SERVICES_DISCOVERED:" + "发现蓝牙服务")
                    val color = context!!.resources.getColor(R.color.white)
                    requireView().findViewById<TextView>(R.id.tv_homepager_state).setTextColor(color)
                    requireView().findViewById<TextView>(R.id.tv_homepager_state).text = "检测中，运行正常"
                    //订阅服务
                    try {
                        // Notifications are enabled only after service discovery. A failure is
                        // only logged, and the state text still says the device is running.
                        mBleService!!.enableTXNotification()
                    } catch (e: Exception) {
                        Log.e(TAG, e.message ?: "")
                    }

                }

                //收到设备数据
                if (action == "ACTION_DATA_AVAILABLE") {
                    Log.i("BleActivity", "--------333333--------")
                    // The raw bytes are wrapped in BleProtocolMessage. Only messages for which
                    // analyze() returns true are acted on, and command, value and values are read
                    // from the message after that.
                    val lll = intent!!.getByteArrayExtra("EXTRA_DATA")
                    val bleMessage = BleProtocolMessage(lll)
                    Log.e("-------999999----", StringUtil.hex2Str(lll))
                    if (bleMessage.analyze()) {
                        val s = StringUtil.hex2Str(byteArrayOf(bleMessage.command))
                        Log.i(TAG, "接收报文命令：$s")
                        // Command 6 with value 1 makes the app write the restart command when the
                        // link is up. Value 0 and any other value are only logged.
                        if (bleMessage.command.toInt() == 6) {
                            //解析血糖仪使用状态命令
                            if (bleMessage.value.toInt() == 1) {
                                Log.e(TAG, "COMMAND_OPERATE_OPEN:" + "血糖仪是打开状态;")
                                if (mBleService!!.isConnected()) {
                                    //发送重启血糖仪指令
                                    mBleService!!.writeRXCharacteristic(BleProtocol.buildOperateInstrumentRestart())
                                } else {
                                    Toast.makeText(context, "蓝牙连接断开", Toast.LENGTH_LONG).show()
                                    val color = context!!.resources.getColor(R.color.red)
                                    requireView().findViewById<TextView>(R.id.tv_homepager_state).setTextColor(color)
                                    requireView().findViewById<TextView>(R.id.tv_homepager_state).text = "蓝牙连接断开"
                                    requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = "—.—"
                                }
                            } else if (bleMessage.value.toInt() == 0) {
                                Log.e(TAG, "COMMAND_OPERATE_CLOSE:" + "血糖仪是关闭状态;")
                            } else {
                                Log.e(TAG, "COMMAND_OPERATE：" + bleMessage.value.toInt())
                            }
                        }

                        // Command 1 only sets the state text back to white.
                        if (bleMessage.command.toInt() == 1) {
                            Log.e(TAG, "发射器告诉接收器开始监测命令" + bleMessage.value.toInt())
                            val color = context!!.resources.getColor(R.color.white)
                            requireView().findViewById<TextView>(R.id.tv_homepager_state).setTextColor(color)
                            requireView().findViewById<TextView>(R.id.tv_homepager_state).text = "检测中，运行正常"
                        }

                        if (bleMessage.command.toInt() == 4) {
                            //APP接受到设备发送的数据
                            Log.i(TAG, "APP接受到设备发送的数据;")
                            val dataHex = StringUtil.hex2Str(bleMessage.values)
                            Log.i(TAG, "onReceive: $dataHex")
                            // Fields are taken from the hex text of bleMessage.values two
                            // characters per byte, low byte first. The packet number comes from
                            // positions 2 to 6 and the current from positions 6 to 10. For text
                            // starting xx0A01, the number is parseInt("010A", 16) = 266.
                            val pktsH = dataHex.substring(4, 6)
                            val pktsL = dataHex.substring(2, 4)
                            val pkts = Integer.parseInt(pktsH + pktsL, 16)
                            packageNumber = pkts
                            val eleH = dataHex.substring(8, 10)
                            val eleL = dataHex.substring(6, 8)
                            val ele = Integer.parseInt(eleH + eleL, 16)

                            // The byte at positions 10 to 12 is divided by 10, so 1E (30) gives
                            // 3.0 and 1D (29) gives 2.9.
                            val mVol = dataHex.substring(10, 12)
                            val vol = (Integer.parseInt(mVol, 16) / 10.0).toFloat()

                            // A reading of 3.0 or more shows 100%, 2.9 up to 3.0 shows 75%, and
                            // 2.8 up to 2.9 shows 50%. Anything lower shows 20%, and only that
                            // tier passes false to setPaint2ColorRed.
                            if (vol >= 3f) {
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPower(100)
                                requireView().findViewById<TextView>(R.id.battery_view_tv).text = "100%"
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(true)
                            } else if (vol >= 2.9f && vol < 3f) {
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(true)
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPower(75)
                                requireView().findViewById<TextView>(R.id.battery_view_tv).text = "75%"
                            } else if (vol >= 2.8f && vol < 2.9f) {
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(true)
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPower(50)
                                requireView().findViewById<TextView>(R.id.battery_view_tv).text = "50%"
                            } else if (vol < 2.8f) {
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(false)
                                requireView().findViewById<BatteryView>(R.id.battery_view).setPower(20)
                                requireView().findViewById<TextView>(R.id.battery_view_tv).text = "20%"
                            }

                            Log.i(TAG, "数据包号：" + pkts + "电流值：" + ele + "发射器电量：" + vol + "!")


                            // Packets 1 to 8 are only acknowledged and never stored. From packet 9
                            // on, each packet becomes a reading.
                            if (pkts <= 8) {

                                // Packet 1 empties the sg table before the reply is sent, so rows
                                // from before the device restart are dropped whether they were
                                // uploaded or not.
                                if (pkts == 1) {
                                    //第一包数据到来时清空库表
                                    emptyTable()
                                    Log.i(TAG, "蓝牙血糖仪重启，数据包号为" + pkts + ",执行清空数据库操作")

                                }
                                //回复数据包，防止再次发送
                                val status = if (mBleService!!.isConnected()) {
                                    val written = mBleService!!.writeRXCharacteristic(BleProtocol.buildResponseInstrumentSuccess())
                                    Log.i(TAG, "蓝牙血糖仪重启后的第" + pkts + "+条数据，是否回复02指令数据" + written)
                                    written
                                } else {
                                    Toast.makeText(context, "蓝牙连接已断开", Toast.LENGTH_LONG).show()
                                    val color = context!!.resources.getColor(R.color.red)
                                    requireView().findViewById<TextView>(R.id.tv_homepager_state).setTextColor(color)
                                    requireView().findViewById<TextView>(R.id.tv_homepager_state).text = "蓝牙连接断开"
                                    requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = "—.—"
                                    false
                                }

                                // Packet 8 clears the isNeedPolarization and
                                // isExitWhenPolarization flags in preferences.
                                if (pkts == 8) {
                                    SharePreferUtil.putBoolean("isNeedPolarization", false)
                                    SharePreferUtil.putBoolean("isExitWhenPolarization", false)

                                }
                                if (!status) {
                                    Log.e(TAG, "===status==false==")
                                }
                                if (!status) {
                                    Log.e(TAG, "===status==false语法不对==")

                                    if (mBleService!!.connect(mac)) {
                                        val retried = mBleService!!.writeRXCharacteristic(BleProtocol.buildResponseInstrumentSuccess())
                                        Log.i(TAG, "失败来着" + pkts + "+条数据，是否回复02指令数据" + retried)
                                    }
                                }


                            } else {
                                //从第9包开始，回复数据包，防止再次发送
                                val status = if (mBleService!!.isConnected()) {
                                    // Here status is the result of the write. When the link is
                                    // down, status is true, so the packet is still computed and
                                    // stored. Only a failed write while the link is up gives false
                                    // and skips the insert.
                                    mBleService!!.writeRXCharacteristic(BleProtocol.buildResponseInstrumentSuccess())
                                } else {
                                    Toast.makeText(context, "蓝牙连接断开", Toast.LENGTH_LONG).show()
                                    val color = context!!.resources.getColor(R.color.red)
                                    requireView().findViewById<TextView>(R.id.tv_homepager_state).setTextColor(color)
                                    requireView().findViewById<TextView>(R.id.tv_homepager_state).text = "蓝牙连接断开"
                                    requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = "—.—"
                                    true
                                }
                                // Starts from the saved real_K, so a factor fitted by update or
                                // patientOfflineDataViewSuccess is used for this packet.
                                real_K = SharePreferUtil.getFloat("real_K", 0.toFloat())
                                Log.i(TAG, "real_K：$real_K")
                                /**
                                 * 计算正常结果
                                 * */
                                correctResult = SgCalculation.calCorrectResult(pkts, ele)
                                SharePreferUtil.putInt("correctResult", correctResult!!)
                                // Picks up a Bg saved by update, onActivityResult or
                                // patientOfflineDataViewSuccess. The fit below sets the preference
                                // to 0 once the value has been applied.
                                Bg = SharePreferUtil.getFloat("Bg", 0.toFloat())

                                //计算最后一条数据的时间+(当前数据包序号-数据库最后一条数据的数据包序号)*3分钟，得到本条数据的时间
                                lastTime = getLastDataTime()
                                // With rows in the table, the time is the last row's time plus
                                // packageTimes * 3 minutes. A last row at 10:00:00 with packet 20,
                                // followed by packet 22, gives 10:06:00.
                                if (lastTime != "" && lastTime != null) {
                                    comingTime = addDateMinut(lastTime!!, packageTimes * 3)
                                    // The saved Bg is applied only when TimeUtils.getTimeSpan
                                    // between comingTime and now, in minute units, is below 4.
                                    // Otherwise it stays saved for a later packet. Only this path
                                    // copies Bg into bgUpdate, which then goes into the row's bg
                                    // column.
                                    if (TimeUtils.getTimeSpan(formatter.parse(comingTime), Date(System.currentTimeMillis()), 1000 * 60) < 4) {
                                        bgUpdate = Bg
                                        Log.e(TAG, "====" + TimeUtils.getTimeSpan(formatter.parse(comingTime), Date(System.currentTimeMillis()), 1000 * 60).toString())

                                        // The first fit divides directly, so correctResult 500
                                        // over Bg 5 gives 100. Later fits blend the result with
                                        // before_K using X3. A result of 0 or below keeps before_K
                                        // instead.
                                        if (Bg > 0) {
                                            //根据参比血糖计算real_K
                                            if (before_K == 0f) {
                                                real_K = correctResult!!.toFloat() / Bg
                                                Log.i(TAG, "参比设置界面初次输入参比:" + Bg + "得到的real_K:" + real_K)
                                            } else {
                                                real_K = X3 * correctResult!!.toFloat() / Bg + (1 - X3) * before_K
                                                Log.i(TAG, "参比设置界面再次输入参比:" + Bg + "得到的real_K:" + real_K)
                                            }
                                            if (real_K <= 0) {
                                                real_K = before_K
                                            } else {
                                                before_K = real_K
                                            }
                                            // Bg is set to 0 in memory and in preferences, so the
                                            // next packet does not fit the same value again.
                                            Bg = 0f
                                            SharePreferUtil.putFloat("Bg", 0f)
                                            SharePreferUtil.putFloat("before_K", before_K)
                                            Log.i(TAG, "参比设置界面更新参比血糖Bg后得到的real_K:$real_K")
                                            //保存最新的real_K
                                            SharePreferUtil.putFloat("real_K", real_K)
                                        }
                                    }

                                } else {
                                    //代表数据库是空的
                                    //以极化完成时间+(当前数据包序号-8)*3分钟，得到本条数据的时间

                                    val timePolarization = SharePreferUtil.getString("time_polarizationOk", "")!!
                                    // With an empty table, the time counts from the
                                    // time_polarizationOk preference. Packet 10 is (10 - 8) * 3 =
                                    // 6 minutes after it. On this path the saved Bg is applied
                                    // without the four-minute check, and bgUpdate is not set.
                                    comingTime = addDateMinut(timePolarization, (pkts - 8) * 3)
                                    Log.e(TAG, "====" + TimeUtils.getTimeSpan(formatter.parse(comingTime), Date(System.currentTimeMillis()), 1000 * 60).toString())
                                    if (Bg > 0) {
                                        //根据参比血糖计算real_K
                                        if (before_K == 0f) {
                                            real_K = correctResult!!.toFloat() / Bg
                                            Log.i(TAG, "参比设置界面初次输入参比:" + Bg + "得到的real_K:" + real_K)
                                        } else {
                                            real_K = X3 * correctResult!!.toFloat() / Bg + (1 - X3) * before_K
                                            Log.i(TAG, "参比设置界面再次输入参比:" + Bg + "得到的real_K:" + real_K)
                                        }
                                        if (real_K <= 0) {
                                            real_K = before_K
                                        } else {
                                            before_K = real_K
                                        }
                                        Bg = 0f
                                        SharePreferUtil.putFloat("Bg", 0f)
                                        SharePreferUtil.putFloat("before_K", before_K)
                                        Log.i(TAG, "参比设置界面更新参比血糖Bg后得到的real_K:$real_K")
                                        //保存最新的real_K
                                        SharePreferUtil.putFloat("real_K", real_K)
                                    }

                                }
                                // Last guard on the factor. A factor of 0 or below falls back to
                                // the saved before_K, and a positive one becomes before_K and is
                                // saved.
                                if (real_K <= 0) {
                                    real_K = SharePreferUtil.getFloat("before_K", 0f)
                                    before_K = real_K
                                } else {
                                    before_K = real_K
                                    SharePreferUtil.putFloat("before_K", before_K)
                                }

                                // calSg turns correctResult into the reading, using the factor
                                // chosen above.
                                sg = SgCalculation.calSg(correctResult!!, real_K)
                                // Only a true status leads to an insert. The remark gets before_K,
                                // Bg, sg, the current clock time and real_K. Bg is already 0 here
                                // whenever a fit ran.
                                if (status) {
                                    val d = Date(System.currentTimeMillis())
                                    remark = remark + "before_K:" + before_K + ","
                                    remark = remark + "Bg:" + Bg + ","
                                    remark = remark + "sg:" + sg + ","
                                    remark = remark + "当前时间:" + formatter.format(d) + ","
                                    remark = remark + "real_K:" + real_K + ","
                                    // bgUpdate goes into the bg column as text such as 0.0. It is
                                    // reset, together with remark, only after a successful insert.
                                    if (insertIntoDatabase(pkts, comingTime, ele, sg.toString(), remark, bgUpdate.toString() + "")) {
                                        remark = ""
                                        bgUpdate = 0f
                                        Log.i(TAG, "插入数据库的数据的时间988$comingTime")
                                    }

                                }

                            }

                        }

                    }
                }

                //不支持的设备
                if (action == "DEVICE_DOES_NOT_SUPPORT_UART") {
                }
            }
        }

    /**
     * Fills shareList with the first batchLastIndex rows of sgEntityList and returns the shareList
     * field itself, not a copy. With 5 pending rows it takes all 5 and leaves batchLastIndex at 5.
     * A later call with 30 rows then takes 5 and resets it to 20, and calls after that take 20.
     */
    fun batchList(): List<SgEntity> {
            for (i in shareList.indices) {
                Log.e("拆分", "===清空数据前==" + shareList[i].packageNumber)

            }
            // Clearing first drops the previous batch, so the log loop that follows prints
            // nothing.
            shareList.clear()
            for (i in shareList.indices) {
                Log.e("拆分", "===清空数据后==" + shareList[i].packageNumber)

            }


            if (batchLastIndex >= sgEntityList.size) {
                batchLastIndex = sgEntityList.size
                shareList.addAll(sgEntityList.subList(0, batchLastIndex))
            } else {
                shareList.addAll(sgEntityList.subList(0, batchLastIndex))
                batchLastIndex = 20
            }

            for (i in shareList.indices) {
                Log.e("拆分", "===源数据拆分后==" + shareList[i].packageNumber)

            }
            return shareList
        }

    //定时上传
    fun sendSubmit() {
            // The timer message is posted again first, so the loop keeps its one-minute period
            // whatever the upload does. Rows are read from the table only when sgEntityList is
            // empty and getFaildList finds pending rows.
            mHandler.sendEmptyMessageDelayed(MSG_TAG, (1000 * 60).toLong())
            patientOnlineDataDisplayDtoList.clear()
            if (sgEntityList.size > 0) {
                Log.e("gjj", "===大于0=")
                // Flowable.fromIterable with subscribe and no scheduler runs on the calling
                // thread, so every DTO is in patientOnlineDataDisplayDtoList before
                // submitDataToServerList is called. patientId!! relies on initData having read it.
                Flowable.fromIterable(batchList())
                        .subscribe { entity: SgEntity ->
                            patientOnlineDataDisplayDtoList.add(PatientOnlineDataDisplayDto(entity.sg, entity.bg.toFloat(), entity.onlineDateTime, entity.orginalI.toFloat(), patientId!!, entity.remark))
                            Log.e("gjj", "开始上传的包号number:" + entity.packageNumber)
                        }

                // shareList is sent along so the success callback can mark those rows by their
                // packet number.
                submitDataToServerList(patientOnlineDataDisplayDtoList, shareList)
            } else {
                if (getFaildList() > 0) {
                    Log.e("gjj", "===不大于0=并且sgentitylist的size是" + sgEntityList.size)
                    Flowable.fromIterable(batchList())
                            .subscribe { entity: SgEntity ->
                                patientOnlineDataDisplayDtoList.add(PatientOnlineDataDisplayDto(entity.sg, entity.bg.toFloat(), entity.onlineDateTime, entity.orginalI.toFloat(), patientId!!, entity.remark))
                                Log.e("gjj", "开始上传的包号number:" + entity.packageNumber)
                            }

                    submitDataToServerList(patientOnlineDataDisplayDtoList, shareList)
                }
            }
            Log.e("gjj", "==倒计时==")


        }


    /**
     * Handles the response to a batch upload. Code 0 marks each returned row isSuccess 1 through
     * updateSg, removes those rows from sgEntityList and empties shareList. Any other code shows
     * the message, or a fixed text when the message mentions failed to connect. An empty returned
     * list leaves before synchonizedFlag is set to true.
     */
    override fun onlineDataViewListSuccess(result: PatientEntity, sgEntityListAll: ArrayList<SgEntity>) {
        //将online置为1

        if (result.code == 0) {
                if (sgEntityListAll.size <= 0){
                    return
                }
                Flowable.fromIterable(sgEntityListAll).subscribe { entity: SgEntity ->
                    Log.e("gjj", "返回的要修改的包号===" + entity.packageNumber)
                    updateSg(entity.packageNumber)
                }

                sgEntityList.removeAll(sgEntityListAll)
                shareList.clear()
            synchonizedFlag = true

        } else {
            if (result.message.contains("failed to connect")) {
                ToastUtil.ShowToast("当前网络不太好265")
            } else {
                ToastUtil.ShowToast(result.message)
            }
            synchonizedFlag = true
        }
    }

    /**
     * The flag is released only when a message is present. The rows stay in sgEntityList with
     * isSuccess 0, so the next sendSubmit batches them again.
     */
    override fun onlineDataViewListFailed(message: String?, sgEntity: ArrayList<SgEntity>) {
        if (message != null) {
            synchonizedFlag = true
            if (message.contains("timeout") || message.contains("timed out")) {
                Log.e("gjj", "All请求超时$message")
            } else {
                    Log.e("gjj", "All失败原因$message")
                }
        }

    }

    /**
     * Called by HomePager2Activity through the callback set in initData. Showing reconnects if the
     * service is bound, refreshes the row count and the last value, and starts a Timer that ticks
     * once a second. Hiding cancels the Timer and its task.
     */
    override fun showOrHidden(isShow: Boolean) {
        //隐藏时关闭定时器
        if (isShow) {
            Log.e(TAG, "=====resume===")
            if (mBleService != null) {
                Log.e("gjj", "===mbleservice不是null==")
                mBleService?.connect(mac)
            } else {
                Log.e("gjj", "===这个时候mbleservice是null==")
            }
            if (requireView().findViewById<TextView>(R.id.tv_homepager_num) != null) {
                requireView().findViewById<TextView>(R.id.tv_homepager_num).text = getAllsgCount().toString()
            }

            val textView = requireView().findViewById<TextView>(R.id.tv_homepager_sg)
            if (textView != null) {
                val unit = SharePreferUtil.getInt("unit", 1)
                val lastSgList = getLastSg()

                // Unit 1 shows the stored value rounded half up to one decimal. Other units show
                // it times 18, so 6.0 becomes 108.0. setTextForDanwei receives the stored value,
                // so its ranges apply to that scale whatever unit is shown.
                if (!TextUtils.isEmpty(lastSgList)) {
                    if (unit == 1) {
                        val b = BigDecimal(lastSgList).setScale(1, BigDecimal.ROUND_HALF_UP)
                        requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = b.toString()
                    } else {
                        var tmpData = BigDecimal((lastSgList.toFloat() * 18).toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                        requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = tmpData.toString()
                    }
                    setTextForDanwei(lastSgList.toFloat())
                }
            }

            val ymd = Date(System.currentTimeMillis())
            val time = formatter.format(ymd)
            // runtime is the time elapsed since the time_polarizationStart preference, formatted
            // by getTime.
            runtime = getTime(SharePreferUtil.getString("time_polarizationStart", "")!!, time)
            val textView1 = requireView().findViewById<TextView>(R.id.tv_homepager_time)
            textView1?.text = runtime
            timer1 = Timer()
            timerTask = object : TimerTask() {
                override fun run() {
                    // TimerTask runs on a background thread, so the view update is posted with
                    // runOnUiThread. A tick does nothing while activity is null.
                    activity?.runOnUiThread(Runnable {
                        //每秒刷新运行时长
                        val date = Date(System.currentTimeMillis())
                        val time = formatter.format(date)
                        runtime = getTime(SharePreferUtil.getString("time_polarizationStart", "")!!, time)
                        val textView =
                            requireView().findViewById<TextView>(R.id.tv_homepager_time)
                        textView?.text = runtime

                    })
                }
            }
            timer1!!.schedule(timerTask, 0, 1000)
        } else {
            Log.e(TAG, "=====pause===")
            if (timer1 != null) {
                timer1?.cancel()
                timer1 = null
            }
            if (timerTask != null) {
                timerTask?.cancel()
                timerTask = null
            }
        }
    }

    /**
     * The last entry's bloodCbValue becomes the reference, so an empty list throws. When no
     * before_K is stored, 0 is used, which selects the plain ratio. Bg is zeroed only in memory
     * here, so the next data packet reads the saved Bg again.
     */
    override fun patientOfflineDataViewSuccess(result: ArrayList<PatientOfflineDataEntity>) {
        //取最后一条离线数据的血糖值作为参比血糖
        Bg = result[result.size - 1].bloodCbValue.toFloat()
        SharePreferUtil.putFloat("Bg", Bg)
        before_K = SharePreferUtil.getFloat("before_K", 0.toFloat())
        // correctResult comes from the preference the packet handler saves, not from memory, so it
        // holds the last stored packet's value even after a restart.
        correctResult = SharePreferUtil.getInt("correctResult", 0)
        if (Bg > 0) {
            if (before_K == 0f) {
                real_K = correctResult!!.toFloat() / Bg
                Log.i(TAG, "Update初次输入参比:" + Bg + "得到的real_K:" + real_K)
            } else {
                real_K = X3 * correctResult!!.toFloat() / Bg + (1 - X3) * before_K
                Log.e("pqq", "======小明让我打印的real_K===$real_K")

                Log.i(TAG, "Update再次输入参比:" + Bg + "得到的real_K:" + real_K)
            }
            if (real_K <= 0) {
                real_K = before_K
            } else {
                before_K = real_K
            }
            Bg = 0f
            SharePreferUtil.putFloat("before_K", before_K)
        }
        // real_K is saved even when Bg is 0 or below. In that case the in-memory factor is written
        // back unchanged.
        Log.i(TAG, "更新参比血糖Bg后得到的real_K:$real_K")
        //保存最新的real_K
        SharePreferUtil.putFloat("real_K", real_K)

    }

    /**
     * A null message is ignored. Otherwise the message is shown, or a fixed text when it mentions
     * failed to connect.
     */
    override fun patientOfflineDataViewFailed(message: String?) {
        if (message != null) {
            if (message.contains("failed to connect")) {
                ToastUtil.ShowToast("当前网络不太好122")
            } else {
                ToastUtil.ShowToast(message)

            }
        }

    }

    /**
     * Receives the CHANGEUNIT broadcast. The old unit label is read before it is replaced, so the
     * number converts only between the two known labels: 5.6 mmol/L becomes 100.8 mg/dl, and 100.8
     * mg/dl becomes 5.6. Any other pair, and the dash placeholder, leave the number unchanged.
     */
    override fun change(context: Context, intent: Intent) {

        val oldUnit = requireView().findViewById<TextView>(R.id.tv_homepager2_unit).text
        val unit = intent.getStringExtra("unit")
        requireView().findViewById<TextView>(R.id.tv_homepager2_unit).text = unit
        val sgStr = requireView().findViewById<TextView>(R.id.tv_homepager_sg).text.toString()
        if (sgStr != "—.—") {

            if (oldUnit == "mmol/L" && unit == "mg/dl") {
                val sg = (sgStr.toFloat() * 18).toString()
                val b = BigDecimal(sg).setScale(1, BigDecimal.ROUND_HALF_UP)
                requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = b.toString()
            } else if (oldUnit == "mg/dl" && unit == "mmol/L") {
                val sg = (sgStr.toFloat() / 18).toString()
                val b = BigDecimal(sg).setScale(1, BigDecimal.ROUND_HALF_UP)
                requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = b.toString()
            }
        }

    }

    /**
     * showPopupWindow must run first because it creates pop and ar_pop. The popup is anchored at
     * the bottom edge of the fragment's root view.
     */
    override fun adviseViewSuccess(result: String) {
        //弹出建议窗口
        showPopupWindow(result)
        ar_pop!!.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins))
        pop!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    override fun adviseViewFailed(message: String?) {
        if (message != null) {
            if (message.contains("failed to connect")) {
                ToastUtil.ShowToast("当前网络不太好182")
            } else {
                ToastUtil.ShowToast(message)

            }
        }
    }

    /**
     * Receives the UPDATE broadcast with a bg extra. A missing extra gives 0, which skips the fit.
     * The fit uses the in-memory correctResult, so before any packet has been stored that value is
     * 0, real_K comes out 0, and the factor falls back to before_K. Bg stays saved in preferences,
     * so the next stored packet applies it again.
     */
    override fun update(context: Context, intent: Intent) {
        //更新参比血糖到内存
        val bgStr = intent.getStringExtra("bg")
        Bg = bgStr?.toFloat() ?: 0f

        SharePreferUtil.putFloat("Bg", Bg)
        before_K = SharePreferUtil.getFloat("before_K", 0.toFloat())
        if (Bg > 0) {

            if (before_K == 0f) {
                real_K = correctResult!!.toFloat() / Bg
                Log.i(TAG, "Update初次输入参比:" + Bg + "得到的real_K:" + real_K)
            } else {
                real_K = X3 * correctResult!!.toFloat() / Bg + (1 - X3) * before_K
                Log.e("pqq", "======小明让我打印的real_Kupdate===$real_K")

                Log.i(TAG, "Update再次输入参比:" + Bg + "得到的real_K:" + real_K)
            }
            if (real_K <= 0) {
                real_K = before_K
            } else {
                before_K = real_K
            }
            Bg = 0f
            SharePreferUtil.putFloat("before_K", before_K)
        }
        Log.i(TAG, "更新参比血糖Bg后得到的real_K:$real_K")
        //保存最新的real_K
        SharePreferUtil.putFloat("real_K", real_K)
    }

    /**
     * Handles a single-row upload. Code 0 marks that packet number as uploaded and writes
     * packageNumDef to the packageNum preference, which insertIntoDatabase checks for duplicates.
     */
    override fun onlineDataViewSuccess(result: PatientEntity, sgbean: SgEntity) {
        Log.e(TAG, "======onlineDataViewsuccess1====")

        if (result.code == 0) {
            //将online置为1
            Log.e("gjj", "=====sgEntity.packageNumber====" + sgbean.packageNumber)
            updateSg(sgbean.packageNumber)
            Log.e(TAG, "======onlineDataViewsuccess2====")

            SharePreferUtil.putInt("packageNum", packageNumDef)

        } else {
            if (result.message.contains("failed to connect")) {
                ToastUtil.ShowToast("当前网络不太好265")
            } else {
                ToastUtil.ShowToast(result.message)

            }
        }

    }
    /**
     * Chooses the header and state images by range: below 3.9 is low, 3.9 to 7.8 is normal, and
     * above 7.8 is high. Anything else, such as a negative value or NaN, gets the low images. The
     * Float is widened to Double for these tests, so 3.9f counts as normal, while 7.8f, which is
     * slightly above the Double 7.8, counts as high.
     */
    fun setTextForDanwei(sg: Float) {
        if (sg >= 0.0f && sg < 3.9) {
            //低
            requireView().findViewById<ImageView>(R.id.iv_homepager2_top).setBackgroundResource(R.drawable.bg_img_home_06)
            requireView().findViewById<ImageView>(R.id.iv_homepager2_state).setBackgroundResource(R.drawable.bg_img_home_07)
        } else if (sg >= 3.9 && sg <= 7.8) {
            //正常
            requireView().findViewById<ImageView>(R.id.iv_homepager2_top).setBackgroundResource(R.drawable.bg_img_home_02)
            requireView().findViewById<ImageView>(R.id.iv_homepager2_state).setBackgroundResource(R.drawable.bg_img_home_03)
        } else if (sg > 7.8) {
            //高
            requireView().findViewById<ImageView>(R.id.iv_homepager2_top).setBackgroundResource(R.drawable.bg_img_home_04)
            requireView().findViewById<ImageView>(R.id.iv_homepager2_state).setBackgroundResource(R.drawable.bg_img_home_05)
        } else {
            //其他情况按低显示
            requireView().findViewById<ImageView>(R.id.iv_homepager2_top).setBackgroundResource(R.drawable.bg_img_home_06)
            requireView().findViewById<ImageView>(R.id.iv_homepager2_state).setBackgroundResource(R.drawable.bg_img_home_07)
        }
    }

    /**
     * Only logs. The row keeps isSuccess 0 and is picked up by a later batch.
     */
    override fun onlineDataViewFailed(message: String?, sgbean: SgEntity) {
        if (message != null) {
            if (message.contains("timeout") || message.contains("timed out")) {
                Log.e("gjj", "请求超时$message")
            } else {
                    Log.e("gjj", "失败原因$message")

                }
        }

    }

    /**
     * Confirms the end of the wear. Calibration and polarization preferences are reset, and
     * wearOver is set to true so insertIntoDatabase accepts rows again. The link is then dropped,
     * CHANGE is broadcast and the table is emptied before the host activity is restarted.
     */
    override fun WearingViewSuccess(result: PatientEntity) {
        //置为未佩戴
        Log.e("gjj", "======waringviewSuccess======")

        SharePreferUtil.putBoolean("isWear", false)
        SharePreferUtil.putBoolean("isNeedPolarization", true)

        SharePreferUtil.putBoolean("isSettingReference", false)
        SharePreferUtil.putBoolean("isExitWhenPolarization", false)
        SharePreferUtil.putFloat("real_K", 0f)
        SharePreferUtil.putFloat("before_K", 0f)
        SharePreferUtil.putInt("before_result", 0)
        SharePreferUtil.putFloat("Bg", 0f)
        SharePreferUtil.putBoolean("wearOver", true)
        closeDialog()
        //断开蓝牙
        if (mBleService != null) {
            mBleService!!.disconnect()
        }
        postBroadcast()
        emptyTable()
        // Removes this fragment from HomePager2Activity's callback. The activity is then started
        // again as a new task with wearYorN false, and CLEAR_TASK drops the activities of the
        // existing task.
        HomePager2Activity.setJJCallBackListener(null)
        val intent = Intent()
        intent.putExtra("wearYorN", false)
        intent.setClass(requireActivity(), HomePager2Activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        this.requireActivity().finish()
        ScreenManager.getScreenManager().finishAllActivity()


    }

    override fun WearingViewFailed(message: String?) {
        if (message != null) {
            if (message.contains("failed to connect")) {
                ToastUtil.ShowToast("当前网络不太好327")
            } else {
                ToastUtil.ShowToast(message)

            }
        }
    }

    /**
     * The database helper is created before the first upload message is posted. Because that
     * message is only handled later on the main looper, sendSubmit first runs after patientId has
     * been read. mac is read before the receivers are registered and the service is bound at the
     * end, so packet handling starts with the helper and the address in place.
     */
    override fun initData() {

        mySqHelper = MySqHelper(context, 4)
        //开始定时器
        mHandler.sendEmptyMessage(MSG_TAG)

        home_pager_number_hidden = SharePreferUtil.getBoolean("home_pager_number_hidden", false)
        patientId = SharePreferUtil.getInt("patientId", 0)
        isSettingReference = SharePreferUtil.getBoolean("isSettingReference", false)

        HomePager2Activity.setJJCallBackListener(this)

        val emitterPower = SharePreferUtil.getFloat("emitterPower", 0f)

        SharePreferUtil.putBoolean("noneOpend", false)
        // Uses the same battery tiers as the packet handler, applied to the saved emitterPower
        // preference.
        if (emitterPower >= 3f) {
            requireView().findViewById<BatteryView>(R.id.battery_view).setPower(100)
            requireView().findViewById<TextView>(R.id.battery_view_tv).text = "100%"
            requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(true)
        } else if (emitterPower >= 2.9f && emitterPower < 3f) {
            requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(true)
            requireView().findViewById<BatteryView>(R.id.battery_view).setPower(75)
            requireView().findViewById<TextView>(R.id.battery_view_tv).text = "75%"
        } else if (emitterPower >= 2.8f && emitterPower < 2.9f) {
            requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(true)
            requireView().findViewById<BatteryView>(R.id.battery_view).setPower(50)
            requireView().findViewById<TextView>(R.id.battery_view_tv).text = "50%"
        } else if (emitterPower < 2.8f) {
            requireView().findViewById<BatteryView>(R.id.battery_view).setPaint2ColorRed(false)
            requireView().findViewById<BatteryView>(R.id.battery_view).setPower(20)
            requireView().findViewById<TextView>(R.id.battery_view_tv).text = "20%"
        }



        requireView().findViewById<TextView>(R.id.tv_homepager_num).text = getAllsgCount().toString()
        mac = SharePreferUtil.getString("mac", "")
        // The arguments bundle must hold an Int under whichPager and a numeric String under newSg.
        // A missing bundle or key, or a value that is not a number, throws here.
        whichPager = arguments!!.get("whichPager") as Int
        newSg = arguments!!.get("newSg") as String

        Bg = newSg!!.toFloat()

        val unit = SharePreferUtil.getInt("unit", 1)
        // Restores whether the value is hidden or shown, and writes the flag back.
        if (home_pager_number_hidden == true) {
            requireView().findViewById<Button>(R.id.bt_homepager_hide_number).text = "显示数值"
            requireView().findViewById<TextView>(R.id.tv_homepager_sg).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_homepager_sg_hidden).visibility = View.VISIBLE
            SharePreferUtil.putBoolean("home_pager_number_hidden", true)
        } else {
            requireView().findViewById<Button>(R.id.bt_homepager_hide_number).text = "隐藏数值"
            requireView().findViewById<TextView>(R.id.tv_homepager_sg).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_homepager_sg_hidden).visibility = View.INVISIBLE
            SharePreferUtil.putBoolean("home_pager_number_hidden", false)
        }

        if (unit == 1) {
            requireView().findViewById<TextView>(R.id.tv_homepager2_unit).text = "mmol/L"

        } else {
            requireView().findViewById<TextView>(R.id.tv_homepager2_unit).text = "mg/dl"

        }
        registBroadcast()
        registBroadcast2()
        bindBleService()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.homepager2, container, false)
        ButterKnife.bind(this, v!!)
        return v
    }

    @OnClick(R.id.bt_homepager_historicalrecords, R.id.bt_homepager_endWear, R.id.bt_guardian, R.id.tv_homepager_sg, R.id.ar_homepager_analysis, R.id.bt_homepager_hide_number, R.id.ar_homepager_index, R.id.ar_homepager2_referenceSetting, R.id.ar_homepager2_recordEvents)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.bt_homepager_hide_number ->

                if (requireView().findViewById<Button>(R.id.bt_homepager_hide_number).text.equals("隐藏数值")) {
                    requireView().findViewById<Button>(R.id.bt_homepager_hide_number).text = "显示数值"
                    requireView().findViewById<TextView>(R.id.tv_homepager_sg).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.tv_homepager_sg_hidden).visibility = View.VISIBLE
                    SharePreferUtil.putBoolean("home_pager_number_hidden", true)
                } else {
                    requireView().findViewById<Button>(R.id.bt_homepager_hide_number).text = "隐藏数值"
                    requireView().findViewById<TextView>(R.id.tv_homepager_sg).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_homepager_sg_hidden).visibility = View.INVISIBLE
                    SharePreferUtil.putBoolean("home_pager_number_hidden", false)

                }

            R.id.tv_homepager_sg -> {
                val intentTmp = Intent(context, MyPictureFactoryActivity::class.java)
                intentTmp.putExtra("type", 2)
                intentTmp.putExtra("patientId", patientId)
                // Needs time_polarizationStart to hold at least 19 characters. Those first 19
                // become yyyy.MM.dd HH:mm:ss, with any T replaced by a space, to match nowTime.
                val startTime =
                    SharePreferUtil.getString("time_polarizationStart", "")!!.substring(0, 19).replace("-", ".").replace("T", " ")
                val nowTime = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                intentTmp.putExtra("startTime", startTime)
                intentTmp.putExtra("nowTime", nowTime)
                startActivity(intentTmp)
            }

            R.id.bt_homepager_historicalrecords -> startActivity(Intent(context, WaringRecordsActivity::class.java))
            R.id.bt_guardian -> startActivity(Intent(context, MyGuardianActivity::class.java))
            R.id.bt_homepager_endWear -> showDialog()
            R.id.ar_homepager2_recordEvents -> {
                val intent = Intent(context, AddorEditSgValueActivity::class.java)
                intent.putExtra("operation", 1)
                // Request code 2 comes back to onActivityResult, which then fetches offline data.
                startActivityForResult(intent, 2)
            }

            //长期监测
            R.id.ar_homepager_index -> {
                val intent1 = Intent(context, LongTermMonitoringActivity::class.java)
                intent1.putExtra("which", 1)
                startActivity(intent1)
            }

            //分析报告

            R.id.ar_homepager_analysis -> {
                val startTime =
                    SharePreferUtil.getString("time_polarizationStart", "")
                val nowTime = Date(System.currentTimeMillis())
                val endTime = formatter.format(nowTime)

                val intent1 = Intent(context, AnalysisReportActivity::class.java)
                intent1.putExtra("startTime", startTime)
                intent1.putExtra("endTime", endTime)
                startActivity(intent1)

            }

            R.id.ar_homepager2_referenceSetting -> {
                val intent = Intent(context, SgValueSetttingActivity::class.java)
                intent.putExtra("isPolarizationPageJump", false)
                val d = SharePreferUtil.getFloat("Bg", 0f)
                intent.putExtra("sg", d)
                // Request code 1 sends the saved Bg, and a result code of 2 comes back with a new
                // one.
                startActivityForResult(intent, 1)
            }

        }
    }

    /**
     * Registers the UPDATE receiver as not exported, so other apps cannot deliver to it.
     * isRegister is set only here, and it later decides whether onDestroy unregisters both
     * receivers.
     */
    private fun registBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_TAG)//为BroadcastReceiver指定action，即要监听的消息名字,用于过滤

        updateBgBroadcast.setListener(this)
        //注册广播更新参比血糖
        ContextCompat.registerReceiver(activity!!, updateBgBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        isRegister = true
    }

    /**
     * Registers the CHANGEUNIT receiver the same way, but on the context and without a flag of its
     * own.
     */
    private fun registBroadcast2() {
        val intentFilter2 = IntentFilter()
        intentFilter2.addAction("CHANGEUNIT")//为BroadcastReceiver指定action，即要监听的消息名字,用于过滤

        changeBroadcast.setListener(this)
        //注册广播更新血糖单位
        ContextCompat.registerReceiver(context!!, changeBroadcast, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED)

    }

    /**
     * Sends a CHANGE broadcast through the activity's sendBroadcast, not through
     * LocalBroadcastManager, so receivers registered with the system for CHANGE get it.
     */
    private fun postBroadcast() {
        val intent = Intent()
        intent.action = "CHANGE"
        activity!!.sendBroadcast(intent)
    }

    /**
     * Formats the span between two yyyy-MM-dd HH:mm:ss strings as hours, minutes and seconds,
     * without wrapping at 24 hours: 90,061,000 ms gives 25:01:01. If either string fails to parse,
     * parse throws ParseException.
     */
    fun getTime(startTime: String, endTime: String): String {
        // 时间格式
        val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        val d1 = sd.parse(startTime)!!
        val d2 = sd.parse(endTime)!!

        // 毫秒ms
        val diff = d2.time - d1.time

        val hour = diff / (60 * 60 * 1000)

        val min = diff % (60 * 60 * 1000) / (60 * 1000)

        val sec = diff % (60 * 60 * 1000) % (60 * 1000) / 1000
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, sec)
    }

    /**
     * Dismisses the dialog only if it is still on screen, and always drops the reference, so
     * showDialog builds a new one next time.
     */
    fun closeDialog() {
        //判断是否在显示，是的话关闭
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                customDialog!!.dismiss()
            }
        }
        customDialog = null
    }

    /**
     * ok starts endWearing, whose result arrives in WearingViewSuccess or WearingViewFailed.
     * cancel dismisses the dialog but keeps the reference for closeDialog.
     */
    fun showDialog() {
        customDialog = CustomDialog(context, R.style.customDialog, R.layout.dialog)
        customDialog!!.show()
        val cancel = customDialog!!.findViewById<TextView>(R.id.cancel)
        val ok = customDialog!!.findViewById<TextView>(R.id.ok)
        val tv_info = customDialog!!.findViewById<TextView>(R.id.tv_info)
        tv_info.text = "是否结束本次佩戴?"

        ok.setOnClickListener {
            //结束佩戴
            endWearing()
        }
        cancel.setOnClickListener {
            //关闭
            customDialog!!.dismiss()
        }

    }

    /**
     * Needs the cached accessToken and patientId to be non-null. A new presenter is made for each
     * request.
     */
    private fun endWearing() {
        wearingPresenter = WearingPresenterImpl(this)
        wearingPresenter?.wearing(accessToken!!, 1, patientId!!)
    }

    //连接到蓝牙
    private fun bindBleService() {
        //绑定服务
        val bIntent = Intent(context, BleService::class.java)
        // BIND_AUTO_CREATE starts the service if needed, and the device connection is made in
        // onServiceConnected. The local receiver is registered at the same time, so events from
        // the service reach bleStatusChangeReceiver.
        activity!!.bindService(bIntent, mServiceConnection, Context.BIND_AUTO_CREATE)

        LocalBroadcastManager.getInstance(context!!).registerReceiver(bleStatusChangeReceiver, makeGattUpdateIntentFilter())
    }

    //断开连接蓝牙
    private fun unBindBleService() {
        val bindInten = Intent(context, BleService::class.java)
        //注销蓝牙状态广播
        try {
            // The call sits in a try because unregistering a receiver that is not registered
            // throws.
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(bleStatusChangeReceiver)
        } catch (e: Exception) {
            Log.e("tag", e.toString())
        }

        if (activity != null) {
            // Binds once more and, when that succeeds, unbinds mServiceConnection from the
            // service.
            if (activity!!.bindService(bindInten, mServiceConnection, Context.BIND_AUTO_CREATE)) {
                activity?.unbindService(mServiceConnection)
            }
        }

        if (mBleService != null) {
            // stopSelf asks the service to stop, and the reference is then dropped.
            mBleService!!.stopSelf()
            mBleService = null
        }

    }

    //监听蓝牙服务消息

    private fun makeGattUpdateIntentFilter(): IntentFilter {
        // These are the five action strings tested in bleStatusChangeReceiver. A broadcast with
        // any other action is not delivered to it.
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_GATT_CONNECTED")
        intentFilter.addAction("ACTION_GATT_DISCONNECTED")
        intentFilter.addAction("ACTION_GATT_SERVICES_DISCOVERED")
        intentFilter.addAction("ACTION_DATA_AVAILABLE")
        intentFilter.addAction("DEVICE_DOES_NOT_SUPPORT_UART")
        return intentFilter
    }

    //提交数据到服务器
    private fun submitDataToServer(sgValue: Float, bgValue: Float?, onlineDateTime: String, orginalI: Float, patientId: Int, sgEntitys: SgEntity) {
        // Sends one reading. The saved userId is added to remark, remark goes with the request,
        // and remark is cleared afterwards. The request carries null in the place of bgValue.
        onlineDataPresenter = OnlineDataPresenterImpl(this)
        remark = remark + "userId:" + SharePreferUtil.getInt("userId", 0) + "."
        Log.e("gjj", "remark$remark")
        onlineDataPresenter?.onlineData(accessToken!!, sgValue, null, onlineDateTime, orginalI, patientId, remark, sgEntitys)
        remark = ""

    }

    //提交数据到服务器
    private fun submitDataToServerList(patientOnlineDataDisplayDto: ArrayList<PatientOnlineDataDisplayDto>, sgEntitys: ArrayList<SgEntity>) {
        // Creates the presenter on first use and reuses it for later batches.
        if (onlineDataPresenter == null) {
            onlineDataPresenter = OnlineDataPresenterImpl(this)
        }
        onlineDataPresenter?.onlineDataList(accessToken!!, patientOnlineDataDisplayDto, sgEntitys)

    }

    /**
     * Deletes every row of sg, and does nothing before initData has created the helper.
     */
    private fun emptyTable() {
        if (mySqHelper == null) {
            return
        }
        val db: SQLiteDatabase = mySqHelper!!.writableDatabase
        val sql = "delete from sg"
        db.execSQL(sql)
        //关闭数据库
        db.close()
        Log.i(TAG, "数据库已清空")
    }

    /**
     * Returns the row count of sg, or 0 without a helper. initData, showOrHidden and
     * insertIntoDatabase show it in tv_homepager_num.
     */
    fun getAllsgCount(): Long {
        if (mySqHelper == null) {
            return 0
        }
        val db = mySqHelper!!.readableDatabase
        val cursor = db.rawQuery("select count(1) from sg", null)
        cursor.moveToFirst()
        val count = cursor.getLong(0)
        cursor.close()
        db.close()
        return count
    }

    /**
     * Scans every row and keeps the sg of the last row the cursor returns. An empty table or a
     * missing helper gives an empty string, which showOrHidden skips.
     */
    fun getLastSg(): String {
        if (mySqHelper == null) {
            return ""
        }
        var tmpSg = ""
        val db = mySqHelper!!.readableDatabase
        val cursor = db.rawQuery("select sg from sg", null)
        while (cursor.moveToNext()) {
            tmpSg = cursor.getString(cursor.getColumnIndex("sg"))
        }
        cursor.close()
        db.close()
        Log.e("gjj", "lastsg===$tmpSg")
        return tmpSg
    }

    //将采集的数据插入到本地Sqlite数据库中。

    private fun insertIntoDatabase(value: Int, time: String, current: Int, sg: String, remarkStatus: String, bgStatus: String): Boolean {
        // Four checks refuse the row: wearOver is false, packageTimes is 0, or the packet number
        // equals packageNumDef or the packageNum preference. For example, packet 40 sent again
        // after packet 40 was stored gives packageTimes 0 and is refused.
        if (!SharePreferUtil.getBoolean("wearOver", true)) {
            return false
        }
        if (packageTimes == 0) {
            return false
        }
        if (packageNumDef == value) {
            return false
        }

        //再次判断
        val packageNumDb = SharePreferUtil.getInt("packageNum", 0)

        // The preference check catches a repeat after the fragment is recreated, when
        // packageNumDef is back at 0.
        if (packageNumDb == value) {
            return false
        }


        // The number is recorded before the insert runs.
        packageNumDef = value
        SharePreferUtil.putInt("packageNum", packageNumDef)

        Log.i(TAG, "插入数据库的数据的时间1036$time")

        val db = mySqHelper!!.writableDatabase
        val sql = "insert into sg(time ,currentValue ,sg,packetNumber,isSuccess,remark,bg) values (?,?,?,?,?,?,?)"
        // isSuccess starts at 0, which lets getFaildList pick the row up for upload.
        db.execSQL(sql, arrayOf(time, current, sg, value, 0, remarkStatus, bgStatus))

        db.close()
        Log.i(TAG, "数据插入数据库成功")
        //给主页的血糖显示赋值
        requireView().findViewById<TextView>(R.id.tv_homepager_num).text = getAllsgCount().toString()
        val unit = SharePreferUtil.getInt("unit", 1)
        if (unit == 1) {
            val b = BigDecimal(sg).setScale(1, BigDecimal.ROUND_HALF_UP)
            Log.e("gjj", "显示值:$b")
            requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = b.toString()
        } else {
            var tmpData = BigDecimal((sg.toFloat() * 18).toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
            Log.e("gjj", "显示值:$tmpData")
            requireView().findViewById<TextView>(R.id.tv_homepager_sg).text = tmpData.toString()
        }
        //设置状态
        setTextForDanwei(sg.toFloat())
        return true
    }

    /**
     * Marks as uploaded every row whose packetNumber matches. The number is written directly into
     * the SQL text.
     */
    private fun updateSg(packageNum: Int) {
        if (mySqHelper == null) {
            return
        }
        val db: SQLiteDatabase = mySqHelper!!.writableDatabase
        val sql = "update sg set isSuccess=1 where packetNumber=$packageNum"
        db.execSQL(sql)

    }

    @Synchronized
    fun getFaildList(): Int {
        if (!synchonizedFlag) {
            return 0
        }
        synchonizedFlag = false
        sgEntityList.clear()


        val db: SQLiteDatabase = mySqHelper!!.readableDatabase
        var cursor = db.rawQuery("select _id,time,currentValue,sg,packetNumber,isSuccess,remark,bg from sg", null)

        while (cursor.moveToNext()) //当有下一个ID时
        {
            val time = cursor.getString(cursor.getColumnIndex("time"))
            val current = cursor.getInt(cursor.getColumnIndex("currentValue"))
            val sg = cursor.getString(cursor.getColumnIndex("sg"))
            var packageNum = cursor.getInt(cursor.getColumnIndex("packetNumber"))
            var isSuccess = cursor.getInt(cursor.getColumnIndex("isSuccess"))
            val remarkIndex = cursor.getColumnIndex("remark")
            val bgIndex = cursor.getColumnIndex("bg")
            // Null bg and remark columns become empty strings before SgEntity is built, and sg is
            // parsed with toFloat.
            val bg: String = if (cursor.getString(bgIndex) != null) {
                cursor.getString(bgIndex)
            } else {
                ""
            }
            val remark: String = if (cursor.getString(remarkIndex) != null) {
                cursor.getString(remarkIndex)
            } else {
                ""
            }

            val dataitem = SgEntity(sg.toFloat(), time, current, packageNum, isSuccess, remark, bg)
            //只保留未上传成功的数据
            if (isSuccess == 0) {
                sgEntityList.add(dataitem)

            }

        }

        cursor.close()
        db.close()

        if (sgEntityList.size > 0) {
            for (i in 0 until sgEntityList.size) {
                Log.e("gjj", "========" + sgEntityList[i].packageNumber)
            }
            return sgEntityList.size
        } else {
            return 0
        }

    }

    //得到数据库中最后一条数据的时间
    fun getLastDataTime(): String {
        // Reads all rows and returns the time of the last row the cursor returns, or an empty
        // string when the table is empty. It also sets packageTimes to packageNumber minus that
        // row's packetNumber, so packet 25 after a stored 22 gives 3 and the caller adds 9
        // minutes. With an empty table, packageTimes keeps its previous value.
        lt_sq = ArrayList()

        //打开一个可读的数据库对象
        val db = mySqHelper!!.readableDatabase
        val cursor = db.rawQuery("select _id,time,currentValue,sg,packetNumber,isSuccess from sg", null)

        var packetNumberNew = 0
        while (cursor.moveToNext()) //当有下一个ID时
        {
            val time = cursor.getString(cursor.getColumnIndex("time"))
            val current = cursor.getInt(cursor.getColumnIndex("currentValue"))
            val sg = cursor.getString(cursor.getColumnIndex("sg"))
            packetNumberNew = cursor.getInt(cursor.getColumnIndex("packetNumber"))
            val isSuccess = cursor.getInt(cursor.getColumnIndex("isSuccess"))
            val sg_ok = sg.toString()
            val dataitem = BluetoothData(time, sg_ok, current, packetNumberNew, isSuccess)

            lt_sq!!.add(dataitem)
        }
        cursor.close()
        db.close()

        //对蓝牙数据返回0的做log记录
        if (lt_sq!!.size == 0) {
            Log.i(TAG, "数据库是空的")
            return ""
        } else {
            Log.i(TAG, "数据库有" + lt_sq!!.size + "条数据")
        }
        packageTimes = packageNumber - packetNumberNew
        Log.e(TAG, "=======packageTimes次数===$packageTimes")
        return lt_sq!![lt_sq!!.size - 1].time
    }

    //某一个时间加上几分钟
    fun addDateMinut(day: String, x: Int): String {
        // Adds x minutes with Calendar, rolling past midnight: 23:58:00 plus 6 gives 00:04:00 on
        // the next day. A negative x subtracts. Input that cannot be parsed, such as an empty
        // preference, returns an empty string.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = format.parse(day)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (date == null) return ""
        println("front:" + format.format(date)) //显示输入的日期

        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.MINUTE, x)
        date = cal.time
        println("after:" + format.format(date))  //显示更新后的日期
        return format.format(date!!)

    }

    /**
     * A result code of 2 means success for both requests. From reference setting (request 1), the
     * new Bg is saved for the next packet to fit, and nothing is refitted here. From event
     * recording (request 2), offline data is fetched, and its success callback takes Bg from the
     * last entry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            //更新参比血糖
            val newBg = data?.getStringExtra("newSg")
            Bg = newBg?.toFloat() ?: 0f

            SharePreferUtil.putFloat("Bg", Bg)
            before_K = SharePreferUtil.getFloat("before_K", 0.toFloat())
        } else if (requestCode == 2 && resultCode == 2) {
            //手动更新血糖
            val accessToken = SharePreferUtil.getString("accessToken", "")
            val patientIds = SharePreferUtil.getInt("patientId", 0)
            newDataDate = data!!.getStringExtra("newDataDate")
            // Keeps the first 19 characters, so the text must be at least that long.
            newDataDate = newDataDate!!.substring(0, 19)
            newDataDate = newDataDate!!.replace("T", " ")
            patientOfflineDataPresenter = PatientOfflineDataPresenterImpl(this)
            patientOfflineDataPresenter!!.patientOfflineData(accessToken!!, patientIds, 1)
        }
    }

    /**
     * Only builds the popup; adviseViewSuccess shows it. Each call makes a new PopupWindow and
     * replaces pop and ar_pop. The popup takes focus and closes on an outside touch, and its close
     * icon dismisses it and clears the animation started in adviseViewSuccess.
     */
    fun showPopupWindow(msg: String) {

        pop = PopupWindow(context)
        //设置contentView
        val contentView = layoutInflater.inflate(R.layout.pop_advise, null)
        ar_pop = contentView.findViewById(R.id.ar_pop)

        pop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        pop!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pop!!.setBackgroundDrawable(BitmapDrawable())
        //获得焦点
        pop!!.isFocusable = true
        pop!!.isOutsideTouchable = true//点击其他地方消失

        pop!!.contentView = contentView
        val tv_advise = contentView.findViewById<TextView>(R.id.tv_pop_advise)
        val iv_advise = contentView.findViewById<ImageView>(R.id.iv_pop_advise)
        iv_advise.setOnClickListener {
            pop!!.dismiss()
            ar_pop!!.clearAnimation()
        }
        tv_advise.text = msg


    }

    /**
     * Undoes the setup from initData. It unbinds and stops the service, unregisters both app
     * receivers if registBroadcast ran, and removes pending upload messages so the loop stops. It
     * also closes the dialog and cancels the Timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        unBindBleService()
        if (isRegister) {
            if (activity != null) {
                activity!!.unregisterReceiver(updateBgBroadcast)
            }
            if (activity != null) {
                activity!!.unregisterReceiver(changeBroadcast)
            }

        }

        //注销handleMessage
        mHandler.removeMessages(MSG_TAG)
        closeDialog()
        if (timer1 != null) {
            timer1!!.cancel()
            timer1 = null
        }

        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        sgEntityList.clear()

    }


}

/**
 * Reads the token from preferences on every call, unlike the lazy accessToken field, which keeps
 * its first value. The !! assumes the stored value is non-null.
 */
private object AccessTokenProvider : () -> String {
    override fun invoke() = SharePreferUtil.getString("accessToken", "")!!
}
