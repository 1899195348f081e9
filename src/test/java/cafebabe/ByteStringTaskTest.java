package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/**
 * The local-control CoAP session and the BLE proxy read a reply's text through ByteStringTask.getPayloadText, and the
 * BLE report through StringFromBytes.decodeToString, both passing "" as the charset: the payload is decoded as UTF-8,
 * not dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the manifest's App does not compile yet
public class ByteStringTaskTest {
    private static final String REPLY = "{\"errcode\":0,\"devId\":\"设备-1\"}";

    @Test
    public void thePayloadTextIsTheUtf8Reply() {
        ByteStringTask task = new ByteStringTask();
        task.setPayload(REPLY.getBytes(StandardCharsets.UTF_8));
        assertEquals(REPLY, task.getPayloadText());
    }

    @Test
    public void theBleReportDecodesToItsText() {
        StringFromBytes report = new StringFromBytes();
        report.setPayload(REPLY.getBytes(StandardCharsets.UTF_8));
        assertEquals(REPLY, report.decodeToString());
    }
}
