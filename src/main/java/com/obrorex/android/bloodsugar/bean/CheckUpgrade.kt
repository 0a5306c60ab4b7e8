/*
 * Holds one app upgrade record: version strings, upgrade description, download URL and a status
 * flag.
 */
package com.obrorex.android.bloodsugar.bean

data class CheckUpgrade(
        var appName: String,
        var versionNumber: String,
        var upgradeType: String,
        var upgradeDesc: String,
        var minimumCompatibleVersion: String,
        var downloadUrl: String,
        var status: Boolean
)
