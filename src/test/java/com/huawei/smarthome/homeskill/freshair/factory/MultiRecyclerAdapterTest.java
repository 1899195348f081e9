/*
 * Creates the fresh-air card adapter over a one-item list whose only item is null. It asks for
 * that position's view type and builds a holder for that type, with a bare frame as the parent.
 */
package com.huawei.smarthome.homeskill.freshair.factory;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListItem;

import com.huawei.smarthome.homeskill.freshair.factory.viewholder.EmptyViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A null entry in the fresh-air card list gets a placeholder row.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiRecyclerAdapterTest {
    @Test
    public void nullItemGetsAnEmptyRow() {
        Context context = RuntimeEnvironment.getApplication();
        List<ListItem> items = new ArrayList<>();
        items.add(null);
        MultiRecyclerAdapter adapter = new MultiRecyclerAdapter(context, items);
        // Both steps must cope with the null item: choosing its view type and creating the holder
        // for that type.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        assertTrue(holder instanceof EmptyViewHolder);
    }
}
