/*
 * Concrete binding for the moment card. It resolves its views once through mapBindings and tracks
 * a single dirty flag for ViewDataBinding's rebind cycle. sViewsWithIds assigns each view id an
 * array slot, and the private constructor casts those slots into the parent's fields. The class
 * declares no variable handling and no observed fields, so executeBindings only clears the flag.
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

public class HiscenarioUgcReleaseMomentBindingImpl extends HiscenarioUgcReleaseMomentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * View id to array slot. Slot 0 is the root container and has no entry, so the id slots run
     * from 1 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending; accessed only under synchronized(this).
     */
    private long mDirtyFlags;

    public HiscenarioUgcReleaseMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, one above the highest slot, 19, so it must grow with any new id
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HiscenarioUgcReleaseMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. For example, ugc_delete_post is at 14, so bindings[14]
        // becomes ugcDeletePost, and the header layout sits at 2 because ugc_full_layout takes 1.
        super(bindingComponent, root, 0, (RoundCornerImageView)bindings[8], (CardView)bindings[0], (RelativeLayout)bindings[12], (HwImageView)bindings[16], (LinearLayout)bindings[15], (RoundCornerImageView)bindings[3], (HwTextView)bindings[14], (LinearLayout)bindings[1], (HwTextView)bindings[4], (LinearLayout)bindings[2], (HwTextView)bindings[6], (RelativeLayout)bindings[5], (HwImageView)bindings[18], (HwTextView)bindings[19], (HwTextView)bindings[13], (HwTextView)bindings[17], (HwImageView)bindings[9], (RelativeLayout)bindings[7], (HwTextView)bindings[10], (HwTextView)bindings[11]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        // Clears the layout marker tag on the root container; setRootTag then links the root view
        // to this binding.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single flag, then asks ViewDataBinding to schedule executeBindings.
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
        // False for every field id, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the rebind; no view value is set.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // The map is created in this static block, before any constructor can reach mapBindings,
        // so it is never null when read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ugc_full_layout, 1);
        sViewsWithIds.put(R.id.ugc_post_head_info_layout, 2);
        sViewsWithIds.put(R.id.ugc_author_icon, 3);
        sViewsWithIds.put(R.id.ugc_post_author_name, 4);
        sViewsWithIds.put(R.id.ugc_post_info_content_layout, 5);
        sViewsWithIds.put(R.id.ugc_post_info_content, 6);
        sViewsWithIds.put(R.id.ugc_scenario_layout, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.ugc_scenario_icon, 9);
        sViewsWithIds.put(R.id.ugc_scenario_name, 10);
        sViewsWithIds.put(R.id.ugc_view, 11);
        sViewsWithIds.put(R.id.delete_like_zone, 12);
        sViewsWithIds.put(R.id.ugc_post_time, 13);
        sViewsWithIds.put(R.id.ugc_delete_post, 14);
        sViewsWithIds.put(R.id.like_pos, 15);
        sViewsWithIds.put(R.id.iv_found_theme_usage, 16);
        sViewsWithIds.put(R.id.ugc_post_views_count, 17);
        sViewsWithIds.put(R.id.ugc_post_likes, 18);
        sViewsWithIds.put(R.id.ugc_post_likes_count, 19);
    }
}
