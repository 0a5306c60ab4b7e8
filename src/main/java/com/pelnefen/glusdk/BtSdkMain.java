/*
 * Singleton facade that keeps the context and listener from init, creates the BLE service on the
 * first connect and a send thread on the first send, and hands IoT calls to BtDataPackageMgr.
 * Callbacks from those parts are passed on to the current listener. The statistic methods build a
 * new gluCurve or SgCalculation per call and keep no state here. Without init, connectBleDevice
 * returns serviceFail, and sends work only while a device is connected.
 */
package com.pelnefen.glusdk;

import android.content.Context;
import android.util.Log;

import com.pelnefen.glusdk.algorithm.AverageDayTime;
import com.pelnefen.glusdk.algorithm.AverageResult;
import com.pelnefen.glusdk.algorithm.AverageTime;
import com.pelnefen.glusdk.algorithm.Bag;
import com.pelnefen.glusdk.algorithm.CurveAreaResult;
import com.pelnefen.glusdk.algorithm.CurveAreaSg;
import com.pelnefen.glusdk.algorithm.PercentResult;
import com.pelnefen.glusdk.algorithm.PercentSg;
import com.pelnefen.glusdk.algorithm.SgCalculation;
import com.pelnefen.glusdk.algorithm.SgValue;
import com.pelnefen.glusdk.algorithm.StatisticDataResult;
import com.pelnefen.glusdk.algorithm.TrendChartDataList;
import com.pelnefen.glusdk.algorithm.gluCurve;
import com.pelnefen.glusdk.algorithm.gluWarnResult;
import com.pelnefen.glusdk.algorithm.gluWarnValue;
import com.pelnefen.glusdk.impl.BleSendData;
import com.pelnefen.glusdk.impl.BleSendThread;
import com.pelnefen.glusdk.impl.BluetoothLeService;
import com.pelnefen.glusdk.impl.BtDataPackageMgr;

import java.util.List;

/**
 * Singleton entry point of the SDK. The IoT channel and the BLE frame packing are native (through
 * BtDataPackageMgr); the statistics run in Java in the algorithm package.
 */
public class BtSdkMain implements IBtSdkMain {

    private static final String TAG = "BtSdkMain";

    /** Native part of BtDataPackageMgr. */
    private static final String NATIVE_LIB = "glusdk";

