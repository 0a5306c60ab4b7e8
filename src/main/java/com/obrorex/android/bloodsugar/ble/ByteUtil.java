package com.obrorex.android.bloodsugar.ble;

public class ByteUtil {

    /**
     * Two upper-case hex digits per byte, separated by '-': {0x0A, (byte) 0xFF} gives "0A-FF".
     */
    public static String bytes2HexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append('-');
            }
            sb.append(String.format("%02X", bytes[i]));
        }
        return sb.toString();
    }
}
