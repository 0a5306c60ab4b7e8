/*
 * Sets up process-wide services when the app starts and keeps the state that screens and services
 * share. onCreate installs a crash handler, starts logcat capture, prepares the database,
 * registers the push provider route, starts FlutterBoost, listens for BleService's local GATT
 * broadcasts and starts the glucose SDK. The SDK's IoT callbacks are turned into
 * "action_upload_state" broadcasts. The companion holds the bound BleService, the transmitter
 * address, the open activities and the drop-dialog flag, which is mirrored to preferences.
 * bindBleService and initNetworkReceiver use mContext, so they work only after onCreate has run,
 * and mac should be set before binding.
 */
package com.obrorex.android.bloodsugar.component

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.obrorex.android.bloodsugar.arouter.PushServiceImpl
import com.obrorex.android.bloodsugar.arouter.ServiceConstant
import com.obrorex.android.bloodsugar.ble.BleService
import com.obrorex.android.bloodsugar.db.DaoManager
import com.obrorex.android.bloodsugar.exception.MyCrashHandler
import com.obrorex.android.bloodsugar.flutter.MyFlutterBoostDelegate
import com.obrorex.android.bloodsugar.utils.BleStatusChangeReceiver
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.LogcatHelper
import com.obrorex.android.bloodsugar.utils.NetworkUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.pelnefen.glusdk.BtSdkInitData
import com.pelnefen.glusdk.BtSdkMain
import com.pelnefen.glusdk.IBtSdkMainListener
import com.pelnefen.glusdk.LtBleBusiData

class MyApplication : Application() {

    var appContext: Context? = null

