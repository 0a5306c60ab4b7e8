/*
 * Holds one GATT client to a device and moves frames both ways over two characteristics of one
 * service. connect only opens the client. The callback then discovers services and enables
 * notifications, and only after that marks the link connected and reports success to
 * BtSdkMain.onBleConnect, so send_bytes fails until that report. Public methods lock this object
 * because the callbacks run on a Bluetooth thread, and mState is volatile so the unlocked is*
 * checks see its latest value.
 */
package com.pelnefen.glusdk.impl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import com.pelnefen.glusdk.BtSdkMain;
import com.pelnefen.glusdk.DevConnRetCode;
import com.pelnefen.glusdk.LtBleBusiData;

import java.util.UUID;

/**
 * GATT link to the base station used by BtDataPackageMgr: notified bytes go to the native
 * unpacker, packed frames come back through send_bytes, and unpacked data and send results go on
 * to BtSdkMain.
 */
public class BluetoothLeService {

    private final static String TAG = "BluetoothLeService-glu";

    /**
     * Both characteristics are looked up under this service, at discovery and again on every send.
     */
    private static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    /** The device notifies on this characteristic... */
    private static final UUID NOTIFY_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    /** ...and is written on this one. */
    private static final UUID WRITE_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Standard Client Characteristic Configuration descriptor: writing ENABLE_NOTIFICATION_VALUE
     * to it makes the device send notifications, which setCharacteristicNotification alone does
     * not.
     */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final int STATE_DISCONNECTED = 0;
    /**
     * Held from connect through link-up and service discovery, until onServicesDiscovered moves to
     * STATE_CONNECTED or a failure resets it to STATE_DISCONNECTED.
     */
    private static final int STATE_CONNECTING = 1;
    /** Services found and notification enabled: frames can be sent. */
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_DISCONNECTING = 3;

    private final Context mContext;
    private BluetoothGatt mGatt;
    private String mAddress;
    private volatile int mState = STATE_DISCONNECTED;
    /** Set after a failed send; the delayed report of BtDataPackageMgr then stands for it. */
    private volatile boolean mSendFailFlag = false;

