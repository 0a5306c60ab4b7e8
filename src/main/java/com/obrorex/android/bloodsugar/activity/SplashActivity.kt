/*
 * Shows the splash screen, starts a three-second countdown and fetches a splash ad alongside it,
 * then routes the user to the next screen. When the timer fires, toNextPage decides the route. On
 * first launch it suspends on an agreement dialog; otherwise a stored login with a token and
 * patient id triggers a patient-profile request, whose callbacks pick the login or main screen and
 * finish. Tapping an ad that opens a web page cancels the timer, so onActivityResult resumes
 * routing. The timer, the task and the presenters are nullable fields, created when needed and
 * released by closeTask.
 */
package com.obrorex.android.bloodsugar.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.home.AdDetailActivity
import com.obrorex.android.bloodsugar.bean.AdEntity
import com.obrorex.android.bloodsugar.bean.AdListEntity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.mvp.presenter.AdPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AdPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.AdvertClickPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.AdvertClickPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.CheckUpgradePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenter
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.AdView
import com.obrorex.android.bloodsugar.mvp.view.AdvertClickView
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.PreUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils

import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 欢迎页面
 */
class SplashActivity : BaseActivity(), LoadPatientView, AdView, AdvertClickView {

    private val TAG = "SplashActivity"

    /**
     * Created by splash and cleared by closeTask; null means no countdown is pending.
     */
    var timer: Timer? = null
    var task: TimerTask? = null
    /**
     * Created on the first loadPatientData call and reused after that.
     */
    var loadPatientPresenter: LoadPatientPresenter? = null
    var adPresenter: AdPresenter? = null
    var checkUpgradePresenter: CheckUpgradePresenter? = null

    // getter renamed so it does not clash with getAd()
    @get:JvmName("getAd_2")
    var ad: AdEntity? = null

    override fun initView() {
        // The ad request goes out before the countdown starts, so the image has up to three
        // seconds to arrive before toNextPage moves on.
        getAd()
        splash()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status is set before super.onCreate, so the base activity's onCreate already sees
        // the normal status.
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // initView runs after setContentView because getAdViewSuccess later looks up iv_ad in this
        // layout.
        initView()
    }

    private fun splash() {
        //3秒后跳转到下个界面
        timer = Timer()
        // The task runs on the Timer's own thread, but toNextPage launches its work on
        // Dispatchers.Main, so the dialog and activity starts happen on the main thread.
        task = object : TimerTask() {
            override fun run() {
                toNextPage()
            }
        }
        // Fires once after 3000 ms and does not repeat; calling closeTask before then stops it.
        timer!!.schedule(task!!, 3000)
    }


    override fun onResume() {
        // Resets three flags inherited from the base activity before its onResume runs.
        isShow = false
        isShowNoNetworkDialog = false
        isShowEndWearDialog = false
        super.onResume()
    }

    /**
     * The result arrives through loadPatientViewSuccess or loadPatientViewFailed, and both start
     * the next screen and finish this one.
     */
    private fun loadPatientData(accessToken: String, patientId: Int) {
        if (loadPatientPresenter == null)
            loadPatientPresenter = LoadPatientPresenterImpl(this)

        loadPatientPresenter!!.getPatientByPatientId(accessToken, patientId)
    }

