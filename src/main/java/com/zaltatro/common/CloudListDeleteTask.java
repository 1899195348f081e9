/*
 * Posts a delete request for one cloud-list entry on a worker thread; the entry is identified only
 * by its integer fileId. Signed app, device, time and user fields go into the headers alone. The
 * JSON body carries clientver, clienttime and a one-element data list holding the fileid. Replies
 * go through parseCloudListDelete, or through parseFallback when that yields null, and then to
 * callback.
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

class CloudListDeleteTask extends Thread {

   final KugouAccountManager api;
   /**
    * Sent as a JSON number, not a string, because the map holds the boxed int and Gson writes
    * numbers as numbers.
    */
   final int fileId;
   final IKGMusicHttpResp callback;

   public CloudListDeleteTask(KugouAccountManager api, int fileId, IKGMusicHttpResp callback) {
      this.api = api;
      this.fileId = fileId;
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
      // signAndEncode sees only this header map; body2 is built afterwards and is not part of the
      // signature.
      body.put("signature", KugouAccountManager.signAndEncode(api, body));
      Headers headers = KugouAccountManager.buildHeaders(api, body);

      Map<String, Object> song = new HashMap<>();
      song.put("fileid", fileId);

      Map<String, Object> body2 = new HashMap<>();
      body2.put("clientver", "10009");
      body2.put("clienttime", KugouAccountManager.getTimestamp());
      // data is a list even for a single entry, so fileId 42 is posted as data [{"fileid":42}].
      List<Map<String, Object>> data = new ArrayList<>();
      data.add(song);
      body2.put("data", data);

      String jbody = new Gson().toJson(body2);
      OkHttpClient client = KugouAccountManager.getClient(api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jbody);
      Request req = new Request.Builder()
            .url("https://sso.musicapi.example/v1/cloudlist_del_song")
            .headers(headers).post(rbody).build();

      try {
         // execute blocks this worker thread until the server replies or an IOException is thrown;
         // that exception's text becomes the onFail message.
         Response response = client.newCall(req).execute();
         if (response.isSuccessful()) {
            String resp = response.body().string();
            JSONObject data2 = JsonResponseParser.parseCloudListDelete(resp);
            if (data2 != null) {
               callback.onSuccess(data2);
               KugouAccountManager.applyPair(api, "", data2.toString());
            } else {
               data2 = JsonResponseParser.parseFallback(resp);
               callback.onSuccess(data2);
            }
         } else {
            response.close();
            callback.onFail(response.networkResponse().toString());
         }
      } catch (IOException e) {
         e.printStackTrace();
         callback.onFail(e.toString());
      }
   }
}
