/*
 * Builds a group manager for one home with a single empty device group on a fresh database, then
 * checks the style chosen for that group.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.SmartHomeDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeGroupManagerTest {
    /**
     * A card left without devices gets the plain single-card style.
     */
    @Test
    public void emptyCardGetsPlainStyle() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        HomeGroupManager manager = new HomeGroupManager("home1", Collections.singletonList(new DeviceGroup()));

        // Index 0 is the only group and it has no devices, and style 1 is the plain single-card
        // style.
        assertEquals(1, manager.getGroupStyle(0));
    }
}
