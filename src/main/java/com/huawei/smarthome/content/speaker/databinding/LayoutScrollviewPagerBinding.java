/*
 * Declares the binding for the scroll view pager layout. It holds the column header and pager
 * views, two bindable strings, and static helpers that inflate the layout or bind an existing
 * view. The setters are abstract, so the subclass decides how a new title or example text reaches
 * the views. The getters return only the last value stored.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.smarthome.content.speaker.common.widget.ScrollViewPager;

public abstract class LayoutScrollviewPagerBinding extends ViewDataBinding {

    /**
     * Header view that shows the title and, in the implementation, the example text as a subtitle.
     */
    @NonNull
    public final ColumnHeader layoutColumnHeader;

    /**
     * Pager view exposed to callers; no variable is bound to it.
     */
    @NonNull
    public final ScrollViewPager layoutScrollviewPager;

    /**
     * Last value passed to setExampleCorpus; null until set.
     */
    @Bindable
    protected String mExampleCorpus;

    /**
     * Last value passed to setTitle; null until set.
     */
    @Bindable
    protected String mTitle;

    /**
     * Receives the views that the subclass has already looked up in the inflated tree, and
     * forwards the count of observable fields to the base class.
     */
    public LayoutScrollviewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColumnHeader layoutColumnHeader, ScrollViewPager layoutScrollviewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutColumnHeader = layoutColumnHeader;
        this.layoutScrollviewPager = layoutScrollviewPager;
    }

    /**
     * The implementation in this package stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setExampleCorpus(@Nullable String exampleCorpus);

    @Nullable
    public String getExampleCorpus() {
        return mExampleCorpus;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static LayoutScrollviewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutScrollviewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout into the given parent, attaches it only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_scrollview_pager, root, attachToRoot,
                component);
    }

    @NonNull
    public static LayoutScrollviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutScrollviewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_scrollview_pager, null, false, component);
    }

    public static LayoutScrollviewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutScrollviewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated, without inflating again.
        return (LayoutScrollviewPagerBinding) bind(component, view, R.layout.layout_scrollview_pager);
    }
}
