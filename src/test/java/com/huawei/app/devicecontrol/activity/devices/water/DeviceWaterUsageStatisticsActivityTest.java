package com.huawei.app.devicecontrol.activity.devices.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterStatisticsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The water dispenser's drinking statistics, opened as DeviceWaterActivity opens it with the daily records under
 * "key_statistic": the 7-day view sums, tops and averages the recorded days and charts them, even when the device has
 * fewer days on record than the window holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class DeviceWaterUsageStatisticsActivityTest {
    private static DeviceWaterStatisticsEntity day(String label, float litres) {
        DeviceWaterStatisticsEntity entity = new DeviceWaterStatisticsEntity();
        entity.setHorizontalValue(label);
        entity.setVerticalValue(litres);
        return entity;
    }

    @Test
    public void fewerDaysThanTheWindowAreStillSummedAndCharted() {
        ArrayList<DeviceWaterStatisticsEntity> days = new ArrayList<>();
        days.add(day("05-01", 1.5f));
        days.add(day("05-02", 2.0f));
        days.add(day("05-03", 0.5f));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceWaterUsageStatisticsActivity.class);
        intent.putExtra("key_statistic", days);

        DeviceWaterUsageStatisticsActivity screen =
            Robolectric.buildActivity(DeviceWaterUsageStatisticsActivity.class, intent).setup().get();

        assertFalse(screen.isFinishing());
        assertEquals("4.00", screen.totalText.getText().toString());
        assertEquals("2.00", screen.maxText.getText().toString());
        assertEquals("05-03", screen.barChart7.getXLabel(2));
    }
}
