/*
 * Gathers one page of songs from the paging started by FavoriteCollectionCallback into
 * api.cachedList, which the callbacks for all pages share. When that list reaches expectedCount
 * entries, it scans for the song whose hash equals outer.hash. A match stores its fileid in
 * api.sortMode and sets api.hasMore. It also starts fetchByCode with a ForwardingCallback, so that
 * result reaches the original caller.
 */
package com.zaltatro.common;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollectPageCallback implements IKGMusicHttpResp {

   final FavoriteCollectionCallback outer;
   final int expectedCount;

   public CollectPageCallback(FavoriteCollectionCallback outer, int expectedCount) {
      this.outer = outer;
      this.expectedCount = expectedCount;
   }

   /**
    * Failures of a single page are passed on to the caller, since the total can then never be
    * reached.
    */
   @Override
   public void onFail(String msg) {
      outer.callback.onFail(msg);
   }

   @Override
   public void onSuccess(JSONObject response) {
      try {
         JSONObject data = response.getJSONObject("data");
         JSONArray songs = new JSONArray(data.get("info").toString());
         int i;
         for (i = 0; i < songs.length(); ++i) {
            JSONObject song = songs.getJSONObject(i);
            outer.api.cachedList.put(song);
         }
         // Once every page has arrived, look up the song by hash and delete it
         if (outer.api.cachedList.length() == expectedCount) {
            for (i = 0; i < outer.api.cachedList.length(); ++i) {
               JSONObject song = outer.api.cachedList.getJSONObject(i);
               String hash = song.getString("hash");
               // This is checked before the hash comparison, so once a match has set hasMore, any
               // later scan stops at the first entry and cannot call fetchByCode again.
               if (outer.api.hasMore) {
                  break;
               }
               if (outer.hash.equals(hash)) {
                  outer.api.sortMode = song.getInt("fileid");
                  outer.api.fetchByCode(outer.api.sortMode, new ForwardingCallback(this));
                  outer.api.hasMore = true;
                  break;
               }
            }
            if (outer.api.sortMode == -1) {
               outer.callback.onFail("cancel collect song error: can't find the song with the hash!");
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
         outer.callback.onFail(e.getMessage());
      }
   }
}
