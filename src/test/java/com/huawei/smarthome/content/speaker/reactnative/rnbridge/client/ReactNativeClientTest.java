/*
 * Sends a weather request with an empty headers map through a ReactNativeClient built on a fresh
 * ReactApplicationContext. The Promise is a recording proxy, and the test checks that it was
 * rejected once and touched no other way.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.client;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A weather request without a url settles the promise.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeClientTest {
    @Test
    public void weatherRequestWithoutUrlRejects() {
        List<String> calls = new ArrayList<>();
        // Each Promise method the client calls adds its name to the list and returns null, so
        // resolve, reject and any extra call are all visible.
        Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
            new Class<?>[] {Promise.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });
        ReactNativeClient client =
            new ReactNativeClient(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // The headers map is empty, so no url value reaches the client.
        client.send("weather", JavaOnlyMap.of("headers", new JavaOnlyMap()), promise);
        // Requiring exactly one reject catches a promise left unsettled as well as a resolve or a
        // double settlement.
        assertEquals(Collections.singletonList("reject"), calls);
    }
}
