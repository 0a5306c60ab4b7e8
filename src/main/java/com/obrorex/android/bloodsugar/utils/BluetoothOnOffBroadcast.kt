/*
 * Watches the system Bluetooth adapter state broadcast and forwards only the final on and off
 * states to a single listener. The turning-on and turning-off states are only logged.
 */
package com.obrorex.android.bloodsugar.utils

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BluetoothOnOffBroadcast : BroadcastReceiver(){
    val TAG = "BluetoothOnOffBroadcast"

    interface BluetoothOnOffListener{
        fun on(context: Context?, intent: Intent)
        fun off(context: Context?, intent: Intent)
    }


    private var listener: BluetoothOnOffListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // The !! throws if the broadcast arrives with a null intent.
        val action = intent!!.action
        if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
            // The default of 0 matches none of the four BluetoothAdapter state constants, so a
            // missing extra falls through the when and does nothing.
            val blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
            when (blueState) {
                BluetoothAdapter.STATE_TURNING_ON -> LogUtil.i(TAG, "onReceive---------蓝牙正在打开中")
                BluetoothAdapter.STATE_ON -> {
                    LogUtil.i(TAG, "onReceive---------蓝牙已经打开")
                    listener?.on(context,intent)
                }
                BluetoothAdapter.STATE_TURNING_OFF -> LogUtil.i(TAG, "onReceive---------蓝牙正在关闭中")
                BluetoothAdapter.STATE_OFF -> {
                    LogUtil.i(TAG, "onReceive---------蓝牙已经关闭")
                    listener?.off(context,intent)
                }
            }
        }

    }

    /**
     * Replaces any earlier listener; only one receives callbacks at a time.
     */
    fun setListener(l: BluetoothOnOffListener) {
        listener = l
    }

}
