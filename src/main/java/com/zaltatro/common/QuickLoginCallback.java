/*
 * Wraps the caller's callback for the app-auth step: failures pass straight through, and a reply
 * with status 1 starts a token login with the returned userid and token, whose result then goes to
 * the caller.
 */
package com.zaltatro.common;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import org.json.JSONException;
import org.json.JSONObject;

class QuickLoginCallback implements IKGMusicHttpResp {
   final QuickLoginHelper helper;
   final IKGMusicHttpResp callback;

   public QuickLoginCallback(QuickLoginHelper helper, IKGMusicHttpResp callback) {
      this.helper = helper;
      this.callback = callback;
   }

   @Override
   public void onFail(String message) {
      this.callback.onFail(message);
   }

   @Override
   public void onSuccess(JSONObject result) {
      try {
         // A missing status, data, userid or token throws JSONException, and the raw reply is
         // passed on unchanged; status 1 with no token reaches the caller as is.
         int status = (Integer)result.get("status");
         if(status == 1) {
            JSONObject data = result.getJSONObject("data");
            String userId = data.getString("userid");
            String token = data.getString("token");
            KugouAccountManager.getInstance().fetchPair(userId, token, this.callback);
         } else {
            this.callback.onSuccess(result);
         }
      } catch (JSONException e) {
         this.callback.onSuccess(result);
      }
   }
}
