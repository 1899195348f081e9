/*
 * Sends JSON POST requests asynchronously through one shared OkHttp client with 10-second connect
 * and read timeouts. A url rejected while the request is built is reported at once on the caller's
 * thread, as an IOException with the message "invalid url". Network failures and responses arrive
 * later on OkHttp's worker thread. The listener may be null, and outcomes are then dropped.
 */
package com.huawei.perrier.ota.base.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a JSON body and hands the response, or the network failure, to a listener on OkHttp's worker thread.
 */
public final class JsonPostClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A single client serves every call, so its connection pool and dispatcher threads are shared.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build();

    private JsonPostClient() {
    }

    /**
     * Receives the outcome of a post. The response is closed after onResponse returns.
     */
    public interface PostListener {
        void onResponse(Response response);

        void onFailure(IOException exception);
    }

    public static void postJson(String url, String json, final PostListener listener) {
        Request request;
        try {
            // A null json is sent as an empty body. The catch turns a url that the builder rejects
            // into the listener's failure rather than an exception thrown to the caller.
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, json == null ? "" : json)).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            if (listener != null) {
                listener.onFailure(new IOException("invalid url", e));
            }
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                if (listener != null) {
                    listener.onFailure(exception);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The finally closes the response even if the listener throws. The listener must
                // therefore read the body before returning and must not keep the response.
                try {
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
