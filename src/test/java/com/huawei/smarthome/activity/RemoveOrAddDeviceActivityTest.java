/*
 * Drives RemoveOrAddDeviceActivity.DeviceAdapter directly with null as its first argument. A
 * single view holder is bound to one position and then rebound to another, as RecyclerView does
 * when it recycles a row. Each test checks that the state left by the first bind is replaced by
 * the second. Picasso's provider is set up before every test.
 */
package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

/**
 * Rows of the room's device list are recycled while scrolling; each row is drawn for the entry it now shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RemoveOrAddDeviceActivityTest {
    @Before
    public void startImageLoader() {
        // the app's manifest starts Picasso's provider, which rows need to load device icons
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void recycledGroupRowShowsDeviceUndimmed() {
        RemoveOrAddDeviceActivity.DeviceAdapter adapter = new RemoveOrAddDeviceActivity.DeviceAdapter(null,
            Arrays.asList(entity("group-1", true), entity("lamp-1", false), entity("lamp-2", false)));
        RemoveOrAddDeviceActivity.DeviceViewHolder holder =
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // The group row is bound first, then the same holder shows the plain device at position 1.
        // Its content must be fully opaque, so no dimming from the group row may carry over.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        // A delta of 0 demands exactly 1.0.
        assertEquals(1.0f, holder.contentView.getAlpha(), 0f);
    }

    @Test
    public void recycledLastRowShowsDividerInTheMiddle() {
        RemoveOrAddDeviceActivity.DeviceAdapter adapter = new RemoveOrAddDeviceActivity.DeviceAdapter(null,
            Arrays.asList(entity("lamp-1", false), entity("lamp-2", false), entity("lamp-3", false)));
        RemoveOrAddDeviceActivity.DeviceViewHolder holder =
            adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // Position 2 is the last of three rows and is bound first. Rebinding to the middle
        // position 1 must show the divider again, so any hiding done for the last row has to be
        // undone.
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 1);

        assertEquals(View.VISIBLE, holder.dividerView.getVisibility());
    }

    /**
     * The entity's name is the same as its id.
     */
    private static RoomManageEntity entity(String deviceId, boolean isGroup) {
        RoomManageEntity entity = new RoomManageEntity();
        entity.setDeviceId(deviceId);
        entity.setDeviceName(deviceId);
        entity.setIsDeviceGroup(isGroup);
        return entity;
    }
}
