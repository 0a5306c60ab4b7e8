/*
 * Robolectric tests that tap entries on the "my" tab, settings, the monitor tab and a service
 * fragment, and check which activity each tap starts. startMain logs in, prepares permissions and
 * ANDROID_ID, builds MainActivity, runs the looper and then drains every activity started during
 * start-up. Because of that drain, open sees only what its own tap starts. open waits, clicks and
 * returns the class name of the last activity started, or null when nothing started.
 */
package com.obrorex.android.bloodsugar.activity

import android.Manifest
import android.app.Activity
import android.provider.Settings
import android.view.View
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.monitor.BgValueSettingActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearStepOneActivity
import com.obrorex.android.bloodsugar.activity.my.BindDoctorActivity
import com.obrorex.android.bloodsugar.activity.my.MyContactActivity
import com.obrorex.android.bloodsugar.activity.my.MyDeviceActivity
import com.obrorex.android.bloodsugar.activity.my.NoviceActivity
import com.obrorex.android.bloodsugar.activity.my.RelativeListActivity
import com.obrorex.android.bloodsugar.activity.my.WarnBgInputActivity
import com.obrorex.android.bloodsugar.activity.my.WarnGluActivity
import com.obrorex.android.bloodsugar.activity.record.RecordDailyActivity
import com.obrorex.android.bloodsugar.bean.StartWearingDto
import com.obrorex.android.bloodsugar.flutter.MyFlutterActivity
import com.obrorex.android.bloodsugar.fragment.ServiceFragment
import com.obrorex.android.bloodsugar.friends.MyFriendsActivity
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Screens reached from nowhere in the first commit open from the screens that lead to them. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun s() {
            // Reads AppStart.server once before the first test and discards the value.
            AppStart.server
        }
    }

    private fun startMain(phone: String): MainActivity {
        AppStart.logIn(phone)
        // Permissions and ANDROID_ID are set before MainActivity is built, since setup() runs its
        // start-up at once.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9b8e7d6c10")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.run(2000)
        // Each read removes one queued intent, so the loop ends at the first null with the queue
        // empty.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    /** Taps [view] and returns the screen it opened (taps are 600 ms apart: quicker ones count as double taps). */
    private fun open(host: Activity, view: View): String? {
        AppStart.run(600)
        view.performClick()
        AppStart.run(100)
        // When one tap starts several activities only the last one counts. An empty queue gives
        // null, which fails the equality check.
        return generateSequence { shadowOf(host).nextStartedActivity }.lastOrNull()?.component?.className
    }

    @Test
    fun myGluRowsOpenTheirScreens() {
        val main = startMain("13900000201")
        // Showing the fifth tab creates myGluFragment and its binding before the rows are read.
        main.findViewById<View>(R.id.rl_hp_five).performClick()
        AppStart.run(300)
        val b = main.myGluFragment!!.binding!!
        // Two different rows lead to WarnGluActivity, so each row is checked on its own.
        val rows = listOf(
                b.arMy to SupplementUserinfoActivity::class.java,
                b.arSetting to SettingActivity::class.java,
                b.bloodWarning to WarnGluActivity::class.java,
                b.tvWarnGlu to WarnGluActivity::class.java,
                b.tvWarnBgInput to WarnBgInputActivity::class.java,
                b.myguardian to MyContactActivity::class.java,
                b.layoutGuardianManagement to RelativeListActivity::class.java,
                b.layoutFriends to MyFriendsActivity::class.java,
                b.tvMyReport to RecordDailyActivity::class.java,
                b.layoutHint to NoviceActivity::class.java,
                b.layoutDevice to MyDeviceActivity::class.java,
                b.tvDoctorText to BindDoctorActivity::class.java,
                b.layoutInstructions to WearStepOneActivity::class.java,
                b.btnMessageCenter to MyFlutterActivity::class.java)
        // open waits 600 ms before every click, so consecutive rows are not taken as double taps.
        for ((row, screen) in rows) assertEquals(screen.name, open(main, row))
    }

    @Test
    fun settingsOpenLocalSgDb() {
        AppStart.logIn("13900000202")
        SharePreferUtil.putString("age", "45") // as the splash screen stores the profile
        // SettingActivity is built alone, with no main screen behind it.
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(SgDbActivity::class.java.name, open(setting, setting.findViewById(R.id.ar_info)))
    }

    @Test
    fun monitorEntriesOpenTheirScreens() {
        // an open wear past its warm-up: the monitor tab asks for the reference BG
        val patientId = AppStart.logIn("13900000203")
        // The wear is opened on the server only, two hours back, before MainActivity starts.
        val mark = System.currentTimeMillis() - 2 * 3600_000L
        RetrofitUtils.retrofitService.startWearing(SharePreferUtil.getString("accessToken", "")!!,
                StartWearingDto("C4:7F:51:00:12:34", "GS2001234", mark.toString(), patientId,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(mark)))).blockingFirst()
        // startMain logs the same phone in again before building MainActivity.
        val main = startMain("13900000203")
        val monitor = main.monitorFragment!!
        assertEquals(MyFlutterActivity::class.java.name, open(main, monitor.binding!!.btnMessageCenter))
        // btn_bg_input is looked up inside noWearFragment's own view.
        val bgInput = monitor.noWearFragment!!.requireView().findViewById<View>(R.id.btn_bg_input)
        assertEquals(BgValueSettingActivity::class.java.name, open(main, bgInput))
    }

    @Test
    fun serviceFragmentOpensDoctors() {
        val main = startMain("13900000204")
        val service = ServiceFragment()
        // commitNow runs the transaction at once, so service.binding is ready on the next line.
        main.supportFragmentManager.beginTransaction().add(R.id.framelayout, service).commitNow()
        assertEquals(BindDoctorActivity::class.java.name, open(main, service.binding!!.tvDoctor))
    }
}
