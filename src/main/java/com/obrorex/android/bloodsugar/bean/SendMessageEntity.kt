/*
 * Pairs a message string with a success flag; both are read-only once the object is built.
 */
package com.obrorex.android.bloodsugar.bean

data class SendMessageEntity(val message:String, val isSuccessful: Boolean)
