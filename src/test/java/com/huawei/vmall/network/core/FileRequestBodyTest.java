/*
 * Checks how an upload body built from a file writes to an Okio sink and reports progress. One
 * helper makes a temp file of a chosen size filled with zero bytes. Another helper gives a
 * callback that records each progressing(total, done) call as "total/done" and ignores the other
 * events. The first test writes into a Buffer and checks that every report carries the file length
 * as its total and that the last report is complete. The second test writes to a sink that throws
 * and expects the IOException to reach the caller.
 */
package com.huawei.vmall.network.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.huawei.vmall.network.HttpProgressCallback;
import com.huawei.vmall.network.HttpResponse;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A file upload tells its callback the file's size with every chunk, and a failed write fails the
 * upload instead of ending the body early.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FileRequestBodyTest {
    private static File file(int size) throws IOException {
        File file = File.createTempFile("upload", ".bin");
        // The tests never delete the file themselves, so deleteOnExit removes it when the JVM
        // ends.
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static HttpProgressCallback progress(List<String> heard) {
        return new HttpProgressCallback() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onWaiting() {
            }

            @Override
            public void progressing(long total, long done) {
                // Each report is kept as "total/done" so the test can split it at the slash and
                // check the total on its own.
                heard.add(total + "/" + done);
            }

            @Override
            public Object getInnerCallback() {
                return null;
            }

            @Override
            public void onFail(int code, Object error) {
            }

            @Override
            public void onSuccess(HttpResponse response) {
            }
        };
    }

    @Test
    public void progressCarriesTheFileSize() throws IOException {
        List<String> heard = new ArrayList<>();
        Buffer sent = new Buffer();
        new FileRequestBody(file(25000), progress(heard)).writeTo(sent);
        // A buffer size of 25000 shows that the whole file was written.
        assertEquals(25000, sent.size());
        // The final report must be 25000/25000, with done equal to the file size.
        assertEquals("25000/25000", heard.get(heard.size() - 1));
        // Every report, not just the last, must give 25000 as its total; a total that tracked the
        // bytes written so far would fail here.
        for (String step : heard) {
            assertEquals("25000", step.substring(0, step.indexOf('/')));
        }
    }

    @Test
    public void failedWriteFailsTheUpload() throws IOException {
        // Every write to this sink throws, as a disk-full failure would.
        BufferedSink broken = Okio.buffer(new ForwardingSink(new Buffer()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                throw new IOException("disk full");
            }
        });
        FileRequestBody body = new FileRequestBody(file(25000), progress(new ArrayList<>()));
        // The IOException must come out of writeTo; if it were swallowed, the body would just end
        // short.
        assertThrows(IOException.class, () -> body.writeTo(broken));
    }
}