    override fun loadPatientViewSuccess(result: LoadPatientEntity) {
        // With code 0, the profile fields and login time are cached; registPercentage 0 then leads
        // to LoginActivity and any other value leads to MainActivity.
        if (result.code == 0) {
            SharePreferUtil.putLong("last_login_time", System.currentTimeMillis())
            SharePreferUtil.putBoolean("is_login", true)
            SharePreferUtil.putString("fullName", result.data.userInfoVo.fullName)
            SharePreferUtil.putInt("gender", result.data.userInfoVo.gender)
            SharePreferUtil.putInt(
                "registPercentage",
                result.data.userInfoVo.registPercentage
            )
            AppUtils.spCacheEatTime(
                result.data.patientTimeRemindShowVo.breakfastRemindTime,
                result.data.patientTimeRemindShowVo.lunchRemindTime,
                result.data.patientTimeRemindShowVo.dinnerRemindTime
            )
            if (!TextUtils.isEmpty(result.data.age.toString())) {
                SharePreferUtil.putString("age", result.data.age.toString())
            }
            // The avatar is written only when the response has one, so an empty value keeps the
            // one stored before.
            if (!TextUtils.isEmpty(result.data.userInfoVo.avatar)) {
                SharePreferUtil.putString("avatar", result.data.userInfoVo.avatar)
            }

            //已登录，根据要完善的健康资料数跳转
            if (result.data.userInfoVo.registPercentage == 0) {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        LoginActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        MainActivity::class.java
                    )
                )
            }
        } else if ("10002" == result.code.toString()) {
            // The numeric code is compared as a string; a match clears is_login and
            // last_login_time, so the next launch skips the profile request and goes to login.
            SharePreferUtil.clearPreference("is_login")
            SharePreferUtil.clearPreference("last_login_time")
            ToastUtil.ShowToast("登录超时，请重新登录")
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        } else {
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        }

        // Every branch reaches this call, so the splash screen closes whichever screen was
        // started.
        finish()
    }

    override fun loadPatientViewFailed(message: String?) {
        // A message equal to this fixed network-error text is treated as offline, and routing
        // falls back to the cached registPercentage: 0, or no stored value, leads to LoginActivity
        // and any other value to MainActivity. Any other failure shows the message, or a default
        // toast when it is null or empty, and sends the user to log in.
        if ("似乎已断开与互联网的连接。" == message) { //网络异常

            if (SharePreferUtil.getInt(
                    "registPercentage",
                    0
                ) == 0
            ) { //已登录，根据要完善的健康资料数跳转
                startActivity(
                    Intent(
                        this@SplashActivity,
                        LoginActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this@SplashActivity,
                        MainActivity::class.java
                    )
                )
            }
            finish()
        } else {
            if (TextUtils.isEmpty(message)) ToastUtil.ShowToast("获取个人信息失败，请重新登录")
            else ToastUtil.ShowToast(message!!)
            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * 获取开屏广告
     */
    fun getAd() {
        // A new presenter is made on each call, and 2 is passed unchanged; results come back
        // through getAdViewSuccess or getAdViewFailed.
        adPresenter = AdPresenterImpl(this)
        adPresenter!!.getAd(2)
    }

    override fun getAdViewSuccess(result: AdListEntity) {
        // Only the first ad of a non-empty list with code 0 is shown; otherwise iv_ad is left
        // untouched and gets no click handler.
        if (result.code.toString() == "0" && result.data.isNotEmpty()) {
            LogUtil.i(TAG, "load ad...")
            // Kept in a field because the click listener and advertClick read it later.
            ad = result.data[0]

            // 错误图属性
            val options = RequestOptions().error(R.drawable.imgbg_starpage)

            // 加载的图片--> 控件
            Glide.with(this)
                .load(ad!!.imgUrl) // 加载的图片资源
                .apply(options)
                .into(findViewById<ImageView>(R.id.iv_ad))

            // Without a jump URL, the image is shown but tapping it does nothing.
            if (!TextUtils.isEmpty(ad!!.advertJumpUrl)) { //需要跳转时
                findViewById<ImageView>(R.id.iv_ad).setOnClickListener {
                    // Each tap reports the click first, whatever the jump type.
                    advertClick()
                    if (ad!!.advertJump == 2) { //跳转H5页面
                        //停止倒计时任务
                        LogUtil.i(TAG, "跳转广告H5页面，停止倒计时任务.")
                        // The countdown is stopped here so toNextPage does not fire while the ad
                        // page is open; routing resumes in onActivityResult.
                        closeTask()
                        val adIntent = Intent(this@SplashActivity, AdDetailActivity::class.java)
                        adIntent.putExtra("allowShare", ad!!.allowShare)
                        adIntent.putExtra("ad_url", ad!!.advertJumpUrl)
                        adIntent.putExtra("ad_title", ad!!.advertName)
                        // onActivityResult does not check request code 100, so any returning
                        // result resumes routing.
                        startActivityForResult(adIntent, 100)
                    } else if (ad!!.advertJump == 1) { //跳转小程序
                        // This branch leaves the timer running, so the three-second countdown
                        // still calls toNextPage.
                        WxShareAndLoginUtils.launchMiniProgram(
                            this@SplashActivity,
                            "MINI_PROGRAM_ORIGINAL_ID",
                            ad!!.advertJumpUrl
                        )
                    }
                }
            }
        }
    }

    override fun getAdViewFailed(message: String?) {
        // Failures are only logged, and the timer alone still drives navigation.
        if (!TextUtils.isEmpty(message))
            LogUtil.i(TAG, "get ad failed, $message")
    }

    /**
     * Safe to call again: each field is checked for null and set to null after cancelling, so a
     * second call does nothing.
     */
    private fun closeTask() {
        if (null != task) {
            task!!.cancel()
            task = null
        }

        if (null != timer) {
            timer!!.cancel() //将原任务从队列中移除
            timer!!.purge() //从计时器的任务队列中删除所有已取消的任务
            timer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending countdown so that toNextPage does not run after the activity is
        // destroyed.
        closeTask()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // toNextPage() runs after 500 ms and finish() after 1000 ms unless the agreement dialog is
        // still pending. The timer has already been
        // cancelled, so this is the only route onward after the ad page.
        Handler().postDelayed({
            // Handler() binds to the looper of the current thread, which is the main thread inside
            // onActivityResult.
            toNextPage()
        }, 500)
        Handler().postDelayed({
            if (!PreUtils.getBoolean(this@SplashActivity, "is_first_open_app", true)) finish()
        }, 1000)
    }

    /**
     * 协程中回调式自定义 Dialog
     * @return -用户是否同意协议信息
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private suspend fun showAgreementDialog(): Boolean = suspendCoroutine { continuation ->
        val dialog = AlertDialog.Builder(this)
            .setTitle("温馨提示")
            .setPositiveButton("同意") { dialog, _ ->
                dialog.dismiss()
                // suspendCoroutine must be resumed exactly once; dismiss() does not fire the
                // cancel listener, so a button press resumes only once.
                continuation.resume(true)
            }
            .setNegativeButton("拒绝") { dialog, _ ->
                dialog.dismiss()
                continuation.resume(false)
            }
            .setOnCancelListener {
                // A back press or an outside touch cancels the dialog and counts as refusal.
                continuation.resume(false)
            }
            .create()

        val view = TextView(dialog.context).apply {
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setLineSpacing(0f, 1.2f)
            // setPadding takes pixels, not dp.
            setPadding(70, 20, 60, 0)
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(
                "尊敬的用户，感谢您信任并使用安心血糖宝！" +
                        "在使用前，请您认真阅读并了解《隐私政策》，我们将严格保护您的个人信息安全，" +
                        "为您提供更好的服务体验。点击“同意”即表示您已阅读并同意全部条款，" +
                        "点击“拒绝”将可能导致您无法继续使用我们的产品和服务"
            )

            // Offsets 35 to 39 are fixed character positions in the appended text, with the end
            // excluded; changing the wording shifts which characters become clickable.
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 打开《隐私政策》页面
                    startActivity(Intent(this@SplashActivity, UserAgreementActivity::class.java))
                }
            }, 35, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            text = spannableStringBuilder
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        dialog.setView(view)
        dialog.show()
    }

    /**
     * check登录信息，跳转到下个界面
     */
    fun toNextPage(): Job = CoroutineScope(Dispatchers.Main).launch {
        // The scope is created fresh and is not tied to the activity; on the main dispatcher, the
        // suspending dialog call blocks no thread.
        val isLogin: Boolean = SharePreferUtil.getBoolean("is_login", false)
        val lastLoginTime: Long = SharePreferUtil.getLong("last_login_time", 0)
        //如果是第一次打开应用
        if (PreUtils.getBoolean(this@SplashActivity, "is_first_open_app", true)) {
            // 在主线程上调用了 suspend 函数
            if (!showAgreementDialog()) {
                // A refusal ends here and leaves is_first_open_app true, so the dialog appears
                // again on the next launch.
                finish()
                return@launch
            }

            LogUtil.i("hul", "------------------------------->>>11")
            // The flag is cleared only after agreement, and the 1000 ms check in onActivityResult
            // reads this same flag.
            PreUtils.putBoolean(
                this@SplashActivity, "is_first_open_app",
                false
            )
            startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
            finish()
            return@launch
        }

        if (isLogin) {
            val accessToken: String? =
                SharePreferUtil.getString("accessToken", "")
            val patientId: Int = SharePreferUtil.getInt("patientId", 0)
            // A non-empty token and a non-zero patientId are both required; for example, a token
            // with patientId 0 falls through to LoginActivity.
            if (!TextUtils.isEmpty(accessToken) && patientId != 0
            ) { //拉取个人信息
                loadPatientData(accessToken!!, patientId)
                // Returns without finishing, because the patient callbacks finish the activity.
                return@launch
            }
        }
        LogUtil.i("hul", "------------------------------->>>11")
        // Reached when the user is not logged in or the stored credentials are incomplete.
        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
        finish()
    }


    /**
     * Created on the first ad tap and reused for later taps.
     */
    var advertClickPresenter: AdvertClickPresenter? = null

    /**
     * 点击广告增加点击量
     */
    fun advertClick() {
        if (advertClickPresenter == null)
            advertClickPresenter = AdvertClickPresenterImpl(this)

        val deviceId = AppUtils.getDeviceUuid()
        LogUtil.i(TAG, "唯一设备ID: $deviceId")
        // -1 is the default for a missing id and is sent as an empty string; a stored 42 is sent
        // as "42".
        val userId = SharePreferUtil.getInt("user_id_g", -1)
        val userIdStr = if (userId == -1) "" else userId.toString()
        // ad is set before the click listener that calls this method is installed, so it is
        // non-null here.
        advertClickPresenter!!.advertClick(userIdStr, ad!!.id, deviceId)
    }

    override fun advertClickViewSuccess(result: CommNoDataEntity) {
        // The click-count result is only logged, and navigation does not depend on it.
        LogUtil.i(TAG, "点击广告增加点击量 success")
    }

    override fun advertClickViewFailed(message: String?) {
        LogUtil.i(TAG, "点击广告增加点击量 failed")
    }
}
