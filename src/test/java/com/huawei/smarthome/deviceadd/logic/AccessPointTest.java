package com.huawei.smarthome.deviceadd.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Wi-Fi network offered when a device is set up: its security comes from the first capability token (WEP 1,
 * PSK 2, EAP 3, SAE 4, else open 0), a saved network keeps its id and unquoted name and needs no password, and the
 * entry passed between screens as a Parcel arrives unchanged. A name is valid when it has 1 to 32 UTF-8 bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessPointTest {
    private static ScanResult scan(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    @Test
    public void securityNameAndSavedStateSurviveTheParcel() {
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Home\"";
        saved.networkId = 7;
        AccessPoint home = new AccessPoint(saved, scan("Home", "[WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS]", -50));
        assertEquals("Home", home.getSsid());
        assertEquals(2, home.getSecurityType());
        assertEquals(7, home.networkId);
        assertTrue(home.isConnectable());

        AccessPoint office = new AccessPoint(scan("Office", "[WPA2-EAP-CCMP][ESS]", -70));
        assertEquals(-1, office.networkId);
        assertEquals(3, office.getSecurityType());
        assertFalse(office.isConnectable());
        assertTrue(new AccessPoint(scan("Cafe", "[ESS]", -60)).isConnectable());

        home.setApStatus(2);
        Parcel parcel = Parcel.obtain();
        home.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AccessPoint copy = AccessPoint.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Home", copy.getSsid());
        assertEquals(2, copy.getSecurityType());
        assertEquals(7, copy.networkId);
        assertEquals(-50, copy.getSignalLevel());
        assertTrue(copy.isEncrypted());
        assertTrue(copy.isConnectable());

        assertEquals(1, AccessPoint.parseSecurityType(scan("a", "[WEP][ESS]", 0)));
        assertEquals(4, AccessPoint.parseSecurityType(scan("a", "[RSN-SAE-CCMP][ESS]", 0)));
        assertEquals(0, AccessPoint.parseSecurityType(scan("a", "", 0)));
        assertEquals(0, AccessPoint.parseSecurityType(scan("a", "WPA2-PSK", 0)));

        assertTrue(new AccessPoint(scan("12345678901234567890123456789012", "[ESS]", 0)).isSsidValid());
        assertFalse(new AccessPoint(scan("家家家家家家家家家家家", "[ESS]", 0)).isSsidValid()); // 33 bytes
        assertFalse(new AccessPoint(scan("", "[ESS]", 0)).isSsidValid());
    }
}
