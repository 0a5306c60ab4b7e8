/*
 * Share entry points that first check connectivity with NetworkUtil. When online, they pass the
 * title, text, link and optional bitmap to WxShareAndLoginUtils. When offline, they only show the
 * noNetwork2 toast and nothing is shared.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.Context
import android.graphics.Bitmap

import com.obrorex.android.bloodsugar.R

class ShareUtils {


    companion object {

        /*分享到微信好友*/
        fun onShareFriends(title:String,content:String,url:String,bitmap: Bitmap?, context: Context) {
            if (NetworkUtil.CheckNetworkConnected()) {
                // onShareComments differs only by passing WECHAT_MOMENT instead of WECHAT_FRIEND
                // as the target.
                WxShareAndLoginUtils.WxUrlShare(url, title, content,bitmap, WxShareAndLoginUtils.WECHAT_FRIEND, context)

            }else{
                ToastUtil.ShowToast(context.getString(R.string.noNetwork2))
            }

        }

        fun onShareComments(title:String,content:String,url:String,bitmap: Bitmap?, context: Context) {

            if (NetworkUtil.CheckNetworkConnected()) {

                WxShareAndLoginUtils.WxUrlShare(url, title, content, bitmap, WxShareAndLoginUtils.WECHAT_MOMENT, context)

            }else{

                ToastUtil.ShowToast(context.getString(R.string.noNetwork2))
            }
        }

        fun onShareMiniProgram(title:String,content:String,url:String,bitmap: Bitmap?, context: Context) {
            if (NetworkUtil.CheckNetworkConnected()) {


                // wxMiniProgram takes context first, then url, title, content and bitmap, an order
                // unlike WxUrlShare's.
                WxShareAndLoginUtils.wxMiniProgram(context,
                        url,
                        title,
                        content,
                        bitmap)

            }else{
                ToastUtil.ShowToast(context.getString(R.string.noNetwork2))
            }
        }
    }

}
