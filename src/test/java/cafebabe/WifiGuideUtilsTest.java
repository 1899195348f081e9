/*
 * Checks the branch where the router lacks Wi-Fi 6 but the backup's security is WPA2, not WPA3.
 * Beacon type and mixed encryption mode must come back exactly as set.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel.WifiGuideBasicItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * WifiGuideUtils.applyBackupBeaconType keeps a backup's Wi-Fi security unless it is WPA3 and the router lacks Wi-Fi 6.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiGuideUtilsTest {
    @Test
    public void restoringAWpa2BackupOnAnOldRouterKeepsItsSecurity() {
        WifiGuideBasicItem item = new WifiGuideBasicItem();
        item.setBeaconType("WPAand11i");
        item.setMixedEncryptionModes("TKIPandAESEncryption");
        // false is the router's Wi-Fi 6 flag here, as the test name has it, so only the WPA3 check
        // could still change the item.
        WifiGuideUtils.applyBackupBeaconType(item, false);
        assertEquals("WPAand11i", item.getBeaconType());
        assertEquals("TKIPandAESEncryption", item.getMixedEncryptionModes());
    }
}
