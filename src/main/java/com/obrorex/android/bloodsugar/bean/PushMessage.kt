/*
 * Holds a push message's fields; each one is nullable.
 */
package com.obrorex.android.bloodsugar.bean

data class PushMessage(
        var pushType: String?,
        var androidUrl: String?,
        var businessValue: String?,
        var pushTime: String?
)
