/*
 * Bridges a raw request callback to BaseCallback. On success it runs the optional parser and
 * reports code 0 with "OK". On failure it reads error_desc from a string body, or falls back to
 * "failed".
 */
package com.huawei.smarthome.discovery.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.FastJsonUtils2;
import cafebabe.RequestCallback2;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class RequestCallbackAdapter<T> implements RequestCallback2 {

    @Nullable
    private final ResultParser<T> parser;

    private final BaseCallback<T> callback;

    public RequestCallbackAdapter(@Nullable ResultParser<T> parser, BaseCallback<T> callback) {
        this.parser = parser;
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int errorCode, Object data) {
        String errorMsg = "";
        // Non-string failure data skips parsing and gets the default message.
        if (data instanceof String) {
            errorMsg = FastJsonUtils2.getStringFromJsonString((String) data, "error_desc");
        }
        notifyResult(errorCode, TextUtils.isEmpty(errorMsg) ? "failed" : errorMsg, null);
    }

    @Override
    public void onRequestSuccess(int code, Object data) {
        // Without a parser, a successful request reports null data.
        T result = parser != null ? parser.parse(data) : null;
        notifyResult(0, "OK", result);
    }

    private void notifyResult(int errorCode, String errorMsg, @Nullable T data) {
        if (callback != null) {
            callback.onResult(errorCode, errorMsg, data);
        }
    }

    interface ResultParser<T> {
        /**
         * 解析请求结果
         *
         * @param data 请求结果
         * @return 解析结果，可能为空
         */
        @Nullable
        T parse(Object data);
    }
}
