/*
 * A Robolectric test of the sensor path end to end. It logs in over plain HTTP against
 * StandInServer and binds BleService. It then drives ScanDeviceActivity to pick a StandInSensor
 * and WearActivity to start the wear. Last, it checks the readings SgDaoUtils stored and their
 * upload. The companion starts one server for the class and puts its base URL in a system property
 * before any test. Since conditions can be met off the main thread, idleUntil alternates
 * main-looper idling with short sleeps until a condition holds or 30 seconds pass. The expected
 * glucose values are recomputed with BtSdkMain's calCorrectSg, and the server's own last reading
 * is compared at the end.
 */
package com.obrorex.android.bloodsugar.ble

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.ScanDeviceActivity
import com.obrorex.android.bloodsugar.activity.monitor.WearActivity
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.server.StandInServer
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.pelnefen.glusdk.BtSdkMain
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale

/**
 * The app scans for the stand-in sensor, binds it and starts wearing it; the sensor's records become
 * readings in the local database, and UploadService sends them to the stand-in server over the SDK's
 * IoT channel (native stand-in) and marks them sent.
 */
@RunWith(RobolectricTestRunner::class)
class SensorFlowTest {

    companion object {
        private val server = StandInServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The address is read from baseUrl() right after start(0), so it is whatever the
            // server ended up on.
            server.start(0)
            // The property is set before any test builds an activity or client, so app code that
            // reads bloodsugar.baseUrl sees this server.
            System.setProperty("bloodsugar.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Sends one blocking request relative to the base URL and parses the answer. The token goes
     * into Authorization as is, and a body is sent as JSON only when non-null.
     */
    private fun call(method: String, path: String, body: String?, token: String? = null): JsonObject {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (token != null) c.setRequestProperty("Authorization", token)
        if (body != null) {
            // doOutput must be set before outputStream is opened, or opening it throws.
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // HttpURLConnection's inputStream throws on an error status, so a failing call fails the
        // test. A non-object JSON answer throws at asJsonObject.
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /**
     * Each round idles the main looper 200 ms of virtual time and then sleeps 20 ms real time. The
     * 30 000 ms limit is wall-clock time, so it counts both.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // check throws IllegalStateException naming the condition that never held.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun wearsSensorAndUploadsItsReadings() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "13800000021"
        // The phone is registered for a code, then logs in with the code the server sent last.
        // Token and patientId are stored under the keys the app reads.
        call("POST", "bloodsugar/register/initiateVerification", "{\"phoneNumber\":\"$phone\"}")
        val user = call("POST", "auth/bloodsugar/login",
                "{\"mobileNumber\":\"$phone\",\"verifyCode\":\"${server.lastSmsCode(phone)}\"}").getAsJsonObject("data")
        val token = user.get("accessToken").asString
        val patientId = user.get("patientId").asInt
        SharePreferUtil.putString("accessToken", token)
        SharePreferUtil.putInt("patientId", patientId)

        // Bluetooth and fine-location permissions and an enabled GPS provider are set up before
        // the scan screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION)
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setLocationEnabled(true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val sensor = StandInSensor("C4:7F:51:00:12:34", "GS2001234")
        val bleService = Robolectric.buildService(BleService::class.java).create().get()
        // Robolectric does not bind services by itself. Registering the created BleService's
        // binder under its component hands that binder to any bindService call for it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java),
                bleService.onBind(Intent(app, BleService::class.java)))

        // scan, pick the sensor, connect
        val scan = Robolectric.buildActivity(ScanDeviceActivity::class.java).setup().get()
        val list = scan.findViewById<ListView>(R.id.lv_scan)
        // Exactly one row must appear, the single sensor.
        idleUntil("scan result") { list.childCount == 1 }
        // ticked reads the first row's checkbox anew on each call, so a rebuilt row is still
        // checked correctly.
        val ticked = { list.getChildAt(0).findViewById<CheckBox>(R.id.cb_scan).isChecked }
        assertFalse(ticked())
        AppStart.touch(list.getChildAt(0).findViewById(R.id.cb_scan))
        idleUntil("the pick ticked") { ticked() }
        scan.findViewById<View>(R.id.bt_connect).performClick()
        // peek waits for the started WearActivity without taking the intent, which the next line
        // then consumes.
        idleUntil("wear screen") { shadowOf(scan).peekNextStartedActivity() != null }
        // WearActivity is built from the exact intent ScanDeviceActivity started, so it gets that
        // intent's extras.
        val wear = Robolectric.buildActivity(WearActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()

        // the sensor reports itself on, the wear is started, "new work" makes it start monitoring
        idleUntil("start of monitoring") { wear.newWear?.sgStartTime ?: 0L > 0L }
        // The new-work response code must be the third element of the first message the sensor
        // received.
        assertEquals(BleProtocol.COMMAND_RESPONSE_NEWWORK, sensor.received[0][2])

        // three readings are due: the wear began 3 x 3 minutes ago
        val wearDao = WearDaoUtils(app)
        val w = wearDao.queryLastNotFinishWearByPatientId(patientId)
        // The start is moved back by 3 × 180 000 ms plus 5 000 ms. The extra 5 seconds puts the
        // third boundary clearly in the past rather than right at now.
        w.sgStartTime = System.currentTimeMillis() - 3 * 180_000L - 5_000L
        wearDao.updatewear(w)
        // Each raw current is added with 30, which the test later expects back as
        // electricQuantity.
        val currents = intArrayOf(52, 61, 73)
        currents.forEach { sensor.addReading(it, 30) }

        val sgDao = SgDaoUtils(app)
        idleUntil("three readings") { sgDao.queryAllSgByPatientId(patientId, w.wearFlag).size == 3 }
        // Robolectric records startService without running it. The first UploadService intent is
        // found, and first() throws if none was started; that service is then run by hand.
        val upload = generateSequence { shadowOf(app).nextStartedService }
                .first { it.component?.className == UploadService::class.java.name }
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        // The upload counts as done once queryNoSuccess returns no rows.
        idleUntil("upload") { sgDao.queryNoSuccess().isEmpty() }

        // fixI and k carry each calCorrectSg result into the next call. Reading 1 uses 0 and 0,
        // and reading 2 uses reading 1's correctResult and real_k, so the rows must be checked in
        // package order.
        var fixI = 0
        var k = 0f
        val stored = sgDao.queryAllSgByPatientId(patientId, w.wearFlag).sortedBy { it.sgPackageNum }
        stored.forEachIndexed { i, sg ->
            val v = BtSdkMain.getInstance().calCorrectSg(i + 1, currents[i], fixI, 0f, k)
            fixI = v.correctResult
            k = v.real_k
            assertEquals(i + 1, sg.sgPackageNum)
            // The stored value is the SDK's sg rounded to two decimals. Locale.US keeps the
            // decimal point parseable by toFloat.
            assertEquals(String.format(Locale.US, "%.2f", v.sg).toFloat(), sg.sgValue, 0f)
            assertEquals(30f, sg.electricQuantity, 0f)
            assertEquals(1, sg.isSuccess)
            assertTrue(sg.msgId > 1000)
        }
        val last = call("GET", "bloodsugar/api/v1/patient-app/get-patient-last-wearing-sg?patientId=$patientId", null, token)
        // The server's last reading must be package 3, the last of the three uploaded.
        assertEquals(3, last.getAsJsonObject("data").getAsJsonObject("sgData").get("sgPackageNum").asInt)
    }
}
