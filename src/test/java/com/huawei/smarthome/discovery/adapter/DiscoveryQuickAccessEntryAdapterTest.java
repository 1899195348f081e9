/*
 * Binds one holder from the quick-access entry adapter twice, as a recycled row would be bound:
 * first to an entry with an icon and a category name, then to one with only a name. Picasso's
 * provider is set up before the test so that loading the first entry's icon has a loader. After
 * the second bind, the title must be empty and the row must carry no click listener.
 */
package com.huawei.smarthome.discovery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.holder.DiscoveryQuickAccessEntryHolder;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Quick-access entries: a row reused for an entry without an icon no longer shows or opens the entry it showed
 * before.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryQuickAccessEntryAdapterTest {
    @Before
    public void startImageLoader() {
        // the app's manifest starts Picasso's provider, which loads the entry icons
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void reusedRowForEntryWithoutIconKeepsNoOldTitleOrTap() {
        Context context = RuntimeEnvironment.getApplication();
        QuickAccessItemDataBean withIcon = new QuickAccessItemDataBean(1);
        withIcon.setCategoryName("Lighting");
        withIcon.setIcon("https://example.com/light.png");
        // Only the name is set here, so this entry reaches binding with no icon.
        QuickAccessItemDataBean withoutIcon = new QuickAccessItemDataBean(1);
        withoutIcon.setCategoryName("Security");
        DiscoveryQuickAccessEntryAdapter adapter =
            new DiscoveryQuickAccessEntryAdapter(context, Arrays.asList(withIcon, withoutIcon), "recommendation");

        DiscoveryQuickAccessEntryHolder holder =
            (DiscoveryQuickAccessEntryHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Lighting", holder.getTitle().getText().toString());
        // Binding the same holder instance again is how the list reuses a row.
        adapter.onBindViewHolder(holder, 1);

        assertEquals("", holder.getTitle().getText().toString());
        assertFalse(holder.itemView.hasOnClickListeners());
    }
}
