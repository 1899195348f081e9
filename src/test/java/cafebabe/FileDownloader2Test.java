/*
 * Serves a 404 page from a local HTTP server and downloads from it into a temporary folder,
 * waiting for the listener's one result before checking that result and the folder.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A download the server answers with "not found" is reported as failed and saves no file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloader2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void notFoundIsReportedAsFailure() throws Exception {
        // Port 0 lets the system pick a free port, which is read back with getAddress to build the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html>not found</html>".getBytes(StandardCharsets.UTF_8);
            // The 404 still carries an HTML body with its exact length, so a downloader that
            // ignored the status would save this page as the image.
            exchange.sendResponseHeaders(404, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        AtomicReference<String> result = new AtomicReference<>();
        // Either onComplete or onFailure3 counts the latch down; the 10-second wait bounds the
        // test, and assertTrue fails it if neither ever ran.
        CountDownLatch done = new CountDownLatch(1);
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper.png";
            FileDownloader2.get().download(url, folder.getRoot().getPath(), new FileDownloader2.DownloadListener2() {
                @Override
                public void onFailure3() {
                    result.set("failure");
                    done.countDown();
                }

                @Override
                public void onProgress(int i) {
                }

                @Override
                public void onComplete() {
                    result.set("complete");
                    done.countDown();
                }
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
        } finally {
            // Stopping the server in finally frees the port even when the wait or an assertion
            // fails.
            server.stop(0);
        }
        assertEquals("failure", result.get());
        assertFalse(new File(folder.getRoot(), "wallpaper.png").exists());
    }
}
