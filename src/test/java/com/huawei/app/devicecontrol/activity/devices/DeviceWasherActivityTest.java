/*
 * Opens the washer control screen with an online, owner-role washer of type "003" and product
 * "W003", then feeds it device reports through initDataByWindow. Each report is a LinkedHashMap
 * from service id to its entity, so services are handed over in insertion order. The looper is
 * paused, so StartProgram.idle runs after setup and after each report before anything is checked.
 * The first test checks the buttons built from the built-in profile; the others check the
 * off-with-fault and paused states.
 */
package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.WasherEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The washer's control screen opens as DeviceJumpHelper.startDeviceActivity starts it for a washer (type 003)
 * whose product has no stored profile, so the screen builds its buttons from its built-in profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceWasherActivityTest {
    @Test
    public void opensFromItsBuiltInProfile() {
        // MainActivity marks the app alive before any device screen is reached.
        CommonLibUtil.setHiLinkIsAlive("true");
        // The product id appears twice, in the device info and on the device itself, and the type
        // picks the washer screen.
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType("003");
        info.setProductId("W003");
        AiLifeDeviceEntity washer = new AiLifeDeviceEntity();
        washer.setDeviceId("washer-1");
        washer.setDeviceName("washer");
        washer.setProdId("W003");
        washer.setStatus("online");
        washer.setRole("owner");
        washer.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceWasherActivity.class);
        // The device travels as fastjson text; "isClick" is passed as true alongside it.
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(washer));
        intent.putExtra("isClick", true);

        DeviceWasherActivity screen = Robolectric.buildActivity(DeviceWasherActivity.class, intent).setup().get();
        StartProgram.idle();

        // The screen must stay open through setup even though its product has no stored profile.
        assertFalse(screen.isFinishing());
        // Exactly one control button comes from the built-in profile, and it is for the "switch"
        // service.
        assertEquals(1, screen.controlButtons.size());
        assertEquals("switch", screen.controlButtons.get(0).getServiceId());
    }

    /** A fault reported while the washer is off leaves the closed screen: no start button appears. */
    @Test
    public void faultReportWhileOffKeepsTheClosedScreen() {
        DeviceWasherActivity screen = openWasher();
        BinarySwitchEntity off = new BinarySwitchEntity();
        // Power state 0 is the switch turned off; a non-zero fault code is reported in the same
        // report.
        off.setPowerSwitchOnState(0);
        FaultDetectionEntity fault = new FaultDetectionEntity();
        fault.setCode(1);
        // LinkedHashMap hands over the switch entry before the fault entry.
        Map<String, BaseServiceTypeEntity> report = new LinkedHashMap<>();
        report.put("switch", off);
        report.put("faultDetection", fault);

        screen.initDataByWindow(report);
        StartProgram.idle();

        // No start button means the fault report has not turned the off screen into a working one.
        assertEquals(View.GONE, screen.startImageView.getVisibility());
        // The timer text must show the closed-status string, not a fault text.
        assertEquals(screen.getString(R.string.washer_status_closed), screen.timerTextView.getText().toString());
    }

    /** A paused washer's title shows only the pause status, not the program name with it. */
    @Test
    public void pausedWasherTitleShowsOnlyTheStatus() {
        DeviceWasherActivity screen = openWasher();
        BinarySwitchEntity on = new BinarySwitchEntity();
        // The power is on, washer status 3 is the paused state, and program 2 is a set program
        // whose name must stay out of the title.
        on.setPowerSwitchOnState(1);
        WasherEntity paused = new WasherEntity();
        paused.setStatus(3);
        paused.setProgram(2);
        Map<String, BaseServiceTypeEntity> report = new LinkedHashMap<>();
        report.put("switch", on);
        report.put("washer", paused);

        screen.initDataByWindow(report);
        StartProgram.idle();

        // The title view comes from the devicecontrolh5 resources while the expected string comes
        // from devicecontrol's, hence the fully qualified R.
        TextView title = screen.findViewById(com.huawei.smarthome.devicecontrolh5.R.id.hw_otherdevice_title_status);
        // Equality, not containment: any program name added to the status would fail.
        assertEquals(screen.getString(R.string.washer_status_pause), title.getText().toString());
    }

    /** Opens the screen as in opensFromItsBuiltInProfile. */
    private static DeviceWasherActivity openWasher() {
        // Marking HiLink alive is repeated here because each test opens its own screen.
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType("003");
        info.setProductId("W003");
        AiLifeDeviceEntity washer = new AiLifeDeviceEntity();
        washer.setDeviceId("washer-1");
        washer.setDeviceName("washer");
        washer.setProdId("W003");
        washer.setStatus("online");
        washer.setRole("owner");
        washer.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceWasherActivity.class);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(washer));
        intent.putExtra("isClick", true);

        DeviceWasherActivity screen = Robolectric.buildActivity(DeviceWasherActivity.class, intent).setup().get();
        // The screen is returned only after idle, so reports are applied to a fully set-up screen.
        StartProgram.idle();
        return screen;
    }
}
