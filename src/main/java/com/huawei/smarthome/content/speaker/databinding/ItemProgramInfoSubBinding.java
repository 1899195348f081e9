/*
 * Binds one program item layout (item_program_info_sub) to a ProgramInfo, a position, a show-times
 * flag and a click listener, and exposes the layout's image, name, times view and inner container
 * as fields. The static inflate and bind methods create or attach the layout, and each returns an
 * instance of this type for callers to fill through the setters. The getters return the last value
 * held in the protected fields, while the abstract setters leave it to the subclass whether a
 * change also schedules a rebind of the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.widget.AlbumTimesView;

/**
 * 节目信息子项 布局databind
 */
public abstract class ItemProgramInfoSubBinding extends ViewDataBinding {
    /**
     * View handles from the inflated layout, passed in once by the constructor and fixed after
     * that; each is non-null while this binding exists.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView itemProgramImg;

    @NonNull
    public final TextView itemProgramName;

    @NonNull
    public final AlbumTimesView timesView;

    /**
     * Last value given to the matching setter, read back by the getter; it stays null until a
     * setter is called.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected ProgramInfo mProgramInfos;

    @Bindable
    protected Boolean mIsShowtimes;

    @Bindable
    protected View.OnClickListener mItemClick;

    /**
     * The views are handed over in a fixed order by the subclass after it maps the layout;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    public ItemProgramInfoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout itemLayout, ImageView itemProgramImg, TextView itemProgramName,
            AlbumTimesView timesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.itemProgramImg = itemProgramImg;
        this.itemProgramName = itemProgramName;
        this.timesView = timesView;
    }

    /**
     * Each abstract setter must store its argument in the matching protected field, or the getter
     * will not return it.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setProgramInfos(@Nullable ProgramInfo programInfos);

    @Nullable
    public ProgramInfo getProgramInfos() {
        return mProgramInfos;
    }

    public abstract void setIsShowtimes(@Nullable Boolean isShowtimes);

    @Nullable
    public Boolean getIsShowtimes() {
        return mIsShowtimes;
    }

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    @Nullable
    public View.OnClickListener getItemClick() {
        return mItemClick;
    }

    /**
     * Inflates into an optional parent and delegates to the four-argument overload with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static ItemProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, the view is inflated unattached (null root, attachToRoot false), so
     * the caller must add the root view to a container itself.
     */
    @NonNull
    public static ItemProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false attachToRoot mean layout parameters from a parent are not applied
        // during inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_program_info_sub, null,
                false, component);
    }

    @NonNull
    @Deprecated
    public static ItemProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_program_info_sub, root,
                attachToRoot, component);
    }

    /**
     * Binds an existing view that was inflated from item_program_info_sub, using the default
     * component; the result is nullable.
     */
    @Nullable
    public static ItemProgramInfoSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ItemProgramInfoSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the view is bound against the item_program_info_sub layout
        // id.
        return (ItemProgramInfoSubBinding) bind(component, view, R.layout.item_program_info_sub);
    }
}
