package com.huawei.ailife.service.kit.callback;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI-life kit's reply callback: a large reply from the service comes in fragments ("continue:" descriptors)
 * closed by a "finish:" one, and LargeCallback hands the joined payload to onResult once. A kit caller may keep one
 * callback for several requests, so each new fragmented reply must start from an empty buffer.
 */
@RunWith(RobolectricTestRunner.class)
public class LargeCallbackTest {
    private final List<String> payloads = new ArrayList<>();

    private final LargeCallback callback = new LargeCallback() {
        @Override
        public void onResult(int resultCode, String resultDesc, String resultData) {
            payloads.add(resultData);
        }
    };

    @Test
    public void secondFragmentedReplyOnTheSameCallbackIsNotJoinedToTheFirst() {
        callback.onResult("1", 0, "continue:", "{\"a\":");
        callback.onResult("1", 0, "finish:", "1}");
        callback.onResult("2", 0, "continue:", "{\"b\":");
        callback.onResult("2", 0, "finish:", "2}");

        assertEquals(2, payloads.size());
        assertEquals("{\"a\":1}", payloads.get(0));
        assertEquals("{\"b\":2}", payloads.get(1));
    }
}
