/*
 * Checks that the air conditioner screen, with no stored profile for product AC12, takes the
 * target temperature and its range from its built-in profile when the device reports cooling mode.
 * The screen is opened from a fastjson device string with "isClick" true. The report then arrives
 * through DeviceController's singleton onDeviceDataChanged, and StartProgram.idle runs queued work
 * after each step. The assertions read the activity's targetTempText, minTemp and maxTemp.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import cafebabe.DeviceController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/**
 * The air conditioner's control screen, opened for a product with no stored profile, works from its built-in
 * profile: a mode the device reports sets the target temperature and its range from that profile (cooling: 16 to
 * 32 degrees, starting at 16).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceNewAirConditionActivityTest {
    @Test
    public void reportedCoolingModeTakesItsTemperatureRangeFromTheBuiltInProfile() {
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType("012");
        info.setProductId("AC12");
        AiLifeDeviceEntity airConditioner = new AiLifeDeviceEntity();
        airConditioner.setDeviceId("ac-1");
        airConditioner.setDeviceName("air conditioner");
        airConditioner.setProdId("AC12");
        airConditioner.setStatus("online");
        airConditioner.setRole("owner");
        airConditioner.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceNewAirConditionActivity.class);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(airConditioner));
        intent.putExtra("isClick", true);
        DeviceNewAirConditionActivity screen =
            Robolectric.buildActivity(DeviceNewAirConditionActivity.class, intent).setup().get();
        // This finishes the screen's queued start-up work, so the report below is handled by a
        // fully started screen.
        StartProgram.idle();

        ServiceEntity mode = new ServiceEntity();
        mode.setServiceId("airConditioner");
        // Mode 2 is the reported mode whose built-in range, according to the class comment, runs
        // from 16 to 32 degrees with a start of 16.
        mode.setData("{\"mode\":2}");
        AiLifeDeviceEntity report = new AiLifeDeviceEntity();
        // The report carries the opened device's id, ac-1, and only the one changed service. No
        // product or device info is set.
        report.setDeviceId("ac-1");
        report.setServices(Collections.singletonList(mode));
        DeviceController.getInstance().onDeviceDataChanged(report);
        // Handling the controller's report is queued work, so the fields are read only after this
        // idle.
        StartProgram.idle();

        // The text shows whole degrees, while minTemp and maxTemp hold ten times the degree value:
        // 16 degrees is 160 and 32 is 320.
        assertEquals("16", screen.targetTempText.getText().toString());
        assertEquals(160, screen.minTemp);
        assertEquals(320, screen.maxTemp);
    }
}
