/*
 * Abstract holder for the views of the record bottom layout and for its view model variable. The
 * static bind and inflate helpers all pass that layout id to ViewDataBinding and cast the binding
 * it returns to this type. A subclass supplies setVm.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class ItemRecordBottomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constrainNoResult;
    @NonNull
    public final LinearLayout currentUseLinear;
    @NonNull
    public final HwRecyclerView hwrecyclerView;
    @NonNull
    public final HwRecyclerView hwrecyclerViewUse;
    @NonNull
    public final HwTextView hwsubheaderTitle;
    @NonNull
    public final ImageButton image;
    @NonNull
    public final View mask;
    @NonNull
    public final View maskUse;
    @NonNull
    public final HwProgressBar progressBar;
    /**
     * Set through setVm in a subclass; getVm returns it as is, and it is null before any model is
     * assigned.
     */
    @Bindable
    protected RecordViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the subclass
     * passes in the views after mapping the layout tree.
     */
    public ItemRecordBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constrainNoResult, LinearLayout currentUseLinear, HwRecyclerView hwrecyclerView, HwRecyclerView hwrecyclerViewUse, HwTextView hwsubheaderTitle, ImageButton image, View mask, View maskUse, HwProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constrainNoResult = constrainNoResult;
        this.currentUseLinear = currentUseLinear;
        this.hwrecyclerView = hwrecyclerView;
        this.hwrecyclerViewUse = hwrecyclerViewUse;
        this.hwsubheaderTitle = hwsubheaderTitle;
        this.image = image;
        this.mask = mask;
        this.maskUse = maskUse;
        this.progressBar = progressBar;
    }

    public abstract void setVm(@Nullable RecordViewModel vm);

    @Nullable
    public RecordViewModel getVm() {
        return mVm;
    }

    /**
     * Binds an already inflated view using the default component from DataBindingUtil.
     */
    public static ItemRecordBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecordBottomBinding) ViewDataBinding.bind(component, view, R.layout.item_record_bottom);
    }

    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull
    public static ItemRecordBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new tree is added to root; with a null root nothing is
     * attached.
     */
    @NonNull
    public static ItemRecordBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecordBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRecordBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_bottom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRecordBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ItemRecordBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_bottom, null, false, component);
    }
}
