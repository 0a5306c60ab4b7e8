/*
 * Holds one received message as three nullable, mutable text fields.
 */
package com.obrorex.android.bloodsugar.bean

data class MessageReviceData(var type: String?, var value: String?, var date: String?)
