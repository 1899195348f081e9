/*
 * Checks that getEmuiVersion turns the ro.build.version.emui property into a version label, here
 * EmotionUI_10.1.0 into EMUI10.0.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * A device whose EMUI property names EMUI 10 is reported as EMUI 10.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInfoUtils2Test {
    @Test
    public void emuiTenIsReported() {
        // Robolectric's shadow sets the system property that the method reads.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_10.1.0");

        assertEquals("EMUI10.0", AppInfoUtils2.getEmuiVersion());
    }
}
