package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Hex text holding a character that is not a hex digit gives an empty array, not a partly filled one.
 */
@RunWith(RobolectricTestRunner.class)
public class HexUtil2Test {
    @Test
    public void nonHexTextGivesEmptyArray() {
        assertEquals(0, HexUtil2.hexToBytes("0AZ1").length);
        assertEquals(2, HexUtil2.hexToBytes("0AF1").length);
    }
}
