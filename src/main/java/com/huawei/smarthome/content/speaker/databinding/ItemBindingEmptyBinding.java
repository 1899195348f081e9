/*
 * Abstract binding type for the item_binding_empty layout that exposes no views or variables. Its
 * static factories inflate or bind that layout through ViewDataBinding. The short overloads
 * forward to the component-taking ones with DataBindingUtil's default component.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

public abstract class ItemBindingEmptyBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ItemBindingEmptyBindingImpl passes 0.
     */
    public ItemBindingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemBindingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; either way root supplies
        // layout params when non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBindingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for item_binding_empty is this type.
        return (ItemBindingEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_binding_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBindingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBindingEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ItemBindingEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_binding_empty, null, false, component);
    }
    @NonNull
    public static ItemBindingEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBindingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from item_binding_empty instead of inflating a new one.
        return (ItemBindingEmptyBinding) ViewDataBinding.bind(component, view, R.layout.item_binding_empty);
    }
}
