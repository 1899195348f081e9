/*
 * Fetches a user's profile on a worker thread, using the user id and token given to the
 * constructor rather than those stored on the provider. run() builds and signs one map with these,
 * the app id, a fresh uuid, timestamp and nonce, and a mid from getUuidCopy. It passes the map's
 * text form to applyPair and posts the map as the JSON body and the source of the headers. A 2xx
 * reply is parsed with parseUserInfo, with parseJson as the fallback, and sent to the callback.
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
 * Requests the info of a user by user id and token and reports the parsed result to the callback.
 */
class UserInfoTask extends Thread {

    final KugouAccountManager provider;
    final String userId;
    final String token;
    final IKGMusicHttpResp callback;

    public UserInfoTask(KugouAccountManager provider, String userId, String token, IKGMusicHttpResp callback) {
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
        map.put("userid", this.userId);
        map.put("token", this.token);
        // mid comes from getUuidCopy while uuid comes from getUuid, and both are part of the
        // signed input.
        map.put("mid", KugouAccountManager.getUuidCopy());

        String sign = KugouAccountManager.signAndEncode(provider, map);
        map.put("signature", sign);
        // This runs before the request is sent, on the signed map including its signature.
        // map.toString() gives the Java map form, such as {appid=..., token=...}, not JSON.
        KugouAccountManager.applyPair(this.provider, "", map.toString());
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder()
                .url("https://sso.example/v1/get_user_info")
                .headers(KugouAccountManager.buildHeaders(provider, map))
                .post(body).build();

        try {
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                String body2 = response.body().string();

                jsonObject = JsonResponseParser.parseUserInfo(body2);
                if (jsonObject != null) {

                    this.callback.onSuccess(jsonObject);

                    // This second applyPair call receives the parsed reply, and only in the
                    // parseUserInfo branch.
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());

                } else {

                    jsonObject = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(jsonObject);
                }
            } else {
                response.close();
                this.callback.onFail(response.networkResponse().toString());
            }

        } catch (IOException e) {
            // Only IOException is caught, so other exceptions end the thread without any callback
            // call.
            this.callback.onFail(e.toString());
        }
    }

}
