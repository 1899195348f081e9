/*
 * Checks that NetCfgManager.buildHomeDeviceMap fills a caller-supplied home list from a list of
 * devices. The home row is first stored in the home table, then looked up by the home id each
 * device carries.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Devices waiting for network configuration are grouped by home before the Wi-Fi page or the home picker opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NetCfgManagerTest {
    @Test
    public void twoDevicesOfOneHomeListThatHomeOnce() {
        HomeInfoTable home = new HomeInfoTable();
        home.setUserId("user-1");
        home.setHomeId("home-1");
        home.setName("My home");
        // The home must be stored before the call. The homes list starts empty and is filled in
        // place by buildHomeDeviceMap.
        HomeInfoManager.insert(Arrays.asList(home));
        List<HomeInfoTable> homes = new ArrayList<>();

        // Both devices point at home-1, so adding one entry per device would give two. The
        // expected size of 1 shows the home is listed once.
        NetCfgManager.getInstance().buildHomeDeviceMap(
            Arrays.asList(device("dev-1", "home-1"), device("dev-2", "home-1")), homes);

        assertEquals(1, homes.size());
    }

    /**
     * Builds a device row with only its device id and home id set.
     */
    private static DeviceInfoTable device(String deviceId, String homeId) {
        DeviceInfoTable device = new DeviceInfoTable();
        device.setDeviceId(deviceId);
        device.setHomeId(homeId);
        return device;
    }
}
