/*
 * Creates a LightListAdapter over one light in a Robolectric activity and binds one holder with
 * the light SELECTED. It then sets the state back to INITIAL, binds the same holder again and
 * checks that the name text is not selected. Reusing one holder mirrors RecyclerView recycling,
 * where a cell keeps the view state of its last bind.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.FrameLayout;

import com.huawei.hiscenario.features.musiclight.bean.LightInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A recycled light cell drops the highlight of the selected light it showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class LightListAdapterTest {
    @Test
    public void recycledCellForInitialLightIsNotHighlighted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LightInfo light = new LightInfo();
        light.setDevName("Lamp");
        LightListAdapter adapter = new LightListAdapter(activity, new AtomicBoolean(true),
            new ArrayList<>(Collections.singletonList(light)), null);
        // The holder is made with a bare FrameLayout parent and view type 0, and it is never
        // attached to a RecyclerView.
        LightListAdapter.LightViewHolder holder =
            (LightListAdapter.LightViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        light.setLightState(LightInfo.LightState.SELECTED);
        // The first bind shows the light as SELECTED, which is the state the second bind must
        // undo.
        adapter.onBindViewHolder(holder, 0);

        light.setLightState(LightInfo.LightState.INITIAL);
        adapter.onBindViewHolder(holder, 0);

        assertFalse(holder.nameText.isSelected());
    }
}
