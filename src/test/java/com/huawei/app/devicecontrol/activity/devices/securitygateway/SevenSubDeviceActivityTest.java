package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import cafebabe.AppGlobals;

import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The security gateway's sub-device list, opened as DeviceHomeActivity opens it (no extras): when the first load
 * finds no sub-devices for the gateway, the loading dialog ends and the empty view shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class SevenSubDeviceActivityTest {
    @Test
    public void gatewayWithoutSubDevicesEndsTheLoadingDialog() {
        CommonLibUtil.setHiLinkIsAlive("true"); // as MainActivity does before any device screen
        AppGlobals.setDatabase(new SmartHomeDatabase());

        SevenSubDeviceActivity screen = Robolectric.buildActivity(SevenSubDeviceActivity.class).setup().get();
        StartProgram.idle();

        assertFalse(screen.isFinishing());
        assertFalse(screen.loadDialog.isShowing());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }
}
