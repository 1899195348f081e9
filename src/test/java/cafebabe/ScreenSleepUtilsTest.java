package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A device name that equals the room name gives an empty name instead of throwing.
 */
public class ScreenSleepUtilsTest {
    @Test
    public void inputEqualToPrefixGivesEmptyString() {
        assertEquals("", ScreenSleepUtils.stripPrefix("Living room", "Living room"));
    }
}
