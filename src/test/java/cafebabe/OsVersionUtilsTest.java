/*
 * Overrides the EMUI build property through Robolectric's system-properties shadow. It then reads
 * the HOS version through two separate getters, OsVersionUtils and RefSystemProperties, which must
 * agree.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/** A device reporting EMUI 9 keeps its EMUI version as the HOS version, in both readers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OsVersionUtilsTest {
    @Test
    public void emuiNineKeepsEmuiVersion() {
        // A version string of major version 9 is the case under test; the override only affects
        // this Robolectric sandbox.
        ShadowSystemProperties.override("ro.build.version.emui", "EmotionUI_9.1.0");

        assertEquals("EmotionUI_9.1.0", OsVersionUtils.getEmuiHosVersion());
        assertEquals("EmotionUI_9.1.0", RefSystemProperties.getEmuiHosVersion());
    }
}
