/*
 * Parses a deep link into a ContentAarJumpModel and overrides jumpPage on an anonymous adapter so
 * that it captures the page id and the dataSource string instead of navigating. It then checks
 * both values.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A musicList link with a programID and no data opens the album details page.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundKidDetailsAdapterTest {
    @Test
    public void musicListLinkWithoutDataOpensDetails() {
        ContentAarJumpModel model =
                ContentAarJumpModel.convertDeepLinkModel("hilink://content?detail=musicList&programID=123");
        // Slot 0 holds the page id and slot 1 the dataSource extra; an array lets the anonymous
        // class write them from inside.
        String[] opened = new String[2];
        SoundKidDetailsAdapter adapter = new SoundKidDetailsAdapter() {
            @Override
            public void jumpPage(String pageId, Bundle bundleObject) {
                opened[0] = pageId;
                opened[1] = bundleObject.getString("dataSource");
            }
        };
        // handle is called only after isSupport accepts the model.
        assertTrue(adapter.isSupport(model));
        adapter.handle(model);
        assertEquals("AudioAlbumDetails", opened[0]);
        // The programID 123 from the link reappears as cpContentId inside a JSON string.
        assertEquals("{\"cpContentId\":\"123\"}", opened[1]);
    }
}
