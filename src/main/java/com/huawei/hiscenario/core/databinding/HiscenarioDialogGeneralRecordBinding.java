/*
 * Declares the data-binding type for the record dialog layout. It exposes the two included item
 * bindings and the LinearLayout as public fields and holds the RecordViewModel variable. Writing
 * that view model into the views is left to the concrete subclass through the abstract setVm.
 * Every bind and inflate helper ends in ViewDataBinding.bind or inflateInternal with the same
 * layout resource. The shorter overloads only add DataBindingUtil's default component or a null
 * parent.
 */
package com.huawei.hiscenario.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.core.R;

public abstract class HiscenarioDialogGeneralRecordBinding extends ViewDataBinding {
    @NonNull
    public final ItemRecordBottomBinding itemRecordBottom;
    @NonNull
    public final ItemRecordRookieBinding itemRecordRookie;
    @NonNull
    public final LinearLayout linearRecord;

    /**
     * Read by the subclass's executeBindings when it hands the model to the included layouts. The
     * subclass's setVm writes it and marks it dirty.
     */
    @Bindable
    protected RecordViewModel mVm;

    /**
     * The three view arguments are taken from the subclass's mapped binding array.
     * _localFieldCount tells the base class how many observed fields to track, which here are the
     * two included bindings.
     */
    public HiscenarioDialogGeneralRecordBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ItemRecordBottomBinding itemRecordBottomBinding,
            ItemRecordRookieBinding itemRecordRookieBinding,
            LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecordBottom = itemRecordBottomBinding;
        this.itemRecordRookie = itemRecordRookieBinding;
        this.linearRecord = linearLayout;
    }

    /**
     * Uses the default component, so it behaves the same as the two-argument bind with
     * DataBindingUtil's default.
     */
    public static HiscenarioDialogGeneralRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiscenarioDialogGeneralRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever setVm last stored, which is null until a model is set.
     */
    @Nullable
    public RecordViewModel getVm() {
        return this.mVm;
    }

    @Deprecated
    public static HiscenarioDialogGeneralRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the record dialog layout, because
        // ViewDataBinding.bind chooses the binding class from that layout resource.
        return (HiscenarioDialogGeneralRecordBinding) ViewDataBinding.bind(component, view, R.layout.hiscenario_dialog_general_record);
    }

    @NonNull
    public static HiscenarioDialogGeneralRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HiscenarioDialogGeneralRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, but root still supplies its
        // layout parameters.
        return (HiscenarioDialogGeneralRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_dialog_general_record,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HiscenarioDialogGeneralRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container
        // until a caller adds it to one.
        return (HiscenarioDialogGeneralRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hiscenario_dialog_general_record, null,
                false, component);
    }

    /**
     * Implementations must store the model and schedule a rebind, since getVm and executeBindings
     * read the stored field.
     */
    public abstract void setVm(@Nullable RecordViewModel recordViewModel);
}
