/*
 * Single-byte command identifiers for the BLE exchange; their byte type fits the cmd parameter of
 * IBtSdkMain.sendBleData and the cmd field of LtBleBusiData.
 */
package com.pelnefen.glusdk;

public class GluBleCmd
{
    /**广播命令*/
    public static final byte CMD_BEGIN = 1;

    /**响应OK*/
    public static final byte CMD_RP_OK = 2;

    /**响应：续传*/
    public static final byte CMD_RP_CONTINUE = 3;

    /**数据内容*/
    public static final byte CMD_DATA = 4;

    /**数据结束*/
    public static final byte CMD_DATA_END = 5;

    /**第一次设置*/
    public static final byte CMD_FIRST = 6;

    /**响应：重新组网*/
    public static final byte CMD_RP_NEWWORK = 8;
}
