/*
 * Gives typed access to the loadDialogMsg TextView and the loadDialogProgressBar HwProgressBar of
 * the layout_dialog_set_loading layout. It also offers static factories that inflate the layout or
 * bind an existing view. The plain overloads forward DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the result to this type. There are no bound variables, so callers set
 * text and progress state on the views themselves.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

public abstract class LayoutDialogSetLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadDialogMsg;

    @NonNull
    public final HwProgressBar loadDialogProgressBar;

    /**
     * The implementation supplies slots 1 and 2 of its binding array for these two views, in this
     * order.
     */
    public LayoutDialogSetLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadDialogMsg, HwProgressBar loadDialogProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadDialogMsg = loadDialogMsg;
        this.loadDialogProgressBar = loadDialogProgressBar;
    }

    @NonNull
    public static LayoutDialogSetLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the layout attributes of the root element are ignored until
     * the view is added to a container.
     */
    @NonNull
    public static LayoutDialogSetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDialogSetLoadingBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutDialogSetLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDialogSetLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_set_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutDialogSetLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutDialogSetLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_set_loading, null, false, component);
    }

    @Deprecated
    public static LayoutDialogSetLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDialogSetLoadingBinding) ViewDataBinding.bind(component, view, R.layout.layout_dialog_set_loading);
    }
}
