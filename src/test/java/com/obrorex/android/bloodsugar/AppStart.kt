package com.obrorex.android.bloodsugar

import android.Manifest
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.obrorex.aitang.wxapi.StandInWeChat
import com.obrorex.android.bloodsugar.activity.SplashActivity
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.bean.LoginDto
import com.obrorex.android.bloodsugar.bean.SendMsgDto
import com.obrorex.android.bloodsugar.bean.UserInfoDto
import com.obrorex.android.bloodsugar.server.StandInServer
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.PreUtils
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Runs the app in its host, Robolectric: the stand-in server, the Application, the launcher activity and
 * every activity it starts in turn, until one starts no other. Used by the start command (AppStartTest)
 * and by the tests.
 */
object AppStart {
    val server: StandInServer by lazy {
        StandInServer().also {
            it.start(0)
            System.setProperty("bloodsugar.baseUrl", it.baseUrl())
        }
    }

    /**
     * A returning user: logs in at the server through the app's own Retrofit service, saves a profile,
     * and stores the session as the login screen does.
     */
    fun logIn(phone: String): Int {
        val api = RetrofitUtils.retrofitService
        api.sendmessage(SendMsgDto(AppUtils.encrypt(phone), 1)).blockingFirst()
        val user = api.login(LoginDto(phone, server.lastSmsCode(phone))).blockingFirst().data
        api.updatePatientInfo(user.accessToken, UserInfoDto(45, 1, false, false, false, false, false, 2, "Test", user.patientId, null))
            .blockingFirst()
        SharePreferUtil.putString("accessToken", user.accessToken)
        SharePreferUtil.putInt("patientId", user.patientId)
        SharePreferUtil.putBoolean("is_login", true)
        PreUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_first_open_app", false)
        return user.patientId
    }

    /** Lets the main looper (its clock too), the app's own timers and WeChat run for [millis]. */
    fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            StandInWeChat.run()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The host's phone: its telephony has a device id, as a phone's has (HomePager2Activity reads it). */
    fun phone() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setDeviceId("867530090123456")

    /**
     * The legacy shell as a logged-in user reaches it: through the guide, with the phone-state
     * permission granted (MainActivity asks for it).
     */
    fun legacyShell(phone: String): HomePager2Activity {
        logIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        PreUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_first_open_app", true)
        return launch() as HomePager2Activity
    }

    /** Taps [row] on the legacy shell's 我 tab (MyFragment) and returns the screen it starts. */
    fun fromLegacyMyTab(phone: String, row: Int): Intent {
        val home = legacyShell(phone)
        home.findViewById<View>(R.id.rl_hp_five).performClick()
        run(600)
        home.findViewById<View>(row).performClick()
        run(300)
        return nextActivity(home)!!
    }

    /** A user's tap on [view]: the view shows whole inside its window, and the touch goes to the window at its centre. */
    fun touch(view: View) {
        val r = Rect()
        val root = view.rootView
        check(view.isShown && view.getGlobalVisibleRect(r) && r.width() == view.width && r.height() == view.height &&
                view.width > 0 && view.height > 0 && Rect(0, 0, root.width, root.height).contains(r)) { "not on the screen: $view at $r" }
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0))
        run(100)
    }

    /** On a device with WeChat, launches SplashActivity and follows the started activities; agrees to a dialog that asks. */
    fun launch(): Activity {
        StandInWeChat.install(server)
        phone()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            run(3500)
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let {
                it.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                run(500)
            }
            var next = nextActivity(activity)
            if (next == null) {
                // a guide: the user swipes to its last page and taps it
                val pager = findPager(activity.window.decorView)?.takeIf { it.adapter != null } ?: return activity
                for (page in 0 until pager.adapter!!.count) {
                    pager.setCurrentItem(page, false)
                    run(100)
                }
                (0 until pager.childCount).map { pager.getChildAt(it) }.last { it.left == pager.scrollX }.performClick()
                next = nextActivity(activity) ?: return activity
            }
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    /** The next screen of the app that [activity] started; other apps and libraries' helper screens are passed over. */
    private fun nextActivity(activity: Activity): Intent? {
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className?.startsWith("com.obrorex.") == true) return next
        }
    }

    private fun findPager(view: View): ViewPager? = when (view) {
        is ViewPager -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findPager(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Prints the activity and its visible texts, and saves a PNG of it under target/screenshots. */
    fun show(activity: Activity): File {
        val decor = activity.window.decorView
        println("Screen: ${activity.javaClass.name}")
        visibleTexts(decor).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screenshots/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.absolutePath}")
        return file
    }
}
