/*
 * Asks which privileges apply to a list of resources. The caller's list is posted as the value of
 * a single resource key. The headers come from the provider's getUserParams plus a signature
 * computed over a new empty map, so the body is outside the signed input. A 2xx reply is parsed
 * with parseJson and passed to the callback and then to applyPair, and any exception ends in
 * onFail.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.util.ArrayList;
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
 * Posts a list of resources and reports their privileges to the callback.
 */
class ResourcePrivilegeTask extends Thread {

    final KugouAccountManager provider;
    /**
     * This is a raw ArrayList, so Gson serializes each element according to its runtime type.
     */
    final ArrayList resources;
    final IKGMusicHttpResp callback;

    public ResourcePrivilegeTask(KugouAccountManager provider, ArrayList resources,
                          IKGMusicHttpResp callback) {
        this.provider = provider;
        this.resources = resources;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        Gson g = new Gson();
        Map map = new HashMap<>();
        // With two entries, the body is {"resource":[first, second]}, and an empty list gives
        // {"resource":[]}.
        map.put("resource", this.resources);
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(this.provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Map headerParams = KugouAccountManager.getUserParams(this.provider);

        // the signature is computed over an empty parameter map
        HashMap signParams = new HashMap();
        // Because signParams is empty, the signature does not depend on which resources are sent.
        String sign = KugouAccountManager.signAndEncode(this.provider, signParams);
        headerParams.put("signature", sign);
        Headers headers = KugouAccountManager.buildHeaders(this.provider, headerParams);

        Request request = new Request.Builder().url("https://sso.example/v1/media/get_res_privilege").headers(headers).post(body).build();

        try {
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                String body2 = response.body().string();
                jsonObject = JsonResponseParser.parseJson(body2);
                if (jsonObject != null) {
                    this.callback.onSuccess(jsonObject);
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());
                } else {
                    jsonObject = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(jsonObject);
                }
            } else {
                // The description is read and reported before the response is closed.
                this.callback.onFail(response.networkResponse().toString());
                response.close();
            }

        } catch (Exception e) {
            this.callback.onFail(e.toString());
        }
    }

}
