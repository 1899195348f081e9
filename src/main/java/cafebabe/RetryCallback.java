/*
 * OkHttp callback that retries a request a limited number of times and reports the outcome to a
 * BaseRequestHandler. A transport failure or a non-200 status re-enqueues the same Request through
 * HttpClientHelper with one fewer retry. Once retryCount reaches zero, the handler gets -1 or the
 * status code. A 200 reply body is parsed into the handler's payload class and delivered as a list
 * of zero or one element.
 */
package cafebabe;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetryCallback implements Callback {
    public final int retryCount;
    public final BaseRequestHandler listener;
    public final Request request;

    public RetryCallback(int retryCount, BaseRequestHandler listener, Request request) {
        this.retryCount = retryCount;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        OkHttpClient httpClient = HttpClientHelper.client;
        JalneRoLog.writeLog("c", 5, JalneRoLog.joinArgs("request error ", iOException.getMessage()));
        int retryCount = this.retryCount;
        // With retryCount 2, the first failure re-enqueues with 1 and the next with 0; a failure
        // at 0 reports -1 with null data to the listener.
        if (retryCount <= 0) {
            BaseRequestHandler listener = this.listener;
            if (listener != null) {
                listener.onResponse(-1, null);
            }
            return;
        }
        retryCount--;
        Request request = this.request;
        HttpClientHelper.enqueue(retryCount, this.listener, request);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        int code;
        String body;
        if (response != null) {
            code = response.code();
            // ResponseBody.string() reads and consumes the body, so it is read once here and kept
            // in body.
            if (response.body() != null) {
                body = response.body().string();
            } else {
                body = null;
            }
        } else {
            code = -1;
            body = null;
        }
        // A null response counts as code -1 and takes this non-200 path: it is retried while
        // retries remain, and otherwise reported with null data.
        if (code != 200) {
            int retryCount = this.retryCount;
            if (retryCount <= 0) {
                HttpClientHelper.notifyFirstElement(this.listener, code, null);
                return;
            }
            Request request = this.request;
            HttpClientHelper.enqueueRequest(retryCount - 1, this.listener, request);
            return;
        }
        OkHttpClient httpClient = HttpClientHelper.client;
        // The body text is logged only in debuggable builds.
        JalneRoLog.logInfoArgs("c", "cloud result:", code, JalneRoContextUtil.isDebuggable() ? body : "");
        ArrayList list = new ArrayList<>();
        Object result = JsonUtil2.parseObject2(body, this.listener.getPayloadClass());
        if (result != null) {
            list.add(result);
        }
        HttpClientHelper.notifyFirstElement(this.listener, code, list);
    }
}
