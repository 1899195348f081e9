/*
 * Holds a tag and its value bytes; the length is read from the value, so it always matches.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.base;

/**
 * One tag-length-value item of a BLE configuration message.
 */
public class BleTLV {
    private final int tag;
    private final byte[] value;

    public BleTLV(int tag, byte[] value) {
        this.tag = tag;
        // Null is stored as an empty array, so getLength gives 0.
        this.value = value == null ? new byte[0] : value;
    }

    public int getTag() {
        return tag;
    }

    public int getLength() {
        return value.length;
    }

    public byte[] getValue() {
        return value;
    }
}
