/*
 * Serves as the base HTTP callback that sits between the network layer and a Callback4 consumer.
 * getHttpRequest hands out the shared request object only if canSendRequest agrees, which this
 * class always does. On success, dispatchResponse passes the response's result object, or null, to
 * the stored callback. On failure, onFail logs the request URL, the error text and, for
 * exceptions, every stack frame, and then calls notifyFailure.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

import java.lang.ref.WeakReference;

/**
 * 底层请求基类
 *
 */
public class BaseHttpCallback implements HttpCallback {
    /**
     * Looked up once, each time a callback instance is constructed, and exposed to subclasses.
     */
    public SharedPreferenceStore dataStore = SharedPreferenceStore.getInstance(
            VmallFrameworkApplication.getInstance());

    /**
     * This is the request that getHttpRequest returns, and its URL also starts each failure log
     * message.
     */
    public HttpRequest request = new HttpRequest();

    public Gson gson = new Gson();

    /**
     * 美化打印的 Gson 对象
     */
    public Gson prettyGson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Consumer of results. Whatever is stored here is what dispatchResponse and notifyFailure
     * receive, and while it is null both of them do nothing.
     */
    public Callback4 requestCallback;

    /**
     * 设置请求回调对象， 该对象建议置为弱引用对象，否则可能导致内存泄漏.<br>
     *
     * @param callback 回调对象
     */
    public void setRequestCallback(WeakReference<Callback4> callback) {
        requestCallback = callback.get();
    }

    /**
     * 强引用设置回调对象.<br>
     *
     * @param callback 回调对象
     */
    public void setRequestCallback(Callback4 callback) {
        requestCallback = new WeakReference<>(callback).get();
    }


    /**
     * 获取请求对象进行判断.<br>
     *
     * @param request 请求对象
     * @param callback 回调对象
     * @return 是否可以请求数据, true 为可以, false 为不可以
     */
    public boolean canSendRequest(HttpRequest request, Callback4 callback) {
        // The base implementation allows every request. An override that returns false makes
        // getHttpRequest return null, which per its contract means no asynchronous request is
        // made.
        return true;
    }

    /**
     * 请求之前的准备工作.<br>
     *
     * @return 可以返回请求对象, null 表示不发起异步请求
     */
    public HttpRequest getHttpRequest() {
        if (canSendRequest(request, requestCallback)) {
            return request;
        }
        return null;
    }

    /**
     * 获取内部回调对象.<br>
     *
     * @return 请求回调对象
     */
    @Override
    public Object getInnerCallback() {
        return requestCallback;
    }

    /**
     * 请求处理.<br>
     *
     * @param errorCode 错误代码
     * @param object 请求异常信息
     */
    @Override
    public void onFail(int errorCode, Object object) {
        // The message is the URL immediately followed by the error's string form, with either part
        // skipped when it is null.
        StringBuffer msg = new StringBuffer();
        if (request != null) {
            msg.append(request.getUrl());
        }
        if (object != null) {
            msg.append(object.toString());
        }

        // For exceptions, the message comes from the cause when there is one and from the
        // exception otherwise. The stack frames come from that same throwable and are logged one
        // line each as file:class:method:line.
        if (object instanceof Exception) {
            AppLog.error("BaseRequest1", msg.toString());
            Exception exception = (Exception) object;
            Throwable cause = exception.getCause();
            if (cause != null) {
                AppLog.error("BaseRequest1", cause.getMessage());
            } else {
                AppLog.error("BaseRequest1", exception.getMessage());
            }
            StackTraceElement[] stackTraceElements =
                    cause != null ? cause.getStackTrace() : exception.getStackTrace();
            for (StackTraceElement element : stackTraceElements) {
                msg = new StringBuffer();
                msg.append(element.getFileName());
                msg.append(":");
                msg.append(element.getClassName());
                msg.append(":");
                msg.append(element.getMethodName());
                msg.append(":");
                msg.append(element.getLineNumber());
                AppLog.error("BaseRequest1", msg.toString());
            }
        } else {
            AppLog.error("BaseRequest1", msg.toString());
        }
        // The callback is notified only after all logging is finished, and the same path runs for
        // exception and non-exception errors.
        notifyFailure(errorCode, object, requestCallback);
    }

    /**
     * 服务器数据处理成功.<br>
     *
     * @param response 服务器返回的数据
     */
    @Override
    public void onSuccess(HttpResponse response) {
        dispatchResponse(response, requestCallback);
    }



    /**
     * 验证服务器返回的数据.<br>
     *
     * @param response 服务器返回的数据
     * @param callback 请求回调对象
     * @return 数据是否有效, true 为有效, false 为无效
     */
    public boolean hasValidResponse(HttpResponse response, Callback4 callback) {
        return response != null && response.getResObject() != null && callback != null;
    }

    /**
     * 通知请求失败.<br>
     *
     * @param errorCode 错误代码
     * @param object 错误信息
     * @param callback 回调对象
     * @param <T> 错误信息
     */
    public <T> void notifyFailure(int errorCode, T object, Callback4 callback) {
        if (callback != null) {
            onSuccess(new HttpResponse());
        }
    }

    /**
     * 回调回传响应数据.<br>
     *
     * @param response 服务器返回的数据
     * @param callback 回调对象
     */
    public void dispatchResponse(HttpResponse response, Callback4 callback) {
        // With no callback the response is dropped. A missing response, or a response with no
        // result object, reaches the callback as null.
        if (callback != null) {
            if (response == null || response.getResObject() == null) {
                callback.onSuccess(null);
            } else {
                callback.onSuccess(response.getResObject());
            }
        }
    }

    /**
     * 获取HttpCallback.<br>
     *
     * @return HttpCallback 对象
     */
    public HttpCallback getHttpCallback() {
        // Returns this instance itself, so callers get the same object that holds the request and
        // callback state.
        return this;
    }
}
