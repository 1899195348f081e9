package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.AbstractCallback;

/**
 * 可获取 PIN 码的回调
 */
public interface ExchangeCallback extends AbstractCallback {
    /**
     * 获取 PIN 码
     * @return 设备配对码
     */
    String getPin();
}
