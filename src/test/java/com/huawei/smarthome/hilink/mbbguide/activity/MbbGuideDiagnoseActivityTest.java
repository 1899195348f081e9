package com.huawei.smarthome.hilink.mbbguide.activity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cradle line check's static IP form: before the router's DHCP settings have come back, a valid static IP,
 * mask, gateway and DNS are accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideDiagnoseActivityTest {
    @Test
    public void validStaticIpIsAcceptedBeforeDhcpSettingsLoad() {
        MbbGuideDiagnoseActivity activity = Robolectric.buildActivity(MbbGuideDiagnoseActivity.class).get();
        activity.ipAddress = "10.20.30.40";
        activity.subnetMask = "255.255.255.0";
        activity.defaultGateway = "10.20.30.1";
        activity.primaryDns = "8.8.8.8";

        assertTrue(activity.checkStaticIpInput());
    }
}
