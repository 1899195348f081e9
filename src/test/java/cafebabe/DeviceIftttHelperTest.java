package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Devices of a home on the global version: a home whose stored role is missing gives an empty list like any
 * unknown role, instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIftttHelperTest {
    @Test
    public void homeWithoutRoleGivesNoDevices() {
        CustCommUtil.setRegion("OVERSEA");
        HomeInfoTable home = new HomeInfoTable();
        home.setHomeId("home1");
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId("dev1");
        device.setHomeId("home1");
        List<AiLifeDeviceEntity> devices = new ArrayList<>();
        devices.add(device);

        try {
            assertTrue(CustCommUtil.isGlobalVersion());
            assertTrue(DeviceIftttHelper.filterDevicesByHome(home, devices, false, false).isEmpty());
        } finally {
            CustCommUtil.setRegion(null);
        }
    }
}
