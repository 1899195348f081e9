/*
 * Pairs an OkHttp download Call with a cancelled flag; OkhttpUtils keeps one holder per download
 * URL and reads the flag through isCancelled.
 */
package com.huawei.perrier.ota.base.network;

import okhttp3.Call;

/**
 * 对下载Call和取消标志的封装，是OkhttpUtils中的封装.
 *
 */
public class CallHolder {
    // 具体的下载call
    private Call call;

    // 取消标志,初始化为false
    private boolean cancelled;

    /**
     * 初始化Call对象.
     *
     * @param call Downloading Call
     */
    public CallHolder(final Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
