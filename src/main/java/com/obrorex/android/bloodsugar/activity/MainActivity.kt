/*
 * Runs the app's main screen: a tab bar that swaps four fragments, plus start-up work that matches
 * the current sensor wear session between the server and the local database before Bluetooth
 * starts. onCreate reads the access token and patient id, then getLastPatient asks the server for
 * the last unfinished wear. Its callback decides whether local or server data wins. It may page
 * glucose packets through loadPatientSg and load wear events, and it ends in
 * checkLocationPermission, then openBle, then connDevice or scanBle. lastWear and lastSg are the
 * shared state these steps read and change, so they must be set before the Bluetooth and
 * wear-status methods run. Broadcast receivers and EventBus subscriptions keep unread badges,
 * device-restart prompts and glucose alarm popups in step with pushes and the BLE service.
 */
package com.obrorex.android.bloodsugar.activity

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import butterknife.ButterKnife
import butterknife.OnClick

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.my.MyDeviceActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.EndWearMessage
import com.obrorex.android.bloodsugar.bean.FragViewMessage
import com.obrorex.android.bloodsugar.bean.LastPatientSgEntity
import com.obrorex.android.bloodsugar.bean.MessageCount
import com.obrorex.android.bloodsugar.bean.MessageCountEntity
import com.obrorex.android.bloodsugar.bean.MessageReviceData
import com.obrorex.android.bloodsugar.bean.MsgItemCount
import com.obrorex.android.bloodsugar.bean.PatientEventEntity
import com.obrorex.android.bloodsugar.bean.PatientInfo
import com.obrorex.android.bloodsugar.bean.PatientSgEntity
import com.obrorex.android.bloodsugar.bean.PatientWear
import com.obrorex.android.bloodsugar.bean.UserPopupMessageEntity
import com.obrorex.android.bloodsugar.bean.UserPopupMessageItemEntity
import com.obrorex.android.bloodsugar.ble.BleProtocol
import com.obrorex.android.bloodsugar.ble.BleProtocolMessage
import com.obrorex.android.bloodsugar.ble.BleUtils
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.DLEventDaoUtils
import com.obrorex.android.bloodsugar.db.QOEventDaoUtils
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.YSRLEventDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.db.bean.QOEvent
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.fragment.BindDoctorFragment
import com.obrorex.android.bloodsugar.fragment.DataFragment
import com.obrorex.android.bloodsugar.fragment.HomeMsgDialogFragment
import com.obrorex.android.bloodsugar.fragment.MonitorFragment
import com.obrorex.android.bloodsugar.fragment.MyGluFragment
import com.obrorex.android.bloodsugar.fragment.ServiceFragment
import com.obrorex.android.bloodsugar.mvp.presenter.LastPatientSgPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LastPatientSgPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.MessageCountPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.MessageCountPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.PatientEventPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientEventPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.PatientSgPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.PatientSgPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserRegistIdPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UpdateUserRegistIdPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.UserPopupMessagePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.UserPopupMessagePresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.LastPatientSgView
import com.obrorex.android.bloodsugar.mvp.view.MessageCountView
import com.obrorex.android.bloodsugar.mvp.view.PatientEventView
import com.obrorex.android.bloodsugar.mvp.view.PatientSgView
import com.obrorex.android.bloodsugar.mvp.view.UpdateUserRegistIdView
import com.obrorex.android.bloodsugar.mvp.view.UserPopupMessageView
import com.obrorex.android.bloodsugar.mvvm.VersionViewModel
import com.obrorex.android.bloodsugar.upgrade.UpgradeUtils
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.BleStatusChangeReceiver
import com.obrorex.android.bloodsugar.utils.BluetoothOnOffBroadcast
import com.obrorex.android.bloodsugar.utils.ChangeFragmentBroadcast
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.StringUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.UpdateJgRegistrationIdBroadcast
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.easeui.EaseUI
import com.jaeger.library.StatusBarUtil
import com.velriria.lib.pullalive.AliveJobService
import com.mylhyl.circledialog.CircleDialog
import com.tencent.smtt.sdk.QbSdk
import com.zhy.autolayout.AutoRelativeLayout

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * Implements the presenter view callbacks and the broadcast listener interfaces, so every
 * asynchronous result (last wear, events, glucose pages, popup message, message count,
 * registration id, BLE status) comes back to this activity.
 */
