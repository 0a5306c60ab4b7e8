/*
 * Drives the record and event-list screens under Robolectric and checks that each save reaches
 * both the local database and the server behind RetrofitUtils. Each test logs in through AppStart
 * with its own phone number, so its rows are picked out by patientId. Most tests then seed a wear
 * or events directly through the DAO helpers. Screens are built with open or opened, driven with
 * tap, pick and type, and a save is confirmed by saved, which keeps calling AppStart.run until the
 * screen finishes. Results are read back through the DAO queries, serverEvents or the retrofit
 * service, and list rows through AppStart.visibleTexts.
 */
package com.obrorex.android.bloodsugar.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.monitor.BgValueSettingActivity
import com.obrorex.android.bloodsugar.activity.monitor.DietRecordActivity
import com.obrorex.android.bloodsugar.activity.monitor.EventRecordDetailActivity
import com.obrorex.android.bloodsugar.activity.monitor.MotionRecordActivity
import com.obrorex.android.bloodsugar.activity.monitor.TakeMedicineRecordActivity
import com.obrorex.android.bloodsugar.activity.record.RecordBMIActivity
import com.obrorex.android.bloodsugar.activity.record.RecordBloodPressureActivity
import com.obrorex.android.bloodsugar.activity.record.RecordDailyActivity
import com.obrorex.android.bloodsugar.activity.record.RecordDetailActivity
import com.obrorex.android.bloodsugar.activity.tmp.AddorEditSgValueActivity
import com.obrorex.android.bloodsugar.activity.tmp.GlycemicReferenceSettingActivity
import com.obrorex.android.bloodsugar.activity.tmp.SgValueSetttingActivity
import com.obrorex.android.bloodsugar.bean.PatientEventDto
import com.obrorex.android.bloodsugar.bean.PatientOfflineDataListVo
import com.obrorex.android.bloodsugar.bean.RecordDataDetailDto
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.DLEventDaoUtils
import com.obrorex.android.bloodsugar.db.QOEventDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.YSRLEventDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.db.bean.QOEvent
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** The record screens save to the local database and to the stand-in server, and the list screens show it. */
@RunWith(RobolectricTestRunner::class)
class RecordJobsTest {
    companion object {
        /**
         * Reads AppStart.server once before the class's tests, so it exists before any screen or
         * retrofit call needs it.
         */
        @BeforeClass @JvmStatic fun startServer() { AppStart.server }
    }

    /**
     * A getter, so each use fetches the application of the current test's Robolectric environment
     * instead of keeping one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Format of every event and wear time this test writes. List rows are checked against its
     * first 16 characters, the minute-precision prefix.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /** A returning user whose sensor has been on for two hours. */
    private fun wearing(phone: String): Int {
        val patientId = AppStart.logIn(phone)
        // The start is two hours before now in sdf form; for example, at 10:00 the wear reads as
        // started at 08:00.
        val start = sdf.format(Date(System.currentTimeMillis() - 2 * 3600_000L))
        // Inserted straight through WearDaoUtils, not through a wear screen.
        WearDaoUtils(app).insertWear(Wear(null, patientId, System.currentTimeMillis(), start, null, "C0:11:22:33:44:55", "SN0001", 1, 0, 0f, 0, 0))
        return patientId
    }

