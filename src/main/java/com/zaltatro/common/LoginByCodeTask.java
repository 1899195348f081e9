/*
 * Logs in with a mobile number and code on a worker thread. When the server reports status 1, it
 * passes the returned userid and token to api.fetchPair. Its signing differs from the other tasks:
 * the JSON body holds only the login fields and is signed with signMap. The signature is added to
 * a separate header map built by buildBaseParamsFor.
 */
package com.zaltatro.common;

import com.google.gson.Gson;
import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LoginByCodeTask extends Thread {

   final KugouAccountManager api;
   final String mobile;
   final String code;
   final String supportMulti;
   final String userId;
   final IKGMusicHttpResp callback;

   public LoginByCodeTask(KugouAccountManager api, String mobile, String code, String supportMulti, String userId,
                   IKGMusicHttpResp callback) {
      this.api = api;
      this.mobile = mobile;
      this.code = code;
      this.supportMulti = supportMulti;
      this.userId = userId;
      this.callback = callback;
   }

   @Override
   public void run() {
      super.run();
      HashMap<String, Object> body = new HashMap<>();
      body.put("mobile", mobile);
      body.put("code", code);
      body.put("support_multi", supportMulti);
      body.put("userid", userId);
      body.put("clientver", "10009");

      String jsonBody = new Gson().toJson(body);
      OkHttpClient client = KugouAccountManager.getClient(api);
      RequestBody rbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
      // The signature covers body but is stored in headParams; body itself is posted without a
      // signature field.
      Map<String, Object> headParams = KugouAccountManager.buildBaseParamsFor(api);
      headParams.put("signature", KugouAccountManager.signMap(api, body));
      Headers headers = KugouAccountManager.buildHeaders(api, headParams);
      Request req = new Request.Builder()
            .url("https://sso.musicapi.example/v1/login_by_verifycode")
            .headers(headers).post(rbody).build();

      try {
         Response response = client.newCall(req).execute();
         if (response.isSuccessful()) {
            String resp = response.body().string();
            JSONObject data = JsonResponseParser.parseLogin(resp);
            if (data != null) {
               callback.onSuccess(data);
               KugouAccountManager.applyPair(api, "", data.toString());
               try {
                  // Only status 1 continues to fetchPair; any other value ends here, after
                  // onSuccess and applyPair have already run.
                  if (((Integer) data.get("status")).intValue() == 1) {
                     // The nested data object supplies userid and token. If either is missing, the
                     // JSONException makes the caller get onFail after it has already received
                     // onSuccess.
                     JSONObject kugouInfo = new JSONObject(data.get("data").toString());
                     String uid = kugouInfo.getString("userid");
                     String token = kugouInfo.getString("token");
                     // fetchPair reports to a NoOpCallback built on this task, not directly to
                     // callback.
                     api.fetchPair(uid, token, new NoOpCallback(this));
                  }
               } catch (JSONException e) {
                  callback.onFail(e.toString());
               }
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
