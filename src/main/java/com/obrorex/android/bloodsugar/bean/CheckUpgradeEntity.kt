package com.obrorex.android.bloodsugar.bean

//app更新
data class CheckUpgradeEntity(
        var message: String,
        var code: String,
        var data:CheckUpgrade? = null
)
