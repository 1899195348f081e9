package com.huawei.smarthome.hilink.mbbguide.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Wi-Fi page's smart-sleep switch: toggled while the router's smart-sleep status has not been read, the page
 * does not crash.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideWifiSettingActivityTest {
    @Test
    public void smartSleepToggleWithoutStatusDoesNotCrash() {
        MbbGuideWifiSettingActivity activity = new MbbGuideWifiSettingActivity();

        activity.onChanged(true);
        activity.onChanged(false);
    }
}
