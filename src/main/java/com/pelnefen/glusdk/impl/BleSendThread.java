/*
 * Runs a background loop that takes queued frames one at a time and hands each to
 * BtDataPackageMgr.sendBleData, so the caller of append waits only on a full queue, never on the
 * send itself. append feeds the queue, and frames drain only once the thread has been started.
 */
package com.pelnefen.glusdk.impl;

import android.util.Log;

import com.pelnefen.glusdk.BtSdkMain;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class BleSendThread  extends Thread {
    public static final String TAG = "BleSendThread";
    /**
     * Capacity is ten frames; an eleventh append blocks until run takes one.
     */
    private BlockingQueue<BleSendData> mQueue = new LinkedBlockingQueue<BleSendData>(10);

    public BleSendThread() {
    }

    @Override
    public void run() {
        BleSendData sendData = null;
        for (;;) {
            try {
                // Blocks until a frame arrives; an interrupt is logged and ends the thread.
                sendData = (BleSendData) mQueue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
            if (sendData == null) {
                continue;
            }
            if (BtSdkMain.canLog()) Log.e(TAG, "send: cmd=" + sendData.cmd + ",data=" + sendData.bleData);
            BtDataPackageMgr.getInstance().sendBleData(sendData.cmd,sendData.bleData,sendData.bleData.length);
        }
    }

    public void append(BleSendData sendData){
        try {
            mQueue.put(sendData);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag so the caller can see that the put was abandoned and the
            // frame was not queued.
            Thread.currentThread().interrupt();
        }
    }
}
