/*
 * One Robolectric test builds the adapter over a single device marked as supporting share. It
 * wires in the count text, the select-all icon and text, and an action icon preset to 0.3 alpha.
 * It then calls setNeedChecked(true) and checks that one item is selected and the icon's alpha is
 * 1.0.
 */
package com.huawei.smarthome.family.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The device share list: once a device is selected, the dimmed confirm icon shows at full opacity.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSharedSelectAdapterTest {
    @Test
    public void confirmIconTurnsOpaqueWhenADeviceIsSelected() {
        Context context = RuntimeEnvironment.getApplication();
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setSupportShare(true);
        DeviceSharedSelectAdapter adapter =
                new DeviceSharedSelectAdapter(context, Collections.singletonList(device), null);
        ImageView actionIcon = new ImageView(context);
        actionIcon.setAlpha(0.3f);
        // Each setter returns the adapter, so the calls chain; all four views are set before
        // setNeedChecked so the selection update has views to write to.
        adapter.setCountText(new TextView(context)).setSelectAllIcon(new ImageView(context))
                .setActionIcon(actionIcon).setSelectAllText(new TextView(context));

        adapter.setNeedChecked(true);

        assertEquals(1, adapter.getSelectedItem().size());
        // A delta of 0.0f demands exactly 1.0, so a partly raised alpha fails.
        assertEquals(1.0f, actionIcon.getAlpha(), 0.0f);
    }
}
