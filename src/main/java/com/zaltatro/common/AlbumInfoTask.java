/*
 * Fetches the details of one album on a worker thread. run() puts the provider's app id, user id
 * and token, a fresh uuid, timestamp and nonce, and the album id into one map. It signs that map,
 * then posts the same map both as the JSON body and as the source of the headers. A 2xx reply goes
 * through parseAlbumInfo, with parseJson as the fallback when that returns null, and each path
 * ends in an onSuccess or onFail call made on this worker thread.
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
 * Requests the info of an album and reports the parsed result to the callback.
 */
class AlbumInfoTask extends Thread {

    final KugouAccountManager provider;
    final int albumId;
    final IKGMusicHttpResp callback;

    public AlbumInfoTask(KugouAccountManager provider, int albumId, IKGMusicHttpResp callback) {
        this.provider = provider;
        this.albumId = albumId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread is created without a Runnable, so Thread.run() does nothing here and has no
        // effect on the request.
        super.run();
        Gson g = new Gson();
        HashMap<String, String> map = new HashMap<>();
        map.put("appid", provider.getAppId());
        map.put("uuid", KugouAccountManager.getUuid());
        map.put("timestamp", KugouAccountManager.getTimestamp());
        map.put("nonce", KugouAccountManager.getNonce());
        map.put("userid", provider.getUserId());
        map.put("token", provider.getToken());
        map.put("albumid", String.valueOf(this.albumId));
        // The signature is computed before its own entry is added, so it covers only the seven
        // request fields. The map later sent in the body and headers carries it as an eighth
        // entry.
        String sign = KugouAccountManager.signAndEncode(provider, map);
        map.put("signature", sign);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder().url("https://sso.example/v1/album/info")
                .headers(KugouAccountManager.buildHeaders(provider, map)).post(body).build();

        try {
            // execute() blocks this worker thread until the reply arrives. A network failure
            // throws IOException, which the catch turns into onFail.
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                String body2 = response.body().string();
                jsonObject = JsonResponseParser.parseAlbumInfo(body2);
                if (jsonObject != null) {
                    this.callback.onSuccess(jsonObject);
                    // applyPair runs only after onSuccess returns, and only for the album-specific
                    // parse, not for the fallback.
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());
                } else {
                    jsonObject = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(jsonObject);
                }
            } else {
                response.close();
                // A non-2xx reply is reported with the network response's description, not the
                // body text.
                this.callback.onFail(response.networkResponse().toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
            this.callback.onFail(e.toString());
        }
    }

}
