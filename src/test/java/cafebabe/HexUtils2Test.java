package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A negative byte count converts the whole array, like zero does.
 */
public class HexUtils2Test {
    @Test
    public void negativeCountConvertsWholeArray() {
        assertEquals("0A1F", HexUtils2.bytesToHex(new byte[] {0x0A, 0x1F}, -2));
    }
}
