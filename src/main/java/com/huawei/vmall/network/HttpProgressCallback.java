/*
 * HttpCallback extended with start, wait and two-long progress notifications, used for uploads and
 * multiRequest.
 */
package com.huawei.vmall.network;

public interface HttpProgressCallback extends HttpCallback {
    void onStarted();

    void onWaiting();

    void progressing(long paramLong1, long paramLong2);
}
