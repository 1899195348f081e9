/*
 * Checks that turning the Wi-Fi sensing switch on a second time, after the first device list was
 * cancelled, builds and shows a fresh device dialog. The test fills the shared
 * FusionSensingManager with one room holding one device whose sensing is off and sets dataLoaded.
 * It then drives the switch and the dialog buttons through Robolectric, idling the main looper
 * after each step that posts work. The region and both manager fields are restored in the finally
 * block.
 */
package com.huawei.smarthome.laboratory.activity;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cafebabe.FusionSensingManager;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.laboratory.entity.CsiDeviceEntity;
import com.huawei.smarthome.laboratory.entity.CsiRoomEntity;
import com.huawei.smarthome.laboratory.entity.WifiCsiDevListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The Wi-Fi sensing screen: turning the sensing switch on opens the list of devices to pick, every time.
 */
@RunWith(RobolectricTestRunner.class)
public class FusionPerceptionMainActivityTest {
    @Test
    public void theDeviceListOpensAgainAfterACancel() {
        // the laboratory serves China only
        String region = CustCommUtil.getRegion();
        CustCommUtil.setRegion("ZH");
        // the sensing data has been fetched: one room with one device, sensing off
        CsiDeviceEntity device = new CsiDeviceEntity();
        device.setDevName("Speaker");
        device.setDevMac("m0");
        device.setRouterMac("AA");
        // Zero is the off state matching the sensing-off set-up, so the first click turns the
        // switch on.
        device.setCsiEnable(0);
        CsiRoomEntity room = new CsiRoomEntity();
        room.setRoomName("Bedroom");
        room.setRoomId("1");
        room.setDeviceList(new ArrayList<>(Collections.singletonList(device)));
        WifiCsiDevListEntity.CsiCfgDataEntity config = new WifiCsiDevListEntity.CsiCfgDataEntity();
        config.setRoomList(new ArrayList<>(Collections.singletonList(room)));
        WifiCsiDevListEntity devices = new WifiCsiDevListEntity();
        devices.setCfgData(config);
        FusionSensingManager manager = FusionSensingManager.getInstance();
        // Set directly on the singleton; these fields stay set until the finally block resets
        // them.
        manager.wifiCsiDevList = devices;
        manager.dataLoaded = true;
        try {
            FusionPerceptionMainActivity screen =
                Robolectric.buildActivity(FusionPerceptionMainActivity.class).setup().get();
            ShadowLooper.idleMainLooper();

            screen.csiSwitch.performClick(); // on: the device list opens
            // Kept so the final check can tell a new dialog from this one.
            AlertDialog first = screen.dialog;
            assertTrue(first.isShowing());
            // The negative button cancels; the screen is expected to turn the switch back off, so
            // the next click is an on again.
            first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // cancel: the switch goes off
            ShadowLooper.idleMainLooper();

            screen.csiSwitch.performClick(); // on again
            ShadowLooper.idleMainLooper();

            // Both parts matter: the old dialog still showing would pass the second check, and a
            // new dialog that failed to show would pass the first.
            assertTrue(screen.dialog != first && screen.dialog.isShowing());
        } finally {
            // Reset so other tests see an empty, unloaded manager.
            manager.wifiCsiDevList = null;
            manager.dataLoaded = false;
            CustCommUtil.setRegion(region);
        }
    }
}
