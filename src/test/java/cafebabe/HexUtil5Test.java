package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A negative byte count converts the whole array, like zero does.
 */
public class HexUtil5Test {
    @Test
    public void negativeCountConvertsWholeArray() {
        assertEquals("0AFF", HexUtil5.bytesToHex(new byte[] {0x0A, (byte) 0xFF}, -1));
    }
}
