/*
 * Concrete header binding: mapBindings fills a two-slot array with the root LinearLayout at 0 and
 * the title at 1. mDirtyFlags uses bit 0x1 for a change reported by the record and bit 0x2 for a
 * full invalidation. executeBindings clears both bits without writing to any view.
 */
package com.huawei.hiscenario.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.core.BR;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class ItemDialogRecordHeaderBindingImpl extends ItemDialogRecordHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hwsubheader_title_left, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1 so every bit reads as dirty before invalidateAll sets it to 2.
   */
  private long mDirtyFlags = -1L;

  public ItemDialogRecordHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDialogRecordHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, numbered 0, which onFieldChange maps to the record.
    super(bindingComponent, root, 1
        , (HwTextView) bindings[1]
        );
    this.mboundView0 =  (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is bit 0x2, kept apart from bit 0x1, which onChangeRecord sets.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.record is accepted; any other id returns false so the caller knows this binding
      // lacks that variable.
      if (BR.record == variableId) {
          setRecord((RecordBean) variable);
      }
      else {
          variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setRecord(@Nullable RecordBean Record) {
    // Only stores the reference; the dirty flags are left as they are.
    this.mRecord = Record;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecord((RecordBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecord(RecordBean Record, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; changes to single
    // properties return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
