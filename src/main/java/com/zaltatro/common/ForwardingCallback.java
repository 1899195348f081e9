/*
 * Relays whatever result it receives, success or failure, unchanged to the caller's callback held
 * by the FavoriteCollectionCallback behind wrapper.
 */
package com.zaltatro.common;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import org.json.JSONObject;

class ForwardingCallback implements IKGMusicHttpResp {

   final CollectPageCallback wrapper;

   public ForwardingCallback(CollectPageCallback wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public void onFail(String msg) {
      wrapper.outer.callback.onFail(msg);
   }

   @Override
   public void onSuccess(JSONObject response) {
      wrapper.outer.callback.onSuccess(response);
   }
}
