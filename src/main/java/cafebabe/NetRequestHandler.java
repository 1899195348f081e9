/*
 * Serves a plugin call that asks for an HTTP request: the JSON parameter string is parsed into an
 * HttpRequestEntity, two headers are added, an OkHttp Request is built from the method name, and
 * RestfulService2 sends it. When expectDataType is 2, the response goes through an OkHttp Callback
 * that reads the whole body and returns it base64 encoded. Any other value goes through a
 * RequestCallback2 that returns the response entity serialized as JSON. Results and errors reach
 * the caller's PluginCallback through CallbackResponder as numeric codes with a message.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.plugin.communicate.entity.HttpRequestEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 处理传递过来的网络请求
 *
 */
public class NetRequestHandler implements PluginCallHandler2 {
    public static final String TAG = "m78";

    /**
     * Used as the content type of POST, PUT and non-empty DELETE bodies.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json;charset=UTF-8");

    @Override
    public void handleCall(String methodName, String paramJsonString, PluginCallback messageCallback) {
        LogUtil4.infoWithFile(true, TAG, "enter NetRequestHandler");
        // With no callback there is nowhere to report to, so the call only logs and returns.
        if (messageCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "NetRequestHandler call back is null");
            return;
        }

        if (TextUtils.isEmpty(paramJsonString)) {
            LogUtil4.warnWithFile(true, TAG, "NetRequestHandler paramJsonString is empty ");
            // An empty parameter string and one that parses to null both report error code -1004.
            CallbackResponder.callbackFailure(messageCallback, -1004, "method args error");
            return;
        }

        HttpRequestEntity httpRequestEntity = FastJsonUtils2.parseObjectOfClass(paramJsonString, HttpRequestEntity.class);
        if (httpRequestEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "NetRequestHandler httpRequestEntity is empty ");
            CallbackResponder.callbackFailure(messageCallback, -1004, "method args error");
            return;
        }

        Map<String, String> header = httpRequestEntity.getHeader();
        if (header == null) {
            header = new HashMap<>();
        }
        // put replaces any caller-supplied values for these two header keys.
        header.put("x-requestId", httpRequestEntity.getRequestId());
        header.put("Content-Type", "application/json;charset=UTF-8");
        // expectDataType 2 selects the raw-body path; any other value takes the JSON result path.
        if (httpRequestEntity.getExpectDataType() != 2) {
            // The single timeout passed on is the larger of the read and connect timeouts, e.g.
            // read 10000 and connect 5000 give 10000.
            RestfulService2.doRequest(
                buildRequest(httpRequestEntity, header),
                createRequestCallback(httpRequestEntity, messageCallback),
                httpRequestEntity.getUrl(),
                httpRequestEntity.getBody(),
                Math.max(httpRequestEntity.getReadTimeout(), httpRequestEntity.getConnectTimeout()));
        } else {
            RestfulService2.doRequestWithCallback(
                buildRequest(httpRequestEntity, header),
                createOkHttpCallback(messageCallback),
                Math.max(httpRequestEntity.getReadTimeout(), httpRequestEntity.getConnectTimeout()));
        }
    }

    /**
     * Method names match case-sensitively, and the method must be non-null because a switch on a
     * null String throws NullPointerException; an unknown name such as "post" or "PATCH" is logged
     * and sent as GET without its body.
     */
    public final Request buildRequest(HttpRequestEntity httpRequestEntity, Map<String, String> header) {
        Request.Builder builder = new Request.Builder().url(httpRequestEntity.getUrl());
        RestfulService2.addHeaders(builder, header);
        Request request;
        switch (httpRequestEntity.getMethod()) {
            case "GET":
                request = builder.get().build();
                break;
            case "POST":
                request = builder.post(RequestBody.create(JSON_MEDIA_TYPE, httpRequestEntity.getBody())).build();
                break;
            case "DELETE":
                // DELETE carries a body only when one is given.
                if (TextUtils.isEmpty(httpRequestEntity.getBody())) {
                    request = builder.delete().build();
                } else {
                    request = builder.delete(RequestBody.create(JSON_MEDIA_TYPE, httpRequestEntity.getBody())).build();
                }
                break;
            case "PUT":
                request = builder.put(RequestBody.create(JSON_MEDIA_TYPE, httpRequestEntity.getBody())).build();
                break;
            default:
                LogUtil4.errorWithFile(true, TAG, "change to get method http ,httpRequestEntity method is  " + httpRequestEntity.getMethod());
                request = builder.get().build();
                break;
        }
        return request;
    }

