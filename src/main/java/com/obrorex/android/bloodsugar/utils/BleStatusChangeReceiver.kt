/*
 * Relays Bluetooth GATT status broadcasts to one replaceable callback. onReceive matches the
 * intent action against five fixed strings and calls the matching ChangeListener method.
 * setListener keeps a separate default listener so that a screen can install its own listener and
 * later restore the default by passing null.
 */
package com.obrorex.android.bloodsugar.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class BleStatusChangeReceiver : BroadcastReceiver() {
    var TAG:String="BleStatusChangeReceiver..."
    /**
     * Holds the fallback listener; it changes only when setListener is called with
     * isDefaultListener set to true.
     */
    private var listenerDef:ChangeListener? = null
    private var listener:ChangeListener? = null
    
    interface ChangeListener{
        fun available(context: Context, intent: Intent)
        fun discovered(context: Context, intent: Intent)
        fun disconnected(context: Context, intent: Intent)
        fun connected(context: Context, intent: Intent)
        fun notsupport(context: Context, intent: Intent)
    }

    /**
     * Each action is checked with its own if rather than else-if, but only one string can match. A
     * null intent gives a null action, so nothing fires. The !! on context and intent throws only
     * when a listener is set.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if(action=="ACTION_GATT_CONNECTED"){//连接蓝牙成功
            Log.i(TAG, "ACTION_GATT_CONNECTED:蓝牙物理链路连接成功")
            listener?.connected(context!!,intent!!)
        }
        if(action=="ACTION_GATT_DISCONNECTED"){//蓝牙连接断开
            Log.i(TAG, "ACTION_GATT_DISCONNECTED:蓝牙连接断开")
            listener?.disconnected(context!!,intent!!)
        }
        if(action=="ACTION_GATT_SERVICES_DISCOVERED"){//发现蓝牙服务
            Log.i(TAG, "ACTION_GATT_SERVICES_DISCOVERED:发现蓝牙服务")
            listener?.discovered(context!!,intent!!)
        }
        if(action=="ACTION_DATA_AVAILABLE"){//接收到蓝牙数据
            Log.i(TAG, "接收到蓝牙数据")
            listener?.available(context!!,intent!!)
        }

        if(action=="DEVICE_DOES_NOT_SUPPORT_UART"){//不支持的蓝牙
            Log.i(TAG, "不支持蓝牙")
            listener?.notsupport(context!!,intent!!)
        }
    }

    /**
     * Example: setListener(a, true) then setListener(b) makes b current, and setListener(null)
     * brings back a. With no default ever set, null leaves no listener.
     */
    fun setListener(l: ChangeListener?,isDefaultListener:Boolean = false) {
        listener = l
        if (isDefaultListener) listenerDef = l  //记为默认的
        if (l==null) listener = listenerDef  //为空时恢复默认的
    }

    fun getListener(): ChangeListener?{
        return listener
    }


}
