package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The CRC-8 that device set-up frames carry: a frame followed by its own CRC checks to zero, a range gives the same
 * CRC as the whole array, and a null array gives the empty-input value.
 */
public class Crc8UtilsTest {
    @Test
    public void frameWithItsCrcChecksToZero() {
        byte[] frame = "123456789".getBytes();
        int crc = Crc8Utils.computeCrc8(frame);
        byte[] framed = new byte[frame.length + 1];
        System.arraycopy(frame, 0, framed, 0, frame.length);
        framed[frame.length] = (byte) crc;
        assertEquals(0, Crc8Utils.computeCrc8(framed));
        assertEquals((byte) crc, Crc8Utils.computeCrc8Range(framed, 0, frame.length));
        assertEquals(0, Crc8Utils.computeCrc8Range(framed, 0, framed.length));
        assertEquals(255, Crc8Utils.computeCrc8(null));
        assertEquals(255, Crc8Utils.computeCrc8(new byte[0]));
        assertEquals(-1, Crc8Utils.computeCrc8Range(null, 0, 0));
    }
}
