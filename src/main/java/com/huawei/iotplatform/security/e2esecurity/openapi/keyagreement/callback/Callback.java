package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.AbstractCallback;

/**
 * 身份交换定义的回调函数
 *
 */
public interface Callback extends AbstractCallback {
}
