/*
 * Sends an OkHttp call built by the base class asynchronously and turns its reply into a typed
 * result. execute enqueues the call. OkHttp's callback thread passes failures to deliverError and
 * replies to deliverResponse, which runs parseResponse. parseResponse reads the body as UTF-8 text
 * and returns it as is when responseType is String; otherwise it parses the text with fastjson.
 * Results and errors reach the caller through notifyResult, which posts the callback to the main
 * thread with the error first and the data second.
 */
package com.huawei.zhixuan.vmalldata.okhttp;

import cafebabe.Logger4;
import cafebabe.ThreadPoolUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * json数据请求获取-okhttp
 */
public class JsonRequest<T> extends Request<T> {
    public static final String TAG = "c";

    public JsonRequest(String url) {
        super(url);
    }

    /**
     * 请求输出内容
     *
     * @param callback 结果回调
     */
    @Override
    public void execute(final RequestFactory.ResponseCallback2<T> callback) {
        // Nothing is sent, and the callback is not called, when CustCommUtil.n returns false for
        // this key or when getCall yields no call.
        if (!CustCommUtil.n("vmall")) {
            return;
        }
        if (getCall() == null) {
            return;
        }
        // getCall builds a new Call each time it runs, so the call checked above and the one
        // enqueued here are separate objects, and only this one is sent.
        getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                deliverError(JsonRequest.this, callback, null, exception);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                deliverResponse(JsonRequest.this, response, callback);
            }
        });
    }

    public static <T> void deliverResponse(JsonRequest<T> request, Response response,
            RequestFactory.ResponseCallback2<T> callback) throws IOException {
        request.parseResponse(response, callback);
    }

    public static <T> void deliverError(
            JsonRequest<T> request, RequestFactory.ResponseCallback2<T> callback, T object, Throwable throwable) {
        request.notifyResult(callback, object, throwable);
    }

    /**
     * A null response ends here with no callback. A non-2xx status, or a parse that yields null,
     * falls through to the last branch, which closes the body and reports an IOException.
     */
    public final void parseResponse(Response response, RequestFactory.ResponseCallback2<T> callback)
            throws IOException {
        if (response == null) {
            return;
        }
        T object = null;
        // 对请求结果进行验证
        if (response.isSuccessful()) {
            String responseStr = "";
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                responseStr = new String(responseBody.bytes(), StandardCharsets.UTF_8);
            }
            // The String case skips JSON parsing, so the raw text is delivered even when it is not
            // valid JSON.
            if (responseType.equals(String.class)) {
                // 判断传递的泛型如果是String则直接赋值JSON
                object = (T) responseStr;
            } else {
                // 字符串转换为对应的泛型类型
                try {
                    object = JSON.parseObject(responseStr, responseType);
                } catch (JSONException exception) {
                    Logger4.errorWithFile(true, TAG, "Syntax failed: json exception");
                    // Parse errors are reported with null data and return early, so they are not
                    // reported a second time as the generic failure below.
                    notifyResult(callback, null, exception);
                    return;
                } catch (NumberFormatException exception) {
                    Logger4.errorWithFile(true, TAG, "Syntax failed: number format exception");
                    notifyResult(callback, null, exception);
                    return;
                }
            }
            if (object != null) {
                notifyResult(callback, object, null);
                return;
            }
        }
        if (response.body() != null) {
            response.body().close();
        }
        notifyResult(callback, null, new IOException("request failed"));
    }

    public final <T> void notifyResult(final RequestFactory.ResponseCallback2<T> callback, final T data,
            final Throwable e) {
        ThreadPoolUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                callback.onResult(e, data);
            }
        });
    }
}
