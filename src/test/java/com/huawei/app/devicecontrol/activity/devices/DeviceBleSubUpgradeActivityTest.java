/*
 * Opens the BLE sub-device upgrade check page for a lock bound to a gateway and checks its version
 * label and its closing on the two detail-page events. open builds the device, passes it as the
 * "otherDevice" extra and runs the activity through setup. Because the looper is paused, each post
 * is followed by StartProgram.idle before the page is checked.
 */
package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import cafebabe.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The BLE sub-device's upgrade check page (opened with the device as "otherDevice"): it labels the installed
 * version, also before the device has reported one, and closes together with the detail page, which posts
 * "action_ota_ble_invalid" when Bluetooth is gone and "action_ota_ble_upgrade_success" when the upgrade is done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceBleSubUpgradeActivityTest {
    /**
     * firmwareVersion may be null to model a device that has not reported one; the hardware
     * version is fixed at "H1", so the label in that case is "(H1)".
     */
    private static DeviceBleSubUpgradeActivity open(String firmwareVersion) {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setFirmwareVersion(firmwareVersion);
        info.setHardwareVersion("H1");
        AiLifeDeviceEntity lock = new AiLifeDeviceEntity();
        lock.setDeviceId("lock-1");
        lock.setGatewayId("gateway-1");
        lock.setProdId("L001");
        lock.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceBleSubUpgradeActivity.class);
        intent.putExtra("otherDevice", lock);
        return Robolectric.buildActivity(DeviceBleSubUpgradeActivity.class, intent).setup().get();
    }

    @Test
    public void opensForADeviceWithNoFirmwareVersionYet() {
        // With no firmware, the label is only the bracketed hardware version, with no text before
        // the bracket.
        assertEquals("(H1)", open(null).mCurrentVersionText.getText().toString());
    }

    @Test
    public void closesWhenTheDetailPageEndsTheUpgrade() {
        // Each event gets its own freshly opened page, so one page's finish cannot account for the
        // other assertion.
        DeviceBleSubUpgradeActivity bluetoothGone = open("1.0");
        EventBus.post(new EventBus.Event("action_ota_ble_invalid", ""));
        StartProgram.idle();
        assertTrue(bluetoothGone.isFinishing());

        // A second page is opened after the first has finished, so the upgrade-success event is
        // checked on its own.
        DeviceBleSubUpgradeActivity upgraded = open("1.0");
        EventBus.post(new EventBus.Event("action_ota_ble_upgrade_success", ""));
        StartProgram.idle();
        assertTrue(upgraded.isFinishing());
    }
}
