package cafebabe;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * An int is encoded as its four big-endian bytes, whatever field length the caller passes.
 */
public class TlvUtilsTest {
    @Test
    public void intIsEncodedAsFourBytesForAShortField() {
        assertArrayEquals(new byte[]{1, 2, 3, 4}, TlvUtils.encodeInt(0x01020304, 2));
    }
}
