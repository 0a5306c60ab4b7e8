/*
 * Parses a BLE upload payload into six-byte records, each holding an index, a package number, a
 * current reading and an electricity percentage, and keeps the raw array for callers.
 */
package com.pelnefen.glusdk;

import java.util.LinkedList;
import java.util.List;

/**
 * BLE数据业务上传数据结构
 */
public class LtBleBusiData
{
    public byte cmd;
    public class DataObj
    {
        public byte index;
        public int pkgNo;
        public int current; //单位 ：nA
        public int electricity; //%
    }
    public static final int GLU_BLE_SUB_DATA_LEN = 6;

    public List<DataObj> listObj = new LinkedList<DataObj>();
    public byte[] oriData;

    /**
     * Records are parsed from data starting at offset for len bytes, but the whole array is kept
     * in oriData.
     */
    public LtBleBusiData(byte cmd, int offset, byte len, byte[] data)
    {
        this.cmd = cmd;
        initObjs(offset, len, data);
        this.oriData = data;
    }

    private void initObjs(int offset, int len, byte[] data)
    {
        listObj.clear();
        // A trailing partial record is still added: len 8 gives one full record and a second with
        // only index and the low byte of pkgNo set.
        while (len > 0)
        {
            DataObj objTmp = initObj(offset, len, data);
            listObj.add(objTmp);
            offset += GLU_BLE_SUB_DATA_LEN;
            len -= GLU_BLE_SUB_DATA_LEN;
        }
    }

    private DataObj initObj(int offset, int len, byte[] data)
    {
        if (len <= 0)
        {
            return null;
        }

        DataObj objTmp = new DataObj();
        objTmp.index = data[offset];

        len -= 1;
        if (len > 0)
        {
            objTmp.pkgNo = data[offset + 1] & 0xFF;
            len -= 1;
            if (len > 0)
            {
                // pkgNo is an unsigned little-endian 16-bit value, e.g. bytes 0x34 0x12 give
                // 0x1234.
                objTmp.pkgNo += ((data[offset + 2] & 0xFF) << 8);
                len -= 1;
                if (len > 0)
                {
                    objTmp.current = data[offset + 3] & 0xFF;
                    len -= 1;
                    if (len > 0)
                    {
                        // The high byte is not masked, so it sign-extends and current becomes a
                        // signed 16-bit value; bytes 0x10 0xFF give -240.
                        objTmp.current += (data[offset + 4] << 8);
                        len -= 1;
                        if (len > 0)
                        {
                            objTmp.electricity = data[offset + 5];
                        }
                    }
                }
            }
        }

        return objTmp;
    }
}
