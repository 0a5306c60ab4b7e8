/*
 * Carries one user name, which may be null, in a mutable field.
 */
package com.obrorex.android.bloodsugar.bean

data class HxDisconnectDto(
    var userName: String?
)
