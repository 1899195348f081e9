package cafebabe;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The router's encryption mode, read from the first Base64 character of its set-up string: bits 0-1 pick the
 * algorithm, bits 2-3 the method; an unknown or empty string sets every bit.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptModeParserTest {
    @Test
    public void firstCharacterGivesAlgorithmAndMethod() {
        EncryptModeParser f = new EncryptModeParser("F...");
        assertEquals(1, f.encryptAlgorithm);
        assertEquals(101, f.getEncryptMethod());
        EncryptModeParser g = new EncryptModeParser("G");
        assertEquals(10, g.encryptAlgorithm);
        assertEquals(1001, g.getEncryptMethod());
        EncryptModeParser d = new EncryptModeParser("D");
        assertEquals(11, d.encryptAlgorithm);
        assertEquals(1100, d.getEncryptMethod());
        assertEquals(0, new EncryptModeParser("A").encryptAlgorithm);
        EncryptModeParser slash = new EncryptModeParser("/");
        assertEquals(1, slash.intBitFifth);
        assertEquals(1, slash.intBitSixth);
        EncryptModeParser empty = new EncryptModeParser("");
        assertEquals(11, empty.encryptAlgorithm);
        assertEquals(2000, empty.getEncryptMethod());
        assertEquals(2000, new EncryptModeParser("!").getEncryptMethod());
    }
}
