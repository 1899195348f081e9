/*
 * Logs in with a given user id and token by a signed request when the thread starts; on a status 1
 * reply it stores the login data, user id and token on the account manager. Unlike the other
 * tasks, the user id and token it sends come from the constructor, not from the account manager.
 * The stored state is updated before onSuccess runs, so the callback already sees the new login.
 * Non-JSON 2xx bodies are wrapped as status 0, and failures go to onFail.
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
 * Logs in with a user id and a login token on a worker thread; a successful reply becomes the
 * account's login data. The parsed reply goes to the callback.
 */
class TokenLoginTask extends Thread {

    final KugouAccountManager provider;
    final String userId;
    final String token;
    final IKGMusicHttpResp callback;

    public TokenLoginTask(KugouAccountManager provider, String userId, String token, IKGMusicHttpResp callback) {
        this.provider = provider;
        this.userId = userId;
        this.token = token;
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
        // These come from this task; the account manager's own values are replaced only after a
        // status 1 reply.
        map.put("userid", this.userId);
        map.put("token", this.token);

        // The signature covers every field put above.
        String sign = KugouAccountManager.signAndEncode(provider, map);
        // Added after signing, so the signature covers the fields but not itself.
        map.put("signature", sign);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder()
                .url("https://sso.musicapi.example/v1/login_by_token")
                .headers(KugouAccountManager.buildHeaders(provider, map))
                .post(body).build();

        try {
            // Blocking call; the callback runs on this thread.
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                String body2 = response.body().string();
                JSONObject jsonObject = JsonResponseParser.parseJson(body2);
                if (jsonObject != null) {
                    // A reply with status 1 makes this user the logged-in one.
                    if (jsonObject.optInt("status") == 1) {
                        // optInt returns 0 when status is missing or not numeric, so such replies
                        // leave the account unchanged.
                        KugouAccountManager.setLoginData(this.provider, jsonObject);
                        this.provider.setUserId(this.userId);
                        this.provider.setToken(this.token);
                    }
                    this.callback.onSuccess(jsonObject);
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());
                } else {
                    this.callback.onSuccess(JsonResponseParser.parseFallback(body2));
                }
            } else {
                response.close();
                this.callback.onFail(response.networkResponse().toString());
            }
        } catch (IOException e) {
            // Reached on a failed call or a failed body read; no login state is changed.
            this.callback.onFail(e.toString());
        }
    }
}
