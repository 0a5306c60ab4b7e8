/*
 * Opens the report, H5 and tutorial screens under Robolectric against the AppStart server. It
 * checks which URLs their web views load and what the bridge and share paths send. Every WebView
 * in the class gets the AllUrlsWebView shadow, so loaded returns the ordered URLs a view loaded
 * and confirms the GluJaveScriptInterface is attached as "android". Server data is set up through
 * the retrofit service with the token and patientId stored at login: wears through wear, readings
 * directly. Native screens reached from an H5 page are started with openFromH5, and follow turns
 * each started intent into the next activity after checking its class.
 */
package com.obrorex.android.bloodsugar.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import android.widget.VideoView
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.monitor.H5EventListActivity
import com.obrorex.android.bloodsugar.activity.monitor.H5ReportActivity
import com.obrorex.android.bloodsugar.activity.monitor.H5SgListActivity
import com.obrorex.android.bloodsugar.activity.my.NoviceActivity
import com.obrorex.android.bloodsugar.activity.tmp.AnalysisReportActivity
import com.obrorex.android.bloodsugar.activity.tmp.CommonSenseOfPatientsActivity
import com.obrorex.android.bloodsugar.activity.tmp.LongTermMonitoringActivity
import com.obrorex.android.bloodsugar.activity.tmp.WaringRecordsActivity
import com.obrorex.android.bloodsugar.bean.EndWearingDto
import com.obrorex.android.bloodsugar.bean.PatientOnlineDataDisplayDto
import com.obrorex.android.bloodsugar.bean.ShareData
import com.obrorex.android.bloodsugar.bean.StartWearingDto
import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListDto
import com.obrorex.android.bloodsugar.fragment.DataFragment
import com.obrorex.android.bloodsugar.jsInterface.GluJaveScriptInterface
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.view.X5WebView
import org.greenrobot.eventbus.EventBus
import com.obrorex.aitang.wxapi.StandInWeChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat

