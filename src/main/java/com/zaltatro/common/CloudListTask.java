/*
 * Fetches the user's cloud-list contents on a worker thread with a request that has no query
 * fields of its own. The body is just the signed app, device, time, user and client-version
 * fields, and the same map also feeds buildHeaders. The reply reaches callback after
 * parseCloudList, or after parseFallback when that returns null. A parsed reply is also passed to
 * applyPair.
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

class CloudListTask extends Thread {

   final KugouAccountManager api;
   final IKGMusicHttpResp callback;

   public CloudListTask(KugouAccountManager api, IKGMusicHttpResp callback) {
      this.api = api;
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
      // timestamp and clienttime come from two separate getTimestamp calls, and both are in the
      // map when it is signed.
      body.put("signature", KugouAccountManager.signAndEncode(api, body));

      String jsonBody = new Gson().toJson(body);
      OkHttpClient client = KugouAccountManager.getClient(api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
      // buildHeaders receives the map with the signature already in it, which is the same map
      // serialized as the body.
      Headers headers = KugouAccountManager.buildHeaders(api, body);
      Request req = new Request.Builder()
            .url("https://sso.musicapi.example/v1/cloudlist_get_list")
            .headers(headers).post(rbody).build();

      try {
         Response response = client.newCall(req).execute();
         if (response.isSuccessful()) {
            String resp = response.body().string();
            JSONObject data = JsonResponseParser.parseCloudList(resp);
            if (data != null) {
               // callback.onSuccess runs first and applyPair second, both on this worker thread,
               // not on the thread that started the task.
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
         e.printStackTrace();
         callback.onFail(e.toString());
      }
   }
}
