package com.huawei.hilinkcomp.common.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.huawei.hilinkcomp.common.lib.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The check for the stored router: a screen told the result may start the check again from that answer, and it is
 * then told that check's result too.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFactoryTest {
    @Test
    public void aCallbackMayCheckAgainWhenTold() {
        Context context = RuntimeEnvironment.getApplication();
        App.setAppContext(context);
        DeviceInfoFactory factory = DeviceInfoFactory.newInstance();
        int[] told = {0, 0};
        factory.processDeviceInfo(code -> {
            told[0]++;
            factory.processDeviceInfo(again -> told[1]++, context);
        }, context);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, told[0]);
        assertEquals(1, told[1]);
    }
}
