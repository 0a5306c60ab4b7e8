package com.obrorex.android.bloodsugar.ble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.obrorex.android.bloodsugar.utils.CRC16;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the glucose sensor (the BLE transmitter), which can't be had here: a transmitter played on
 * Robolectric's Bluetooth shadows, compiled with the app's tests. It advertises the
 * UART service every second while no client is connected, accepts a GATT connection, and speaks
 * BleProtocol: once notifications are on it reports "switched on" (0x06, value 1); on "new work"
 * (0x08) it starts packet numbering afresh and answers "start monitoring" (0x01); on "restart"
 * (0x03) it carries on; it sends its readings as 0x04 frames of up to two 6-byte records (index,
 * packet number, current in nA, battery voltage in tenths of a volt) and moves on when the app answers 0x02. Radio events
 * reach the app through the main looper, as a stack's binder thread would hand them on.
 */
public class StandInSensor {

    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothDevice device;
    private final ArrayDeque<byte[]> pending = new ArrayDeque<>();
    private final List<byte[]> inFlight = new ArrayList<>();
    /** Every frame the app wrote, in order. */
    public final List<byte[]> received = new CopyOnWriteArrayList<>();

    private BluetoothGatt link;
    private ShadowBluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;
    private boolean monitoring;
    private int packageNum;

    public StandInSensor(String address, String name) {
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        main.post(this::advertise);
    }

    /** Queues the next reading: a raw current (nA) and the battery voltage in tenths of a volt (30 is 3.0 V). */
    public void addReading(int current, int voltage) {
        main.post(() -> {
            packageNum++;
            pending.add(new byte[]{0, (byte) packageNum, (byte) (packageNum >> 8), (byte) current, (byte) (current >> 8), (byte) voltage});
            sendReadings();
        });
    }

    private void advertise() {
        if (gatt == null || !gatt.isConnected()) {
            // Flags, the complete list of 128-bit service UUIDs (least significant byte first), the name.
            byte[] name = device.getName().getBytes();
            byte[] record = new byte[3 + 18 + 2 + name.length];
            record[0] = 2;
            record[1] = 0x01;
            record[2] = 0x06;
            record[3] = 17;
            record[4] = 0x07;
            UUID s = BleService.RX_SERVICE_UUID;
            for (int i = 0; i < 8; i++) {
                record[5 + i] = (byte) (s.getLeastSignificantBits() >> (8 * i));
                record[13 + i] = (byte) (s.getMostSignificantBits() >> (8 * i));
            }
            record[21] = (byte) (name.length + 1);
            record[22] = 0x09;
            System.arraycopy(name, 0, record, 23, name.length);
            for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                cb.onLeScan(device, -60, record);
            }
        }
        main.postDelayed(this::advertise, 1000);
    }

    private void accept(BluetoothGatt newGatt) {
        BluetoothGattService service = new BluetoothGattService(BleService.RX_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(BleService.RX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleService.TX_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        link = newGatt;
        gatt = shadowOf(newGatt);
        gatt.addDiscoverableService(service);
        gatt.allowCharacteristicNotification(notify);
        app = gatt.getGattCallback();
        gatt.setGattCallback(new Link());
        inFlight.clear();
        main.post(() -> gatt.notifyConnection(device.getAddress()));
    }

    private void send(byte command, byte[] payload) {
        byte[] frame = new byte[4 + payload.length];
        frame[0] = BleProtocol.IDENTIFICATION_CODE[0];
        frame[1] = BleProtocol.IDENTIFICATION_CODE[1];
        frame[2] = command;
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        notify.setValue(CRC16.command(frame));
        app.onCharacteristicChanged(link, notify);
    }

    private void sendReadings() {
        if (!monitoring || !inFlight.isEmpty() || pending.isEmpty() || gatt == null || !gatt.isConnected()) return;
        byte[] payload = new byte[Math.min(2, pending.size()) * 6];
        for (int i = 0; i < payload.length / 6; i++) {
            byte[] r = pending.poll();
            r[0] = (byte) i;
            inFlight.add(r);
            System.arraycopy(r, 0, payload, 6 * i, 6);
        }
        send(BleProtocol.COMMAND_SENDDATA_TOAPP, payload);
    }

    private void onWrite(byte[] frame) {
        received.add(frame);
        switch (frame[2]) {
            case BleProtocol.COMMAND_RESPONSE_NEWWORK:
                packageNum = 0;
                pending.clear();
                inFlight.clear();
                monitoring = true;
                send(BleProtocol.COMMAND_START_MONITORING, new byte[]{1});
                break;
            case BleProtocol.COMMAND_RESPONSE_RESTART:
                monitoring = true;
                // records not acknowledged before the restart go out again
                for (int i = inFlight.size() - 1; i >= 0; i--) pending.addFirst(inFlight.get(i));
                inFlight.clear();
                break;
            case BleProtocol.COMMAND_RESPONSE_SUCCESS:
                inFlight.clear();
                break;
            default:
                return;
        }
        sendReadings();
    }

    /** Sits between the shadow GATT and the app's callback; hands every event on through the main looper. */
    private class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            byte[] value = d.getValue();
            main.post(() -> {
                app.onDescriptorWrite(g, d, status);
                if (CCCD.equals(d.getUuid()) && Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    send(BleProtocol.COMMAND_OPERATE_INSTRUMENT, new byte[]{BleProtocol.OPEN_INSTRUMENT});
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] frame = c.getValue().clone();
            main.post(() -> {
                app.onCharacteristicWrite(g, c, status);
                onWrite(frame);
            });
        }
    }
}
