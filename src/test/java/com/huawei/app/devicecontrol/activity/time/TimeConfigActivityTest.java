package com.huawei.app.devicecontrol.activity.time;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Editing an enabled timer from the timer list: when the user only turns on the timer's end-time switch and on the
 * way back confirms "save", the change is submitted (the progress dialog opens) instead of the screen closing unsaved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
public class TimeConfigActivityTest {
    @Test
    public void turningOnTheEndTimeAndSavingSubmitsTheTimer() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("P001");
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId("dev-1");
        device.setDeviceInfo(info);
        DeviceTimeDelayValueEntity timer = new DeviceTimeDelayValueEntity();
        timer.setId(5);
        timer.setEnable(1);
        timer.setStart("080000"); // a timer that only switches the device on
        timer.setWeek(127);
        timer.setPara("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeConfigActivity.class);
        intent.putExtra("transfer_device_info_flag", device);
        intent.putExtra("transfer_device_signle_time_info", timer);
        intent.putExtra("user_experience_flag", false);
        TimeConfigActivity screen = Robolectric.buildActivity(TimeConfigActivity.class, intent).setup().get();

        screen.closeSwitch.performClick(); // the user adds an end time
        screen.onBackPressed();
        screen.sureView.performClick();

        assertFalse(screen.isFinishing());
        assertTrue(screen.loadDialog.isShowing());
    }
}
