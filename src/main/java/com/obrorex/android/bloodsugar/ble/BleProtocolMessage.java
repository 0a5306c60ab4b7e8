/*
 * Wraps one received frame. analyze checks the first two bytes against
 * BleProtocol.IDENTIFICATION_CODE and, on a match, sets command and then value or values for the
 * getters. Those fields stay unset until analyze has run.
 */
package com.obrorex.android.bloodsugar.ble;

import android.util.Log;

import com.obrorex.android.bloodsugar.utils.StringUtil;

import java.util.Arrays;

/**
 * 接收的报文
 */
public class BleProtocolMessage {
    /**
     * 原始报文
     */
    byte[] data;
    /**
     * 识别码
     */
    byte[] code;
    /**
     * 命令
     */
    byte command;
    /**
     * 数值
     */
    byte value;
    /**
     * 时间
     */
    byte[] values;
    /**
     * 校验码
     */
    byte checksum;

    public BleProtocolMessage(byte[] data) {
        this.data = data;
    }

    /**
     * 解析报文
     *
     * @return true : 解析成功 ; false : 解析失败
     */
    public boolean analyze() {
        // data needs at least two bytes here, or indexing throws ArrayIndexOutOfBoundsException.
        code = new byte[]{data[0], data[1]};
        Log.e("-------888888----",StringUtil.hex2Str(code)+"!!"+StringUtil.hex2Str(BleProtocol.IDENTIFICATION_CODE)+"");
        /** 识别码判断 */
        if (Arrays.equals(code, BleProtocol.IDENTIFICATION_CODE)) {
            /** 命令 */
            command = data[2];
            /** 具体含义 */
            switch (command) {
                /** 发射器 发送数据到APP */
                case BleProtocol.COMMAND_SENDDATA_TOAPP:
                    /** 时间 */
                    if(data.length>12){
                        // Frames longer than 12 bytes give indices 4 to 15, shorter ones 4 to 9.
                        // copyOfRange zero-pads past the end, so a 13-byte frame gets three
                        // trailing zeros.
                        values = Arrays.copyOfRange(data, 4, 16);
                    }else{
                        values = Arrays.copyOfRange(data, 4, 10);
                    }


                    break;
                case BleProtocol.COMMAND_OPERATE_INSTRUMENT:
                    value = data[4];
                    break;
                default:
                    break;
            }
            Log.d("BleProtocolMessage", "接收报文："+StringUtil.hex2Str(data));
            // Returns true for any frame with a matching identification code, whatever its
            // command.
            return true;
        } else {
            return false;
        }

    }


    /**
     * 检查数据是否有效
     */
    private boolean checkData(byte[] data) {
        // Sums all bytes but the last with byte wraparound and compares the sum to the last byte,
        // which is also stored in checksum. {0x5A, 0xA5, 0x02} sums to 0xFF and fails.
        byte checksumTemp = 0;
        for (int i = 0; i < data.length - 1; i++) {
            checksumTemp += data[i];
        }
        if (checksumTemp == (checksum = data[data.length - 1])) {
            return true;
        } else {
            return false;
        }
    }

    public byte getCommand() {
        return command;
    }

    public byte getValue() {
        return value;
    }

    public byte[] getValues() {
        return values;
    }

    public int getLen() {
        return data.length;
    }
}
