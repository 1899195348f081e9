package com.huawei.hms.framework.network.grs;

import java.util.Map;

/**
 * Receives all URLs of a service by key, or the failure code.
 */
public interface IQueryUrlsCallBack {
    void onCallBackSuccess(Map<String, String> urls);

    void onCallBackFail(int errorCode);
}
