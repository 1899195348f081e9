/*
 * Searches songs by keyword on a worker thread. The JSON body holds only keyword, page, pagesize
 * and platform, with no user fields. Identity comes from getUserParams, into which the signature
 * of that body is put before buildHeaders runs. Try-with-resources closes the response on every
 * path, and any exception, not only an I/O one, becomes onFail.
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

class SongSearchTask extends Thread {

   final KugouAccountManager api;
   final String keyword;
   final int page;
   final int pageSize;
   final IKGMusicHttpResp callback;

   public SongSearchTask(KugouAccountManager api, String keyword, int page, int pageSize, IKGMusicHttpResp callback) {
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
      // Unlike the album, lyric and special searches, the keyword is not URL-encoded here and goes
      // into the body as given.
      body.put("keyword", keyword);
      body.put("page", String.valueOf(page));
      body.put("pagesize", String.valueOf(pageSize));
      body.put("platform", "AndroidFilter");

      String jsonBody = new Gson().toJson(body);
      OkHttpClient client = KugouAccountManager.getClient(api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
      Map<String, Object> headParams = KugouAccountManager.getUserParams(api);
      // The signature is computed over the body map, not over headParams, which only carries it.
      headParams.put("signature", KugouAccountManager.signAndEncode(api, body));
      Headers headers = KugouAccountManager.buildHeaders(api, headParams);
      Request req = new Request.Builder()
            .url("https://sso.musicapi.example/v1/search/song_search")
            .headers(headers).post(rbody).build();

      // Because the catch takes any Exception, an exception thrown by callback.onSuccess or
      // applyPair inside this block is also reported through onFail.
      try (Response response = client.newCall(req).execute()) {
         if (response.isSuccessful()) {
            String resp = response.body().string();
            JSONObject data = JsonResponseParser.parseSongSearch(resp);
            if (data != null) {
               callback.onSuccess(data);
               KugouAccountManager.applyPair(api, "", data.toString());
            } else {
               data = JsonResponseParser.parseFallback(resp);
               callback.onSuccess(data);
            }
         } else {
            callback.onFail(response.networkResponse().toString());
         }
      } catch (Exception e) {
         callback.onFail(e.toString());
      }
   }
}
