/*
 * Async result receiver: onSuccess gets an HttpResponse, and onFail gets an int plus an object.
 */
package com.huawei.vmall.network;

public interface HttpCallback {
    Object getInnerCallback();

    void onFail(int paramInt, Object paramObject);

    void onSuccess(HttpResponse paramHttpResponse);
}
