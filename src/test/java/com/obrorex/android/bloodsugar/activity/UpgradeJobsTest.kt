/*
 * Robolectric tests that drive the app's update paths against AppStart.server. The first goes from
 * the check on MainActivity through UpgradeDialog, the download and InstallDialog. The second has
 * UpdateService enqueue a download and open the finished file. The third runs the
 * HomePager2Activity check, whose dialog has one button. Each test reads the version through
 * RetrofitUtils.retrofitService first, so the expected URL comes from the same server answer the
 * app gets. No transfer happens in Robolectric's ShadowDownloadManager, so the tests find the
 * app's request by URL and mark it finished by hand.
 */
package com.obrorex.android.bloodsugar.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.upgrade.InstallDialog
import com.obrorex.android.bloodsugar.upgrade.UpdateService
import com.obrorex.android.bloodsugar.upgrade.UpgradeDialog
import com.obrorex.android.bloodsugar.utils.AppUpload
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** App updates against the version the stand-in server publishes; the app is 1.0.0. */
@RunWith(RobolectricTestRunner::class)
class UpgradeJobsTest {
    /**
     * Reads AppStart.server once before any test of the class, so whatever its getter sets up is
     * in place before the first test starts.
     */
    companion object {
        @BeforeClass @JvmStatic fun s() { AppStart.server }
    }

