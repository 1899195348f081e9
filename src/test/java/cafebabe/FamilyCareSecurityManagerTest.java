/*
 * Runs a negotiation message through the shared security manager when the shared key cannot be
 * computed, and checks for one -1 result and an unset session key.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.smarthome.laboratory.entity.NegoDataEntity;
import com.huawei.smarthome.laboratory.entity.NegoDataPayload;
import com.huawei.smarthome.laboratory.entity.NegoPayloadVersion;
import com.huawei.smarthome.laboratory.entity.NegoSecurityData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FamilyCareSecurityManagerTest {
    /**
     * When the native shared-key computation is unavailable, negotiation fails and no session key is set.
     */
    @Test
    public void missingSharedKeyFailsNegotiation() {
        FamilyCareSecurityManager manager = FamilyCareSecurityManager.getInstance();
        // The manager is a singleton, so a key left by another test is cleared first; otherwise
        // the null check at the end could fail for the wrong reason.
        manager.sessionKey = null;
        NegoDataPayload payload = new NegoDataPayload(new NegoPayloadVersion("1.0.0", "1.0.0", "1.0.0"),
            "0102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F20", "A1A2A3A4A5A6A7A8");
        NegoDataEntity entity = new NegoDataEntity(1, "negoEcdh", "puuid", "session-2",
            new NegoSecurityData(payload, 1));
        List<Integer> codes = new ArrayList<>();

        // Each callback call adds its code, so the size check proves the failure is reported once.
        manager.processNegoEntity(entity, (errorCode, msg, data) -> codes.add(errorCode));

        assertEquals(1, codes.size());
        assertEquals(-1, (int) codes.get(0));
        assertNull(manager.sessionKey);
    }
}
