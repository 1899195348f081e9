/*
 * Checks that NpsClient.hasPreInterval treats an interval table as usable when its stored update
 * time is the current moment in milliseconds.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.db.DataBaseApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NpsClientTest {
    /** An interval table stored just now, with a millisecond timestamp, is still used. */
    @Test
    public void freshIntervalTableIsUsed() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        // Maps the safe form of device id dev-1 to NPS id nps-1, which becomes part of the storage
        // key built below.
        NpsClient.getNpsIdMap().put(NpsClient.safeId("dev-1"), "nps-1");
        // The key joins the fixed prefix, the NPS id and the SHA-256 of the stored last_id value.
        // The stored value is the current time in milliseconds.
        DataBaseApi.setInternalStorage("nps_interval_update_time" + "nps-1"
            + StringUtils3.sha256OfHexString(DataBaseApi.getInternalStorage("last_id")),
            String.valueOf(System.currentTimeMillis()));

        assertTrue(new NpsClient().hasPreInterval("dev-1"));
    }
}
