package com.huawei.smarthome.content.speaker.common.bean;

/**
 * 请求失败信息: the failure code and message handed to an OnHttpListener.
 */
public class ErrorData {
    private final int mCode;

    private final String mMessage;

    public ErrorData(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

}
