/*
 * Checks isPluginGreyPublish on one plugin table with status 1. A non-empty gray scope JSON makes
 * it a gray release, and clearing the scope makes it not one.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An available cloud plugin (status 1) that carries a gray scope counts as a gray release.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthServiceLauncherTest {
    @Test
    public void availablePluginWithGrayScopeIsGray() {
        ArkUiXPluginInfoTable table = new ArkUiXPluginInfoTable();
        table.setStatus(1);
        table.setGrayScope("{\"osId\":\"1,3\"}");
        assertTrue(HealthServiceLauncher.isPluginGreyPublish(table));

        table.setGrayScope("");
        assertFalse(HealthServiceLauncher.isPluginGreyPublish(table));
    }
}
