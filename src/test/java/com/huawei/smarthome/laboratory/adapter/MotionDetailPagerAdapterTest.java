/*
 * Checks how the motion detail pager handles hours without data, using a single room placed in the
 * shared FamilyCareDataManager list. Building page 0 fills the adapter's today-average text and
 * chart, which the test then reads. The finally block empties the shared list so later tests start
 * without this room.
 */
package com.huawei.smarthome.laboratory.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import cafebabe.FamilyCareDataManager;

import com.huawei.smarthome.laboratory.entity.MotionDetailsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The motion detail pages of family care: each room's page shows today's and the usual motion count, and a
 * chart of both by hour.
 */
@RunWith(RobolectricTestRunner.class)
public class MotionDetailPagerAdapterTest {
    @Test
    public void anHourWithoutDataLeavesAGap() {
        Context context = RuntimeEnvironment.getApplication();
        MotionDetailsEntity room = new MotionDetailsEntity();
        room.setRoomId("1");
        // A null marks an hour without data; today has values 1 and 3, and history has 2 and 2.
        room.setCurrentData(Arrays.asList(1, null, 3));
        room.setHistoryData(Arrays.asList(2, 2, null));
        FamilyCareDataManager.getInstance().getMotionDetails().add(room);
        try {
            MotionDetailPagerAdapter adapter = new MotionDetailPagerAdapter(context);

            adapter.instantiateItem(new FrameLayout(context), 0);

            // 4 is 1 + 3; the null hour adds nothing to it.
            assertEquals("4", adapter.todayAverageView.getText().toString());
            // Data set 1 is expected to hold two entries, one per non-null value, not three.
            assertEquals(2, adapter.chart.getLineData().getDataSetByIndex(1).getEntryCount());
        } finally {
            FamilyCareDataManager.getInstance().getMotionDetails().clear();
        }
    }
}
