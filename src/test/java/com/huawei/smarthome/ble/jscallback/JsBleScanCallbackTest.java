/*
 * Checks that a scan callback with one listener attached passes the same scan result on each time
 * it arrives, by counting how many results the listener is handed.
 */
package com.huawei.smarthome.ble.jscallback;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A page that asks for duplicate reports hears every advertisement of a device, not only the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBleScanCallbackTest {
    @Test
    public void allowDuplicatesReportsRepeatedAdvertisements() {
        // Collects every result the listener receives, so its final size counts the deliveries.
        final List<ScanResult> reported = new ArrayList<>();
        JsBleScanCallback callback = new JsBleScanCallback();
        callback.addJsScanListener(new IJsBleScanCallback() {
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
            }

            @Override
            public void onScanFailed(int errorCode) {
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                reported.add(result);
            }
        });
        // Both switches are set before any result arrives, so the two calls below run with them in
        // effect.
        callback.enableAddScanResults();
        callback.setAllowDuplicatesKey(true);
        ScanResult result = new ScanResult(
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF"), null, -50, 0L);

        callback.onScanResult(1, result);
        // The same result object goes in a second time, and the assertion expects it to reach the
        // listener again rather than be dropped as a repeat.
        callback.onScanResult(1, result);

        assertEquals(2, reported.size());
    }
}
