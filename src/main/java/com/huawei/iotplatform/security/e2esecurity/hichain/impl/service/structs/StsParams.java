/*
 * Holds the two settings one STS run needs: whether this side starts the exchange, and how long
 * the derived session key should be. Both can be replaced after construction.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

/**
 * Function: StsParams 类用于构造 STS 协议参数.
 *           mIsClient：判断是否是 STS 协议发起方，mKeyLength：STS 协议产生的会话密钥长度.
 */
public class StsParams {
    private boolean mIsClient;
    /**
     * Stored as given, with no range check here.
     */
    private int mKeyLength;

    public StsParams(boolean isClient, int keyLength) {
        this.mIsClient = isClient;
        this.mKeyLength = keyLength;
    }

    public boolean isClient() {
        return mIsClient;
    }

    public void setClient(boolean mIsClient) {
        this.mIsClient = mIsClient;
    }

    public int getKeyLength() {
        return mKeyLength;
    }

    public void setKeyLength(int keyLength) {
        this.mKeyLength = keyLength;
    }
}
