/*
 * Splits a byte array into consecutive TLV records and appends them to the caller's list. Each
 * record is a one-byte type, a one-byte length and that many value bytes.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * TlvUtil
 */
public class TlvUtil {
    public static final String tlvTag = "TlvUtil";

    /**
     * Parse TLV to List
     *
     * @param value byte[]
     * @param tlvList list
     */
    public static void parseTlvList(byte[] value, List<Tlv> tlvList) {
        if (value == null) {
            Log.warn(true, tlvTag, "bytes = null");
            return;
        }
        if (tlvList == null) {
            Log.warn(true, tlvTag, "tlvList = null");
            return;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(value);
        try {
            while (byteBuffer.remaining() > 0) {
                // Masking with 0xff reads the bytes as unsigned, so type and length range from 0
                // to 255. Example: bytes 0x81 0x02 0xAA 0xBB give type 129, length 2 and value
                // {0xAA, 0xBB}.
                int type = byteBuffer.get() & 0xff;
                int length = byteBuffer.get() & 0xff;
                byte[] bytes = new byte[length];
                // A truncated final record throws BufferUnderflowException and is not added.
                // Records parsed before it stay in the list, and a length of 0 yields an empty
                // value.
                byteBuffer.get(bytes);
                tlvList.add(new Tlv(type, length, bytes));
            }
        } catch (IllegalArgumentException e) {
            Log.error(true, tlvTag, "illegalArgumentException");
        } catch (BufferUnderflowException e) {
            Log.error(tlvTag, "bufferUnderflowException");
        }
    }
}
