/*
 * Abstract holder for the rookie recording layout: it keeps two image buttons, a container and
 * three text views as final fields, plus a view model variable. Its static bind and inflate
 * helpers pass the layout id to ViewDataBinding and cast the result to this type. Setting the
 * model is left to setVm in a subclass.
 */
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

import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class ItemRecordRookieBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ivRecordContinue;
    @NonNull
    public final ImageButton ivRecordRookie;
    @NonNull
    public final LinearLayout layoutRookie;
    @NonNull
    public final HwTextView tvProgressRookie;
    @NonNull
    public final HwTextView tvRecordHintRookie;
    @NonNull
    public final HwTextView tvStatusText;
    /**
     * Null until setVm assigns a model; getVm returns it unchanged.
     */
    @Bindable
    protected RecordViewModel mVm;

    /**
     * The subclass passes in the views it found in the layout, along with the number of observable
     * slots it needs.
     */
    public ItemRecordRookieBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ivRecordContinue, ImageButton ivRecordRookie, LinearLayout layoutRookie, HwTextView tvProgressRookie, HwTextView tvRecordHintRookie, HwTextView tvStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecordContinue = ivRecordContinue;
        this.ivRecordRookie = ivRecordRookie;
        this.layoutRookie = layoutRookie;
        this.tvProgressRookie = tvProgressRookie;
        this.tvRecordHintRookie = tvRecordHintRookie;
        this.tvStatusText = tvStatusText;
    }

    public abstract void setVm(@Nullable RecordViewModel vm);

    @Nullable
    public RecordViewModel getVm() {
        return mVm;
    }

    /**
     * Binds an existing view using the default component from DataBindingUtil.
     */
    public static ItemRecordRookieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordRookieBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRecordRookieBinding) ViewDataBinding.bind(component, view, R.layout.item_record_rookie);
    }

    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull
    public static ItemRecordRookieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root nothing is attached, whatever attachToRoot says.
     */
    @NonNull
    public static ItemRecordRookieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecordRookieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRecordRookieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_rookie, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemRecordRookieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRecordRookieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record_rookie, null, false, component);
    }
}
