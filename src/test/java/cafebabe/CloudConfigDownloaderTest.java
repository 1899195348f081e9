/*
 * Checks that CloudConfigDownloader calls its status callback when a request fails at the network
 * level and nothing is cached. A latch released by either onSuccess or onFailure lets the test
 * wait for the callback to arrive.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A network failure with no cached config still calls the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudConfigDownloaderTest {
    @Test
    public void networkFailureWithoutCacheCallsBack() throws Exception {
        int closedPort;
        // Binding to port 0 and then closing the socket leaves a port with nothing listening, so
        // the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        CountDownLatch called = new CountDownLatch(1);
        CloudConfigDownloader downloader = new CloudConfigDownloader();
        // The context and callback are set directly on the downloader's fields.
        downloader.context = RuntimeEnvironment.getApplication();
        downloader.callback = new StatusCallback() {
            @Override
            public void onFailure(String message) {
                called.countDown();
            }

            @Override
            public void onSuccess(String message) {
                called.countDown();
            }
        };

        // The request targets the closed local port and uses a plain OkHttp client.
        downloader.enqueueRequest(new OkHttpClient(),
            new Request.Builder().url("http://127.0.0.1:" + closedPort + "/domains.json").build());

        // Waits up to ten seconds, and a false result means that no callback came.
        assertTrue(called.await(10, TimeUnit.SECONDS));
    }
}
