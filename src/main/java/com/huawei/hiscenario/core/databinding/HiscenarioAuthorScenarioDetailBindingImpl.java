/*
 * Concrete binding for the author scenario detail layout. Its constructor runs mapBindings once
 * over six slots, hands the views to the superclass by slot and marks itself dirty. With no
 * expressions to evaluate, executeBindings only resets the dirty flag that invalidateAll set to 1.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioAuthorScenarioDetailBindingImpl extends HiscenarioAuthorScenarioDetailBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows it to 1; 0 means no rebind is
   * pending.
   */
  private long mDirtyFlags = -1L;

  static {
    // There is no root entry: the CardView root occupies slot 0, which leaves slots 1 to 5 for the
    // ids listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.mask, 2);
    sViewsWithIds.put(R.id.author_title, 3);
    sViewsWithIds.put(R.id.author_secenario_brown, 4);
    sViewsWithIds.put(R.id.authro_scenario_time, 5);
  }

  public HiscenarioAuthorScenarioDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HiscenarioAuthorScenarioDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (HwTextView) bindings[4]
        , (HwTextView) bindings[3]
        , (HwTextView) bindings[5]
        , (RoundCornerImageView) bindings[1]
        , (CardView) bindings[0]
        , (RoundCornerImageView) bindings[2]
        );
    // container is the root here, so it is the view whose inflation tag is cleared before
    // setRootTag records this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