    /**
     * setup runs the activity through create, start, resume and visible, then the instance is
     * returned. The intent defaults to a plain one for cls.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Turns the intent the last screen started into a live activity of the class named in its
     * component, with that same intent and extras. It fails with a null error if nothing was
     * started.
     */
    private fun opened(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly. The TextView
     * case is tried before the ViewGroup case, and buttons match too because they are TextView
     * subclasses.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** A tap; the main looper then runs, which re-enables ButterKnife's click debouncing. */
    private fun tap(view: View) {
        view.performClick()
        // Idling runs everything posted to the main looper, so the click handlers and any work
        // they post finish before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a field that opens a picker, then the picker's confirm button. */
    private fun pick(activity: Activity, field: Int) {
        tap(activity.findViewById<View>(field))
        // The picker is taken as the latest dialog, so the field tap must have shown one. Its
        // button is found by the exact text "确定" inside the dialog window.
        tap(findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
    }

    /**
     * Sets the text directly without key events, so only listeners on the text itself see the
     * change.
     */
    private fun type(activity: Activity, field: Int, text: String) = activity.findViewById<EditText>(field).setText(text)

    /** Waits for the screen to close after a save; fails with the toast it showed instead. */
    private fun saved(activity: Activity) {
        // The deadline is ten seconds of wall clock from now. Each pass calls AppStart.run(200) so
        // pending server and database work can finish.
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) AppStart.run(200)
        assertTrue("not saved: ${ShadowToast.getTextOfLatestToast()}", activity.isFinishing)
    }

    private fun firstRow(list: ListView): View {
        // childCount counts laid-out child views, not adapter items, so the row must actually be
        // on screen.
        assertTrue("empty list", list.childCount > 0)
        return list.getChildAt(0)
    }

    /**
     * Reads all of the patient's events from the server with the token stored at login.
     * blockingFirst waits for the reply, and data!! fails on a missing body.
     */
    private fun serverEvents(patientId: Int): PatientOfflineDataListVo =
        RetrofitUtils.retrofitService.getPatientOfflineDataList(SharePreferUtil.getString("accessToken", "")!!, PatientEventDto(patientId, ""))
            .blockingFirst().data!!

    /** A finger-stick reading, a walk, a pill and a lunch, an hour ago; returns their time. */
    private fun oneEventOfEachKind(patientId: Int): String {
        // All four events share this time, one hour ago, so a single value checks every list.
        val at = sdf.format(Date(System.currentTimeMillis() - 3600_000L))
        // The 6.5 reading is what the type 1 list must show as "6.5mmol/L".
        CbEventDaoUtils(app).insertCbEvent(CbEvent(null, 0, "1", 6.5f, at, patientId, 1, 0, 0, 0, "", 0f))
        DLEventDaoUtils(app).insertDLEvent(DLEvent(null, 0, at, true, "1小时", "轻微运动", 1, patientId, 0, 0, 0, "", -1f))
        QOEventDaoUtils(app).insertQOEvent(QOEvent(null, 0, "二甲双胍 0.5g", at, null, 1, patientId, 0, 0, 0, null, "", -1f))
        YSRLEventDaoUtils(app).insertYSRLEvent(YSRLEvent(null, 0, at, "午餐", "杂粮饭", null, 1, patientId, 0, 0, 150f, 1, 0, null, "", -1f))
        return at
    }

    /**
     * For event types 1 to 4, the list screen shows the seeded event. Its row's edit control opens
     * the matching record screen with the event as "event_item", and the add button opens the same
     * screen.
     */
    @Test
    fun r1EventLists() {
        val patientId = wearing("13900000001")
        val at = oneEventOfEachKind(patientId)
        // Each entry holds the event_type extra, the text the first row must show, and the row's
        // edit control paired with the record screen it must start.
        val kinds = listOf(
            Triple(1, "6.5mmol/L", R.id.tv_edit to BgValueSettingActivity::class.java),
            Triple(2, "轻微运动", R.id.tv_edit_dl to MotionRecordActivity::class.java),
            Triple(3, "二甲双胍 0.5g", R.id.tv_edit_tm to TakeMedicineRecordActivity::class.java),
            Triple(4, "杂粮饭", R.id.tv_edit_eat to DietRecordActivity::class.java))
        for ((eventType, shown, edit) in kinds) {
            val list = open(EventRecordDetailActivity::class.java, Intent(app, EventRecordDetailActivity::class.java).putExtra("event_type", eventType))
            // AppStart.run(1800) gives the list time to load its rows before the first one is
            // read.
            AppStart.run(1800)
            val row = firstRow(list.findViewById(R.id.listView))
            // The time is cut to 16 characters, for example "yyyy-MM-dd HH:mm", so whatever the
            // row does with seconds does not matter.
            assertTrue(AppStart.visibleTexts(row).toString(), shown in AppStart.visibleTexts(row) && at.substring(0, 16) in AppStart.visibleTexts(row))
            tap(row.findViewById<View>(edit.first))
            // nextStartedActivity removes the intent from Robolectric's queue, so the add button's
            // start is the next one read below.
            val editing = shadowOf(list).nextStartedActivity
            assertEquals(edit.second.name, editing.component!!.className)
            assertTrue(editing.hasExtra("event_item"))
            tap(list.findViewById<View>(R.id.btn_add))
            assertEquals(edit.second.name, shadowOf(list).nextStartedActivity.component!!.className)
        }
    }

    /** A list whose rows are gone by its next resume shows none of them. */
    @Test
    fun eventListsDropRowsGoneByTheNextResume() {
        val patientId = wearing("13900000020")
        oneEventOfEachKind(patientId)
        // Each event_type is paired with a call that empties that event table, so the next resume
        // has nothing to load for it.
        val clears = listOf(1 to { CbEventDaoUtils(app).deleteAll() }, 2 to { DLEventDaoUtils(app).deleteAll() },
            3 to { QOEventDaoUtils(app).deleteAll() }, 4 to { YSRLEventDaoUtils(app).deleteAll() })
        for ((eventType, clear) in clears) {
            val screen = Robolectric.buildActivity(EventRecordDetailActivity::class.java,
                Intent(app, EventRecordDetailActivity::class.java).putExtra("event_type", eventType)).setup()
            AppStart.run(1800)
            val list = screen.get().findViewById<ListView>(R.id.listView)
            // Proves the row was there before the clear; otherwise an empty list would pass
            // without testing anything.
            firstRow(list)
            clear()
            // The same ListView object is read after pause and resume, so the check covers the
            // reload emptying the list in place.
            screen.pause().resume()
            AppStart.run(500)
            assertEquals("event type $eventType", 0, list.childCount)
        }
    }

    /**
     * A meal saved with a picked date and meal type, a typed name and weight, and one attached
     * photo reaches the local table and the server, with the photo uploaded.
     */
    @Test
    fun r2RecordMeal() {
        val patientId = wearing("13900000002")
        // Granted before the screen opens, so its storage permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(app.cacheDir, "meal.png")
        // A 64x48 yellow PNG in the cache directory is the file the image picker result hands
        // back.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = open(DietRecordActivity::class.java)
        // Confirming each picker without moving it keeps its opening position. For the meal type
        // that is "早餐", as asserted below.
        pick(screen, R.id.tv_diet_date)
        pick(screen, R.id.tv_diet_type)
        type(screen, R.id.et_food_name, "燕麦粥")
        type(screen, R.id.et_weight, "200")
        // The first cell of the image grid holds the add control, and tapping it starts the image
        // picker for a result.
        tap(screen.findViewById<RecyclerView>(R.id.rv_images).getChildAt(0).findViewById<View>(R.id.iv_add))
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        // The picker activity never runs. Its result, the photo path under "select_result", is
        // handed straight back to the screen as RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", arrayListOf(photo.path)))
        tap(screen.findViewById<View>(R.id.btn_add))
        saved(screen)
        // single with the patient filter fails if the save wrote no row or more than one.
        val row = YSRLEventDaoUtils(app).queryAllYSRLEvent().single { it.patientId == patientId }
        assertEquals("燕麦粥" to "早餐", row.ysrl to row.jclb)
        val onServer = serverEvents(patientId).ysrlList.single()
        // The local and server rows must carry the same dataDate, showing both came from one save.
        assertEquals(listOf("燕麦粥", "早餐", row.dataDate), listOf(onServer.ysrl, onServer.jclb, onServer.dataDate))
        // The typed "200" arrives at the server as the float 200.
        assertEquals(200f, onServer.dietAmount)
        val url = onServer.imgList!!.single().imgUrl
        // The image URL must lie under the server's files/ path, so the photo was uploaded rather
        // than kept as a local file path.
        assertTrue(url, url.startsWith(AppStart.server.baseUrl() + "files/"))
    }

    /**
     * An exercise entry with all three pickers confirmed at their opening positions is stored as
     * "坐式运动" for "0.5小时", locally and at the server.
     */
    @Test
    fun r3RecordExercise() {
        val patientId = wearing("13900000003")
        val screen = open(MotionRecordActivity::class.java)
        pick(screen, R.id.tv_motion_date)
        pick(screen, R.id.tv_motion_type)
        pick(screen, R.id.tv_motion_duration)
        tap(screen.findViewById<View>(R.id.btn_add))
        saved(screen)
        val row = DLEventDaoUtils(app).queryAllDLEvent().single { it.patientId == patientId }
        assertEquals("坐式运动" to "0.5小时", row.dlType to row.dlTimeLength)
        val onServer = serverEvents(patientId).dlList.single()
        assertEquals(listOf("坐式运动", "0.5小时", row.dataDate), listOf(onServer.dlType, onServer.dlTimeLength, onServer.dataDate))
    }

    /**
     * A medicine entry with a picked date and a typed description is stored locally and at the
     * server with the same time.
     */
    @Test
    fun r4RecordMedicine() {
        val patientId = wearing("13900000004")
        val screen = open(TakeMedicineRecordActivity::class.java)
        pick(screen, R.id.tv_medicine_date)
        type(screen, R.id.et_medicine_desc, "门冬胰岛素 6U")
        tap(screen.findViewById<View>(R.id.btn_add))
        saved(screen)
        val row = QOEventDaoUtils(app).queryAllQOEvent().single { it.patientId == patientId }
        assertEquals("门冬胰岛素 6U", row.qo)
        val onServer = serverEvents(patientId).qoList.single()
        assertEquals("门冬胰岛素 6U" to row.dataDate, onServer.qo to onServer.dataDate)
    }

    @Test
    fun r5DailyHealthRecords() {
        AppStart.logIn("13900000005")
        // The controller is kept so the daily screen can be paused and resumed once the BMI screen
        // closes.
        val dailyScreen = Robolectric.buildActivity(RecordDailyActivity::class.java).setup()
        val daily = dailyScreen.get()
        AppStart.run(600)
        tap(daily.findViewById<View>(R.id.iv_add_bmi))
        val bmi = opened(daily) as RecordBMIActivity
        // The weight picker is confirmed at its opening value.
        pick(bmi, R.id.layout_weight)
        type(bmi, R.id.et_remark, "晨起空腹")
        tap(bmi.findViewById<View>(R.id.btn_submit))
        saved(bmi)
        dailyScreen.pause().resume() // back on the daily screen
        AppStart.run(600)
        // After the one save and the resume, the BMI number field reads "01".
        assertEquals("01", daily.findViewById<TextView>(R.id.tv_bmi_num).text.toString())
        tap(daily.findViewById<View>(R.id.layout_bmi_detail))
        val detail = opened(daily) as RecordDetailActivity
        AppStart.run(600)
        // The detail list's first row must show the BMI and the remark with its "备注：" prefix. 60 /
        // 1.65² = 60 / 2.7225 ≈ 22.04, which is shown as "22.0".
        val texts = AppStart.visibleTexts(firstRow(detail.findViewById(R.id.refereshListView)))
        // 60 kg at the default 165 cm
        assertTrue(texts.toString(), "22.0" in texts && "备注：晨起空腹" in texts)
    }

    /** The legacy shell's event tab: a mark saved there reaches the server, and its history shows the marks. */
    @Test
    fun r6LegacyReferenceMarks() {
        // After legacyShell, the preferences hold the patientId and access token read on the next
        // two lines.
        val host = AppStart.legacyShell("13900000006")
        val patientId = SharePreferUtil.getInt("patientId", 0)
        val token = SharePreferUtil.getString("accessToken", "")!!
        val yesterday = sdf.format(Date(System.currentTimeMillis() - 24 * 3600_000L))
        // Adds a 5.1 mark dated yesterday straight at the server, so the history holds an earlier
        // entry ahead of the one saved through the screens.
        RetrofitUtils.retrofitService.addPatientOfflineDateData(token, 0, patientId, yesterday, yesterday, 5.1f, null, null, null, null, null, null, 1)
            .blockingFirst() // an earlier mark
        tap(host.findViewById(R.id.rl_hp_three))
        AppStart.run(500)
        var broadcastBg: String? = null
        // Registered before the save so that any "UPDATE" broadcast sent afterwards is caught,
        // keeping its "bg" extra.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { broadcastBg = i.getStringExtra("bg") }
        }, IntentFilter("UPDATE"))
        tap(host.findViewById(R.id.ar_reference_add))
        // The add screen is opened with the very intent the host started for a result, so its
        // result can be routed back with receiveResult.
        val request = shadowOf(host).nextStartedActivityForResult.intent
        val add = open(AddorEditSgValueActivity::class.java, request)
        type(add, R.id.ce_aOe_sg, "7.2")
        type(add, R.id.ce_aOe_restaurant, "馒头")
        tap(add.findViewById<View>(R.id.bt_aOe_preservation))
        saved(add)
        assertEquals(2, shadowOf(add).resultCode)
        // The broadcast is checked only after this hand-back and the following AppStart.run.
        shadowOf(host).receiveResult(request, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        AppStart.run(800)
        assertEquals("7.2", broadcastBg)
        val onServer = RetrofitUtils.retrofitService.patientOfflineData(token, patientId, 1).blockingFirst()
        // Values are rounded to one decimal because floats widen inexactly. For example, 7.2f is
        // about 7.1999998 as a double; times 10 rounds to 72, giving 7.2. The order puts the
        // earlier mark first.
        assertEquals(listOf(5.1, 7.2), onServer.map { Math.round(it.bloodCbValue * 10) / 10.0 })
        assertEquals("馒头", onServer.last().ysrl)
        // the history reads the times the server sends
        tap(host.findViewById(R.id.ar_reference_history))
        val past = opened(host)
        AppStart.run(800)
        val list = past.findViewById<ListView>(R.id.lv_pastRecord)
        // Both marks are listed. Row 0 is built fresh with getView and must show yesterday's time
        // cut to minutes with dots, for example "yyyy.MM.dd HH:mm".
        assertEquals(2, list.adapter.count)
        assertEquals(yesterday.substring(0, 16).replace('-', '.'),
            list.adapter.getView(0, null, list).findViewById<TextView>(R.id.tv_patientOfflineData_time).text.toString())
    }

    /**
     * A reference value typed in the value screen comes back to the setting screen and is stored
     * at the server.
     */
    @Test
    fun r6GlycemicReferenceFromLegacyMyTab() {
        // AppStart.fromLegacyMyTab supplies the start intent, given the phone number and the
        // control id.
        val setting = open(GlycemicReferenceSettingActivity::class.java, AppStart.fromLegacyMyTab("13900000016", R.id.tv_my_glycemicReference))
        tap(setting.findViewById(R.id.ar_reference_sgValue))
        val request = shadowOf(setting).nextStartedActivityForResult.intent
        val value = open(SgValueSetttingActivity::class.java, request)
        type(value, R.id.ce_sgValue, "6.4")
        tap(value.findViewById(R.id.bt_sgValue_preservation))
        saved(value)
        // The value screen's result code and intent are routed to the setting screen, which must
        // then show the typed value.
        shadowOf(setting).receiveResult(request, shadowOf(value).resultCode, shadowOf(value).resultIntent)
        assertEquals("6.4", setting.findViewById<TextView>(R.id.tv_reference_sgValue).text.toString())
        // Read back with last argument 0, where 6.4 must be the only entry; the event-tab test
        // reads its marks with 1.
        val onServer = RetrofitUtils.retrofitService.patientOfflineData(SharePreferUtil.getString("accessToken", "")!!, SharePreferUtil.getInt("patientId", 0), 0)
            .blockingFirst()
        // Rounded to one decimal as in the event-tab test, then compared with zero tolerance.
        assertEquals(6.4, Math.round(onServer.single().bloodCbValue * 10) / 10.0, 0.0)
    }

    /** Editing a meal or a medicine entry keeps its time as it was stored ("yyyy-MM-dd HH:mm:00"). */
    @Test
    fun editedMealAndMedicineKeepTheirTime() {
        val patientId = wearing("13900000019")
        // Seconds are forced to ":00"; for example, 10:15:37 becomes 10:15:00.
        val at = sdf.format(Date(System.currentTimeMillis() - 3600_000L)).substring(0, 16) + ":00"
        YSRLEventDaoUtils(app).insertYSRLEvent(YSRLEvent(null, 0, at, "午餐", "杂粮饭", null, 1, patientId, 0, 0, 150f, 1, 0, null, "", -1f))
        QOEventDaoUtils(app).insertQOEvent(QOEvent(null, 0, "二甲双胍 0.5g", at, null, 1, patientId, 0, 0, 0, null, "", -1f))
        // Type 4 is paired with the meal edit control and type 3 with the medicine one. Each entry
        // is opened from its list and saved without any change.
        for ((eventType, edit) in listOf(4 to R.id.tv_edit_eat, 3 to R.id.tv_edit_tm)) {
            val list = open(EventRecordDetailActivity::class.java, Intent(app, EventRecordDetailActivity::class.java).putExtra("event_type", eventType))
            AppStart.run(1800)
            tap(firstRow(list.findViewById(R.id.listView)).findViewById<View>(edit))
            val screen = opened(list)
            tap(screen.findViewById<View>(R.id.btn_add))
            saved(screen)
        }
        assertEquals(at, YSRLEventDaoUtils(app).queryAllYSRLEvent().single { it.patientId == patientId }.dataDate)
        assertEquals(at, QOEventDaoUtils(app).queryAllQOEvent().single { it.patientId == patientId }.dataDate)
        // The server copies must carry the same unchanged time as the local rows.
        assertEquals(at to at, serverEvents(patientId).let { it.ysrlList.single().dataDate to it.qoList.single().dataDate })
    }

    /** The pressure pickers open at the values their rows show, so confirming keeps 140 / 80. */
    @Test
    fun bloodPressurePickersOpenAtTheShownValues() {
        val pressure = open(RecordBloodPressureActivity::class.java)
        // Each pick opens a picker and confirms it without moving a wheel.
        pick(pressure, R.id.layout_high)
        pick(pressure, R.id.layout_low)
        assertEquals("140" to "80", pressure.findViewById<TextView>(R.id.tv_high).text.toString() to
            pressure.findViewById<TextView>(R.id.tv_low).text.toString())
    }

    /** A tap on the weight row opens its picker, and the BMI saved is that of the weight picked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun r5BmiWeightIsPickedByTouch() {
        // The qualifiers fix a 360x640 dp xxhdpi screen for this test.
        val patientId = AppStart.logIn("13900000025")
        val bmi = open(RecordBMIActivity::class.java)
        // A touch event rather than performClick, so the row's touch handling is what must open
        // the picker.
        AppStart.touch(bmi.findViewById(R.id.tv_weight))
        // Null unless a latest dialog exists and is still showing.
        val picker = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue("the weight picker did not open", picker != null)
        // Collects every WheelView under the dialog in depth-first order; the first one found is
        // the wheel that gets set.
        fun wheels(v: View): List<WheelView> = if (v is WheelView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { wheels(g.getChildAt(it)) } }.orEmpty()
        wheels(picker!!).first().currentItem = 56 // 66 kg
        tap(findText(picker, "确定")!!)
        AppStart.touch(bmi.findViewById(R.id.btn_submit))
        saved(bmi)
        // The saved BMI record is read back from the server with arguments 1 and 10, and exactly
        // one record must be there. 66 / 2.7225 ≈ 24.24, stored as "24.2".
        val record = RetrofitUtils.retrofitService.getRecordDataDetail(SharePreferUtil.getString("accessToken", "")!!,
            RecordDataDetailDto(patientId, Constant.recordType.BMI, 1, 10)).blockingFirst().data.records.single()
        assertEquals(66f to "24.2", record.weight to record.recordValue) // 66 kg at the default 165 cm
    }
}
