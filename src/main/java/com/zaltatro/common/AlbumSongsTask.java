/*
 * Fetches one page of an album's track list on a worker thread. run() builds a single map from the
 * provider's app id, user id and token, a fresh uuid, timestamp and nonce, and the album id, page
 * and page size. It signs the map and uses it both as the JSON body and for the headers. A 2xx
 * reply is parsed with parseAlbumSongs, with parseJson as the fallback when that returns null, and
 * the callback receives either the result or an error string on this thread.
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
 * Requests one page of the songs of an album and reports the parsed result to the callback.
 */
class AlbumSongsTask extends Thread {

    final KugouAccountManager provider;
    final int albumId;
    final int page;
    final int pageSize;
    /**
     * Invoked on the worker thread, not on the thread that started the task.
     */
    final IKGMusicHttpResp callback;

    public AlbumSongsTask(KugouAccountManager provider, int albumId, int page, int pageSize,
                   IKGMusicHttpResp callback) {
        this.provider = provider;
        this.albumId = albumId;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        Gson g = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", this.provider.getAppId());
        map.put("uuid", KugouAccountManager.getUuid());
        map.put("timestamp", KugouAccountManager.getTimestamp());
        map.put("nonce", KugouAccountManager.getNonce());
        map.put("userid", this.provider.getUserId());
        map.put("token", this.provider.getToken());
        // Numbers go out as decimal strings, so page 2 with size 30 adds "page":"2" and
        // "pagesize":"30". Nothing here checks the range, so zero or negative values are sent as
        // given.
        map.put("albumid", String.valueOf(this.albumId));
        map.put("page", String.valueOf(this.page));
        map.put("pagesize", String.valueOf(this.pageSize));
        // Signing happens once all nine request fields are in the map and before the signature is
        // put in, so every field is covered but the signature itself is not.
        String sign = KugouAccountManager.signAndEncode(this.provider, map);
        map.put("signature", sign);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(this.provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder().url("https://sso.example/v1/album/song")
                .headers(KugouAccountManager.buildHeaders(this.provider, map)).post(body).build();

        try {
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                // string() reads the whole body at once and releases it, so body2 is the only copy
                // that both parse attempts can use.
                String body2 = response.body().string();
                jsonObject = JsonResponseParser.parseAlbumSongs(body2);
                if (jsonObject != null) {
                    this.callback.onSuccess(jsonObject);
                    // The parsed reply goes to applyPair only when parseAlbumSongs succeeded, and
                    // only after the callback has returned.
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
            e.printStackTrace();
            this.callback.onFail(e.toString());
        }
    }

}
