/*
 * Checks that the robot consumables page updates its values from "device_Data_Changed" reports on
 * EventBus3 only for its own robot, and returns them in its result Intent on back. The open helper
 * starts the page for robot-1 with an edge value of 50 and no hepa. The report helper posts a
 * one-service device under "entity_key" and idles so the page handles it. The back helper presses
 * back and reads the result. Tests call them in that order: open, report, then back.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;

import cafebabe.EventBus3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/**
 * The sweeping robot's consumables page, opened from its settings with the consumables known so far, follows the
 * robot's "device_Data_Changed" reports and hands the latest consumables back when the user goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class SweepRobotSettingConsumableActivityTest {
    /**
     * Each test opens its own page, so one test's reports do not carry over to the other.
     */
    private SweepRobotSettingConsumableActivity open() {
        EdgeEntity edge = new EdgeEntity();
        edge.setLeftPercentage(50);
        AiLifeDeviceEntity robot = new AiLifeDeviceEntity();
        robot.setDeviceId("robot-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SweepRobotSettingConsumableActivity.class);
        intent.putExtra("edge", edge); // no hepa yet
        // This robot id decides which reports the page accepts, as the first test shows.
        intent.putExtra("transfer_device", robot);
        return Robolectric.buildActivity(SweepRobotSettingConsumableActivity.class, intent).setup().get();
    }

    private static void report(String deviceId, String serviceId, String data) {
        ServiceEntity service = new ServiceEntity();
        service.setServiceId(serviceId);
        service.setData(data);
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId(deviceId);
        device.setServices(Collections.singletonList(service));
        Intent intent = new Intent();
        intent.putExtra("entity_key", device);
        // The report goes only through the bus, under the event name and "entity_key" extra that
        // the page reads.
        EventBus3.post(new EventBus3.EventMessage("device_Data_Changed", intent));
        // Idling after the post means the page has handled the report before the caller makes its
        // assertions.
        StartProgram.idle();
    }

    private static Intent back(SweepRobotSettingConsumableActivity page) {
        page.onBackPressed();
        // The result is the one the page set while handling back, recorded by Robolectric's
        // activity shadow.
        return shadowOf(page).getResultIntent();
    }

    @Test
    public void anotherRobotsReportLeavesThisRobotsConsumables() {
        SweepRobotSettingConsumableActivity page = open();

        // An edge drop to 10 is reported for robot-2, so robot-1's returned edge must still be the
        // 50 it was opened with.
        report("robot-2", "edge", "{\"leftPer\":10}");

        assertEquals(50, ((EdgeEntity) back(page).getSerializableExtra("edge")).getLeftPercentage());
    }

    @Test
    public void reportOfAConsumableNotPassedInIsShownAndHandedBack() {
        SweepRobotSettingConsumableActivity page = open();

        // No hepa was passed in at open, so the page must build it from this report. A leftPer of
        // 70 is shown as "70" and returned as 70.
        report("robot-1", "hepa", "{\"leftPer\":70}");

        assertEquals("70", page.hepaItemView.valueView.getText().toString());
        assertEquals(70, ((HepaEntity) back(page).getSerializableExtra("hepa")).getLeftPercentage());
    }
}
