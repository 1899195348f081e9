package com.jd.smartcloudmobilesdk.net;

/**
 * Result of a cloud request: the response body as text, or the failure message. onFinish runs after either.
 */
public abstract class ResponseCallback {
    public abstract void onSuccess(String response);

    public abstract void onFailure(String failureMsg);

    public void onFinish() {
    }
}
