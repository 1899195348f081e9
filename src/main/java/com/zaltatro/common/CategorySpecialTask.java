/*
 * Fetches one page of playlists for a category. The body map carries only the category id, page
 * and page size, and it is signed on its own. The signature is then added to the provider's user
 * parameters from getUserParams, which become the headers. A 2xx reply is parsed with
 * parseCategorySpecial, with parseJson as the fallback, and sent to the callback; any exception
 * ends in onFail.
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
 * Requests one page of the playlists of a category and reports the parsed result to the callback.
 */
class CategorySpecialTask extends Thread {

    final KugouAccountManager provider;
    final int categoryId;
    final int page;
    final int pageSize;
    final IKGMusicHttpResp callback;

    public CategorySpecialTask(KugouAccountManager provider, int categoryId, int page, int pageSize,
                        IKGMusicHttpResp callback) {
        this.provider = provider;
        this.categoryId = categoryId;
        this.page = page;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        Gson g = new Gson();
        HashMap<String, String> map = new HashMap<>();
        // These three values form both the JSON body and the whole signing input. For example,
        // category 5, page 1 and size 20 give "categoryid":"5", "page":"1" and "pagesize":"20", in
        // an order that HashMap does not fix.
        map.put("categoryid", String.valueOf(this.categoryId));
        map.put("page", String.valueOf(this.page));
        map.put("pagesize", String.valueOf(this.pageSize));
        String json = g.toJson(map);
        OkHttpClient client = KugouAccountManager.getClient(this.provider);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Map headerParams = KugouAccountManager.getUserParams(this.provider);

        String sign = KugouAccountManager.signAndEncode(this.provider, map);
        // The signature goes only into the header parameters, so the body sent is exactly the map
        // that was signed.
        headerParams.put("signature", sign);
        Headers headers = KugouAccountManager.buildHeaders(this.provider, headerParams);

        Request request = new Request.Builder().url("https://sso.example/v1/category/special").headers(headers).post(body).build();

        try {
            Response response = client.newCall(request).execute();
            JSONObject jsonObject = null;
            if (response.isSuccessful()) {
                String body2 = response.body().string();
                jsonObject = JsonResponseParser.parseCategorySpecial(body2);
                if (jsonObject != null) {

                    this.callback.onSuccess(jsonObject);

                    // applyPair sees only results from parseCategorySpecial, never the fallback
                    // parse.
                    KugouAccountManager.applyPair(this.provider, "", jsonObject.toString());

                } else {
                    jsonObject = JsonResponseParser.parseJson(body2);
                    this.callback.onSuccess(jsonObject);
                }
            } else {
                response.close();
                // For a non-2xx status the body is never read, and the network response
                // description is reported instead.
                this.callback.onFail(response.networkResponse().toString());
            }

        } catch (Exception e) {
            this.callback.onFail(e.toString());
        }
    }

}
