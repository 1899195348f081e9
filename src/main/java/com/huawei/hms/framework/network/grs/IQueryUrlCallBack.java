package com.huawei.hms.framework.network.grs;

/**
 * Receives one service URL, or the failure code.
 */
public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);

    void onCallBackFail(int errorCode);
}
