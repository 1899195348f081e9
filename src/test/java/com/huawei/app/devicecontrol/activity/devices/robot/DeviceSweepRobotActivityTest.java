/*
 * Checks that DeviceSweepRobotActivity, opened for product R061 with no stored profile, selects
 * only the mode button that matches the cleaning mode the robot reports. The screen is built from
 * a fastjson device string with "isClick" true. A cleanerRobot report is then pushed through
 * DeviceController's singleton onDeviceDataChanged, with StartProgram.idle running queued work
 * after each step. The button helper walks the whole window view tree and matches on type, so the
 * test depends on neither the layout's structure nor any field of the activity.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sweeping robot's control screen, opened for a robot whose product has no stored profile (built-in mode
 * buttons), shows the cleaning mode the robot reports: only that mode's button is selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceSweepRobotActivityTest {
    @Test
    public void cleaningInFixedPointModeSelectsOnlyThatModeButton() {
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType("061");
        info.setProductId("R061");
        AiLifeDeviceEntity robot = new AiLifeDeviceEntity();
        robot.setDeviceId("robot-1");
        robot.setDeviceName("robot");
        robot.setProdId("R061");
        robot.setStatus("online");
        robot.setRole("owner");
        robot.setDeviceInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSweepRobotActivity.class);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(robot));
        intent.putExtra("isClick", true);
        DeviceSweepRobotActivity screen =
            Robolectric.buildActivity(DeviceSweepRobotActivity.class, intent).setup().get();
        // Start-up must finish before the report, so the built-in mode buttons already exist when
        // the report selects one.
        StartProgram.idle();

        // The robot reports: cleaning (status 1) in fixed-point mode (mode 1).
        ServiceEntity cleaning = new ServiceEntity();
        cleaning.setServiceId("cleanerRobot");
        // Battery 80 is sent along with status and mode, but only the selection of mode buttons is
        // asserted.
        cleaning.setData("{\"status\":1,\"mode\":1,\"battery\":80}");
        AiLifeDeviceEntity report = new AiLifeDeviceEntity();
        report.setDeviceId("robot-1");
        // The report holds only the robot's id and the single cleanerRobot service, as a partial
        // data change.
        report.setServices(Collections.singletonList(cleaning));
        DeviceController.getInstance().onDeviceDataChanged(report);
        StartProgram.idle();

        // Reported mode 1 is expected to select the button of type 2 and leave the button of type
        // 1 unselected. Button types are therefore not the same numbers as reported modes.
        assertTrue(button(screen, 2).isSelected());
        assertFalse(button(screen, 1).isSelected());
    }

    /**
     * Returns the first BaseControlButton in the window whose getType equals type. If no button
     * matches, it fails the test with an AssertionError naming the type rather than returning
     * null.
     */
    private static BaseControlButton button(DeviceSweepRobotActivity screen, int type) {
        List<BaseControlButton> found = new ArrayList<>();
        // The walk starts at the decor view, so buttons anywhere in the window are found, not only
        // those under the content view.
        collect(screen.getWindow().getDecorView(), found);
        for (BaseControlButton button : found) {
            if (button.getType() == type) {
                return button;
            }
        }
        throw new AssertionError("no button of type " + type);
    }

    /**
     * A depth-first walk that adds every BaseControlButton it meets to found, in tree order. It
     * also descends into a button that is itself a ViewGroup, so nested buttons are collected too.
     */
    private static void collect(View view, List<BaseControlButton> found) {
        if (view instanceof BaseControlButton) {
            found.add((BaseControlButton) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
