/*
 * Uploads the given multipart parts through the shared Retrofit service and passes the response or
 * error text to a presenter listener on the main thread. The call is subscribed on the IO
 * scheduler. The listener from the first call is cached and reused.
 */
package com.obrorex.android.bloodsugar.mvp.model

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.presenter.UploadPresenter
import com.obrorex.android.bloodsugar.utils.RetrofitUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

import okhttp3.MultipartBody

class UploadModelImpl : UploadModel {


    /**
     * Null until the first upload call, then fixed to that call's listener.
     */
    var mOnUploadListener: UploadPresenter.onUploadListener? = null

    override fun upload(
        onUploadListener: UploadPresenter.onUploadListener,
        accessToken: String,
        partList: List<MultipartBody.Part>
    ) {
        if (mOnUploadListener == null) {
            this.mOnUploadListener = onUploadListener;
        }

        // URLEncoder.encode without a charset uses the platform default encoding for the fixed
        // JSON string. The part list is passed unchanged.
        RetrofitUtils.getRetrofitService().upload(accessToken, URLEncoder.encode("{ \"appId\": \"letosaas-gluu\" }"), partList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t ->
                    mOnUploadListener?.uploadSuccess(t)
                }, { e ->
                    if (e is NoNetworkException) {
                        //如果没有网络
                        mOnUploadListener?.uploadFailed("似乎已断开与互联网的连接。")
                    } else {
                        mOnUploadListener?.uploadFailed(e.message)
                    }
                }
            )
    }
}
