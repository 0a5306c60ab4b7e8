/*
 * Keeps one BLE GATT connection to a single device address and turns connection events and
 * received data into local broadcasts and calls into BleDataUtilsKt. The device is found by an LE
 * scan the first time, and again after Bluetooth is switched back on. A client binds, calls
 * getService (which creates the handler) and initialize, then connect; the scan callback hands the
 * matched address to realConnect, and the GATT callback marks the link connected, refreshes the
 * cache and starts discovery 600 ms later. Failed or lost links are closed and retried through
 * connectRunnable, which reposts itself every 17 s until a success or a disconnect clears the
 * handler. mConnectionState and needScan are shared by the scan callback, GATT callback, receiver
 * and handler, and they decide which path connect takes.
 */
package com.obrorex.android.bloodsugar.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrorex.android.bloodsugar.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.UUID;

public class BleService extends Service implements Handler.Callback{

    private final static String TAG = "BleService";
    /**
     * True means the next connect goes through an LE scan instead of connecting by address;
     * cleared when the scan matches the device and set again only when the adapter reports
     * STATE_ON.
     */
    private volatile boolean needScan = true;

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String ACTION_DATA_AVAILABLE = "ACTION_DATA_AVAILABLE";
    public final static String  ACTION_GATT_CONNECTED = "ACTION_GATT_CONNECTED" ;
    public final static String  ACTION_GATT_DISCONNECTED = "ACTION_GATT_DISCONNECTED";
    public final static String  ACTION_GATT_SERVICES_DISCOVERED = "ACTION_GATT_SERVICES_DISCOVERED" ;
    public static final String DEVICE_DOES_NOT_SUPPORT_UART = "DEVICE_DOES_NOT_SUPPORT_UART";




    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private String mBluetoothDeviceAddress;
    private BluetoothGatt mBluetoothGatt;
    /**
     * Holds one of the four STATE_ values below; connect treats CONNECTED, CONNECTING and SCANNING
     * as already in progress and returns early.
     */
    private volatile int mConnectionState = STATE_DISCONNECTED;


    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_SCANNING = 3;

    private static final int MSG_SCANNING_TIMEOUT = 0x0400;
    private static final int MSG_SCANNING_START = 0x0401;
    /**
     * A scan is stopped 15 s after it starts unless onLeScan matches the address first.
     */
    private static final int PERIOD_SCAN_TIMEOUT_MS = 15 * 1000;

    private static final int PERIOD_CONNECT_TIMEOUT_MS = 17 * 1000;

    /**
     * Created in LocalBinder.getService on the looper of the calling thread, so getService must
     * run before anything posts here; it carries the scan timeout, the retry runnable and the
     * delayed discovery, and removeCallbacksAndMessages(null) cancels all three at once.
     */
    private Handler handler;

