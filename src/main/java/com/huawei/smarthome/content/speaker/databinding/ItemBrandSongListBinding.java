/*
 * Abstract binding for item_brand_song_list. It holds an image view, three text views and four
 * bindable variables: first and last flags, a ProgramInfo item and a click listener. Getters
 * return the protected fields directly. The setters are abstract; ItemBrandSongListBindingImpl
 * implements them and schedules a rebind only for item and listener. The static factories inflate
 * or bind the layout through ViewDataBinding, with the short overloads using DataBindingUtil's
 * default component.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;

public abstract class ItemBrandSongListBinding extends ViewDataBinding {

    /**
     * Written by setIsFirst; the shown subclass only stores it, so it reaches no view.
     */
    @Bindable
    protected Boolean mIsFirst;

    @Bindable
    protected Boolean mIsLast;

    /**
     * Source of the title, subtitle, image URL and background picture in
     * ItemBrandSongListBindingImpl.
     */
    @Bindable
    protected ProgramInfo mItem;

    /**
     * Set as the click handler of the root ConstraintLayout when bound.
     */
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * Sized square to AutoScreenColumn's horizontal scroll item width on a full rebind.
     */
    @NonNull
    public final ImageView itemIv;
    /**
     * Reached only by id; no binding expression writes to it.
     */
    @NonNull
    public final TextView itemRightTv;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;

    /**
     * Parameter order must match the cast order in the subclass constructor, which passes slots 1,
     * 4, 3, 2.
     */
    public ItemBrandSongListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView itemIv
            , TextView itemRightTv
            , TextView subtitleTv
            , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv = itemIv;
        this.itemRightTv = itemRightTv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
    }

    @Nullable
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setIsFirst(@Nullable Boolean isFirst);

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public ProgramInfo getItem() {
        return mItem;
    }

    /**
     * Implementations mark the item dirty so image and texts refresh on the next executeBindings.
     */
    public abstract void setItem(@Nullable ProgramInfo item);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @NonNull
    public static ItemBrandSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrandSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for item_brand_song_list is this type.
        return (ItemBrandSongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_song_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrandSongListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBrandSongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params come from a container.
        return (ItemBrandSongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_brand_song_list, null, false, component);
    }

    @NonNull
    public static ItemBrandSongListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrandSongListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view already inflated from item_brand_song_list.
        return (ItemBrandSongListBinding) ViewDataBinding.bind(component, view, R.layout.item_brand_song_list);
    }
}
