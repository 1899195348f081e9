/*
 * Receives network results as an HttpCallback and passes them on to the RequestCallback3 kept in
 * the public callback field. That field must be set before results arrive, either directly or
 * through setRequestCallback. onSuccess gives the callback the response's result object, or null.
 * onFail first writes the error text and a stack trace to AppLog under the "BaseRequest" tag.
 * getHttpRequest returns the request field only when checkRequest accepts it.
 */
package cafebabe;

import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;

import java.lang.ref.WeakReference;

/**
 * Adapts HttpCallback to RequestCallback3.
 */
public class HttpCallbackAdapter implements HttpCallback {
    /**
     * request
     */
    public HttpRequest request;

    /**
     * request callback
     */
    public RequestCallback3 callback;

    /**
     * Accepts every request and callback, so getHttpRequest always returns the request field.
     */
    public boolean checkRequest(HttpRequest request, RequestCallback3<?> callback) {
        return true;
    }

    public void notifyFailure(int code, Object errMessage, RequestCallback3<?> callback) {
        if (callback != null) {
            this.onSuccess(new HttpResponse());
        }
    }

    /**
     * Does nothing without a callback. A null response and a response whose result object is null
     * both reach the callback as onSuccess(null).
     */
    public void notifySuccess(HttpResponse response, RequestCallback3 callback) {
        if (callback != null) {
            if (response != null && response.getResObject() != null) {
                callback.onSuccess(response.getResObject());
            } else {
                callback.onSuccess(null);
            }
        }
    }

    public HttpCallback getHttpCallback() {
        return this;
    }

    public HttpRequest getHttpRequest() {
        if (this.checkRequest(this.request, this.callback)) {
            return this.request;
        }
        return null;
    }

    /**
     * Returns the stored callback, which is null until one is set.
     */
    @Override
    public Object getInnerCallback() {
        return this.callback;
    }

    @Override
    public void onFail(int code, Object errMessage) {
        StringBuffer errMsg = new StringBuffer();
        if (errMessage != null) {
            errMsg.append(errMessage.toString());
        }

        // For an Exception, the toString text is logged first. Then the cause's message and stack
        // are logged in place of the exception's own whenever a cause exists.
        if (errMessage instanceof Exception) {
            Exception ex = (Exception)errMessage;
            AppLog.log("BaseRequest", errMsg.toString());
            Throwable e = ex.getCause();
            if (e != null) {
                AppLog.log("BaseRequest", e.getMessage());
            } else {
                AppLog.log("BaseRequest", ex.getMessage());
            }
            StackTraceElement[] list = e != null ? e.getStackTrace() : ex.getStackTrace();
            for (StackTraceElement element : list) {
                // Each frame is logged as file:class:method:line, for example
                // "Task.java:app.Task:run:42".
                AppLog.log("BaseRequest", element.getFileName() + ":" + element.getClassName() + ":"
                    + element.getMethodName() + ":" + element.getLineNumber());
            }
        } else {
            AppLog.log("BaseRequest", errMsg.toString());
        }

        RequestCallback3 mCallback = this.callback;
        this.notifyFailure(code, errMessage, mCallback);
    }

    @Override
    public void onSuccess(HttpResponse result) {
        RequestCallback3 mCallback = this.callback;
        this.notifySuccess(result, mCallback);
    }

    public void setRequestCallback(WeakReference<RequestCallback3<?>> callback) {
        this.callback = callback.get();
    }

    public void setRequestCallback(RequestCallback3 callback) {
        this.callback = new WeakReference<RequestCallback3<?>>(callback).get();
    }
}
