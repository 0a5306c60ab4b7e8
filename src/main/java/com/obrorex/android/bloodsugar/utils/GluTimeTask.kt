package com.obrorex.android.bloodsugar.utils

import java.util.Timer
import java.util.TimerTask

/**
 * Runs task every periodMs, the first time after one period, on a timer thread.
 */
class GluTimeTask(private val periodMs: Long, private val task: TimerTask) {

    private var timer: Timer? = null

    fun start() {
        if (timer == null) {
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    task.run()
                }
            }, periodMs, periodMs)
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
