/*
 * Checks the engine's disk cache for requests marked as cacheable, using an interceptor that
 * answers from a queue of status codes instead of the network. Three identical POSTs to one URL
 * are made with a temp cache directory. The first gets a 500, whose body is not kept. The second
 * gets a 200, whose body is stored. The third must be served from that stored file, which leaves
 * the last queued code unused. The engine's earlier configuration is restored afterwards because
 * the engine is shared.
 */
package com.huawei.vmall.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.vmall.network.HttpConfigs;
import com.huawei.vmall.network.HttpMethod;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.core.HttpEngine;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A cache request keeps a successful body on disk and serves it on the next call, without the
 * network; an error body is not kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CacheInterceptorTest {
    @Test
    public void okBodyIsServedFromFileButErrorIsNotKept() throws IOException {
        // A fresh temp directory means no cached body exists before the first call.
        File dir = Files.createTempDirectory("vmallcache").toFile();
        // One code is used up by each request that reaches the interceptor; the list is mutable
        // because remove(0) shrinks it.
        List<Integer> codes = new ArrayList<>(List.of(500, 200, 200));
        List<String> got = new ArrayList<>();
        HttpConfigs configs = new HttpConfigs().setCacheDir(dir.getPath() + File.separator).addInterceptors(chain -> {
            Request request = chain.request();
            // Codes come out in order: 500, then 200, then 200 only if a third call gets this far.
            int code = codes.remove(0);
            // The body is "net" plus the code, such as net200, so each result shows which response
            // it came from.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("net")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "net" + code)).build();
        });
        HttpConfigs before = HttpEngine.getInstance().getConfigs();
        try {
            assertTrue(HttpEngine.getInstance().init(RuntimeEnvironment.getApplication(), configs));
            for (int i = 0; i < 3; i++) {
                HttpResponse response = HttpEngine.getInstance().syncRequest(HttpMethod.POST,
                    new HttpRequest().setUrl("https://store.example/config").setCacheRequest(true));
                got.add(response.getCode() + " " + response.getResString());
            }
        } finally {
            HttpEngine.getInstance().init(RuntimeEnvironment.getApplication(),
                before != null ? before : new HttpConfigs());
        }
        // Call 1 gives a 500 that is reported with a null body. Call 2 gives a 200 from the
        // network, which is kept. Call 3 gives the same net200, served from the cache.
        assertEquals(List.of("500 null", "200 net200", "200 net200"), got);
        // One code left means only two calls reached the interceptor, so the third was answered
        // without it.
        assertEquals(1, codes.size());
    }
}
