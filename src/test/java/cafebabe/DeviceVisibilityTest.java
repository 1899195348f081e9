package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Matching a health device by name against the stored wear info: the same id matches, and a device with no id of
 * its own simply does not match a stored id instead of failing the visibility check.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceVisibilityTest {
    @Test
    public void deviceWithoutIdDoesNotMatchAStoredId() {
        WearInfoEntity watch = new WearInfoEntity();
        watch.setDeviceName("HUAWEI WATCH GT 4-3F2");
        watch.setDeviceId("wear-5e0c9a71");
        Map<String, WearInfoEntity> wearInfo = new HashMap<>();
        wearInfo.put("HUAWEI WATCH GT 4-3F2", watch);

        assertTrue(DeviceVisibility.matchesDeviceName(wearInfo, "wear-5e0c9a71", "HUAWEI WATCH GT 4-3F2"));
        assertFalse(DeviceVisibility.matchesDeviceName(wearInfo, null, "HUAWEI WATCH GT 4-3F2"));
    }
}
