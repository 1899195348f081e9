/*
 * Checks that two statistics entries with the same time string but different max values count as
 * equal, so a HashSet keeps only one of them.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceStatisticsDataEntityTest {
    @Test
    public void entriesWithTheSameTimeAreKeptOnceInAHashSet() {
        DeviceStatisticsDataEntity first = new DeviceStatisticsDataEntity();
        first.setTime("2024010100");
        first.setMax("10");
        DeviceStatisticsDataEntity second = new DeviceStatisticsDataEntity();
        second.setTime("2024010100");
        second.setMax("12");
        // The two entries collapse into one only if equals and hashCode agree on time and both
        // ignore max.
        assertEquals(1, new HashSet<>(Arrays.asList(first, second)).size());
    }
}
