/*
 * Runs a patient's chat with a doctor over the Hyphenate EMClient service inside an
 * EaseChatFragment, and reports chat activity to the server through DoChatPresenter. On start it
 * reads the doctor's details from the Intent and the user's account and token from
 * SharePreferUtil, then forces a disconnect through HxDisconnectPresenter. Either disconnect
 * result leads to a Hyphenate login, which then adds the chat fragment. The fragment calls back
 * through IParentActivity, and those callbacks track whether the last message was the user's own.
 * Leaving goes through confirmQuit: when the last message was not the user's, a doChat(0) request
 * is sent first, and the exit resumes only in doChatViewSuccess.
 */
package com.obrorex.android.bloodsugar.activity.im

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import butterknife.ButterKnife
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.JPushClickActivity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.mvp.presenter.DoChatPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.DoChatPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.HxDisconnectPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.HxDisconnectPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.DoChatView
import com.obrorex.android.bloodsugar.mvp.view.HxDisconnectView
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.OSUtils
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.ui.EaseChatFragment
import com.hyphenate.easeui.ui.EaseChatFragment.IParentActivity
import com.hyphenate.easeui.utils.EaseUserUtils
import kotlinx.coroutines.Job

/**
 * 聊天页面
 */
class ChatActivity : PermissionActivity(), DoChatView, HxDisconnectView, IParentActivity {

    /**
     * Created lazily and reused by the permission results; it is added to the layout only in
     * startChat.
     */
    private val mChatFragment by lazy { EaseChatFragment(this) }
    /**
     * Same value as Activity.RESULT_OK; it is set as the result in onDestroy.
     */
    val RESP_CODE_SUCCESS = -1
    val ET_FINISH = 0
    val ET_DESTROY = 1
    /**
     * Records which exit path confirmQuit interrupted, ET_FINISH for back or close and ET_DESTROY
     * for onDestroy, so checkIfContinueExit can resume it.
     */
    private var exitType = ET_FINISH
    val TAG = "ChatActivity"

    //doChat接口
    val doChatPresenter: DoChatPresenter by lazy {
        DoChatPresenterImpl(this)
    }

    private val job = Job()
    var patientId: Int? = null
    var accessToken: String? = null
    var hxAccount: String? = null
    var doctorHxAccount: String? = null
    var doctorFullName: String? = null
    var doctorId: Int? = null
    var doctorAvatar: String? = null
    var hxDisconnectPresenter: HxDisconnectPresenter? = null     //环信下线Presenter
    var isLogout = false   //是否退出登录

