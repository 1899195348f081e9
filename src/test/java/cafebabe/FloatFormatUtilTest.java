/*
 * Checks rounding under a comma-decimal locale and at a half step, restoring the default locale
 * after each test.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * Values are rounded the same way whatever the device language, and half steps round up.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatFormatUtilTest {
    private final Locale previous = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(previous);
    }

    @Test
    public void roundsToOneDecimalUnderCommaLocale() {
        Locale.setDefault(Locale.GERMANY);

        // GERMANY writes decimals with a comma; 2.46 must still round to 2.5, which a float holds
        // exactly, hence the zero delta.
        assertEquals(2.5f, FloatFormatUtil.roundToOneDecimal(2.46f), 0.0f);
    }

    @Test
    public void halfStepRoundsUp() {
        Locale.setDefault(Locale.US);

        // 1.005f is stored as slightly less than 1.005, so rounding the raw binary value would
        // give 1.00.
        assertEquals("1.01", FloatFormatUtil.formatToTwoDecimals(1.005f));
    }
}
