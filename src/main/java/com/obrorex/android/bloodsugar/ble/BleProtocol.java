/*
 * Builds five-byte outgoing command frames for the BLE device and passes each through
 * CRC16.command before logging and returning it. It also converts six status flags between byte
 * and character form. setParamCRC is a separate CRC routine that appends its two checksum bytes
 * through concatAll. BleProtocolMessage checks incoming frames against the same identification
 * code and command constants.
 */
package com.obrorex.android.bloodsugar.ble;

import android.util.Log;

import com.obrorex.android.bloodsugar.utils.CRC16;
import com.obrorex.android.bloodsugar.utils.StringUtil;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 协议报文
 */
public class BleProtocol {
    /**
     * 识别代码
     */
    public final static byte[] IDENTIFICATION_CODE = new byte[]{0X5A, (byte) 0XA5};
    /**
     * 主机发送的 启动测量命令
     */
    public static final byte COMMAND_START_MONITORING = 0x01;
    /**
     * 发射器发送的 主机 数据接收成功
     */
    public static final byte COMMAND_RESPONSE_SUCCESS = 0x02;

    /**
     * 发射器发送的 重新启动命令
     */
    public static final byte COMMAND_RESPONSE_RESTART = 0X03;

    /**
     * 发射器发送的 传输数据到APP
     */
    public static final byte COMMAND_SENDDATA_TOAPP = 0X04;

    /**
     * 操作发射器
     */
    public static final byte COMMAND_OPERATE_INSTRUMENT = 0X06;

    /**
     * 新工作，重新匹配以发射器
     */
    public static final byte COMMAND_RESPONSE_NEWWORK = 0X08;

    /**
     * 校准血糖
     */
    public static final byte OPEN_INSTRUMENT = 0X01;

    /**
     * 取消校准血糖
     */
    public static final byte CLOSE_INSTRUMENT = 0X00;

    /**
     * 发射器新工作重新匹配
     */
    public static byte[] buildOperateInstrumentNewWork() {

        // Capacity 5 is filled exactly: two identification bytes, the command, then 0x01 and 0x00.
        // array() therefore returns the whole frame with no unused bytes; the restart and success
        // builders use the same layout.
        ByteBuffer byteBuffer = ByteBuffer.allocate(5);
        byteBuffer.put(IDENTIFICATION_CODE);
        byteBuffer.put(COMMAND_RESPONSE_NEWWORK);
        byteBuffer.put(OPEN_INSTRUMENT);
        byteBuffer.put(CLOSE_INSTRUMENT);
        byte[] crcCommand = CRC16.command(byteBuffer.array());
        Log.d("BleProtocol", StringUtil.hex2Str(crcCommand));
        Log.i("BleProtocol", "新工作，需极化倒计时:0x08");
        return crcCommand;
    }


    /**
     * 用于发射器重启
     */
    public static byte[] buildOperateInstrumentRestart() {

        ByteBuffer byteBuffer = ByteBuffer.allocate(5);
        byteBuffer.put(IDENTIFICATION_CODE);
        byteBuffer.put(COMMAND_RESPONSE_RESTART);
        byteBuffer.put(OPEN_INSTRUMENT);
        byteBuffer.put(CLOSE_INSTRUMENT);
        byte[] crcCommand = CRC16.command(byteBuffer.array());
        Log.d("BleProtocol", StringUtil.hex2Str(crcCommand));
        Log.i("BleProtocol", "发射器重启，无需极化倒计时:0x03");
        return crcCommand;
    }

    /**
     * 用于通知发射器，数据接收成功
     */
    public static byte[] buildResponseInstrumentSuccess() {

        ByteBuffer byteBuffer = ByteBuffer.allocate(5);
        byteBuffer.put(IDENTIFICATION_CODE);
        byteBuffer.put(COMMAND_RESPONSE_SUCCESS);
        byteBuffer.put(OPEN_INSTRUMENT);
        byteBuffer.put(CLOSE_INSTRUMENT);
        byte[] crcCommand = CRC16.command(byteBuffer.array());

        Log.d("BleProtocol", StringUtil.hex2Str(crcCommand));
        Log.i("BleProtocol", "主机答复发射器数据接收成功命令:0x02");
        return crcCommand;
    }

    /**
     * 把状态位的Byte数组转成String
     */
    public static String keyBytesToStr(byte[] keyBytes) {
        // Reads exactly indices 0 to 5. Only a byte equal to 1 becomes '1', so {1,0,2,1,0,0} gives
        // "100100". Arrays shorter than six bytes throw ArrayIndexOutOfBoundsException.
        StringBuilder keyBuilder = new StringBuilder(6);
        for (int i = 0; i <= 5; i++) {
            if (keyBytes[i] == 1) {
                keyBuilder.append('1');
            } else {
                keyBuilder.append('0');
            }
        }
        return keyBuilder.toString();
    }

    /**
     * 把字符串转成Byte数组
     */
    public static byte[] keyStrToBytes(String keyBits) {
        // Inverse of keyBytesToStr: any character other than '1' becomes 0, so "10x100" yields
        // {1,0,0,1,0,0}. Strings shorter than six characters throw
        // StringIndexOutOfBoundsException.
        ByteBuffer bufferKeys = ByteBuffer.allocate(6);
        for (int i = 0; i <= 5; i++) {
            if (keyBits.charAt(i) == '1') {
                bufferKeys.put((byte) 1);
            } else {
                bufferKeys.put((byte) 0);
            }
        }
        byte[] bufferKeysBytes = bufferKeys.array();
        return bufferKeysBytes;
    }

    /**
     * 设置校验和 CRC16 高位在前 低位在后
     */
    public static byte[] setParamCRC(byte[] data) {
        // CRC starts at 0 and processes each byte low bit first over eight steps. Every step
        // shifts right and ORs in at most 0x8000, so the value stays within 16 bits. An empty
        // array returns just {0x00, 0x00}.
        int CRC = 0;
        int i, j;
        for (i = 0; i < data.length; i++) {
            byte b = data[i];
            for (j = 0; j < 8; j++) {
                if (((CRC ^ b) & 0x0001) != 0) {
                    // Shift binds tighter than |, so this is ((CRC ^ 0x0810) >> 1) | 0x8000.
                    CRC = (CRC ^ 0x0810) >> 1 | 0x8000;
                } else {
                    CRC = CRC >> 1;
                }
                // b is sign-extended before the shift, but only bit 0 is tested, so the eight
                // steps see original bits 0 to 7 once each.
                b >>= 1;
            }
        }
        // High byte first: a CRC of 0x8408 appends {0x84, 0x08}.
        byte[] commandBytes = new byte[]{(byte) ((CRC >> 0x08) & 0xff), (byte) (CRC & 0xff)};
        return concatAll(data, commandBytes);

    }

    /**
     * Arrays.copyOf zero-pads first to the combined length, then copies each further array in at a
     * running offset. A 5-byte first plus one 2-byte array gives 7 bytes, with the second array
     * starting at index 5.
     */
    public static byte[] concatAll(byte[] first, byte[]... rest) {
        int totalLength = first.length;
        for (byte[] array : rest) {
            totalLength += array.length;
        }
        byte[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        for (byte[] array : rest) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
