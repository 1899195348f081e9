package com.huawei.iotplatform.security.e2esecurity.openapi.callback;

/**
 * 查询或设置 TrustCircleHomeId 的回调
 *
 */
public interface TrustCircleCallback {
    /**
     * 查询或者设置某个TrustCircleHomeId的时候的结果
     *
     * @param resultCode 结果码
     */
    void onResult(int resultCode);
}
