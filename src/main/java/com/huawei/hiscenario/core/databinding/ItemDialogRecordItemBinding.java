/*
 * Declares the binding for the item_dialog_record_item layout: seven views assigned once in the
 * constructor and a bindable RecordBean that subclasses set through setRecord. The static inflate
 * overloads lead to inflateInternal with this layout's id, and bind wraps a view inflated
 * elsewhere. The fields cover a radio button, two text views, an image, a RelativeLayout, a
 * RoundProgressBar and a divider.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.common.dialog.record.bean.RecordBean;
import com.huawei.hiscenario.common.dialog.record.view.RoundProgressBar;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class ItemDialogRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton chooseRadio;

  @NonNull
  public final HwTextView hwsubheaderTitleDescription;

  @NonNull
  public final HwTextView hwsubheaderTitleLeft;

  @NonNull
  public final HwImageView imgPlay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final RoundProgressBar itemSeekbar;

  @NonNull
  public final RelativeLayout playHotzone;

  /**
   * Null until setRecord is called; getRecord returns this value.
   */
  @Bindable
  protected RecordBean mRecord;

  /**
   * _localFieldCount is handed to the base class for its observable slots, and the views are
   * stored as given.
   */
  public ItemDialogRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton chooseRadio, HwTextView hwsubheaderTitleDescription,
      HwTextView hwsubheaderTitleLeft, HwImageView imgPlay, View itemDivider,
      RoundProgressBar itemSeekbar, RelativeLayout playHotzone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRadio = chooseRadio;
    this.hwsubheaderTitleDescription = hwsubheaderTitleDescription;
    this.hwsubheaderTitleLeft = hwsubheaderTitleLeft;
    this.imgPlay = imgPlay;
    this.itemDivider = itemDivider;
    this.itemSeekbar = itemSeekbar;
    this.playHotzone = playHotzone;
  }

  public abstract void setRecord(@Nullable RecordBean record);

  @Nullable
  public RecordBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemDialogRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters, and attachToRoot set to true also adds the inflated view to
   * root.
   */
  @NonNull
  public static ItemDialogRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_record_item, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, with no parent.
   */
  @NonNull
  @Deprecated
  public static ItemDialogRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_record_item, null, false, component);
  }

  public static ItemDialogRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result for item_dialog_record_item to this type.
   */
  @Deprecated
  public static ItemDialogRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogRecordItemBinding)bind(component, view, R.layout.item_dialog_record_item);
  }
}
