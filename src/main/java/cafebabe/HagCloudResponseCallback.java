package cafebabe;

import com.huawei.smarthome.content.music.network.ContentHagCloudHttp;

import okhttp3.Headers;

/**
 * Passes the HAG cloud response on to the caller's result callback.
 */
public final class HagCloudResponseCallback implements HttpResponseCallback3 {
    private final ResultCallback callback;

    public HagCloudResponseCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void response(int code, Headers headers, String body) {
        ContentHagCloudHttp.forwardHagResult(this.callback, code, headers, body);
    }
}
