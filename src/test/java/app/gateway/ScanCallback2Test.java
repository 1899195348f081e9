/*
 * Checks that ScanCallback2 matches the gateway's scan entry by feed id. The test feeds a list
 * whose first entry has no feed id and whose second entry carries the gateway's id "f1". It then
 * expects the gateway to hold that second entry.
 */
package app.gateway;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.gson.Gson;
import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A scan result entry without a feed id is skipped; the gateway's own entry after it is still found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanCallback2Test {
    @Test
    public void entryWithoutFeedIdDoesNotStopGatewayMatch() {
        // Gson fills the gateway's feed id straight from the "feed_id" JSON key.
        GatewayDevice gateway = new Gson().fromJson("{\"feed_id\":\"f1\"}", GatewayDevice.class);
        GatewayScanDevice unbound = new GatewayScanDevice();
        GatewayScanDevice self = new GatewayScanDevice();
        self.setFeedid("f1");

        // The entry without an id comes first, so the match passes only if the scan skips it and
        // goes on.
        new ScanCallback2(new BindSession(), gateway).onScanResult(Arrays.asList(unbound, self));

        // assertSame requires the very same object, not an equal copy.
        assertSame(self, gateway.getScanDevice());
    }
}
