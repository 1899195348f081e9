/*
 * Drives the mine detail adapter as a list would: a tap listener and three beans go in, and star
 * and like counts are stored under their type keys and read back. Each position then gets a fresh
 * holder that is bound and checked for its title and icon. Finally one row's container is clicked.
 * The counts are set before any binding, so the bound titles can show them.
 */
package com.huawei.smarthome.discovery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.smarthome.discovery.bean.MineDetailBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryMineDetailItemHolder;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Discovery's "mine" page: the star and like totals are kept apart by type and shown after the titles of rows 0 and
 * 1 (the events row has none), each row shows its icon, and a tap hands back the row's position and item.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryMineDetailAdapterTest {
    @Test
    public void showsStarAndLikeTotalsOnTheirRowsAndReportsTheTappedRow() {
        Context context = RuntimeEnvironment.getApplication();
        List<MineDetailBean> items = Arrays.asList(new MineDetailBean(R.drawable.ic_discovery_mine_star, "Star"),
            new MineDetailBean(R.drawable.ic_discovery_mine_like, "Like"),
            new MineDetailBean(R.drawable.ic_discovery_mine_events, "My events"));
        DiscoveryMineDetailAdapter adapter = new DiscoveryMineDetailAdapter(context);
        // Records the position, then the item, so index 0 holds the position and index 1 holds the
        // item.
        List<Object> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((position, item) -> {
            tapped.add(position);
            tapped.add(item);
        });
        adapter.setItems(items);
        adapter.setCountByType("start_type_star", 4);
        adapter.setCountByType("start_type_like", 9);
        assertEquals(4, adapter.getCountByType("start_type_star"));
        assertEquals(9, adapter.getCountByType("start_type_like"));

        // A row with a count gets it in parentheses after its title, so "Star" with 4 becomes
        // "Star (4)"; the third row gets no count and keeps its title unchanged.
        String[] titles = {"Star (4)", "Like (9)", "My events"};
        FrameLayout parent = new FrameLayout(context);
        DiscoveryMineDetailItemHolder[] holders = new DiscoveryMineDetailItemHolder[3];
        for (int i = 0; i < 3; i++) {
            holders[i] = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holders[i], i);
            assertEquals(titles[i], holders[i].getTitle().getText().toString());
            // The shadow reports which resource the drawable was created from, and that id is
            // compared with the bean's image id.
            assertEquals(items.get(i).getImageResourceId(),
                shadowOf(holders[i].getIcon().getDrawable()).getCreatedFromResId());
        }
        holders[1].getContainer().performClick();
        assertEquals(1, tapped.get(0));
        // assertSame: the listener must receive the very bean from the list, not an equal copy.
        assertSame(items.get(1), tapped.get(1));
    }
}
