/*
 * Shows a list of RecommendPreference items through BaseQuickAdapter. It picks a larger item
 * layout when ScenarioCommonUtil.isNormalInFontScaleL returns true for the given column setup.
 * Each bind sets the name text and swaps the background drawable by the selected flag. It then
 * marks the frame as a checkbox for accessibility, using that same state and name. The binding
 * lives in the public static bindPreference, so code outside convert can call it too.
 */
package com.huawei.hiscenario.features.recommend.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.recommend.RecommendPreference;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

/**
 * Adapter for the recommended preference items, picking the layout by font scale.
 *
 */
public class SceneRecommendAdapter extends BaseQuickAdapter<RecommendPreference, BaseViewHolder> {
    public SceneRecommendAdapter(List<RecommendPreference> recommendPreferences, AutoScreenColumn autoScreenColumn) {
        // The layout id is chosen once here and handed to the base adapter, so both layouts must
        // contain tv_preference, layout_frame and im_current_preference_bg, which bindPreference
        // looks up.
        super(ScenarioCommonUtil.isNormalInFontScaleL(autoScreenColumn)
            ? R.layout.hiscenario_recyclerview_preference_big_layout
            : R.layout.hiscenario_recycleview_preference_layout, recommendPreferences);
    }

    /**
     * put data to layout, called from {@link #convert}
     *
     * @param holder {@link BaseViewHolder}
     * @param preference {@link RecommendPreference}
     */
    public static void bindPreference(@NonNull BaseViewHolder holder, RecommendPreference preference) {
        holder.setText(R.id.tv_preference, preference.getPreferenceName());
        FrameLayout frameLayout = holder.getView(R.id.layout_frame);
        HwImageView preferenceBackground = holder.getView(R.id.im_current_preference_bg);
        preferenceBackground.setBackgroundResource(
            preference.isSelected()
                ? R.drawable.hiscenario_background_rectangle_selected
                : R.drawable.hiscenario_background_rectangle_unselected);

        // The focus event is queued on the main looper and runs 300 ms after this method returns.
        // Every bind queues its own event, and the lambda keeps a reference to the frame view
        // until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(()
                -> frameLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED),
            300);
        // The checkbox state and label announced for the frame come from the same selected flag
        // and name that drive the background and text above.
        AccessibilityAdapter.setCheckboxForAccessibility(
            frameLayout, preference.isSelected(), preference.getPreferenceName());
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, RecommendPreference item) {
        bindPreference(holder, item);
    }
}
