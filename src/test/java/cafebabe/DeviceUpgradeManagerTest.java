package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * Upgrade checks on device records as the cloud sends them: a systemState service whose data is not a JSON object
 * counts as not upgrading, and a device with no device info (such as a sub device listed with its gateway) still
 * gives an upgrade item.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpgradeManagerTest {
    private static AiLifeDeviceEntity deviceWithSystemState(String data) {
        ServiceEntity systemState = new ServiceEntity();
        systemState.setServiceId("systemState");
        systemState.setData(data);
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId("a7c1e2f0-sub-01");
        device.setServices(Collections.singletonList(systemState));
        return device;
    }

    @Test
    public void systemStateThatIsNotAnObjectCountsAsNotUpgrading() {
        assertTrue(DeviceUpgradeManager.isUpgradingBySystemState(deviceWithSystemState("{\"state\":\"UPGRADING\"}")));
        assertFalse(DeviceUpgradeManager.isUpgradingBySystemState(deviceWithSystemState("null")));
    }

    @Test
    public void deviceWithoutDeviceInfoStillGivesAnUpgradeItem() {
        AiLifeDeviceEntity device = deviceWithSystemState("{\"state\":\"IDLE\"}");
        device.setDeviceName("Hallway sensor");
        device.setProdId("A1B2");

        DeviceUpgradeItem item = DeviceUpgradeManager.obtainUpgradeItem(device);

        assertNotNull(item);
        assertEquals("a7c1e2f0-sub-01", item.getDeviceId());
        assertEquals("Hallway sensor", item.getDeviceName());
    }
}
