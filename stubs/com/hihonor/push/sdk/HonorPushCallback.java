// Stand-in for the Honor push SDK HonorPushCallback: the result of a push-client call.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
