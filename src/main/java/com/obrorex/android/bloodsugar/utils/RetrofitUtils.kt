/*
 * Builds Retrofit services that share one lazily created OkHttpClient. The client uses 15 s
 * connect and 30 s read and write timeouts, and the services use Gson conversion and RxJava2 call
 * adapters. The backend service is created once, on first access. getService builds a new Retrofit
 * instance on every call.
 */
package com.obrorex.android.bloodsugar.utils

import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.mvp.api.RetrofitService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services for the backend (Constant.REQUEST_BASE_URL) and other hosts. Every request
 * first checks the network; when offline it fails with NoNetworkException, which the models test
 * for.
 */
object RetrofitUtils {

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                if (!NetworkUtil.CheckNetworkConnected()) {
                    // This is thrown before chain.proceed, so no connection is attempted while
                    // offline.
                    throw NoNetworkException()
                }
                chain.proceed(chain.request())
            }
            .build()
    }

    /**
     * Renaming the getter avoids a JVM signature clash with getRetrofitService() below. Java
     * callers can therefore use either retrofitService() or getRetrofitService().
     */
    @get:JvmName("retrofitService")
    val retrofitService: RetrofitService by lazy {
        getService(Constant.REQUEST_BASE_URL, RetrofitService::class.java)
    }

    fun getRetrofitService(): RetrofitService = retrofitService

    /**
     * Retrofit rejects a baseUrl that does not end with '/', so relative service paths always
     * resolve under it.
     */
    fun <T> getService(baseUrl: String, service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }
}
