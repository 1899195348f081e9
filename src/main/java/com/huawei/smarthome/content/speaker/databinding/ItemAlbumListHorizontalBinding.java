/*
 * Base binding for a horizontal album list item: it holds the item's two images, the album and
 * artist name texts and the ConstraintLayout. It also holds three bindable values: an album
 * ProgramInfo, a big-font flag and a click listener. The setters are abstract, so a concrete
 * subclass decides how a new value is stored and marked for rebinding, while the getters here just
 * return the stored fields. The static inflate and bind methods create the binding from
 * R.layout.item_album_list_horizontal, using the default DataBindingComponent when none is passed.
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

public abstract class ItemAlbumListHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemAlbumListHorizontalAlbum;
    @NonNull
    public final TextView itemAlbumListHorizontalAlbumName;
    @NonNull
    public final TextView itemAlbumListHorizontalArtistName;
    @NonNull
    public final ImageView itemAlbumListHorizontalCover;
    @NonNull
    public final ConstraintLayout itemLayout;
    /**
     * Protected so a subclass setter can write it directly; it stays null until set.
     */
    @Bindable
    protected ProgramInfo mAlbumInfo;
    /**
     * A Boolean object, so null (never set) is distinct from false.
     */
    @Bindable
    protected Boolean mIsBigFont;
    @Bindable
    protected View.OnClickListener mOnItemClickListener;
    /**
     * Subclasses pass the five views found in the inflated layout in this order, and they are
     * stored as final fields.
     */
    public ItemAlbumListHorizontalBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView itemAlbumListHorizontalAlbum
        , TextView itemAlbumListHorizontalAlbumName
        , TextView itemAlbumListHorizontalArtistName
        , ImageView itemAlbumListHorizontalCover
        , ConstraintLayout itemLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemAlbumListHorizontalAlbum = itemAlbumListHorizontalAlbum;
        this.itemAlbumListHorizontalAlbumName = itemAlbumListHorizontalAlbumName;
        this.itemAlbumListHorizontalArtistName = itemAlbumListHorizontalArtistName;
        this.itemAlbumListHorizontalCover = itemAlbumListHorizontalCover;
        this.itemLayout = itemLayout;
    }
    /**
     * getAlbumInfo returns mAlbumInfo, so it reflects a new value only if the implementation
     * writes that field.
     */
    public abstract void setAlbumInfo(@Nullable ProgramInfo AlbumInfo);
    @Nullable
    public ProgramInfo getAlbumInfo() {
        return mAlbumInfo;
    } 
    /**
     * Same pattern as setAlbumInfo: getIsBigFont returns whatever is in mIsBigFont.
     */
    public abstract void setIsBigFont(@Nullable Boolean IsBigFont);
    @Nullable
    public Boolean getIsBigFont() {
        return mIsBigFont;
    } 
    /**
     * getOnItemClickListener likewise returns only what is held in mOnItemClickListener.
     */
    public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);
    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    } 
    @NonNull
    public static ItemAlbumListHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, returning an unattached root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlbumListHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAlbumListHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_album_list_horizontal, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemAlbumListHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAlbumListHorizontalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_album_list_horizontal, root, attachToRoot, bindingComponent);
    }
    public static ItemAlbumListHorizontalBinding bind(@NonNull View view) {
        // Delegates to the overload that takes a component, passing DataBindingUtil's default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumListHorizontalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAlbumListHorizontalBinding)bind(bindingComponent, view, R.layout.item_album_list_horizontal);
    }
}
