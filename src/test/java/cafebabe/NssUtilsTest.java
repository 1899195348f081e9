package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NssUtilsTest {
    /** A version part of four digits is kept as it is instead of padding forever. */
    @Test(timeout = 5000)
    public void fourDigitPartEnds() {
        assertEquals(12345L, NssUtils.versionToLong("1.2345"));
    }
}
