/*
 * Opens the Siemens detector's settings with the same extras its control screen sends, then drains
 * the paused looper. It then checks which setting rows are shown. isShown is true only when a view
 * and all of its ancestors are visible and attached to a window, so each check covers the whole
 * row. The test asserts that the troubleshooting and screen-sleep rows are shown and the cube info
 * row is not.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The air detector's settings screen opens as its control screen's settings button starts it
 * (BaseDeviceActivity.openDeviceSettings), and a Siemens detector (108M) with no cube in its dock shows its own
 * troubleshooting and screen-sleep items, not the cube's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceSiemensAirDetectorSettingActivityTest {
    @Test
    public void opensFromTheControlScreenWithTheDetectorsOwnItems() {
        // MainActivity marks the app alive before any device screen is reached.
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        // Device type "006" and product "108M" are set on the info as well as the prodId, so both
        // fields carry the detector's identity.
        info.setDeviceType("006");
        info.setProductId("108M");
        AiLifeDeviceEntity detector = new AiLifeDeviceEntity();
        detector.setDeviceId("air-detector-1");
        detector.setProdId("108M");
        detector.setStatus("online");
        detector.setRole("owner");
        detector.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSiemensAirDetectorSettingActivity.class);
        // An empty property map is passed, so no reported property values reach the settings
        // screen.
        intent.putExtra("current_device_property_map", new ConcurrentHashMap<String, Object>());
        intent.putExtra("otherDevice", detector);
        intent.putExtra("user_experience_flag", false);
        // The remaining extras are set to false, as the caller sends them for a device that is not
        // a router.
        intent.putExtra("isrouter", false);

        DeviceSiemensAirDetectorSettingActivity settings =
            Robolectric.buildActivity(DeviceSiemensAirDetectorSettingActivity.class, intent).setup().get();
        // The looper is PAUSED, so work posted while the screen was set up runs only here, before
        // the rows are checked.
        StartProgram.idle();

        assertFalse(settings.isFinishing());
        assertTrue(settings.findViewById(R.id.hw_otherdevice_setting_device_troubleshooting).isShown());
        assertTrue(settings.findViewById(R.id.hw_otherdevice_setting_device_screen_sleep).isShown());
        // The cube info row must stay hidden, while the detector's own rows above are shown.
        assertFalse(settings.findViewById(R.id.hw_otherdevice_setting_device_cube_info).isShown());
    }
}