    /**
     * These are getters with no backing field, so each use looks up the current RuntimeEnvironment
     * application and its download manager shadow again.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val downloads get() = shadowOf(app.getSystemService(DownloadManager::class.java))

    @Before
    fun device() {
        // A phone with its shared storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    /** The download of [url] the app handed to the system's download manager. */
    private fun request(url: String): ShadowDownloadManager.ShadowRequest =
        (0L..3L).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it) }.single { it.uri.toString() == url }

    /** The system's download manager as a device's answers a query: the sizes read with getInt too. */
    @Implements(DownloadManager::class)
    class DeviceDownloadManager : ShadowDownloadManager() {
        /**
         * The shadow's rows are copied into a MatrixCursor holding boxed numbers. MatrixCursor
         * converts a Number on each get, so getInt works on a column stored as a Long.
         */
        @Implementation
        override fun query(query: DownloadManager.Query): Cursor {
            val rows = super.query(query)
            // Only these four columns exist in the returned cursor, so getColumnIndex on any other
            // column gives -1.
            val out = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            // Rows keep the shadow's order, and an empty query result gives an empty cursor that
            // still has the four columns.
            while (rows.moveToNext()) out.addRow(arrayOf<Any>(rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID)),
                rows.getInt(rows.getColumnIndex(DownloadManager.COLUMN_STATUS)),
                rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)),
                rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))))
            return out
        }
    }

    /**
     * The Config swaps in DeviceDownloadManager for this test only, so every query the app makes
     * on the download gets the four-column cursor.
     */
    @Test
    @Config(shadows = [DeviceDownloadManager::class])
    fun u1CheckDownloadInstallUpdate() {
        AppStart.logIn("13900000201")
        // The published version 1.1.0 is above the running 1.0.0. The last argument is the text
        // the dialog's content view must show.
        AppStart.server.publishVersion("1.1.0", "1.0.0", "2", "修复了若干问题")
        // The same getVersionInfo call the app makes, using the stored accessToken and an empty
        // HashMap, gives the exact downloadUrl the app will enqueue.
        val apkUrl = RetrofitUtils.retrofitService.getVersionInfo(SharePreferUtil.getString("accessToken", "")!!, HashMap())
            .blockingFirst().data!!.downloadUrl
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The home screen checks once it is idle.
        val main = AppStart.launch()
        assertEquals(MainActivity::class.java, main.javaClass)
        // single() fails the test if the check showed zero UpgradeDialogs or more than one.
        val offer = ShadowDialog.getShownDialogs().filterIsInstance<UpgradeDialog>().single()
        // The title is the published version with a V prefix ahead of the fixed suffix. The
        // content view carries the published text verbatim.
        assertEquals("V1.1.0更新内容", offer.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("修复了若干问题", offer.findViewById<TextView>(R.id.tv_content).text.toString())
        // Download ids on a device start at 1 (Robolectric's at 0, which the app takes for a failed enqueue).
        app.getSystemService(DownloadManager::class.java).enqueue(DownloadManager.Request(Uri.parse(AppStart.server.baseUrl())))
        // Pressing btn_sure makes the app enqueue its request, and request() then picks it out
        // among ids 0 to 3 by its URL.
        offer.findViewById<View>(R.id.btn_sure).performClick()
        val request = request(apkUrl)

        // The download itself, through the app's XUpdate downloader; the system hands that file over when done.
        AppUpload.onUpload(app, apkUrl)
        AppStart.run(1500)
        val fetched = File(app.cacheDir, Uri.parse(apkUrl).lastPathSegment!!).readBytes()
        // Requiring more than 20 bytes keeps an empty body from passing as the package.
        assertTrue(fetched.size > 20)
        // The bytes go to the destination the app set on its request, with the folders made first,
        // as if the download manager had written them.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(fetched)
        // The status is successful and both sizes equal the file length. The next query through
        // DeviceDownloadManager reads these values.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        request.totalSize = fetched.size.toLong()
        request.bytesSoFar = fetched.size.toLong()
        // The change notice on the downloads URI wakes any observer the app registered there, and
        // AppStart.run(300) lets it react.
        main.contentResolver.notifyChange(Uri.parse("content://downloads/my_downloads"), null)
        AppStart.run(300)
        val install = ShadowDialog.getShownDialogs().filterIsInstance<InstallDialog>().single()
        // The expected file is the destination path with its .download suffix swapped for .apk, so
        // x.download becomes x.apk.
        assertArrayEquals(fetched, File(request.destination.path!!.removeSuffix(".download") + ".apk").readBytes()) // renamed when done

        // The package is not signed like the app, so the app refuses to install it.
        install.findViewById<View>(R.id.btn_sure).performClick()
        // The last dialog still showing must carry upgrade_unableInstallManual in tv_info2. last{}
        // throws if no dialog is showing.
        assertEquals(app.getString(R.string.upgrade_unableInstallManual),
            ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<TextView>(R.id.tv_info2).text.toString())
    }

    /**
     * There is no login and no publish here. LoadLatestVersion(1) reads whatever latest version
     * the server holds, and UpdateService is started directly with that URL.
     */
    @Test
    fun u2UpdateServiceDownloads() {
        val apkUrl = RetrofitUtils.retrofitService.LoadLatestVersion(1).blockingFirst().data.versionUrl
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1. The request must exist by the time these return.
        val service = Robolectric.buildService(UpdateService::class.java, Intent().putExtra(UpdateService.DOWNLOAD_URL, apkUrl))
            .create().startCommand(0, 1).get()
        val request = request(apkUrl)
        assertEquals("application/vnd.android.package-archive", request.mimeType)

        // The status is set before the broadcast, so any query the service makes for the id sees
        // success.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The id is found by identity against the shadow request picked earlier, and single()
        // fails if none or several match.
        val id = (0L..3L).single { downloads.getRequest(it)?.let { r -> shadowOf(r) } === request }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        AppStart.run(200)
        // This takes the next activity intent the app started and expects the installer's
        // ACTION_VIEW.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // the download's content address: a file:// one is refused from Android 7 on
        assertEquals(app.getSystemService(DownloadManager::class.java).getUriForDownloadedFile(id), install.data)
        assertEquals("content", install.data!!.scheme)
        // The service stops itself after it has handed off the install.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun u3LegacyVersionCheck() {
        AppStart.logIn("13900000203")
        // The version is published with "1" as the third argument, where u1 passes "2". Here the
        // dialog that appears has the single ok2 button.
        AppStart.server.publishVersion("1.2.0", "1.0.0", "1", "必须更新")
        val apkUrl = RetrofitUtils.retrofitService.LoadLatestVersion(1).blockingFirst().data.versionUrl
        AppStart.phone()
        // setup() takes the activity through create, start, resume and visible. AppStart.run(1500)
        // then lets its version check answer.
        val home = Robolectric.buildActivity(HomePager2Activity::class.java).setup().get()
        AppStart.run(1500)
        // A forced update: one button only.
        val dialog = ShadowDialog.getLatestDialog()
        // getLatestDialog is the dialog shown most recently.
        assertEquals("前去更新最新版本", dialog.findViewById<TextView>(R.id.tv_info2).text.toString())
        dialog.findViewById<View>(R.id.ok2).performClick()
        // Earlier started activities are skipped until an ACTION_VIEW intent appears. If none is
        // queued, the sequence ends at the first null and first() throws.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The opened URI string must be the exact versionUrl the server reported.
        assertEquals(apkUrl, opened.dataString)
    }
}
