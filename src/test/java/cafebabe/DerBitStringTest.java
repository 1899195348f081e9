package cafebabe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * DER BIT STRING: the unused bits of the last byte are cleared when encoded, the encoding reads back as an equal
 * bit string, and bytes after the one object are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DerBitStringTest {
    @Test
    public void derClearsPadBitsAndReadsBack() throws IOException {
        DerBitString bits = new DerBitString(new byte[] {(byte) 0xFF}, 3);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bits.encodeTo(out, "DER");
        byte[] encoded = out.toByteArray();
        assertArrayEquals(new byte[] {0x03, 0x02, 0x03, (byte) 0xF8}, encoded);

        Asn1Object read = Asn1Object.fromBytes(encoded);
        assertEquals(bits, read);
        assertArrayEquals(new byte[] {(byte) 0xF8}, ((DerPrimitive) read).getBytes());

        try {
            Asn1Object.fromBytes(new byte[] {0x03, 0x02, 0x03, (byte) 0xF8, 0x00});
            fail("extra data accepted");
        } catch (IOException expected) {
            assertEquals("Extra data detected in stream", expected.getMessage());
        }
    }
}
