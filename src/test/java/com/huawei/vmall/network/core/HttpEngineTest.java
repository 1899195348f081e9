/*
 * Checks that a GET request with a parameter goes through the shared HTTP engine without a request
 * body. An interceptor records the method and body of each outgoing request and answers it with a
 * ready-made 200 response, so no network is used. The engine comes from getInstance and is shared
 * across tests, so its earlier configuration is saved and restored in a finally block.
 */
package com.huawei.vmall.network.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.vmall.network.HttpConfigs;
import com.huawei.vmall.network.HttpMethod;
import com.huawei.vmall.network.HttpRequest;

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

import java.util.ArrayList;
import java.util.List;

/**
 * A request made with the GET method goes out without a body instead of failing to build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HttpEngineTest {
    @Test
    public void getRequestIsSentWithoutBody() {
        List<String> sent = new ArrayList<>();
        HttpConfigs configs = new HttpConfigs().addInterceptors(chain -> {
            Request request = chain.request();
            // request.body() is null when there is no body, so a body-less GET records "GET null".
            sent.add(request.method() + " " + request.body());
            // Building a Response here ends the chain, so the request never reaches a server;
            // OkHttp needs the request, protocol, code and message to build it.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "ok")).build();
        });
        // This is saved before init so it can be restored even if an assertion or the request
        // fails.
        HttpConfigs before = HttpEngine.getInstance().getConfigs();
        try {
            assertTrue(HttpEngine.getInstance().init(RuntimeEnvironment.getApplication(), configs));
            // OkHttp refuses to build a GET that carries a body, so the page parameter must not be
            // turned into one.
            HttpEngine.getInstance().syncRequest(HttpMethod.GET,
                new HttpRequest().setUrl("https://store.example/list").addParam("page", 1));
        } finally {
            // If nothing was configured before, a default HttpConfigs is passed so init is never
            // given null.
            HttpEngine.getInstance().init(RuntimeEnvironment.getApplication(),
                before != null ? before : new HttpConfigs());
        }
        // Exactly one request went out, and it was a GET with no body.
        assertEquals(List.of("GET null"), sent);
    }
}
