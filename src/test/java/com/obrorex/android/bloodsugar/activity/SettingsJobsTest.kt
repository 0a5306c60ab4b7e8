/*
 * Exercises the settings, alarm and reminder screens of a newly registered patient. Each test
 * opens a screen with Robolectric, drives its views and dialogs, and pumps AppStart's loop so
 * network replies land. It then checks what the screen shows and also what the server returns
 * through serverPatient. logIn runs before every test with a new phone number, so no test sees
 * another's saved values, and stopLog afterwards clears LogcatHelper's static instance. The
 * helpers open, click, pick and fromMyTab each end with a call to AppStart.run, so the next
 * assertion sees the state after the click's work has been delivered.
 */
package com.obrorex.android.bloodsugar.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chiului.ScaleView
import com.contrarywind.view.WheelView
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.my.MyContactActivity
import com.obrorex.android.bloodsugar.activity.my.WarnBgInputActivity
import com.obrorex.android.bloodsugar.activity.my.WarnEatActivity
import com.obrorex.android.bloodsugar.activity.my.WarnGluActivity
import com.obrorex.android.bloodsugar.activity.my.WarnRestActivity
import com.obrorex.android.bloodsugar.activity.my.WarnRingSelectActivity
import com.obrorex.android.bloodsugar.activity.tmp.ChangeNameActivity
import com.obrorex.android.bloodsugar.activity.tmp.PersonalInfoActivity
import com.obrorex.android.bloodsugar.bean.Patient
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogcatHelper
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Settings, alarms, reminders, contact, ringtone and the legacy profile, through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.server }
    }

    @Before
    fun logIn() {
        // Builds 139 plus an eight-digit value: for a non-negative nanoTime the remainder lies in
        // 0..89999999, so the sum lies in 10000000..99999999; a remainder of 5 gives 13910000005.
        AppStart.logIn("139" + (10000000 + System.nanoTime() % 90000000))
    }

    /** LogcatHelper keeps its folder and log thread in statics that outlive each test's Application (a process). */
    @After
    fun stopLog() {
        LogcatHelper.getInstance(RuntimeEnvironment.getApplication()).stop()
        // Setting the private INSTANCE field to null makes the next getInstance build a new helper
        // for the next test's Application; stop runs first because the instance it stops is still
        // reached through that field.
        LogcatHelper::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * setup() takes the activity through create, start and resume, and the 1500 pass lets the
     * screen's first requests answer before the test reads it.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { AppStart.run(1500) }

    /** The patient as the server now has it. */
    private fun serverPatient(): Patient = RetrofitUtils.retrofitService.getPatientByPatientId(
        SharePreferUtil.getString("accessToken", "")!!, SharePreferUtil.getInt("patientId", 0)
    ).blockingFirst().data

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        AppStart.run(300)
    }

    /** Turns the wheels of the picker dialog on screen to [indexes] and confirms. */
    private fun pick(vararg indexes: Int) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Wheels are set in the order a depth-first walk of the dialog meets them, so indexes[0]
        // goes to the first wheel, and passing fewer indexes than there are wheels throws; pick(7,
        // 15) sets the first wheel to 7 and the second to 15, which the reminder screen shows as
        // 07:15.
        all(root).filterIsInstance<WheelView>().forEachIndexed { i, w -> w.currentItem = indexes[i] }
        // The confirm button is found by its text, not by an id, and first() throws if the dialog
        // has none.
        all(root).filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        AppStart.run(300)
    }

    /**
     * Depth-first, parent before children: the root comes first, then each child's whole subtree
     * in child order.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** MainActivity's 我 tab (MyGluFragment): taps [row] and opens the screen it starts. */
    private fun <T : Activity> fromMyTab(row: Int): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.run(1500)
        click(main, R.id.rl_hp_five)
        // Drains every start recorded so far, including any made while the main screen set up or
        // while the tab opened, so the nextStartedActivity read after the row tap is the one that
        // row started.
        while (shadowOf(main).nextStartedActivity != null) Unit
        AppStart.run(300) // past the tab's double-tap guard
        click(main, row)
        val started = shadowOf(main).nextStartedActivity
        // The target class is loaded by the name in the started intent and built with that same
        // intent, so the screen receives the extras the row put on it; the unchecked cast relies
        // on the caller's T matching.
        return open(Class.forName(started.component!!.className) as Class<T>, started)
    }

    @Test
    fun t1_settingsAvatarAndDeviceLog() {
        SharePreferUtil.putString("age", "45") // as Splash stores it
        val app = RuntimeEnvironment.getApplication()
        // The camera permission and mounted external storage are set before the screen opens and
        // before the photo item of the avatar popup is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val settings = open(SettingActivity::class.java)
        // avatar: take a photo
        click(settings, R.id.layout_user_avatar)
        settings.pop!!.contentView.findViewById<View>(R.id.item_popupwindows_phone).performClick()
        val capture = shadowOf(settings).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.action)
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The result carries an 8×8 bitmap under the data extra, the key a capture intent's
        // thumbnail is returned under; the 2500 pass gives the upload time to finish before the
        // stored avatar is read.
        shadowOf(settings).receiveResult(capture.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        AppStart.run(2500)
        val avatar = SharePreferUtil.getString("avatar", "")!!
        // The stored avatar must be a URL under the server's files/ path, and the server's patient
        // record must hold the same string.
        assertTrue(avatar, avatar.startsWith(AppStart.server.baseUrl() + "files/"))
        assertEquals(avatar, serverPatient().userInfoVo.avatar)
        // device log: today's log file, kept since the app started, is zipped and sent; a line naming this hour
        // further in than a time stamp's length is kept, with the lines after it
        val logDir = File(AppUtils.appCacheFile(settings))
        // Logged after the screen opened, so both lines are in today's log file, which the upload
        // then sends.
        Log.i("SettingsJobsTest", "a wear began at " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        Log.i("SettingsJobsTest", "the line after it")
        Thread.sleep(600) // past the double-tap guard
        click(settings, R.id.layout_upload_log)
        AppStart.run(3000)
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // After a successful upload, no zip is left in the cache folder, while the copy under
        // upLoadTemp can still be read; its name comes from the first entry of
        // DateUtils.lastThreeDay().
        assertTrue(logDir.listFiles()!!.none { it.name.endsWith(".zip") })
        val sent = File(logDir, "upLoadTemp/" + LogcatHelper.getLogFileName(DateUtils.lastThreeDay()[0])).readText()
        assertTrue(sent, sent.contains(" D BaseActivity: onResume") && sent.contains("SettingsJobsTest: the line after it"))
    }

    @Test
    fun t2_glucoseAlarmThresholds() {
        val glu = open(WarnGluActivity::class.java)
        // The high-threshold label is the server's value with mmol/L appended, which shows the
        // screen loaded the patient before this check.
        val before = serverPatient().highBloodSugarAlarmValue
        assertEquals("${before}mmol/L", text(glu, R.id.tv_high))
        // confirming the low threshold without moving the scale keeps the value shown
        val low = text(glu, R.id.tv_low)
        // The dialog is found under the tag circleDialog, and confirming with the scale untouched
        // must leave the label text as it was.
        click(glu, R.id.layout_low)
        ((glu as FragmentActivity).supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment)
            .dialog!!.findViewById<View>(R.id.tv_sure).performClick()
        AppStart.run(300)
        assertEquals(low, text(glu, R.id.tv_low))
        // raise the high threshold by 1.0 on the scale and confirm
        click(glu, R.id.layout_high)
        val dialog = (glu as FragmentActivity).supportFragmentManager.findFragmentByTag("circleDialog") as DialogFragment
        val scale = dialog.dialog!!.findViewById<ScaleView>(R.id.scaleView)
        // One scale step is 8 dp converted to pixels with the display density, and the drag moves
        // left by ten steps plus one pixel, which must raise the value by 1.0 (0.1 per step); at
        // density 1.0 the finger goes from x=500 to x=419.
        val step = 8 * glu.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        scale.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        scale.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500f - 10 * step - 1, 10f, 0))
        dialog.dialog!!.findViewById<View>(R.id.tv_sure).performClick()
        AppStart.run(300)
        // One tap on sw_off must leave the server with bloodSugarAlarmOnOff false, and both the
        // new threshold and the switch reach the server only after btnSave.
        click(glu, R.id.sw_off)
        click(glu, R.id.btnSave)
        AppStart.run(1500)
        val p = serverPatient()
        // A 0.01 tolerance is used because the value is a float.
        assertEquals(before + 1.0f, p.highBloodSugarAlarmValue, 0.01f)
        assertEquals(false, p.bloodSugarAlarmOnOff)
    }

    @Test
    fun t3_fingerStickReminders() {
        val bg = open(WarnBgInputActivity::class.java)
        click(bg, R.id.layout_bg_input)
        // Hour wheel 7, minute wheel 15; the label shows them zero-padded.
        pick(7, 15)
        assertEquals("07:15", text(bg, R.id.tv_bg_input))
        // The switch is set directly rather than clicked, and the server then reports the reminder
        // switch as the string 2.
        bg.findViewById<Switch>(R.id.sw_off).isChecked = false
        click(bg, R.id.btnSave)
        AppStart.run(1500)
        val remind = serverPatient().patientTimeRemindShowVo
        assertEquals("07:15", remind.bloodCbRemindTime)
        assertEquals("2", remind.bloodCbRemindOnOff)
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun t4_mealReminders() {
        // Reached through the main screen's 我 tab row, so the screen gets the intent that row
        // builds.
        val eat = fromMyTab<WarnEatActivity>(R.id.tv_warn_eat)
        click(eat, R.id.layout_noon)
        pick(12, 5)
        click(eat, R.id.title_right)
        AppStart.run(1500)
        assertEquals("12:05", serverPatient().patientTimeRemindShowVo.lunchRemindTime)
        // The time is also kept locally under sp_remindtime_lunch, and that copy is checked
        // alongside the server's.
        assertEquals("12:05", SharePreferUtil.getString("sp_remindtime_lunch", ""))
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun t5_sleepReminders() {
        val rest = fromMyTab<WarnRestActivity>(R.id.tv_warn_rest)
        click(rest, R.id.layout_sleep)
        pick(22, 30)
        click(rest, R.id.title_right)
        AppStart.run(1500)
        assertEquals("22:30", serverPatient().patientTimeRemindShowVo.sleepRemindTime)
        // A second instance of the screen, opened afterwards, shows 22:30, so the value is read
        // back when the screen loads and is not only held by the first instance.
        assertEquals("22:30", text(open(WarnRestActivity::class.java), R.id.tv_sleep))
    }

    @Test
    fun t6_emergencyContact() {
        val contact = open(MyContactActivity::class.java)
        contact.findViewById<EditText>(R.id.et_name).setText("张三")
        contact.findViewById<EditText>(R.id.et_phone).setText("13911112222")
        click(contact, R.id.layout_relation)
        // The relation picker has one wheel, and index 2 must reach the server as
        // emergencyContactRelationship 2.
        pick(2)
        click(contact, R.id.title_right)
        AppStart.run(1500)
        val p = serverPatient()
        assertEquals("张三", p.emergencyContactName)
        assertEquals("13911112222", p.emergencyContactNumber)
        assertEquals(2, p.emergencyContactRelationship)
    }

    @Test
    fun t7_alarmRingtone() {
        // Every media source is given a 1000 ms duration and no preparation delay, so
        // ShadowMediaPlayer accepts whatever sound the ring screen plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) } // the host plays any sound
        val glu = open(WarnGluActivity::class.java)
        click(glu, R.id.layout_low_ring)
        val started = shadowOf(glu).nextStartedActivityForResult
        // The ring screen is built from the intent the glucose screen started for a result, so it
        // gets that request's extras.
        val ring = Robolectric.buildActivity(WarnRingSelectActivity::class.java, started.intent).setup().get()
        val list = ring.findViewById<RecyclerView>(R.id.llWarnRingView)
        // The RecyclerView has no child rows until it is measured and laid out, so childCount
        // would be zero without these two calls.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("系统默认声音", "低血糖预警语音播报"),
            (0 until list.childCount).map { AppStart.visibleTexts(list.getChildAt(it)).first() })
        list.getChildAt(1).performClick()
        ring.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(ring.isFinishing)
        // The ring screen's result code and intent are handed back to the glucose screen
        // explicitly, and the label must then show the chosen row's name.
        shadowOf(glu).receiveResult(started.intent, shadowOf(ring).resultCode, shadowOf(ring).resultIntent)
        assertEquals("低血糖预警语音播报", text(glu, R.id.tv_low_ring))
    }

    @Test
    fun t8_legacyPersonalInfoName() {
        val info = open(PersonalInfoActivity::class.java, AppStart.fromLegacyMyTab("13900000218", R.id.tv_my_personalInfo))
        // The expected birth date follows from an age of 45: in a year Y the label reads
        // (Y−45).01.01.
        assertEquals("${Calendar.getInstance().get(Calendar.YEAR) - 45}.01.01", text(info, R.id.tv_personal_dateOfBirth))
        click(info, R.id.ar_personal_fullName)
        val started = shadowOf(info).nextStartedActivityForResult
        val change = Robolectric.buildActivity(ChangeNameActivity::class.java, started.intent).setup().get()
        change.findViewById<EditText>(R.id.et_changeName).setText("李四")
        change.findViewById<View>(R.id.bt_changeName).performClick()
        // The name screen's result is handed back explicitly, and the 1500 pass lets the name
        // update reach the server before both checks.
        shadowOf(info).receiveResult(started.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        AppStart.run(1500)
        assertEquals("李四", text(info, R.id.tv_personal_name))
        assertEquals("李四", serverPatient().userInfoVo.fullName)
    }
}
