package cafebabe;

import com.huawei.smarthome.content.music.network.ContentIotCloudHttp;

import okhttp3.Headers;

/**
 * Passes the IoT cloud response on to the caller's result callback.
 */
public final class IotCloudResponseCallback implements HttpResponseCallback3 {
    private final ResultCallback callback;

    public IotCloudResponseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void response(int code, Headers headers, String body) {
        ContentIotCloudHttp.forwardIotResult(this.callback, code, headers, body);
    }
}
