package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The BLE upgrade check page, opened as DeviceH5CommonActivity.jumpToBleUpgrade opens it for the device shown:
 * it labels the installed version as firmware "(hardware)", also for a device that has not reported its firmware
 * version yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceBleUpgradeActivityTest {
    @Test
    public void opensForADeviceWithNoFirmwareVersionYet() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setHardwareVersion("H1");
        AiLifeDeviceEntity lock = new AiLifeDeviceEntity();
        lock.setDeviceId("lock-1");
        lock.setProdId("L001");
        lock.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceBleUpgradeActivity.class);
        intent.putExtra("otherDevice", lock);
        intent.putExtra("isSleDevice", false);

        DeviceBleUpgradeActivity screen = Robolectric.buildActivity(DeviceBleUpgradeActivity.class, intent).setup().get();

        TextView current = screen.findViewById(R.id.device_ble_upgrade_current_version_text);
        assertEquals("(H1)", current.getText().toString());
    }
}
