/*
 * Builds a paused device as an anonymous GatewayUpgradeDevice3 that records every onError code and
 * adds it to a SubDeviceBatch as a retry device. Calling notifyRetryError on a second device must
 * pass code 7 to the paused device exactly once.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A failed retry command for paused devices reports its error to those paused devices.
 */
public class GatewayUpgradeDevice3Test {
    @Test
    public void retryErrorReachesPausedDevices() {
        List<Integer> errors = new ArrayList<>();
        BaseDevice paused = new GatewayUpgradeDevice3(null, null) {
            @Override
            public void onError(int errorCode) {
                errors.add(errorCode);
            }
        };
        SubDeviceBatch batch = new SubDeviceBatch();
        batch.addRetryDevice(paused);

        new GatewayUpgradeDevice3(null, null).notifyRetryError(batch, 7);

        assertEquals(Collections.singletonList(7), errors);
    }
}
