/*
 * Sends a signed request that activates the playing privilege with a password and a data string
 * when the thread starts, and reports the result to the callback. Both values are signed together
 * with the common account fields, and the signed map becomes the JSON body and the header input.
 * JSON replies go to onSuccess and then to applyPair, non-JSON 2xx bodies are wrapped by the
 * fallback parser, and non-2xx replies and I/O errors go to onFail.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Activates the playing privilege with a licence password and its data on a worker thread, and
 * reports the parsed reply to the callback.
 */
class PairQueryTask extends Thread {

    final KugouAccountManager provider;
    final String password;
    final String data;
    /**
     * All fields are final and set once in the constructor, so run sees the values given at
     * creation.
     */
    final IKGMusicHttpResp callback;

    public PairQueryTask(KugouAccountManager provider, String password, String data, IKGMusicHttpResp callback) {
        this.provider = provider;
        this.password = password;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();

        Gson g = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", provider.getAppId());
        map.put("uuid", KugouAccountManager.getUuid());
        map.put("timestamp", KugouAccountManager.getTimestamp());
        map.put("nonce", KugouAccountManager.getNonce());
        map.put("userid", provider.getUserId());
        map.put("token", provider.getToken());
        map.put("password", this.password);
        map.put("data", this.data);

        // The signature covers every field put above.
        String sign = KugouAccountManager.signAndEncode(provider, map);
        map.put("signature", sign);
        // Gson writes the map as one flat JSON object whose values are all strings.
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder()
                .url("https://sso.musicapi.example/v1/privilege/activate_by_password")
                .headers(KugouAccountManager.buildHeaders(provider, map))
                .post(body).build();

        try {
            // Blocking call; the callback runs on this thread.
            Response response = client.newCall(request).execute();
            // isSuccessful accepts codes 200 to 299 only; any other code skips body parsing.
            if (response.isSuccessful()) {
                String body2 = response.body().string();
                JSONObject jsonObject = JsonResponseParser.parseJson(body2);
                if (jsonObject != null) {
                    this.callback.onSuccess(jsonObject);
                    // Runs only after the callback returns, and only for bodies that parsed as
                    // JSON.
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());
                } else {
                    this.callback.onSuccess(JsonResponseParser.parseFallback(body2));
                }
            } else {
                response.close();
                this.callback.onFail(response.networkResponse().toString());
            }
        } catch (IOException e) {
            // Covers both a failed call and a failure while reading the body as a string.
            this.callback.onFail(e.toString());
        }
    }
}
