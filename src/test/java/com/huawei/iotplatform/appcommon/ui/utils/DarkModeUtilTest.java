package com.huawei.iotplatform.appcommon.ui.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Dark mode is reported whatever the device type bits of uiMode are.
 */
@RunWith(RobolectricTestRunner.class)
public class DarkModeUtilTest {
    @Test
    @Config(qualifiers = "car-night")
    public void nightModeOnCarDeviceIsDark() {
        assertTrue(DarkModeUtil.isDarkMode(RuntimeEnvironment.getApplication()));
    }
}
