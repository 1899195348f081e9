/*
 * Passes an HTTP response's status and body, with the stored callback, to
 * AuthParamUtils.onIotSessionResponse; the headers are dropped.
 */
package cafebabe;

import okhttp3.Headers;

public class SessionCallback implements HttpResponseCallback2 {
    public final ResultCallback14 callback;

    public SessionCallback(ResultCallback14 callback) {
        this.callback = callback;
    }

    @Override
    public void response(int statusCode, Headers headers, String body) {
        AuthParamUtils.onIotSessionResponse(statusCode, body, this.callback);
    }
}
