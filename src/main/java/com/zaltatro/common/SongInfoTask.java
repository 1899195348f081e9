/*
 * Looks up a song by hash on a worker thread. run() signs a map of the provider's app id, user id
 * and token, a fresh uuid, timestamp and nonce, and the hash, then posts that map as the JSON body
 * and the source of the headers. A 2xx reply is parsed with parseSongInfo, with parseJson as the
 * fallback when that returns null, and passed to the callback. Only the specialised parse is given
 * to applyPair.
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
 * Requests the song info for a hash and reports the parsed result to the callback.
 */
class SongInfoTask extends Thread {

    final KugouAccountManager provider;
    final String hash;
    final IKGMusicHttpResp callback;

    public SongInfoTask(KugouAccountManager provider, String hash, IKGMusicHttpResp callback) {
        this.provider = provider;
        this.hash = hash;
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
        map.put("hash", this.hash);

        // The signature is computed over seven fields. Adding it afterwards keeps it out of its
        // own input while still sending it in both the body and the headers.
        String sign = KugouAccountManager.signAndEncode(provider, map);
        map.put("signature", sign);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder()
                .url("https://sso.example/v1/song/info")
                .headers(KugouAccountManager.buildHeaders(provider, map))
                .post(body).build();

        try {
            // A blocking call on this worker thread; connection and read failures surface as
            // IOException.
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                String body2 = response.body().string();

                jsonObject = JsonResponseParser.parseSongInfo(body2);
                if (jsonObject != null) {

                    this.callback.onSuccess(jsonObject);

                    // Called only after onSuccess returns, so a runtime exception thrown by the
                    // callback skips it.
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());

                } else {

                    // fall back to the plain parse of the response
                    jsonObject = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(jsonObject);
                }
            } else {
                response.close();
                // For a non-2xx status the body is never read, and the network response
                // description is reported instead.
                this.callback.onFail(response.networkResponse().toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is caught here, so a runtime exception, such as one from a
            // callback, ends the thread without onFail.
            this.callback.onFail(e.toString());
        }
    }

}
