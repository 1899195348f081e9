/*
 * Sends POST requests through one shared OkHttpClient and reports each outcome to a
 * StringCallback3. post takes the endpoint path from the "url" entry and extra headers from the
 * "header" entry of the parameter map, builds the request with HttpUtil2 and enqueues it. The
 * OkHttp callback from createCallback then hands the response to handleResponse, which gives the
 * body text to onSuccess or an error result to onFailure.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpConnector {
    public static final MediaType jsonMediaType = MediaType.get("application/json; charset=utf-8");
    /**
     * Set once under the class lock in getInstance; volatile so the unlocked first check sees a
     * fully built object.
     */
    public static volatile OkHttpConnector instance = null;
    public Context context;
    public OkHttpClient client;

    public OkHttpConnector(Context context) {
        this.context = context;
        // All three timeouts are 30 seconds; the pool keeps up to 32 idle connections, each for at
        // most 30 seconds.
        this.client = HttpUtil2.createOkHttpBuilder(context).connectTimeout((long) 30, TimeUnit.SECONDS).writeTimeout((long) 30, TimeUnit.SECONDS).readTimeout((long) 30, TimeUnit.SECONDS).connectionPool(new ConnectionPool(32, 30, TimeUnit.SECONDS)).build();
    }

    /**
     * The context from the first call is kept for the life of the process; later arguments are
     * ignored.
     */
    public static OkHttpConnector getInstance(Context context) {
        if (instance == null) {
            synchronized (OkHttpConnector.class) {
                if (instance == null) {
                    instance = new OkHttpConnector(context);
                }
            }
        }
        return instance;
    }

    public final Callback createCallback(StringCallback3 callback) {
        return new Callback() {

            @Override
            public void onFailure(Call call, IOException iOException) {
                // A transport failure becomes code -1 with the exception message; nothing is
                // reported if the callback is null.
                if (callback != null && iOException != null) {
                    callback.onFailure(ErrorFactory.createErrorResult(-1, iOException.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                OkHttpConnector.this.handleResponse(callback, response);
            }
        };
    }

    /**
     * A non-2xx status or a missing body becomes a failure with the HTTP code, and the body is
     * closed so the connection can return to the pool. On success, string() reads the whole body
     * and closes it. A null callback or response is only logged.
     */
    public final void handleResponse(StringCallback3 callback, Response response) {
        String errorResult;
        if (callback == null || response == null) {
            errorResult = "handleResponse: callback or response is null.";
        } else {
            int code = response.code();
            if (!response.isSuccessful() || response.body() == null) {
                if (response.body() != null) {
                    response.body().close();
                }
                callback.onFailure(ErrorFactory.createErrorResult(code, "response is null."));
                return;
            }
            try {
                callback.onSuccess(response.body().string());
                return;
            } catch (IOException e) {
                errorResult = "get response fail";
                Log.e("HttpConnector", errorResult);
                callback.onFailure(ErrorFactory.createErrorResult(code, e.getMessage()));
                return;
            }
        }
        Log.e("HttpConnector", errorResult);
    }

    /**
     * params is a JSON object string turned into the map that post expects; returns post's result.
     */
    public boolean postEncoded(String baseUrl, String params, StringCallback3 callback) {
        return post(baseUrl, HttpUtil2.parseJsonToMap(params), callback);
    }

    public final void notifyFailure(StringCallback3 callback, String message) {
        if (callback != null) {
            callback.onFailure(message);
        }
    }

    /**
     * Returns true once the call is queued and false if any earlier step fails, each failure also
     * reaching the callback. The "url" and "header" entries are removed from the caller's map, and
     * the remaining entries go to HttpUtil2.buildRequest.
     */
    public boolean post(String baseUrl, Map<String, String> map, StringCallback3 callback) {
        if (this.context == null || TextUtils.isEmpty(baseUrl) || map == null) {
            notifyFailure(callback, "invalid params.");
            return false;
        }
        String methodUrl = map.remove("url");
        if (TextUtils.isEmpty(methodUrl)) {
            Log.e("HttpConnector", "post: no such connect method url.");
            notifyFailure(callback, "method url is null.");
            return false;
        }
        Map<String, String> headers = HttpUtil2.parseJsonToMap(map.remove("header"));
        // An empty Optional from buildRequest is reported as invalid params.
        Request.Builder requestBuilder = HttpUtil2.buildRequest(this.context, baseUrl, methodUrl, map, false).orElse(null);
        if (requestBuilder == null) {
            Log.e("HttpConnector", "post: request params is null.");
            notifyFailure(callback, "invalid params.");
            return false;
        }
        HttpUtil2.addHeaders(requestBuilder, headers);
        try {
            // The response arrives later on an OkHttp thread through createCallback.
            this.client.newCall(requestBuilder.build()).enqueue(createCallback(callback));
            return true;
        } catch (IllegalStateException e) {
            Log.e("HttpConnector", "post: do post failure.");
            notifyFailure(callback, "do post failure.");
            return false;
        }
    }
}
