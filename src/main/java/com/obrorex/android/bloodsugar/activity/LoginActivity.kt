/*
 * Runs a phone-number sign-in screen: the user enters a number and an SMS code, accepts a privacy
 * agreement, and then either logs in through LoginPresenterImpl or requests a code through
 * SendMessagePresenterImpl. Each request shows a progress dialog, and the presenters report back
 * through loginViewSuccess/loginViewFailed or sendMessageViewSuccess/sendMessageViewFailed, which
 * hide it again. A successful login goes to handleLogin, which picks the next screen from the
 * binding and registration fields, stores the user in the local database and in shared
 * preferences, then starts that screen. The agreement flag is kept in preferences and decides
 * whether the login button is enabled and which color it has.
 */
package com.obrorex.android.bloodsugar.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.gson.Gson
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.RegistOneActivity
import com.obrorex.android.bloodsugar.bean.LoginWxEntity
import com.obrorex.android.bloodsugar.bean.SendMsgEntity
import com.obrorex.android.bloodsugar.bean.UserEntity
import com.obrorex.android.bloodsugar.db.UserDaoUtils
import com.obrorex.android.bloodsugar.db.bean.User
import com.obrorex.android.bloodsugar.mvp.presenter.LoginPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoginPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.LoginView
import com.obrorex.android.bloodsugar.mvp.view.SendMessageView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.NetworkUtil
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.SharePreference
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils

import java.util.Timer

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both presenter callback interfaces, so the same instance is handed to each presenter
 * as its view.
 */
class LoginActivity : BaseActivity(), LoginView, SendMessageView {

    val TAG = "LoginActivity"
    var loginPresenter: LoginPresenter? = null
    var phoneNum: String? = null
    var psw: String? = null
    var sendMessagePresenter: SendMessagePresenter? = null
    private var timer: Timer? = null
    private var userDaoUtils: UserDaoUtils? = null
    /**
     * Delegated property backed by shared preferences under the key "agreeUserAgreement", default
     * false; every assignment below is persisted, so the choice survives restarts and onCreate
     * reads it back.
     */
    private var agreeUserAgreement by SharePreference("agreeUserAgreement", false)

    /**
     * Reset to 60 after a code is sent, but the countdown coroutine counts with its own literal 60
     * rather than reading this field.
     */
    private var alltime = 60
    /**
     * Maps msg.what to the code button: zero or below restores the label, re-enables it and
     * cancels the timer; 1 to 60 shows the value as seconds, e.g. 15 becomes "15s"; 61 or more
     * changes nothing.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what <= 0) {
                tv_login_verification_code.text = "发送验证码"
                tv_login_verification_code.setEnabled(true)
                if (timer != null) {
                    timer!!.cancel()
                }
            } else if (1 <= msg.what && msg.what < 61) {
                tv_login_verification_code.text = (msg.what.toString() + "s")
            }
        }
    }

    /**
     * Login succeeds only on code 200; any other code hides the dialog here and shows the server's
     * msg, while the success path leaves dismissal to handleLogin.
     */
    override fun loginViewSuccess(result: LoginWxEntity) {
        if (result.code == 200) {
            handleLogin(result.data)
        } else {
            dismissProgressDialog()
            ToastUtil.ShowToast(result.msg)
        }
    }

