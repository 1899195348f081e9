/*
 * Drives the BLE sub-device upgrade detail page with hand-built progress reports and a download
 * tap. open passes the device, or none, together with the new-version extras. lock gives a device
 * reachable through "gateway-1". reportProgress posts a device-data change carrying an "update"
 * service and runs StartProgram.idle so the page sees it before the asserts. The tests cover
 * filtering reports by device, the state after a download that cannot be sent, and a page that
 * closes at once for lack of a device.
 */
package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import cafebabe.EventBus4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/**
 * The BLE sub-device's upgrade detail page, opened as the check page's jumpToVersionDetail opens it. The download
 * goes out through the device's gateway, and the upgrade progress comes back in device data changes
 * (HiLinkEventDispatcher.notifyDeviceData) from the device or its gateway; reports of other devices are not this
 * upgrade. A download that cannot be sent leaves the page ready to try again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceBleSubVersionDetailActivityTest {
    private static DeviceBleSubVersionDetailActivity open(AiLifeDeviceEntity device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceBleSubVersionDetailActivity.class);
        // A null device leaves the "otherDevice" extra out entirely, which is the case the page
        // closes on.
        if (device != null) {
            intent.putExtra("otherDevice", device);
        }
        intent.putExtra("isNewVersion", true);
        intent.putExtra("version", "2.0");
        intent.putExtra("introduction", "fixes");
        intent.putExtra("fileSize", "");
        return Robolectric.buildActivity(DeviceBleSubVersionDetailActivity.class, intent).setup().get();
    }

    private static AiLifeDeviceEntity lock() {
        AiLifeDeviceEntity lock = new AiLifeDeviceEntity();
        lock.setDeviceId("lock-1");
        lock.setGatewayId("gateway-1");
        lock.setProdId("L001");
        lock.setDeviceInfo(new DeviceInfoEntity());
        return lock;
    }

    /**
     * The report carries version "2.0", the same as open puts in the intent, plus the given
     * progress, wrapped in the "entity_key" and "Report_Type" extras of a device data change.
     */
    private static void reportProgress(String deviceId, int progress) {
        ServiceEntity update = new ServiceEntity();
        update.setServiceId("update");
        update.setData("{\"version\":\"2.0\",\"progress\":" + progress + "}");
        AiLifeDeviceEntity entity = new AiLifeDeviceEntity();
        entity.setDeviceId(deviceId);
        entity.setServices(Collections.singletonList(update));
        Intent intent = new Intent();
        intent.putExtra("entity_key", entity);
        intent.putExtra("Report_Type", 2);
        EventBus4.post(new EventBus4.Event2("device_Data_Changed", intent));
        StartProgram.idle();
    }

    @Test
    public void showsTheProgressOfItsOwnUpgradeOnly() {
        DeviceBleSubVersionDetailActivity page = open(lock());

        // "speaker-7" is neither the lock nor its gateway, so its 40 must not reach the progress
        // text.
        reportProgress("speaker-7", 40);
        assertFalse("40".contentEquals(page.mProgressText.getText()));
        // The same report does count when it comes from "gateway-1", the lock's gateway.
        reportProgress("gateway-1", 40);
        assertEquals("40", page.mProgressText.getText().toString());
    }

    @Test
    public void downloadThatCannotBeSentCanBeTriedAgain() {
        // With Bluetooth on, the outcome rests on the send through the gateway, not on the adapter
        // state.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceBleSubVersionDetailActivity page = open(lock()); // no gateway record is stored

        page.mDownloadButton.performClick();

        // A send that fails must leave the button enabled and the upgrading flag cleared, so the
        // user can tap again.
        assertTrue(page.mDownloadButton.isEnabled());
        assertFalse(page.mIsUpgrading);
    }

    @Test
    public void pageClosedForAMissingDeviceIgnoresLaterReports() {
        // Without a device, the page finishes already during setup.
        DeviceBleSubVersionDetailActivity page = open(null);
        assertTrue(page.isFinishing());

        // The report names the device id the page would otherwise track; the test passes as long
        // as handling it on the finished page raises nothing.
        reportProgress("lock-1", 40);
    }
}
