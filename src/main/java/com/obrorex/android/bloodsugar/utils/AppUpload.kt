/*
 * Starts a direct APK download from a caller-supplied URL through the XUpdate library, building a
 * fresh XUpdate request on every onUpload call and reporting progress through an anonymous
 * download listener.
 */
package com.obrorex.android.bloodsugar.utils

import android.annotation.SuppressLint
import android.content.Context
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File

object AppUpload{
    fun initUpdata(context: Context) {
    }

    fun onInstallApk(){

    }

    @SuppressLint("WrongConstant")
    fun onUpload(context: Context,downUrl: String){
        //直接下载指定地址的App
        XUpdate.newBuild(context)
                .apkCacheDir("")
                .build()
                .download(downUrl,object : OnFileDownloadListener{
                    override fun onStart() {
                    }

                    override fun onProgress(progress: Float, total: Long) {
                    }

                    override fun onCompleted(file: File): Boolean {

                        return false
                    }

                    override fun onError(throwable: Throwable?) {
                    }
                })
    }
}
