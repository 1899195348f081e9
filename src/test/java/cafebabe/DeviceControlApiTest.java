package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeSkillHelpEntity.SupportDevice;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Matching a device against a skill's support devices keeps the intents found so far: a later matching support
 * device that lists no intents adds nothing and does not stop the query.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlApiTest {
    @Test
    public void supportDeviceWithoutIntentsKeepsTheKnownIntents() {
        HiLinkDeviceEntity lamp = new HiLinkDeviceEntity();
        lamp.setDeviceId("lamp-1");
        Map<String, List<String>> deviceMap = new HashMap<>();
        deviceMap.put("lamp-1", new ArrayList<>(List.of("light_open")));

        List<String> intents = DeviceControlApi.getInstance().getDeviceIntentList(deviceMap, lamp, new SupportDevice());

        assertEquals(List.of("light_open"), intents);
    }
}