    /**
     * Stays true from the moment confirmQuit sends doChat until the server answers, so further
     * exit attempts during that time return false and send nothing.
     */
    private var isExiting = false   //是否正在退出
    /**
     * True after the user sends a message or after an exit doChat succeeds, and false once
     * onMessageReceive reports new messages; while true, confirmQuit lets the activity close at
     * once.
     */
    private var isLastMessageMyself = false
    /**
     * Set only after EMClient login succeeds and cleared before logout, so logoutHx runs at most
     * once per login.
     */
    private var isHxLogin = false
    private var mBackMsgReceiver: BroadcastReceiver? = null    // 新消息推送广播
    /**
     * Pre-incremented on each broadcast, so the notifications get ids 1, 2, 3 and so on.
     */
    private var mBackMsgReceiveNotifyId = 0
    /**
     * Prevents registering twice and lets onDestroy unregister only a receiver that was
     * registered.
     */
    private var mRegBroFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)
        initView()
    }

    override fun initView() {
        //接收相关信息
        doctorHxAccount = intent.getStringExtra("userId")
        doctorFullName = intent.getStringExtra("bind_doctor_fullname")
        doctorAvatar = intent.getStringExtra("bind_avatar")
        doctorId = intent.getIntExtra("bind_doctorId", 0)
        hxAccount = SharePreferUtil.getString("hx_account", "")
        accessToken = SharePreferUtil.getString("accessToken", "")
        patientId = SharePreferUtil.getInt("patientId", 0)
        // With no stored Hyphenate account only a dialog is shown and no login or fragment
        // follows, but the broadcast receiver is still registered.
        if (TextUtils.isEmpty(hxAccount)) {
            AlertDialog.Builder(this).setTitle(getString(R.string.app_name)).setMessage("聊天启动失败，请稍后再试").setNegativeButton("确定", null).setCancelable(true).show()
        } else {
            disconnectHx()//先，与环信服务端断开连接，当回调onSuccess时，重连环信服务端
        }
        registerBroadcastReceiver()
    }

    /**
     * 注册NotificationReceiver
     */
    private fun registerBroadcastReceiver() {
        mBackMsgReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // 在这里可以做增加消息 、通知振动等操作
                LogUtil.i(TAG, "receive broadcast, need show NotifyMsg...")
                val title = context.getString(R.string.app_name)
                OSUtils.showNotifyMessage(MyApplication.mContext, JPushClickActivity::class.java, "您有一条新消息", "", ++mBackMsgReceiveNotifyId, title, R.mipmap.ic_launcher_identy, "com.obrorex.android.bloodsugar.channel1")
            }
        }
        //注册新消息广播接收器
        if (!mRegBroFlag) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.glu.gludoctor.action.receive_im_msg_back")
            registerReceiver(mBackMsgReceiver, intentFilter)
            mRegBroFlag = true
        }
    }

    private fun requestDoChat(isSend: Int) {
        // Requires accessToken, hxAccount and doctorHxAccount to be non-null, because each !!
        // throws on null; doctorId and patientId always hold a value since they are read with 0
        // defaults. isSend is 1 after a sent message and 0 on exit.
        doChatPresenter.dochat(this.accessToken!!, this.doctorId!!, this.hxAccount!!, isSend, this.patientId!!, this.doctorHxAccount!!)
    }

    override fun doChatViewSuccess(result: CommNoDataEntity) {
        checkIfContinueExit()
    }

    override fun doChatViewFailed(message: String?) {
        LogUtil.i(TAG, "doChat请求失败")
        // Clearing isExiting lets the next exit attempt send doChat again; the activity closes
        // here only when the Hyphenate login never succeeded.
        isExiting = false

        if (!isHxLogin) { //未登录环信
            finish()
        }
    }

    /*
    *   断开环信链接
    * */
    private fun disconnectHx() {
        if (hxDisconnectPresenter == null)
            hxDisconnectPresenter = HxDisconnectPresenterImpl(this)
        hxDisconnectPresenter!!.disconnectIMUser(this.accessToken!!, this.hxAccount!!)
    }

    /*
    * 断开环信回调，用于重连环信
    * 环信断开成功 则 与环信服务端重连链接
    * */
    override fun hxDisconnectViewSuccess(result: CommNoDataEntity) {
        LogUtil.i(TAG, "环信下线成功")
        // Both disconnect outcomes branch the same way: log in for a normal chat start, or log out
        // when isLogout is set.
        if (!isLogout) {//非退出登陆
            loginHx()
        } else {
            logoutHx()
        }
    }

    /*
    *   环信断开失败，也发起连接
    * */
    override fun hxDisconnectViewFailed(message: String?) {
        LogUtil.i(TAG, "环信下线失败")
        if (!isLogout) {//非退出登陆
            loginHx()
        } else {
            logoutHx()
        }
    }


    override fun onDestroy() {
        job.cancel()
        setResult(RESP_CODE_SUCCESS)
        // The Hyphenate session is closed before confirmQuit, which may still send a final
        // doChat(0) when the last message was not the user's and no exit is pending.
        logoutHx()
        confirmQuit(ET_DESTROY)
        if (mRegBroFlag) {
            if (mBackMsgReceiver != null) {
                unregisterReceiver(mBackMsgReceiver)
                mRegBroFlag = false
            }
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 10 continues a camera capture and 20 a local picture pick, once
        // PermissionActivity.isPermissionsResultOk accepts the result.
        when (requestCode) {
            10 -> {
                if (PermissionActivity.isPermissionsResultOk(permissions, grantResults)) {
                    mChatFragment.selectPicFromCamera()
                }
            }
            20 -> {
                if (PermissionActivity.isPermissionsResultOk(permissions, grantResults)) {
                    mChatFragment.selectPicFromLocal()
                }
            }
        }
    }

    private fun loginHx() {
        // After a successful login the dialog stays up until the fragment reports onViewCreated;
        // on a login error it is dismissed at once.
        showProgressDialog("请等待...")
        Log.i(TAG, "loginHx: id=$hxAccount")
        // The Hyphenate account name is passed as both the user name and the password.
        EMClient.getInstance().login(hxAccount, hxAccount, object : EMCallBack {
            override fun onSuccess() {
                Log.i(TAG, "HX login success!")
                isHxLogin = true
                // startChat is posted to the UI thread because it commits a fragment transaction.
                runOnUiThread(::startChat)
            }

            override fun onError(i: Int, s: String) {
                dismissProgressDialog()
                Log.i(TAG, "login ERROR! code=$i,$s, force open chat window!!!")
                ToastUtil.ShowToast("请求失败 $s")
            }

            override fun onProgress(i: Int, s: String) {
                Log.i(TAG, "login onProgress! code=$i,$s")
            }
        })
    }

    private fun logoutHx() {
        // Returns early unless logged in, and the flag is cleared before the async call, so
        // repeated calls from the disconnect callbacks and onDestroy log out only once.
        if (!isHxLogin) {
            return
        }
        isHxLogin = false
        EMClient.getInstance().logout(false, object : EMCallBack {
            override fun onSuccess() {
                Log.i(TAG, "logoutHx success!")
            }

            override fun onError(i: Int, s: String) {
                Log.i(TAG, "logoutHx ERROR! code=$i,$s")
            }

            override fun onProgress(i: Int, s: String) {
                Log.i(TAG, "logoutHx onProgress! code=$i,$s")
            }
        })
    }

    private fun startChat() {
        Log.i(TAG, "startChat: otherId=$doctorHxAccount")
        val bundle = Bundle()
        bundle.putString("userId", doctorHxAccount)
        bundle.putString("displayName", doctorFullName)
        bundle.putInt("chatType", 1)

        val nickName = SharePreferUtil.getString("nickName", "") ?: ""
        if (nickName.isEmpty()) {
            var fullName = SharePreferUtil.getString("fullName", "")
        }
        //绑定对话双方的nickName和头像
        var fullName = SharePreferUtil.getString("fullName", "")
        EaseUserUtils.setLocalUserNickName(hxAccount, fullName)
        var avatar = SharePreferUtil.getString("avatar", "")
        EaseUserUtils.setLocalUserAvatarUrl(hxAccount, avatar)

        var fullName2 = doctorFullName
        EaseUserUtils.setLocalUserNickName(doctorHxAccount, fullName2)
        var avatar2 = doctorAvatar
        EaseUserUtils.setLocalUserAvatarUrl(doctorHxAccount, avatar2)

        // The login callback can arrive after the activity has begun closing, and in that case the
        // fragment is not added.
        if (isFinishing || isDestroyed) {
            return
        }
        mChatFragment.arguments = bundle
        // commitAllowingStateLoss lets the commit go through even if the activity's state was
        // already saved.
        supportFragmentManager.beginTransaction().add(R.id.flChatFrame, mChatFragment).commitAllowingStateLoss()


    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (confirmQuit(ET_FINISH)) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Home and Menu are consumed. Back goes through confirmQuit and is always consumed, so
        // super never sees it.
        when (keyCode) {
            KeyEvent.KEYCODE_HOME -> {
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                if (confirmQuit(ET_FINISH)) {
                    finish()
                }
                return true
            }
            KeyEvent.KEYCODE_MENU -> {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true only when the activity may close now. Example: the doctor sends 2 messages, so
     * onMessageReceive(2) clears isLastMessageMyself. Back then sets isExiting, sends doChat(0),
     * stores ET_FINISH and returns false. When doChatViewSuccess arrives, checkIfContinueExit sets
     * isLastMessageMyself and calls finish(). A second Back before that reply returns false here.
     */
    private fun confirmQuit(exType: Int): Boolean {
        if (isExiting) {
            Log.i(TAG, "confirmQuit, isExiting")
            return false
        }

        if (!isLastMessageMyself) {
            Log.i(TAG, "confirmQuit, first doChat")
            isExiting = true
            if (exType == ET_FINISH)//后退键
                requestDoChat(0)
            else//ET_DESTROY
                requestDoChat(0)
            exitType = exType
            return false
        } else {
            Log.i(TAG, "confirmQuit, ok")
        }
        return true
    }

    /*
    * doChat 请求成功后，继续之前中断的退出流程
    * */
    private fun checkIfContinueExit() {
        // Acts only on a doChat sent by confirmQuit; the doChat(1) sent after each message also
        // lands here but does nothing, since isExiting is false.
        if (isExiting) {
            isLastMessageMyself = true
            isExiting = false

            // ET_DESTROY resumes the destroy path by calling the parent onDestroy, unless the
            // activity is already destroyed.
            if (exitType == ET_DESTROY) {
                Log.i(TAG, "checkIfContinueExit, continue onDestroy()")
                if (!isDestroyed) {
                    super.onDestroy()
                }
            } else {//ET_FINISH
                Log.i(TAG, "checkIfContinueExit, continue finish()")
                finish()
            }
        }
    }

    /*
        以下方法为 IParentActivity 接口的实现
         -- start
* */
    override fun requestPermission(permissionList: Array<String>?, reqCode: Int): Boolean {
        // Returns true when PermissionActivity.requestPermission returns 0.
        return PermissionActivity.requestPermission(this, permissionList, reqCode) == 0
    }

    override fun onMessageReceive(msgCnt: Int) {
        // Only a positive count clears the flag; zero leaves it unchanged.
        if (msgCnt > 0) {
            isLastMessageMyself = false
        }
    }

    override fun onReqCloseWindow() {
        if (confirmQuit(ET_FINISH)) {
            finish()
        }
    }

    override fun onMessageSentOk() {
        // Set before the doChat(1), so an exit right after sending closes without another request.
        isLastMessageMyself = true
        runOnUiThread {
            requestDoChat(1)
        }
    }

    override fun onViewCreated() {
        dismissProgressDialog()
    }

    override fun onDisconnected(errmsg: String?) {
        runOnUiThread {
            // errmsg!! throws if the fragment passes null.
            showDisconnectDialog(errmsg!!)
        }
    }
    /*
    以上方法为 IParentActivity 接口的实现
     -- end
* */

    private fun showDisconnectDialog(errmsg: String) {
        // The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
        AlertDialog.Builder(this).setTitle(getString(R.string.app_name)).setMessage(errmsg).setPositiveButton("确定") { _, _ -> finish() }.setCancelable(false).show()
    }

    override val isNeedLoadStatusBar: Boolean
        get() = false
}
