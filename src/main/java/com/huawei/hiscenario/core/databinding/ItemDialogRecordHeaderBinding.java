/*
 * Declares the binding for the item_dialog_record_header layout: a single title view fixed at
 * construction and a bindable RecordBean that the subclass assigns through setRecord. The inflate
 * and bind factories mirror those of the other bindings in this package and resolve to this
 * layout's resource id.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class ItemDialogRecordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView hwsubheaderTitleLeft;

  /**
   * Holds whatever setRecord last received; getRecord returns it, and it stays null until a record
   * is set.
   */
  @Bindable
  protected RecordBean mRecord;

  public ItemDialogRecordHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HwTextView hwsubheaderTitleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hwsubheaderTitleLeft = hwsubheaderTitleLeft;
  }

  /**
   * Also reached through setVariable with BR.record in the implementing class.
   */
  public abstract void setRecord(@Nullable RecordBean record);

  @Nullable
  public RecordBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemDialogRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemDialogRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_record_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_record_header, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_dialog_record_header, using the default
   * component.
   */
  public static ItemDialogRecordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogRecordHeaderBinding)bind(component, view, R.layout.item_dialog_record_header);
  }
}
