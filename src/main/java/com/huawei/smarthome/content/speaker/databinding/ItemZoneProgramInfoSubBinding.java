/*
 * Declares the views and bindable values of one program entry in a zone: a cover image and a name,
 * the item layouts, and the click listener, font-size flag and position that shape them. The bind
 * overloads attach to an existing view of the item_zone_program_info_sub layout, and the inflate
 * overloads build one from a LayoutInflater. The short forms forward with the default binding
 * component. Setters are left to the subclass, which writes the protected fields that the getters
 * return.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

/**
 * 专栏节目信息子项
 */
public abstract class ItemZoneProgramInfoSubBinding extends ViewDataBinding {
    /**
     * The views are final and come from the subclass constructor, which finds them in the inflated
     * layout.
     */
    @NonNull
    public final LinearLayout baseLayout;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView itemProgramImg;

    @NonNull
    public final TextView itemProgramName;

    /**
     * Each bindable value is null until its setter runs, and the getters return the stored value
     * as is.
     */
    @Bindable
    protected String mAlbumName;

    @Bindable
    protected String mCoverUrl;

    /**
     * Kept boxed, so it can be null; the binding unboxes null to false.
     */
    @Bindable
    protected Boolean mIsBigFont;

    @Bindable
    protected View.OnClickListener mItemClick;

    @Bindable
    protected Integer mPosition;

    /**
     * Passes the binding component, the root and the observed-field count to ViewDataBinding, then
     * keeps the four view references.
     */
    public ItemZoneProgramInfoSubBinding(
            Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout baseLayout,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView itemProgramImg,
            @NonNull TextView itemProgramName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.itemLayout = itemLayout;
        this.itemProgramImg = itemProgramImg;
        this.itemProgramName = itemProgramName;
    }

    public static ItemZoneProgramInfoSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZoneProgramInfoSubBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through ViewDataBinding.bind using the item_zone_program_info_sub
        // layout id and casts the result.
        return (ItemZoneProgramInfoSubBinding) bind(component, view, R.layout.item_zone_program_info_sub);
    }

    @NonNull
    public static ItemZoneProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean detach) {
        // detach is forwarded unchanged and becomes the attach-to-parent argument of
        // inflateInternal.
        return inflate(inflater, root, detach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZoneProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean detach, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_zone_program_info_sub, root, detach, component);
    }

    @NonNull
    public static ItemZoneProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZoneProgramInfoSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root.
        return inflateInternal(inflater, R.layout.item_zone_program_info_sub, null, false, component);
    }

    @Nullable
    public String getAlbumName() {
        return mAlbumName;
    }

    public abstract void setAlbumName(@Nullable String albumName);

    @Nullable
    public String getCoverUrl() {
        return mCoverUrl;
    }

    public abstract void setCoverUrl(@Nullable String coverUrl);

    @Nullable
    public Boolean getIsBigFont() {
        return mIsBigFont;
    }

    public abstract void setIsBigFont(@Nullable Boolean isBigFont);

    @Nullable
    public View.OnClickListener getItemClick() {
        return mItemClick;
    }

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition(@Nullable Integer position);
}
