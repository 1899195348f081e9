/*
 * Adapts an HTTP response callback to a ResultCallback: the response code, headers and body go
 * unchanged to ContentScenarioCloundHttp.forwardScenarioResult together with the wrapped callback.
 */
package cafebabe;

import com.huawei.smarthome.content.music.network.ContentScenarioCloundHttp;

import okhttp3.Headers;

/**
 * Hands the scenario cloud response on to the caller's ResultCallback.
 */
public class ScenarioCloudResponseCallback implements HttpResponseCallback3 {
    private final ResultCallback mCallback;

    public ScenarioCloudResponseCallback(ResultCallback callback) {
        mCallback = callback;
    }

    @Override
    public void response(int code, Headers headers, String body) {
        ContentScenarioCloundHttp.forwardScenarioResult(mCallback, code, headers, body);
    }
}
