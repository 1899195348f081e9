/*
 * Concrete binding for the community share layout that finds its views once through mapBindings
 * and tracks a single dirty bit. executeBindings writes nothing to the views, so it only clears
 * that bit. The constructor's invalidateAll sets the bit and requests a rebind, and
 * hasPendingBindings reports true until executeBindings runs.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.core.R;

public class HiscenarioActivityCommunityShareBindingImpl extends HiscenarioActivityCommunityShareBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  
  private final RelativeLayout mboundView0;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root RelativeLayout, so
    // R.id.iv_logo lands in slot 5 and becomes ivLogo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_layout, 1);
    sViewsWithIds.put(R.id.share_content, 2);
    sViewsWithIds.put(R.id.share_number, 3);
    sViewsWithIds.put(R.id.title_layout, 4);
    sViewsWithIds.put(R.id.iv_logo, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
  }

  public HiscenarioActivityCommunityShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six identified views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HiscenarioActivityCommunityShareBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[5]
        , (EditText) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag left by inflation before setRootTag stores this binding on the root, so a
    // later bind on the same view can find it.
    this.mboundView0.setTag(null);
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
    // Reports success for every id without storing anything.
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
