/*
 * Holds one outgoing command byte with its payload bytes for queued sending.
 */
package com.pelnefen.glusdk.impl;

public class BleSendData {
    public byte cmd;
    public byte[] bleData;

    public BleSendData(byte cmd, byte[] bleData){
        this.cmd = cmd;
        this.bleData = bleData;
    }

}