class MainActivity : BaseActivity(), ChangeFragmentBroadcast.ChangeListener, LastPatientSgView,
        BleStatusChangeReceiver.ChangeListener, UpdateUserRegistIdView, UpdateJgRegistrationIdBroadcast.UpdateRegistrationIdListener,
        PatientEventView, PatientSgView, UserPopupMessageView, MessageCountView {

    /**
     * Each presenter here and below is created on first use by the method that needs it, then
     * reused for later calls.
     */
    var lastPatientSgPresenter: LastPatientSgPresenter? = null
    var patientEventPresenter: PatientEventPresenter? = null
    var patientSgPresenter: PatientSgPresenter? = null

    /**
     * Newest glucose packet chosen from the server or the local database; getWearStatus and
     * calculationFixTime read its sgPackageNum, so it must be set before updateLocalWear runs.
     */
    private var lastSg: Sg? = null
    /**
     * Current unfinished wear record; it is set by lastPatientSgViewSuccess, saveServerWearToLocal
     * or lastPatientSgViewFailed, and the Bluetooth, paging and status methods dereference it with
     * !!, so they assume one of those ran first.
     */
    private var lastWear: Wear? = null

    /**
     * Read once in onCreate from preferences; patientId falls back to 0 when nothing is stored,
     * and later calls unwrap both with !!.
     */
    var accessToken: String? = null
    var patientId: Int? = null

    /**
     * Start time for paging glucose from the server: the local last packet's onlineDateTime when
     * one exists, otherwise the wear's startTime.
     */
    var localSgStartTime: String? = null

    var customDialog: CustomDialog? = null

    var userPopupMessagePresenter: UserPopupMessagePresenter ?= null
    var messageCountPresenter: MessageCountPresenter ?= null

    /**
     * True between onResume and onPause; the restart prompt is only shown while this is true.
     */
    var isForeground: Boolean = false
    /**
     * Set when the restart prompt opens and cleared only by a delayed handler message (500 ms
     * after resume, 1500 ms after "continue"), so repeated restart packets inside that window do
     * not reopen the dialog.
     */
    var isShowContinueWearDlgFlag: Boolean = false

    lateinit var builder: CircleDialog.Builder
    /**
     * Alarm popups currently on screen; pressing confirm in any one of them dismisses all and
     * starts a new empty list.
     */
    var dialogList: ArrayList<CircleDialog.Builder> = ArrayList()

    var viewModel: VersionViewModel? = null

    var binddoctorfragment: BindDoctorFragment? = null
    var monitorFragment: MonitorFragment? = null
    var serviceFragment: ServiceFragment? = null
    var dataFragment: DataFragment? = null
    var myGluFragment: MyGluFragment? = null
    var fm: FragmentManager? = null

    var whichPager: Int? = null
    var newSg: String? = null
    var wearYorN: Boolean? = true
    /**
     * Action string registered in registBroadcast; receiving it runs change(), which jumps to the
     * monitor tab.
     */
    var ACTION = "CHANGE"

    /**
     * Shared parser for "yyyy-MM-dd HH:mm:ss" times, used by calculationFixTime on the main
     * thread.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 切换页面广播
     */
    val changeBroadcast = ChangeFragmentBroadcast()
    /**
     * Set only after registBroadcast registers changeBroadcast, so onDestroy unregisters it only
     * if registration happened.
     */
    var isRegisterBroad = false

    /**
     * Created during field init on the main thread, so the no-argument Handler uses the main
     * looper and every case below runs there.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // The alias is the device id posted by getDeviceId_2; the tag case expects msg.obj
                // to be a Set<String> and would throw a ClassCastException on anything else.
                Constant.BIND_JPUSH_ALIAS_SEQUEN -> JPushInterface.setAlias(applicationContext, Constant.BIND_JPUSH_ALIAS_SEQUEN, msg.obj.toString())
                Constant.BIND_JPUSH_TAG_SEQUEN -> JPushInterface.setTags(applicationContext, Constant.BIND_JPUSH_TAG_SEQUEN, msg.obj as Set<String>)

                // Re-enables the restart prompt after the delay set in
                // clearShowContinueWearDlgFlag.
                Constant.MSG_MAIN_SHOW_CONTINUE_WEAR_DLG -> isShowContinueWearDlgFlag = false

                else -> Log.e("error", "Unhandled msg-" + msg.what)
            }

        }
    }

    /**
     * Fetched in openBle and set back to null when Bluetooth turns off; showContinueWearDialog
     * treats null as "Bluetooth not open".
     */
    var mBtAdapter: BluetoothAdapter ?= null
    /**
     * Matches each scanned device by advertised name against the wear's sn; on a match it stores
     * the device address as the wear MAC, writes it to the database and connects. A scan result
     * with no name never matches.
     */
    private val mLeScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        if (lastWear!!.sn == device.name) {
            lastWear!!.mac = device.address
            updateWear(lastWear!!, this@MainActivity)
            connDevice()
        }
    }

    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it to
     * detect a second press.
     */
    private var mExitTime: Long = 0
    /**
     * mMyBadge sits on tab five and counts messages plus chats; mServiceBadge sits on tab four and
     * counts chats only. getSendBundle depends on that split.
     */
    var mMyBadge : Badge ?= null
    var mServiceBadge : Badge ?= null

    var mSetPermissionDialog: CustomDialog? = null

    private var cbEventDaoUtils: CbEventDaoUtils? = null

    private var dlEventDaoUtils: DLEventDaoUtils? = null

    private var qoEventDaoUtils: QOEventDaoUtils? = null

    private var sgDaoUtils: SgDaoUtils? = null

    var updateJgRegistrationIdBroadcast: UpdateJgRegistrationIdBroadcast? = null

    var bluetoothOnOffBroadcast: BluetoothOnOffBroadcast ?= null

    private var ysrlEventDaoUtils: YSRLEventDaoUtils? = null
    private var wearDaoUtils: WearDaoUtils? = null

    /**
     * Set when the user is sent to app settings; onResume then repeats checkLocationPermission,
     * which clears it again.
     */
    var isAgainCheckLocationPermission : Boolean = false

    private var pm : PowerManager ?= null
    /**
     * Partial wake lock taken in onCreate and held until onDestroy, keeping the CPU running while
     * the screen is off.
     */
    private var wakeLock : PowerManager.WakeLock ?= null

    /**
     * Token and patientId are read before initData because getLastPatient unwraps both; initView
     * runs first so the tab-change receiver is live before any callback selects a tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        LogUtil.i(TAG, "MainActivity onCreate()!!!!")
        pullAliveService()
        if (!RomUtils.isHuawei()) {
            RomUtils.isXiaomi()
        }
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        initView()
        initData()
        registUpdateJgRegistrationIdBroadcast()
        registBluetoothOnOffBroadcast()
        MyApplication.initNetworkReceiver()
        initPowerMgr()
        checkPhoneStatePermission()
        getUserPopupMessage()
        initBadge()
        initAppIconUnReadService()
        showPushPage()

        // Runs the version check once, the first time the main queue goes idle; returning false
        // removes the idle handler after that run.
        Looper.myQueue().addIdleHandler {
            UpgradeUtils.checkAppVersion(this@MainActivity)
            false
        }

    }

    //android8.0及以上系统版本的和配置资源设备，推送消息必须携带渠道ID + Channel的重要性
    private fun initChannel(channelId : String, channelName : String, rawName : String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannelGroup(NotificationChannelGroup("MyNewGroupID", "医学"))
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)//重要性高
            channel.group = "MyNewGroupID"
            channel.enableLights(true)//开启指示灯
            channel.enableVibration(true)//开启震动
            // Builds the sound URI from a raw resource name, for example "high_value_sound" for
            // the high-glucose channel.
            val sound = Uri.parse("android.resource://com.obrorex.aitang/raw/" + rawName)
            channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT)

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Takes the partial wake lock without a timeout; only onDestroy releases it.
     */
    private fun initPowerMgr() {
        pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = pm!!.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "glu:CPUKeepRunning")//参数：电源锁级别,电源锁的唯一id
        wakeLock!!.acquire()
    }

    override fun loadStateBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white))
    }

    //更新极光registrationId
    private fun updateUserRegistrationID(registrationID: String) {
        val serverRegistrationID = SharePreferUtil.getString("SERVER_registrationID", "")
        val user_id = SharePreferUtil.getInt("user_id_g", 0)

        if (!TextUtils.isEmpty(registrationID) &&
                ((!TextUtils.isEmpty(serverRegistrationID) && !serverRegistrationID.equals(registrationID)) || TextUtils.isEmpty(serverRegistrationID))) {
            // A fresh presenter is built per call; UpdateUserRegistIdSuccess and
            // UpdateUserRegistIdFailed receive the result.
            val updateUserRegistIdPresenter: UpdateUserRegistIdPresenter = UpdateUserRegistIdPresenterImpl(this)
            updateUserRegistIdPresenter.updateUserRegistId(accessToken!!, registrationID, user_id)
        }
    }

    //加载最后一条未结束佩戴血糖
    private fun getLastPatient() {
        // The progress dialog stays up until lastPatientSgViewSuccess or lastPatientSgViewFailed
        // dismisses it.
        showProgressDialog("请稍候")
        if (null == lastPatientSgPresenter) {
            lastPatientSgPresenter = LastPatientSgPresenterImpl(this)
        }
        lastPatientSgPresenter!!.getPatientLastData(accessToken!!, patientId!!)
    }

    /**
     * Both the ACTION action and "action_change_wear_status" are sent to change(), so either
     * broadcast selects the monitor tab.
     */
    private fun registBroadcast(){
        val filter = IntentFilter()
        filter.addAction(ACTION)
        filter.addAction("action_change_wear_status")
        changeBroadcast.setListener(this)
        registerReceiver(changeBroadcast,filter)
        isRegisterBroad=true
    }

    override fun initView() {
        registBroadcast()
        fm = supportFragmentManager
    }

    /**
     * Starts the last-wear request before the push and IM set-up; its reply comes later through
     * the presenter callback.
     */
    private fun initData() {
        /* 检查主页是否需要弹窗 */
        MyApplication.checkSpDropDialog()

        /* 加载最后一条未结束佩戴血糖 */
        getLastPatient()

        initRegistrationID()
        initEaseImUI()
        initX5()
        initHmsPush()
        initJPush()
    }

    /**
     * Builds the "/push/service" route through ARouter, then creates the three alarm channels,
     * each with its own sound.
     */
    private fun initJPush() {
        ARouter.getInstance().build("/push/service").navigation()
        initChannel("channel_high", "高血糖值提醒", "high_value_sound")
        initChannel("channel_low", "低血糖值提醒", "low_value_sound")
        initChannel("channel_reference", "参考糖值提醒", "reference_entry_sound")
    }

    /**
     * Only on devices where RomUtils reports that ROM, HMS push is allowed to initialise itself.
     */
    private fun initHmsPush() {
        if (RomUtils.isHuawei()) {
            HmsMessaging.getInstance(this).setAutoInitEnabled(true)
        }
    }

    /**
     * Builds the IM options: automatic login and read/delivery receipts on, friend and group
     * invitations not auto-accepted, and group chat history kept on exit.
     */
    private fun initOptions(): EMOptions {
        val options = EMOptions()
        // 设置自动登录
        options.setAutoLogin(true)
        // 设置是否需要发送已读回执
        options.setRequireAck(true)
        //设置是否需要发送回执，
        options.setRequireDeliveryAck(true)
        // 设置消息按服务器时间排序
        options.setSortMessageByServerTime(true)
        // 设置是否需要允许自动接受好友消息
        options.setAcceptInvitationAlways(false)
        // 设置是否允许自动接受群邀请
        options.setAutoAcceptGroupInvitation(false)
        // 设置是否允许在群组退出时删除该群组的聊天记录
        options.setDeleteMessagesAsExitGroup(false)

        options.allowChatroomOwnerLeave(true)

        return options
    }

    private fun initEaseImUI() {
        // Debug mode is turned off only when EaseUI reports a successful first init.
        if (EaseUI.getInstance().init(this, initOptions())) {
            EMClient.getInstance().setDebugMode(false)
        }
    }

    /**
     * Starts the X5 web engine set-up; the callback only logs whether the X5 core loaded.
     */
    private fun initX5() {
        val cb = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
                LogUtil.i(TAG, "X5 onViewInitFinished: $isX5Core")
            }

            override fun onCoreInitFinished() {
            }
        }
        QbSdk.initX5Environment(applicationContext, cb)
    }

    /**
     * The id may still be empty at this point; a later id arrives through onUpdateRegistration,
     * which takes the same update path.
     */
    private fun initRegistrationID() {
        val registrationID = JPushInterface.getRegistrationID(this)
        LogUtil.e(TAG, "【registrationID】 registrationID = $registrationID")

        if (!TextUtils.isEmpty(registrationID)) {
            SharePreferUtil.putString("JG_registrationID", registrationID)
            updateUserRegistrationID(registrationID)
        }
    }

    /**
     * Clicks within 500 ms of the previous one are dropped; there is no third tab, so the indexes
     * are 1, 2, 4 and 5.
     */
    @OnClick(R.id.rl_hp_one, R.id.rl_hp_two, R.id.rl_hp_four, R.id.rl_hp_five)
    fun onViewClicked(view: View) {
        if (AppUtils.isDoubleClick(500L)) {
            return
        }
        when (view.id) {
        //监测
            R.id.rl_hp_one -> setTabSelection(1)
        //数据
            R.id.rl_hp_two -> setTabSelection(2)
        //管家
            R.id.rl_hp_four -> setTabSelection(4)
        //我的
            R.id.rl_hp_five -> setTabSelection(5)
        }
    }

    /**
     * Hides every fragment, then adds the chosen one on first use or shows the kept instance.
     * commitAllowingStateLoss lets presenter and broadcast callbacks switch tabs after
     * onSaveInstanceState without throwing; any other index only hides everything.
     */
    fun setTabSelection(index: Int) {
        //开启一个事务，通过调用开始修改Fragment
        val transaction = fm!!.beginTransaction()
        //先隐藏所有的fragment,以防有多个Fragment显示在界面上的情况
        hideFragments(transaction)

        when (index) {
        //监测
            1 -> {
                // Of the ten flags only the last four reach the views (tabs one, two, four and
                // five); the first five are not read by setlected.
                setlected(true, false, false, false, false, true, false, false, false, false)
                if (monitorFragment == null) {
                    monitorFragment = MonitorFragment()
                    transaction.add(R.id.framelayout, monitorFragment!!)
                } else {
                    transaction.show(monitorFragment!!)
                }
            }
        //数据
            2 -> {
                setlected(false, true, false, false, false, false, true, false, false, false)
                if (dataFragment == null) {
                    dataFragment = DataFragment()
                    transaction.add(R.id.framelayout, dataFragment!!, "dataFragment")
                } else {
                    transaction.show(dataFragment!!)
                }
            }
        //管家
            4 -> {
                setlected(false, false, false, true, false, false, false, false, true, false)
                if (binddoctorfragment == null) {
                    binddoctorfragment = BindDoctorFragment()
                    // Badge counts are copied into the arguments only when the fragment is first
                    // created; later badge changes do not update these arguments.
                    binddoctorfragment!!.arguments = getSendBundle()
                    transaction.add(R.id.framelayout, binddoctorfragment!!)
                } else {
                    transaction.show(binddoctorfragment!!)
                }
            }
        //我
            5 -> {
                setlected(false, false, false, false, true, false, false, false, false, true)
                if (myGluFragment == null) {
                    myGluFragment = MyGluFragment()
                    myGluFragment!!.arguments = getSendBundle()
                    transaction.add(R.id.framelayout, myGluFragment!!)
                } else {
                    transaction.show(myGluFragment!!)
                }
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Looks up each tab label on every call and sets its selected state, which the layout uses to
     * highlight the active tab.
     */
    fun setlected(monitorTab: Boolean, dataTab: Boolean, serviceTab: Boolean, bindDoctorTab: Boolean, myGluTab: Boolean,
                  tabOne: Boolean, tabTwo: Boolean, tabThree: Boolean, tabFour: Boolean, tabFive: Boolean) {

        findViewById<TextView>(R.id.tv_hp_one).isSelected = tabOne
        findViewById<TextView>(R.id.tv_hp_two).isSelected = tabTwo
        findViewById<TextView>(R.id.tv_hp_four).isSelected = tabFour
        findViewById<TextView>(R.id.tv_hp_five).isSelected = tabFive
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     * @param transaction
     * 用于对Fragment执行操作的事务
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        //数据
        if (dataFragment != null) {
            transaction.hide(dataFragment!!)
        }
        //服务
        if (serviceFragment != null) {
            transaction.hide(serviceFragment!!)
        }
        //我的
        if (myGluFragment != null) {
            transaction.hide(myGluFragment!!)
        }
        //监测
        if (monitorFragment != null) {
            transaction.hide(monitorFragment!!)
        }
        //管家
        if (binddoctorfragment != null) {
            transaction.hide(binddoctorfragment!!)
        }

    }

    /**
     * Exit needs two back presses within 2000 ms. Example: a press at 10.0 s shows the toast;
     * another at 11.5 s exits; a press at 12.5 s instead would show the toast again. Back is
     * always consumed here, so the default back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            } else {
                MyApplication.exitClient(this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each receiver is unregistered only if it was registered, since unregistering an unknown
     * receiver throws. The wake lock is released only while held.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeContinueWearDialog()
        closeSetPermissionDialog()

        if (isRegisterBroad) {
            this.unregisterReceiver(changeBroadcast)
        }

        if(null != updateJgRegistrationIdBroadcast){
            this.unregisterReceiver(updateJgRegistrationIdBroadcast!!)
        }

        if(null != bluetoothOnOffBroadcast){
            this.unregisterReceiver(bluetoothOnOffBroadcast!!)
        }

        unRegisterMessageCountEvent()

        if (null != wakeLock && wakeLock!!.isHeld) {
            wakeLock!!.release()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.i(TAG, "MainActivity onResume()!!!!")
        isForeground = true

        // Unread counts are fetched again on every resume; the reply updates the badges through
        // EventBus.
        getMessageCount()
        showPushTabOne()

        // Tells the listener in the companion object that the page is visible again; onPause sends
        // false.
        if (null != callBackListener) {
            callBackListener!!.showOrHidden(true)
        }

        if (isAgainCheckLocationPermission) {
            checkLocationPermission()
        }

        // Re-enables the restart prompt 500 ms after resume, which also covers coming back from
        // MyDeviceActivity after "end wear".
        clearShowContinueWearDlgFlag(500)
    }

    override fun onPause() {
        super.onPause()

        if (null != callBackListener) {
            callBackListener!!.showOrHidden(false)
        }
        isForeground = false
    }

    /*
    *
    * 加载最后一条未结束佩戴血糖 回调处理 ...
    *
    * */

    override fun lastPatientSgViewSuccess(result: LastPatientSgEntity) {
        dismissProgressDialog()
        if (result.code == 0) {
            if(null != result.data && null != result.data!!.wearingData){
                LogUtil.i(TAG, "最后一次未结束佩戴mac是: " + result.data!!.wearingData!!.bluetoothMac)
            }

            // Server values are used only when the response has code 0 and a data object;
            // otherwise they stay null and count as "no server wear".
            var lastServerSg: Sg? = null
            var lastServerWear: PatientWear? = null
            if (result.code == 0 && result.data != null) {
                lastServerSg = result.data!!.sgData
                lastServerWear = result.data!!.wearingData
            }
            // The local last packet is looked up by the local wear's wearFlag, so it belongs to
            // that wear only.
            val localLastWear = getLocalLastWear(this)
            val lastLocalSg = if (localLastWear == null) null else getLocalLastSg(this, localLastWear.wearFlag)
            if (lastLocalSg != null) {
                localSgStartTime = lastLocalSg.onlineDateTime
            }
            var sgSyncStarted = false

            // The server has no open wear, so the local one is closed by stamping the current time
            // as endTime. lastWear is not assigned on this path, so unless it was already set the
            // method ends in the no-wear branch below.
            if (lastServerWear == null) {
                if (localLastWear != null) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    localLastWear.endTime = sdf.format(Date(System.currentTimeMillis()))
                    updateWear(localLastWear, this)
                }
            } else {
                // No local wear: the server wear is copied into the local database and becomes
                // lastWear.
                if (localLastWear == null) {
                    saveServerWearToLocal(lastServerWear, lastServerSg)
                } else {
                    // The same wear session exists on both sides when the local wearFlag equals
                    // the server eachMark.
                    if (localLastWear.wearFlag == lastServerWear.eachMark) {
                        lastWear = localLastWear
                        if (TextUtils.isEmpty(localSgStartTime)) {
                            localSgStartTime = lastWear!!.startTime
                        }

                        // 服务器血糖包号比本地新，或本地没有血糖时，以服务器血糖为准并同步
                        if((null != lastLocalSg && null != lastServerSg && lastServerSg.sgPackageNum > lastLocalSg.sgPackageNum)
                                || (null == lastLocalSg && null != lastServerSg)) {
                            lastSg = lastServerSg
                            sgSyncStarted = true
                            // Paging continues in patientSgSuccess and ends by calling
                            // checkLocationPermission, so sgSyncStarted stops the direct call
                            // further down.
                            loadPatientSg(localSgStartTime!!)

                            initBgCache(lastSg!!.bgValue, lastSg!!.bgNumber)
                            calculationFixTime(lastWear!!, lastSg!!)
                        }else {
                            lastSg = lastLocalSg
                            LogUtil.e(TAG, "lastSg = lastLocalSg")

                            // Local data is kept, so only the preference cache is filled, from
                            // values already stored on the wear.
                            initBGSpCache(lastWear!!.bgValue, lastWear!!.bgNumber)
                        }

                        //更新佩戴状态值
                        updateLocalWear()
                    } else {
                        // Different wear sessions: the server wear is saved as a new local record
                        // and used from now on.
                        saveServerWearToLocal(lastServerWear, lastServerSg)
                    }
                }
            }

            if (lastWear != null) {
                loadPatientEvent(lastWear!!.wearFlag.toString())

                //保存设备SN至SP
                SharePreferUtil.putString("device_sn", lastWear!!.sn)
                // A zero sgStartTime falls back to wearFlag, so the preference always gets a start
                // value.
                if(lastWear!!.sgStartTime == 0L){
                    SharePreferUtil.putLong("sgStartTime", lastWear!!.wearFlag)
                }else{
                    SharePreferUtil.putLong("sgStartTime", lastWear!!.sgStartTime)
                }

                //启动蓝牙、获取定位权限
                if (!sgSyncStarted && (lastServerSg == null || lastServerWear == null || localLastWear != null && localLastWear.wearFlag == lastServerWear.eachMark)) {
                    checkLocationPermission()
                }
            } else {
                LogUtil.e(TAG, "未能获取最后一次未结束佩戴记录")
                SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.NO_WEAR)
                // With no open wear the monitor tab is shown here; when a wear exists, the event
                // callbacks select the tab instead.
                setTabSelection(1)
            }
        } else if ("10002" == result.code.toString()) {
            SharePreferUtil.clearPreference("is_login")
            SharePreferUtil.clearPreference("last_login_time")
            ToastUtil.ShowToast("登录超时，请重新登录")
            finish()
            startActivity(Intent(this@MainActivity, LoginActivity::class.java))
        } else if (!TextUtils.isEmpty(result.message)) {
            ToastUtil.ShowToast(result.message!!)
        } else {
            ToastUtil.ShowToast("同步数据失败，请重新登录")
        }
    }

    /**
     * Writes the values to the in-memory wear (saved later by updateLocalWear) and to preferences.
     */
    private fun initBgCache(bgValue: Float, bgNumber: Long) {
        initBgDbCache(bgValue, bgNumber)
        initBGSpCache(bgValue, bgNumber)
    }

    private fun initBgDbCache(bgValue: Float, bgNumber: Long) {
        lastWear!!.bgValue = bgValue
        lastWear!!.bgNumber = bgNumber
    }

    /**
     * Only bgNumber goes into preferences, under "sp_name_bg_code".
     */
    private fun initBGSpCache(bgValue: Float, bgNumber: Long) {
        SharePreferUtil.putLong("sp_name_bg_code", bgNumber)
    }

    /**
     * Publishes the wear MAC to MyApplication and subscribes this activity to BLE status
     * broadcasts. A new service bind happens only when none exists, and only then is a running
     * scan stopped.
     */
    private fun connDevice() {
        MyApplication.mac = lastWear!!.mac
        LogUtil.e(TAG, "获取最后一次未结束佩戴记录 mac：" + MyApplication.mac + ", sn = " + lastWear!!.sn)
        MyApplication.setBleStatusChangeReceiveListener(this, true)
        if (MyApplication.mBleService == null) {
            MyApplication.bindBleService()
            if(null != mBtAdapter){
                LogUtil.d("绑定设备，停止搜索....")
                mBtAdapter!!.stopLeScan(mLeScanCallback)
            }
        }
    }

    /**
     * 将在线数据库最后一条未结束佩戴记录存入本地
     */
    private fun saveServerWearToLocal(lastServerWear: PatientWear, lastServerSg: Sg?) {
        lastWear = Wear(null, lastServerWear.patientId, lastServerWear.eachMark, lastServerWear.startTime,
                lastServerWear.endTime, lastServerWear.bluetoothMac, lastServerWear.deviceSn,
                Constant.wearStatus.UNKNOWN, 0, -1F, 0, 0)
        saveWear2LocalDb(lastWear!!, this)

        if (lastServerSg != null) {
            if (TextUtils.isEmpty(localSgStartTime)) {
                localSgStartTime = lastWear!!.startTime
            }
            showProgressDialog("同步血糖数据...")
            // The progress dialog shown just before is dismissed by patientSgSuccess or
            // patientSgFailed.
            loadPatientSg(localSgStartTime!!)

            lastSg = lastServerSg
            LogUtil.e(TAG, "last sg (srv) 包号 = " + lastSg!!.sgPackageNum)

            // For a wear copied from the server, glucose starts at the wear start itself.
            lastWear!!.sgStartTime = lastWear!!.wearFlag
            initBgCache(lastSg!!.bgValue, lastSg!!.bgNumber)
            calculationFixTime(lastWear!!, lastSg!!)
        }
        updateLocalWear()
    }

    /**
     * 计算最后一包血糖时间与按包号推算时间的校正时间差
     */
    private fun calculationFixTime(wear: Wear, lastSg: Sg) {
        val lastSgOnlineDateTime = lastSg.onlineDateTime
        val sgCalculationStartTime = DateUtils.addDateSecond(wear.startTime, lastSg.sgPackageNum * 3 * 60)

        //最后一包对应时间 - 按包号推算的时间，得到需要校正的时间差
        val n = sdf.parse(lastSgOnlineDateTime).time - sdf.parse(sgCalculationStartTime).time
        val fixTime = n / 1000

        if (fixTime > 0 && fixTime - wear.fixTime > 0) {
            wear.fixTime = fixTime.toInt()
        }
    }

    /**
     * Works out the status from lastSg and recorded CB events, then saves it.
     */
    private fun updateLocalWear() {
        val wearStatus = getWearStatus()
        updateLocalWear(wearStatus)
    }

    /**
     * The status goes both to the preference key and to the wear row, so the other screens and the
     * database agree.
     */
    private fun updateLocalWear(wearStatus : Int) {
        LogUtil.e(TAG, "更新佩戴状态值：" + wearStatus)
        lastWear!!.wearStatus = wearStatus
        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, lastWear!!.wearStatus)
        updateWear(lastWear!!, this)
    }

    /**
     * 加载最后一条未结束佩戴血糖 失败回调处理 ...
     */
    override fun lastPatientSgViewFailed(message: String?) {
        dismissProgressDialog()

        if("似乎已断开与互联网的连接。" == message){
            setTabSelection(1)
        } else if (TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast("同步数据失败，请重新登录")
        } else {
            ToastUtil.ShowToast(message!!)
        }

        lastWear = getLocalLastWear(this)
        if (null != lastWear) {
            checkLocationPermission()
        }
    }

    /*
     *
     * 数据库操作 ...
     *
     * */

    private fun saveSg2LocalDb(sg: Sg, context: Context): Boolean {
        sg.isSuccess = 1
        if (sgDaoUtils == null) {
            sgDaoUtils = SgDaoUtils(context)
        }
        return sgDaoUtils!!.insertSg(sg)
    }

    private fun saveMultSg2LocalDb(sgList: List<Sg>, context: Context): Boolean {
        if (sgDaoUtils == null) {
            sgDaoUtils = SgDaoUtils(context)
        }
        return sgDaoUtils!!.insertMultSg(sgList)
    }

    private fun saveWear2LocalDb(wear: Wear, context: Context): Boolean {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(context)
        }
        return wearDaoUtils!!.insertWear(wear)
    }

    /**
     * Looks up the patient's last packet for the given wear; patientId must already be set.
     */
    private fun getLocalLastSg(context: Context, wearFlag: Long): Sg? {
        if (sgDaoUtils == null) {
            sgDaoUtils = SgDaoUtils(context)
        }
        return sgDaoUtils!!.queryLastSgByPatientId(patientId!!, wearFlag)
    }

    /**
     * Returns the patient's last wear that has not finished, creating the DAO on first use.
     */
    private fun getLocalLastWear(context: Context): Wear? {
        if (wearDaoUtils == null) {
            wearDaoUtils = WearDaoUtils(this)
        }
        LogUtil.i(TAG, "wearDaoUtils == null " + (wearDaoUtils == null))
        return if (wearDaoUtils != null) {
            wearDaoUtils!!.queryLastNotFinishWearByPatientId(patientId!!)
        } else null
    }

    /**
     * Builds a new WearDaoUtils on each call instead of using the cached wearDaoUtils.
     */
    private fun updateWear(wear: Wear, context: Context): Boolean {
        return WearDaoUtils(context).updatewear(wear)
    }

    /**
     * POLARIZATION while no packet is known or the packet number is below 8; from packet 8 on,
     * WEARING if any CB event exists for the current wear, otherwise BG_INPUT. Example: packet 7
     * gives POLARIZATION; packet 8 with no CB event gives BG_INPUT.
     */
    private fun getWearStatus(): Int {
        var wearStatus = Constant.wearStatus.POLARIZATION

        val isInputCb = if (lastWear != null) queryAllCbEventByPatientIdCurWear(this, lastWear!!.startTime).size > 0 else false
        LogUtil.e(TAG, "isInputCb=$isInputCb")
        if(null != lastSg) {
            LogUtil.e(TAG, "last sg obj 包号 = " + lastSg!!.sgPackageNum)
            wearStatus = if (lastSg!!.sgPackageNum < 8) {
                Constant.wearStatus.POLARIZATION
            } else {
                if (isInputCb) Constant.wearStatus.WEARING else Constant.wearStatus.BG_INPUT
            }
        }

        return wearStatus
    }

    /**
     * Any broadcast matching registBroadcast's filter lands here and shows the monitor tab.
     */
    override fun change(context: Context, intent: Intent) {
        setTabSelection(1)
    }

    /**
     * 设备链接成功
     **/
    override fun connected(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> MainActivity: connected()")
        // Sends the connection state on as status 1; disconnected sends 0.
        postBroadcast(1)
    }

    /**
     * 设备断开链接
     **/
    override fun disconnected(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> MainActivity: disconnected()")
        postBroadcast(0)
    }

    /**
     * 服务已连接
     */
    override fun discovered(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> MainActivity: discovered()")
    }

    /**
     * 蓝牙可用, 开始收发数据
     */
    override fun available(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> MainActivity: available()")
        val command: Byte

        val response = intent.getByteArrayExtra("EXTRA_DATA")
        val reviceMsg = BleProtocolMessage(response)
        Log.e(TAG, "接收到的蓝牙数据(16进制字符串)：" + StringUtil.hex2Str(response))
        if (reviceMsg.analyze()) {
            Log.i(TAG, "接收到的报文命令：" + StringUtil.hex2Str(byteArrayOf(reviceMsg.command)))
            if (reviceMsg.command == 0x06.toByte()) {
                checkShowContinueDialog()
            }
            command = reviceMsg.command
        }
    }

    /**
     * 蓝牙不支持
     */
    override fun notsupport(context: Context, intent: Intent) {
        LogUtil.e(TAG, "service broadcast -> MainActivity: notsupport()")
    }

    override fun UpdateUserRegistIdSuccess(result: CommNoDataEntity) {
        LogUtil.e(TAG, "更新极光registId成功")
    }

    /*
     * 开启蓝牙
     * */

    private fun openBle() {
        LogUtil.e(TAG, "open ble...")

        mBtAdapter = BluetoothAdapter.getDefaultAdapter()
        if (null == mBtAdapter) {
            // 设备不支持蓝牙功能
            Toast.makeText(this, "设备不支持蓝牙功能！", Toast.LENGTH_LONG).show()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !BleUtils.isLocationEnable(this)) {
            showOpenGpsDialog()
        } else if (!mBtAdapter!!.isEnabled) {
            showOpenBluetoothDialog()
        } else if (null != lastWear!!.mac && lastWear!!.mac.length == 17) {
            connDevice()
        } else {
            scanBle()
        }
    }

    /**
     * The scan stops itself after 2 × 60 × 1000 = 120000 ms, unless connDevice stops it earlier
     * after binding the service.
     */
    private fun scanBle() {
        LogUtil.i(TAG, "scan ble...")
        if (null != mBtAdapter) {
            mBtAdapter!!.startLeScan(mLeScanCallback)
        }
        Handler().postDelayed({
            if (null != mBtAdapter) {
                mBtAdapter!!.stopLeScan(mLeScanCallback)
            }
        }, 2 * 60 * 1000.toLong())
    }

    /**
     * "Already open" only closes the dialog; nothing checks location again until the next
     * checkLocationPermission.
     */
    private fun showOpenGpsDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.alert_tip)
                .setMessage(R.string.open_gps_hint)
                .setNegativeButton(R.string.already_open, null)
                .setPositiveButton(R.string.confirm) { di, which -> BleUtils.openGPS(this@MainActivity) }
                .setCancelable(false)
                .show()
    }

    /**
     * Confirm asks the system to enable Bluetooth; once it turns on, the on/off receiver continues
     * with connect or scan.
     */
    private fun showOpenBluetoothDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.alert_tip)
                .setMessage(R.string.open_bluetooth_hint)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { di, which ->
                    val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    this@MainActivity.startActivityForResult(enableBtIntent, 1)
                }
                .setCancelable(false)
                .show()
    }


    /*
    * 广播蓝牙连接状态...
    *
    * */
    private fun postBroadcast(status: Int) {
        val intent = Intent()
        intent.action = "action_update_ble_connect"
        intent.putExtra("ble_connect_status", status)
        sendBroadcast(intent)
    }

    /**
     * The null check means the receiver is created and registered only once per activity instance.
     */
    private fun registUpdateJgRegistrationIdBroadcast() {
        if (updateJgRegistrationIdBroadcast == null) {
            updateJgRegistrationIdBroadcast = UpdateJgRegistrationIdBroadcast()
            val filter = IntentFilter()
            filter.addAction("action_update_jg_registrationid_pat")
            updateJgRegistrationIdBroadcast!!.setListener(this)
            registerReceiver(updateJgRegistrationIdBroadcast!!, filter)
        }
    }

    /**
     * Receives registration ids that arrive after start-up and passes them through the same
     * changed-id check.
     */
    override fun onUpdateRegistration(context: Context, intent: Intent) {
        val registrationId = intent.getStringExtra("registration_id")
        if(!TextUtils.isEmpty(registrationId)){
            updateUserRegistrationID(registrationId!!)
        }
    }

    /*---------------------------------------------------- 弹 框 ----------------------------------------------------*/

    fun closeContinueWearDialog() {
        if (null != customDialog) {
            if (customDialog!!.isShowing) customDialog!!.dismiss()
        }
        customDialog = null
    }

    /**
     * Schedules the handler message that clears isShowContinueWearDlgFlag after delayMs.
     */
    fun clearShowContinueWearDlgFlag(delayMs : Long) {
        this.mHandler.sendEmptyMessageDelayed(Constant.MSG_MAIN_SHOW_CONTINUE_WEAR_DLG, delayMs)
    }

    /**
     * Prompt shown when the device reports a restart. "Continue" sends the restart-operation
     * command if both the adapter and the BLE service exist, or restarts the Bluetooth flow if the
     * adapter is gone. "End" opens MyDeviceActivity and leaves the flag set until the next resume
     * clears it.
     */
    fun showContinueWearDialog() {
        isShowContinueWearDlgFlag = true
        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog)
        customDialog!!.setCancelable(false)
        customDialog!!.show()

        val cancle = customDialog!!.findViewById<TextView>(R.id.cancel)
        val ok = customDialog!!.findViewById<TextView>(R.id.ok)
        val tvinfo = customDialog!!.findViewById<TextView>(R.id.tv_info)
        tvinfo.text = "监测到您的血糖仪最近有发生重启。若没更换过耗材，请点击继续佩戴；若更换过耗材，请点击结束佩戴。"
        cancle.text = "结束佩戴"
        ok.text = "继续佩戴"

        ok.setOnClickListener {
            if(null != mBtAdapter) {
                if (null != MyApplication.mBleService) {
                    LogUtil.i(TAG, "MainActivity页面弹窗提示发射器重启，用户选择继续佩戴")
                    MyApplication.mBleService!!.writeRXCharacteristic(BleProtocol.buildOperateInstrumentRestart())
                }
            } else {
                ToastUtil.ShowToast("蓝牙未打开")
                checkLocationPermission()
            }
            customDialog!!.dismiss()
            clearShowContinueWearDlgFlag(1500)
        }

        cancle.setOnClickListener {
            customDialog!!.dismiss()
            val intet = Intent(this@MainActivity, MyDeviceActivity::class.java)
            this@MainActivity.startActivityForResult(intet, INTENT_DEVICE_CODE)
        }
    }

    /**
     * Request code for MyDeviceActivity; a result code of 1819 with "stop_wear_result" equal to 1
     * means the wear was ended there.
     */
    val INTENT_DEVICE_CODE = 1818
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == INTENT_DEVICE_CODE && resultCode == 1819) {
            if (null != intent) {
                val result = intent.getIntExtra("stop_wear_result", 0)
                if (result == 1) {
                    // After an ended wear the prompt is closed and the monitor page is told to
                    // refresh.
                    closeContinueWearDialog()
                    postBroadcast()
                }
            }
        }
    }

    /**
     * 结束佩戴，发送佩戴状态变化广播...
     */
    private fun postBroadcast() {
        //发广播通知监测页面设备结束佩戴
        LogUtil.i(TAG, "结束佩戴，发送佩戴状态变化广播.")
        val intent = Intent()
        intent.action = "action_update_monitor_page"
        sendBroadcast(intent)
    }
    /**
     * Every glucose request sends this page value with a size of 1000; paging moves forward by
     * start time instead.
     */
    var page = 1
    private val PAGESIZE = 1000

    /*---------------------------------------------------- 佩戴事件和血糖数据采集 ----------------------------------------------------*/
    /*
    *
    * 加载囊体佩戴期间事件数据列表 ...
    * @wearCode : 佩戴标识
    *
    * */
    private fun loadPatientEvent(wearCode: String) {
        if (null == patientEventPresenter) {
            patientEventPresenter = PatientEventPresenterImpl(this)
        }
        patientEventPresenter!!.getPatientOfflineDataList(accessToken!!, patientId!!, wearCode)
    }

    /**
     * A posted PatientInfo reloads events for the current wear; without a wear it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadPatient(info: PatientInfo) {
        if (null != lastWear) {
            loadPatientEvent(lastWear!!.wearFlag.toString())
        }
    }

    /**
     * CB events mean calibration input exists, so the wear is set to WEARING and its wearFlag is
     * saved under "wearFlat". DL, YSRL and QO lists are stored only when non-empty. The monitor
     * tab is selected whatever the outcome.
     */
    override fun patientEventSuccess(result: PatientEventEntity) {
        if (result.code == 0) {
            if (null != result.data && !result.data!!.cbList.isEmpty()) {
                // 保存所有CB事件
                saveMultCbEventList2LocalDb(result.data!!.cbList, this)

                // 恢复佩戴状态
                lastWear!!.wearStatus = Constant.wearStatus.WEARING
                LogUtil.e(TAG, "更新佩戴状态：" + lastWear!!.wearStatus)
                updateLocalWear(Constant.wearStatus.WEARING)

                // 保存囊体启动时间
                SharePreferUtil.putLong("wearFlat", lastWear!!.wearFlag)
            }
            if (null != result.data && !result.data!!.dlList.isEmpty()) {
                // 保存所有DL事件
                saveMultDLEventList2LocalDb(result.data!!.dlList, this)
            }
            if (null != result.data && !result.data!!.ysrlList.isEmpty()) {
                // 保存所有YSRL事件
                saveMultYsrlEventList2LocalDb(result.data!!.ysrlList, this)
            }
            if (null != result.data && !result.data!!.qoList.isEmpty()) {
                // 保存所有Qo事件
                saveMultQOEventList2LocalDb(result.data!!.qoList, this)
            }
        } else if (!TextUtils.isEmpty(result.message)) {
            ToastUtil.ShowToast(result.message!!)
        } else {
            ToastUtil.ShowToast("事件数据同步失败，请重新登录")
        }

        setTabSelection(1)
    }

    override fun patientEventFailed(message: String?) {
        setTabSelection(1)

        if (TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast("事件数据同步失败，请重新登录")
        } else {
            ToastUtil.ShowToast(message!!)
        }
    }

    /*
    *
    * 囊体佩戴期间血糖数据列表加载 ...
    * 递归调用
    * @sgStartTime ：
    *   本次加载的血糖开始时间
    *
    *
    * */
    private fun loadPatientSg(sgStartTime: String) {
        if (null == patientSgPresenter) {
            patientSgPresenter = PatientSgPresenterImpl(this)
        }
        patientSgPresenter!!.getPatientSgData(accessToken!!, patientId!!, lastWear!!.wearFlag.toString(), sgStartTime, page, PAGESIZE)
    }

    /**
     * Each non-empty page is saved and the next request starts 3 minutes after that page's last
     * packet. Example: a page ending at 10:00:00 asks next from 10:03:00. An empty page ends the
     * chain, refreshes the H5 pages and starts Bluetooth; an error code stops the chain without
     * starting Bluetooth.
     */
    override fun patientSgSuccess(result: PatientSgEntity) {
        dismissProgressDialog()

        if (result.code == 0) {
            val sgList = result.data
            if (null != sgList && !sgList.isEmpty()) {
                // 保存所有血糖数据
                saveMultSg2LocalDb(sgList, this)
                LogUtil.i(TAG, "第一个包时间：" + sgList[0].onlineDateTime + ", 最后一个包时间：" + sgList[sgList.size - 1].onlineDateTime)
                val startTime = DateUtils.addDateMinut(sgList[sgList.size - 1].onlineDateTime, 3)
                loadPatientSg(startTime)
            } else {
                Companion.postH5RefreshBroadcast(this, true)
                checkLocationPermission()
            }
        } else if (!TextUtils.isEmpty(result.message)) {
            ToastUtil.ShowToast(result.message!!)
        } else {
            ToastUtil.ShowToast("血糖数据同步失败，请重新登录")
        }
    }

    /**
     * A failed page ends the paging chain with only a toast, so Bluetooth is not started from
     * here.
     */
    override fun patientSgFailed(message: String?) {
        dismissProgressDialog()

        if (TextUtils.isEmpty(message)) {
            ToastUtil.ShowToast("血糖数据同步失败，请重新登录")
        } else {
            ToastUtil.ShowToast(message!!)
        }
    }

    /**
     * Each of these save helpers creates its DAO on first use and tags the inserted rows with
     * patientId.
     */
    private fun saveMultCbEventList2LocalDb(cbEventList: List<CbEvent>, context: Context): Boolean {
        if (cbEventDaoUtils == null) {
            cbEventDaoUtils = CbEventDaoUtils(context)
        }
        return cbEventDaoUtils!!.insertMultCbEvent(cbEventList, patientId!!)
    }

    /**
     * Returns the CB events recorded since the given wear start time; getWearStatus only checks
     * whether the list is empty.
     */
    private fun queryAllCbEventByPatientIdCurWear(context: Context, wearStartTime: String): List<CbEvent> {
        if (cbEventDaoUtils == null) {
            cbEventDaoUtils = CbEventDaoUtils(context)
        }
        val localCbEventList = cbEventDaoUtils!!.queryAllCbEventByPatientIdCurWear(patientId!!, wearStartTime, "")
        return localCbEventList
    }

    private fun saveMultQOEventList2LocalDb(qoEventList: List<QOEvent>, context: Context): Boolean {
        if (qoEventDaoUtils == null) {
            qoEventDaoUtils = QOEventDaoUtils(context)
        }
        return qoEventDaoUtils!!.insertMultQOEvent(qoEventList, patientId!!)
    }

    private fun saveMultDLEventList2LocalDb(dlEventList: List<DLEvent>, context: Context): Boolean {
        if (dlEventDaoUtils == null) {
            dlEventDaoUtils = DLEventDaoUtils(context)
        }
        return dlEventDaoUtils!!.insertMultDLEvent(dlEventList, patientId!!)
    }

    private fun saveMultYsrlEventList2LocalDb(ysrlEventList: List<YSRLEvent>, context: Context): Boolean {
        if (null == ysrlEventDaoUtils) {
            ysrlEventDaoUtils = YSRLEventDaoUtils(context)
        }
        return ysrlEventDaoUtils!!.insertMultYSRLEvent(ysrlEventList, patientId!!)
    }

    /**
     * Listens to the system adapter state change. "On" reports status 3 and, if a wear exists,
     * connects by MAC or scans; "off" reports 2 and drops the adapter so openBle fetches it again.
     */
    private fun registBluetoothOnOffBroadcast() {
        if(null == bluetoothOnOffBroadcast){
            bluetoothOnOffBroadcast = BluetoothOnOffBroadcast()
            // 监听蓝牙状态变化广播
            val btOnOffFilter = IntentFilter()
            btOnOffFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED")
            bluetoothOnOffBroadcast!!.setListener(object : BluetoothOnOffBroadcast.BluetoothOnOffListener{
                override fun on(context: Context?, intent: Intent) {
                    postBroadcast(3)
                    if (null != lastWear) {
                        if (null == lastWear!!.mac || lastWear!!.mac.length != 17) {
                            scanBle()
                        } else {
                            connDevice()
                        }
                    }
                }

                override fun off(context: Context?, intent: Intent) {
                    postBroadcast(2)
                    mBtAdapter = null
                }
            })
            registerReceiver(bluetoothOnOffBroadcast!!, btOnOffFilter)
        }
    }

    /**
     * Both network callbacks only defer to BaseActivity.
     */
    override fun networkConnecting() {
        super.networkConnecting()
    }

    override fun networkDisconnect() {
        super.networkDisconnect()
    }

    /**
     * Shows the restart prompt only while in the foreground, when no prompt is already showing and
     * the suppress flag is clear.
     */
    private fun checkShowContinueDialog() {
        if (isForeground) {
            if (null != customDialog) {
                if (customDialog!!.isShowing) {
                    return
                }
            }

            if (!isShowContinueWearDlgFlag) {
                showContinueWearDialog()
            }
        }
    }

    /**
     * Below API 23, or when the permission is already held, goes straight to openBle. Otherwise it
     * asks: a grant opens Bluetooth, a permanent denial shows the settings dialog, and a one-time
     * denial does nothing.
     */
    private fun checkLocationPermission() {
        isAgainCheckLocationPermission = false
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否具有权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                PermissionUtils.permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .callback { _, granted, deniedForever, denied ->
                            LogUtils.d(granted, deniedForever, denied)
                            if (granted.isNotEmpty()) {
                                openBle()
                            } else if (deniedForever.isNotEmpty()) {
                                showSetPermissionDialog("使用蓝牙需要开启模糊定位权限，请到设置中打开相关权限")
                            }
                        }
                        .request()
            } else {
                openBle()
            }
        } else {
            openBle()
        }
    }

    /**
     * Same pattern for the phone-state permission; a grant or an older platform leads to
     * getDeviceId_2 and the push alias.
     */
    private fun checkPhoneStatePermission() {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否具有权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE)
                        .callback { _, granted, deniedForever, denied ->
                            LogUtils.d(granted, deniedForever, denied)
                            if (granted.isNotEmpty()) {
                                getDeviceId_2()
                            } else if (deniedForever.isNotEmpty()) {
                                showSetPermissionDialog("使用消息推送功能需要开启获取设备信息权限" + "，请到设置中打开相关权限")
                            }
                        }
                        .request()
            } else {
                getDeviceId_2()
            }
        } else {
            getDeviceId_2()
        }
    }

    //关闭设置权限弹窗
    fun closeSetPermissionDialog() {
        if (null != mSetPermissionDialog) {
            if (mSetPermissionDialog!!.isShowing) mSetPermissionDialog!!.dismiss()
        }
        mSetPermissionDialog = null
    }

    //跳转到设置界面打开权限弹窗
    fun showSetPermissionDialog(content: String) {
        if (null != mSetPermissionDialog) {
            if (mSetPermissionDialog!!.isShowing) return
        }
        mSetPermissionDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog2)
        mSetPermissionDialog!!.show()
        mSetPermissionDialog!!.setCancelable(false)

        val ok = mSetPermissionDialog!!.findViewById<TextView>(R.id.ok2)
        ok.text = "去设置"

        val tvinfo = mSetPermissionDialog!!.findViewById<TextView>(R.id.tv_info2)
        tvinfo.text = content

        mSetPermissionDialog!!.setCanceledOnTouchOutside(false)

        ok.setOnClickListener {
            mSetPermissionDialog!!.dismiss()
            isAgainCheckLocationPermission = true
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    /*
     * 检测悬浮权限
     *
     * */
    fun checkSystemAlertWindowPermission() {
        //6.0以上才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.isGrantedDrawOverlays()) {
            LogUtils.d("请求浮窗权限....")
            requestDrawOverlays()
        }
    }

    private fun requestDrawOverlays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(DrawOverlaysCallback())
        }
    }

    /**
     * Only logs the overlay result; nothing else depends on it.
     */
    private class DrawOverlaysCallback : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            LogUtils.d("拥有浮窗权限")
        }

        override fun onDenied() {
            LogUtils.w("无浮窗权限")
        }
    }

    /**
     * On phones it uses the telephony device id and falls back to ANDROID_ID when that is empty;
     * on tablets it uses AppUtils.getDeviceId. The id is posted to mHandler, which binds it as the
     * push alias.
     */
    private fun getDeviceId_2() {
        var deviceId: String?
        if (!AppUtils.isTablet(this)) {
            val phone = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            deviceId = phone.deviceId
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            }
        } else {
            deviceId = AppUtils.getDeviceId(this)
        }

        mHandler.sendMessage(mHandler.obtainMessage(Constant.BIND_JPUSH_ALIAS_SEQUEN, deviceId))
    }

    /*-- 后台 拉活 ---------------------------------------------------*/
    private fun pullAliveService() {
        AliveJobService.start(this@MainActivity)
    }

    /*-- 弹窗消息 ---------------------------------------------------*/
    /*
    * 获取后台弹窗消息...
    * */
    private fun getUserPopupMessage() {
        if (null == userPopupMessagePresenter) {
            userPopupMessagePresenter = UserPopupMessagePresenterImpl(this)
        }
        userPopupMessagePresenter!!.getUserPopupMessage(accessToken!!, SharePreferUtil.getInt("user_id_g", 0))
    }

    /*
    * 新增消息通知弹窗处理方法...
    *
    * */
    private fun showPopupMessageDialog(popupMessage: UserPopupMessageItemEntity) {
        HomeMsgDialogFragment.newInstance(popupMessage).show(supportFragmentManager, "popup-message")
    }

    /**
     * This endpoint signals success with code 200, not the 0 used by the other callbacks here.
     */
    override fun getUserPopupMesaageViewSuccess(result: UserPopupMessageEntity) {
        LogUtil.i(TAG, "【弹窗消息加载成功】")
        if (result.code == 200) {
            val popupMessage = result.data
            if (null != popupMessage) showPopupMessageDialog(popupMessage)
        }
    }

    override fun getUserPopupMesaageViewFailed(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            LogUtil.i(TAG, "【弹窗消息加载失败】, $message")
        } else {
            LogUtil.i(TAG, "【弹窗消息加载失败】")
        }
    }

    /*-- 消息数量 ---------------------------------------------------*/
    /*
    * 获取未读消息数量...
    * */
    private fun getMessageCount() {
        LogUtil.i(TAG, "更新未读角标...")
        if (null == messageCountPresenter) {
            messageCountPresenter = MessageCountPresenterImpl(this)
        }
        messageCountPresenter!!.patientMessageCount(accessToken!!, patientId!!)
    }

    /**
     * Attaches the two badges once, offset and sized the same way. On that ROM the HMS token is
     * fetched on a new thread, off the main thread, and is only logged.
     */
    fun initBadge(){
        if(null == mServiceBadge) {
            mServiceBadge = QBadgeView(this@MainActivity)
                    .bindTarget(findViewById<AutoRelativeLayout>(R.id.rl_hp_four))
            mServiceBadge!!.setGravityOffset((25).toFloat(), (20).toFloat(), true)
            mServiceBadge!!.setBadgeTextSize(8f, true)
        }

        if(null == mMyBadge) {
            mMyBadge = QBadgeView(this@MainActivity)
                    .bindTarget(findViewById<AutoRelativeLayout>(R.id.rl_hp_five))
            mMyBadge!!.setGravityOffset((25).toFloat(), (20).toFloat(), true)
            mMyBadge!!.setBadgeTextSize(8f, true)
        }

        if(RomUtils.isHuawei()){
            Thread(Runnable {
                val appId = "YOUR_HMS_APP_ID" // 需要替换实际value
                val token: String? = HmsInstanceId.getInstance(this).getToken(appId, "HCM")
                LogUtil.e(TAG, "【华为 token 】" + token)
            }).start()
        }
    }

    /**
     * Two modes: with item null, chatCount and msgCount are deltas added to the current badges;
     * with an item, the badges are replaced. Results below zero become 0. Example: badges 3 and 5
     * with deltas -1 and +2 become 2 and 6; a reset with 4 and 6 gives 4 and 10.
     */
    fun setBadge(chatCount: Int, msgCount: Int, item:MsgItemCount ?= null){
        var serviceIndex = 0
        var myIndex = 0
        if(null == item) {
            serviceIndex = mServiceBadge!!.badgeNumber
            myIndex = mMyBadge!!.badgeNumber
            LogUtil.i(TAG, "set badge, 变更前未读聊天数量 = " + serviceIndex + " , " +
                    "变更前总未读消息数量 = " + myIndex + " , 新增未读" +
                    "聊天数量 = " + chatCount + " , 新增未读消息数量 = " + msgCount)
        }else{
            LogUtil.i(TAG, "set badge, 重置未读聊天数量")
        }

        if (serviceIndex + chatCount < 0) {
            mServiceBadge!!.badgeNumber = 0
        } else {
            mServiceBadge!!.badgeNumber = serviceIndex + chatCount
        }

        if (myIndex + msgCount + chatCount < 0) {
            mMyBadge!!.badgeNumber = 0
        } else {
            mMyBadge!!.badgeNumber = myIndex + msgCount + chatCount
        }
    }

    /**
     * Sends the server totals as a reset event (an item is present), which messageCountEvent turns
     * into a badge replacement.
     */
    override fun messageCountViewSuccess(result: MessageCountEntity) {
        if(result.code == 0 && null != result.data){
            val messageCount = result.data!!.homeCount
            val msgCenterCount = result.data!!.msgCenterCount

            // 发送未读消息变化通知，包括总消息
            postUnReadMsg(result.data!!.userListMsgCount, msgCenterCount, messageCount)

        } else if(!TextUtils.isEmpty(result.message)){
            ToastUtil.ShowToast(result.message!!)
        } else {
            ToastUtil.ShowToast("消息数量获取失败")
        }
    }

    override fun messageCountViewFailed(message: String?) {
        if(TextUtils.isEmpty(message)){
            LogUtil.i(TAG, "【消息数量获取失败】")
            ToastUtil.ShowToast("消息数量获取失败")
        } else {
            LogUtil.i(TAG, "【消息数量获取失败】, $message")
            ToastUtil.ShowToast(message!!)
        }
    }

    /**
     * Registered in onStart and unregistered only in onDestroy, so the subscriptions stay active
     * while the activity is stopped.
     */
    private fun registeMessageCountEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unRegisterMessageCountEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * @param msgCount：新增未读消息数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageCountEvent(msgCount: MessageCount) {
        LogUtil.i(TAG, "接收未读消息变化 => 聊天消息数量变化：${msgCount.chatCount}, " +
                "消息中心消息数量变化：${msgCount.msgCount}，无总数 : ${msgCount.item == null}")
        setBadge(msgCount.chatCount, msgCount.msgCount, msgCount.item)
    }

    /**
     * "blood_cb_remind_push" shows a reference-entry popup; low and high alarm pushes show the
     * glucose popup. Other types are ignored. Each popup is added to dialogList so one confirm
     * closes all of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReviceDataEvent(messageReviceData: MessageReviceData) {
        val builder = CircleDialog.Builder()
        if(messageReviceData.type == "blood_cb_remind_push"){
            builder.setGravity(Gravity.BOTTOM)
                    .setWidth(1.0F)//设置宽度为屏幕宽度，注意：范围在0~1之间
                    .setBodyView(R.layout.pop_reference_alarm){
                        val btnConfirm: Button = it.findViewById(R.id.btnConfirm)
                        btnConfirm.setOnClickListener {
                            for(item in dialogList){
                                item.dismiss()
                            }
                            dialogList = ArrayList()
                        }
                    }// 设置弹窗内容区域布局，弹窗加载进来后的回调中可以从布局中拿到View实例用来操作
                    .setCanceledOnTouchOutside(false)
                    .show(supportFragmentManager)
            dialogList.add(builder)
        } else if(messageReviceData.type == "low_blood_sugar_alarm_push" || messageReviceData.type == "high_blood_sugar_alarm_push"){
            builder.setGravity(Gravity.BOTTOM)
                    .setWidth(1.0F)//设置宽度为屏幕宽度，注意：范围在0~1之间
                    .setBodyView(R.layout.pop_blood_sugar_alarm){
                        val btnConfirm: Button = it.findViewById(R.id.btnConfirm)
                        val tvTitle: TextView = it.findViewById(R.id.tv_title)
                        val tvAlarmDate: TextView = it.findViewById(R.id.tv_alarm_date)
                        val tvSugarValue: TextView = it.findViewById(R.id.tv_sugar_value)
                        if(messageReviceData.type == "high_blood_sugar_alarm_push"){
                            tvTitle.text = "高血糖提醒"
                        } else if(messageReviceData.type == "low_blood_sugar_alarm_push"){
                            tvTitle.text = "低血糖提醒"
                        }
                        tvAlarmDate.text = messageReviceData.date
                        tvSugarValue.text = messageReviceData.value
                        tvSugarValue.setTextColor(Color.parseColor("#FF313131"))
                        val value = messageReviceData.value!!.toDouble()
                        // Below 3.9 is red and above 6.1 is orange; values from 3.9 to 6.1 keep
                        // the dark default. Example: "3.5" turns red, "7.2" orange, and "5.0"
                        // stays dark.
                        when {
                            value < 3.9 -> tvSugarValue.setTextColor(Color.parseColor("#FFED1B24"))
                            value > 6.1 -> tvSugarValue.setTextColor(Color.parseColor("#FFFFA901"))
                        }
                        btnConfirm.setOnClickListener {
                            for(item in dialogList){
                                item.dismiss()
                            }
                            dialogList = ArrayList()
                        }
                    }// 设置弹窗内容区域布局，弹窗加载进来后的回调中可以从布局中拿到View实例用来操作
                    .setCanceledOnTouchOutside(false)
                    .show(supportFragmentManager)
            dialogList.add(builder)
        }
    }

    /**
     * Registers for EventBus here rather than in onCreate; the guard stops double registration on
     * repeated starts.
     */
    override fun onStart() {
        super.onStart()
        registeMessageCountEvent()
    }

    /*--------------------------- 消息数量 end ----------------------------*/

    private fun getSendBundle(): Bundle {
        val chatCount = mServiceBadge!!.badgeNumber
        val msgCount = mMyBadge!!.badgeNumber - mServiceBadge!!.badgeNumber

        val bundle = Bundle()
        bundle.putInt("chat_count", chatCount)
        bundle.putInt("message_count", msgCount)
        return bundle
    }

    /**
     * Removes the saved fragment state, so a recreated activity does not restore old fragments
     * that the null fragment fields would not track.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("android:support:fragments", null)
    }

    private fun initAppIconUnReadService() {
        AppUtils.startBardgesService(this)
    }

    /**
     * Sends server totals as a reset event; the item carries the total count.
     */
    private fun postUnReadMsg(chatCount: Int, msgCount: Int, count: Int) {
        LogUtil.i(TAG, "广播 重置 聊天数量：未读聊天数量=$chatCount, 未读消息数量=$msgCount, 未读总数=$count")
        //发送消息变化事件
        EventBus.getDefault().post(MessageCount(chatCount, msgCount, MsgItemCount(count)))
    }

    /**
     * 打开消息中心flutter页面，根据SP值，来判断是否自动打开...
     */
    private fun showPushPage() {
        LogUtil.i(TAG, "是否显示消息中心：${SharePreferUtil.getString("show_message_center", "")}")
        if ("show" == SharePreferUtil.getString("show_message_center", "")) {
            // 跳消息中心
            AppUtils.openMessageCenterFlutterPage(this)
            SharePreferUtil.clearPreference("show_message_center")
        }
    }

    /**
     * 根据SP值判断是否显示监测
     */
    private fun showPushTabOne() {
        LogUtil.i(TAG, "是否显示监测：${SharePreferUtil.getString("sp_show_main_one", "")}")
        if ("show" == SharePreferUtil.getString("sp_show_main_one", "")) {
            setTabSelection(1)
            SharePreferUtil.clearPreference("sp_show_main_one")
        }
    }

    /**
     * Ending the wear elsewhere closes any restart prompt still open here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun endWearMessageEvent(event: EndWearMessage) {
        LogUtil.i(TAG, "endWearMessageEvent().....")
        closeContinueWearDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fragViewMessageEvent(event: FragViewMessage) {
        LogUtil.i(TAG, "fragViewMessageEvent().....")
        setTabSelection(1)
    }

    override fun UpdateUserRegistIdFailed(message: String?) {
    }

    /**
     * Told true on resume and false on pause, so another component can react to this screen's
     * visibility.
     */
    interface CallBackListener {
        fun showOrHidden(isShow: Boolean)
    }

    companion object {
        val TAG = "MainActivity"

        /**
         * Static holder set through setJJCallBackListener, so it outlives this activity instance
         * until replaced or set to null.
         */
        var callBackListener: CallBackListener? = null

        fun setJJCallBackListener(backListener: CallBackListener?) {
            callBackListener = backListener
        }

        /* 通知H5页面刷新 */
        fun postH5RefreshBroadcast(context: Context, isReload: Boolean) {
            LogUtil.i(TAG, "Main通知H5页面更新数据...")
            val intent = Intent()
            intent.action = "action_refresh_h5page"
            intent.putExtra("h5_is_reload", isReload)
            context.sendBroadcast(intent)
        }

    }
}
