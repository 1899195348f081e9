/*
 * Wraps one raw log payload; getContent returns the same array it was given.
 */
package com.huawei.perrier.ota.spp.entity;

public class LogData extends BaseModel {
    byte[] content;

    public LogData(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
