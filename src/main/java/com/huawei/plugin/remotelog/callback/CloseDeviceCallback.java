package com.huawei.plugin.remotelog.callback;

import java.util.Map;

/**
 * 将异步返回的关闭结果汇总为批量结果的回调接口
 * {@link CloseDeviceCallback#closeRequest(Map)}
 */
public interface CloseDeviceCallback {
    /**
     * device request close result, found by deviceId
     * @param closeResults Map String: deviceId; integer: result
     */
    void closeRequest(Map<String, Integer> closeResults);
}
