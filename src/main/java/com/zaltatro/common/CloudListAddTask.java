/*
 * Posts one song record to the cloud-list add endpoint on a worker thread. Unlike the search tasks
 * it uses two maps. The signed map of app, device, time and user fields is used only to build
 * headers. The posted JSON is a separate map holding clientver, clienttime and a one-element data
 * list that describes the song. The parsed reply, or the parseFallback result when parsing gives
 * null, goes to callback.onSuccess.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

class CloudListAddTask extends Thread {

   final KugouAccountManager api;
   final String songName;
   final String hash;
   final String albumId;
   final IKGMusicHttpResp callback;

   public CloudListAddTask(KugouAccountManager api, String songName, String hash, String albumId, IKGMusicHttpResp callback) {
      this.api = api;
      this.songName = songName;
      this.hash = hash;
      this.albumId = albumId;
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
      body.put("clientver", "10009");
      body.put("clienttime", KugouAccountManager.getTimestamp());
      // The signature covers only this header map and never body2, so changing the posted song
      // fields does not change it.
      body.put("signature", KugouAccountManager.signAndEncode(api, body));
      Headers headers = KugouAccountManager.buildHeaders(api, body);

      Map<String, Object> song = new HashMap<>();
      song.put("name", songName);
      song.put("hash", hash);
      // size, timelen and bitrate are always sent as 0; only name, hash and album_id come from the
      // caller.
      song.put("size", Integer.valueOf(0));
      song.put("timelen", Integer.valueOf(0));
      song.put("bitrate", Integer.valueOf(0));
      song.put("album_id", albumId);

      List<Map<String, Object>> data = new ArrayList<>();
      data.add(song);

      Map<String, Object> body2 = new HashMap<>();
      body2.put("clientver", "10009");
      // This is its own getTimestamp call, separate from the one signed into the headers above.
      body2.put("clienttime", KugouAccountManager.getTimestamp());
      body2.put("data", data);

      String jbody = new Gson().toJson(body2);
      OkHttpClient client = KugouAccountManager.getClient(api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jbody);
      Request req = new Request.Builder()
            .url("https://sso.musicapi.example/v1/cloudlist_add_song")
            .headers(headers).post(rbody).build();

      try {
         Response response = client.newCall(req).execute();
         if (response.isSuccessful()) {
            String resp = response.body().string();
            JSONObject data2 = JsonResponseParser.parseCloudListAdd(resp);
            // When the reply parses, applyPair runs after callback.onSuccess has returned, with an
            // empty first argument and the reply's JSON text.
            if (data2 != null) {
               callback.onSuccess(data2);
               KugouAccountManager.applyPair(api, "", data2.toString());
            } else {
               data2 = JsonResponseParser.parseFallback(resp);
               callback.onSuccess(data2);
            }
         } else {
            callback.onFail(response.networkResponse().toString());
            response.close();
         }
      } catch (IOException e) {
         e.printStackTrace();
         callback.onFail(e.toString());
      }
   }
}
