/*
 * Robolectric tests that drive the app's background work through its real screens, services and
 * broadcasts, then check what lands in the database, SharedPreferences, the job scheduler or
 * external storage. Most tests log a patient in through AppStart, and b4 and b5 also seed a wear
 * with readings through wearWithReadings. Robolectric records started services without running
 * them, so a test takes the started intent, or builds the service itself, and calls startCommand.
 * Where a result can appear only after further work, the test polls against a deadline instead of
 * asserting once.
 */
package com.obrorex.android.bloodsugar.push

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.MainActivity
import com.obrorex.android.bloodsugar.activity.monitor.H5LocalSgListActivity
import com.obrorex.android.bloodsugar.activity.monitor.BgValueSettingActivity
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.ble.RecalculationService
import com.obrorex.android.bloodsugar.ble.UploadService
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.pelnefen.glusdk.BtSdkMain
import com.velriria.lib.pullalive.AliveJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** Background work: SG recomputation, end-of-wear check, crash file, keep-alive, in-app broadcasts. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun s() {
            // Evaluated only for its side effect: reading the property runs AppStart's
            // initialisation and this getter once, before any test of the class starts.
            AppStart.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Locale.US keeps the digits ASCII and the default time zone applies, so time(start) gives
     * local wall-clock text such as "2024-03-05 08:15:00" for the string fields of Wear and Sg.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private fun time(millis: Long) = sdf.format(millis)

    /** An unfinished wear that started at [start] (minute-aligned) with readings every 3 minutes, all sent. */
    private fun wearWithReadings(patientId: Int, start: Long, currents: List<Int>): Wear {
        val wear = Wear(null, patientId, start, time(start), "", "C4:7F:51:00:12:34", "GS2001234",
                Constant.wearStatus.WEARING, start, 0f, 0L, 0)
        WearDaoUtils(app).insertWear(wear)
        // Each reading's correction result and k feed the next calCorrectSg call, so the stored
        // values are those of one SDK run over the whole sequence; b4 rebuilds its expected list
        // with the same chain.
        var fixI = 0
        var k = 0f
        currents.forEachIndexed { i, current ->
            val v = BtSdkMain.getInstance().calCorrectSg(i + 1, current, fixI, 0f, k)
            fixI = v.correctResult
            k = v.real_k
            // Reading i is stamped (i + 1) × 3 minutes after start as package i + 1, so 12
            // currents cover minutes 3 to 36. Its value is rounded to two decimals through text,
            // the same rounding b4 applies to its expected list.
            SgDaoUtils(app).insertSg(Sg(null, 1000L + i, 1, "", 0f, time(start + (i + 1) * 180_000L), current, patientId,
                    String.format(Locale.US, "%.2f", v.sg).toFloat(), start.toString(), i + 1, 90f, "", fixI, k, 0L))
        }
        return wear
    }

    @Test
    fun b4_recomputeSgAfterReferenceChange() {
        val patientId = AppStart.logIn("13800000404")
        // Two hours back, cut to a whole minute: with now at 10:15:42 this gives 08:15:00, so all
        // readings up to minute 36 lie in the past.
        val start = (System.currentTimeMillis() - 7_200_000L) / 60_000L * 60_000L
        val currents = listOf(50, 52, 55, 60, 61, 63, 66, 70, 72, 75, 78, 80)
        val wear = wearWithReadings(patientId, start, currents)
        val cbDao = CbEventDaoUtils(app)
        // The reference value of 5.0 falls 25 minutes into the wear, between package 8 (minute 24)
        // and package 9 (minute 27).
        cbDao.insertCbEvent(CbEvent(null, 0L, "1", 5.0f, time(start + 25 * 60_000L), patientId, 0, 1, 0L, 0, "", -1f))
        // single() also checks that the current wear holds exactly one event of type "1".
        val cb = cbDao.queryAllCbEventByPatientIdCurWear(patientId, wear.startTime, "1").single()

        // the user edits the reference value: picker's default 6.5, confirm, save, agree to overwrite
        val page = Robolectric.buildActivity(BgValueSettingActivity::class.java,
                Intent(app, BgValueSettingActivity::class.java).putExtra("event_item", cb)).setup().get()
        page.findViewById<View>(R.id.layout_bg_value).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        AppStart.run(100)
        page.findViewById<View>(R.id.btn_add).performClick()
        // The overwrite question's ok button is what starts the recalculation. The test then has
        // to run that service itself.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        // nextStartedService pops the oldest intent the page started. That intent must target
        // RecalculationService, and the same intent then drives the service built below.
        val start1 = shadowOf(page).nextStartedService
        assertEquals(RecalculationService::class.java.name, start1.component!!.className)
        Robolectric.buildService(RecalculationService::class.java, start1).create().startCommand(0, 1)

        // readings after the reference (from the 27th minute, package 9) are recomputed with it
        var fixI = 0
        var k = 0f
        val expected = currents.mapIndexed { i, current ->
            val v = BtSdkMain.getInstance().calCorrectSg(i + 1, current, fixI, if (i + 1 == 9) 6.5f else 0f, k)
            fixI = v.correctResult
            k = v.real_k
            String.format(Locale.US, "%.2f", v.sg).toFloat()
        }
        // Polls for up to 10 s because the recomputed values may be written only after later work.
        // If the deadline passes, the assertion after the loop shows both lists.
        val end = System.currentTimeMillis() + 10_000
        // Sorting by package number makes list index i hold package i + 1, so index 8 below is
        // package 9.
        fun stored() = SgDaoUtils(app).queryAllSgByPatientId(patientId, wear.wearFlag).sortedBy { it.sgPackageNum }
        while (stored().map { it.sgValue } != expected && System.currentTimeMillis() < end) AppStart.run(100)
        assertEquals(expected, stored().map { it.sgValue })
        // Package 9 also stores the reference value itself, and the delta of 0 demands the exact
        // float.
        assertEquals(6.5f, stored()[8].bgValue, 0f)
    }

    private fun clickText(view: View, text: String) {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches by contained text and ignores case, so any view whose text
        // includes the label counts. first() fails the test when none does.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
    }

    @Test
    fun b5_endOfWearCheckAndNoNetworkDialog() {
        val patientId = AppStart.logIn("13800000405")
        // Main is built before the wear exists and stays alive, because the last check of the
        // first part reads its monitorFragment after the wear-status broadcast.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rl_hp_two).performClick()
        AppStart.run(500)
        // Sixteen days back, minute-aligned. The one reading's online time then moves to start +
        // 15 days + 1 minute, just under a day before now.
        val start = (System.currentTimeMillis() - 16 * 86_400_000L) / 60_000L * 60_000L
        val wear = wearWithReadings(patientId, start, listOf(60))
        val last = SgDaoUtils(app).queryAllSgByPatientId(patientId, wear.wearFlag).single()
        last.onlineDateTime = time(start + 15 * 86_400_000L + 60_000L)
        last.isSuccess = 0 // not uploaded yet
        SgDaoUtils(app).updateSg(last)

        // any screen that resumes after 15 days asks to end the wear; OK waits for the upload, then ends the wear
        // at the server and locally, and the wear-status broadcast takes Main to its monitor tab
        val page = Robolectric.buildActivity(H5LocalSgListActivity::class.java).setup().get()
        val dialog = page.mEndWearDialog!!
        assertTrue(dialog.isShowing)
        // Reads the children of ok2's parent in order. Each child is cast to TextView, so a child
        // of another type would throw.
        val lines = (dialog.findViewById<View>(R.id.ok2).parent as ViewGroup).let { g -> (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf("结束佩戴", "已佩戴15天，请点击“确认”结束佩戴，并摘下发射器!", "确认"), lines)
        dialog.findViewById<View>(R.id.ok2).performClick()
        AppStart.run(300)
        // The toast comes before any upload has run. UploadService is then run by hand, and the
        // loop waits up to 10 s for the unfinished wear to disappear.
        assertEquals("数据上传中，请稍候", ShadowToast.getTextOfLatestToast())
        Robolectric.buildService(UploadService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10_000
        while (WearDaoUtils(app).queryLastNotFinishWearByPatientId(patientId) != null && System.currentTimeMillis() < end) AppStart.run(100)
        assertNull(WearDaoUtils(app).queryLastNotFinishWearByPatientId(patientId))
        assertEquals(Constant.wearStatus.NO_WEAR, SharePreferUtil.getInt(Constant.wearStatus.SP_KEY, -1))
        assertTrue(main.monitorFragment!!.isVisible)

        // the network goes away (MyApplication's notice): the screen shows the no-network dialog
        app.sendBroadcast(Intent("action_no_network").putExtra("is_show_no_network_dialog", true).putExtra("network_status", 2))
        // page is still alive from the first part, so its receiver gets the broadcast sent through
        // the application.
        AppStart.run(200)
        assertTrue(page.mGluDialog!!.isShowing)
        assertEquals("网络无连接，为避免数据丢失以及数据准确性请您连接网络!",
                page.mGluDialog!!.findViewById<TextView>(R.id.tv_info2).text.toString())
    }

    @Test
    fun b6_crashWrittenToFile() {
        // A file is expected under external storage's glu folder.
        val dir = File(Environment.getExternalStorageDirectory(), "glu")
        // Nothing catches the exception, so it reaches the thread's uncaught-exception handler.
        // join returns only after the thread, and any handler running on it, has finished.
        val thread = Thread { throw IllegalStateException("crash for the file") }
        thread.start()
        thread.join()
        val end = System.currentTimeMillis() + 5_000
        // listFiles gives null while the folder does not exist, which isNullOrEmpty treats as
        // empty. The loop gives up after 5 s.
        while (dir.listFiles().isNullOrEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        // The extra 200 ms lets a file that has just appeared be written fully before it is read.
        Thread.sleep(200)
        // single() fails if the folder holds no file or more than one.
        assertTrue(dir.listFiles()!!.single().readText().contains("IllegalStateException: crash for the file"))
    }

    @Test
    fun b7_keepAliveJob() {
        AppStart.logIn("13800000407")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Robolectric's JobScheduler keeps what was scheduled, so allPendingJobs shows the jobs
        // MainActivity's setup registered.
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        // single requires exactly one job for AliveJobService.
        val job = jobs.single { it.service.className == AliveJobService::class.java.name }
        assertTrue(job.isPeriodic)
    }

    @Test
    fun b9_inAppBroadcasts() {
        // the legacy home without a wear shows HomePagerNoWearFragment; a wear-status change reaches it (ChangeFragmentBroadcast)
        AppStart.logIn("13800000409")
        AppStart.phone()
        val controller = Robolectric.buildActivity(HomePager2Activity::class.java).setup()
        val home = controller.get()
        AppStart.run(300)
        // The status goes into SharedPreferences before the broadcast, which carries no extras.
        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.BG_INPUT)
        home.sendBroadcast(Intent("action_change_wear_status"))
        AppStart.run(100)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layout_bg_input).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.layout_no_conn).visibility)
        // Drives the activity through pause, stop and destroy so its teardown runs inside this
        // test.
        controller.pause().stop().destroy()
    }
}
