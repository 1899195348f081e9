package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.common.dialog.record.RecordSeekBar;
import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * The {@link ViewDataBinding} class for {@code R.layout.item_record_veteran}.
 */
public abstract class ItemRecordVeteranBinding extends androidx.databinding.ViewDataBinding {

  /** The {@code Vm} value bound to this layout. */
  @Bindable
  protected RecordViewModel mVm;

  /** ivPlay Android Id. */
  @NonNull
  public final ImageButton ivPlay;

  /** ivRecord Android Id. */
  @NonNull
  public final ImageButton ivRecord;

  /** layoutVeteran Android Id. */
  @NonNull
  public final LinearLayout layoutVeteran;

  /** recordSeekbar Android Id. */
  @NonNull
  public final RecordSeekBar recordSeekbar;

  /** tvPlayRecordHeader Android Id. */
  @NonNull
  public final HwTextView tvPlayRecordHeader;

  /** tvPlayRecordHeaderDescription Android Id. */
  @NonNull
  public final HwTextView tvPlayRecordHeaderDescription;

  /** tvProgressVeteran Android Id. */
  @NonNull
  public final HwTextView tvProgressVeteran;

  /**
   * Constructor for <code>ItemRecordVeteranBinding</code>
   *
   * @param component The component.
   * @param view The view.
   * @param localFieldCount The localFieldCount.
   * @param ivPlay The ivPlay.
   * @param ivRecord The ivRecord.
   * @param layoutVeteran The layoutVeteran.
   * @param recordSeekbar The recordSeekbar.
   * @param tvPlayRecordHeader The tvPlayRecordHeader.
   * @param tvPlayRecordHeaderDescription The tvPlayRecordHeaderDescription.
   * @param tvProgressVeteran The tvProgressVeteran.
   */
  public ItemRecordVeteranBinding(Object component, View view, int localFieldCount, ImageButton ivPlay, ImageButton ivRecord,
                                     LinearLayout layoutVeteran, RecordSeekBar recordSeekbar, HwTextView tvPlayRecordHeader,
                                     HwTextView tvPlayRecordHeaderDescription, HwTextView tvProgressVeteran) {
    // The base constructor receives the number of observed local fields before the view references
    // are stored.
    super(component, view, localFieldCount);
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.layoutVeteran = layoutVeteran;
    this.recordSeekbar = recordSeekbar;
    this.tvPlayRecordHeader = tvPlayRecordHeader;
    this.tvPlayRecordHeaderDescription = tvPlayRecordHeaderDescription;
    this.tvProgressVeteran = tvProgressVeteran;
  }

  /**
   * Bind with view.
   *
   * @param view The view.
   * @return ItemRecordVeteranBinding
   */
  public static ItemRecordVeteranBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate view.
   *
   * @param inflater The layout inflater.
   * @return ItemRecordVeteranBinding
   */
  @NonNull
  public static ItemRecordVeteranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params are not applied from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The get method of Vm.
   *
   * @return RecordViewModel
   */
  @Nullable
  public RecordViewModel getVm() {
    // May be null until setVm is called or after it is cleared.
    return mVm;
  }

  /**
   * The set method of Vm.
   *
   * @param vm The vm.
   */
  public abstract void setVm(@Nullable RecordViewModel vm);

  /**
   * Bind with view.
   *
   * @param view The view.
   * @param component The component.
   * @return ItemRecordVeteranBinding
   */
  @Deprecated
  public static ItemRecordVeteranBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from item_record_veteran.
    return (ItemRecordVeteranBinding) bind(component, view, R.layout.item_record_veteran);
  }

  /**
   * Inflate view.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToRoot Attach to root or not.
   * @return ItemRecordVeteranBinding
   */
  @NonNull
  public static ItemRecordVeteranBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToRoot) {
    // With attachToRoot true, the view is added to parent as soon as it is inflated.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate an item_record_veteran.
   *
   * @param inflater The layout inflater.
   * @param component The component.
   * @return ItemRecordVeteranBinding
   */
  @Deprecated
  @NonNull
  public static ItemRecordVeteranBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Equivalent to inflate(inflater, null, false, component).
    return (ItemRecordVeteranBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_veteran, null, false, component);
  }

  /**
   * Inflate an item_record_veteran view.
   *
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToRoot Attach to root or not.
   * @param component The component.
   * @return ItemRecordVeteranBinding
   */
  @Deprecated
  @NonNull
  public static ItemRecordVeteranBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToRoot,
                                                 @Nullable Object component) {
    return (ItemRecordVeteranBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_veteran, parent, attachToRoot, component);
  }
}
