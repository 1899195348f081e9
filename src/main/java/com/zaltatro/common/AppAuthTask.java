/*
 * Authorizes the app on a worker thread by posting cipher credentials. Header fields (app id,
 * uuid, the caller's timestamp, nonce) and body fields are kept in two separate maps. signWithBase
 * signs both together, the signature goes only into the header map, and only the body map is
 * serialized as JSON. A 2xx reply is parsed with parseUserInfo, with parseJson as the fallback,
 * and handed to the callback; unlike most sibling tasks, the result is not passed to applyPair.
 */
package com.zaltatro.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Authorizes the app with a cipher token and optional user ids. The signature
 * covers both the header parameters and the request body.
 */
class AppAuthTask extends Thread {

    final KugouAccountManager provider;
    /**
     * Supplied by the caller and placed in the headers unchanged, so the caller decides the
     * timestamp value that is signed.
     */
    final String timestamp;
    final String cipherToken;
    final String cipherUserId;
    final String textUserId;
    final IKGMusicHttpResp callback;

    public AppAuthTask(KugouAccountManager provider, String timestamp, String cipherToken, String cipherUserId, String textUserId, IKGMusicHttpResp callback) {
        this.provider = provider;
        this.timestamp = timestamp;
        this.cipherToken = cipherToken;
        this.cipherUserId = cipherUserId;
        this.textUserId = textUserId;
        this.callback = callback;
    }

    @Override
    public void run() {
        Gson g = new Gson();

        HashMap map = new HashMap<String, String>();
        map.put("appid", this.provider.getAppId());
        map.put("uuid", KugouAccountManager.getUuid());
        // This uses constructor-supplied timestamp, not wall-clock
        map.put("timestamp", this.timestamp);
        map.put("nonce", KugouAccountManager.getNonce());

        HashMap bodyParams = new HashMap(); // BODY
        bodyParams.put("cipher_token", this.cipherToken);
        // TextUtils.isEmpty is true for both null and "", so an empty optional id is left out of
        // the body entirely rather than sent blank. The same rule applies to text_userid below.
        if (!TextUtils.isEmpty(this.cipherUserId)) {
            bodyParams.put("cipher_userid", this.cipherUserId);
        }
        bodyParams.put("kugou_appid", "YOUR_APP_ID");
        if (!TextUtils.isEmpty(this.textUserId)) {
            bodyParams.put("text_userid", this.textUserId);
        }

        // sign the header parameters together with the body
        String signature = KugouAccountManager.signWithBase(this.provider, map, bodyParams);
        // The signature is added after signing, so it is not part of its own input. It travels
        // only in the headers and never in the body.
        map.put("signature", signature);

        // The body holds only bodyParams. When both optional ids are empty, it has just
        // cipher_token and kugou_appid.
        String json = g.toJson(bodyParams);

        OkHttpClient client = KugouAccountManager.getClient(this.provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Headers headers = KugouAccountManager.buildHeaders(this.provider, map);

        Request request = new Request.Builder()
                .url("https://sso.example/v1/app_auth")
                .headers(headers)
                .post(body).build();

        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                String body2 = response.body().string();
                JSONObject result = JsonResponseParser.parseUserInfo(body2);
                if (result != null) {
                    this.callback.onSuccess(result);
                } else {
                    JSONObject fallback = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(fallback);
                }
            } else {
                this.callback.onFail(response.networkResponse().toString());
                response.close();
            }
        } catch (IOException e) {
            // Only IOException is caught here. Any other exception propagates out of run() and
            // ends the thread without a callback call.
            this.callback.onFail(e.toString());
        }
    }

}
