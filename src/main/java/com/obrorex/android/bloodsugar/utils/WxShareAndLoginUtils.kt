/*
 * Wraps the WeChat OpenSDK for login, for sharing text, images, web pages and mini-program cards,
 * and for launching a mini program. One lazily created IWXAPI, registered with the app ID the
 * first time getWXAPI runs, is used by every method except launchMiniProgram. Each sending method
 * first calls judgeCanGo, which initialises that instance and stops with a toast when WeChat is
 * missing. It then fills a WXMediaMessage, wraps it in a request with a scene and a transaction,
 * and sends it. The three mini-program share helpers build a page path, pick a default icon and
 * fallback URL, then delegate to wxMiniProgram.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.Toast
import com.obrorex.android.bloodsugar.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

/**
 * 微信登录和分享的封装类
 */
class WxShareAndLoginUtils {

    /**
     * The API instance is built from whichever Context first reaches getWXAPI and is then reused;
     * contexts passed in later calls are not used to recreate it.
     */
    companion object {

        // 微信好友
        var WECHAT_FRIEND = SendMessageToWX.Req.WXSceneSession
        // 微信朋友圈
        var WECHAT_MOMENT = SendMessageToWX.Req.WXSceneTimeline

        /**
         * Reading this before getWXAPI has run throws. Every method that uses it calls judgeCanGo
         * first, which sets it.
         */
        private lateinit var iwxapi: IWXAPI

        /**
         * The isInitialized check means creation and registerApp happen once, and later calls
         * return the same instance.
         */
        fun getWXAPI(ctx: Context): IWXAPI {
            if (!::iwxapi.isInitialized) {
                iwxapi = WXAPIFactory.createWXAPI(ctx, Constant.WX_APP_ID, true)
                iwxapi.registerApp(Constant.WX_APP_ID)
            }
            return iwxapi
        }

        /**
         * 判断微信是否已安装
         */
        private fun judgeCanGo(ctx: Context): Boolean {
            // Called for its side effect of initialising iwxapi, which callers then use directly.
            getWXAPI(ctx)
            if (!iwxapi.isWXAppInstalled) {
                Toast.makeText(ctx, "请先安装微信应用", Toast.LENGTH_SHORT).show()
                // Returning false makes the caller send nothing. The toast is the only feedback.
                return false
            }
            return true
        }

        /**
         * 微信登录
         */
        fun WxLogin(ctx: Context) {
            // 判断微信是否安装
            if (!judgeCanGo(ctx)) {
                return
            }

            val req = SendAuth.Req()
            // The state value comes back in the auth response, so the reply can be matched to this
            // request.
            req.scope = "snsapi_userinfo"
            req.state = "test_login"
            // sendReq only hands the request to WeChat. The login result arrives later through the
            // SDK's response callback, not from this call.
            iwxapi.sendReq(req)
        }

        /**
         * 文本分享
         *
         * @param text  分享文本内容
         * @param judge 分享好友还是分享到朋友圈 (WECHAT_FRIEND/WECHAT_MOMENT)
         */
        fun WxTextShare(text: String?, judge: Int, ctx: Context) {
            // 判断微信是否安装
            if (!judgeCanGo(ctx)) {
                return
            }

            val textObj = WXTextObject()
            textObj.text = text

            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            // The same text serves as both the content and the description.
            msg.description = text

            val req = SendMessageToWX.Req()
            // Current milliseconds give each share its own transaction tag for matching the
            // response.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = judge     // WXSceneSession 微信好友  WXSceneTimeline 朋友圈

            iwxapi.sendReq(req)
        }

        /**
         * Bitmap 分享
         *
         * @param bitmap 要分享的bitmap
         * @param judge  分享好友还是分享到朋友圈 (WECHAT_FRIEND/WECHAT_MOMENT)
         */
        fun WxBitmapShare(bitmap: Bitmap?, judge: Int, ctx: Context) {
            // 判断微信是否安装
            if (!judgeCanGo(ctx)) {
                return
            }

            // This check runs after the install check, so a missing WeChat still shows its toast
            // even when the bitmap is null.
            if (bitmap == null) {
                return
            }

            val imgObj = WXImageObject(bitmap)

            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            //设置缩略图
            val thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true)
            // The thumbnail is always 50 by 50, so a non-square image is stretched to fit.
            msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true)

            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = judge

