/*
 * Declares the binding contract for the ranking list layout: three views found in that layout, a
 * nullable example-corpus string and a nullable MusicZoneInfo as bindable variables, and static
 * factories that inflate or bind R.layout.layout_huawei_ranking_list. The getters return the
 * stored fields directly. The setters are abstract, so a concrete subclass must store the value
 * and schedule the rebind. Every factory that has no component argument passes the default
 * component from DataBindingUtil.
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

public abstract class LayoutHuaweiRankingListBinding extends ViewDataBinding {

    @NonNull
    public final HwRecyclerView rankingList;

    @NonNull
    public final ColumnHeader rankingListHeader;

    @NonNull
    public final NestedScrollableHost scrollableView;

    /**
     * Written by the subclass setters and read back by the getters and during the binding pass;
     * assigning these fields directly would skip the rebind.
     */
    @Bindable
    protected String mExampleCorpus;
    @Bindable
    protected MusicZoneInfo mZoneInfo;

    /**
     * The generated subclass passes the views it has already located, so these final fields are
     * set once and never change.
     */
    public LayoutHuaweiRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HwRecyclerView rankingList, ColumnHeader rankingListHeader, NestedScrollableHost scrollableView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingList = rankingList;
        this.rankingListHeader = rankingListHeader;
        this.scrollableView = scrollableView;
    }

    @Nullable
    public String getExampleCorpus() {
        return mExampleCorpus;
    }

    /**
     * An implementation must mark its variable dirty and request a rebind; the subtitle follows
     * this value.
     */
    public abstract void setExampleCorpus(@Nullable String exampleCorpus);

    @Nullable
    public MusicZoneInfo getZoneInfo() {
        return mZoneInfo;
    }

    public abstract void setZoneInfo(@Nullable MusicZoneInfo zoneInfo);

    @NonNull
    public static LayoutHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Delegates to the four-argument form using the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // assumes that layout maps to this type.
        return (LayoutHuaweiRankingListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_huawei_ranking_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHuaweiRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent without attaching, so the caller must add the returned root view to
        // a hierarchy itself.
        return (LayoutHuaweiRankingListBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_huawei_ranking_list, null, false, bindingComponent);
    }

    public static LayoutHuaweiRankingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHuaweiRankingListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that has already been inflated from this layout, rather than inflating a
        // new one.
        return (LayoutHuaweiRankingListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_huawei_ranking_list);
    }
}
