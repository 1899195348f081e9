package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtering the device list keeps only entries of an allowed type that are not excluded; an entry that is both of
 * another type and excluded is removed once, and the rest of the list is still filtered.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConfigUpdaterTest {
    private static MainHelpEntity entry(String typeId, String deviceId) {
        return new MainHelpEntity().setDeviceTypeId(typeId).setDeviceId(deviceId);
    }

    @Test
    public void unsupportedAndExcludedEntriesAreRemoved() {
        List<MainHelpEntity> list = new ArrayList<>();
        list.add(entry("0FF", "X0A4"));
        list.add(entry("001", "R100"));
        list.add(entry("001", "X0A4"));
        list.add(entry("0FF", "P200"));
        list.add(entry("00A", "S300"));

        DeviceConfigUpdater.removeUnsupportedDevices(list);

        assertEquals(2, list.size());
        assertEquals("R100", list.get(0).getDeviceId());
        assertEquals("S300", list.get(1).getDeviceId());
    }
}
