/*
 * Callback that drops both success and failure and keeps only a reference to a LoginByCodeTask; a
 * request handed this object reports nothing further.
 */
package com.zaltatro.common;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import org.json.JSONObject;

class NoOpCallback implements IKGMusicHttpResp {

   final LoginByCodeTask owner;

   public NoOpCallback(LoginByCodeTask owner) {
      this.owner = owner;
   }

   @Override
   public void onFail(String message) {
   }

   @Override
   public void onSuccess(JSONObject result) {
   }
}
