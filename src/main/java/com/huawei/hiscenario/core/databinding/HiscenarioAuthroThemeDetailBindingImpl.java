/*
 * Concrete binding for the hiscenario_authro_theme_detail layout. mapBindings fills seven slots
 * once, and the constructor passes them to the superclass in field order and schedules a rebind. A
 * single dirty bit is the only state, and executeBindings clears it without touching the views.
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
import com.huawei.hiscenario.discovery.view.HwRoundImageView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class HiscenarioAuthroThemeDetailBindingImpl extends HiscenarioAuthroThemeDetailBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // Slot numbers follow this table, not field order, which is why the constructor below starts
    // with bindings[6] for authorSecenarioBrown.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 1);
    sViewsWithIds.put(R.id.iv_found_theme_view_view, 2);
    sViewsWithIds.put(R.id.author_title, 3);
    sViewsWithIds.put(R.id.authro_scenario_time, 4);
    sViewsWithIds.put(R.id.iv_found_theme_usage, 5);
    sViewsWithIds.put(R.id.author_secenario_brown, 6);
  }

  public HiscenarioAuthroThemeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HiscenarioAuthroThemeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast assumes the view in that slot has the listed type; a different type throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (HwTextView) bindings[6]
        , (HwTextView) bindings[3]
        , (HwTextView) bindings[4]
        , (HwRoundImageView) bindings[1]
        , (CardView) bindings[0]
        , (HwImageView) bindings[5]
        , (RoundCornerImageView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it, so hasPendingBindings stays
    // true until then.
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
    // Every id is reported as handled, though nothing is stored.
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
