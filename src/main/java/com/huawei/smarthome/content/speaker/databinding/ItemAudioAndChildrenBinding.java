/*
 * Declares the binding for a column item made of a column header, a classify recycler view, a
 * second recycler view and a nested scroll host, with one bindable column info bean. Every static
 * inflate and bind overload resolves to R.layout.item_audio_and_children and uses the default
 * component when none is given. The concrete subclass supplies setColumnInfo and the logic that
 * updates views. Callers reach the views through the public final fields after inflating or
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.audiochild.bean.ColumnInfoBean;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public abstract class ItemAudioAndChildrenBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setter can write it; getColumnInfo returns it unchanged, which is
     * null until a value is set.
     */
    @Bindable
    protected ColumnInfoBean mColumnInfo;
    @NonNull
    public final RecyclerView classifyRecyclerView;
    @NonNull
    public final ColumnHeader columnHeader;
    @NonNull
    public final HwRecyclerView recyclerView;
    @NonNull
    public final NestedScrollableHost scrollableView;

    /**
     * The subclass passes views it found at fixed indices, and _localFieldCount goes to the base
     * class for tracking observable fields.
     */
    public ItemAudioAndChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView classifyRecyclerView, ColumnHeader columnHeader,
          HwRecyclerView recyclerView, NestedScrollableHost scrollableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyRecyclerView = classifyRecyclerView;
        this.columnHeader = columnHeader;
        this.recyclerView = recyclerView;
        this.scrollableView = scrollableView;
    }

    @NonNull
    public static ItemAudioAndChildrenBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload calls inflateInternal with a null root and attachToRoot false, so
        // LayoutInflater does not turn the root's layout_ attributes into layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAudioAndChildrenBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudioAndChildrenBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (ItemAudioAndChildrenBinding) inflateInternal(inflater, R.layout.item_audio_and_children,
              null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemAudioAndChildrenBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAudioAndChildrenBinding) inflateInternal(inflater, R.layout.item_audio_and_children, root,
              attachToRoot, component);
    }

    public static ItemAudioAndChildrenBinding bind(@NonNull View view) {
        // bind wraps a view of this layout that is already inflated, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudioAndChildrenBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (ItemAudioAndChildrenBinding) bind(component, view, R.layout.item_audio_and_children);
    }

    @Nullable
    public ColumnInfoBean getColumnInfo() {
        return mColumnInfo;
    }

    /**
     * The subclass implementation stores the bean, marks it dirty, notifies observers and
     * schedules a rebind.
     */
    public abstract void setColumnInfo(@Nullable ColumnInfoBean columnInfo);
}
