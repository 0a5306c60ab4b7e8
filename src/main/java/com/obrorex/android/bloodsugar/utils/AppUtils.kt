package com.obrorex.android.bloodsugar.utils

import android.app.AlertDialog
import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.MainActivity
import com.obrorex.android.bloodsugar.bean.UserIdDto
import com.obrorex.android.bloodsugar.flutter.MyFlutterRouter
import com.velriria.lib.bardges.IconBadgeNumModel
import com.velriria.lib.bardges.MeizuModelImpl
import com.velriria.lib.bardges.OPPOModelImpl
import com.velriria.lib.bardges.VIVOModelImpl
import com.velriria.lib.bardges.XiaoMiModelImpl

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale
import java.util.UUID

object AppUtils {

    private const val TAG = "AppUtils"

    private val MOBILE_REGEX = Regex("^1[3-9]\\d{9}$")

    private var lastClickTime = 0L

    fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Folder of the app's log files (created by the callers when missing).
     */
    @JvmStatic
    fun appCacheFile(context: Context): String {
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        return File(cacheDir, "log").absolutePath
    }

    /**
     * Encodes a phone number before it is sent: URL-safe Base64 of the UTF-8 bytes, without
     * padding or line breaks, so it can also go into a URL query unchanged.
     */
    fun encrypt(text: String?): String {
        return Base64.encodeToString(
            text.orEmpty().toByteArray(Charsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }

    @JvmStatic
    fun getMobileEncrypt(mobile: String?): String {
        return encrypt(mobile ?: "")
    }

    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * A random id created on first use and kept in preferences.
     */
    fun getDeviceUuid(): String {
        var uuid = SharePreferUtil.getString("device_uuid", "")
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SharePreferUtil.putString("device_uuid", uuid)
        }
        return uuid
    }

    /**
     * Server gender code to text: 1 is female, anything else male.
     */
    fun getGenderTxt(gender: Int): String {
        return if (gender == 1) "女" else "男"
    }

    /**
     * Default avatar for a user: unknown gender or age gives the neutral picture.
     */
    fun getSrc(age: Int?, gender: String?, pregnant: Boolean?): Int {
        return when {
            gender.isNullOrEmpty() || age == null || age <= 0 -> R.drawable.photo_def
            gender == "女" || pregnant == true -> R.mipmap.girl
            else -> R.drawable.boy
        }
    }

    /**
     * True when called again within interval ms of the last accepted click.
     */
    @JvmStatic
    fun isDoubleClick(interval: Long): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < interval) {
            return true
        }
        lastClickTime = now
        return false
    }

    fun isMobileNO(mobile: String?): Boolean {
        return mobile != null && MOBILE_REGEX.matches(mobile)
    }

    fun validateMobilePhone(mobile: String?): Boolean {
        return isMobileNO(mobile)
    }

    fun isTablet(context: Context): Boolean {
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun openMessageCenterFlutterPage(context: Context) {
        MyFlutterRouter.openFlutterPage(context, MyFlutterRouter.FLUTTER_PAGE_MSG_CENTER, HashMap<String, Any>())
    }

    /**
     * Tells the user the feature is not ready yet. May be called off the main thread (JS bridge).
     */
    @JvmStatic
    fun showDevDialog(context: Context) {
        Handler(Looper.getMainLooper()).post {
            AlertDialog.Builder(context)
                .setMessage("该功能正在开发中，敬请期待")
                .setPositiveButton("确定", null)
                .show()
        }
    }

    /**
     * Caches the meal reminder times read by the report code (sp_remindtime_*).
     */
    fun spCacheEatTime(breakfast: String?, lunch: String?, dinner: String?) {
        if (!breakfast.isNullOrEmpty()) SharePreferUtil.putString("sp_remindtime_breakfast", breakfast)
        if (!lunch.isNullOrEmpty()) SharePreferUtil.putString("sp_remindtime_lunch", lunch)
        if (!dinner.isNullOrEmpty()) SharePreferUtil.putString("sp_remindtime_dinner", dinner)
    }

    /**
     * Fetches the unread message count and shows it on the launcher icon, where the maker's
     * launcher supports it.
     */
    @JvmStatic
    fun startBardgesService(context: Context) {
        val accessToken = SharePreferUtil.getString("accessToken", "")
        val patientId = SharePreferUtil.getInt("patientId", 0)
        if (accessToken.isNullOrEmpty() || patientId == 0) {
            return
        }
        val application = context.applicationContext as Application
        RetrofitUtils.retrofitService.patientMessageCount(accessToken, UserIdDto(patientId))
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                val model = badgeModel() ?: return@subscribe
                try {
                    model.setIconBadgeNum(application, Notification(), result.data.homeCount)
                } catch (e: Exception) {
                    LogUtil.e(TAG, "icon badge: " + e.message)
                }
            }, { e ->
                LogUtil.e(TAG, "icon badge count failed: " + e.message)
            })
    }

    private fun badgeModel(): IconBadgeNumModel? {
        return when (Build.MANUFACTURER.lowercase(Locale.ROOT)) {
            "xiaomi" -> XiaoMiModelImpl()
            "meizu" -> MeizuModelImpl()
            "oppo" -> OPPOModelImpl()
            "vivo" -> VIVOModelImpl()
            else -> null
        }
    }

    /**
     * Opens the page a push names: a Flutter page name of MyFlutterRouter, or the class name of
     * one of the app's activities; anything else opens MainActivity.
     */
    @JvmStatic
    fun jumpPage(context: Context, pageName: String?) {
        if (pageName != null && MyFlutterRouter.pageNameFlutter.containsKey(pageName)) {
            MyFlutterRouter.openFlutterPage(context, pageName, HashMap<String, Any>())
            return
        }
        var intent = Intent()
        if (!pageName.isNullOrEmpty()) {
            intent.setClassName(context, pageName)
        }
        if (pageName.isNullOrEmpty() || context.packageManager.resolveActivity(intent, 0) == null) {
            intent = Intent(context, MainActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
}
