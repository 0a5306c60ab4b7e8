/*
 * Base activity for the app's screens that tracks open activities, keeps text at the default font
 * scale, and prompts the user to end a glucose sensor wear after 15 days. Each instance adds
 * itself to MyApplication.activityList in onCreate and removes itself in onDestroy, and only the
 * last entry in that list shows the no-network or end-wear dialogs. On every resume, checkEndWear
 * reads the login from shared preferences, loads the patient's last unfinished wear and its latest
 * reading, and shows the end-wear dialog if that reading is more than 15 days after the wear
 * started. Confirming runs unBind, which needs a network connection and no unsent readings, then
 * calls the EndWearing presenter; on success it stores the end time, resets the wear status
 * preference, broadcasts the change and disconnects the BLE service. Two receivers feed this flow:
 * one reports network state, and one retries unBind once uploads finish, but only after the user
 * has confirmed.
 */
package com.obrorex.android.bloodsugar.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Display
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.android.tu.loadingdialog.LoadingDailog
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.mvp.presenter.EndWearingPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.EndWearingPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.EndWearingView
import com.obrorex.android.bloodsugar.receiver.NoNetworkShowDialogReceiver
import com.obrorex.android.bloodsugar.receiver.UploadEndBroadcast
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.NetworkUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.jaeger.library.StatusBarUtil
import com.yhao.floatwindow.FloatWindow
import java.text.SimpleDateFormat

/**
 * Subclasses must implement initView; nothing in this class calls it, so each subclass decides
 * when it runs.
 */
abstract class BaseActivity : AppCompatActivity() {
    var mNoNetworkDialogReceiver: NoNetworkShowDialogReceiver? = null
    private var mUploadEndReceiver: UploadEndBroadcast? = null
    private var endWearPresenter: EndWearingPresenter? = null
    /**
     * Set when the user taps OK on the end-wear dialog; the upload-end receiver retries unBind
     * only while this is true, and clears it first so one upload end causes at most one retry.
     */
    private var userClickEndWear: Boolean = false
    /**
     * accessToken and patientId are cached by checkEndWear and reused by unBind, so unBind depends
     * on checkEndWear having run first; it runs on every resume.
     */
    private var accessToken: String? = null
    private var patientId: Int? = null
    /**
     * The last unfinished wear found by checkEndWear; unBind does nothing while it is null.
     */
    private var lastWear: Wear? = null
    private var sgDaoUtils: SgDaoUtils? = null
    private var wearDaoUtils: WearDaoUtils? = null
    var TAGS: String = "BaseActivity"
    var dialog: LoadingDailog? = null

    protected var mColorId: Int = com.obrorex.android.bloodsugar.R.color.colPinkLight
    /**
     * One-shot flag: onResume resets it to true after reading it, so setShow(false) hides the
     * floating window for the next resume only.
     */
    protected var isShow = true

    // Subclasses call setShow(false); its JVM name differs from isShow's own setter.
    @JvmName("setShowFloatWindow")
    protected fun setShow(show: Boolean) { isShow = show }

    protected fun openLight() {
        setWindowBack(1f)
    }

    protected fun closeLight() {
        setWindowBack(0.5f)
    }

    /**
     * Sets the alpha of the whole window: 1 is opaque (openLight), 0.5 is half transparent
     * (closeLight).
     */
    fun setWindowBack(i: Float) {
        val attributes = window.attributes
        attributes.alpha = i
        window.attributes = attributes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order in activityList matters, because showNoNetworkDialog and showEndWearDialog treat
        // the last entry as the activity in front.
        MyApplication.activityList.add(this)
        hideKeyboard()
        // requestWindowFeature must run before content is added, so subclasses should call
        // setContentView only after this super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initStateBar()
        initNoNetworkShowDialogReceiver()
    }

    override fun onStart() {
        Log.d(TAGS, "onStart")
        super.onStart()

    }

