/*
 * Opens the boiler settings for an online owner device with product "116I" passed under
 * "otherDevice", then drains the paused looper. It then hands a rule list straight to
 * parseRuleList and drains the looper again, so the switch and rule id are read after posted work
 * has run. The single rule's condition names the same device id as the boiler.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The water boiler's extra settings: when the rule query finds the boiler's breakdown rule, the message switch shows
 * on and keeps that rule's id, without trying to create the rule again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceWaterExpandSettingActivityTest {
    @Test
    public void foundBreakdownRuleTurnsTheSwitchOnAndKeepsItsId() {
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("116I");
        AiLifeDeviceEntity boiler = new AiLifeDeviceEntity();
        boiler.setDeviceId("boiler-1");
        boiler.setProdId("116I");
        boiler.setStatus("online");
        boiler.setRole("owner");
        boiler.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceWaterExpandSettingActivity.class);
        intent.putExtra("otherDevice", boiler);
        DeviceWaterExpandSettingActivity settings =
            Robolectric.buildActivity(DeviceWaterExpandSettingActivity.class, intent).setup().get();
        StartProgram.idle();

        // The condition's devId "boiler-1" equals setDeviceId above and its path is
        // "breakdown/code"; the ruleId to keep is "rule-1".
        settings.parseRuleList("[{\"ruleId\":\"rule-1\",\"conditions\":"
            + "[{\"deviceInfo\":{\"devId\":\"boiler-1\",\"path\":\"breakdown/code\"}}]}]");
        StartProgram.idle();

        assertTrue(settings.receiveSwitch.isChecked());
        // The switch is checked for being enabled as well as checked, so it is not left locked in
        // the on position.
        assertTrue(settings.receiveSwitch.isEnabled());
        assertEquals("rule-1", settings.ruleId);
    }
}
