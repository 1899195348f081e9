/*
 * Cloud setting for the A/B test switch. Once its settings load, the raw switch string is read and
 * handed to the analytics layer to set up A/B testing.
 */
package com.huawei.hiscenario.util.cloudconfig;

import com.huawei.hiscenario.service.common.hianalytics.BiApi;
import com.huawei.hiscenario.util.CloudGeneralSettingsUtil;

public class CloudAbTestSwitchSettings extends CloudSettingBase {
    public static final String AB_TEST_SWITCH_KEY = "abTestSwitch.abTestSwitch";

    @Override
    public String getCloudSettingIntent() {
        return "abTestSwitch";
    }

    @Override
    public void processCloudSettingLoadSuccess() {
        // Reads under the same intent name that getCloudSettingIntent returns, using the dotted
        // key defined above.
        final String switchStr = CloudGeneralSettingsUtil.getInstance().getDataIntentKey(
                "abTestSwitch", AB_TEST_SWITCH_KEY);
        BiApi.getInstance().initABTest(switchStr);
    }

}