    override fun onResume() {
        Log.d(TAGS, "onResume")
        super.onResume()
        if (isShow) {
            if (FloatWindow.get() != null) {
                FloatWindow.get().show()
            }
        }
        isShow = true
        // Runs the 15-day check every time any of these activities comes to the front.
        checkEndWear()
    }

    override fun onPause() {
        Log.d(TAGS, "onPause")
        super.onPause()
        // Hidden on every pause and shown again by the next resume, so the window appears only
        // while an activity of this type is in front.
        if (FloatWindow.get() != null) {
            FloatWindow.get().hide()
        }
    }

    override fun onDestroy() {
        Log.d(TAGS, "onDestroy")
        super.onDestroy()
        // Dialogs are dismissed before the window goes away; each receiver is unregistered only if
        // it was created, and the upload-end one exists only after checkEndWear found an open
        // wear.
        closeGluDialog()
        closeEndWearDialog()
        dismissProgressDialog()
        MyApplication.activityList.remove(this)
        mNoNetworkDialogReceiver?.let { unregisterReceiver(it) }
        mUploadEndReceiver?.let { unregisterReceiver(it) }
    }

    fun showProgressDialog(argText: String) {
        // The dialog is built once with the first text; later calls reuse it, so a different
        // argText has no effect.
        if (dialog == null)
            dialog = LoadingDailog.Builder(this).setMessage(argText).setCancelable(true)
                .setCancelOutside(false).create()
        if (!dialog!!.isShowing)
            dialog!!.show()

    }

    fun dismissProgressDialog() {
        dialog?.dismiss()
    }

    fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (getCurrentFocus() != null)
            inputMethodManager?.hideSoftInputFromWindow(
                this.getCurrentFocus()!!.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
            )
    }

    /**
     * Pins text to the default size whatever the system font scale: when fontScale is not 1, it is
     * reset to 1 and densityDpi to defaultDisplayDensity when that is known, and the configuration is pushed back
     * into these Resources.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null && resources.getConfiguration().fontScale != 1f) {
            resources.getConfiguration().fontScale = 1.0f
            if (defaultDisplayDensity > 0) resources.getConfiguration().densityDpi = defaultDisplayDensity
            // Writing fontScale 1 back into these Resources makes the check above false on later
            // calls, so the update happens once per change of the system scale; for example, a
            // scale of 1.3 becomes 1.0 here.
            resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics())
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the font-scale reset when a configuration change delivered to this activity
        // carries a non-default scale.
        if (newConfig.fontScale != 1f) {
            //非默认值
            getResources()
        }
    }

    /**
     * Computed once per activity by reflection: it fetches the window manager service and asks it
     * for the initial density of the default display; any exception yields -1, which getResources
     * treats as unknown.
     */
    private val defaultDisplayDensity: Int by lazy {
        try {
            val clazz = Class.forName("android.view.WindowManagerGlobal")// hidden API
            val m = clazz.getMethod("getWindowManagerService")
            m.isAccessible = true
            // getWindowManagerService is static, so the receiver passed to invoke is ignored.
            val iwm = m.invoke(clazz)!!
            val getInitialDisplayDensity = iwm.javaClass.getMethod(
                "getInitialDisplayDensity",
                Integer.TYPE
            )
            getInitialDisplayDensity.isAccessible = true
            getInitialDisplayDensity.invoke(iwm, Display.DEFAULT_DISPLAY) as Int
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    private fun initStateBar() {
        if (isNeedLoadStatusBar()) {
            loadStateBar()
        }
    }

    /**
     * Subclasses override loadStateBar or isNeedLoadStatusBar to change or skip the translucent
     * status bar set up in onCreate.
     */
    protected open fun loadStateBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
    }

    protected open fun isNeedLoadStatusBar(): Boolean {
        return true
    }


    private fun setTranslucentStatus(on: Boolean) {
        val win = window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    // 初始化控件
    protected abstract fun initView()

    protected fun setColorId(colorId: Int) {
        mColorId = colorId

    }

    protected fun getColorId(): Int {
        return mColorId
    }


    /**
     * Returns true only when the top activity of the most recent task belongs to another package;
     * an empty task list counts as in front and gives false.
     */
    fun isApplicationBroughtToBackground(context: Context): Boolean {
        val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.getRunningTasks(1)
        if (!tasks.isEmpty()) {
            val topActivity = tasks[0].topActivity
            if (topActivity?.packageName != context.packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 网络断开
     */
    protected open fun networkDisconnect() {}

    /**
     * 网络连接连接中
     */
    protected open fun networkConnecting() {}


    fun showNoNetworkDialog() {
        val currentActivity = MyApplication.activityList[MyApplication.activityList.size - 1]
        if (currentActivity == this) {
            // Subclasses set isShowNoNetworkDialog to false to keep this dialog off their screen.
            if (isShowNoNetworkDialog) {
                showGluDialog("网络无连接，为避免数据丢失以及数据准确性请您连接网络!")
            }
        }
    }

    var mGluDialog: CustomDialog? = null


    /**
     * Both flags default to true; subclasses clear them to opt out of the no-network dialog or the
     * end-wear check.
     */
    protected var isShowNoNetworkDialog = true
    protected var isShowEndWearDialog = true

    fun closeGluDialog() {
        if (mGluDialog != null && mGluDialog!!.isShowing) {
            mGluDialog!!.dismiss()
        }
        // Clearing the reference makes the next showGluDialog build a new dialog.
        mGluDialog = null
    }

    fun showGluDialog(content: String) {
        // Returns early while a dialog is visible, so repeated network broadcasts do not stack
        // dialogs.
        if (mGluDialog != null && mGluDialog!!.isShowing) return

        mGluDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog2)
        mGluDialog!!.show()
        val ok = mGluDialog!!.findViewById(R.id.ok2) as TextView
        val tv_pw = mGluDialog!!.findViewById(R.id.tv_info2) as TextView
        tv_pw.setText(content)
        mGluDialog!!.setCanceledOnTouchOutside(false)
        ok.setOnClickListener { mGluDialog!!.dismiss() }
    }


    fun initNoNetworkShowDialogReceiver() {
        if (mNoNetworkDialogReceiver == null) {
            LogUtil.i("nonetwork", "BaseActivity -> initNoNetworkShowDialogReceiver()..")
            mNoNetworkDialogReceiver = NoNetworkShowDialogReceiver()
            // A true is_show_no_network_dialog extra shows the dialog and a missing one closes it;
            // network_status 1 calls networkConnecting, 2 calls networkDisconnect, and any other
            // value, including the missing default -1, calls neither.
            mNoNetworkDialogReceiver!!.setNoNetworkShowDialogListener { intent ->
                LogUtil.i("nonetwork", "BaseActivity -> initNoNetworkShowDialogReceiver() -> 回调")
                val isShowNoNetworkDialog =
                    intent.getBooleanExtra("is_show_no_network_dialog", false)
                val status = intent.getIntExtra("network_status", -1)
                if (isShowNoNetworkDialog) {
                    showNoNetworkDialog()
                } else {
                    closeGluDialog()
                }

                when (status) {
                    1 -> networkConnecting()
                    2 -> networkDisconnect()
                }
            }
            val filter = IntentFilter()
            filter.addAction("action_no_network")
            // Registered in onCreate and unregistered in onDestroy, so it also receives broadcasts
            // while the activity is in the background.
            registerReceiver(mNoNetworkDialogReceiver!!, filter)
        }
    }

    private fun initUploadEndReceiver() {
        // Created at most once per activity, on the first checkEndWear that finds an open wear.
        if (mUploadEndReceiver == null) {
            mUploadEndReceiver = UploadEndBroadcast()
            mUploadEndReceiver!!.setUploadEndListener(object : UploadEndBroadcast.UploadEndListener {
                override fun onUploadEndDialog() {
                    LogUtil.i("end_wear", "上传完数据回调结束佩戴!")
                    // The retry runs only if the end-wear dialog is on screen, which unBind
                    // arranges by showing it again when readings are still pending.
                    if (mEndWearDialog != null && mEndWearDialog!!.isShowing && userClickEndWear) {
                        userClickEndWear = false
                        unBind()
                    }
                }
            })
            val filter = IntentFilter()
            filter.addAction("action_upload_end")
            registerReceiver(mUploadEndReceiver!!, filter)
        }
    }

    private fun checkEndWear() {
        if (!isShowEndWearDialog) return
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)

        // The defaults 0 and empty string mean no logged-in user, so nothing is checked.
        if (patientId != 0 && !TextUtils.isEmpty(accessToken)) {
            lastWear = getLocalLastWear(this, patientId!!)
            if (lastWear != null) {
                initUploadEndReceiver()
                val lastSg = getLocalLastSg(this, lastWear!!.wearFlag, patientId!!)
                // compareTime is the wear start plus 15 days; the comparison is on parsed
                // milliseconds and strictly greater, so a reading exactly 15 days after the start
                // does not trigger the dialog but one a second later does.
                val compareTime = DateUtils.addDateDay(lastWear!!.startTime, 15)
                if (lastSg != null && sdf.parse(lastSg.onlineDateTime).time > sdf.parse(compareTime).time) {
                    showEndWearDialog()
                }
            }
        }
    }


    /**
     * Both onlineDateTime and the DateUtils result must match this pattern, or parse throws a
     * ParseException.
     */
    private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


    /**
     * The Sg DAO is created lazily and shared by getLocalLastSg and getUploadSg.
     */
    private fun getLocalLastSg(context: Context, wearFlag: Long, patientId: Int): Sg? {
        if (sgDaoUtils == null) sgDaoUtils =
            SgDaoUtils(context)
        return sgDaoUtils!!.queryLastSgByPatientId(patientId, wearFlag)
    }

    private fun getUploadSg(context: Context): List<Sg> {
        if (sgDaoUtils == null) sgDaoUtils =
            SgDaoUtils(context)
        return sgDaoUtils!!.queryNoSuccess()
    }


    /**
     * The Wear DAO is created lazily with this activity and shared with updateWear.
     */
    private fun getLocalLastWear(context: Context, patientId: Int): Wear? {
        if (wearDaoUtils == null) wearDaoUtils =
            WearDaoUtils(this@BaseActivity)
        return wearDaoUtils!!.queryLastNotFinishWearByPatientId(patientId)
    }


    private fun updateWear(wear: Wear, context: Context): Boolean {
        if (wearDaoUtils == null) wearDaoUtils =
            WearDaoUtils(this@BaseActivity)
        return wearDaoUtils!!.updatewear(wear)
    }

    var mEndWearDialog: CustomDialog? = null

    fun closeEndWearDialog() {
        if (mEndWearDialog != null && mEndWearDialog!!.isShowing) {
            mEndWearDialog!!.dismiss()
        }
        mEndWearDialog = null
    }

    /**
     * Reuses an existing dialog, sizes it to 550 by 320 dp converted to pixels, gives it a
     * transparent background, and makes it non-cancelable so only OK closes it.
     */
    fun showEndWearDialog(content: String, title: String) {
        if (mEndWearDialog != null && mEndWearDialog!!.isShowing) return
        if (mEndWearDialog == null) mEndWearDialog =
            CustomDialog(this, R.style.customDialog, R.layout.dialog2)
        val window = mEndWearDialog!!.window
        val windowManager = window!!.attributes
        windowManager.width = AppUtils.dip2px(this, 550f)
        windowManager.height = AppUtils.dip2px(this, 320f)
        mEndWearDialog!!.window!!.attributes = windowManager
        mEndWearDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        if (mEndWearDialog != null && !mEndWearDialog!!.isShowing) mEndWearDialog!!.show()

        val ok = mEndWearDialog!!.findViewById(R.id.ok2) as TextView
        val tv_pw = mEndWearDialog!!.findViewById(R.id.tv_info2) as TextView
        val tv_title = mEndWearDialog!!.findViewById(com.obrorex.aitang.R.id.tv_txt_title) as TextView
        tv_pw.text = content
        tv_title.text = title
        mEndWearDialog!!.setCanceledOnTouchOutside(false)
        mEndWearDialog!!.setCancelable(false)
        // unBind either finishes the wear or shows this dialog again, so the user stays on it
        // until ending succeeds.
        ok.setOnClickListener {
            userClickEndWear = true
            mEndWearDialog!!.dismiss()
            unBind()
        }
    }

    fun showEndWearDialog() {
        // Guards calls that arrive from presenter callbacks after the activity was destroyed.
        if (isDestroyed) return
        val currentActivity = MyApplication.activityList[MyApplication.activityList.size - 1]
        if (currentActivity == this) {
            showEndWearDialog("已佩戴15天，请点击“确认”结束佩戴，并摘下发射器!", "结束佩戴")
        }
    }

    private fun unBind() {
        // Without a network, the dialog is shown again and the user must retry.
        if (!NetworkUtil.CheckNetworkConnected()) {
            ToastUtil.ShowToast(resources.getString(R.string.noNetwork))
            showEndWearDialog()
            return
        }
        val uploadSgs = getUploadSg(this)
        // While readings are still unsent, the dialog stays up; the upload-end broadcast later
        // retries unBind because userClickEndWear is set.
        if (uploadSgs.isNotEmpty()) {
            ToastUtil.ShowToast("数据上传中，请稍候")
            showEndWearDialog()
            return
        }

        if (lastWear != null) {

            // The end time sent and stored is the start plus 15 days, not the current time.
            val endTime = DateUtils.addDateDay(lastWear!!.startTime, 15)
            // The presenter and its callbacks are created on the first unBind and reused by later
            // calls.
            if (endWearPresenter == null) {
                endWearPresenter = EndWearingPresenterImpl(object : EndWearingView {
                    override fun endWearingViewSuccess(result: CommNoDataEntity) {
                        dismissProgressDialog()
                        // A result code of 0 means success; any other code shows the server
                        // message, or a default text when it is empty, and offers the dialog
                        // again.
                        if (result.code == 0) {

                            closeEndWearDialog()
                            lastWear!!.endTime = endTime
                            updateWear(lastWear!!, this@BaseActivity)
                            ToastUtil.ShowToast("结束佩戴成功！")
                            // After the local wear row gets its end time, the status preference is
                            // reset and other components are told by broadcast before the BLE
                            // service is disconnected and unbound.
                            SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.NO_WEAR)
                            postBroadcast()
                            if (MyApplication.mBleService != null) {
                                MyApplication.mBleService!!.disconnect()
                                MyApplication.unBindBleService()
                            }
                            return
                        } else {
                            if (TextUtils.isEmpty(result.message)) {
                                ToastUtil.ShowToast("结束佩戴失败，请重试！")
                            } else {
                                ToastUtil.ShowToast(result.message)
                            }
                            showEndWearDialog()
                        }
                    }

                    override fun endWearingViewFailed(message: String?) {
                        dismissProgressDialog()
                        showEndWearDialog()
                        if (!TextUtils.isEmpty(message)) ToastUtil.ShowToast(message!!)
                    }

                })
            }
            showProgressDialog("请稍候...")
            // Relies on checkEndWear having set accessToken and patientId, and sends the wear flag
            // as a string.
            endWearPresenter!!.EndWearing(accessToken!!, lastWear!!.mac, lastWear!!.sn, lastWear!!.wearFlag.toString(), patientId!!, endTime)
        }
    }

    /**
     * Sends action_change_wear_status with no extras; receivers registered for that action update
     * their wear state.
     */
    private fun postBroadcast() {
        LogUtil.i("BaseActivity", "发送结束佩戴修改状态")
        val intent = Intent()
        intent.action = "action_change_wear_status"
        sendBroadcast(intent)
    }

}
