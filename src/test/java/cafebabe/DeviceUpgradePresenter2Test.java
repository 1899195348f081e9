package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A home router (type 001) that comes online is listed once: the first report adds it to the router list, and a
 * later report for the same router does not add it again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceUpgradePresenter2Test {
    @Test
    public void routerComingOnlineIsListedOnce() {
        DeviceUpgradePresenter2 presenter = new DeviceUpgradePresenter2();
        DeviceUpgradeItem router = new DeviceUpgradeItem("router-3c8d", "001", "Living room router");

        presenter.handleDeviceOnline(router);
        presenter.handleDeviceOnline(new DeviceUpgradeItem("router-3c8d", "001", "Living room router"));

        assertEquals(1, presenter.getRouterDataList().size());
        assertSame(router, presenter.getRouterDataList().get(0));
    }
}
