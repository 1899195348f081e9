/*
 * Fetches the full category list with an empty JSON body. The header fields come from
 * getUserParams. The signature is computed over the empty body map and added to those header
 * fields before buildHeaders runs. The reply is parsed with parseJson and passed to the callback,
 * and any exception, not only IOException, ends in onFail.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Requests the list of all categories and reports the parsed result to the callback.
 */
class AllCategoryListTask extends Thread {

    final KugouAccountManager provider;
    final IKGMusicHttpResp callback;

    public AllCategoryListTask(KugouAccountManager provider, IKGMusicHttpResp callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        Gson g = new Gson();
        // This map stays empty, so the body is just {} and the signing input has no entries.
        HashMap map = new HashMap<>();
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(this.provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The header fields are taken from the provider rather than built here, and the next steps
        // add the signature entry to this map.
        Map parametersMap = KugouAccountManager.getUserParams(this.provider);

        // The empty map is signed, not parametersMap, so the user parameters are not part of the
        // signed input.
        String sign = KugouAccountManager.signAndEncode(this.provider, map);
        parametersMap.put("signature", sign);
        Headers headers = KugouAccountManager.buildHeaders(this.provider, parametersMap);

        Request request = new Request.Builder().url("https://sso.example/v1/category/alllist").headers(headers).post(body).build();

        try {
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                String body2 = response.body().string();
                jsonObject = JsonResponseParser.parseJson(body2);
                if (jsonObject != null) {
                    this.callback.onSuccess(jsonObject);
                    // applyPair receives the parsed reply only when parseJson returned a non-null
                    // object.
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());
                } else {
                    jsonObject = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(jsonObject);
                }
            } else {
                response.close();
                this.callback.onFail(response.networkResponse().toString());
            }

        } catch (Exception e) {
            // Catching Exception also covers runtime failures, such as a null body or a callback
            // that throws, and all of them are reported by their toString().
            this.callback.onFail(e.toString());
        }
    }

}
