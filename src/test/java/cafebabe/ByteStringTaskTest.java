package cafebabe;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * The local-control CoAP session and the BLE proxy read a reply's text through ByteStringTask.getPayloadText, and the
 * BLE report through StringFromBytes.decodeToString, both passing "" as the charset: the payload is decoded as UTF-8,
 * not dropped.
 */
@RunWith(RobolectricTestRunner.class)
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
