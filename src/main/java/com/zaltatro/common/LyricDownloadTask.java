/*
 * Downloads a lyric as LRC text on a worker thread. run() puts the provider's credentials, a fresh
 * uuid, timestamp and nonce, the lyric id and access key, and the fixed format and charset into
 * one map. It signs the map and posts it as both the body and the source of the headers. A 2xx
 * reply is parsed with parseLyric, and a null parse is treated as a failure instead of falling
 * back to parseJson.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Downloads a lyric in LRC format by id and access key.
 */
class LyricDownloadTask extends Thread {

    final KugouAccountManager provider;
    final int id;
    final String accessKey;
    final IKGMusicHttpResp callback;

    public LyricDownloadTask(KugouAccountManager provider, int id, String accessKey,
                      IKGMusicHttpResp callback) {
        this.provider = provider;
        this.id = id;
        this.accessKey = accessKey;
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
        map.put("id", String.valueOf(id));
        map.put("accesskey", accessKey);
        // These request options are fixed: LRC format and utf8 text are always requested, and both
        // are part of the signed input.
        map.put("fmt", "lrc");
        map.put("charset", "utf8");

        String sign = KugouAccountManager.signAndEncode(provider, map);
        map.put("signature", sign);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder().url("https://sso.example/v1/lyric/download")
                .headers(KugouAccountManager.buildHeaders(provider, map)).post(body).build();

        try {
            Response response = client.newCall(request).execute();

            if (response.isSuccessful()) {
                // The body is read and parsed in one step, so no copy is kept for a second parse
                // attempt.
                JSONObject jsonObject = JsonResponseParser.parseLyric(response.body().string());
                if (jsonObject != null) {
                    this.callback.onSuccess(jsonObject);
                    KugouAccountManager.applyPair(provider, "", jsonObject.toString());
                } else {
                    // A 2xx reply whose lyric cannot be parsed still goes to onFail, reported with
                    // the network response description rather than the body.
                    this.callback.onFail(response.networkResponse().toString());
                }
            } else {
                response.close();
                this.callback.onFail(response.networkResponse().toString());
            }

        } catch (Exception e) {
            // Catching Exception means a null body, a JSON error or a callback that throws also
            // ends in onFail.
            this.callback.onFail(e.toString());
        }
    }

}
