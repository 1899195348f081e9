/*
 * Runs a keyword search against the special-search endpoint on a worker thread. Its request and
 * reply handling match the album search. One signed map with app, device, time, user and search
 * fields serves as both the body and the header source. The reply passes through
 * parseSpecialSearch, or through parseFallback when that yields null, before reaching callback.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

class SpecialSearchTask extends Thread {

   final KugouAccountManager api;
   final String keyword;
   final int page;
   final int pageSize;
   final IKGMusicHttpResp callback;

   public SpecialSearchTask(KugouAccountManager api, String keyword, int page, int pageSize, IKGMusicHttpResp callback) {
      this.api = api;
      this.keyword = keyword;
      this.page = page;
      this.pageSize = pageSize;
      this.callback = callback;
   }

   @Override
   public void run() {
      super.run();
      HashMap<String, Object> body = new HashMap<>();
      body.put("appid", api.getAppId());
      body.put("uuid", KugouAccountManager.getUuid());
      body.put("timestamp", KugouAccountManager.getTimestamp());
      body.put("nonce", KugouAccountManager.getNonce());
      body.put("userid", api.getUserId());
      body.put("token", api.getToken());
      try {
         // If encoding ever failed, keyword would be absent while page, pagesize and platform
         // would still be signed and sent.
         body.put("keyword", URLEncoder.encode(keyword, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }
      body.put("page", String.valueOf(page));
      body.put("pagesize", String.valueOf(pageSize));
      body.put("platform", "AndroidFilter");
      // This is placed after all puts, so every field, including the encoded keyword, is in the
      // map when it is signed.
      body.put("signature", KugouAccountManager.signAndEncode(api, body));

      String jsonBody = new Gson().toJson(body);
      OkHttpClient client = KugouAccountManager.getClient(api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
      Headers headers = KugouAccountManager.buildHeaders(api, body);
      Request req = new Request.Builder()
            .url("https://sso.musicapi.example/v1/search/special_search")
            .headers(headers).post(rbody).build();

      try {
         Response response = client.newCall(req).execute();
         if (response.isSuccessful()) {
            // string() reads the whole reply into memory before it is parsed.
            String resp = response.body().string();
            JSONObject data = JsonResponseParser.parseSpecialSearch(resp);
            if (data != null) {
               callback.onSuccess(data);
               // applyPair gets an empty first argument and the parsed reply's JSON text. It runs
               // only on the parsed branch, not after parseFallback.
               KugouAccountManager.applyPair(api, "", data.toString());
            } else {
               data = JsonResponseParser.parseFallback(resp);
               callback.onSuccess(data);
            }
         } else {
            callback.onFail(response.networkResponse().toString());
            response.close();
         }
      } catch (IOException e) {
         callback.onFail(e.toString());
      }
   }
}
