package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Scan-list filtering: two routers of one product that both lack a serial number and have
 * different ssids are not the same router, and an entry without an ssid is kept by the
 * connected-ssid filter.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListFilterTest {
    private static AddDeviceInfo device(String sourceType, String ssid) {
        AddDeviceInfo info = new AddDeviceInfo();
        info.setDeviceTypeId("001");
        info.setProductId("P001");
        info.setSourceType(sourceType);
        info.setSsid(ssid);
        return info;
    }

    @Test
    public void routersWithoutSerialAndDifferentSsidsDiffer() {
        AddDeviceInfo router = device("unregister_router", "Router-A");
        AddDeviceInfo ap = device("wifiap", "Router-B");
        assertFalse(DeviceListFilter.isSameUnregisteredRouter(router, ap));
    }

    @Test
    public void entryWithoutSsidIsKept() {
        AddDeviceInfo ble = device("ble", null);
        AddDeviceInfo router = device("unregister_router", "Router-A");
        List<AddDeviceInfo> result = DeviceListFilter.removeSameSsidDevice(Arrays.asList(ble, router),
                RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(ble, router), result);
    }
}
