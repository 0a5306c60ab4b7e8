/*
 * A Runnable whose run method does nothing when called.
 */
package com.obrorex.android.bloodsugar.fragment.tmp

class MyRunnable : Runnable {
    override fun run() {
    }
}
