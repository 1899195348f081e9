package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * A scanned login code whose text ends right after the site ID key and its separator names no site.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddDeviceQrCodeScanActivityTest {
    @Test
    public void codeEndingAfterTheSiteKeyNamesNoSite() {
        AddDeviceQrCodeScanActivity scan = Robolectric.buildActivity(AddDeviceQrCodeScanActivity.class).get();

        assertEquals(-1, scan.getQrSiteId("https://login.example/qr?code=1&qrSiteID="));
        assertEquals(1, scan.getQrSiteId("https://login.example/qr?code=1&qrSiteID=1"));
    }
}
