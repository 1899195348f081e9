/*
 * Starts a local HTTP server that answers every path with {"versionCode":1} and points the SDK
 * config's CDN at it. It then checks that PrintListLoadTask reports code 0 when the cloud version
 * is no newer than the stored one. The previous config is saved before the test and restored in
 * finally, and the server is stopped there too, so other tests see the global config unchanged.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loading the print list when the cloud version is no newer than the stored one. */
@RunWith(RobolectricTestRunner.class)
public class PrintListLoadTaskTest {
    @Test
    public void currentCacheIsReportedAsSuccess() throws Exception {
        // Port 0 lets the OS pick a free port; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"versionCode\":1}".getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the body's byte count. The body is then written and
            // the exchange closed to finish the response.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        CommonConfig config = SdkConfigHolder.getConfig();
        try {
            SdkConfigHolder.setAppContext(RuntimeEnvironment.getApplication());
            SdkConfigHolder.setConfig(new CommonConfig.Builder()
                .cdn("http://127.0.0.1:" + server.getAddress().getPort()).directory("cfg").build());
            // Called directly, so the HTTP fetch runs on the test thread with no executor in
            // between.
            SyncResult<Object> result = new PrintListLoadTask(null).doInBackground();
            assertEquals(0, result.getCode());
        } finally {
            SdkConfigHolder.setConfig(config);
            server.stop(0);
        }
    }
}