/** Reports and H5 pages (jobs H1, H3-H8): the pages load the H5 app's routes with the server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ReportJobsTest.AllUrlsWebView::class])
class ReportJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun s() {
            // Reads AppStart.server before any test so it exists for the whole class.
            AppStart.server
        }
        /**
         * Route prefix of the bundled H5 app in the assets. Each expected URL is this prefix plus
         * a route name and query.
         */
        const val PAGE = "file:///android_asset/dist/index.html#/"
    }

    /** Keeps every URL a WebView was asked to load (a page may load a route and then a javascript: reload). */
    @Implements(WebView::class)
    class AllUrlsWebView : ShadowWebView() {
        /**
         * Filled in call order for each WebView's own shadow, so every view keeps a separate list.
         */
        val urls = ArrayList<String>()

        @Implementation
        override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>?) {
            urls.add(url)
            // super is still called so ShadowWebView's own record, read by lastUrl, stays current.
            super.loadUrl(url, additionalHttpHeaders)
        }
    }

    private val api get() = RetrofitUtils.retrofitService
    private val token get() = SharePreferUtil.getString("accessToken", "")!!
    private val patientId get() = SharePreferUtil.getInt("patientId", 0)
    /**
     * The stored phone number passed through AppUtils.getMobileEncrypt, the form the expected H5
     * URLs carry as mobile.
     */
    private val mobile get() = AppUtils.getMobileEncrypt(SharePreferUtil.getString("mobileNumber", ""))

    /** A wear at the server, as the wear screens start and end it. */
    private fun wear(start: String, end: String?): String {
        // The mark is the start time in epoch milliseconds as text. The same mark is sent on start
        // and end, and tests expect it back as wearFlag.
        val mark = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start).time.toString()
        api.startWearing(token, StartWearingDto("AA:BB:CC:DD:EE:01", "GS01", mark, patientId, start)).blockingFirst()
        // A null end leaves the wear open at the server.
        if (end != null) api.endWearing(token, EndWearingDto("AA:BB:CC:DD:EE:01", "GS01", mark, patientId, end)).blockingFirst()
        return mark
    }

    /**
     * Ids of the patient's wears in the order the server lists them; h1 relies on the earlier wear
     * coming first.
     */
    private fun wearIds() = api.getWearingHourMonitorList(token, WearingHourMonitorListDto(patientId, true)).blockingFirst()
        .data.records.map { it.wearingHourMonitorId }

    /** The URLs the H5 view loaded; its bridge is attached as window.android. */
    private fun loaded(web: X5WebView): List<String> {
        // X5WebView's view must be a plain WebView, since the cast and both shadow lookups depend
        // on it.
        val inner = web.view as WebView
        assertTrue(shadowOf(inner).getJavascriptInterface("android") is GluJaveScriptInterface)
        // Shadow.extract returns the AllUrlsWebView registered in the class's @Config.
        return Shadow.extract<AllUrlsWebView>(inner).urls
    }

    /**
     * Only ShadowWebView's last loaded URL, for views whose earlier loads are not checked.
     */
    private fun lastUrl(web: WebView) = shadowOf(web).lastLoadedUrl

    /** A page of the H5 app, shown in a screen, asks the bridge for a native page; returns that page, started. */
    private fun <T : Activity> openFromH5(type: String, param: String, page: Class<T>): T {
        // A bare Activity hosts an X5WebView only to obtain the bridge that view attaches.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bridge = shadowOf(X5WebView(host, null).view as WebView).getJavascriptInterface("android") as GluJaveScriptInterface
        // The bridge call starts the native screen; follow then checks it is the page asked for.
        bridge.h5toNatviePage(type, param)
        return follow(host, page)
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component!!.className)
        // The started intent, with its extras, builds the next activity through setup.
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /**
     * The data tab shows the open wear online and lists both wears in the history spinner, and
     * each selection loads that wear's contrast route.
     */
    @Test
    fun h1DataTab() {
        AppStart.logIn("13900000101")
        val olderMark = wear("2026-11-01 08:00:00", "2026-11-15 08:00:00")
        val currentMark = wear("2026-12-10 08:00:00", null)
        // Destructured as older then current, so wearIds must list the earlier wear first.
        val (older, current) = wearIds()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.run(500)
        main.findViewById<View>(R.id.rl_hp_two).performClick()
        AppStart.run(500)
        // The tab's fragment is found by its tag "dataFragment".
        val data = main.supportFragmentManager.findFragmentByTag("dataFragment") as DataFragment
        data.requireView().findViewById<View>(R.id.layout_in_progress).performClick()
        AppStart.run(300)
        val online = loaded(data.dataInProgressFragment!!.requireView().findViewById(R.id.webview))
        // The online view must have loaded exactly one URL: the online route carrying only mobile.
        assertEquals(listOf(PAGE + "online?mobile=$mobile"), online)

        data.requireView().findViewById<View>(R.id.layout_history_data).performClick()
        AppStart.run(1500)
        val picker = data.requireView().findViewById<Spinner>(R.id.title_spinner)
        // Spinner labels span each wear's days. The open wear ends at today's date, formatted with
        // the same "MM月dd日" pattern.
        assertEquals(listOf("11月01日 - 11月15日", "12月10日 - " + SimpleDateFormat("MM月dd日").format(System.currentTimeMillis())),
            (0 until picker.count).map { picker.adapter.getItem(it) })
        val contrast = loaded(data.dataHistoryDataFragment!!.requireView().findViewById(R.id.webview))
        // The latest wear is shown first, so its id and mark appear in a loaded contrast URL.
        assertTrue(contrast.toString(), contrast.contains(PAGE + "contrast?wearingHourMonitorId=$current&mobile=$mobile&wearFlag=$currentMark"))
        picker.setSelection(0)
        AppStart.run(500)
        // Selecting the older wear loads its route and then a reload script, so the route is the
        // second-to-last URL.
        assertEquals(PAGE + "contrast?wearingHourMonitorId=$older&mobile=$mobile&wearFlag=$olderMark", contrast[contrast.size - 2])
        assertEquals("javascript:window.location.reload( true )", contrast.last())
    }

    @Test
    fun h3EventList() {
        AppStart.logIn("13900000103")
        // The "eventlist" bridge type opens H5EventListActivity, whose web view ends on the
        // incidentList route with the parameters passed through unencoded.
        val page = openFromH5("eventlist", "startTime=2026-12-01 00:00:00&endTime=2026-12-02 00:00:00", H5EventListActivity::class.java)
        assertEquals(PAGE + "incidentList?startTime=2026-12-01 00:00:00&endTime=2026-12-02 00:00:00",
            loaded(page.findViewById(R.id.webview)).last())
        assertTrue(AppStart.visibleTexts(page.window.decorView).contains("事件记录"))
    }

    @Test
    fun h4GlucoseListAndShare() {
        AppStart.logIn("13900000104")
        // The "sglist" bridge type opens H5SgListActivity, which ends on the glucoseList route.
        val page = openFromH5("sglist", "startTime=2026-12-01 00:00:00&endTime=2026-12-02 00:00:00", H5SgListActivity::class.java)
        assertEquals(PAGE + "glucoseList?startTime=2026-12-01 00:00:00&endTime=2026-12-02 00:00:00",
            loaded(page.findViewById(R.id.webview)).last())
        // Share: the list goes to WeChat as a mini-program card showing the same page
        StandInWeChat.install(AppStart.server)
        page.findViewById<View>(R.id.imv_right).performClick()
        AppStart.run(100)
        // Exactly one request must have been sent. It is rebuilt as a SendMessageToWX.Req, and its
        // media is read as a mini-program object.
        val card = SendMessageToWX.Req(StandInWeChat.requests.single()).message.mediaObject as WXMiniProgramObject
        // The card path wraps the route in URLEncoder form and appends mobile to it.
        assertEquals("/pages/shareview/index.html?h5Url=" + URLEncoder.encode("/#/glucoseList?startTime=2026-12-01 00:00:00&endTime=2026-12-02 00:00:00&mobile=$mobile"), card.path)
    }

    @Test
    fun h5WearReport() {
        AppStart.logIn("13900000105")
        wear("2026-11-01 08:00:00", "2026-11-15 08:00:00")
        wear("2026-11-20 09:30:00", "2026-12-04 09:30:00")
        // The "report" bridge type opens H5ReportActivity with the second wear's range.
        val page = openFromH5("report", "startTime=2026-11-20 09:30:00&endTime=2026-12-04 09:30:00", H5ReportActivity::class.java)
        AppStart.run(1500)
        val enc = { s: String -> URLEncoder.encode(s, "UTF-8") }
        // Start and end are UTF-8 form-encoded, so a space becomes "+" and ":" becomes "%3A". Then
        // mobile, model=contrast and download=false are appended.
        assertEquals(PAGE + "report?startTime=${enc("2026-11-20 09:30:00")}&endTime=${enc("2026-12-04 09:30:00")}&mobile=$mobile&model=contrast&download=false",
            loaded(page.findViewById(R.id.webview)).last())
        // the report's share control (in the H5 page, through the bridge) sends the AI report to WeChat
        StandInWeChat.install(AppStart.server)
        // The bridge is taken from the report page's own web view and called as the page's share
        // control would call it.
        val bridge = shadowOf(page.findViewById<X5WebView>(R.id.webview).view as WebView).getJavascriptInterface("android") as GluJaveScriptInterface
        bridge.shareAIReport("2026-11-20 09:30:00", "2026-12-04 09:30:00")
        AppStart.run(100)
        val card = SendMessageToWX.Req(StandInWeChat.requests.single()).message.mediaObject as WXMiniProgramObject
        // Inside h5Url the times stay plain, and the whole route is encoded once.
        assertEquals("/pages/shareview/index.html?h5Url=" + enc("/#/report?startTime=2026-11-20 09:30:00&endTime=2026-12-04 09:30:00&mobile=$mobile"), card.path)
    }

    @Test
    fun h6LegacyHistoryAnalysisAlarms() {
        val home = AppStart.legacyShell("13900000106")
        SharePreferUtil.putInt("gender", 1) // as the login screen stores them
        SharePreferUtil.putString("age", "45")
        wear("2026-11-01 08:00:00", "2026-11-15 08:00:00")
        // Three readings in the first wear's range: 15.2, 6.0 and 2.8. Their mean, 24.0 / 3 = 8.0,
        // is what the analysis page must report.
        api.insertPatientOnlineDataList(token, arrayListOf(
            PatientOnlineDataDisplayDto(15.2f, 0f, "2026-11-02 08:00:00", 90f, patientId, ""),
            PatientOnlineDataDisplayDto(6.0f, 0f, "2026-11-02 08:03:00", 60f, patientId, ""),
            PatientOnlineDataDisplayDto(2.8f, 0f, "2026-11-02 08:06:00", 30f, patientId, ""))).blockingFirst()
        home.findViewById<View>(R.id.rl_hp_two).performClick()
        AppStart.run(1000)
        // Gender 1 shows as "女", and the age string gets the "岁" suffix, with two spaces between
        // them.
        assertEquals("女  45岁", home.findViewById<TextView>(R.id.tv_history_info).text.toString())
        val list = home.findViewById<ListView>(R.id.lv_history)
        assertEquals(3, list.count) // pull header, column header, the wear
        // Position 2 is the wear row after the two headers, built fresh by getView for the click.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 0)
        val monitoring = follow(home, LongTermMonitoringActivity::class.java)
        assertTrue(AppStart.visibleTexts(monitoring.window.decorView).containsAll(listOf("2026.11.01 08:00:00", "2026.11.15 08:00:00", "性别:女", "年龄:45岁")))
        monitoring.findViewById<View>(R.id.ar_monitor_fenxi).performClick()
        val report = follow(monitoring, AnalysisReportActivity::class.java)
        // The query is form-encoded, with a space as "+" and ":" as "%3A".
        assertEquals(AppStart.server.baseUrl() + "h5/analysisReport?patientId=$patientId&startTime=2026-11-01+08%3A00%3A00&endTime=2026-11-15+08%3A00%3A00",
            lastUrl(report.findViewById(R.id.wv_analysis)))
        // readText fetches the analysis page from the server, which must count the 3 readings and
        // give the 8.0 mean.
        assertTrue(URL(lastUrl(report.findViewById(R.id.wv_analysis))).readText().let { it.contains("读数 3") && it.contains("平均血糖 8.0") })

        val alarms = Robolectric.buildActivity(WaringRecordsActivity::class.java).setup().get()
        AppStart.run(1000)
        assertTrue(AppStart.visibleTexts(alarms.window.decorView).contains("历史警告记录"))
        val rows = alarms.findViewById<ListView>(R.id.lv_warn)
        // Two warnings from the three readings; the set check ignores their order.
        assertEquals(2, rows.count)
        assertEquals(setOf("高血糖", "低血糖"), (0 until rows.count).map {
            rows.adapter.getView(it, null, rows).findViewById<TextView>(R.id.tv_warn_message).text.toString() }.toSet())

        // Long press deletes the wear at the server; the list reloads empty.
        list.onItemLongClickListener.onItemLongClick(list, list.getChildAt(2), 2, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        AppStart.run(1000)
        // Only the two header rows remain, and the server has no wears left.
        assertEquals(2, list.count)
        assertEquals(emptyList<Int>(), wearIds())
    }

    @Test
    fun h7PatientEducation() {
        val home = AppStart.legacyShell("13900000107")
        home.findViewById<View>(R.id.rl_hp_four).performClick()
        AppStart.run(1000)
        val list = home.findViewById<ListView>(R.id.lv_courseware)
        // The courseware list holds three entries.
        assertEquals(3, list.count)
        val first = list.adapter.getView(0, null, list)
        assertEquals("什么是动态血糖监测", first.findViewById<TextView>(R.id.tv_courseware_coursewareTitle).text.toString())
        list.performItemClick(first, 0, 0)
        val course = follow(home, CommonSenseOfPatientsActivity::class.java)
        // The first entry opens coursewareId=1 under the server's h5 path, and that page's text
        // carries the same title as the list row.
        assertEquals(AppStart.server.baseUrl() + "h5/courseware?coursewareId=1", lastUrl(course.findViewById(R.id.wv_common)))
        assertTrue(URL(lastUrl(course.findViewById(R.id.wv_common))).readText().contains("什么是动态血糖监测"))
        // its title bar names the page and its back control closes it
        assertTrue(AppStart.visibleTexts(course.window.decorView).containsAll(listOf("返回", "患者常识")))
        course.findViewById<View>(R.id.rl_back_button2).performClick()
        assertTrue(course.isFinishing)
    }

    @Test
    fun h8TutorialWebAndVideo() {
        AppStart.logIn("13900000108")
        val novice = Robolectric.buildActivity(NoviceActivity::class.java).setup().get()
        // The tutorial screen's web view must have loaded the video address last, with the bridge
        // attached.
        assertEquals("https://video.example/novice.mp4", loaded(novice.findViewById(R.id.webview)).last())
        assertTrue(AppStart.visibleTexts(novice.window.decorView).contains("新手教程"))

        val pageUrl = AppStart.server.baseUrl() + "h5/courseware?coursewareId=2"
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra("pageTitle", "控糖小知识").putExtra("pageUrl", pageUrl)).setup().get()
        assertEquals(pageUrl, loaded(web.findViewById(R.id.webview)).last())
        // Posting ShareData on the default EventBus is what must make the web screen's share
        // control visible.
        EventBus.getDefault().post(ShareData("控糖小知识", "饮食", "/pages/a", ""))
        AppStart.run(200)
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.imv_right).visibility)

        val video = AppStart.server.baseUrl() + "files/novice.mp4"
        val player = Robolectric.buildActivity(PlayVideoActivity::class.java, Intent().putExtra("url", video)).setup().get()
        // The player's VideoView must hold the "url" extra as its path.
        assertEquals(video, shadowOf(player.findViewById<VideoView>(R.id.videoView)).videoPath)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun h5h7PagesFillTheScreen() {
        val home = AppStart.legacyShell("13900000109")
        // The report screen comes from a bare host through the bridge, while the course screen
        // comes from the legacy home's list.
        val report = openFromH5("report", "startTime=2026-11-20 09:30:00&endTime=2026-12-04 09:30:00", H5ReportActivity::class.java)
        home.findViewById<View>(R.id.rl_hp_four).performClick()
        AppStart.run(1000)
        val list = home.findViewById<ListView>(R.id.lv_courseware)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val course = follow(home, CommonSenseOfPatientsActivity::class.java)
        AppStart.run(300)
        // each page's content is given the screen below its bars: more than half of the 640 dp screen
        // (measured height: the host's web view keeps no frame of its own)
        for (v in listOf<View>(report.findViewById(R.id.webview), list, course.findViewById(R.id.wv_common)))
            // If the root spans the full 640 dp, that is 1920 px at xxhdpi, so each view must
            // measure over 960 px.
            assertTrue("${v.javaClass.simpleName}: ${v.measuredHeight} of ${v.rootView.height}", v.measuredHeight > v.rootView.height / 2)
    }
}