    public final RequestCallback2 createRequestCallback(HttpRequestEntity httpRequestEntity, PluginCallback messageCallback) {
        return new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object respEntity) {
                // A failure without a response entity reports the error code with the text Empty
                // response; otherwise the entity is serialized to JSON and passed on with the
                // code.
                if (respEntity == null) {
                    LogUtil4.warn(getTag(), "response is null");
                    CallbackResponder.callbackFailure(messageCallback, errorCode, "Empty response");
                    return;
                }
                LogUtil4.warn(
                    getTag(), String.format("http requestId：%s error. code: %s", httpRequestEntity.getRequestId(), errorCode));
                String errorString = FastJsonUtils2.asJsonString(respEntity);
                CallbackResponder.callbackFailure(messageCallback, errorCode, errorString);
            }

            @Override
            public void onRequestSuccess(int successCode, Object respEntity) {
                // A null entity on success is still reported as a failure, with the success code
                // used as the error code.
                if (respEntity == null) {
                    LogUtil4.warn(getTag(), "response is null");
                    CallbackResponder.callbackFailure(messageCallback, successCode, "Empty response");
                    return;
                }
                String successString = FastJsonUtils2.asJsonString(respEntity);
                LogUtil4.warn(getTag(), String.format("onRequestSuccess requestId：%s . code: %s ", httpRequestEntity.getRequestId(), successCode));
                CallbackResponder.callbackOperationSuccess(messageCallback, successString);
            }
        };
    }

    /**
     * 创建一个通用的okHttp回调。接收到返回只负责处理文件数据返回
     */
    public final Callback createOkHttpCallback(PluginCallback messageCallback) {
        return new Callback() {
            @Override
            public void onFailure(Call call, IOException ioe) {
                // Cancellation reports -1 and any other transport failure reports -2, so the
                // caller can tell a cancelled call from a connection error.
                if (call != null && call.isCanceled()) {
                    CallbackResponder.callbackFailure(messageCallback, -1, "request canceled");
                } else {
                    CallbackResponder.callbackFailure(messageCallback, -2, "Connection error");
                }
            }

            @Override
            public void onResponse(Call call, final Response response) {
                NetRequestHandler.this.handleStreamResponse(response, messageCallback);
            }
        };
    }

    public final void handleStreamResponse(Response response, PluginCallback messageCallback) {
        if (response == null) {
            // A null response reports -1.
            CallbackResponder.callbackFailure(messageCallback, -1, "Empty response");
            return;
        }
        ResponseBody body = response.body();
        LogUtil4.info(TAG, "download recode response code=", response.code());
        // An unsuccessful status or a missing body reports the HTTP status code; the body is
        // closed first so its connection is released.
        if (!response.isSuccessful() || body == null) {
            LogUtil4.error(TAG, "response body maybe null ");
            if (body != null) {
                body.close();
            }
            CallbackResponder.callbackFailure(messageCallback, response.code(), " response error");
            return;
        }

        // try-with-resources closes the body stream and the buffer on every path out of this
        // block.
        try (InputStream is = response.body().byteStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            // The whole body is held in memory, read 1024 bytes at a time, before it is encoded.
            byte[] data = new byte[1024];
            int count;
            while ((count = is.read(data)) != -1) {
                buffer.write(data, 0, count);
            }
            String base64String = SecurityUtils2.base64Encode(buffer.toByteArray());
            CallbackResponder.callbackOperationSuccess(messageCallback, base64String);
        } catch (IOException e) {
            LogUtil4.error(TAG, "handleStreamResponse error ");
            // A read failure reports -1, the same code as a null response.
            CallbackResponder.callbackFailure(messageCallback, -1, " handleStreamResponse error");
        }
    }

    /**
     * Returns the TAG that the anonymous request callbacks log under.
     */
    public static String getTag() {
        return TAG;
    }
}
