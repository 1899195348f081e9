/*
 * Checks two contracts of DeviceStatisticsDataEntity: that equality and hashing follow the time
 * field, and that compareTo stays antisymmetric when one side has no time.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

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
    private static DeviceStatisticsDataEntity entry(String time, String max) {
        DeviceStatisticsDataEntity entity = new DeviceStatisticsDataEntity();
        entity.setTime(time);
        entity.setMax(max);
        return entity;
    }

    @Test
    public void entriesWithTheSameTimeAreKeptOnceInAHashSet() {
        HashSet<DeviceStatisticsDataEntity> set =
            new HashSet<>(Arrays.asList(entry("2024010100", "10"), entry("2024010100", "12")));
        // The two entries differ only in max, so a set of size 1 means equals and hashCode treat
        // them as the same.
        assertEquals(1, set.size());
    }

    @Test
    public void anEntryWithoutTimeComparesOppositeToAnEntryWithTime() {
        DeviceStatisticsDataEntity noTime = entry(null, "10");
        DeviceStatisticsDataEntity timed = entry("2024010100", "12");
        // This is the compareTo contract sgn(x.compareTo(y)) == -sgn(y.compareTo(x)), tested with
        // a null time on one side.
        assertEquals(-Integer.signum(timed.compareTo(noTime)), Integer.signum(noTime.compareTo(timed)));
    }
}