    public BluetoothLeService(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Returns a DevConnRetCode value; success only means the connection was started, the outcome
     * goes to BtSdkMain.onBleConnect.
     */
    public synchronized int connect(String address) {
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return DevConnRetCode.serviceFail;
        }
        // checkBluetoothAddress accepts only the upper-case colon form, so "aa:bb:cc:dd:ee:ff"
        // gets devInvalid just as null does.
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return DevConnRetCode.devInvalid;
        }
        // The earlier client is closed first, so the gatt == mGatt checks in the callbacks leave
        // the new client alone.
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
        }
        mAddress = address;
        mState = STATE_CONNECTING;
        mGatt = adapter.getRemoteDevice(address).connectGatt(mContext, false, mGattCallback);
        return DevConnRetCode.success;
    }

    public synchronized void reconnectDevice() {
        if (BtSdkMain.canLog()) Log.i(TAG, "reconnectDevice() address=" + mAddress);
        // Reuses the address of the last connect call and does nothing before the first one. The
        // nested synchronized call works because Java monitors are reentrant.
        if (mAddress != null) {
            connect(mAddress);
        }
    }

    public synchronized void disconnect() {
        if (mGatt != null) {
            mState = STATE_DISCONNECTING;
            // This only requests the disconnect. mGatt stays open until the disconnected callback
            // closes it and reports devDisconnect.
            mGatt.disconnect();
        }
    }

    public synchronized void close() {
        // closeOk is reported only when a client existed, so a second close reports nothing.
        if (mGatt != null) {
            mGatt.close();
            mGatt = null;
            mState = STATE_DISCONNECTED;
            BtSdkMain.getInstance().onBleConnect(DevConnRetCode.closeOk);
        }
    }

    public boolean isConnected() {
        return mState == STATE_CONNECTED;
    }

    public boolean isConnecting() {
        return mState == STATE_CONNECTING;
    }

    public boolean isDisconnecting() {
        return mState == STATE_DISCONNECTING;
    }

    public void setSendFailFlag(boolean sendFailFlag) {
        // While this is true, onCharacteristicWrite drops write results. onServicesDiscovered
        // clears it for each new link.
        mSendFailFlag = sendFailFlag;
    }

    /**
     * Writes one packed frame; returns a BtDataPackageMgr.SENDBLERLT_* code. timeMark names the
     * frame in the log.
     */
    public synchronized int send_bytes(byte[] data, String timeMark) {
        // Until discovery finishes, mState is still CONNECTING, so a frame sent right after
        // connect returns SENDBLERLT_OFAIL without touching the GATT.
        if (mGatt == null || mState != STATE_CONNECTED) {
            if (BtSdkMain.canLog()) Log.e(TAG, "send_bytes() not connected, mark=" + timeMark);
            return BtDataPackageMgr.SENDBLERLT_OFAIL;
        }
        BluetoothGattService service = mGatt.getService(SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(WRITE_UUID);
        if (characteristic == null) {
            return BtDataPackageMgr.SENDBLERLT_FAIL;
        }
        try {
            // writeCharacteristic returns false when the stack will not queue the write, for
            // example while another GATT operation is pending. SENDBLERLT_SUCC below therefore
            // means queued, and the real result comes in onCharacteristicWrite.
            if (!characteristic.setValue(data) || !mGatt.writeCharacteristic(characteristic)) {
                if (BtSdkMain.canLog()) Log.e(TAG, "send_bytes() write failed, mark=" + timeMark);
                return BtDataPackageMgr.SENDBLERLT_WFAIL;
            }
        } catch (SecurityException e) {
            return BtDataPackageMgr.SENDBLERLT_NOPERM;
        }
        return BtDataPackageMgr.SENDBLERLT_SUCC;
    }

    /** Data unpacked by the native side. */
    public void onRecvBleData(LtBleBusiData bleBusiData) {
        BtSdkMain.getInstance().onRecvBleData(bleBusiData);
    }

    public void onSendBleDataResult(int sendResult, int errorCode) {
        BtSdkMain.getInstance().onSendBleDataResult(sendResult, errorCode);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (BtSdkMain.canLog()) Log.i(TAG, "onConnectionStateChange status=" + status + ", newState=" + newState);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else {
                // Every other case, whether a failed attempt, a dropped link or a requested
                // disconnect, closes the client and reports devDisconnect. Holding the monitor
                // keeps this from interleaving with connect.
                synchronized (BluetoothLeService.this) {
                    if (gatt == mGatt) {
                        mGatt.close();
                        mGatt = null;
                    }
                    mState = STATE_DISCONNECTED;
                }
                BtSdkMain.getInstance().onBleConnect(DevConnRetCode.devDisconnect);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            // A failed discovery, or a device without the notify characteristic, is treated as the
            // wrong device: the client is closed and devInvalid is reported.
            if (status != BluetoothGatt.GATT_SUCCESS || notify == null) {
                synchronized (BluetoothLeService.this) {
                    if (gatt == mGatt) {
                        mGatt.close();
                        mGatt = null;
                        mState = STATE_DISCONNECTED;
                    }
                }
                BtSdkMain.getInstance().onBleConnect(DevConnRetCode.devInvalid);
                return;
            }
            // writeDescriptor only queues the descriptor write, and its completion is not awaited
            // before the link is marked connected.
            gatt.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD_UUID);
            if (cccd != null) {
                cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(cccd);
            }
            // The flag is reset before the state changes, so write results of the new link reach
            // BtDataPackageMgr again.
            mSendFailFlag = false;
            mState = STATE_CONNECTED;
            BtSdkMain.getInstance().onBleConnect(DevConnRetCode.success);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (NOTIFY_UUID.equals(characteristic.getUuid())) {
                byte[] data = characteristic.getValue();
                BtDataPackageMgr.getInstance().handleBaseBlePackage(data, data.length);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // While the flag is set, any write callback is dropped, even a successful one.
            if (mSendFailFlag) {
                return;
            }
            BtDataPackageMgr.getInstance().onNotifySendToBaseBleResultAsync(
                    status == BluetoothGatt.GATT_SUCCESS ? BtDataPackageMgr.SENDBLERLT_SUCC : BtDataPackageMgr.SENDBLERLT_WFAIL);
        }
    };
}
