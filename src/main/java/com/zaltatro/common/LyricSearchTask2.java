/*
 * Runs a keyword lyric search on a worker thread. One map gets app, device, time and user fields,
 * the URL-encoded keyword, page, pagesize and a fixed platform value, and then its signature. That
 * map serves as both the JSON body and the input to buildHeaders. The reply reaches
 * callback.onSuccess through parseLyricSearch, or through parseFallback when that gives null; a
 * bad HTTP status or an I/O error reaches onFail.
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

class LyricSearchTask2 extends Thread {

   final KugouAccountManager api;
   final String keyword;
   final int page;
   final int pageSize;
   final IKGMusicHttpResp callback;

   public LyricSearchTask2(KugouAccountManager api, String keyword, int page, int pageSize, IKGMusicHttpResp callback) {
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
         // The keyword is percent-encoded before signing, so the signature and the body both hold
         // the encoded form; a space, for example, becomes +.
         body.put("keyword", URLEncoder.encode(keyword, "UTF-8"));
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }
      // page and pagesize are sent as strings, not numbers, so page 2 becomes "2".
      body.put("page", String.valueOf(page));
      body.put("pagesize", String.valueOf(pageSize));
      body.put("platform", "AndroidFilter");
      // signAndEncode runs only after every other field has been put.
      body.put("signature", KugouAccountManager.signAndEncode(api, body));

      String jsonBody = new Gson().toJson(body);
      OkHttpClient client = KugouAccountManager.getClient(api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
      Headers headers = KugouAccountManager.buildHeaders(api, body);
      Request req = new Request.Builder()
            .url("https://sso.musicapi.example/v1/search/lyric_search")
            .headers(headers).post(rbody).build();

      try {
         Response response = client.newCall(req).execute();
         if (response.isSuccessful()) {
            String resp = response.body().string();
            JSONObject data = JsonResponseParser.parseLyricSearch(resp);
            if (data != null) {
               callback.onSuccess(data);
               KugouAccountManager.applyPair(api, "", data.toString());
            } else {
               data = JsonResponseParser.parseFallback(resp);
               callback.onSuccess(data);
            }
         } else {
            response.close();
            callback.onFail(response.networkResponse().toString());
         }
      } catch (IOException e) {
         // Unlike some sibling tasks, the exception is not printed here; only its toString reaches
         // the caller.
         callback.onFail(e.toString());
      }
   }
}
