/*
 * Creates a search result holder and first gives its icon a different drawable. It then binds an
 * entity that has no icon address through bindIcon and checks that the icon now comes from the
 * default device image.
 */
package com.huawei.smarthome.encyclopedia.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The encyclopedia search list: a recycled row whose new device has no icon address shows the default icon.
 */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaSearchItemAdapterTest {
    @Test
    public void rowWithoutIconAddressShowsDefaultIcon() {
        Context context = RuntimeEnvironment.getApplication();
        EncyclopediaSearchItemAdapter adapter = new EncyclopediaSearchItemAdapter(context);
        EncyclopediaSearchItemAdapter.SearchResultViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Without a different icon here, the check could pass on an icon the layout had already
        // set.
        holder.typeIcon.setImageResource(R.drawable.icon_back_big);

        adapter.bindIcon(holder, new MainHelpEntity());

        assertEquals(R.drawable.device_img_default, shadowOf(holder.typeIcon.getDrawable()).getCreatedFromResId());
    }
}
