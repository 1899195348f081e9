/*
 * Fetches one page of the special-category listing on a worker thread, with the sort field fixed
 * at "3", and hands the parsed JSON to the callback. run signs the session fields plus page,
 * pagesize and sort through the owner, then posts them as JSON with the same map copied into
 * headers. A 2xx body goes through JsonResponseParser.parseSpecialCategory, and parseFallback is
 * used when that returns null. Non-2xx statuses and IOExceptions reach onFail on this thread.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

class SpecialCategoryTask extends Thread {
    /**
     * The page number and size are sent as decimal strings, so pageIndex 2 and pageSize 30 give
     * "2" and "30"; no range check is made here.
     */
    final int pageIndex;
    final int pageSize;
    final KugouAccountManager owner;
    final IKGMusicHttpResp callback;

    public SpecialCategoryTask(KugouAccountManager accountManager, int pageIndex, int pageSize, IKGMusicHttpResp iKGMusicHttpResp) {
        this.owner = accountManager;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.callback = iKGMusicHttpResp;
    }

    @Override
    public void run() {
        super.run();
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", this.owner.getAppId());
        params.put("uuid", KugouAccountManager.getUuid());
        params.put("timestamp", KugouAccountManager.getTimestamp());
        params.put("nonce", KugouAccountManager.getNonce());
        params.put("userid", this.owner.getUserId());
        params.put("token", this.owner.getToken());
        params.put("page", String.valueOf(this.pageIndex));
        params.put("pagesize", String.valueOf(this.pageSize));
        params.put("sort", "3");
        // Signed after page, pagesize and sort are put, so all three are covered along with the
        // session values, while the signature itself is not.
        params.put("signature", KugouAccountManager.signAndEncode(this.owner, params));
        // Serialized before buildHeaders adds its Connection entry to this map, so the body
        // carries only the signed keys and the signature.
        String json = new Gson().toJson(params);
        OkHttpClient client = KugouAccountManager.getClient(this.owner);
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(contentType, json);
        String url = "https://thirdsso.zaltatro.com/v1/category/special";
        Request request = new Request.Builder().url(url).headers(KugouAccountManager.buildHeaders(this.owner, (Map) params)).post(body).build();
        try {
            Response execute = client.newCall(request).execute();
            if (execute.isSuccessful()) {
                // string() consumes and closes the body, so the success path needs no separate
                // close.
                String rspData = execute.body().string();
                JSONObject obj = JsonResponseParser.parseSpecialCategory(rspData);
                if (obj != null) {
                    this.callback.onSuccess(obj);
                    KugouAccountManager.applyPair(this.owner, "", obj.toString());
                } else {
                    JSONObject objt = JsonResponseParser.parseFallback(rspData);
                    this.callback.onSuccess(objt);
                }
            } else {
                execute.close();
                this.callback.onFail(execute.networkResponse().toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.callback.onFail(e.toString());
        }
    }
}
