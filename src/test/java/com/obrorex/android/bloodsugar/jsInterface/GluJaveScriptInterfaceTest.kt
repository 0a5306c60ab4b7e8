/*
 * Seeds the database with a user, a wear, three readings and a calibration event. It then builds
 * an X5WebView and takes GluJaveScriptInterface from its inner WebView under the name android, and
 * checks the JSON each bridge call returns. Times are minutes counted from start, and the wear's
 * wearFlag is that same instant, so readings join the wear through wearFlag.toString(). Last, an
 * older wear with one reading is added, and setWear switches the bridge to it.
 */
package com.obrorex.android.bloodsugar.jsInterface

import android.webkit.WebView
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.DaoManager
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.UserDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.User
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.view.X5WebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** The H5 pages' bridge answers with JSON computed from the current wear's rows in the local database. */
@RunWith(RobolectricTestRunner::class)
class GluJaveScriptInterfaceTest {

    @Test
    fun answersFromStoredReadingsAndEvents() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        DaoManager.getInstance().init(app)
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Now is floored to whole minutes, so at() strings fall on minute boundaries, and then
        // moved back two days.
        val start = System.currentTimeMillis() / 60000 * 60000 - 2 * 86400000L
        // at(m) formats start plus m minutes, so at(90) is 90 minutes after the wear began.
        fun at(minutes: Int) = fmt.format(Date(start + minutes * 60000L))
        val patientId = 7
        val wearFlag = start
        SharePreferUtil.putInt("patientId", patientId)
        UserDaoUtils(app).insertUser(User(null, patientId, "{\"patientId\":7,\"isPregnant\":false,\"issueType\":1}"))
        WearDaoUtils(app).insertWear(Wear(null, patientId, wearFlag, at(0), null, "AA:BB:CC:DD:EE:FF", "GS2405001", 1, 0L, 0f, 0L, 0))
        val sgDao = SgDaoUtils(app)
        // Readings sit at minutes 60, 75 and 90, with distinct values so each check can tell which
        // one came back.
        listOf(60 to 5.0f, 75 to 6.3f, 90 to 6.9f).forEach { (m, v) ->
            sgDao.insertSg(Sg(null, 0L, 1, "00", 0f, at(m), 120, patientId, v, wearFlag.toString(), m, 90f, at(m), 0, 0f, 0L))
        }
        // A calibration without its reading yet; the bridge matches the reading of the 10 minutes before it.
        CbEventDaoUtils(app).insertCbEvent(CbEvent(null, 0L, "1", 5.8f, at(80), patientId, 0, 0, 0L, 0, "", -1f))

        // The bridge as the pages get it: X5WebView attaches it to its inner WebView as window.android.
        val webView = X5WebView(app, null)
        // The WebView shadow records what addJavascriptInterface registered. The cast fails if
        // something else sits under android.
        val bridge = shadowOf(webView.view as WebView).getJavascriptInterface("android") as GluJaveScriptInterface

        val last = JSONObject(bridge.lastWearingSg).getJSONObject("data")
        assertEquals(6.9, last.getJSONObject("sgData").getDouble("sgValue"), 1e-4)
        assertEquals("GS2405001", last.getJSONObject("wearingData").getString("sn"))

        val realtime = JSONObject(bridge.realtimeData).getJSONObject("data")
        assertEquals(0.2, realtime.getDouble("trend"), 1e-9) // (6.9 - 6.3) / 3
        assertEquals(at(0), realtime.getJSONObject("attributeMap").getString("wearing_starttime"))

        val analysis = JSONObject(bridge.analysisData).getJSONObject("data")
        assertEquals("GS2405001", analysis.getString("deviceId"))
        assertEquals("2", analysis.getJSONObject("attributeMap").getString("wearingDay"))
        assertEquals(3, analysis.getJSONObject("statisticDataResult").getJSONObject("staticTotal").getInt("totalCount"))

        // With 1 and 2 as the first arguments, two records come back newest first: minutes 90 and
        // 75, but not 60.
        val records = JSONObject(bridge.getAnalysisList(1, 2, "", "", false)).getJSONObject("data").getJSONArray("records")
        assertEquals(listOf(at(90), at(75)), (0 until records.length()).map { records.getJSONObject(it).getString("onlineDateTime") })

        // The window from minute 70 to 95 holds the readings at 75 and 90, so there are two points
        // and a maximum of 6.9.
        val chart = JSONObject(bridge.nowTuPu(at(70), at(95), false)).getJSONObject("data")
        assertEquals(2, chart.getJSONArray("chartDataList").length())
        assertEquals(6.9, chart.getDouble("maxSg"), 1e-4)

        // The calibration at minute 80 looks back to minute 70. Only the minute-75 reading lies in
        // that span, so its time and 6.3 are returned.
        val cb = JSONObject(bridge.getTuPuB("", "", false)).getJSONObject("data").getJSONArray("event_cbsg").getJSONObject(0)
        assertEquals(at(75), cb.getString("sgDataDate"))
        assertEquals(6.3, cb.getDouble("sgValue"), 1e-4)

        // the #/contrast page names a wear picked in the history: the bridge answers for that wear
        val older = start - 86400000L
        // The older wear starts a day before start and ends at minute -60. Its one reading at
        // minute -120 lies inside it and is stored under older's wearFlag string.
        WearDaoUtils(app).insertWear(Wear(null, patientId, older, fmt.format(Date(older)), at(-60), "AA:BB:CC:DD:EE:FF", "GS2405000", 1, 0L, 0f, 0L, 0))
        sgDao.insertSg(Sg(null, 0L, 1, "00", 0f, at(-120), 120, patientId, 8.8f, older.toString(), 60, 90f, at(-120), 0, 0f, 0L))
        // After setWear, the same calls answer from the older wear's rows: reading 8.8 and serial
        // GS2405000.
        bridge.setWear(older.toString())
        assertEquals(8.8, JSONObject(bridge.lastWearingSg).getJSONObject("data").getJSONObject("sgData").getDouble("sgValue"), 1e-4)
        assertEquals("GS2405000", JSONObject(bridge.analysisData).getJSONObject("data").getString("deviceId"))
    }
}
