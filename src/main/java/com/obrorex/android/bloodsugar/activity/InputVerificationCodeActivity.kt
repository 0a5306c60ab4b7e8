/*
 * Screen where the user types the SMS verification code sent to a phone number passed in by the
 * opening screen. initView reads the number, the rOr flag and the register profile from the
 * intent, masks the number for display and starts a resend countdown: a Timer posts the seconds
 * left to handler. When the code input is complete, a non-null rOr sends the code to
 * CheckIsValidCodePresenter, and on success everything is forwarded to SettingPswActivity. A null
 * rOr instead binds the phone through BindPhonePresenter, using the saved openid and accessToken.
 * A successful bind stores the returned user in SharedPreferences and the local database, then
 * opens SupplementUserinfoActivity or MainActivity.
 */
package com.obrorex.android.bloodsugar.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.LoginWxEntity
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.SendMsgEntity
import com.obrorex.android.bloodsugar.bean.UserEntity
import com.obrorex.android.bloodsugar.db.UserDaoUtils
import com.obrorex.android.bloodsugar.db.bean.User
import com.obrorex.android.bloodsugar.mvp.presenter.BindPhonePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.BindPhonePresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.CheckIsValidCodePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.CheckIsValidCodePresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.BindPhoneView
import com.obrorex.android.bloodsugar.mvp.view.CheckIsValidCodeView
import com.obrorex.android.bloodsugar.mvp.view.SendMessageView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.view.AppTitle
import com.obrorex.android.bloodsugar.view.VerificationCodeInput
import java.util.Timer
import java.util.TimerTask

/**
 * 输入验证码页面.
 */