            iwxapi.sendReq(req)

        }


        /**
         * Net 分享
         *
         * @param url         要分享的url
         * @param title       分享的标题
         * @param description 分享的描述
         * @param bitmap      分享的图片 为null 则用默认的logo
         * @param judge       分享好友还是分享到朋友圈 (WECHAT_FRIEND/WECHAT_MOMENT)
         */
        fun WxUrlShare(url: String?, title: String?, description: String?, bitmap: Bitmap?, judge: Int, ctx: Context) {
            // 判断微信是否安装
            if (!judgeCanGo(ctx)) {
                return
            }

            val webPage = WXWebpageObject()
            webPage.webpageUrl = url

            val msg = WXMediaMessage(webPage)
            msg.title = title
            msg.description = description

            // 设置预览图
            val bmp: Bitmap
            // With no bitmap, the bundled logo is decoded and scaled to a THUMB_SIZE square (150
            // by 150). The decoded original is recycled once the scaled copy exists.
            if (bitmap == null) {
                val iconBitmap = BitmapFactory.decodeResource(ctx.resources, R.drawable.wx_share_logo)
                bmp = Bitmap.createScaledBitmap(iconBitmap, THUMB_SIZE, THUMB_SIZE, true)
                iconBitmap!!.recycle()
            } else {
                // A caller's bitmap is only scaled, never recycled, so it stays the caller's to
                // manage.
                bmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
            }
            msg.thumbData = WxUtil.bmpToByteArray(bmp, true)

            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = judge

            iwxapi.sendReq(req)
        }

        /**
         * 分享AI报告到微信小程序
         */
        fun shareAIReport(ctx: Context, startTime: String, endTime: String, mobile: String,
                          title: String, webPageUrl: String, drawableId: Int) {
            // The query values go in unescaped. The whole h5Url is encoded once when it is passed
            // on, so that its ?, & and # don't split the mini-program path. For example,
            // "/#/report?startTime=a" becomes "%2F%23%2Freport%3FstartTime%3Da".
            val h5Url = "/#/report?startTime=$startTime&endTime=$endTime&mobile=$mobile"
            // Zero or a negative id selects wx_share_logo; for example, 0 gives the default logo.
            val newDrawableId = if (drawableId <= 0) R.drawable.wx_share_logo else drawableId
            var newWebPageUrl = webPageUrl
            if (TextUtils.isEmpty(webPageUrl)) {
                newWebPageUrl = "http://www.glucose-share.example"
            }
            // If the resource fails to decode, the null bitmap makes wxMiniProgram fall back to
            // the logo.
            wxMiniProgram(ctx, "/pages/shareview/index?h5Url=" + URLEncoder.encode(h5Url),
                    title, newWebPageUrl, BitmapFactory.decodeResource(ctx.resources, newDrawableId))
        }

        fun wxMiniProgram(ctx: Context, path: String, title: String, webpageUrl: String, bitmap: Bitmap?) {
            // 判断微信是否安装
            if (!judgeCanGo(ctx)) {
                return
            }

            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = webpageUrl // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
            miniProgramObj.path = path            //小程序页面路径

            val msg = WXMediaMessage(miniProgramObj)
            msg.title = title
            msg.description = ""       //小程序消息desc

            // 设置预览图
            val width = AppUtils.dip2px(ctx, 125f)
            val height = AppUtils.dip2px(ctx, 100f)
            val bmp: Bitmap
            if (bitmap == null) {
                val iconBitmap = BitmapFactory.decodeResource(ctx.resources, R.drawable.wx_share_logo)
                bmp = Bitmap.createScaledBitmap(iconBitmap, width, height, true)
                iconBitmap!!.recycle()
            } else {
                bmp = Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
            msg.thumbData = WxUtil.bmpToByteArray(bmp, true)

            val req = SendMessageToWX.Req()
            // Unlike the other shares, this uses a fixed transaction, so responses to different
            // mini-program shares carry the same tag. The scene is always friend chat, with no
            // judge parameter.
            req.transaction = "patientMiniProgram"
            req.message = msg
            // 分享到朋友会话
            req.scene = SendMessageToWX.Req.WXSceneSession

            iwxapi.sendReq(req)
        }

        /**
         * 分享他人邀请关系到小程序
         */
        fun shareInvitationRelative(ctx: Context, patientId: Int, title: String, webPageUrl: String, drawableId: Int) {
            // The timestamp makes each invitation path unique. This path is passed without URL
            // encoding, unlike the two h5Url shares.
            val path = "/pages/authorize/authorize?sourcePatientId=$patientId&reqUuid=${System.currentTimeMillis()}"
            val newDrawableId = if (drawableId <= 0) R.drawable.wx_share_logo else drawableId
            var newWebPageUrl = webPageUrl
            if (TextUtils.isEmpty(webPageUrl)) {
                newWebPageUrl = "http://www.glucose-share.example"
            }
            wxMiniProgram(ctx, path, title, newWebPageUrl, BitmapFactory.decodeResource(ctx.resources, newDrawableId))
        }

        /**
         * 分享血糖列表到微信小程序
         */
        fun shareSgList(ctx: Context, startTime: String, endTime: String, mobile: String,
                        title: String, webPageUrl: String, drawableId: Int) {
            // Builds the same kind of link as shareAIReport, differing only in the H5 route.
            val h5Url = "/#/glucoseList?startTime=$startTime&endTime=$endTime&mobile=$mobile"
            val newDrawableId = if (drawableId <= 0) R.drawable.wx_share_logo else drawableId
            var newWebPageUrl = webPageUrl
            if (TextUtils.isEmpty(webPageUrl)) {
                newWebPageUrl = "http://www.glucose-share.example"
            }
            wxMiniProgram(ctx, "/pages/shareview/index?h5Url=" + URLEncoder.encode(h5Url),
                    title, newWebPageUrl, BitmapFactory.decodeResource(ctx.resources, newDrawableId))
        }

        /**
         * 跳转到微信小程序
         */
        fun launchMiniProgram(ctx: Context, miniProgramId: String, path: String?) {
            // Creates a separate API without registerApp and skips the install check, so a missing
            // WeChat gives no toast here.
            val api = WXAPIFactory.createWXAPI(ctx, Constant.WX_APP_ID)
            val req = WXLaunchMiniProgram.Req()
            req.userName = miniProgramId // 填小程序原始id
            req.path = path
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }

        /**
         * Used only for the square web-page preview in WxUrlShare.
         */
        private const val THUMB_SIZE = 150

    }

}
