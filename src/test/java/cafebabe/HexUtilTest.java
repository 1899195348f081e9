package cafebabe;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Turning a hex string into bytes, where an odd length drops the last character. */
@RunWith(RobolectricTestRunner.class)
public class HexUtilTest {
    @Test
    public void oddLengthDropsLastCharacter() {
        assertArrayEquals(new byte[] {(byte) 0xAB}, HexUtil.hexStringToBytes("ABC"));
    }
}
