/*
 * Drives the hot-topics adapter directly: it sets topics, creates a holder for each row with view
 * type 0 and binds it. It then reads the title text and the rank image's drawable through
 * Robolectric's shadow. A click listener records what a tap reports. The second test binds one
 * holder twice to check how a reused row looks.
 */
package com.huawei.smarthome.discovery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.discovery.bean.TopicsBean;
import com.huawei.smarthome.discovery.view.holder.DiscoveryHotTopicsHolder;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed's hot-topics card: the server's topics are listed in order as "#name", the first three carry the
 * top-1/2/3 badges and the rest none, and a tap hands back the row's position and topic; no list shows no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryHotTopicsAdapterTest {
    @Test
    public void listsTheServersTopicsWithRankBadgesAndReportsTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        // fastjson turns the array into four TopicsBean objects, in the order they are written.
        List<TopicsBean> topics = JSON.parseArray("[{\"id\":\"t1\",\"name\":\"Smart lighting\"},"
            + "{\"id\":\"t2\",\"name\":\"Sleep\"},{\"id\":\"t3\",\"name\":\"Pets\"},{\"id\":\"t4\",\"name\":\"Garden\"}]",
            TopicsBean.class);
        DiscoveryHotTopicsAdapter adapter = new DiscoveryHotTopicsAdapter(context);
        List<Object> tapped = new ArrayList<>();
        // Stores the position first and the topic second, so tapped.get(0) and tapped.get(1) read
        // them back.
        adapter.setOnItemClickListener((position, topic) -> {
            tapped.add(position);
            tapped.add(topic);
        });
        adapter.setTopics(topics);
        assertEquals(4, adapter.getItemCount());

        // The badge drawables for ranks 1 to 3, matched with rows 0 to 2.
        int[] badges = {R.drawable.ic_discovery_topic_top1, R.drawable.ic_discovery_topic_top2,
            R.drawable.ic_discovery_topic_top3};
        String[] titles = {"#Smart lighting", "#Sleep", "#Pets", "#Garden"};
        FrameLayout parent = new FrameLayout(context);
        DiscoveryHotTopicsHolder[] holders = new DiscoveryHotTopicsHolder[4];
        // Each row gets a new holder, so no row inherits another row's state here.
        for (int i = 0; i < 4; i++) {
            holders[i] = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holders[i], i);
            assertEquals(titles[i], holders[i].getTitle().getText().toString());
            if (i < 3) {
                // getCreatedFromResId reports which drawable resource the shown image was loaded
                // from.
                assertEquals(badges[i], shadowOf(holders[i].getRankImage().getDrawable()).getCreatedFromResId());
            } else {
                // The fourth row, "#Garden", must have no drawable at all, not just a hidden one.
                assertNull(holders[i].getRankImage().getDrawable());
            }
        }
        // The third row is tapped, so the listener should report position 2.
        holders[2].getContainer().performClick();
        assertEquals(2, tapped.get(0));
        // assertSame requires the exact object from the parsed list, not an equal copy.
        assertSame(topics.get(2), tapped.get(1));

        // Passing null clears the rows instead of failing.
        adapter.setTopics(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void rowReusedBelowTheTopThreeDropsItsBadge() {
        Context context = RuntimeEnvironment.getApplication();
        DiscoveryHotTopicsAdapter adapter = new DiscoveryHotTopicsAdapter(context);
        // No ids are given, because this test compares only titles and badges.
        adapter.setTopics(JSON.parseArray("[{\"name\":\"Smart lighting\"},{\"name\":\"Sleep\"},"
            + "{\"name\":\"Pets\"},{\"name\":\"Garden\"}]", TopicsBean.class));
        DiscoveryHotTopicsHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // The same holder, already showing the top-1 badge from position 0, is bound again at
        // position 3. Binding must therefore clear the earlier badge, not just leave it in place.
        adapter.onBindViewHolder(holder, 3);

        assertEquals("#Garden", holder.getTitle().getText().toString());
        assertNull(holder.getRankImage().getDrawable());
    }
}
