/*
 * Starts a local JDK HttpServer that answers every path with status 416 and a chosen error body,
 * then sends one request through an HttpClient whose network interceptor is
 * HotLineServiceInterceptor. The body's errcode decides the outcome: either the interceptor throws
 * HotLineServiceException or the 416 reply comes back as the result of execute.
 */
package com.huawei.hiscenario.service.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import com.huawei.hiscenario.service.exception.HotLineServiceException;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A 416 reply of the scene cloud carries a hotline code in its error body: the known codes stop the call with the
 * hotline exception, other codes let the reply through.
 */
@RunWith(RobolectricTestRunner.class)
public class HotLineServiceInterceptorTest {
    /**
     * Kept in a field so the After method can stop it even when call throws.
     */
    private HttpServer server;

    private int call(String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the request URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length passed is the UTF-8 byte count, which is what the response body actually
            // carries.
            exchange.sendResponseHeaders(416, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        HttpClient client = new HttpClient.Builder().addNetworkInterceptor(new HotLineServiceInterceptor()).build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/scene")
            .build();
        // execute runs synchronously, so an exception thrown by the interceptor propagates out of
        // call.
        return client.newSubmit(request).execute().getCode();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void knownHotlineCodeStopsTheCall() throws Exception {
        try {
            call("{\"errcode\":4104,\"message\":\"account invalid\"}");
            fail("the hotline exception was expected");
        } catch (HotLineServiceException expected) {
            // The exception is identified by its message text.
            assertEquals("HOTLINE_SERVICE", expected.getMessage());
        }
    }

    @Test
    public void otherCodeLetsTheReplyThrough() throws Exception {
        assertEquals(416, call("{\"errcode\":1,\"message\":\"other\"}"));
    }
}
