package com.obrorex.aitang.wxapi

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import com.obrorex.android.bloodsugar.server.StandInServer
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stands in for the WeChat app in the host (Robolectric), for the served WeChat SDK: an installed package
 * com.tencent.mm that carries the certificate the SDK checks (the one the SDK itself holds), with WeChat's provider
 * (com.tencent.mm.sdk.comm.provider). It takes the requests the SDK hands over, as the started com.tencent.mm
 * activity (shares, login) or as a provider call (mini programs), and keeps them to be read; it answers a login
 * request (SendAuth) as WeChat does once its user agrees: with an auth code from the stand-in server (WeChat's
 * server here), it starts the asking app's wxapi.WXEntryActivity. Used by the start harness and the tests.
 */
object StandInWeChat {
    const val PACKAGE = "com.tencent.mm"

    /** What WeChat was handed, oldest first: a started activity's extras, or a provider call's path and arguments. */
    val requests = ArrayList<Bundle>()

    /** WeChat's user on this device; a new one for each install. */
    var openid = ""
    private lateinit var server: StandInServer

    /** Installs WeChat on the device of the current test, signed in as a new user. */
    fun install(server: StandInServer) {
        this.server = server
        requests.clear()
        openid = "o" + System.nanoTime()
        val certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PACKAGE
            signatures = arrayOf(Signature(certificate as String))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT) }
            }
        })
        Robolectric.setupContentProvider(Provider::class.java, "com.tencent.mm.sdk.comm.provider")
    }

    /** Takes the requests the app has just started WeChat with, and answers each login request. */
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).peekNextStartedActivity()?.component?.packageName == PACKAGE) {
            val request = shadowOf(app).nextStartedActivity.extras!!
            requests += request
            if (request.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) logIn(request)
        }
    }

    /** The user agrees: WeChat hands the app an auth code, in the intent the SDK's channel builds. */
    private fun logIn(request: Bundle) {
        val app = RuntimeEnvironment.getApplication()
        val asked = SendAuth.Req(request)
        val resp = Bundle()
        SendAuth.Resp().apply {
            errCode = 0
            code = server.wxAuthCode(openid)
            state = asked.state
            transaction = asked.transaction
        }.toBundle(resp)
        resp.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = PACKAGE
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = request.getString("_mmessage_appPackage")
            content = "weixin://sendresp"
            bundle = resp
        })
        val entry = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(Class.forName(entry.component!!.className) as Class<Activity>, entry).setup()
    }

    /** WeChat's provider: keeps what it is asked to do; it hands out no token, so the SDK sends without one. */
    class Provider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? {
            if (uri.lastPathSegment == "genTokenForOpenSdk") return null
            requests += Bundle().apply {
                putString("uri", uri.toString())
                putStringArray("args", args)
            }
            return MatrixCursor(arrayOf("result"))
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
