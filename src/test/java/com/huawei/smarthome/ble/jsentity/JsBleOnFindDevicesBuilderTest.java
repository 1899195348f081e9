package com.huawei.smarthome.ble.jsentity;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A found device that was never bonded still reports the service UUIDs it advertises.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsBleOnFindDevicesBuilderTest {
    @Test
    public void reportsServiceUuidsFromScanRecord() {
        // Flags, then a complete list of 16-bit service UUIDs holding 0x180D (heart rate).
        ScanRecord record = ScanRecord.parseFromBytes(new byte[] {2, 1, 6, 3, 3, 0x0D, 0x18});
        ScanResult result = new ScanResult(
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF"), record, -50, 0L);
        JsBleOnFindDevicesBuilder builder = new JsBleOnFindDevicesBuilder(null);
        builder.setJsCallbackFuncName("onFound");

        builder.onScanResult(1, result);

        assertTrue(builder.getJsFuncDataUrl(), builder.getJsFuncDataUrl().contains("0000180d"));
    }
}
