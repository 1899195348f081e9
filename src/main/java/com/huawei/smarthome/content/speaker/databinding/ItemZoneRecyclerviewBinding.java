/*
 * Holds typed references to the three views of the item_zone_recyclerview layout (a ColumnHeader,
 * a NestedScrollableHost and an HwRecyclerView) and the bound MusicZoneInfo. It also offers static
 * factories that inflate that layout or bind an existing view. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 * A subclass supplies setZoneInfo, whose stored value getZoneInfo reads back.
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
import com.huawei.smarthome.content.speaker.business.music.bean.MusicZoneInfo;
import com.huawei.smarthome.content.speaker.business.recommend.holder.NestedScrollableHost;
import com.huawei.smarthome.content.speaker.common.widget.ColumnHeader;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

public abstract class ItemZoneRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final ColumnHeader columnHeader;

    @NonNull
    public final HwRecyclerView recyclerView;

    @NonNull
    public final NestedScrollableHost scrollableView;

    @Bindable
    protected MusicZoneInfo mZoneInfo;

    public ItemZoneRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ColumnHeader columnHeader, HwRecyclerView recyclerView, NestedScrollableHost scrollableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnHeader = columnHeader;
        this.recyclerView = recyclerView;
        this.scrollableView = scrollableView;
    }

    /**
     * Null is accepted; in the implementation it leads to null title and subtitle on the header at
     * the next bind.
     */
    public abstract void setZoneInfo(@Nullable MusicZoneInfo zoneInfo);

    @Nullable
    public MusicZoneInfo getZoneInfo() {
        return this.mZoneInfo;
    }

    @NonNull
    public static ItemZoneRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemZoneRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ItemZoneRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZoneRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ItemZoneRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zone_recyclerview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemZoneRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemZoneRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_zone_recyclerview, null, false, component);
    }

    @Deprecated
    public static ItemZoneRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemZoneRecyclerviewBinding) ViewDataBinding.bind(component, view, R.layout.item_zone_recyclerview);
    }
}
