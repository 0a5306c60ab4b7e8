/*
 * Hosts a five-tab home screen and an app update check. Tab clicks and a "CHANGE" broadcast both
 * go through setTabSelection, which hides every fragment already created and then adds or shows
 * the one for the chosen tab in a single transaction, so each fragment is built once and kept. On
 * start it gets a device id, asking for READ_PHONE_STATE first where needed, and passes it through
 * the hanler Handler to JPush as an alias. Every onResume reads the installed version, fetches the
 * latest version from the server and compares them; when the server's is newer, an optional or
 * forced update dialog opens the download URL. A static listener is told each time the screen is
 * resumed or paused.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import butterknife.ButterKnife
import butterknife.OnClick
import cn.jpush.android.api.JPushInterface
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.fragment.CommonSenseOfPatientsFragment
import com.obrorex.android.bloodsugar.fragment.HomePagerNoWearFragment
import com.obrorex.android.bloodsugar.fragment.tmp.HistoricalRecordsFragment
import com.obrorex.android.bloodsugar.fragment.tmp.HomePagerFragment
import com.obrorex.android.bloodsugar.fragment.tmp.MyFragment
import com.obrorex.android.bloodsugar.fragment.tmp.ReferenceMarkRecordFragment
import com.obrorex.android.bloodsugar.mvp.api.RetrofitService
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.ChangeFragmentBroadcast
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.view.CustomDialog
import com.zhy.autolayout.AutoRelativeLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Receives tab-change broadcasts through ChangeFragmentBroadcast.ChangeListener; registration
 * happens in initView and removal in onDestroy.
 */
class HomePager2Activity : BaseActivity(), ChangeFragmentBroadcast.ChangeListener {

    /**
     * Download address from the latest server response; it is read only after getNetVersion has
     * set it, when the user taps the dialog button.
     */
    lateinit var updateUrl: String
    var customDialog: CustomDialog? = null
    /**
     * newVersionName comes from the server and oldVersionName from the installed package; both
     * must be set before versionParser runs, which checkUpdate's call order ensures for the old
     * one.
     */
    lateinit var newVersionName: String
    lateinit var oldVersionName: String
    /**
     * Taken from the server's forced-update flag; true selects showDialogQ, which has no dismiss
     * button.
     */
    var isQiangzhi = false
    /**
     * Time of the last back press that showed the exit hint, in milliseconds; 0 makes the first
     * press always show the hint.
     */
    private var mExitTime: Long = 0
    var isExit = false
    /**
     * Written only by versionParser; getNetVersion reads it right after isVersionEqual to decide
     * whether to show a dialog.
     */
    var isNeedUpdate = false

    /**
     * Guards unregisterReceiver in onDestroy, because unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    var isRegisterBroad = false
    /**
     * The broadcast action the receiver filters on; a broadcast with this action reaches change().
     */
    var ACTION = "CHANGE"
    /**
     * Read from the launching intent and passed unchanged to HomePagerFragment as an argument; it
     * defaults to 0.
     */
    var whichPager: Int? = null
    var fm: FragmentManager? = null
    /**
     * Chooses the fragment for tab 1: true gives HomePagerFragment, false gives
     * HomePagerNoWearFragment.
     */
    var wearYorN: Boolean? = true
    /**
     * Each tab fragment stays null until its tab is first opened, and is kept afterwards so later
     * visits only show it again.
     */
    var homePagerFragment: HomePagerFragment? = null
    var homePagerNoWearFragment: HomePagerNoWearFragment? = null
    var historicalRecordsFragment: HistoricalRecordsFragment? = null
    var referenceMarkRecordFragment: ReferenceMarkRecordFragment? = null
    var myFragment: MyFragment? = null
    var commonSenseOfPatientsFragment: CommonSenseOfPatientsFragment? = null
    /**
     * Passed with whichPager as an argument, but only to HomePagerFragment.
     */
    var newSg: String? = null
    val changeBroadcast = ChangeFragmentBroadcast()

    /**
     * The listener is static, so it is shared by every instance of this activity and outlives any
     * one of them until it is replaced.
     */
    companion object {

        var callBackListener: CallBackListener? = null

        fun setJJCallBackListener(backListener: CallBackListener?) {
            callBackListener = backListener
        }
    }

