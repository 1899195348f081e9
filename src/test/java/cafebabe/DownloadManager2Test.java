/*
 * Exercises two download-manager paths without a real transfer, using a listener that logs every
 * event name except progress and a database handle that stores nothing and finds nothing. One test
 * hands onDownloadDone a temp file that was never written. The other registers a task, cancels it,
 * clears the log and then delivers the failure the cancelled call would report.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * The download manager tells its listener "done" only when the finished file is in place, and a download cancelled
 * while its failed call waits for a retry is not started again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadManager2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Collections.synchronizedList routes every addition through one lock, whichever thread the
     * listener is called on.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private final DownloadListener2 listener = new DownloadListener2() {
        @Override
        public void cancel(DownloadData downloadData) {
            events.add("cancel");
        }

        @Override
        public void done(DownloadData downloadData) {
            events.add("done");
        }

        @Override
        public void error(DownloadData downloadData, String message) {
            events.add("error");
        }

        @Override
        public void init(DownloadData downloadData) {
            events.add("init");
        }

        @Override
        public void pause(DownloadData downloadData) {
            events.add("pause");
        }

        // Progress is kept out of the log, so assertions compare only state events.
        @Override
        public void progress(DownloadData downloadData, float progress, long currentSize, long totalSize) {
        }

        @Override
        public void repeat(DownloadData downloadData) {
            events.add("repeat");
        }

        @Override
        public void start(DownloadData downloadData) {
            events.add("start");
        }
    };

    /**
     * get returns null and getAll returns an empty list, so the manager finds no saved record for
     * any url.
     */
    private static final DatabaseHandle STORE = new DatabaseHandle() {
        @Override
        public void insert(DownloadData data) {
        }

        @Override
        public void update(DownloadData data) {
        }

        @Override
        public DownloadData get(String url) {
            return null;
        }

        @Override
        public List<DownloadData> getAll() {
            return new ArrayList<>();
        }

        @Override
        public void delete(String url) {
        }
    };

    /**
     * Each download points into this test's temporary folder under the name plugin.zip.
     */
    private DownloadData data(String url) throws Exception {
        DownloadData data = new DownloadData();
        data.setUrl(url);
        data.setPath(folder.getRoot().getPath());
        data.setName("plugin.zip");
        return data;
    }

    @Test
    public void missingFinishedFileIsAnErrorNotDone() throws Exception {
        DownloadManager2 manager = new DownloadManager2(new OkHttpClient(), STORE);
        // The url acts as the task's key in downloadingTasks and in cancelDownload.
        DownloadData data = data("http://127.0.0.1:9/plugin.zip");
        File tempFile = new File(folder.getRoot(), "plugin.zip.temp"); // never written, so nothing to rename or copy

        // With no temp file there is nothing to put in place, so the only event must be error, and
        // done must not appear.
        manager.onDownloadDone(data, listener, tempFile);

        assertEquals(List.of("error"), events);
    }

    @Test
    public void cancelledDownloadIsNotRetried() throws Exception {
        DownloadManager2 manager = new DownloadManager2(new OkHttpClient(), STORE);
        DownloadData data = data("http://127.0.0.1:9/plugin.zip");
        data.setCurrentLength(100L); // some bytes were written, so a failure would be retried
        // The task is put into downloadingTasks directly so that cancelDownload finds it by url.
        manager.downloadingTasks.put(data.getUrl(), data);
        manager.cancelDownload(data.getUrl());
        // Events raised by the cancel itself are cleared, so the assertion sees only what
        // retryOrFail adds.
        events.clear();

        manager.retryOrFail(data, listener); // the cancelled call's IO failure arrives

        assertEquals(List.of(), events);
        // The map must still be empty after the late failure arrives.
        assertEquals(0, manager.downloadingTasks.size());
    }
}