    fun handleLogin(result: UserEntity) {
        dismissProgressDialog()
        var intent: Intent? = null
        // Routing: an unbound account goes to SendMessageActivity; a bound one with
        // registPercentage 0 goes to SupplementUserinfoActivity; any other percentage goes to
        // MainActivity and records the login time.
        if (result.isBinding) {
            if (result.registPercentage == 0) {
                intent = Intent(this, SupplementUserinfoActivity::class.java)
            } else {
                intent = Intent(this, MainActivity::class.java)

                SharePreferUtil.putLong("last_login_time", System.currentTimeMillis())
                SharePreferUtil.putBoolean("is_login",true)


            }
        } else {
            intent = Intent(this, SendMessageActivity::class.java)
        }
        //保存数据到本地
        saveUser2LocalDb(result, this)

        SharePreferUtil.putInt("registPercentage", result.registPercentage)
        SharePreferUtil.putInt("patientId", result.patientId)

        SharePreferUtil.putString("accessToken",result.accessToken)

        SharePreferUtil.putString("fullName", result.fullName)
        SharePreferUtil.putInt("gender", result.gender)
        // Optional fields (age, avatar, registrationId, hxAccount) are written only when
        // non-empty, so an empty server value leaves whatever was stored earlier in place.
        if (!TextUtils.isEmpty(result.age)) SharePreferUtil.putString("age", result.age!!)
        SharePreferUtil.putString("mobileNumber", result.mobileNumber)
        if (!TextUtils.isEmpty(result.avatar)) SharePreferUtil.putString("avatar", result.avatar)
        SharePreferUtil.putBoolean("isPregnant", result.isPregnant)

        //保存userId来标识用户
        SharePreferUtil.putInt("user_id_g", result.userId)

        if (!TextUtils.isEmpty(result.registrationId)) {
            SharePreferUtil.putString("SERVER_registrationID", result.registrationId)
        }


        // Set for every route, including unbound or incomplete profiles; the MainActivity branch
        // has already set it once.
        SharePreferUtil.putBoolean("is_login", true)
        if (!TextUtils.isEmpty(result.hxAccount)) {
            SharePreferUtil.putString("hx_account", result.hxAccount)
        }
        //缓存饭前时间
        AppUtils.spCacheEatTime(
            result.patientTimeRemindShowVo.breakfastRemindTime,
            result.patientTimeRemindShowVo.lunchRemindTime,
            result.patientTimeRemindShowVo.dinnerRemindTime
        )

        // finish() is not called, so the login screen stays beneath the started activity on the
        // back stack.
        startActivity(intent)
    }

    /**
     * A null message still produces a toast call; the progress dialog is hidden first.
     */
    override fun loginViewFailed(message: String?) {
        dismissProgressDialog()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
        ScreenManager.getScreenManager().addActivity(this)

        // Restores the saved agreement state: grey and disabled when false, while the true case
        // keeps the layout's own background.
        if (!agreeUserAgreement) {
            SetButtonColor(Color.rgb(190, 190, 190))
        }
        bt_login.setClickable(agreeUserAgreement)
        bt_login.setEnabled(agreeUserAgreement)
        cb_agreement.setChecked(agreeUserAgreement)

        // Ticking persists true, paints the button green and enables it; unticking persists false,
        // greys it and disables it.
        cb_agreement.setOnClickListener { v ->
            if (cb_agreement.isChecked()) {
                agreeUserAgreement = true
                SetButtonColor(Color.rgb(74, 221, 190))
                bt_login.setClickable(true)
                bt_login.setEnabled(true)
            } else {
                agreeUserAgreement = false
                SetButtonColor(Color.rgb(190, 190, 190))
                bt_login.setClickable(false)
                bt_login.setEnabled(false)
            }
        }
    }


