/*
 * Concrete binding for the UGC review moment layout. A static table maps each view id to a slot in
 * the array that mapBindings fills from the inflated tree, and the private constructor hands those
 * slots to the parent's fields, with slot 0 being the root CardView. No variable is kept, so
 * mDirtyFlags is the only state: the constructor marks everything dirty and requests a rebind, and
 * executeBindings just clears the flags.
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
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioUgcReviewMomentBindingImpl extends HiscenarioUgcReviewMomentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Numbers 1 to 20 are positions in the bindings array; the root is not listed because it takes
    // position 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ugc_post_head_info_layout, 1);
    sViewsWithIds.put(R.id.ugc_author_icon, 2);
    sViewsWithIds.put(R.id.ugc_post_author_name, 3);
    sViewsWithIds.put(R.id.ugc_review_status, 4);
    sViewsWithIds.put(R.id.ugc_post_info_content_layout, 5);
    sViewsWithIds.put(R.id.ugc_post_info_content, 6);
    sViewsWithIds.put(R.id.ugc_scenario_layout, 7);
    sViewsWithIds.put(R.id.background, 8);
    sViewsWithIds.put(R.id.ugc_scenario_icon, 9);
    sViewsWithIds.put(R.id.ugc_scenario_name, 10);
    sViewsWithIds.put(R.id.ugc_view, 11);
    sViewsWithIds.put(R.id.ugc_post_tips, 12);
    sViewsWithIds.put(R.id.delete_like_zone, 13);
    sViewsWithIds.put(R.id.ugc_post_time, 14);
    sViewsWithIds.put(R.id.ugc_delete_post, 15);
    sViewsWithIds.put(R.id.like_pos, 16);
    sViewsWithIds.put(R.id.ugc_post_likes, 17);
    sViewsWithIds.put(R.id.ugc_post_likes_count, 18);
    sViewsWithIds.put(R.id.iv_found_theme_usage, 19);
    sViewsWithIds.put(R.id.ugc_post_views_count, 20);
  }

  /**
   * Starts with all bits set; invalidateAll replaces it with 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public HiscenarioUgcReviewMomentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size: the root plus the 20 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private HiscenarioUgcReviewMomentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields because nothing observable is bound here.
    super(bindingComponent, root, 0
        , (RoundCornerImageView) bindings[8]
        , (CardView) bindings[0]
        , (RelativeLayout) bindings[13]
        , (HwImageView) bindings[19]
        , (LinearLayout) bindings[16]
        , (RoundCornerImageView) bindings[2]
        , (HwTextView) bindings[15]
        , (HwTextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (HwTextView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (HwImageView) bindings[17]
        , (HwTextView) bindings[18]
        , (HwTextView) bindings[14]
        , (HwTextView) bindings[12]
        , (HwTextView) bindings[20]
        , (HwTextView) bindings[4]
        , (HwImageView) bindings[9]
        , (RelativeLayout) bindings[7]
        , (HwTextView) bindings[10]
        , (HwTextView) bindings[11]
        );
    // Clears the root's tag before setRootTag attaches this binding to the root view.
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, whether the initial -1 or the 1 set by invalidateAll, counts as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable slots, so every field change is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
