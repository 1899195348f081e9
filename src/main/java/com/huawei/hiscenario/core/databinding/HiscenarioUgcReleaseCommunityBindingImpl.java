/*
 * Concrete binding for the community card. It resolves all views once through mapBindings and
 * keeps a dirty flag that ViewDataBinding's rebind cycle checks and clears. sViewsWithIds tells
 * mapBindings which array slot each view id fills, and the private constructor casts those slots
 * into the parent's fields. The class declares no variable handling and no observed fields, so a
 * rebind only resets the flag and never changes a view.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioUgcReleaseCommunityBindingImpl extends HiscenarioUgcReleaseCommunityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 has no entry here
     * and holds the root container, so the id slots run from 1 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. It is read and written only inside synchronized(this)
     * blocks.
     */
    private long mDirtyFlags;

    public HiscenarioUgcReleaseCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the mapped array, one more than the highest slot, 18. Adding a view
        // with an id means raising this count as well as adding its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private HiscenarioUgcReleaseCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded in sViewsWithIds. For example, R.id.background is put
        // at 8, so bindings[8] becomes background, and container is bindings[0]. Passing 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0, (RoundCornerImageView)bindings[8], (CardView)bindings[0], (RelativeLayout)bindings[12], (HwImageView)bindings[15], (LinearLayout)bindings[14], (RoundCornerImageView)bindings[2], (HwImageView)bindings[4], (HwTextView)bindings[3], (LinearLayout)bindings[1], (HwTextView)bindings[6], (RelativeLayout)bindings[5], (HwImageView)bindings[17], (HwTextView)bindings[18], (HwTextView)bindings[13], (HwTextView)bindings[16], (HwImageView)bindings[9], (RelativeLayout)bindings[7], (HwTextView)bindings[10], (HwTextView)bindings[11]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        // Clears the container's tag, which carried the layout marker mapBindings reads.
        // setRootTag then attaches this binding to the root so later lookups on that view can find
        // it.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit in use. requestRebind then schedules executeBindings, and
            // hasPendingBindings stays true until that call runs.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields, there is nothing here for a change to refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update; this method sets no view values.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers must agree with the casts in the private constructor; changing one without
        // the other hands a field the wrong view or fails the cast.
        sViewsWithIds.put(R.id.ugc_post_head_info_layout, 1);
        sViewsWithIds.put(R.id.ugc_author_icon, 2);
        sViewsWithIds.put(R.id.ugc_post_author_name, 3);
        sViewsWithIds.put(R.id.ugc_menu, 4);
        sViewsWithIds.put(R.id.ugc_post_info_content_layout, 5);
        sViewsWithIds.put(R.id.ugc_post_info_content, 6);
        sViewsWithIds.put(R.id.ugc_scenario_layout, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.ugc_scenario_icon, 9);
        sViewsWithIds.put(R.id.ugc_scenario_name, 10);
        sViewsWithIds.put(R.id.ugc_view, 11);
        sViewsWithIds.put(R.id.delete_like_zone, 12);
        sViewsWithIds.put(R.id.ugc_post_time, 13);
        sViewsWithIds.put(R.id.like_pos, 14);
        sViewsWithIds.put(R.id.iv_found_theme_usage, 15);
        sViewsWithIds.put(R.id.ugc_post_views_count, 16);
        sViewsWithIds.put(R.id.ugc_post_likes, 17);
        sViewsWithIds.put(R.id.ugc_post_likes_count, 18);
    }
}
