package com.huawei.plugin.remotelog.callback;

/**
 * 文件上传回调
 */
public interface WebCallback {
    /**
     * 服务器回复
     *
     * @param statusCode String
     */
    void onServerResponse(String statusCode);
}
