package com.obrorex.android.bloodsugar.utils

import android.content.Context

/**
 * Flags kept in their own preferences file, so clearing the user data (SharePreferUtil.clearAll)
 * leaves them alone.
 */
object PreUtils {

    private const val NAME = "pre_config"

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue)
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