    override fun onCreate() {
        super.onCreate()
        // instan and mContext are lateinit, so reading them through the companion before this line
        // throws UninitializedPropertyAccessException.
        instan = this
        appContext = applicationContext
        mContext = applicationContext
        // Installed before the rest of setup, so an exception thrown by any later initialisation
        // step reaches MyCrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler())
        LogcatHelper.getInstance(this).start()
        // init only records the application context; the database file is opened on the first
        // getDaoSession call.
        DaoManager.getInstance().init(this)
        // ARouter has to be initialised before addRouteGroup below and before any navigation or
        // provider lookup.
        ARouter.init(this)
        // No provider carries @Route in this source, so /push/service is registered as its route group would be.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas[ServiceConstant.SERVICE_PUSH] = RouteMeta.build(RouteType.PROVIDER, PushServiceImpl::class.java,
                ServiceConstant.SERVICE_PUSH, "push", -1, Int.MIN_VALUE)
        }
        FlutterBoost.instance().setup(this, MyFlutterBoostDelegate()) { }
        registerBleStatusChangeReceiver()
        // sdkListener is a property initialised when the object is constructed, so it is already
        // set when initSdk reads it here.
        initSdk()
    }

    /**
     * Starts (or restarts) the glucose SDK and with it the IoT connection. Upload results come
     * back as "action_upload_state" broadcasts for UploadService.
     */
    fun initSdk() {
        // Each call builds fresh init data with the same listener, so calling initSdk again
        // re-initialises the SDK without adding a second listener.
        val initData = BtSdkInitData()
        initData.context = applicationContext
        initData.listener = sdkListener
        BtSdkMain.getInstance().init(initData)
    }

    /**
     * Only the two IoT callbacks broadcast anything; the three BLE callbacks only log.
     */
    private val sdkListener = object : IBtSdkMainListener {
        override fun onBleConnect(retCode: Int) {
            LogUtil.i(TAG, "sdk onBleConnect: $retCode")
        }

        override fun onSendBleDataResult(errCord: Int, oseq: Int) {
            LogUtil.i(TAG, "sdk onSendBleDataResult: $errCord, $oseq")
        }

        override fun onRecvBleData(bleBusiData: LtBleBusiData?) {
            LogUtil.i(TAG, "sdk onRecvBleData")
        }

        /** A new or lost IoT connection drops any acknowledgement UploadService still waits for. */
        override fun onIotSrvConnect(retCode: Int) {
            LogUtil.e(TAG, "sdk onIotSrvConnect: $retCode")
            val intent = Intent("action_upload_state")
            // The reset notice carries only send_reset_upload, not retCode, so receivers react to
            // every connect or disconnect the same way.
            intent.putExtra("send_reset_upload", true)
            sendBroadcast(intent)
        }

        override fun onSendDataToIotSrvResult(errCord: Int, oseq: Long) {
            LogUtil.e(TAG, "sdk onSendDataToIotSrvResult: $errCord, msgId = $oseq")
            val intent = Intent("action_upload_state")
            // The result code and the message id travel in the same intent, so a receiver can pair
            // each result with the message it belongs to.
            intent.putExtra("send_iot_msg_result_code", errCord)
            intent.putExtra("send_iot_msg_id", oseq)
            sendBroadcast(intent)
        }

        override fun onRecvIotSrvData(data: ByteArray?) {
            LogUtil.i(TAG, "sdk onRecvIotSrvData: ${data?.size}")
        }
    }

    /** BleService reports its GATT events as local broadcasts. */
    private fun registerBleStatusChangeReceiver() {
        // The receiver is registered with LocalBroadcastManager, so only in-process broadcasts of
        // these five actions reach it, and it stays registered for the life of the process.
        val filter = IntentFilter()
        filter.addAction(BleService.ACTION_GATT_CONNECTED)
        filter.addAction(BleService.ACTION_GATT_DISCONNECTED)
        filter.addAction(BleService.ACTION_GATT_SERVICES_DISCOVERED)
        filter.addAction(BleService.ACTION_DATA_AVAILABLE)
        filter.addAction(BleService.DEVICE_DOES_NOT_SUPPORT_UART)
        LocalBroadcastManager.getInstance(this).registerReceiver(bleStatusChangeReceiver, filter)
    }

    companion object {
        private const val TAG = "MyApplication"
        private const val SP_KEY_DROP_DIALOG = "sp_drop_dialog"

        const val APP_STATUS_NORMAL = 1
        /** -1 until SplashActivity has run in this process. */
        var APP_STATUS = -1

        /**
         * exitClient loops over a copy of this list.
         */
        val activityList: MutableList<Activity> = ArrayList()
        var mBleService: BleService? = null
        lateinit var mContext: Context
        /** Address of the transmitter BleService connects to. */
        var mac: String? = null

        lateinit var instan: MyApplication

        /**
         * Java callers see this getter as instance() on the companion.
         */
        @JvmName("instance")
        fun getInstan(): MyApplication = instan

        /** Whether the wear-exception (needle drop) dialog is pending; kept in preferences. */
        var isSpDropDialog: Boolean = false
            set(value) {
                // Every assignment writes preferences, even when the value is unchanged, so the
                // stored flag always follows the last value set.
                field = value
                SharePreferUtil.putBoolean(SP_KEY_DROP_DIALOG, value)
            }

        /**
         * There is one receiver for the whole process; setBleStatusChangeReceiveListener only
         * swaps the listener it calls.
         */
        private val bleStatusChangeReceiver = BleStatusChangeReceiver()
        private var networkReceiver: BroadcastReceiver? = null
        /**
         * This holds bindService's result, so unBindBleService calls unbindService only after a
         * bind that succeeded.
         */
        private var isBleServiceBound = false

        private val bleServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // The cast holds only for the in-process LocalBinder; any other binder throws
                // ClassCastException.
                val bleService = (service as BleService.LocalBinder).getService()
                mBleService = bleService
                LogUtil.e(TAG, "BleService connected, mac = $mac")
                // mac is read when the connection arrives, not when bindBleService is called, so
                // an address set in between is the one used; connect is skipped when initialize
                // returns false.
                if (bleService.initialize()) {
                    bleService.connect(mac)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                mBleService = null
            }
        }

        fun bindBleService() {
            if (!isBleServiceBound) {
                // When bindService returns false, the flag stays false, so a later call tries
                // again.
                isBleServiceBound = mContext.bindService(
                    Intent(mContext, BleService::class.java), bleServiceConnection, Context.BIND_AUTO_CREATE
                )
            }
        }

        fun unBindBleService() {
            if (isBleServiceBound) {
                // unbindService does not trigger onServiceDisconnected, so mBleService is cleared
                // explicitly below.
                mContext.unbindService(bleServiceConnection)
                isBleServiceBound = false
            }
            mBleService = null
        }

        fun setBleStatusChangeReceiveListener(listener: BleStatusChangeReceiver.ChangeListener?, isDefaultListener: Boolean = false) {
            bleStatusChangeReceiver.setListener(listener, isDefaultListener)
        }

        /**
         * Tells every open screen (BaseActivity's NoNetworkShowDialogReceiver) when the network
         * comes or goes: network_status 1 = connected, 2 = disconnected.
         */
        fun initNetworkReceiver() {
            // This guard keeps the receiver to one registration; it is never unregistered.
            if (networkReceiver != null) return
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    // The status is checked again on each CONNECTIVITY_ACTION instead of being
                    // read from the intent's extras.
                    val connected = NetworkUtil.CheckNetworkConnected()
                    val notice = Intent("action_no_network")
                    notice.putExtra("is_show_no_network_dialog", !connected)
                    // For example, when the network is lost this sends is_show_no_network_dialog =
                    // true with network_status = 2.
                    notice.putExtra("network_status", if (connected) 1 else 2)
                    context.sendBroadcast(notice)
                }
            }
            mContext.registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        /** Restores the pending wear-exception dialog after the app was restarted. */
        fun checkSpDropDialog() {
            // Assignment goes through the setter, so the value read back is also written to
            // preferences again.
            isSpDropDialog = SharePreferUtil.getBoolean(SP_KEY_DROP_DIALOG, false)
        }

        /** Closes every open screen; BleService and uploads keep running. */
        fun exitClient(activity: Activity) {
            // The loop runs over a copy, so it stays valid even if activityList changes while
            // activities finish.
            for (a in ArrayList(activityList)) {
                a.finish()
            }
            // The calling activity is finished as well, whether or not it is in activityList.
            activity.finish()
        }

        fun isIotConnected(): Boolean = BtSdkMain.getInstance().isIotConnected()
    }
}
