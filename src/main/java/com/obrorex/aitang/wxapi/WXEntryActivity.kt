/*
 * Handles callbacks from the WeChat SDK. onCreate builds an IWXAPI and passes the launching intent
 * to handleIntent, which calls back onReq or onResp on this activity. A successful login response
 * passes its auth code, with the app id and secret, to getLoginInfo. getLoginInfo sends the
 * backend request on the IO scheduler and, back on the main thread, stores the returned profile in
 * SharePreferUtil, saves bound users through saveUser2LocalDb and starts the next screen. A
 * mini-program response is shown as a toast, onReq reopens SplashActivity, and each callback
 * finishes the activity.
 */
package com.obrorex.aitang.wxapi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.obrorex.aitang.R
import com.obrorex.android.bloodsugar.activity.MainActivity
import com.obrorex.android.bloodsugar.activity.SendMessageActivity
import com.obrorex.android.bloodsugar.activity.SplashActivity
import com.obrorex.android.bloodsugar.activity.SupplementUserinfoActivity
import com.obrorex.android.bloodsugar.bean.UserEntity
import com.obrorex.android.bloodsugar.bean.WxLoginDto
import com.obrorex.android.bloodsugar.db.UserDaoUtils
import com.obrorex.android.bloodsugar.db.bean.User
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.api.RetrofitService
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate before handleIntent is called, which the !! on the next use depends on.
     */
    private var iwxapi: IWXAPI? = null
    /**
     * The resp.type value that onResp treats as a login (SendAuth) response.
     */
    var WX_LOGIN = 1
    /**
     * Created by the first saveUser2LocalDb call, using the context passed to it, and reused after
     * that.
     */
    private var userDaoUtils: UserDaoUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("WXEntryActivity", "--------------onCreate")

        iwxapi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID, false);
        // Dispatches the request or response carried by the intent to onReq or onResp on this
        // activity.
        iwxapi!!.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        // The !! throws if the SDK passes a null response, before any branch runs.
        Log.i("WXEntryActivity", "--------------onResp, " + resp!!.type)
        if (resp.type == WX_LOGIN) {
            // The cast assumes any response of type WX_LOGIN is a SendAuth.Resp; inside with,
            // errCode and code refer to that response.
            with(resp as SendAuth.Resp) {
                // Only errCode 0 starts the backend login; any other value skips it and falls
                // through to finish().
                if (errCode == 0) {
                    var code = this.code.toString()
                    Log.i("WXEntryActivity", "--------------onResp, auth code received")

                    // The auth code goes straight to the backend login together with the app id
                    // and secret.
                    getLoginInfo(code, Constant.WX_APP_ID, Constant.WX_APP_SERECET)

                }
            }
        } else if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // A mini-program response only has its openId, extMsg and errStr shown in a long
            // toast; nothing is stored.
            val launchMiniProResp = resp as WXLaunchMiniProgram.Resp

            var msg = String.format(
                "openid=%s\nextMsg=%s\nerrStr=%s",
                launchMiniProResp.openId,
                launchMiniProResp.extMsg,
                launchMiniProResp.errStr
            )
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }

        // Runs for every response type, right after dispatch, so the activity finishes while a
        // login request started above is still pending.
        finish()
    }

    override fun onReq(transaction: BaseReq?) {
        Log.i("WXEntryActivity", "--------------onReq transaction:$transaction")
        // Any incoming request reopens the app at SplashActivity; the request is only logged.
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    private fun getAccessToken(code: String) {
        var wxRetrofitService = RetrofitUtils.getService(
            "https://api.weixin.qq.com/sns/oauth2/",
            RetrofitService::class.java
        )
        wxRetrofitService.getWxAccessToken(
            Constant.WX_APP_ID, Constant.WX_APP_SERECET,
            code, "authorization_code"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                Log.e("WXEntryActivity", "==" + resp)
                if (null != resp) {
                    getLoginInfo(code, Constant.WX_APP_ID, Constant.WX_APP_SERECET)
                }
            }, {
                error ->
                Log.e("WXEntryActivity", "==" + error.message)
            })
    }

    /**
     * Wraps code, appid and secret in a WxLoginDto, with the remaining fields fixed as written,
     * and sends it through loginByWx. On the main thread, the reply picks the next screen and
     * fills SharePreferUtil. Failures only show a toast.
     */
    private fun getLoginInfo(code: String, appid: String, secret: String) {

        RetrofitUtils.getRetrofitService().loginByWx(WxLoginDto(code, appid, secret, 0, 0, false, 0, 120, null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only code 200 counts as success; any other code shows the server's msg, or a
                // fixed failure text if msg is empty.
                info ->
                if (200 == info.code) {
                    Log.e(
                        "WXEntryActivity",
                        "get login info ==" + info + ", isBinding = " + info.data.isBinding
                                + " , registPercentage = " + info.data.registPercentage
                                + ", openid = " + info.data.openid
                    )

                    // Each of the three branches below assigns it, so it is non-null when
                    // startActivity runs.
                    var intent: Intent? = null
                     // Not bound goes to SendMessageActivity. A bound user is saved locally
                     // (SupplementUserinfoActivity updates that row); with registPercentage 0 it
                     // goes to SupplementUserinfoActivity, otherwise to MainActivity.
                     if (info.data.isBinding) {
                        val userEntity = info.data
                        // The Boolean result is not checked, so navigation continues whether or
                        // not the row was written.
                        saveUser2LocalDb(userEntity, this)
                        if (info.data.registPercentage == 0) {
                            intent = Intent(this, SupplementUserinfoActivity::class.java)
                        } else {


                            intent = Intent(this, MainActivity::class.java)
                            // last_login_time and is_login are written only on this path; the
                            // other two paths leave whatever was stored before.
                            SharePreferUtil.putLong(
                                "last_login_time",
                                System.currentTimeMillis()
                            )
                            SharePreferUtil.putBoolean("is_login", true)
                        }
                    } else {
                        intent = Intent(this, SendMessageActivity::class.java)
                    }

                    // These profile fields are written on every successful reply, bound or not,
                    // before the next screen starts.
                    SharePreferUtil.putInt("patientId", info.data.patientId)
                    SharePreferUtil.putString("accessToken", info.data.accessToken)
                    SharePreferUtil.putString("openid", info.data.openid)
                    SharePreferUtil.putString("fullName", info.data.fullName)
                    SharePreferUtil.putInt("gender", info.data.gender)
                    SharePreferUtil.putInt(
                        "registPercentage",
                        info.data.registPercentage
                    )
                    // age, avatar, registrationId and hxAccount are written only when non-empty,
                    // so an empty value keeps the stored one; the other fields are always
                    // overwritten.
                    if (!TextUtils.isEmpty(info.data.age)) {
                        SharePreferUtil.putString("age", info.data.age!!)
                    }
                    SharePreferUtil.putString("mobileNumber", info.data.mobileNumber)
                    if (!TextUtils.isEmpty(info.data.avatar)) {
                        SharePreferUtil.putString("avatar", info.data.avatar)
                    }
                    SharePreferUtil.putBoolean("isPregnant", info.data.isPregnant)
                    SharePreferUtil.putInt("user_id_g", info.data.userId)
                    if (!TextUtils.isEmpty(info.data.registrationId)) {
                        SharePreferUtil.putString("SERVER_registrationID", info.data.registrationId)
                    }
                    if (!TextUtils.isEmpty(info.data.hxAccount)) {
                        SharePreferUtil.putString("hx_account", info.data.hxAccount)
                    }
                    startActivity(intent)
                } else {
                    if (!TextUtils.isEmpty(info.msg)) {
                        ToastUtil.ShowToast(info.msg)
                    } else {
                        ToastUtil.ShowToast("微信登录失败!!")
                    }
                }
            }, {
                // NoNetworkException shows the noNetwork2 string resource; other errors show their
                // message, or the fixed failure text if the message is empty.
                error ->
                Log.e("WXEntryActivity", "get login info ==" + error.message)
                if (error is NoNetworkException) {
                    ToastUtil.ShowToast(getString(R.string.noNetwork2))
                } else if (!TextUtils.isEmpty(error.message)) {
                    ToastUtil.ShowToast(error.message!!)
                } else {
                    ToastUtil.ShowToast("微信登录失败!!")
                }
            })

    }

    /**
     * Upserts one row per patientId that holds the whole entity as JSON. Example: patientId 42
     * with no stored row is inserted; if a row with _id 7 exists, the new User takes _id 7 and
     * replaces it. Returns false for a null entity, otherwise the DAO's result.
     */
    private fun saveUser2LocalDb(userEntity: UserEntity?, context: Context): Boolean {
        if (userEntity == null) {
            return false
        }

        // The _id is left null here; the update path fills it from the existing row.
        val user = User(null, userEntity.patientId, Gson().toJson(userEntity))
        if (userDaoUtils == null) {
            userDaoUtils = UserDaoUtils(context)
        }

        val localUser = userDaoUtils!!.queryUserByPatientId(user.patientId)

        if (localUser == null) {
            return userDaoUtils!!.insertUser(user)
        } else {
            // Copying the existing _id makes updateUser target that row instead of adding a second
            // row for the same patientId.
            user._id = localUser._id
            return userDaoUtils!!.updateUser(user)
        }
    }

}
