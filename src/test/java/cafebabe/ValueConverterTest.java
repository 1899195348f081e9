package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * isAtExpression answers false for a lone at sign instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
public class ValueConverterTest {
    @Test
    public void loneAtSignIsNoAtExpression() {
        assertFalse(ValueConverter.isAtExpression("@"));
        assertTrue(ValueConverter.isAtExpression("@{a}"));
    }
}
