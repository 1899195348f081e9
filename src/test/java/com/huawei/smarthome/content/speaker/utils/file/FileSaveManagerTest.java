/*
 * Creates two files in a temporary folder, then builds a body that lists their paths and an action
 * list with one stream entry per file. It calls exchangeBodyRequest with DELETE and checks that
 * both files are gone.
 */
package com.huawei.smarthome.content.speaker.utils.file;

import static org.junit.Assert.assertFalse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * A DELETE request for stored recordings removes every recording file, one path per stream entry.
 */
@RunWith(RobolectricTestRunner.class)
public class FileSaveManagerTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so the files exist only
     * during this test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void deleteRequestRemovesEveryStoredRecording() throws Exception {
        File first = folder.newFile("first.aac");
        File second = folder.newFile("second.aac");
        JSONObject dbBody = new JSONObject().put("path",
                new JSONArray().put(first.getPath()).put(second.getPath()));
        // The two entries pair with the two paths in the same order, one entry per recording.
        JSONObject jsonData = new JSONObject().put("actionList", new JSONArray()
                .put(new JSONObject().put("stream", "a"))
                .put(new JSONObject().put("stream", "b")));
        FileSaveManager.exchangeBodyRequest(dbBody, jsonData, "DELETE");
        assertFalse(first.exists());
        assertFalse(second.exists());
    }
}
