/*
 * Robolectric tests for how the app takes in push messages and related entry points. JPush
 * notifications arrive as broadcasts to the app's own package, an HMS message is resolved through
 * the manifest and handed to its service, and the WeChat entry is started with a hand-built
 * request. Effects are read back from the EventBus through Events, and from the database,
 * SharedPreferences, started activities, logs and toasts. p3 also asks the test server, through a
 * fresh SMS login, which registration id it holds. After each test ARouter's static state is
 * cleared for the next test's Application.
 */
package com.obrorex.android.bloodsugar.push

import android.content.Intent
import com.obrorex.aitang.wxapi.WXEntryActivity
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.activity.MainActivity
import com.obrorex.android.bloodsugar.activity.SplashActivity
import com.obrorex.android.bloodsugar.bean.LoginDto
import com.obrorex.android.bloodsugar.bean.MessageCount
import com.obrorex.android.bloodsugar.bean.MessageReviceData
import com.obrorex.android.bloodsugar.bean.SendMsgDto
import com.obrorex.android.bloodsugar.ble.BleService
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.flutter.MyFlutterActivity
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.push.HmsMessageService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Push messages (JPush, HMS), the push registration, the Flutter message centre and WeChat's entry. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun s() {
            // Evaluated only for its side effect: reading the property runs AppStart's
            // initialisation and this getter once, before any test of the class starts.
            AppStart.server
        }
    }

    /** ARouter keeps its context, routes and providers in statics that outlive each test's Application. */
    @After
    fun resetRouter() {
        LogisticsCenter.suspend()
        ARouter.getInstance().destroy()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Collects what the app posts on the EventBus. */
    class Events {
        // Filled in the order the app posts. EventBus picks the overload by the event's class, and
        // with the default posting mode it delivers on the posting thread.
        val received = mutableListOf<Any>()
        @Subscribe fun on(e: MessageReviceData) { received += e }
        @Subscribe fun on(e: MessageCount) { received += e }
    }

    /**
     * setPackage limits the broadcast to this app's receivers, the way JPushInterface sends its
     * own results. The JSON travels under EXTRA_EXTRA.
     */
    private fun push(action: String, extras: String) =
        app.sendBroadcast(Intent(action).setPackage(app.packageName).putExtra(JPushInterface.EXTRA_EXTRA, extras))

    private fun mainActivity(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 1500 ms of AppStart.run gives MainActivity's start-up work time to finish before a test
        // reads its effects.
        AppStart.run(1500)
        return main
    }

    @Test
    fun p1_jpushReceiver() {
        val patientId = AppStart.logIn("13800000301")
        val wears = WearDaoUtils(app)
        // Start time 1001 is the businessValue of the push below, so that push names this wear.
        wears.insertWear(Wear(null, patientId, 1001L, "2026-12-10 08:00:00", "", "C4:7F:51:00:12:34", "GS2001234",
                Constant.wearStatus.WEARING, 0L, 0f, 0L, 0))
        SharePreferUtil.putInt(Constant.wearStatus.SP_KEY, Constant.wearStatus.WEARING)
        // A live BleService is set here so the test can see the push clear it to null.
        MyApplication.mBleService = Robolectric.buildService(BleService::class.java).create().get()
        val events = Events()
        EventBus.getDefault().register(events)

        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED,
                "{\"pushType\":\"end_wearing_push\",\"businessValue\":\"1001\",\"pushTime\":\"2026-12-17 08:00:00\"}")
        AppStart.run(200)
        // Unregistering before the asserts keeps later posts out of the list. Index 0 and 1
        // require the message event to be posted before the count.
        EventBus.getDefault().unregister(events)

        assertEquals("end_wearing_push", (events.received[0] as MessageReviceData).type)
        assertEquals(1, (events.received[1] as MessageCount).msgCount)
        assertNull(wears.queryLastNotFinishWearByPatientId(patientId))
        assertEquals(Constant.wearStatus.NO_WEAR, SharePreferUtil.getInt(Constant.wearStatus.SP_KEY, -1))
        assertNull(MyApplication.mBleService)

        // a tap on the notification opens the page it names
        push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"pushType\":\"chat_push\",\"androidUrl\":\"com.obrorex.android.bloodsugar.activity.SettingActivity\"}")
        AppStart.run(200)
        // nextStartedActivity pops the oldest launch, so the second check below sees only the
        // fallback to MainActivity.
        assertEquals("com.obrorex.android.bloodsugar.activity.SettingActivity",
                shadowOf(app).nextStartedActivity.component!!.className)
        // a page the app doesn't hold opens the main screen
        push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"pushType\":\"chat_push\",\"androidUrl\":\"com.obrorex.android.bloodsugar.activity.NoSuchActivity\"}")
        AppStart.run(200)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun p2_huaweiPushMessage() {
        // The service only logs what it receives; the message must reach it through the manifest's action.
        val intent = Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName)
                .putExtra("data", "{\"pushType\":\"chat_push\"}").putExtra("message_id", "m1")
        // resolveService answers from the manifest Robolectric loaded, so this fails unless
        // GluHWPushService declares the action. The same intent then starts the service directly.
        val resolved = app.packageManager.resolveService(intent, 0)
        assertEquals(GluHWPushService::class.java.name, resolved.serviceInfo.name)
        val service = Robolectric.buildService(GluHWPushService::class.java, intent).create().startCommand(0, 1).get()
        // isStoppedBySelf is true only if the service called stopSelf while handling the start
        // command.
        assertTrue(shadowOf(service as HmsMessageService).isStoppedBySelf)
    }

    @Test
    fun p3_uploadRegistrationId() {
        val phone = "13800000303"
        AppStart.logIn(phone)
        val main = mainActivity()
        // The id JPushInterface keeps in SharedPreferences must already be on the server after the
        // main screen's start-up.
        assertEquals(JPushInterface.getRegistrationID(app), serverRegistrationId(phone))

        // a new registration id announced to the running main screen goes to the server as well
        main.sendBroadcast(Intent("action_update_jg_registrationid_pat").putExtra("registration_id", "regid-2"))
        AppStart.run(1000)
        assertEquals("regid-2", serverRegistrationId(phone))
    }

    private fun serverRegistrationId(phone: String): String {
        // Reads the stored id by logging in again over the API. It requests an SMS code for the
        // encrypted phone, then logs in with the last code the test server recorded. blockingFirst
        // makes each call wait for its first reply.
        val api = RetrofitUtils.retrofitService
        api.sendmessage(SendMsgDto(AppUtils.encrypt(phone), 1)).blockingFirst()
        return api.login(LoginDto(phone, AppStart.server.lastSmsCode(phone))).blockingFirst().data.registrationId
    }

    @Test
    fun p4_arouterPushService() {
        AppStart.logIn("13800000304")
        // Cleared first, so that only log lines from this start-up are searched.
        ShadowLog.clear()
        mainActivity()
        // MainActivity asks ARouter for /push/service; the provider initialises JPush
        val log = ShadowLog.getLogsForTag("PushServiceImpl").map { it.msg }
        // log.toString() is the failure message, so a failure shows every captured line.
        assertTrue(log.toString(), log.any { it.contains("registrationID = " + JPushInterface.getRegistrationID(app)) })
    }

    @Test
    fun p5_flutterMessageCentre() {
        AppStart.logIn("13800000305")
        // The flag makes MainActivity open the message centre; the test expects it reset to ""
        // afterwards.
        SharePreferUtil.putString("show_message_center", "show")
        val main = mainActivity()
        // generateSequence ends when nextStartedActivity returns null. Launches before the Flutter
        // page are skipped, and first throws if none targets MyFlutterActivity.
        val next = generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == MyFlutterActivity::class.java.name }
        assertEquals("", SharePreferUtil.getString("show_message_center", ""))
        val page = Robolectric.buildActivity(MyFlutterActivity::class.java, next).setup().get()
        assertTrue(AppStart.visibleTexts(page.window.decorView)[0].startsWith("AT_MessageCenter"))

        // the Flutter page's native commands, which FlutterBoost hands to the app's delegate
        val events = Events()
        EventBus.getDefault().register(events)
        page.pushNativeRoute("readMessage", mapOf("data" to "1"))
        page.pushNativeRoute("showToast", mapOf("data" to "已读"))
        AppStart.run(100)
        EventBus.getDefault().unregister(events)
        // single() also demands that exactly one event was posted; readMessage with data "1"
        // counts as -1.
        assertEquals(-1, (events.received.single() as MessageCount).msgCount)
        assertEquals("已读", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun p6_wechatEntryRequest() {
        // WeChat launching the app ("launch from WeChat", command 6)
        val content = "launch"
        val sdkVersion = 0x28000000
        val intent = Intent(app, WXEntryActivity::class.java)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 6)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // A valid launch request makes the entry start SplashActivity and finish itself.
        assertEquals(SplashActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        assertTrue(entry.isFinishing)
    }
}
