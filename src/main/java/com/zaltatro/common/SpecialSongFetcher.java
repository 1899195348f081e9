/*
 * Requests one page of songs from the special list identified by specialId. The signed map carries
 * app, device, time and user fields plus page, pagesize and specialid, all three as strings. That
 * map serves as both the JSON body and the header source. A parsed reply goes to
 * callback.onSuccess and then to applyPair; an unparsed one goes through parseFallback to
 * onSuccess only. HTTP errors and I/O failures reach onFail.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Runs one signed POST for a page of songs in a special list on its own thread and reports the
 * result through callback; call start, not run, to keep the network call off the caller's thread.
 */
class SpecialSongFetcher extends Thread {
   final KugouAccountManager api;
   final int page;
   final int pageSize;
   final int specialId;
   final IKGMusicHttpResp callback;
   public SpecialSongFetcher(KugouAccountManager api, int page, int pageSize, int specialId, IKGMusicHttpResp callback) {
      super();
      this.api = api;
      this.page = page;
      this.pageSize = pageSize;
      this.specialId = specialId;
      this.callback = callback;
   }

   @Override
   public void run() {
      super.run();
      HashMap body = new HashMap();
      body.put("appid", this.api.getAppId());
      body.put("uuid", KugouAccountManager.getUuid());
      body.put("timestamp", KugouAccountManager.getTimestamp());
      body.put("nonce", KugouAccountManager.getNonce());
      body.put("userid", this.api.getUserId());
      body.put("token", this.api.getToken());
      body.put("page", String.valueOf(this.page));
      body.put("pagesize", String.valueOf(this.pageSize));
      // specialid is sent as a string, so 1234 becomes "1234", and it is signed along with the
      // rest.
      body.put("specialid", String.valueOf(this.specialId));
      // Signing comes last, so page, pagesize and specialid are all in the map when it is read.
      body.put("signature", KugouAccountManager.signAndEncode(this.api, body));
      Gson gson = new Gson();
      String jbody = gson.toJson(body);
      OkHttpClient client = KugouAccountManager.getClient(this.api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jbody);
      // buildHeaders is given the same map that was serialized, with the signature included.
      Headers headers = KugouAccountManager.buildHeaders(this.api, body);
      Request req = new Request.Builder()
         .url("https://sso.musicapi.example/v1/special/song")
         .headers(headers)
         .post(rbody)
         .build();

      try {
         Response response = client.newCall(req).execute();
         if (response.isSuccessful()) {
            String resp = response.body().string();
            JSONObject data = JsonResponseParser.parseSpecialSongs(resp);
            if (data != null) {
               this.callback.onSuccess(data);
               KugouAccountManager.applyPair(this.api, "", data.toString());
            } else {
               data = JsonResponseParser.parseFallback(resp);
               this.callback.onSuccess(data);
            }
         } else {
            response.close();
            this.callback.onFail(response.networkResponse().toString());
         }
      } catch (IOException e) {
         // The stack trace is printed, and the exception text is still passed to the caller.
         e.printStackTrace();
         this.callback.onFail(e.toString());
      }
   }
}
