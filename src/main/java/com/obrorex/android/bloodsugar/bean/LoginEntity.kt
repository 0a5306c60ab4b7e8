/*
 * Login result holding a message, the isSucess flag and a Token.
 */
package com.obrorex.android.bloodsugar.bean

data class LoginEntity(
    val message: String,
    val isSucess: Boolean,
    val token: Token
)