    private Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            // If a scan is still marked as running, the state is reset so connect's SCANNING check
            // does not return early and a fresh scan can start.
            if (needScan && mConnectionState == STATE_SCANNING)
                mConnectionState = STATE_DISCONNECTED;
            connect(mBluetoothDeviceAddress);
            // Reposts itself, so after delayConnect at t = 0 it runs at 2 s, 19 s, 36 s and so on
            // until the handler is cleared or the callback is removed.
            handler.postDelayed(connectRunnable, PERIOD_CONNECT_TIMEOUT_MS);
        }
    };

    /**
     * The service UUID and its two characteristics: values from RX_CHAR_UUID are forwarded as
     * data, and TX_CHAR_UUID is the characteristic that writeRXCharacteristic writes to.
     */
    public static final UUID RX_SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX_CHAR_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX_CHAR_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    /**
     * Standard client characteristic configuration descriptor, written to switch notifications or
     * indications on at the peripheral.
     */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private void delayConnect() {
        // Removing first keeps at most one pending retry no matter how often this is called; the
        // first attempt runs 2 s later.
        handler.removeCallbacks(connectRunnable);
        handler.postDelayed(connectRunnable, 2000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG,"===========onstartCommand===");
        return super.onStartCommand(intent, 1, startId);
    }

    private BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and any action other than an adapter state change.
            if(intent == null || TextUtils.isEmpty(intent.getAction())) {
                Log.i(TAG,"===TextUtils.isEmpty(intent.getAction())==");
                return;
            }
            if (!intent.getAction().equalsIgnoreCase(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                Log.i(TAG,"===BluetoothAdapter.ACTION_STATE_CHANGED==");
                return;
            }

            // A missing extra yields 0, which matches no adapter state and lands in the default
            // branch.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    // Forces a new scan, because the device must be found again after the adapter
                    // restarts, then reconnects to the last address 2 s later.
                    needScan = true;
                    Log.i(TAG,"BluetoothAdapter.STATE_ON");
                    delayConnect();
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    Log.i(TAG,"BluetoothAdapter.STATE_TURNING_ON");
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    Log.i(TAG,"BluetoothAdapter.STATE_TURNING_OFF");
                    // Drops pending retries, the scan timeout and any delayed discovery before the
                    // adapter goes away.
                    handler.removeCallbacksAndMessages(null);
                    break;
                case BluetoothAdapter.STATE_OFF:
                    Log.i(TAG,"BluetoothAdapter.STATE_OFF");
                    // Closes the GATT client and broadcasts ACTION_GATT_DISCONNECTED if one was
                    // open.
                    disconnect();
                    break;
                default:
                    Log.i(TAG,"default");
                    break;
            }
        }
    };

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Clears the cached service table on a successful connect, so the discovery scheduled
            // below reads the services afresh.
            if(status == BluetoothGatt.GATT_SUCCESS&& newState==BluetoothProfile.STATE_CONNECTED){
                LogUtil.e(TAG, "BluetoothGattCallback -> onConnectionStateChange(): refreshGattCache");
                refreshGattCache(gatt);
            }
            LogUtil.e(TAG, "onConnectionStateChange, \u84dd\u7259\u8fde\u63a5\u72b6\u6001\u6539\u53d8\uff0cstatus:" + status + ", newState:" + newState+", mConnectionState = "+mConnectionState);
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // Cancels all pending handler work, including the retry loop and the scan timeout.
                handler.removeCallbacksAndMessages(null);
                // Guards against a repeated connected callback, which would otherwise broadcast
                // twice and start a second discovery.
                if (mConnectionState != STATE_CONNECTED) {

                    mConnectionState = STATE_CONNECTED;

                    broadcastUpdate(ACTION_GATT_CONNECTED);

                    discoverServiceDelay(mBluetoothGatt, 600);
                }
            } else {
                // Any non-success status, or any other newState including a normal disconnect,
                // closes the client and schedules a retry. disconnect clears the handler, so
                // delayConnect must follow it or the new retry would be wiped.
                Log.d(TAG,"onConnectionStateChange:status ---> failed");
                disconnect();
                delayConnect();

            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Finished discovery stops the retry loop even when the status is not success; only
            // success is broadcast.
            handler.removeCallbacks(connectRunnable);
            Log.e(TAG,"----onServicesDiscovered-----" +", status = "+status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG,"----onCharacteristicRead-----"+", status = "+status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Completion is only logged; writeRXCharacteristic returning true means only that the
            // write was queued.
            Log.i(TAG,  "onCharacteristicWrite: status = " + status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d(TAG,  "onDescriptorRead: status = " + status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.d(TAG,  "onDescriptorWrite: status = " + status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.e(TAG, "----onCharacteristicChanged-----");
            Log.d(TAG,  "onCharacteristicChanged: value = " + byteToString(characteristic.getValue()));
            try {
                // Blocks the GATT callback thread for 600 ms before each notification is
                // forwarded.
                Thread.sleep(600);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
        }
    };

    // Starts service discovery after the given delay in milliseconds
    private void discoverServiceDelay(final BluetoothGatt mBluetoothGatt, int i) {
        // Posted on the handler, so disconnect or a failed connection cancels a pending discovery.
        // The parameter shadows the field and is captured when posted, so discovery runs on that
        // client even if the field changes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBluetoothGatt != null) {
                    Log.i(TAG, "Attempting to start service discovery:"
                            + mBluetoothGatt.discoverServices());
                }
            }
        }, i);
    }

    private void broadcastUpdate(final String action) {

        Log.i(TAG,"==broadcastUpdate==action:"+action);
        // BleDataUtilsKt is called synchronously before the local broadcast, so it sees each event
        // first; local broadcasts reach only receivers inside this app process.
        handlerBleData(action,null);
        final Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void broadcastUpdate(final String action,
                                 final BluetoothGattCharacteristic characteristic) {
        final Intent intent = new Intent(action);



        // Only RX_CHAR_UUID values are attached and passed on; any other characteristic still
        // broadcasts the action, but with no EXTRA_DATA.
        if(RX_CHAR_UUID.equals(characteristic.getUuid())){
            intent.putExtra(EXTRA_DATA, characteristic.getValue());
            Log.i(TAG,String.format("broadcastUpdate: EXTRA_DATA %s",byteToString(characteristic.getValue())));
            handlerBleData(action,characteristic.getValue());
        }else {
            Log.i(TAG,"======jiaojie==");
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the scan timeout is acted on: the scan stops and the state returns to DISCONNECTED,
        // so the next connect can start a new scan.
        if (msg.what == MSG_SCANNING_TIMEOUT) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
            mConnectionState = STATE_DISCONNECTED;
            Log.d(TAG, "scanning timeout....");
        }
        // Returning false lets Handler continue to its own handleMessage.
        return false;
    }

    /**
     * In-process binder; getService also creates the handler the rest of the service depends on.
     */
    public class LocalBinder extends Binder {
        public BleService getService() {
            if (handler == null) {
                handler = new Handler(BleService.this);
            }
            return BleService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG,"===onbind===");
        // Registered on each onBind and unregistered in onUnbind.
        registerReceiver(mBluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        return mBinder;
    }
    @Override
    public boolean onUnbind(Intent intent) {

        // Teardown stops the scan, closes the GATT client, stops listening for adapter changes and
        // then drops pending handler work.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.stopLeScan(mLeScanCallback);
        }
        disconnect();
        Log.e(TAG,"===onUnbind===");
        unregisterReceiver(mBluetoothStateReceiver);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        return super.onUnbind(intent);
    }
    private final IBinder mBinder = new LocalBinder();

    /**
     * Must return true before connect, which uses mBluetoothAdapter without creating it; the
     * adapter is fetched again on each call.
     */
    public boolean initialize() {
        Log.i(TAG,"initialize, mBluetoothManager = "+mBluetoothManager);
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return true;
    }

    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {

                    // Matches the target address case-insensitively; the needScan check drops
                    // results that arrive after the first match, because stopLeScan may not take
                    // effect at once.
                    if (needScan && device.getAddress().equalsIgnoreCase(mBluetoothDeviceAddress)){
                        Log.e("onLeScan: matched, ", device.toString());
                        handler.removeMessages(MSG_SCANNING_TIMEOUT);
                        mBluetoothAdapter.stopLeScan(mLeScanCallback);
                        needScan = false;
                        realConnect(device.getAddress());
                    }
                }
            };

    private void startScanRunnable(String address) {
        // Marking SCANNING makes concurrent connect calls return early until the match or the
        // timeout message resets the state.
        mConnectionState = STATE_SCANNING;
        mBluetoothAdapter.startLeScan(mLeScanCallback);
        handler.sendEmptyMessageDelayed(MSG_SCANNING_TIMEOUT, PERIOD_SCAN_TIMEOUT_MS);
    }

    /**
     * Returns true when already connected, connecting or scanning, or when a GATT connection was
     * started; returns false when the adapter is off, the address is empty, a scan was just
     * started or no connection could be created.
     */
    public boolean connect(final String address) {
        if (!mBluetoothAdapter.isEnabled()) {
            Log.d(TAG, "connect: bluetooth not enable...");
            return false;
        }
        if (mConnectionState == STATE_CONNECTED) {
            Log.d(TAG, "connect: device already connected");
            return true;
        }
        if (mConnectionState == STATE_CONNECTING) {
            Log.d(TAG, "connect: device is connecting");
            return true;
        }
        if (mConnectionState == STATE_SCANNING) {
            Log.d(TAG, "connect: device is scanning");
            return true;
        }

        if (mBluetoothAdapter == null || TextUtils.isEmpty(address)) {
            Log.w(TAG, "connect: BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Reconnecting to the same address first closes the old client and broadcasts
        // ACTION_GATT_DISCONNECTED, so a fresh connectGatt is always used.
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            Log.d(TAG, "connect: Trying to use an existing mBluetoothGatt for connection.");
            disconnect();
        }
        mBluetoothDeviceAddress = address;
        // While a scan is needed, the real connection is made later from onLeScan, so false here
        // does not mean failure.
        if(needScan){
            Log.w(TAG, "connect: startScan");
            startScanRunnable(address);
            return false;
        }
        Log.w(TAG, "connect: realConnect");

        return realConnect(address);
    }

    private boolean realConnect(String address){
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }
        // On API 23 and later TRANSPORT_LE keeps a dual-mode device on LE; autoConnect false asks
        // for a direct connection attempt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mBluetoothGatt = device.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        else
            mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        if (mBluetoothGatt != null) {
            Log.d(TAG, "Trying to create a new connection.");
            // The state stays CONNECTING until onConnectionStateChange reports the outcome.
            mConnectionState = STATE_CONNECTING;

            return true;
        } else {
            Log.d(TAG, "can not connect to device :" + device.getAddress());
        }
        return false;
    }

    /**
     * Synchronized because the GATT callback, the adapter receiver and clients all call it.
     */
    public synchronized void disconnect() {

        // With nothing to close, the state is reset without broadcasting.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            mConnectionState = STATE_DISCONNECTED;
            Log.w(TAG, "disconnect: BluetoothAdapter not initialized");
            return;
        }
        Log.e(TAG, "disconnect() -> "+isMainThread());
        // disconnect followed by close releases the client; nulling the field sends later calls
        // through the early return above.
        mBluetoothGatt.disconnect();
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        Log.w(TAG, "disconnect: mBluetoothGatt close, mConnectionState=STATE_DISCONNECTED");
        handler.removeCallbacksAndMessages(null);
        mConnectionState = STATE_DISCONNECTED;

        broadcastUpdate(ACTION_GATT_DISCONNECTED);

    }

    public interface CharacteristicWriteListener {
        void onStart();
        void onError(String error);
        void onComplete(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
    }

    public interface DescriptorWriteListener {
        void onStart();
        void onErrorOnce(BluetoothGattDescriptor descriptor, String error);
        void onError();
        void onComplete(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
    }

    public interface BluetoothConnectListener {
        void onStart();
        void onError(String error);
        void onConnected(BluetoothGatt gatt, int status);
        void onServiceDiscovered(BluetoothGatt gatt, int status);
    }

    public interface ServiceDiscoverListener {
        void onStart();
        void onError();
        void onComplete(BluetoothGatt gatt, int status);
    }



    /**
     * Enables updates on the RX_CHAR_UUID characteristic in two steps: local registration with
     * setCharacteristicNotification, then a CCCD write on the peripheral. Services must already be
     * discovered, because getService looks only in the discovered list.
     */
    public void enableTXNotification() {
        Log.e(TAG, "====enableTXNotification=====");
        if (mBluetoothGatt == null) {
            String msg = "mBluetoothGatt null" + mBluetoothGatt;
            showMessage(msg);
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }
        BluetoothGattService RxService = mBluetoothGatt.getService(RX_SERVICE_UUID);
        if (RxService == null) {
            showMessage("Rx service not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }

        BluetoothGattCharacteristic TxChar = RxService.getCharacteristic(RX_CHAR_UUID);
        if (TxChar == null) {
            showMessage("Tx charateristic not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return;
        }

        boolean isEnableNofify = mBluetoothGatt.setCharacteristicNotification(TxChar, true);

        if (!isEnableNofify){
            showMessage("TxChar open notification failed");
            return;
        }

        for (BluetoothGattDescriptor descriptor : TxChar.getDescriptors()) {
            if (descriptor == null || !CCCD_UUID.equals(descriptor.getUuid())) {
                continue;
            }
            // Notification is preferred when both properties are set; with neither, the descriptor
            // is written with whatever value it already holds.
            if ((TxChar.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                if (!descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    Log.e(TAG, "enable notification failed");
                }

            } else if ((TxChar.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                if (!descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                    Log.e(TAG, "enable indication failed");
                }
            }
            if (!mBluetoothGatt.writeDescriptor(descriptor)) {
                Log.e(TAG, "write descriptor for notify failed");
            }
        }
    }


    /**
     * Dereferences mBluetoothGatt directly, so it must only be called while a client exists and
     * services are discovered.
     */
    public boolean writeRXCharacteristic(byte[] value) {
        BluetoothGattService RxService = mBluetoothGatt.getService(RX_SERVICE_UUID);
        if (RxService == null) {
            showMessage("Rx service not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return false;
        }
        BluetoothGattCharacteristic RxChar =
                RxService.getCharacteristic(TX_CHAR_UUID);
        if (RxChar == null) {
            showMessage("Rx charateristic not found!");
            broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
            return false;
        }

        final boolean result = RxChar.setValue(value);
        if (!result) {
            Log.d(TAG, "write TXChar - setValue failed!");
            return false;
        }
        // True means the write was queued; its result arrives later in onCharacteristicWrite.
        boolean status = mBluetoothGatt.writeCharacteristic(RxChar);
        if (!status) {
            Log.d(TAG, "write TXchar - status=false");
            return false;
        }
        return true;
    }

    private void showMessage(String msg) {
        Log.e(TAG, msg);
    }

    public boolean isConnected() {
        return mConnectionState == STATE_CONNECTED;
    }

    // Clears the cached GATT services through the hidden refresh() method
    public static boolean refreshGattCache(BluetoothGatt gatt) {
        boolean result = false;
        if (gatt != null) {
            try {
                // Calls refresh() on the client by reflection; a missing method or a failed call
                // is logged and false is returned, and a null gatt also gives false.
                Method refresh = gatt.getClass().getMethod("refresh");
                if (refresh != null) {
                    refresh.setAccessible(true);
                    result = (Boolean) refresh.invoke(gatt);
                }
            } catch (Exception localException) {
                Log.e(TAG, "refreshGattCache()" + localException.getMessage());
            }
        }
        return result;
    }


    public boolean isConnecting() {
        Log.e(TAG,"isConnecting() mConnectionState = STATE_CONNECTING=");
        return mConnectionState == STATE_CONNECTING;
    }

    public boolean isDisconnected() {

        Log.e(TAG,"isDisconnected() mConnectionState == STATE_DISCONNECTED=");
        return mConnectionState == STATE_DISCONNECTED;
    }

    // Formats the bytes as an uppercase hex string
    public static String byteToString(byte[] bytes) {



        StringBuilder sb = new StringBuilder();
        boolean empty = bytes == null || bytes.length == 0;
        if(!empty) {
            for (int i = 0; i < bytes.length; ++i) {
                // Each byte becomes two uppercase hex digits, sign-free: {0x0A, (byte) 0xFF} gives
                // "0AFF"; null or empty gives "".
                sb.append(String.format("%02X", bytes[i]));
            }
        }
        return sb.toString();
    }

    public boolean isMainThread() {
        // On a thread without a looper, myLooper() is null, so this returns false.
        return Looper.getMainLooper() == Looper.myLooper();
    }




    private  void handlerBleData(String action, byte[] extraData){
        // Dispatches by reference equality with the action constants; the broadcastUpdate
        // overloads pass those constants directly.
        if (action==ACTION_GATT_CONNECTED) {
          BleDataUtilsKt.handleConnected(BleService.this);
        }else if (action==ACTION_GATT_DISCONNECTED) {

           BleDataUtilsKt.handleDisconnected(BleService.this);
        }else if (action==ACTION_GATT_SERVICES_DISCOVERED) {

           BleDataUtilsKt.handleDiscovered(BleService.this);
        }else if (action==ACTION_DATA_AVAILABLE) {
            BleDataUtilsKt.handlerAvailable(BleService.this,extraData);
        }else if (action==DEVICE_DOES_NOT_SUPPORT_UART){
           BleDataUtilsKt.handleNotsupport(BleService.this);
        }
    }


}
