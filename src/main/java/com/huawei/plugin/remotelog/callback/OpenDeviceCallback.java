package com.huawei.plugin.remotelog.callback;

import java.util.Map;

/**
 * 将异步返回的打开结果汇总为批量结果的回调接口
 * {@link OpenDeviceCallback#openRequest(Map)}
 */
public interface OpenDeviceCallback {
    /**
     * device request open result, found by deviceId
     * @param openResults Map String: deviceId; integer: result
     */
    void openRequest(Map<String, Integer> openResults);
}
