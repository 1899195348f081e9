package com.huawei.hiscenario.util.cloudconfig;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The product detail deep link is a format read from the cloud settings reply by "intent.field": the value comes
 * back as plain text (no JSON quotes), so the product id can be put into it and a switch compared with "true";
 * a field the reply lacks, or an empty field path, reads as "".
 */
@RunWith(RobolectricTestRunner.class)
public class CloudprodDetailDeeplinkSettingsTest {
    private static final String REPLY = "{\"prodDetailDeeplink\":{"
        + "\"smarthome\":\"hilink://hilink.huawei.com/vmall?productId=%s\","
        + "\"vmallImageUrl\":\"https://img.example.com/product/\"},"
        + "\"ecaCheckSwitch\":{\"switch\":true}}";

    @Test
    public void deepLinkFormatAndSwitchAreReadAsPlainText() {
        CloudprodDetailDeeplinkSettings deeplinks = new CloudprodDetailDeeplinkSettings();
        String format = deeplinks.getCloudSettings(REPLY, CloudprodDetailDeeplinkSettings.SMARTHOME_KEY);
        assertEquals("hilink://hilink.huawei.com/vmall?productId=10086", String.format(format, "10086"));
        assertEquals("https://img.example.com/product/",
            deeplinks.getCloudSettings(REPLY, CloudprodDetailDeeplinkSettings.VMALL_KEY));
        assertEquals("", deeplinks.getCloudSettings(REPLY, CloudprodDetailDeeplinkSettings.VASSISTANT_KEY));
        assertEquals("", deeplinks.getCloudSettings("not json", ""));

        assertEquals("true", new CloudEcaCheckSwitchSettings()
            .getCloudSettings(REPLY, CloudEcaCheckSwitchSettings.ECA_CHECK_SWITCH_KEY));
    }
}
