package com.obrorex.android.bloodsugar.utils;

/**
 * CRC-16 of the transmitter frames: polynomial 0x1021 processed bit-reversed (0x8408), initial
 * value 0, no final XOR (CRC-16/KERMIT), the same sum as BleProtocol.setParamCRC.
 */
public class CRC16 {

    /**
     * Returns data followed by its CRC, high byte first.
     */
    public static byte[] command(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                if ((crc & 1) != 0) {
                    crc = (crc >>> 1) ^ 0x8408;
                } else {
                    crc >>>= 1;
                }
            }
        }
        byte[] result = new byte[data.length + 2];
        System.arraycopy(data, 0, result, 0, data.length);
        result[data.length] = (byte) (crc >> 8);
        result[data.length + 1] = (byte) crc;
        return result;
    }
}
