/*
 * Declares the binding for a selection list layout. It only exposes its views to the code that
 * uses it: cancel and confirm buttons, a content container, the main layout, a RecyclerView and a
 * title. It has no bindable variables and no implementation logic, so callers fill and wire the
 * views directly. Static helpers inflate the layout or bind an existing view.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;

public abstract class SelectListLayoutBinding extends ViewDataBinding {

    /**
     * The binding sets no click handling on this button; callers attach their own.
     */
    @NonNull
    public final Button cancel;

    /**
     * The binding sets no click handling on this button; callers attach their own.
     */
    @NonNull
    public final Button confirm;

    /**
     * Container exposed as found in the layout; nothing is bound to it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Outer layout exposed as found; nothing is bound to it.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * The binding sets no adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * No variable feeds this view, so its text comes only from callers or the layout itself.
     */
    @NonNull
    public final TextView selectTitle;

    /**
     * Receives the six views that the subclass found in the inflated tree, in this parameter
     * order.
     */
    public SelectListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel,
            Button confirm, LinearLayout contentLayout, RelativeLayout mainLayout, RecyclerView recyclerView,
            TextView selectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.contentLayout = contentLayout;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.selectTitle = selectTitle;
    }

    @NonNull
    public static SelectListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent and attaches only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_list_layout, null, false, component);
    }

    public static SelectListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated, without inflating again.
        return (SelectListLayoutBinding) bind(component, view, R.layout.select_list_layout);
    }
}
