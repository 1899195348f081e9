/*
 * Feeds FavoriteCollectionCallback a success response whose data.info list is empty and checks
 * that the caller's onFail runs exactly once.
 */
package com.zaltatro.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zaltatro.kgmusicsdk.IKGMusicHttpResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Without a default favourites list there is nothing to page through, and the caller is told so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FavoriteCollectionCallbackTest {
    @Test
    public void noFavouritesListReportsFailure() throws Exception {
        // Collects every onFail message; onSuccess records nothing.
        final List<String> failures = new ArrayList<>();
        IKGMusicHttpResp caller = new IKGMusicHttpResp() {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onFail(String errMsg) {
                failures.add(errMsg);
            }
        };
        // Built with the account manager singleton, a fixed hash and the recording caller.
        FavoriteCollectionCallback callback =
            new FavoriteCollectionCallback(KugouAccountManager.getInstance(), "hash", caller);
        // A success reply with no list in it must still end in one failure, not zero and not two.
        callback.onSuccess(new JSONObject("{\"data\":{\"info\":[]}}"));
        assertEquals(1, failures.size());
    }
}
