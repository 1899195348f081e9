/*
 * Lists the supported work modes, matched by name through valueOf. Each mode carries the IV length
 * requested when StaticLayerThreeCodec generates an IV.
 */
package com.huawei.smarthome.content.speaker.utils.security.codec.bean;

/**
 * 对称密钥算法的工作模式
 *
 */
public enum AlgorithmWorkModeEnum {
    CBC("CBC", 16), GCM("GCM", 96);

    private String mName;
    private int mIvLength;

    AlgorithmWorkModeEnum(String value, int ivLength) {
        this.mName = value;
        this.mIvLength = ivLength;
    }

    public int getIvLength() {
        return mIvLength;
    }
}
