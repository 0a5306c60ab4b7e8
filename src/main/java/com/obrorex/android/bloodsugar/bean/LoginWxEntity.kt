/*
 * Response with code and msg fields, carrying a UserEntity as its data.
 */
package com.obrorex.android.bloodsugar.bean

data class LoginWxEntity(

        val code: Int,
        val msg: String,
        val data: UserEntity
)
