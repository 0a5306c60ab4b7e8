/*
 * Kotlin extension helpers on Context: reified startActivity overloads that build an explicit
 * Intent for activity type T, and toast shortcuts for text or string resources.
 */
@file:JvmName("ContextKtKt")

package com.obrorex.android.bloodsugar.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * The params block runs on the Intent before launch, e.g. startActivity<T> { putExtra("id", 5) }.
 */
inline fun <reified T : Activity> Context.startActivity(params: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    params(intent)
    startActivity(intent)
}


inline fun <reified T : Activity> Context.startActivity() {
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}

/**
 * 弹出土司
 */
fun Context.toast(text: String, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, time).show()
}

/**
 * 弹出土司
 */
fun Context.toast(textRes: Int, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, textRes, time).show()
}
