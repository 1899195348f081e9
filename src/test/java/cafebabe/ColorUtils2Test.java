package cafebabe;

import static org.junit.Assert.assertEquals;


import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A hue of 360, the top of the documented 0 to 360 range, converts to the same colour as a hue of 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorUtils2Test {
    @Test
    public void hueOf360IsRedLikeHueOf0() {
        assertEquals(Color.RED, ColorUtils2.hsvToRgb(new double[] {0.0d, 1.0d, 1.0d}));
        assertEquals(Color.RED, ColorUtils2.hsvToRgb(new double[] {360.0d, 1.0d, 1.0d}));
    }
}
