/*
 * Base binding for the command screen layout: it holds final references to a recycler view, a
 * title text, an error panel with its image, and a guideline, and it offers static factories. The
 * inflate overloads that take no component fill in DataBindingUtil's default, and all of them end
 * in inflateInternal with R.layout.fragment_command. bind wraps a view that was already inflated
 * from that layout.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public abstract class FragmentCommandBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clError;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final HwRecyclerView rv;
    @NonNull
    public final TextView titleContent;
    /**
     * Subclasses must pass the views found in the inflated tree in this parameter order; each one
     * is stored once and never reassigned.
     */
    public FragmentCommandBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clError
        , Guideline guideline
        , ImageView ivError
        , HwRecyclerView rv
        , TextView titleContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clError = clError;
        this.guideline = guideline;
        this.ivError = ivError;
        this.rv = rv;
        this.titleContent = titleContent;
    }
    @NonNull
    public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the root view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCommandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_command, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflateInternal; with attachToRoot true the
        // inflated view is added to root.
        return (FragmentCommandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_command, root, attachToRoot, bindingComponent);
    }
    public static FragmentCommandBinding bind(@NonNull View view) {
        // Delegates to the overload that takes a component, passing DataBindingUtil's default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCommandBinding)bind(bindingComponent, view, R.layout.fragment_command);
    }
}
