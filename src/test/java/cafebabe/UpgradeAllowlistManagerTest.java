package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An allowlist entry that matches the product and version but has no description is reported as having none.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeAllowlistManagerTest {
    @Test
    public void matchingEntryWithoutDescriptionGivesNoDescriptionCode() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        DataBaseApi.setInternalStorage("device_white_list_flag", "true");
        DataBaseApi.setInternalStorage("white_list", "[{\"DeviceId\":\"P1\",\"FirmwareVersion\":\"1.0\"}]");

        Map<String, Object> info = UpgradeAllowlistManager.buildVersionInfo("P1", "1.0", "text");

        assertEquals(-3, info.get("errorCode"));
    }
}
