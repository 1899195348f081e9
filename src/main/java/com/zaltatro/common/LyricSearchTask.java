/*
 * Finds a lyric for a song and then starts its download. run() signs a map of the provider's
 * credentials, a fresh uuid, timestamp and nonce, the URL-encoded keyword, the duration and the
 * hash, posts it, and reads status, data and candidates from the reply. Only the first candidate
 * is used: its id and access key go to fetchFromOwner with a LyricFallbackCallback. That callback
 * passes a success straight to this task's callback and turns any failure into "none lyric!". The
 * search itself can report "status N", "none lyric!" or an error string through onFail.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Searches lyrics by keyword, duration and hash, then downloads the first
 * candidate through {@link LyricFallbackCallback}.
 */
class LyricSearchTask extends Thread {

    final KugouAccountManager provider;
    /**
     * Sent URL-encoded inside the JSON body, not as raw text.
     */
    final String keyword;
    final int duration;
    final String hash;
    final IKGMusicHttpResp callback;

    public LyricSearchTask(KugouAccountManager provider, String keyword, int duration, String hash,
                    IKGMusicHttpResp callback) {
        this.provider = provider;
        this.keyword = keyword;
        this.duration = duration;
        this.hash = hash;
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
        try {
            // URLEncoder applies form encoding, so "love song" becomes "love+song" and non-ASCII
            // characters become %XX byte escapes. UTF-8 support is guaranteed in Java, so the
            // catch branch, which would leave the keyword out, does not run in practice.
            String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
            map.put("keyword", encodedKeyword);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("duration", String.valueOf(this.duration));
        map.put("hash", this.hash);
        String sign = KugouAccountManager.signAndEncode(this.provider, map);
        map.put("signature", sign);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(this.provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Request request = new Request.Builder().url("https://sso.example/v1/lyric/search")
                .headers(KugouAccountManager.buildHeaders(this.provider, map)).post(body).build();

        try {
            Response response = client.newCall(request).execute();

            if (response.isSuccessful()) {
                JSONObject jsonObject = JsonResponseParser.parseJson(response.body().string());
                // getInt throws when status is missing or not numeric, and a null from parseJson
                // throws on this call. Both cases land in the catch and become onFail.
                int status = jsonObject.getInt("status");
                // Any status other than 1 is reported to the caller through onFail.
                if (status != 1) {
                    this.callback.onFail("status " + status);
                    return;
                }
                JSONObject data = jsonObject.getJSONObject("data");

                // A missing data or candidates key also throws into the catch.
                JSONArray list = data.getJSONArray("candidates");
                if (list.length() > 0) {
                    // Only index 0 is used. With three candidates, the other two are ignored, and
                    // a failed download does not move on to the next candidate.
                    JSONObject candidate = list.getJSONObject(0);
                    int lid = candidate.getInt("id");
                    String accesskey = candidate.getString("accesskey");

                    // download the lyric of the first candidate
                    KugouAccountManager.fetchFromOwner(this.provider, lid, accesskey, new LyricFallbackCallback(this));
                    // Returning here leaves the reporting of the final outcome to
                    // LyricFallbackCallback.
                    return;
                }
                // Reached only when the candidates array is empty.
                this.callback.onFail("none lyric!");
            } else {
                response.close();
                this.callback.onFail(response.networkResponse().toString());
            }

        } catch (Exception e) {
            // Every exception raised during the search, including JSON errors, is reported by its
            // toString().
            this.callback.onFail(e.toString());
        }
    }

}