    //显示隐私条款对话框
    private suspend fun showAgreementDialog() = suspendCoroutine<Boolean> { continuation ->
        var dialog = AlertDialog.Builder(this)
            .setTitle("温馨提示")
            .setPositiveButton("同意", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // Accepting has the same effect as ticking the box; the original login or sign-in
                // tap is not repeated, so the user taps again, and the callers in this class
                // ignore the resumed Boolean.
                agreeUserAgreement = true
                cb_agreement.setChecked(agreeUserAgreement)
                SetButtonColor(Color.rgb(74, 221, 190))
                bt_login.setClickable(true)
                bt_login.setEnabled(true)
                continuation.resume(true)
            })
            .setNegativeButton("拒绝", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // Rejecting only stores false; the checkbox and button stay in their current
                // state.
                agreeUserAgreement = false
                continuation.resume(false)
            })
            .create()

        // A custom TextView is used as the dialog body so the clickable span below can work;
        // without the LinkMovementMethod set further down, taps on the span would not reach
        // onClick.
        val textView = TextView(dialog.context)
        textView.setTextColor(Color.BLACK)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setLineSpacing(0f, 1.2f)//设置多倍行距
        textView.setPadding(70, 20, 60, 0) //分别设置左、上、右、下内间距

        // 创建 SpannableStringBuilder
        val spannableStringBuilder = SpannableStringBuilder()
        // The span offsets below are fixed character indices into this string, so editing any text
        // before the bracketed title moves the clickable range off it.
        val message: String = "尊敬的用户，感谢您信任并使用云医健康通！在使用前，请您认真阅读并了解《隐私政策》，我们将严格保护您的个人信息安全，为您提供更好的服务体验。" +
                "点击“同意”即表示您已阅读并同意全部条款，点击“拒绝”将可能导致您无法继续使用我们的产品和服务"
        spannableStringBuilder.append(message)
        // 35..39 为“隐私政策”四个字
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            // Opens the agreement screen on top while the dialog stays open and the coroutine
            // stays suspended.
            override fun onClick(widget: View) {
                startActivity(Intent(this@LoginActivity,UserAgreementActivity::class.java))
            }
        }, 35, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableStringBuilder
        textView.movementMethod = LinkMovementMethod.getInstance()
        dialog.setView(textView)//给弹出框填充内容
        dialog.show()
    }

    /**
     * Each call builds a new rounded drawable and replaces the whole background; the 70f radius is
     * in pixels, not dp.
     */
    fun SetButtonColor(color: Int) {
        val gradientDrawable = GradientDrawable() //创建drawable
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(70f)
        gradientDrawable.setColor(color)
        bt_login.setBackground(gradientDrawable)
    }

    /**
     * Checks run in this order: empty number, empty code, then agreement; if the box is unticked,
     * the dialog is shown and no request or progress dialog starts. The trimmed values are kept in
     * the fields.
     */
    fun login() {

        phoneNum = ce_login_phoneNum.getText().toString().trim()
        psw = ce_login_psw.getText().toString().trim()
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtil.ShowToast("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(psw)){
            ToastUtil.ShowToast("验证码不能为空")
            return
        }

        if (!cb_agreement.isChecked()) {
            CoroutineScope(Dispatchers.Main).launch {
                showAgreementDialog()
            }
            return
        }

        // Clears the inherited dialog field before showProgressDialog, the same sequence
        // sendMessage uses.
        dialog = null
        showProgressDialog("登录中...")
        // Both values are already known to be non-empty here, so this passes; a new presenter is
        // created for every attempt.
        if (isInformationComplete(phoneNum!!, psw!!)) {
            loginPresenter = LoginPresenterImpl(this)
            if (loginPresenter != null) {
                loginPresenter!!.login(phoneNum!!, psw!!)
            }
        }
    }

    fun isInformationComplete(phoneNum: String, psw: String): Boolean {
        if (phoneNum == "") {
            ToastUtil.ShowToast("请填写手机号")
            return false
        } else if (psw == "") {
            ToastUtil.ShowToast("请填写密码")
            return false
        }
        return true
    }

    /**
     * ButterKnife routes clicks on these five ids here; the layout_login_wx branch applies the
     * same agreement check as login(), then needs a network connection before calling WxLogin.
     */
    @OnClick(R.id.bt_login, R.id.tv_login_verification_code, R.id.layout_login_wx, R.id.tv_agreement2, R.id.tv_login_regist)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.bt_login
            -> login()


            R.id.tv_login_verification_code
            -> sendMessage()
            R.id.layout_login_wx
            -> {
                if (!cb_agreement.isChecked()) {
                    CoroutineScope(Dispatchers.Main).launch {
                        showAgreementDialog()
                    }
                    return
                }
                if (!NetworkUtil.CheckNetworkConnected()) {
                    ToastUtil.ShowToast(getString(R.string.noNetwork2))
                } else {
                    WxShareAndLoginUtils.WxLogin(this)
                }
            }

            R.id.tv_agreement2
            ->   startActivity(Intent(this@LoginActivity,UserAgreementActivity::class.java))
            R.id.tv_login_regist
            ->   startActivity(Intent(this@LoginActivity, RegistOneActivity::class.java))

        }


    }

    /**
     * The inherited flags are cleared before the base onResume runs, so that code sees them as
     * false.
     */
    override fun onResume() {
        isShow = false
        isShowNoNetworkDialog = false
        isShowEndWearDialog = false
        super.onResume()
    }

    //    ////////////////////////////////// 验证码 /////////////////////////////////////////////////
    private fun sendMessage() {
        // The number is validated for format, then encrypted with AppUtils.encrypt before being
        // sent; the plain value remains in phoneNum.
        if (isPhoneNum()) {
            dialog = null
            showProgressDialog("短信发送中...")
            val encodePhoneNum = AppUtils.encrypt(phoneNum) //加密手机号
            sendMessagePresenter = SendMessagePresenterImpl(this)
            if (sendMessagePresenter != null) {
                sendMessagePresenter!!.sendmessage(encodePhoneNum, 0)
            }
        }
    }

    /**
     * Re-reads and trims the input into phoneNum, with separate toasts for an empty number and one
     * that fails validateMobilePhone.
     */
    private fun isPhoneNum(): Boolean {
        phoneNum = ce_login_phoneNum.getText().toString().trim()
        if (phoneNum != "") {
            if (AppUtils.validateMobilePhone(phoneNum)) {
                return true
            } else {
                ToastUtil.ShowToast("请填写正确的手机号")
                return false
            }
        } else {
            ToastUtil.ShowToast("请填写手机号")
            return false
        }
    }

    /**
     * Here a code of 0 means success, unlike login, which checks for 200; a null code is treated
     * as failure and falls back to a generic toast when message is empty.
     */
    override fun sendMessageViewSuccess(result: SendMsgEntity) {
        dismissProgressDialog()
        if (result.code == null || result.code!!.toInt() != 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("短信发送失败")
            } else {
                ToastUtil.ShowToast(result.message!!)
            }
        } else {
            ToastUtil.ShowToast("短信发送成功")
            alltime = 60
            tv_login_verification_code.setEnabled(false)
                // The countdown runs on the main thread under its own Job: 60 iterations one
                // second apart, with remaining = 60 - it - 1. The first tick shows "59s",
                // iteration 58 shows "1s", and iteration 59 (after 60 s) restores the label,
                // re-enables the button and cancels the job.
                val job = Job()
                CoroutineScope(job).launch(Dispatchers.Main)
                {
                    repeat(60) {
                        delay(1000)
                        val remaining = 60 - it - 1
                        if (remaining > 0) {
                            tv_login_verification_code.text = "${remaining}s"
                        } else {
                            tv_login_verification_code.text = "发送验证码"
                            tv_login_verification_code.setEnabled(true)
                            job.cancel()
                            Log.d(TAG, "job completed")
                        }
                    }
                }

                //生命周期结束后去掉定时器
                lifecycle.addObserver(object : LifecycleObserver {

                    // Cancels the countdown when the activity is destroyed so the coroutine stops
                    // touching its views; a new observer is registered on every successful send.
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        job.cancel()
                        Log.d(TAG, "job canceled")
                    }
                })

        }
    }


    /**
     * Falls back to a generic failure text when the presenter passes null.
     */
    override fun sendMessageViewFailed(message: String?) {
        dismissProgressDialog()
        ToastUtil.ShowToast(message ?: "短信发送失败")
    }

    //保存数据库
    private fun saveUser2LocalDb(entity: UserEntity?, context: Context): Boolean {

        // A null entity stores nothing and returns false.
        if (entity == null) {
            return false
        }

        // The whole entity is stored as JSON, keyed by patientId.
        val user = User(null, entity.patientId, Gson().toJson(entity))
        if (userDaoUtils == null) {
            userDaoUtils = UserDaoUtils(context)
        }
        // Upsert: an existing row for this patientId keeps its identity and only gets the new
        // JSON; otherwise a row is inserted. The DAO's result is returned, and the DAO is created
        // on first use.
        val dbUser = userDaoUtils!!.queryUserByPatientId(user.patientId)
        return if (dbUser == null) {
            userDaoUtils!!.insertUser(user)
        } else {
            dbUser.userInfoStr = user.userInfoStr
            userDaoUtils!!.updateUser(dbUser)
        }
    }

    /**
     * The base call finishes the activity first, then any open progress dialog is dismissed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        dismissProgressDialog()
    }

    /**
     * Left empty; views are bound in onCreate through ButterKnife and the synthetic layout
     * properties.
     */
    override fun initView() {

    }

}
