/*
 * Converts a byte array to uppercase hexadecimal text, two characters per byte, and returns null
 * for null input.
 */
package com.pelnefen.glusdk.impl;

public class UtilSdk {

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /*
     *  description       将字节数组转换为16进制字符串
     *  param             字节数组
     *  return            字符串
     */
    public static String hex2Str(byte[] bytes) {
        if ( bytes == null ) return null;
        String original = "0123456789ABCDEF";
        StringBuilder hexString = new StringBuilder(2 * bytes.length);

        for (byte b : bytes)
        {
            // Masking before the shift avoids sign extension; for example, 0xA5 (-91) gives index
            // 10, 'A', then 5, '5'.
            hexString.append(original.charAt((b & 0xF0) >> 4));
            hexString.append(original.charAt((b & 0x0F)));
        }

        return hexString.toString();
    }

}
