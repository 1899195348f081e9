package com.huawei.smarthome.hilink.mbbguide.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The line check's static IP form: before the router's DHCP settings have come back, a valid static IP, mask,
 * gateway and DNS are accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideDiagnoseAndApnActivityTest {
    @Test
    public void validStaticIpIsAcceptedBeforeDhcpSettingsLoad() {
        MbbGuideDiagnoseAndApnActivity activity = Robolectric.buildActivity(MbbGuideDiagnoseAndApnActivity.class).get();
        activity.inputIpAddress = "10.20.30.40";
        activity.inputNetMask = "255.255.255.0";
        activity.inputGateway = "10.20.30.1";
        activity.inputDns = "8.8.8.8";

        assertTrue(activity.validateStaticIpConfig());
    }
}
