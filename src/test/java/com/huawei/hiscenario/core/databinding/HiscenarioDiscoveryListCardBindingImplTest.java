/*
 * Builds the discovery list card's views by hand inside an ExCardView, tagged and given ids the
 * way the generated binding looks them up, then binds a null card. Executing the pending bindings
 * must not throw, and the description text must come out empty.
 */
package com.huawei.hiscenario.core.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.MyClipImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The discovery list card binds when it has no card yet.
 */
@RunWith(RobolectricTestRunner.class)
public class HiscenarioDiscoveryListCardBindingImplTest {
    /**
     * Sets the tag before adding the view. With a null tag, the view is found by the id the caller
     * sets on the returned view.
     */
    private static View child(ExCardView root, View view, String tag) {
        view.setTag(tag);
        root.addView(view);
        return view;
    }

    @Test
    public void bindsWithoutCard() {
        Context context = RuntimeEnvironment.getApplication();
        ExCardView root = new ExCardView(context);
        // The layout tag on the root and binding_1 to binding_5 on the children let the generated
        // binding find its views without inflation.
        root.setTag("layout/hiscenario_discovery_list_card_0");
        child(root, new MyClipImageView(context), "binding_1");
        child(root, new HwTextView(context), "binding_2");
        child(root, new RoundCornerImageView(context), "binding_3");
        child(root, new HwTextView(context), "binding_4");
        child(root, new HwTextView(context), "binding_5");
        child(root, new HwImageView(context), null).setId(R.id.iv_found_theme_usage);
        HiscenarioDiscoveryListCardBindingImpl binding = new HiscenarioDiscoveryListCardBindingImpl(null, root);

        // setData(null) followed by executePendingBindings makes the binding evaluate each of its
        // expressions with no card at all.
        binding.setData(null);
        binding.executePendingBindings();

        // The description must be an empty string, not the text "null".
        assertEquals("", binding.ivFoundThemeDescription.getText().toString());
    }
}
