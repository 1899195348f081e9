/*
 * Parses two replies through WifiMultiSecuritySettingsBuilder with the multi-security-settings-ex
 * URI set. One reply uses lower-case ssids/ssid tags and the other uses capitalised Ssids/Ssid
 * tags. For each, the test checks the length of the SSID list and the Index, WifiChannel and
 * WifiEnable values of its entries.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import static org.junit.Assert.assertEquals;


import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The double-chip router's Wi-Fi read (CommonWifiInfoUtil via XmlWlanApi.getWlanMultiSecuritySettingsExtend): the
 * /api/wlan/multi-security-settings-ex reply lists its SSIDs as "ssid" nodes under "ssids" (the form the builder's
 * request writes), older devices as "Ssid" under "Ssids"; both give one entry per SSID.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiMultiSecuritySettingsBuilderTest {
    private static WifiMultiSecuritySettingsIoEntityModel read(String xml) {
        App.setAppContext(RuntimeEnvironment.getApplication()); // as the plugin's start does
        WifiMultiSecuritySettingsBuilder builder = new WifiMultiSecuritySettingsBuilder();
        // The URI is set on the builder before any reply is parsed, in the same way the real
        // request sets it.
        builder.setUri("/api/wlan/multi-security-settings-ex");
        return (WifiMultiSecuritySettingsIoEntityModel) builder.makeResponseEntity(xml);
    }

    @Test
    public void theLowerCaseSsidsReplyGivesOneEntryPerSsid() {
        WifiMultiSecuritySettingsIoEntityModel reply = read("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>"
            + "<ssids><ssid><Index>0</Index><ID>InternetGatewayDevice.X_Config.Wifi.Radio.1.</ID>"
            + "<WifiEnable>1</WifiEnable><WifiChannel>6</WifiChannel></ssid>"
            + "<ssid><Index>1</Index><ID>InternetGatewayDevice.X_Config.Wifi.Radio.2.</ID>"
            + "<WifiEnable>0</WifiEnable><WifiChannel>36</WifiChannel></ssid></ssids></response>");
        // errorCode 0 shows the reply was read as a response rather than as an error.
        assertEquals(0, reply.errorCode);
        assertEquals(2, reply.getSsidList().size());
        // WifiChannel comes back as an int, while WifiEnable stays the string "0", so the model
        // types these two fields differently.
        assertEquals(6, reply.getSsidList().get(0).getWifiChannel());
        assertEquals(1, reply.getSsidList().get(1).getIndex());
        assertEquals("0", reply.getSsidList().get(1).getWifiEnable());
    }

    @Test
    public void theOldDevicesCapitalSsidsReplyStillReads() {
        WifiMultiSecuritySettingsIoEntityModel reply = read("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>"
            + "<Ssids><Ssid><Index>0</Index><WifiChannel>11</WifiChannel></Ssid></Ssids></response>");
        // The capitalised reply carries only Index and WifiChannel, so the other fields of an
        // entry must be optional.
        assertEquals(1, reply.getSsidList().size());
        assertEquals(11, reply.getSsidList().get(0).getWifiChannel());
    }
}
