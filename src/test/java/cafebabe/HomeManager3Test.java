/*
 * Seeds the hub-check cache with one home marked as having hub devices and one without. It then
 * builds the merge-list adapter over two owner homes and checks which rows can be picked. The
 * cache is static, so it is cleared after each test to keep entries from leaking into other tests.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeManager3Test {
    @After
    public void tearDown() {
        HubDeviceUtils.hubCheckCache.clear();
    }

    /**
     * Wraps a home that carries only an id, passing true for an owner home.
     */
    private static HomeManager3.HomeSelectItem ownerHome(String homeId) {
        HomeInfoTable home = new HomeInfoTable();
        home.setHomeId(homeId);
        return new HomeManager3.HomeSelectItem(home, true);
    }

    /** In the merge list an owner home that has hub devices cannot be picked, the others can. */
    @Test
    public void ownerHomeWithHubDevicesCannotBePicked() {
        HubDeviceUtils.hubCheckCache.put("hub-home", true);
        HubDeviceUtils.hubCheckCache.put("plain-home", false);
        // The adapter is an inner class, so it is created through the manager's single instance.
        HomeManager3.HomeSelectAdapter adapter = HomeManager3.getInstance().new HomeSelectAdapter(
            Arrays.asList(ownerHome("hub-home"), ownerHome("plain-home")), RuntimeEnvironment.getApplication());

        // Row 0 is hub-home, cached as true, so it is disabled, while row 1 (plain-home) stays
        // enabled.
        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(1));
    }
}
