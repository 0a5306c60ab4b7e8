/*
 * Tracks activities in a static stack so that all of them can be finished together.
 * getScreenManager lazily creates one shared instance. addActivity prunes dead entries before
 * pushing the new activity, and finishAllActivity finishes every tracked activity and then empties
 * the stack.
 */
package com.obrorex.android.bloodsugar.utils

import android.app.Activity
import java.util.Stack

class ScreenManager {
    companion object {
        private var instance: ScreenManager? = null
        var activityStack: Stack<Activity>? = null

        fun getScreenManager(): ScreenManager {
            if (instance == null) {
                instance = ScreenManager()
            }
            return instance!!
        }
    }

    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack<Activity>()
        }
        // Pruning finishing or destroyed activities on every add stops the stack from holding onto
        // activities that are already gone.
        activityStack!!.removeAll { it.isFinishing || it.isDestroyed }
        activityStack!!.add(activity)
    }

    @Throws(Exception::class)
    fun finishAllActivity() {
        if (null != activityStack) {
            val activityCount = activityStack!!.size
            for (i in 0 until activityCount) {
                if (activityStack!![i] != null) {
                    activityStack!![i].finish()
                }
            }
            activityStack!!.clear()
        }
    }

}
