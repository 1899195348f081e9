/*
 * Opens DeviceFaultDetailActivity with a DeviceFaultInfo that has only a device id and a name,
 * passed under the "otherDevice" extra. After setup, the control-rate content view must be gone.
 */
package com.huawei.smarthome.message.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.smarthome.homeskill.render.room.bean.faultbean.DeviceFaultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * DeviceFaultDetailActivity: fault info without a fault type opens with every section hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceFaultDetailActivityTest {
    @Test
    public void faultInfoWithoutTypeOpensWithSectionsHidden() {
        DeviceFaultInfo info = new DeviceFaultInfo();
        info.setDeviceId("dev1");
        info.setDeviceName("Lamp");
        // The fault type is never set, so it is the case under test.
        Intent intent = new Intent().putExtra("otherDevice", info);

        DeviceFaultDetailActivity activity =
                Robolectric.buildActivity(DeviceFaultDetailActivity.class, intent).setup().get();

        // Only mCtrlRateContent is checked, as the sign that the sections stayed hidden.
        assertEquals(View.GONE, activity.mCtrlRateContent.getVisibility());
    }
}
