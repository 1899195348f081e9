/*
 * Builds the full discovery card's view tree by hand, with each child tagged or given the id the
 * binding looks up, so HiscenarioDiscoveryCardFullBindingImpl can be built without inflating a
 * layout. The binding is first given a card with a background colour and then a card with none,
 * each followed by executePendingBindings. The thumbnail must end with no drawable, as a reused
 * card view would need.
 */
package com.huawei.hiscenario.core.databinding;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A recycled full discovery card shows only the new card's thumbnail.
 */
@RunWith(RobolectricTestRunner.class)
public class HiscenarioDiscoveryCardFullBindingImplTest {
    /**
     * Sets the tag before adding the view. With a null tag, the view is found only by the id the
     * caller sets on the returned view.
     */
    private static View child(CardView root, View view, String tag) {
        view.setTag(tag);
        root.addView(view);
        return view;
    }

    @Test
    public void cardWithoutBackgroundClearsOldThumbnail() {
        Context context = RuntimeEnvironment.getApplication();
        CardView root = new CardView(context);
        // The layout tag on the root and binding_1 to binding_5 on the children are the tags a
        // generated data binding uses to find its views.
        root.setTag("layout/hiscenario_discovery_card_full_0");
        child(root, new HwRoundImageView(context), "binding_1");
        child(root, new HwTextView(context), "binding_2");
        child(root, new HwImageView(context), "binding_3");
        child(root, new HwTextView(context), "binding_4");
        child(root, new HwTextView(context), "binding_5");
        // These two views have no binding tag, so they get their ids after being added.
        child(root, new RoundCornerImageView(context), null).setId(R.id.iv_found_theme_view_view);
        child(root, new HwImageView(context), null).setId(R.id.iv_found_theme_usage);
        HiscenarioDiscoveryCardFullBindingImpl binding = new HiscenarioDiscoveryCardFullBindingImpl(null, root);
        DiscoveryCardInfo first = new DiscoveryCardInfo();
        first.setBackground("#336699");
        binding.setData(first);
        binding.executePendingBindings();

        // A fresh DiscoveryCardInfo leaves background unset, so this second bind runs with no
        // background at all.
        binding.setData(new DiscoveryCardInfo());
        binding.executePendingBindings();

        // A leftover drawable here would be the first card's thumbnail showing on the second card.
        assertNull(binding.ivFoundThemeThumbnail.getDrawable());
    }
}
