/*
 * Sends a convergence cloud request whose sid header names a service other than the audio player.
 * Every Promise method called on a dynamic proxy is recorded, and the test expects exactly one
 * reject.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.client;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request for a service other than the audio player settles the promise.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentConvergenceCloudTest {
    @Test
    public void otherServiceIdRejects() {
        List<String> calls = new ArrayList<>();
        // The proxy answers every Promise method with null and logs its name, so a resolve, a
        // second reject or any other call shows up in the list.
        Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
            new Class<?>[] {Promise.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });
        // Every header has a value, and sid is alarm, the service id this case uses.
        JavaOnlyMap headers = JavaOnlyMap.of("devId", "dev1", "prodId", "p1", "devType", "t1", "fwv", "1.0",
            "homeId", "h1", "sid", "alarm");
        ContentConvergenceCloud.sendConvergenceCloudRequest(JavaOnlyMap.of("headers", headers), promise);
        // A one-element list checks both that reject was called and that nothing else or nothing
        // more was called.
        assertEquals(Collections.singletonList("reject"), calls);
    }
}
