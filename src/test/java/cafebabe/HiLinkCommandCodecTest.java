package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A packed command is the app id, the command id once, a two-byte length and then the payload.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkCommandCodecTest {
    @Test
    public void commandIdIsWrittenOnce() {
        ArrayList<Byte> out = new ArrayList<>();
        int size = HiLinkCommandCodec.packCommand(out, "7", "{\"commandId\":\"2\",\"service\":\"s\",\"data\":\"1\"}");
        byte[] payload = CommandPayloadBuilder.buildPayload("s", "1");
        assertEquals(4 + payload.length, size);
        assertEquals(7, (int) out.get(0));
        assertEquals(2, (int) out.get(1));
        assertEquals(payload.length >> 8, (int) out.get(2));
        assertEquals(payload.length & 0xFF, (int) out.get(3));
    }
}
