/*
 * Handles the playlist-list reply. It picks the entry of type 0 whose collection_name equals a
 * fixed name and reads its song count and collection id. It then asks fetchRange for each page of
 * that collection, giving every page a CollectPageCallback that expects the full count. Parse
 * errors and an empty or unmatched list go to callback.onFail.
 */
package com.zaltatro.common;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FavoriteCollectionCallback implements IKGMusicHttpResp {

   final KugouAccountManager api;
   final String hash;
   final IKGMusicHttpResp callback;

   public FavoriteCollectionCallback(KugouAccountManager api, String hash, IKGMusicHttpResp callback) {
      this.api = api;
      this.hash = hash;
      this.callback = callback;
   }

   /**
    * A failed list fetch is passed on to the caller's callback.
    */
   @Override
   public void onFail(String msg) {
      callback.onFail(msg);
   }

   @Override
   public void onSuccess(JSONObject response) {
      int collectId = 0;
      int totalSongs = 0;

      try {
         JSONObject data = response.getJSONObject("data");
         JSONArray playlists = new JSONArray(data.get("info").toString());

         // Find the user's default favourites list
         for (int i = 0; i < playlists.length(); ++i) {
            JSONObject playlist = playlists.getJSONObject(i);
            if (playlist.getString("collection_name").equals("\u6211\u559c\u6b22")
               && playlist.getInt("type") == 0) {
               totalSongs = playlist.getInt("count");
               collectId = playlist.getInt("collection_id");
               break;
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
         callback.onFail(e.getMessage());
         return;
      }

      int pages = (int) Math.ceil(totalSongs / api.limit);
      // totalSongs stays 0 when no entry matched or the list is empty, so pages is 0 and this
      // failure is reported.
      if (pages == 0) {
         callback.onFail("No songs in the default favourites list");
         return;
      }

      // The page number sent is the shared api.page, not the loop index. If it starts at 1 with
      // pages 3, requests go for pages 1, 2 and 3, and it ends at 4.
      for (int page = 0; page < pages && !api.hasMore && api.page <= pages; ++page) {
         api.fetchRange(collectId, 0, api.page, (int) api.limit,
            new CollectPageCallback(this, totalSongs));
         ++api.page;
      }
   }
}
