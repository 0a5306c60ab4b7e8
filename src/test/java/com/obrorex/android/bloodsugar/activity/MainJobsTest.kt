/*
 * Robolectric tests that drive MainActivity and the monitor, wear and reference-BG screens against
 * the test server behind AppStart. Each test logs in a phone number, seeds server or local
 * database data, starts screens through their controllers, runs the looper, then checks fragments,
 * started intents, dialogs and stored records. The private helpers carry the shared steps.
 * startMain prepares permissions and ANDROID_ID before building MainActivity. tap and click press
 * a view and let the looper run, while views and showing find views and dialogs. openWear opens a
 * wear on the server and, if asked, in WearDaoUtils.
 */
package com.obrorex.android.bloodsugar.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.contrarywind.view.WheelView
import com.obrorex.aitang.wxapi.StandInWeChat
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.monitor.BgValueSettingActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearStepFiveActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearStepFourActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearStepOneActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearStepThreeActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearStepTwoActivity
import com.obrorex.android.bloodsugar.activity.my.MyDeviceActivity
import com.obrorex.android.bloodsugar.bean.LoginDto
import com.obrorex.android.bloodsugar.bean.SendMsgDto
import com.obrorex.android.bloodsugar.bean.StartWearingDto
import com.obrorex.android.bloodsugar.ble.BleProtocol
import com.obrorex.android.bloodsugar.ble.BleService
import com.obrorex.android.bloodsugar.ble.RecalculationService
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.fragment.HomeMsgDialogFragment
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The main shell and the monitor/sensor screens around it. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun s() {
            // The value is thrown away, so only what reading AppStart.server does matters. The
            // read happens once, before the first test of the class.
            AppStart.server
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = RetrofitUtils.retrofitService
    /**
     * This getter is read afresh on each use, so it holds the token of whichever phone logged in
     * last. m4 relies on this by saving one user's token before logging in the next user.
     */
    private val token get() = SharePreferUtil.getString("accessToken", "")!!
    /**
     * Formats epoch millis into the wall-clock strings that StartWearingDto, Wear, Sg and CbEvent
     * carry beside their millis fields.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    private fun startMain(): ActivityController<MainActivity> {
        // Permissions and ANDROID_ID must be in place before setup(), because setup() runs
        // MainActivity's create, start and resume at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9b8e7d6c10") // a device has one
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Two seconds of looper time let posted start-up work and server replies land before the
        // caller asserts anything.
        AppStart.run(2000)
        return c
    }

    /**
     * Each nextStartedActivity read removes one intent from the shadow's queue, oldest first, and
     * the sequence ends at the first null. A second call therefore returns only activities started
     * after the first call.
     */
    private fun started(a: Activity): List<String> =
            generateSequence { shadowOf(a).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /** Taps and lets the main looper run (ButterKnife ignores a second tap until it has). */
    private fun tap(v: View) {
        v.performClick()
        AppStart.run(100)
    }

    /**
     * Searches depth-first for the first TextView whose whole text equals text. first throws
     * NoSuchElementException when no view matches, which fails the test at that step.
     */
    private fun click(root: View, text: String) = tap(views(root).first { it is TextView && it.text.toString() == text })

    /**
     * Pre-order walk with each parent before its children. For example, a FrameLayout holding a
     * TextView and a LinearLayout with two children gives five views: layout, text, linear layout,
     * child one, child two.
     */
    private fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Takes the most recently shown dialog that is still showing and contains id. last throws when
     * no dialog matches.
     */
    private fun showing(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    /** An open wear at the server and (optionally) in the local DB, begun two hours ago. */
    private fun openWear(patientId: Int, local: Boolean, status: Int = Constant.wearStatus.WEARING): Wear {
        // The wear begins 2 * 3600_000 = 7 200 000 ms before now. This one mark is sent to the
        // server as the start and reused in the local record.
        val mark = System.currentTimeMillis() - 2 * 3600_000L
        api.startWearing(token, StartWearingDto("C4:7F:51:00:12:34", "GS2001234", mark.toString(), patientId, sdf.format(Date(mark))))
                .blockingFirst()
        // The local record repeats the server's mark, MAC and serial, so app code can match the
        // two records. status defaults to WEARING.
        val wear = Wear(null, patientId, mark, sdf.format(Date(mark)), "", "C4:7F:51:00:12:34", "GS2001234", status, mark, -1f, 0, 0)
        // m2 passes local = false, so the app itself has to copy the server's wear into the local
        // DB.
        if (local) WearDaoUtils(app).insertWear(wear)
        return wear
    }

    @Test
    fun m1_mainTabsAndStartUpWork() {
        val phone = "13900000101"
        AppStart.logIn(phone)
        val main = startMain().get()
        // Fragments are read through lambdas after each tap, so a fragment that only exists once
        // its tab was shown is still found. The monitor tab comes last, so the loop ends where it
        // started.
        val tabs = listOf(R.id.rl_hp_two to { main.dataFragment }, R.id.rl_hp_four to { main.binddoctorfragment },
                R.id.rl_hp_five to { main.myGluFragment }, R.id.rl_hp_one to { main.monitorFragment })
        for ((tab, fragment) in tabs) {
            tap(main.findViewById<View>(tab))
            // This adds 500 ms to tap's 100 ms so the fragment transaction has run before
            // isVisible is read.
            AppStart.run(500)
            assertTrue(fragment()!!.isVisible)
        }
        // the JPush registration id reached the server: it comes back with the next login
        api.sendmessage(SendMsgDto(AppUtils.encrypt(phone), 1)).blockingFirst()
        // A fresh login needs an SMS code: sendmessage asks the server to issue one and
        // lastSmsCode reads it back.
        val user = api.login(LoginDto(phone, AppStart.server.lastSmsCode(phone))).blockingFirst().data
        assertEquals(JPushInterface.getRegistrationID(app), user.registrationId)
    }

    @Test
    fun m2_restoreUnfinishedWear() {
        val patientId = AppStart.logIn("13900000102")
        val wear = openWear(patientId, local = false)
        // Bluetooth on, a bound BleService and location with GPS enabled are all set up before the
        // first start.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // bindService for BleService is answered with the binder of a BleService built here, so
        // the app's bind connects to a created service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java),
                Robolectric.buildService(BleService::class.java).create().get().onBind(Intent(app, BleService::class.java)))
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // first start: the server's open wear, with no reading yet, is copied into the local DB and its sensor connected
        MyApplication.mac = null
        // mac is cleared first so the assertion below proves this start set it. The controller is
        // driven through pause, stop and destroy so the next startMain builds a fresh activity.
        startMain().pause().stop().destroy()
        // The local record is looked up by patient only, since the test never wrote one itself.
        val local = WearDaoUtils(app).queryLastNotFinishWearByPatientId(patientId)
        assertEquals(wear.wearFlag, local.wearFlag)
        assertEquals(wear.sn, local.sn)
        assertEquals(wear.mac, MyApplication.mac)

        // the sensor sent its readings and the user gave a reference BG (as BLE and BgValueSettingActivity store them)
        SgDaoUtils(app).insertMultSg((1..8).map {
            Sg(null, 0L, 1, "", 6.5f, sdf.format(Date(wear.wearFlag + it * 180_000L)), 50, patientId, 6f,
                    wear.wearFlag.toString(), it, 90f, "", 0, 0f, 0L)
        })
        // The reference BG is 6.5, taken 1 800 000 ms (30 min) after the wear start.
        CbEventDaoUtils(app).insertCbEvent(CbEvent(null, wear.wearFlag + 1_800_000L, "1", 6.5f,
                sdf.format(Date(wear.wearFlag + 1_800_000L)), patientId, 0, 0, 0L, 0, "", -1f))
        AppStart.run(300)

        // next start: the wear is the same and in use, the sensor is reconnected and reports that it restarted
        val main = startMain().get()
        // The payload is sent through LocalBroadcastManager under BleService's data action, so
        // MainActivity handles it as data from the sensor.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(BleService.ACTION_DATA_AVAILABLE)
                .putExtra(BleService.EXTRA_DATA, byteArrayOf(0x5A, 0xA5.toByte(), BleProtocol.COMMAND_OPERATE_INSTRUMENT, 0x01, 0x01)))
        AppStart.run(300)
        showing(R.id.cancel).findViewById<View>(R.id.cancel).performClick() // "结束佩戴"
        // started drains every activity started so far, so any start since launch counts here.
        assertTrue(started(main).contains(MyDeviceActivity::class.java.name))
    }

    /**
     * These qualifiers give a 360 x 640 dp screen at xxhdpi, so tab layout and touches are tested
     * at phone size.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun m1_tabsShowOnPhoneScreenAndSwitchByTouch() {
        AppStart.logIn("13900000115")
        val main = startMain().get()
        (main.supportFragmentManager.findFragmentByTag("popup-message") as? HomeMsgDialogFragment)
                ?.let { AppStart.touch(it.requireView().findViewById(R.id.iv_close)) }
        val tabs = listOf(R.id.rl_hp_two to { main.dataFragment }, R.id.rl_hp_four to { main.binddoctorfragment },
                R.id.rl_hp_five to { main.myGluFragment }, R.id.rl_hp_one to { main.monitorFragment })
        for ((tab, fragment) in tabs) {
            // The wait comes before each touch so two touches never fall within 600 ms of each
            // other.
            AppStart.run(600)
            AppStart.touch(main.findViewById(tab))
            assertTrue(fragment()!!.isVisible)
        }
        val words = listOf(R.id.tv_hp_one, R.id.tv_hp_two, R.id.tv_hp_four, R.id.tv_hp_five).map { main.findViewById<TextView>(it) }
        assertEquals(listOf("监测", "数据", "管家", "我"), words.map { it.text.toString() })
        // The loop ended on rl_hp_one, so only the first label is selected.
        assertEquals(listOf(true, false, false, false), words.map { it.isSelected })
    }

    @Test
    fun m3_homePopupMessage() {
        val patientId = AppStart.logIn("13900000103")
        val main = startMain().get()
        // The hard cast fails the test if start-up added no pop-up under this tag.
        val popup = main.supportFragmentManager.findFragmentByTag("popup-message") as HomeMsgDialogFragment
        assertTrue(AppStart.visibleTexts(popup.requireView()).contains("开始佩戴前请阅读佩戴指引。"))
        // the next pop-up opens a mini program: its button hands the mini program to WeChat
        StandInWeChat.install(AppStart.server)
        AppStart.server.publishMiniProgramPopup(patientId, "血糖小程序", "7", "pages/index/index")
        // A second startMain builds a new MainActivity, which fetches the newly published pop-up.
        val next = startMain().get().supportFragmentManager.findFragmentByTag("popup-message") as HomeMsgDialogFragment
        // The pop-up layout may show any of these three controls, so the first visible one is
        // tapped.
        tap(views(next.requireView()).first { it.isShown && it.id in listOf(R.id.iv_photo_pic, R.id.btn_txt_detail, R.id.btn_txt_photo_detail) })
        // single() fails unless the tap sent exactly one request.
        val launch = StandInWeChat.requests.single()
        assertEquals("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram", launch.getString("uri"))
        // Only the first three arguments are checked: app id, the "7" given at publish, and the
        // page path.
        assertEquals(listOf(Constant.WX_APP_ID, "7", "pages/index/index"), launch.getStringArray("args")!!.take(3))
    }

    @Test
    fun m4_unreadCountsAndBadge() {
        // a relative opens the patient's share link: one request waits for the patient
        AppStart.logIn("13900000114")
        // The relative's token is kept before the patient logs in, because token always follows
        // the latest login.
        val relative = token
        AppStart.logIn("13900000104")
        val link = api.getShareInfo(token).blockingFirst().data.redirectUrl
        (URL(link).openConnection() as HttpURLConnection).run {
            // The relative's token goes in the Authorization header, so the request is made as the
            // relative, not the patient.
            setRequestProperty("Authorization", relative)
            // The body is read to the end so the request completes before MainActivity asks for
            // the counts.
            inputStream.use { it.readBytes() }
        }

        val c = startMain()
        c.pause().resume() // the pop-up message has been shown now; the counts are asked again
        AppStart.run(1500)
        // The single pending request is counted on both the service badge and the "my" badge.
        assertEquals(1, c.get().mServiceBadge!!.badgeNumber)
        assertEquals(1, c.get().mMyBadge!!.badgeNumber)
    }

    @Test
    fun s2_wearInstructions() {
        val steps = listOf(WearStepOneActivity::class.java to R.id.wearprepare, WearStepTwoActivity::class.java to R.id.wearprepare_2_1,
                WearStepThreeActivity::class.java to R.id.wearprepare_3_1, WearStepFourActivity::class.java to R.id.wearprepare_4_1)
        // Each intent comes from the previous step, so the loop checks the whole chain, not just
        // each screen alone.
        var next = Intent(app, WearStepOneActivity::class.java)
        for ((step, picture) in steps) {
            assertEquals(step.name, next.component!!.className)
            val a = Robolectric.buildActivity(step, next).setup().get()
            tap(a.findViewById<View>(picture))
            // After the fourth step this intent targets WearStepFiveActivity and is used to build
            // it below.
            next = shadowOf(a).nextStartedActivity
        }
        val five = Robolectric.buildActivity(WearStepFiveActivity::class.java, next).setup().get()
        tap(five.findViewById<View>(R.id.btn_ok))
        assertEquals(WearActivity::class.java.name, shadowOf(five).nextStartedActivity.component!!.className)
    }

    @Test
    fun s4_noWearHome() {
        AppStart.logIn("13900000105")
        val main = startMain().get()
        val noWear = main.monitorFragment!!.noWearFragment!!
        assertTrue(noWear.isVisible)
        noWear.requireView().findViewById<View>(R.id.bt_startWear).performClick()
        AppStart.run(1000)
        // This intent is built here rather than taken from the drained queue. started() only
        // confirms that a start took place.
        val guideIntent = Intent(app, WearGuideActivity::class.java)
        assertTrue(started(main).contains(WearGuideActivity::class.java.name))

        val guide = Robolectric.buildActivity(WearGuideActivity::class.java, guideIntent).setup().get()
        // vp's first child is cast to RecyclerView so that page 4's view holder can be reached.
        val pages = guide.binding!!.vp.getChildAt(0) as RecyclerView
        for (page in 0 until 4) {
            guide.binding!!.vp.setCurrentItem(page, false)
            AppStart.run(100)
        }
        // Page 4 is selected last and given looper time, so findViewHolderForAdapterPosition(4)
        // returns a bound holder instead of null.
        guide.binding!!.vp.setCurrentItem(4, false)
        AppStart.run(100)
        tap(pages.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.btn_ok))
        assertEquals(ScanDeviceActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }

    @Test
    fun s5_myDeviceEndWearing() {
        val patientId = AppStart.logIn("13900000106")
        // The wear exists on both sides, so ending it has to clear the server and the local DB.
        openWear(patientId, local = true)
        val device = Robolectric.buildActivity(MyDeviceActivity::class.java).setup().get()
        tap(device.findViewById<View>(R.id.btn_unbind))
        showing(R.id.btn_yes).findViewById<View>(R.id.btn_yes).performClick()
        AppStart.run(1500)
        // The server reports no wearingData once the wear has ended.
        assertNull(api.getPatientLastData(token, patientId).blockingFirst().data!!.wearingData)
        assertNull(WearDaoUtils(app).queryLastNotFinishWearByPatientId(patientId))
    }

    @Test
    fun s6_referenceFingerStickBg() {
        val patientId = AppStart.logIn("13900000107")
        // The wear starts in BG_INPUT status, and adding a reference BG moves it to WEARING, as
        // checked below.
        val wear = openWear(patientId, local = true, status = Constant.wearStatus.BG_INPUT)

        // a new reference BG: the pickers' defaults, 6.5 mmol/L
        val add = Robolectric.buildActivity(BgValueSettingActivity::class.java).setup().get()
        tap(add.findViewById<View>(R.id.layout_bg_value))
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        tap(add.findViewById<View>(R.id.layout_bg_state))
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        tap(add.findViewById<View>(R.id.btn_add))
        // single() fails unless exactly one event is stored for this wear.
        val cb = CbEventDaoUtils(app).queryAllCbEventByPatientIdCurWear(patientId, wear.startTime, "").single()
        assertEquals(6.5f, cb.bloodCbValue, 0f)
        assertEquals(Constant.wearStatus.WEARING, WearDaoUtils(app).queryLastNotFinishWearByPatientId(patientId).wearStatus)

        // changed to 7.5: the readings are recalculated
        val edit = Robolectric.buildActivity(BgValueSettingActivity::class.java, Intent().putExtra("event_item", cb)).setup().get()
        tap(edit.findViewById<View>(R.id.layout_bg_value))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        (views(picker).first { it is WheelView } as WheelView).currentItem = 6
        click(picker, "确定")
        tap(edit.findViewById<View>(R.id.btn_add))
        // lastOrNull and the safe calls make this optional: the overwrite dialog is pressed only
        // when one is showing.
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.ok) != null }
                ?.findViewById<View>(R.id.ok)?.performClick() // same minute as stored: confirm the overwrite
        // Started services are scanned until RecalculationService appears. first throws if it
        // never started.
        val service = generateSequence { shadowOf(app).nextStartedService }
                .first { it.component?.className == RecalculationService::class.java.name }
        assertEquals(7.5f, service.getFloatExtra("update_bg_value", 0f), 0f)
        // The event keeps its _id and only its value changes.
        assertEquals(7.5f, CbEventDaoUtils(app).queryCbEventById(cb._id).bloodCbValue, 0f)
    }

    @Test
    fun s7_localSgDbViewer() {
        // No login happens here; the viewer only needs the patientId stored in preferences.
        val patientId = 107_007
        SharePreferUtil.putInt("patientId", patientId)
        val wear = Wear(null, patientId, 1_700_000_000_000L, "2026-12-17 06:00:00", "", "C4:7F:51:00:12:34", "GS2001234",
                Constant.wearStatus.WEARING, 1_700_000_000_000L, 6.5f, 0, 0)
        WearDaoUtils(app).insertWear(wear)
        val sgDao = SgDaoUtils(app)
        for (n in 1..3) {
            // For n = 1, 2, 3 the minute is n * 3, giving 06:03, 06:06 and 06:09 with package
            // numbers 1, 2 and 3.
            sgDao.insertSg(Sg(null, 0L, 1, "", 6.5f, "2026-12-17 06:0${n * 3}:00", 50 + n, patientId, 5f + n,
                    wear.wearFlag.toString(), n, 90f, "", 0, 0f, 0L))
        }
        val viewer = Robolectric.buildActivity(SgDbActivity::class.java).setup().get()
        AppStart.run(200)
        val list = viewer.findViewById<ListView>(R.id.lv_sg)
        assertEquals(3, list.adapter.count)
        // Item 0 is package 3, the latest reading, so the list runs newest first.
        assertEquals(3, (list.adapter.getItem(0) as Sg).sgPackageNum)
    }

    @Test
    fun b9_monitorTabFollowsTheWearStatus() {
        val patientId = AppStart.logIn("13900000119")
        val monitor = startMain().get().monitorFragment!!
        assertTrue(monitor.noWearFragment!!.isVisible)
        // a wear is in use: the shown tab switches to the live page
        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.WEARING)
        app.sendBroadcast(Intent("action_change_wear_status"))
        AppStart.run(300)
        assertTrue(monitor.monitorWearFragment!!.isVisible)
        // a reading asks the live page to refresh in 10 s; before that an end-wear push ends the wear on this tab
        openWear(patientId, local = true)
        // The local wear is opened before the refresh is posted.
        MainActivity.postH5RefreshBroadcast(app, false)
        // setPackage limits the JPush notification broadcast to this app. The extra's pushType
        // marks it as an end-wear push.
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"pushType\":\"end_wearing_push\"}"))
        AppStart.run(300)
        assertTrue(monitor.noWearFragment!!.isVisible)
        // 11 s passes the 10 s refresh delay, and the live page must stay hidden after that
        // refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(monitor.monitorWearFragment!!.isHidden)
    }
}