    static {
        // Without the library only the native calls fail; the algorithm methods keep working.
        try {
            // Runs once, when the class is first initialized.
            System.loadLibrary(NATIVE_LIB);
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "loadLibrary(" + NATIVE_LIB + ") failed: " + e.getMessage());
        }
    }

    /** Values given to setIotEnvTypePub. */
    private static final int IOT_ENV_TEST = 0;
    /**
     * setIotEnvType maps a boolean to these two values, and isIotEnvProduct treats any value other
     * than IOT_ENV_PRODUCT as test.
     */
    private static final int IOT_ENV_PRODUCT = 1;

    /**
     * volatile makes a thread that sees a non-null mInstance also see it fully constructed.
     */
    private static volatile BtSdkMain mInstance = null;
    /**
     * Static, so canLog works without the instance; init sets it.
     */
    private static boolean sCanLog = false;

    private Context mContext;
    private IBtSdkMainListener mListener;
    private BluetoothLeService mBleService;
    private BleSendThread mSendThread;

    private BtSdkMain() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two racing
     * threads from each creating one.
     */
    public static BtSdkMain getInstance() {
        if (null == mInstance) {
            synchronized (BtSdkMain.class) {
                if (null == mInstance) {
                    mInstance = new BtSdkMain();
                }
            }
        }
        return mInstance;
    }

    public static boolean canLog() {
        return sCanLog;
    }

    @Override
    public void init(BtSdkInitData initData) {
        // A second init replaces the earlier context, listener and log flag.
        mContext = initData.context;
        mListener = initData.listener;
        sCanLog = initData.isOpenLog;
        // The licence and device codes go to the native side as given.
        BtDataPackageMgr.getInstance().init(this, initData.licenseCode, initData.deviceCode);
    }

    @Override
    public void uninit() {
        // The service is disconnected and closed but its reference is kept, so a later
        // connectBleDevice reuses the same object.
        if (mBleService != null) {
            mBleService.disconnect();
            mBleService.close();
        }
        BtDataPackageMgr.getInstance().uninitSdk();
    }

    @Override
    public int connectBleDevice(String deviceCode) {
        // No context means init has not run, and the service cannot be built.
        if (mContext == null) {
            return DevConnRetCode.serviceFail;
        }
        // Created once, on first connect, and given to BtDataPackageMgr so both use the same
        // service.
        if (mBleService == null) {
            mBleService = new BluetoothLeService(mContext);
            BtDataPackageMgr.getInstance().setBleService(mBleService);
        }
        // The result comes directly from BluetoothLeService.connect.
        return mBleService.connect(deviceCode);
    }

    @Override
    public int disconnectBleDevice(String deviceCode) {
        // A service never created is reported as devDisconnect rather than as an error.
        if (mBleService == null) {
            return DevConnRetCode.devDisconnect;
        }
        mBleService.disconnect();
        return DevConnRetCode.success;
    }

    @Override
    public int isBleDevConnected() {
        // Reports 1 or 0 instead of a boolean. sendBleData compares against 1.
        return (mBleService != null && mBleService.isConnected()) ? 1 : 0;
    }

    @Override
    public boolean isBleDevConnecting() {
        return mBleService != null && mBleService.isConnecting();
    }

    @Override
    public boolean isBleDevDisconnecting() {
        return mBleService != null && mBleService.isDisconnecting();
    }

    @Override
    public boolean isIotConnected() {
        return BtDataPackageMgr.getInstance().isIotConnectedImp();
    }

    @Override
    public boolean sendBleData(byte cmd, byte data) {
        // The single byte is wrapped as a one-element payload.
        return sendBleData(cmd, new byte[]{data});
    }

    @Override
    public boolean sendBleData(byte cmd, byte[] data) {
        // Nothing is queued while no device is connected.
        if (isBleDevConnected() != 1) {
            return false;
        }
        // The lock on this stops two first sends from starting two threads. Appending happens
        // outside the lock.
        synchronized (this) {
            if (mSendThread == null) {
                mSendThread = new BleSendThread();
                mSendThread.start();
            }
        }
        // true only means the frame was queued, not that it reached the device.
        mSendThread.append(new BleSendData(cmd, data));
        return true;
    }

    @Override
    public long sendDataToIotSrv(int type, byte[] data) {
        // The value from sendDataToSrv is returned unchanged.
        return BtDataPackageMgr.getInstance().sendDataToSrv(type, data);
    }

    @Override
    public void updateListener(Context context, IBtSdkMainListener listener) {
        // Swaps the context and listener without touching the log flag or BtDataPackageMgr.
        mContext = context;
        mListener = listener;
    }

    @Override
    public void setIotEnvType(boolean isProduct) {
        BtDataPackageMgr.getInstance().setIotEnvTypePub(isProduct ? IOT_ENV_PRODUCT : IOT_ENV_TEST);
    }

    @Override
    public boolean isIotEnvProduct() {
        return BtDataPackageMgr.getInstance().getIotEnvTypePub() == IOT_ENV_PRODUCT;
    }

    /**
     * The arguments are, in order, the packet number, the current, the last corrected current, the
     * reference blood glucose and the last coefficient (see SgCalculation.calCorrectSg).
     */
    @Override
    public SgValue calCorrectSg(int type, int height, int weight, float power, float bmi) {
        // A fresh SgCalculation per call, so no state carries between calls.
        return new SgCalculation().calCorrectSg(type, height, weight, power, bmi);
    }

    @Override
    public gluWarnResult getWarn(List<Bag> listGlu, List<gluWarnValue> basicSg, int assessStatus) {
        // Each statistic method uses its own new gluCurve, so calls share nothing.
        return new gluCurve().getWarn(listGlu, basicSg, assessStatus);
    }

    @Override
    public StatisticDataResult Statistic(List<Bag> listGlu, int assessstatus) {
        return new gluCurve().Statistic(listGlu, assessstatus);
    }

    @Override
    public StatisticDataResult Statistic_java7(List<Bag> listGlu, int assessstatus) {
        return new gluCurve().Statistic_java7(listGlu, assessstatus);
    }

    @Override
    public double getIQR(List<Bag> listGlu, int assessstatus) {
        return new gluCurve().getIQR(listGlu, assessstatus);
    }

    @Override
    public TrendChartDataList getIQRList(List<Bag> listGlu, int assessstatus) {
        return new gluCurve().getIQRList(listGlu, assessstatus);
    }

    @Override
    public Double Get24TIR(List<Bag> listGlu, int assessstatus) {
        return new gluCurve().Get24TIR(listGlu, assessstatus);
    }

    @Override
    public AverageResult calculateAverageTime(List<Bag> listGlu, List<AverageTime> basicAverageTime, int assessstatus) {
        return new gluCurve().calculateAverageTime(listGlu, basicAverageTime, assessstatus);
    }

    @Override
    public AverageResult calculateAverageDayTime(List<Bag> listGlu, List<AverageDayTime> basicAverageTime, int assessstatus) {
        return new gluCurve().calculateAverageDayTime(listGlu, basicAverageTime, assessstatus);
    }

    @Override
    public PercentResult calculatePercent(List<Bag> listGlu, List<PercentSg> basicPerSG, int assessstatus) {
        return new gluCurve().calculatePercent(listGlu, basicPerSG, assessstatus);
    }

    @Override
    public CurveAreaResult calculateArea(List<Bag> listGlu, List<CurveAreaSg> basicArea, int assessstatus) {
        return new gluCurve().calculateArea(listGlu, basicArea, assessstatus);
    }

    /** BLE link state from BluetoothLeService, as a DevConnRetCode value. */
    public void onBleConnect(int retCode) {
        // Every callback below is dropped silently while no listener is set.
        if (mListener != null) mListener.onBleConnect(retCode);
    }

    /** Frames unpacked by the native side, passed on by BluetoothLeService. */
    public void onRecvBleData(LtBleBusiData bleBusiData) {
        if (mListener != null) mListener.onRecvBleData(bleBusiData);
    }

    public void onSendBleDataResult(int errCode, int oseq) {
        if (mListener != null) mListener.onSendBleDataResult(errCode, oseq);
    }

    public void onIotSrvConnect(int status) {
        // Logs only when init enabled logging.
        if (canLog()) Log.i(TAG, "onIotSrvConnect() status=" + status);
        if (mListener != null) mListener.onIotSrvConnect(status);
    }

    public void onSendDataToIotSrvResult(int code, int cmd) {
        if (canLog()) Log.i(TAG, "onSendDataToIotSrvResult() code=" + code + ", msgId=" + cmd);
        if (mListener != null) mListener.onSendDataToIotSrvResult(code, cmd);
    }

    public void onRecvIotSrvData(byte[] data) {
        if (mListener != null) mListener.onRecvIotSrvData(data);
    }
}
