/*
 * Acts as an HttpCallback that owns an HttpRequest and unwraps responses for a ResultCallback24,
 * handing over the parsed result object when present and otherwise the whole response. onSuccess
 * calls dispatchResponse with a null callback, and onFail has an empty body.
 */
package cafebabe;

import com.huawei.zhixuan.network.HttpCallback;
import com.huawei.zhixuan.network.HttpRequest;
import com.huawei.zhixuan.network.HttpResponse;

public class RequestCallbackAdapter3 implements HttpCallback {
    public HttpRequest request = new HttpRequest();

    public void dispatchResponse(HttpResponse response, ResultCallback24 callback) {
        // Nothing is dispatched unless both callback and response are non-null.
        if (callback != null && response != null) {
            if (response.getResObject() != null) {
                callback.onSuccess(response.getResObject());
            } else {
                callback.onSuccess(response);
            }
        }
    }

    public HttpRequest getHttpRequest() {
        return this.request;
    }

    public HttpCallback getHttpCallback() {
        return this;
    }

    @Override // com.huawei.zhixuan.network.HttpCallback
    public void onSuccess(HttpResponse response) {
        dispatchResponse(response, null);
    }

    @Override // com.huawei.zhixuan.network.HttpCallback
    public void onFail(int errorCode, Object errorMsg) {
    }
}
