/*
 * Holds a reply that carries only a message and an integer code.
 */
package com.obrorex.android.bloodsugar.bean

data class  CommNoDataEntity(
        var message: String,
        var code:Int
)
