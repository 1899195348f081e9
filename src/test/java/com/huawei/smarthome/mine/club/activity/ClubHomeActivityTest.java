package com.huawei.smarthome.mine.club.activity;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The club home grid picks its columns from the window width in dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w411dp-h891dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class ClubHomeActivityTest {
    @Test
    public void phoneOfHighDensityShowsTwoColumns() {
        ClubHomeActivity club = Robolectric.buildActivity(ClubHomeActivity.class).setup().get();
        StartProgram.idle();

        // 12 spans a row, 6 spans an item: two columns
        assertEquals(6, club.calculateSpanCount());
    }
}