class InputVerificationCodeActivity : BaseActivity(), SendMessageView, CheckIsValidCodeView, BindPhoneView {
    /**
     * Each presenter is created at the moment it is needed, with this activity as the view that
     * receives its success or failure callback.
     */
    var sendMessagePresenter: SendMessagePresenter? = null
    var checkIsValidCodePresenter: CheckIsValidCodePresenter? = null
    var bindPhonePresenter: BindPhonePresenter? = null
    /**
     * 手机号
     */
    var phoneNum: String? = null
    /**
     * Selects the flow. Null means the phone-binding path. Any value means the code is checked and
     * then passed on to SettingPswActivity. A value of 1 also forwards the register profile and
     * requests SMS type 0.
     */
    var rOr: Int? = null
    /**
     * Drives the resend countdown. A new Timer replaces it on each resend, and it is cancelled
     * when the count reaches 0 or the activity is destroyed.
     */
    private var timer: Timer? = null
    /**
     * Seconds left, sent as Message.what and lowered by one each second by the timer task; it is
     * reset to 179 before each countdown.
     */
    private var alltime = 180
    /**
     * Passed unchanged to SettingPswActivity as the setting extra; it is empty when the opener
     * sent none.
     */
    var isSetting: String = ""
    /**
     * 全称
     */
    var name: String? = null
    /**
     * 年龄
     */
    var age: Int? = null
    /**
     * 出生年月
     */
    var dateOfBirth: String? = null
    /**
     * 性别
     */
    var gender: Int? = null
    /**
     * 身高
     */
    var height: Int? = null
    /**
     * 体重
     */
    var weight: Int? = null
    /**
     * 生活方式
     */
    var lifeStyle: Int? = null
    /**
     * 糖尿病类型
     */
    var issueType: Int? = null
    /**
     * 是否接受治疗
     */
    var isTakeTreatment: Int? = null
    /**
     * 是否怀孕
     */
    var isPregnant: Boolean? = null
    /**
     * 是否有糖代家族
     */
    var isHaveAFamilyHistory: Boolean? = null
    /**
     * 怀孕时间
     */
    var pregnantTime: String? = null
    /**
     * 是否是巨大胎儿
     */
    var isGiganticDelivery: Boolean? = null
    /**
     * 是否多囊卵巢综合征
     */
    var isPolycysticOvarySyndrome: Boolean? = null
    /**
     * 是否有妊娠糖尿病诊疗史
     */
    var isGDMMedicalHistory: Boolean? = null
    /**
     * HbAlC
     */
    var hbA1C: Float? = null
    /**
     * Created on first use inside saveUser2LocalDb.
     */
    private var userDaoUtils: UserDaoUtils? = null
    /**
     * Holds the last completed code so it can be forwarded to SettingPswActivity.
     */
    var textVerifyCode: String? = null
    /**
     * openid and accessToken are read from preferences in initView and used only by the bind call.
     */
    var openid: String? = null
    var accessToken: String? = null
    /**
     * Response code 0 means the code was accepted. Any other code shows the server message and
     * leaves the user on this screen, and the progress dialog is dismissed on both branches.
     */
    override fun checkIsValidCodeViewSuccess(result: PatientEntity) {
        if (result.code == 0) {
            dismissProgressDialog()
            ToastUtil.ShowToast("验证成功")
            var intent = Intent(this@InputVerificationCodeActivity, SettingPswActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            intent.putExtra("textVerifyCode", textVerifyCode)
            intent.putExtra("rOr", rOr)
            intent.putExtra("setting", isSetting)
            // Profile extras are added only for rOr 1. In that case height, weight and lifeStyle
            // must be non-null, or the !! throws.
            if (null != rOr && 1 == rOr) {
                intent.putExtra("fullName", name)
                intent.putExtra("age", age)
                intent.putExtra("dateOfBirth", dateOfBirth)
                intent.putExtra("gender", gender)
                intent.putExtra("height", height!!)
                intent.putExtra("weight", weight!!)
                intent.putExtra("lifeStyle", lifeStyle!!)
                intent.putExtra("issueType", issueType)
                intent.putExtra("isTakeTreatment", isTakeTreatment)
                intent.putExtra("isPregnant", isPregnant)
                intent.putExtra("isHaveAFamilyHistory", isHaveAFamilyHistory)
                intent.putExtra("pregnantTime", pregnantTime)
                intent.putExtra("isGiganticDelivery", isGiganticDelivery)
                intent.putExtra("isPolycysticOvarySyndrome", isPolycysticOvarySyndrome)
                intent.putExtra("isGDMMedicalHistory", isGDMMedicalHistory)
                intent.putExtra("hbA1C", hbA1C)
            }
            startActivity(intent)
        } else {
            dismissProgressDialog()
            ToastUtil.ShowToast(result.message)
        }
    }

    /**
     * A null message only dismisses the dialog and shows no toast.
     */
    override fun checkIsValidCodeViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    /**
     * Built while the activity is constructed on the main thread, so it runs on the main looper.
     * The timer task runs on the Timer's own thread and posts the count here, so views are only
     * touched on the UI thread.
     */
    @SuppressLint("SetTextI18n")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A value of 0 ends the countdown: it clears the hint, re-enables the resend button
            // and stops the timer. Values from 1 to 180 show, for example, "179s之后可以重新获取" and keep
            // the button disabled.
            if (msg.what == 0) {
                findViewById<TextView>(R.id.tv_input_sendAgain).setText("")
                findViewById<Button>(R.id.bt_regist_code).isEnabled = true
                timer!!.cancel()
            } else if (msg.what > 0 && msg.what <= 180) {
                findViewById<TextView>(R.id.tv_input_sendAgain).text = "${msg.what}s之后可以重新获取"
                findViewById<Button>(R.id.bt_regist_code).isEnabled = false
            }
        }
    }
    /**
     * A null or non-zero code counts as failure; if the server message is empty, a generic failure
     * toast is shown instead.
     */
    override fun sendMessageViewSuccess(result: SendMsgEntity) {
        dismissProgressDialog()
        val code = result.code
        if (code == null || code != 0) {
            if (TextUtils.isEmpty(result.message)) {
                ToastUtil.ShowToast("短信发送失败")
            } else {
                ToastUtil.ShowToast(result.message!!)
            }
        } else {
            ToastUtil.ShowToast("短信发送成功")
        }
    }

    override fun sendMessageViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initTitle()

        phoneNum = intent.getStringExtra("phoneNum")
        // rOr (1 register, 2 password), setting and the register profile come from the opener.
        rOr = intent.getSerializableExtra("rOr") as Int?
        isSetting = intent.getStringExtra("setting") ?: ""
        name = intent.getStringExtra("fullName")
        age = intent.getSerializableExtra("age") as Int?
        dateOfBirth = intent.getStringExtra("dateOfBirth")
        gender = intent.getSerializableExtra("gender") as Int?
        height = intent.getSerializableExtra("height") as Int?
        weight = intent.getSerializableExtra("weight") as Int?
        lifeStyle = intent.getSerializableExtra("lifeStyle") as Int?
        issueType = intent.getSerializableExtra("issueType") as Int?
        isTakeTreatment = intent.getSerializableExtra("isTakeTreatment") as Int?
        isPregnant = intent.getSerializableExtra("isPregnant") as Boolean?
        isHaveAFamilyHistory = intent.getSerializableExtra("isHaveAFamilyHistory") as Boolean?
        pregnantTime = intent.getStringExtra("pregnantTime")
        isGiganticDelivery = intent.getSerializableExtra("isGiganticDelivery") as Boolean?
        isPolycysticOvarySyndrome = intent.getSerializableExtra("isPolycysticOvarySyndrome") as Boolean?
        isGDMMedicalHistory = intent.getSerializableExtra("isGDMMedicalHistory") as Boolean?
        hbA1C = intent.getSerializableExtra("hbA1C") as Float?
        openid = SharePreferUtil.getString("openid", "")
        accessToken = SharePreferUtil.getString("accessToken", "")
        // Masks the middle digits, so 13812345678 is shown as 138****5678. phoneNum must be
        // non-null and at least 7 characters long, or substring throws.
        findViewById<TextView>(R.id.tv_input_phoneNum).text = "已发送至${this.phoneNum!!.substring(0, 3)}****${this.phoneNum!!.substring(7)}"

        // The task is scheduled with delay 0, so it posts 179 at once and then 178, 177 and so on
        // down to 0. That is 180 ticks, about 180 seconds before the button is re-enabled.
        alltime = 179
        findViewById<TextView>(R.id.tv_input_sendAgain).isEnabled = false
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Post-decrement: the current count is sent first and the field then drops by one.
                handler.sendEmptyMessage(alltime--)
            }
        }, 0, 1000)
    }

    /**
     * Sets which title-bar parts are visible; the left button closes this screen.
     */
    private fun initTitle() {
        findViewById<AppTitle>(R.id.appTitle).initViewsVisible(true, true, false, false)
        findViewById<AppTitle>(R.id.appTitle).setOnLeftButtonClickListener{finish()}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_verification_code)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)

        // Must follow setContentView because initView looks up views. Completing the code input
        // checks the code at once: with rOr (register, password) on to SettingPswActivity,
        // without it the phone is bound.
        initView()
        findViewById<VerificationCodeInput>(R.id.verificationCodeInput).setOnCompleteListener { content ->
            textVerifyCode = content
            showProgressDialog("验证中...")
            if (rOr != null) {
                checkIsValidCodePresenter = CheckIsValidCodePresenterImpl(this)
                checkIsValidCodePresenter?.checkIsValidCode(phoneNum!!, content)
            } else bindPhone(content)
        }
    }

    /**
     * A null or empty code only shows a toast. Otherwise accessToken, phoneNum and openid must all
     * be non-null for the !! calls.
     */
    private fun bindPhone(content: String?) {
        if (content != null && content != "") {
            Log.e("llll", "phoneNum = $phoneNum, openid = $openid")
            bindPhonePresenter = BindPhonePresenterImpl(this)
            bindPhonePresenter?.bindPhone(accessToken!!, phoneNum!!, openid!!, content)
        } else {
            ToastUtil.ShowToast("请输入验证码")
        }
    }

    /**
     * Shows the progress dialog, restarts the countdown with a fresh Timer and asks for a new SMS
     * for the encrypted phone number.
     */
    @OnClick(R.id.bt_regist_code)
    fun onViewClicked(view: View) {
        when(view.id) {
            com.obrorex.aitang.R.id.bt_regist_code -> {
                showProgressDialog("短信发送中...")
                alltime = 179
                findViewById<Button>(R.id.bt_regist_code).isEnabled = false
                timer = Timer()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        handler.sendEmptyMessage(alltime--)
                    }
                }, 0, 1000)
                val encrypt = AppUtils.encrypt(phoneNum)
                sendMessagePresenter = SendMessagePresenterImpl(this)
                // SMS type 0 is sent when rOr is 1, and type 1 for any other value, including
                // null.
                if (rOr != null && rOr == 1) {
                    sendMessagePresenter?.sendmessage(encrypt, 0)
                } else {
                    sendMessagePresenter?.sendmessage(encrypt, 1)
                }
            }
        }
    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }

    /**
     * Stops the timer from posting more counts and drops queued messages, so handleMessage cannot
     * touch views after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Success here is code 200, unlike the 0 checked when validating the code. Both success
     * branches store patientId and accessToken, save the user locally and finish this screen.
     */
    override fun bindPhoneViewSuccess(result: LoginWxEntity) {
        Log.e("InputVerification", "in bindPhoneViewSuccess")
        if (result.code == 200) {
            dismissProgressDialog()
            ToastUtil.ShowToast("手机号绑定成功")
            SharePreferUtil.putString("mobileNumber", phoneNum!!)
            SharePreferUtil.putString("accessToken", result.data.accessToken)
            saveUser2LocalDb(result.data, this)

            // A registPercentage of 0 sends the user to fill in the profile in
            // SupplementUserinfoActivity. Any other value caches the returned profile, sets
            // is_login and last_login_time, and opens MainActivity.
            if (result.data.registPercentage == 0) {

                SharePreferUtil.putInt("patientId", result.data.patientId)
                SharePreferUtil.putString("accessToken", result.data.accessToken)
                startActivity(Intent(this, SupplementUserinfoActivity::class.java))

            } else {

                SharePreferUtil.putInt("patientId", result.data.patientId)
                SharePreferUtil.putString("accessToken", result.data.accessToken)
                // Optional text fields are written only when non-empty, so a value stored earlier
                // under the same key is kept rather than replaced with empty text.
                if (!TextUtils.isEmpty(result.data.fullName)) {
                    SharePreferUtil.putString("fullName", result.data.fullName)
                }
                SharePreferUtil.putInt("gender", result.data.gender)

                if (!TextUtils.isEmpty(result.data.age)) {
                    SharePreferUtil.putString("age", result.data.age!!)
                }
                SharePreferUtil.putString("mobileNumber", result.data.mobileNumber)
                if (!TextUtils.isEmpty(result.data.avatar)) {
                    SharePreferUtil.putString("avatar", result.data.avatar)
                }
                SharePreferUtil.putBoolean("isPregnant", result.data.isPregnant)
                SharePreferUtil.putInt("user_id_g", result.data.userId)
                if (!TextUtils.isEmpty(result.data.registrationId)) {
                    SharePreferUtil.putString("SERVER_registrationID", result.data.registrationId)
                }
                if (!TextUtils.isEmpty(result.data.hxAccount)) {
                    SharePreferUtil.putString("hx_account", result.data.hxAccount)
                }
                SharePreferUtil.putLong("last_login_time", System.currentTimeMillis())
                SharePreferUtil.putBoolean("is_login", true)
                startActivity(Intent(this@InputVerificationCodeActivity, MainActivity::class.java))
            }
            finish()
        } else {
            dismissProgressDialog()
            ToastUtil.ShowToast(result.msg)
        }
    }

    override fun bindPhoneViewFailed(message: String?) {
        dismissProgressDialog()
        if (message != null) {
            ToastUtil.ShowToast(message)
        } else {
            ToastUtil.ShowToast("操作失败")
        }
    }
    /**
     * Upserts the user keyed by patientId and stores the whole entity as Gson JSON. If no row
     * exists one is inserted; otherwise the new User takes the existing _id, so the update
     * replaces that row. Returns false for a null entity, else whatever the DAO call returns.
     */
    private fun saveUser2LocalDb(entity: UserEntity?, context: Context): Boolean {
        if (null == entity) {
            return false
        }
        val user = User(null, entity.patientId, Gson().toJson(entity))

        if (null == userDaoUtils) {
            userDaoUtils = UserDaoUtils(context)
        }

        val existUser = userDaoUtils!!.queryUserByPatientId(user.patientId)
        if (null == existUser) {
            return userDaoUtils!!.insertUser(user)
        } else {
            user._id = existUser._id
            return userDaoUtils!!.updateUser(user)
        }
    }
}
