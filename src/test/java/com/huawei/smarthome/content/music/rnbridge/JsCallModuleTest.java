/*
 * Calls downloadFileWithFileName with an empty file name and checks that the promise settles
 * exactly once, with false.
 */
package com.huawei.smarthome.content.music.rnbridge;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.PromiseImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A download with an empty file name settles the promise with false.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCallModuleTest {
    @Test
    public void emptyFileNameResolvesFalse() {
        List<Object> results = new ArrayList<>();
        // Resolve and reject both record their first argument, so a count of one catches a double
        // settlement whichever way it goes.
        JsCallModule.downloadFileWithFileName("dir", "", "https://example.com/a.mp3",
            new PromiseImpl(args -> results.add(args[0]), args -> results.add(args[0])));
        assertEquals(1, results.size());
        assertEquals(false, results.get(0));
    }
}
