package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A detector built with null data, which the constructor accepts, answers an empty charset.
 */
public class Utf8CharsetDetectorTest {
    @Test
    public void nullDataGivesEmptyCharset() {
        assertEquals("", new Utf8CharsetDetector(null).detectCharset(0));
    }
}
