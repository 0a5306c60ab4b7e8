package com.obrorex.android.bloodsugar.utils

/**
 * Singleton exposing a loginUserinfo method that takes no arguments.
 */
object ExtraSharePreferUtil {

    fun loginUserinfo() {
    }

}