    /**
     * A "CHANGE" broadcast switches tab 1 to the no-wear page. If HomePagerFragment was already
     * added, it stays in the manager, hidden, while HomePagerNoWearFragment is added or shown in
     * its place.
     */
    override fun change(context: Context, intent: Intent) {
        wearYorN = false
        setTabSelection(1)

    }

    /**
     * Gets a device id and posts it to hanler for JPush alias binding. On API 23 and up,
     * READ_PHONE_STATE is checked at run time; if it is missing, a request with code 1 is made and
     * onRequestPermissionsResult finishes the job. On older versions the permission is granted at
     * install, so the id is read at once. Phones read it from TelephonyManager and tablets from
     * AppUtils.
     */
    fun requestPermission() {
        val appPermission = Manifest.permission.READ_PHONE_STATE
        val deviceId: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this@HomePager2Activity, appPermission) == PackageManager.PERMISSION_GRANTED) {
                if (!AppUtils.isTablet(this@HomePager2Activity)) {
                    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    deviceId = tm.deviceId
                } else {
                    deviceId = AppUtils.getDeviceId(this@HomePager2Activity)
                }
                // Binding is posted as a message instead of called directly, so
                // JPushInterface.setAlias runs later on the main looper inside hanler.
                hanler.sendMessage(hanler.obtainMessage(Constant.BIND_JPUSH_ALIAS_SEQUEN, deviceId))
            } else {
                val perms = arrayOf(appPermission)
                ActivityCompat.requestPermissions(this, perms, 1)
            }
        } else {
            if (!AppUtils.isTablet(this@HomePager2Activity)) {
                val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                deviceId = tm.deviceId
            } else {
                deviceId = AppUtils.getDeviceId(this@HomePager2Activity)
            }
            hanler.sendMessage(hanler.obtainMessage(Constant.BIND_JPUSH_ALIAS_SEQUEN, deviceId))
        }

    }



    /**
     * setContentView must come first, because ButterKnife.bind wires the tab click handlers and
     * initView looks up views in that layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_pager2)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
        requestPermission()
    }

    /**
     * Sets the listener before registering, so no "CHANGE" broadcast can arrive while change() is
     * still unset on the receiver.
     */
    private fun registBroadcast(){
        val filter = IntentFilter()
        filter.addAction(ACTION)
        changeBroadcast.setListener(this)
        registerReceiver(changeBroadcast,filter)
        isRegisterBroad=true
    }

    /**
     * fm must be set before setTabSelection, which dereferences it with !!. wearYorN falls back to
     * false when the intent has no extra, so a plain launch shows the no-wear page on tab 1.
     */
    override fun initView() {
        registBroadcast()
        fm = supportFragmentManager
        val intent = intent
        whichPager = intent.getIntExtra("whichPager", 0)
        newSg = intent.getStringExtra("newSg")
        wearYorN = intent.getBooleanExtra("wearYorN", false)
        setTabSelection(1)
    }

    @OnClick(R.id.rl_hp_one, R.id.rl_hp_two, R.id.rl_hp_three, R.id.rl_hp_four, R.id.rl_hp_five)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.rl_hp_one -> setTabSelection(1)
            R.id.rl_hp_two -> setTabSelection(2)
            R.id.rl_hp_three -> setTabSelection(3)
            R.id.rl_hp_four -> setTabSelection(4)
            R.id.rl_hp_five -> setTabSelection(5)
        }
    }

    /**
     * Hides every fragment already created, then adds the chosen tab's fragment on its first visit
     * or shows it on later visits, all in one transaction. Tabs 3 and 4 show the title bar with
     * their own title text; tabs 1, 2 and 5 hide it.
     */
    fun setTabSelection(index: Int) {
        // fm is non-null only after initView has run.
        val transaction = fm!!.beginTransaction() // 开启一个Fragment事务

        hideFragments(transaction)
        when (index) {
            1 -> {
                val ar_home_title = findViewById<AutoRelativeLayout>(R.id.ar_home_title)
                ar_home_title.visibility = View.GONE
                // Only the last five flags are used; for tab 1 they select the first tab label.
                setlected(true, false, false, false, false, true, false, false, false, false)
                // Arguments are attached only when the fragment is created, so later changes to
                // whichPager or newSg never reach an existing HomePagerFragment.
                if (wearYorN!!) {
                    if (homePagerFragment == null) {
                        homePagerFragment = HomePagerFragment()
                        val bundle = Bundle()
                        bundle.putInt("whichPager", whichPager!!)
                        bundle.putString("newSg", newSg)
                        homePagerFragment!!.arguments = bundle
                        transaction.add(R.id.framelayout, homePagerFragment!!)
                    } else {
                        transaction.show(homePagerFragment!!)
                    }
                } else {
                    if (homePagerNoWearFragment == null) {
                        homePagerNoWearFragment = HomePagerNoWearFragment()
                        transaction.add(R.id.framelayout, homePagerNoWearFragment!!)
                    } else {
                        transaction.show(homePagerNoWearFragment!!)
                    }
                }


            }
            2 -> {
                findViewById<AutoRelativeLayout>(R.id.ar_home_title).visibility = View.GONE
                setlected(false, true, false, false, false, false, true, false, false, false)
                if (historicalRecordsFragment == null) {

                    historicalRecordsFragment = HistoricalRecordsFragment()
                    transaction.add(R.id.framelayout, historicalRecordsFragment!!)
                } else {
                    transaction.show(historicalRecordsFragment!!)
                }
            }
            3 -> {
                findViewById<AutoRelativeLayout>(R.id.ar_home_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_home_title).text = "事件记录"
                setlected(false, false, true, false, false, false, false, true, false, false)
                if (referenceMarkRecordFragment == null) {
                    referenceMarkRecordFragment = ReferenceMarkRecordFragment()
                    transaction.add(R.id.framelayout, referenceMarkRecordFragment!!)
                } else {
                    transaction.show(referenceMarkRecordFragment!!)
                }
            }
            4 -> {
                findViewById<AutoRelativeLayout>(R.id.ar_home_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_home_title).text = "患者常识"
                setlected(false, false, false, true, false, false, false, false, true, false)
                if (commonSenseOfPatientsFragment == null) {
                    commonSenseOfPatientsFragment = CommonSenseOfPatientsFragment()
                    transaction.add(R.id.framelayout, commonSenseOfPatientsFragment!!)
                } else {
                    transaction.show(commonSenseOfPatientsFragment!!)
                }

            }
            5 -> {
                findViewById<AutoRelativeLayout>(R.id.ar_home_title).visibility = View.GONE
                setlected(false, false, false, false, true, false, false, false, false, true)
                if (myFragment == null) {
                    myFragment = MyFragment()
                    transaction.add(R.id.framelayout, myFragment!!)
                } else {
                    transaction.show(myFragment!!)
                }

            }
        }

        // Unlike commit(), commitAllowingStateLoss does not throw when the activity's state is
        // already saved, as can happen when a broadcast arrives in the background.
        transaction.commitAllowingStateLoss() // 提交
    }

    /**
     * Handles the answer to the request with code 1 made in requestPermission. Only the first
     * entry is checked, because only READ_PHONE_STATE was requested. When it is granted, the
     * device id is read in the same way as in requestPermission and posted to hanler for alias
     * binding; when it is denied, a toast asks the user to turn the permission on in settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val deviceId: String
        when (requestCode) {
            1 -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == Manifest.permission.READ_PHONE_STATE) {
                if (!AppUtils.isTablet(this@HomePager2Activity)) {
                    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    deviceId = tm.deviceId
                } else {
                    deviceId = AppUtils.getDeviceId(this@HomePager2Activity)
                }
                hanler.sendMessage(hanler.obtainMessage(Constant.BIND_JPUSH_ALIAS_SEQUEN, deviceId))
            } else {
                Toast.makeText(this, "读取电话状态权限被拒绝，请到设置中打开相关权限", Toast.LENGTH_SHORT).show()

            }
            else -> {
            }
        }
    }

    /**
     * Marks exactly one bottom label as selected via t1 to t5; the i1 to i5 arguments are not
     * read.
     */
    fun setlected(i1: Boolean, i2: Boolean, i3: Boolean, i4: Boolean, i5: Boolean, t1: Boolean, t2: Boolean, t3: Boolean, t4: Boolean, t5: Boolean) {
        findViewById<TextView>(R.id.tv_hp_one).isSelected = t1
        findViewById<TextView>(R.id.tv_hp_two).isSelected = t2
        findViewById<TextView>(R.id.tv_hp_three).isSelected = t3
        findViewById<TextView>(R.id.tv_hp_four).isSelected = t4
        findViewById<TextView>(R.id.tv_hp_five).isSelected = t5
    }

    /**
     * Fragments that are still null were never added, so only created ones are hidden.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (homePagerFragment != null) {
            transaction.hide(homePagerFragment!!)
        }
        if (homePagerNoWearFragment != null) {
            transaction.hide(homePagerNoWearFragment!!)
        }
        if (historicalRecordsFragment != null) {
            transaction.hide(historicalRecordsFragment!!)
        }
        if (referenceMarkRecordFragment != null) {
            transaction.hide(referenceMarkRecordFragment!!)
        }
        if (commonSenseOfPatientsFragment != null) {
            transaction.hide(commonSenseOfPatientsFragment!!)
        }
        if (myFragment != null) {
            transaction.hide(myFragment!!)
        }
    }

    /**
     * Double-back to exit. A press more than 2000 ms after the last hint shows the hint again and
     * stores the time. A press within 2000 ms exits: for example, presses at 10000 and 11500 exit,
     * while presses at 10000 and 12500 just show the hint twice. Returning true consumes the back
     * key, so the default finish never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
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
     * Resets isExit when a message with what 0 arrives.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == 0) {

                isExit = false
            }

        }
    }

    /**
     * Dismisses any update dialog so it does not outlive the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
        if(isRegisterBroad){
            unregisterReceiver(changeBroadcast)
        }
    }

    /**
     * The update check runs on every resume, so a pending update dialog reappears each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        checkUpdate()
        if (callBackListener != null) {
            callBackListener!!.showOrHidden(true)
        }
    }

    /**
     * Paired with onResume: the static listener gets false on pause and true on resume.
     */
    override fun onPause() {
        super.onPause()
        if (callBackListener != null) {
            callBackListener!!.showOrHidden(false)
        }
    }

    /**
     * getRecentVersion runs synchronously before the network call is started, so oldVersionName is
     * set before the asynchronous response compares against it.
     */
    fun checkUpdate() {
        getRecentVersion()
        getNetVersion()
    }

    /**
     * 获取当前客户端版本信息
     */
    fun getRecentVersion() {
        // NameNotFoundException is only logged, which leaves oldVersionName unset.
        val manager = packageManager
        var info: PackageInfo? = null
        try {
            info = manager.getPackageInfo(packageName, 0)
            oldVersionName = info!!.versionName
            SharePreferUtil.putString("oldVersionName", oldVersionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Runs JPush calls on the main looper. The what code picks alias or tag binding, and the same
     * code is passed to JPush as the sequence number. Tag messages must carry a Set<String> in
     * obj.
     */
    var hanler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                Constant.BIND_JPUSH_ALIAS_SEQUEN -> JPushInterface.setAlias(applicationContext, Constant.BIND_JPUSH_ALIAS_SEQUEN, msg.obj.toString())

                Constant.BIND_JPUSH_TAG_SEQUEN -> JPushInterface.setTags(applicationContext, Constant.BIND_JPUSH_TAG_SEQUEN, msg.obj as Set<String>)

                else -> Log.e("error", "Unhandled msg-" + msg.what)
            }

        }
    }

    /**
     * Asks the server for the latest version on an IO thread and handles the reply on the main
     * thread. A reply counts only if its message contains "OK". If no dialog exists, a forced or
     * optional one is created; if a dialog was kept from an earlier check, it is shown again.
     * Errors are only logged.
     */
    private fun getNetVersion() {
        val apiService = RetrofitUtils.getService(Constant.REQUEST_BASE_URL, RetrofitService::class.java)
        apiService.LoadLatestVersion(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateVersionEntity ->

                if (updateVersionEntity != null) {
                    val message = updateVersionEntity.message
                    if (message.contains("OK")) {
                        newVersionName = updateVersionEntity.data.versionNumber
                        isQiangzhi = updateVersionEntity.data.isIsForcedUpdate
                        SharePreferUtil.putString("newVersionName", newVersionName)
                        updateUrl = updateVersionEntity.data.versionUrl
                        // Sets isNeedUpdate through versionParser when the names differ, and must
                        // run before the check below.
                        isVersionEqual()
                        if (isNeedUpdate) {

                            if (customDialog == null) {
                                if (isQiangzhi) {
                                    showDialogQ()
                                } else {
                                    showDialog()
                                }
                            } else {
                                customDialog!!.show()
                            }

                        }
                    }
                }
            }, { throwable -> Log.e("gjj", "==" + throwable.message) })

    }

    /**
     * Dismisses the dialog if it is showing and drops the reference, so the next check builds a
     * new one.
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
     * Optional update dialog. Returns early if a dialog is already showing, so repeated checks do
     * not stack dialogs. Cancel only dismisses it, and the dialog object is kept for getNetVersion
     * to show again later.
     */
    fun showDialog() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                return
            }
        }
        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog)
        customDialog!!.show()
        val cancel = customDialog!!.findViewById<View>(R.id.cancel) as TextView
        val ok = customDialog!!.findViewById<View>(R.id.ok) as TextView
        (customDialog!!.findViewById<View>(R.id.tv_info) as TextView).text = "已有新版本是否更新?"
        ok.setOnClickListener { startWebsite() }
        cancel.setOnClickListener { customDialog!!.dismiss() }
    }

    /**
     * Forced update dialog. It has a single button that opens the download page, and touches
     * outside it do not close it.
     */
    fun showDialogQ() {
        if (customDialog != null) {
            if (customDialog!!.isShowing) {
                return
            }
        }
        customDialog = CustomDialog(this, R.style.customDialog, R.layout.dialog2)
        customDialog!!.show()
        val cancel = customDialog!!.findViewById<View>(R.id.ok2) as TextView
        (customDialog!!.findViewById<View>(R.id.tv_info2) as TextView).setText("前去更新最新版本")
        customDialog!!.setCanceledOnTouchOutside(false)
        cancel.setOnClickListener { startWebsite() }
    }

    /**
     * Opens updateUrl with an ACTION_VIEW intent, so the system sends it to whichever app handles
     * that URI, normally a browser.
     */
    private fun startWebsite() {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val content_url = Uri.parse(updateUrl)
        intent.data = content_url
        startActivity(intent)
    }

    /**
     * 判断新旧版本是否一致
     */
    private fun isVersionEqual() {
        if (newVersionName != null && oldVersionName != null && updateUrl != null) {
            if (newVersionName == oldVersionName) {
                Log.e("aaa", "版本一致，无事发生")
                SharePreferUtil.putBoolean("isNeedUpdate", false)
                customDialog?.dismiss()
                return
            } else {
                versionParser()
            }
        } else {
            Log.e("aaa", "网络错误,拿不到更新")
            SharePreferUtil.putBoolean("isNeedUpdate", false)
            return
        }
    }

    /**
     * Removes the dots and pads the result to four digits before comparing as integers. For
     * example, "1.2.5" becomes "125" and then 1250, and "1.2" becomes "12" and then 1200; 1250 >
     * 1200 sets isNeedUpdate to true. Strings already four or more digits long are not padded, and
     * any non-digit character left after removing dots makes Integer.parseInt throw
     * NumberFormatException.
     */
    private fun versionParser() {
        var version1 = newVersionName.replace(".", "")
        var version2 = oldVersionName.replace(".", "")
        if (version1.length == 2) {
            version1 += "00"
        } else if (version1.length == 3) {
            version1 += "0"
        }

        if (version2.length == 2) {
            version2 += "00"
        } else if (version2.length == 3) {
            version2 += "0"
        }
        val newV = Integer.parseInt(version1)
        val OLDV = Integer.parseInt(version2)
        if (newV > OLDV) {
            isNeedUpdate = true
        } else {
            isNeedUpdate = false
        }
        SharePreferUtil.putBoolean("isNeedUpdate", isNeedUpdate)
    }



    /**
     * Implemented outside this activity and set through setJJCallBackListener; showOrHidden
     * receives true in onResume and false in onPause.
     */
    interface CallBackListener {
        fun showOrHidden(isShow: Boolean)
    }
}
