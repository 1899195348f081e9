package com.huawei.app.devicecontrol.activity.devices.battery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The battery helper's guide list (BatteryHelperActivity): one row per step, with title, detail and
 * an animation or icon. A row the list reuses for a step without title or detail must not keep the
 * earlier step's text.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryHelperAdapterTest {
    @Test
    public void reusedRowHidesTitleAndDetailTheStepLacks() {
        BatteryHelperAdapter.GuideStep titled = new BatteryHelperAdapter.GuideStep("P1")
            .setTitle("Step 1").setDetail("Plug in the charger");
        BatteryHelperAdapter.GuideStep bare = new BatteryHelperAdapter.GuideStep("P1");
        BatteryHelperAdapter adapter = new BatteryHelperAdapter("P1", new ArrayList<>(Arrays.asList(titled, bare)));
        BatteryHelperAdapter.ViewHolder row =
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);

        assertEquals(View.GONE, row.titleView.getVisibility());
        assertEquals(View.GONE, row.detailView.getVisibility());
    }
}
