/*
 * Shows a local H5 monitor page in an X5 web view and keeps it in step with Bluetooth connection
 * and device-exception broadcasts. loadH5 builds the asset URL from the stored emitter power and
 * an encrypted mobile number. Later updates are pushed into the page by calling its JavaScript
 * functions refreshPage and refreshDevConnectStatus. initEx registers three receivers, each
 * guarded by a null check so that repeated calls from initData and onResume register nothing
 * twice, and onDestroy unregisters them through uninitEx. mIsPageResume gates the exception dialog
 * to the foreground, while MyApplication.isSpDropDialog carries a pending drop dialog across
 * resumes.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.my.MyDeviceActivity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.receiver.DropShowDialogReceiver
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.GluTimeTask
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.RefreshH5PageBroadcast
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.UpdateBleConnectStatusBroadcast
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.obrorex.android.bloodsugar.view.X5WebView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.util.TimerTask

class H5MonitorWearFragment : BaseFragment(), UpdateBleConnectStatusBroadcast.BleConnectChangeListener {

    val TAG = "H5MonitorWearFragment"
    /**
     * Message code posted by the timer task and matched in mHandler to trigger onRefreshPage.
     */
    private val TIMER = 999
    var task: GluTimeTask? = null
    /**
     * Together with lastConnectStatus, this lets onBleConnectChange hold back repeated
     * non-connected updates within a three-minute window.
     */
    private var lastConnectTime: Long = 0
    private var lastConnectStatus: Int = 0

    /**
     * Packet number from the last online-date error broadcast. A value above zero makes
     * checkShowErrOnlineDateDialog show a dialog, and every connection-status broadcast resets it
     * to 0.
     */
    var mErrPkgNum = 0

    private var mIsPageResume = false

    var refreshH5PageBroadcast: RefreshH5PageBroadcast? = null

    var updateBleConnectStatusBroadcast: UpdateBleConnectStatusBroadcast? = null

    var mDropShowDialogReceiver: DropShowDialogReceiver? = null
    var mDropDialog: CustomDialog? = null
    /**
     * 创建view
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.frag_monitor_wear, container, false)
        // 使用黄油刀绑定所需view
        ButterKnife.bind(this, v!!)
        return v
    }

    override fun onResume() {
        super.onResume()
        initEx()
        // The flag must be set before any dialog call, because showDropDialog returns early while
        // it is false. A pending drop dialog takes precedence over the packet-number dialog.
        mIsPageResume = true
        onRefreshPage()
        if (MyApplication.isSpDropDialog) {
            showWearExceptionDialog()
        } else {
            checkShowErrOnlineDateDialog()
        }
    }

    fun initEx() {
        registUpdateConnectStatusBroadcast()
        registRefreshH5PageBroadcast()
        initDropShowDialogReceiver()
    }

    /**
     * Receivers are registered before the page loads. loadH5 uses requireView, so this hook needs
     * the view to exist.
     */
    override fun initData() {
        initEx()
        loadH5()
    }

    fun loadH5() {
        // Power defaults to 100f. For example, a stored 85.0 gives
        // "...#/monitor?electric=85.0&mobile=<encrypted>".
        val electric = SharePreferUtil.getFloat("emitterPower", 100f)
        val mobile = SharePreferUtil.getString("mobileNumber","")
        val encryMobile = AppUtils.getMobileEncrypt(mobile)
        var url = "file:///android_asset/dist/index.html#/monitor?electric=${electric}&mobile=${encryMobile}"
        LogUtil.d(" url = ${url}")
        requireView().findViewById<X5WebView>(R.id.webview).loadUrl(url)
        // The client only logs page start and finish and changes no loading behaviour.
        requireView().findViewById<X5WebView>(R.id.webview).setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                LogUtil.e(TAG, "webview加载完成")

            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                LogUtil.e(TAG, "webview加载开始")
            }
        })
    }

    fun onRefreshPage() {
            LogUtil.i(TAG, "加载H5...")
            // Uses the nullable view, so after the view is gone this only logs. The JavaScript
            // result callback is ignored.
            if (view?.findViewById<X5WebView>(R.id.webview) != null) {
                view?.findViewById<X5WebView>(R.id.webview)?.evaluateJavascript(
                    "javascript:refreshPage()"
                ) { }
            } else {
                LogUtil.i(TAG, "刷新webview，webview == null")
            }
    }

    /**
     * 延迟刷新H5界面
     */
    fun delayRefreshPage() {
            // Waits 10 000 ms. The no-argument Handler runs the refresh on the looper of the
            // calling thread.
            Handler().postDelayed({
                onRefreshPage()
            }, 1000 * 10)
    }

    private fun onUpdateBleConnectStatus(status: Int) {
        LogUtil.i(TAG, "刷新H5蓝牙连接状态")
        // The status is concatenated into the call; for example, 2 becomes
        // "javascript:refreshDevConnectStatus(2)".
        view?.findViewById<X5WebView>(R.id.webview)?.evaluateJavascript(
            "javascript:refreshDevConnectStatus(" + status + ")"
        )  {

        }
    }

    private fun onUpdateBleConnectStatus2(status: Int) {
        // Posts to the web view's own queue and uses loadUrl with the javascript: scheme instead
        // of evaluateJavascript.
        requireView().findViewById<X5WebView>(R.id.webview).post {
            requireView().findViewById<X5WebView>(R.id.webview).loadUrl("javascript:refreshDevConnectStatus("+status+")")
        }
    }

    private fun setTimer() {
        task = GluTimeTask(180000, object : TimerTask() {
            override fun run() {
                // The task body only sends TIMER, so onRefreshPage runs on mHandler's thread
                // rather than the timer's.
                mHandler.sendEmptyMessage(TIMER)
            }
        })
        task!!.start()
    }

    private fun stopTimer() {
        if (task != null) {
            task!!.stop()
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == TIMER) {
                onRefreshPage()
            }
        }
    }

    fun uninitEx() {
        // Each receiver is unregistered and its field set to null, so a later initEx registers
        // fresh instances.
        closeDropDialog()
        if (updateBleConnectStatusBroadcast != null) {
            requireActivity().unregisterReceiver(updateBleConnectStatusBroadcast!!)
            updateBleConnectStatusBroadcast = null
        }

        if (refreshH5PageBroadcast != null) {
            requireActivity().unregisterReceiver(refreshH5PageBroadcast!!)
            refreshH5PageBroadcast = null
        }
        if (mDropShowDialogReceiver != null) {
            requireActivity().unregisterReceiver(mDropShowDialogReceiver!!)
            mDropShowDialogReceiver = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uninitEx()
    }

    override fun onPause() {
        super.onPause()
        mIsPageResume = false
        // Dismissing also drops the dialog instance. isSpDropDialog is left set, so a drop dialog
        // reappears on the next onResume.
        closeDropDialog()
    }

    /**
     * 接口回调-蓝牙连接状态改变
     */

    override fun onBleConnectChange(context: Context, intent: Intent) {
        // A missing extra gives -1, which takes the non-connected branch.
        val status = intent.getIntExtra("ble_connect_status", -1)
        LogUtil.e(TAG, "通过广播获取到的蓝牙连接状态是: $status")
        if (MyApplication.mBleService != null) {

            LogUtil.i(TAG, "判断连接状态是：${MyApplication.mBleService!!.isConnected()}")
        }

        mErrPkgNum = 0
        // Status 2 is always recorded and pushed, and lastConnectTime is left unchanged.
        if (2 == status) {//连接成功
            lastConnectStatus = status
            onUpdateBleConnectStatus(lastConnectStatus)
        } else {
            val tempT = System.currentTimeMillis() - lastConnectTime
            LogUtil.i(TAG, "上次连接状态是：$lastConnectStatus, 间隔时间：$tempT")
            // This branch is not entered for the first non-2 status, because lastConnectStatus
            // starts at 0. Trace: status 1 at t=0 is pushed. Status 1 at 60 s is held back, but
            // the window restarts at 60 s. Status 0 at 90 s is also held back, since only the
            // previous status is checked. Status 1 at 300 s, which is 240 s past the restart, is
            // pushed.
            if (lastConnectStatus == 1 && tempT <= 1000 * 60 * 3) {
                if (status == 1) {//再一次断开连接的，少于3分钟.就可以不刷新了
                    lastConnectTime = System.currentTimeMillis()
                }
            } else {
                lastConnectTime = System.currentTimeMillis()
                lastConnectStatus = status
                //要刷新数据
                onUpdateBleConnectStatus(lastConnectStatus)
            }
        }
    }

    /**
     * 启动广播接收器
     */
    private fun registUpdateConnectStatusBroadcast() {
        if (updateBleConnectStatusBroadcast == null) {
            updateBleConnectStatusBroadcast = UpdateBleConnectStatusBroadcast()
            //实例化过滤器并设置要过滤的广播
            val intentFilter = IntentFilter()
            intentFilter.addAction("action_update_ble_connect")
            // This fragment is the listener, so broadcasts with action_update_ble_connect arrive
            // in onBleConnectChange.
            updateBleConnectStatusBroadcast!!.also {
                it.setListener(this)
            }
            requireActivity().registerReceiver(updateBleConnectStatusBroadcast, intentFilter)
        }

    }

    private fun registRefreshH5PageBroadcast() {
        if (refreshH5PageBroadcast == null) {
            refreshH5PageBroadcast = RefreshH5PageBroadcast()
            //实例化过滤器并设置要过滤的广播
            val intentFilter = IntentFilter()
            intentFilter.addAction("action_refresh_h5page")
            refreshH5PageBroadcast!!.also {
                it.setListener(object : RefreshH5PageBroadcast.RefreshH5PageListener {
                    override fun onRefreshH5Page(context: Context, intent: Intent) {
                        // When true, the URL is reloaded fully and power and mobile are re-read.
                        // When false or missing, only a delayed refresh happens.
                        var isRealod = intent.getBooleanExtra("h5_is_reload", false)
                        if (isRealod) { // 重新加载
                            loadH5()
                        } else {
                            delayRefreshPage()
                        }
                    }
                })
            }
            requireActivity().registerReceiver(refreshH5PageBroadcast, intentFilter)
        }
    }

    fun checkShowErrOnlineDateDialog() {
        // The -1 default from a missing pkgNum extra shows nothing.
        if (this.mErrPkgNum > 0) {
            val dialogStr = "样例助手设备异常：采集的血糖点包号非法($mErrPkgNum)，请结束佩戴重新开始"
            showDropDialog(dialogStr, "检测到佩戴异常")
        }
    }


    /**
     * 注册脱落及上线日期异常的广播接收器
     */
    fun initDropShowDialogReceiver() {
        if (mDropShowDialogReceiver == null) {
            LogUtil.i("Drop", "BaseActivity -> initDropShowDialogReceiver()..")
            mDropShowDialogReceiver = DropShowDialogReceiver()
            mDropShowDialogReceiver!!.setDropShowDialogListener(object :
                DropShowDialogReceiver.DropShowDialogListener {
                override fun onShowDialog(intent: Intent) {
                    LogUtil.e(TAG, "BaseActivity -> initDropShowDialogReceiver() -> 回调")
                    // Any action other than action_drop is handled as an online-date error: the
                    // packet number is stored and the dialog check runs.
                    if (intent.action == "action_drop") {
                        showWearExceptionDialog()
                    } else {
                        var pkgNum = intent.getIntExtra("pkgNum", -1)
                        val onlineDateStr = intent.getStringExtra("onlineDateStr")
                        val bleDateStr = intent.getStringExtra("bleDateStr")
                        this@H5MonitorWearFragment.mErrPkgNum = pkgNum
                        checkShowErrOnlineDateDialog()
                    }
                }
            })

            val intentFilter = IntentFilter()
            intentFilter.addAction("action_drop")
            intentFilter.addAction("action_err_online_date")
            requireActivity().registerReceiver(mDropShowDialogReceiver, intentFilter)
        }
    }

    fun showWearExceptionDialog() {
        // The flag is set before showing. If the page is not resumed, showDropDialog returns early
        // and onResume shows the dialog later.
        MyApplication.isSpDropDialog = true
        val dialogStr =
            "尊敬的用户您好，系统检测到您佩戴的样例助手设备处于异常状态，请及时联系客服沟通。联系电话400-000-0000。"
        showDropDialog(dialogStr, "检测到佩戴异常")
    }

    fun showDropDialog(content: String, title: String) {
        // One instance is reused between calls and rebuilt after closeDropDialog has cleared it.
        if (mDropDialog?.isShowing == true || !mIsPageResume) { // 防止多次弹出 以及 处于后台状态弹出
            return
        }
            if(mDropDialog == null){
                mDropDialog =
                    CustomDialog(activity, R.style.customDialog, R.layout.dialog)
            }
            Log.i(TAG, "showDropDialog: ${content}")
        if(!mDropDialog!!.isShowing) {
            mDropDialog!!.show()
        }
        var dialog = mDropDialog!!

        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val rightBtn = dialog.findViewById<TextView>(R.id.ok)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_info)
        // The title view is looked up through a different R class and hidden.
        val tvTitle = dialog.findViewById<TextView>(com.obrorex.aitang.R.id.tv_txt_title)
        tvTitle.visibility = View.GONE
        tvContent.text = content
        cancel.text = "取消"
        rightBtn.text = "结束佩戴"
        // With outside touch and back both disabled, only the two buttons close the dialog. Both
        // clear isSpDropDialog, so it is not shown again on resume, and the right button also
        // opens MyDeviceActivity.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        rightBtn.setOnClickListener {
            MyApplication.isSpDropDialog = false
            mDropDialog!!.dismiss()
            startActivity(
                Intent(
                    this.activity,
                    MyDeviceActivity::class.java
                )
            )
        }
        cancel.setOnClickListener {
            MyApplication.isSpDropDialog = false
                mDropDialog!!.dismiss()
            }
    }
    fun closeDropDialog() {
        if (mDropDialog != null && mDropDialog!!.isShowing) {
            mDropDialog!!.dismiss()
        }
        // The field is cleared even when the dialog was not showing, so the next showDropDialog
        // creates a new dialog for the current activity.
        mDropDialog = null
    }


}
