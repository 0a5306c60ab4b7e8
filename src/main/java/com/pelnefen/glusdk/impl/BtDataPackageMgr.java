/*
 * Connects Java to a native SDK: outbound BLE frames and IoT server messages go down through
 * native methods, while the public static callbacks pass received BLE data, send results and IoT
 * server events on to the registered BluetoothLeService or BtSdkMain. One lazily created instance
 * holds that service, a main-thread Handler and the pending send-failure state. setBleService and
 * init must run first, because the callbacks read mBleService and mBtSdkMainIns from that
 * instance. When a direct write in sendToBaseBle fails, the connection is closed and the failure
 * is reported to native code 700 ms later on the main thread, unless the report is cancelled
 * first.
 */
package com.pelnefen.glusdk.impl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pelnefen.glusdk.BtSdkMain;
import com.pelnefen.glusdk.LtBleBusiData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BtDataPackageMgr {

    private final static String TAG = "BtDataPackageMgr-glu";

    public  static final int    SENDBLERLT_OFAIL = 4;
    public  static final int    SENDBLERLT_TMOUT = 5;
    /**
     * Only SENDBLERLT_SUCC (0) counts as success; any other code returned by send_bytes takes the
     * failure path.
     */
    public  static final int    SENDBLERLT_SUCC  = 0;
    public  static final int    SENDBLERLT_FAIL  = 3;
    public  static final int    SENDBLERLT_WFAIL = 1;
    public  static final int    SENDBLERLT_NOPERM = 2;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile BtDataPackageMgr   mInstance    = null;
    private BluetoothLeService mBleService = null;
    private Handler           mHandler     = null;
    private Runnable          mRunnable    = null;
    /**
     * 200 is the idle value that the delayed Runnable restores after each report; it matches none
     * of the SENDBLERLT codes.
     */
    private int               mBleResult   = 200;     // 待匹配的发送结果码
    private String            mBleDataMark = "";    // 待匹配的发送数据的帧标识

    private BtDataPackageMgr() {
    }

    /**
     * The unsynchronized check keeps the common path lock-free; the second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static BtDataPackageMgr getInstance() {

        if (null == mInstance)
        {
            synchronized(BtDataPackageMgr.class)
            {
                if (null == mInstance)
                {
                    mInstance = new BtDataPackageMgr();
                }
            }
        }
        return mInstance;
    }
    private static byte[] m_testAckByte = new byte[17];


    /**
     * Wraps the raw fields in an LtBleBusiData and passes it to the registered service; with no
     * service set, the data is logged and dropped.
     */
    public static void onRecvBleData(byte flag,int type,byte command,byte[] data){

        if(null == BtDataPackageMgr.getInstance().mBleService){
            if ( BtSdkMain.canLog()) Log.e(TAG, "null==getInstance().mBleService");
            return;
        }
        BtDataPackageMgr.getInstance().mBleService.onRecvBleData(new LtBleBusiData(flag,type,command,data));
    }

    /**
     * Lazily creates a Handler on the main Looper, so anything posted through it runs on the main
     * thread whichever thread posts it.
     */
    private Handler getHandler() {

        if ( null == mHandler )
        {
            mHandler  = new Handler(Looper.getMainLooper());
        }
        return mHandler;
    }

    /**
     * Caches a single Runnable so that cancelNotifySendBleResult removes exactly the callback that
     * notifySendBleResult posted; removeCallbacks matches by identity, so a fresh object would
     * never match.
     */
    private Runnable getRunnableBleResult() {

        if ( null == mRunnable ) {

            mRunnable = new Runnable() {

                @Override
                public void run() {

                    if ( BtSdkMain.canLog()) Log.e(TAG, "sendBleResult: " + "mBleResult=" + mBleResult + ", mBleDataMark=" + mBleDataMark);

                    // Any code other than 0 reports SENDBLERLT_FAIL and asks the service to
                    // reconnect; for example, a stored 5 (timeout) is still reported as 3.
                    if(SENDBLERLT_SUCC!=mBleResult) {


                        onNotifySendToBaseBleResult(SENDBLERLT_FAIL);

                        mBleService.reconnectDevice();

                    }else{
                        onNotifySendToBaseBleResult(SENDBLERLT_SUCC==mBleResult?SENDBLERLT_SUCC:SENDBLERLT_WFAIL);
                    }


                    // 复位蓝牙发送结果码
                    mBleResult = 200;
                }
            };
        }
        return mRunnable;
    }

    public static void onSendBleDataResult(int sendResult,int errorCode){

        if(null == BtDataPackageMgr.getInstance().mBleService){
            if ( BtSdkMain.canLog()) Log.e(TAG, "null==getInstance().mBleService");
            return;
        }
        BtDataPackageMgr.getInstance().mBleService.onSendBleDataResult(sendResult,errorCode);
    }

    /**
     * Returns immediately; the native notification runs later on the main thread with the captured
     * result.
     */
    public  void onNotifySendToBaseBleResultAsync(final int result){

        getHandler().post(new Runnable() {
            @Override
            public void run() {
                onNotifySendToBaseBleResult(result);
            }
        });

    }

    /*
     *  description       通过蓝牙发送数据给基站，发送失败时通知发送结果
     *  param data        待发送的数据
     *  param dataLen     数据长度
     */
    public  static void sendToBaseBle(byte[] data,int dataLen) {

        // A length mismatch is only logged; the whole array is sent, whatever dataLen says.
        if( data.length != dataLen ){
            if ( BtSdkMain.canLog()) Log.e(TAG, "sendToBaseBle() data.length!=dataLen, data.length=" + data.length + ", dataLen=" + dataLen );
        }

        String sdata = UtilSdk.hex2Str(data);

        if ( BtSdkMain.canLog()) Log.i(TAG, "sendToBaseBle() data=" + sdata);

        // With no registered service, the frame is dropped after logging and no failure is
        // reported.
        if ( null == BtDataPackageMgr.mInstance.mBleService)
        {
            if ( BtSdkMain.canLog()) Log.e(TAG, "null==getInstance().mBleService");
            return;
        }

        // The HH:mm:ss.SSS timestamp serves as the frame tag: it goes to send_bytes and, on
        // failure, is stored as mBleDataMark for the delayed report's log.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss.SSS");
        String date = formatter.format(currentTime);

        int result = BtDataPackageMgr.getInstance().mBleService.send_bytes(data, date);
        // A nonzero code flags the service as having a failed send and starts the
        // disconnect-and-report sequence.
        if ( SENDBLERLT_SUCC != result ) {

            BtDataPackageMgr.getInstance().mBleService.setSendFailFlag(true);
            BtDataPackageMgr.getInstance().notifySendBleResult(result, date);
        }
    }



    /**
     * Stores the code and tag, closes the connection, then schedules the cached Runnable 700 ms
     * later; a second failure before it fires overwrites the stored code and queues another run of
     * the same Runnable.
     */
    private void notifySendBleResult(int result, String tag) {


        mBleResult = result;
        mBleDataMark = tag;

        if ( BtSdkMain.canLog()) Log.i(TAG, "notifySendBleResult()  mBleResult=" + mBleResult + ", mBleDataMark=" + mBleDataMark + ", delayMs=" + 700 );

        // 断开并关闭蓝牙连接
        mBleService.disconnect();
        mBleService.close();

        // 延时在主线程中通知蓝牙发送结果
        getHandler().postDelayed(getRunnableBleResult(), 700);

    }

    /*
    *  description       取消蓝牙结果通知
    */
    public void cancelNotifySendBleResult() {

        if ( BtSdkMain.canLog()) Log.i(TAG, "cancelNotifySendBleResult()  mBleResult=" + mBleResult + ", mBleDataMark=" + mBleDataMark );

        // Removes every pending run of the cached Runnable, so neither the FAIL report nor the
        // reconnect happens; mBleResult keeps its last value, because only the Runnable resets it
        // to 200.
        getHandler().removeCallbacks(getRunnableBleResult());
    }




    public void setBleService(BluetoothLeService bluetoothLeService) {
        mBleService = bluetoothLeService;

        if ( BtSdkMain.canLog()) Log.d(TAG, "setBleService() mBleService=" + mBleService );
    }

    public  BluetoothLeService getBleService() {
        return mBleService;
    }



    /**
     * Only 0 and 1 reach native code; any other value is logged and ignored.
     */
    public void setIotEnvTypePub(int evnType) {

        if ( evnType >= 0 && evnType <= 1 ) {
            setIotEnvType(evnType);
        }
        else {
            Log.e(TAG, "setIotEnvTypePub() type=" + evnType + ", ERROR type,must 0,1");
        }
    }

    public int getIotEnvTypePub() {

        // Calls the native setter with 999 and returns whatever it gives back; setIotEnvTypePub
        // would reject 999 because it lies outside 0 to 1.
        int outputVar = setIotEnvType(999);

        return outputVar;
    }

    public boolean isIotConnectedImp() {


        return isIotConnected();
    }

    /**
     * Stores the receiver for the IoT callbacks, then sets native logging from BtSdkMain.canLog()
     * before initSdk runs.
     */
    public void init(BtSdkMain btSdkMainIns, String sKey, String sPKey) {

        mBtSdkMainIns = btSdkMainIns;

        // 初始化
        setOpenLog(BtSdkMain.canLog() ? 1 : 0);

        initSdk(sKey, sPKey);
    }

    /**
     * 发送数据给IoT服务器
     *
     * @return 消息id
     */
    public long sendDataToSrv(int proType, byte[] sendData) {

        // A one-element array serves as an out-parameter: native code writes the message id into
        // msgId[0], which stays 0 if it does not; nRet is only logged.
        long msgId[] = new long[1];
        msgId[0] = 0;

        int nRet = sendDataToIOTSrv(proType, sendData, sendData.length, msgId);

        if ( BtSdkMain.canLog()) Log.d(TAG, "sendDataToSrv() ret=" + nRet + ",msgid="+msgId[0]);

        return msgId[0];
    }

    //将基站的ble包封装后发出，交于SDK处理
    public native void handleBaseBlePackage(byte[] buf, int length);

    public native int sendBleData(byte cmd,byte[] bData,int len);

    // 初始化
    private native void initSdk(String appKey, String userKey);




    // 退出
    public native void uninitSdk();

    private native int sendDataToIOTSrv(int proType, byte[] sendData, int nDataLen, long []msgId);


    /**
     * Passes the status to the BtSdkMain stored by init.
     */
    public static void onIotSrvConnect(int status) {

        mInstance.mBtSdkMainIns.onIotSrvConnect(status);

    }


    public static void onSendDataToIotSrvResult(int code, int cmd) {

        mInstance.mBtSdkMainIns.onSendDataToIotSrvResult(code,cmd);

    }




    public static void onRecvIotSrvData( byte[] data) {

        mInstance.mBtSdkMainIns.onRecvIotSrvData(data);
    }

    private native int setIotEnvType(int evnType);

    /*
    *  description       通知蓝牙发送数据结果
    *  param             蓝牙发送结果码
    *  return
    */
    private native void onNotifySendToBaseBleResult(int result);

    private native boolean isIotConnected();



    /**
     * Receives the IoT server callbacks; only init sets it.
     */
    private BtSdkMain               mBtSdkMainIns;

    private native void setOpenLog(int nOpen);
}
