/*
 * Opens the health app for a device whose SubMAC is a nickname containing a space and an
 * ampersand. The deep link is then read from the next started activity, and SubMAC, WiseDeviceId
 * and Opcode must each parse back to the values passed in.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A device nickname used as SubMAC reaches the health app whole, with the later parameters intact.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAppJumperTest {
    @Test
    public void nicknameSubMacKeepsDeepLinkIntact() {
        Application app = RuntimeEnvironment.getApplication();
        AiLifeDeviceEntity entity = new AiLifeDeviceEntity();
        entity.setProdId("P001");
        entity.setDeviceType("06E");
        entity.setDeviceId("dev1");

        HealthAppJumper.jumpToHealth(app, entity, "Bind", "Tom & Ann");

        Uri link = shadowOf(app).getNextStartedActivity().getData();
        // An unescaped ampersand would split the nickname at query parsing and shift the later
        // parameters, so all three are checked.
        assertEquals("Tom & Ann", link.getQueryParameter("SubMAC"));
        assertEquals("dev1", link.getQueryParameter("WiseDeviceId"));
        assertEquals("Bind", link.getQueryParameter("Opcode"));
    }
}
