/*
 * Declares the views and bindable values of the zone column item layout, plus the static entry
 * points that create a binding for it. The bind overloads wrap a view that is already inflated,
 * and the inflate overloads build the layout from a LayoutInflater. The shorter overloads forward
 * to the component-taking ones with the default binding component. The subclass supplies the
 * setters, which store values into the protected fields that the getters here read back.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;

/**
 * Item专栏
 */
public abstract class ItemZoneColumnBinding extends ViewDataBinding {
    /**
     * The four views are final and come from the subclass constructor, which finds them in the
     * inflated layout, so they stay the same for the binding's lifetime.
     */
    @NonNull
    public final ImageView blurBackground;

    @NonNull
    public final TextView columnTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout zoneColumnLayout;

    /**
     * The bindable values below start as null and are written only through the abstract setters.
     * Each getter returns whatever was last stored, null included.
     */
    @Bindable
    protected MusicContentSimpleInfo mContentInfo;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected Integer mZoneImageHeight;

    @Bindable
    protected Integer mZoneImageWidth;

    /**
     * Hands the binding component, the root view and the count of observed local fields to
     * ViewDataBinding, then keeps the view references located in the layout.
     */
    public ItemZoneColumnBinding(
            Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView blurBackground,
            @NonNull TextView columnTitle, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout zoneColumnLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurBackground = blurBackground;
        this.columnTitle = columnTitle;
        this.recyclerView = recyclerView;
        this.zoneColumnLayout = zoneColumnLayout;
    }

    public static ItemZoneColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZoneColumnBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the item_zone_column layout id, and the
        // result is cast to this type.
        return (ItemZoneColumnBinding) bind(component, view, R.layout.item_zone_column);
    }

    @NonNull
    public static ItemZoneColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean detach) {
        // The detach flag is passed on unchanged and reaches inflateInternal as its
        // attach-to-parent argument.
        return inflate(inflater, root, detach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZoneColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean detach, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_zone_column, root, detach, component);
    }

    @NonNull
    public static ItemZoneColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZoneColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a container itself.
        return inflateInternal(inflater, R.layout.item_zone_column, null, false, component);
    }

    /**
     * 获取ContentInfo实例
     *
     * @return ContentInfo实例
     */
    @Nullable
    public MusicContentSimpleInfo getContentInfo() {
        return mContentInfo;
    }

    /**
     * 设置ContentInfo实例
     *
     * @param contentInfo ContentInfo
     */
    public abstract void setContentInfo(@Nullable MusicContentSimpleInfo contentInfo);

    /**
     * 获取图片地址
     *
     * @return 图片地址
     */
    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * 设置图片地址
     *
     * @param imgUrl 图片地址
     */
    public abstract void setImageUrl(@Nullable String imgUrl);

    /**
     * 获取位置
     *
     * @return 位置
     */
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * 设置位置
     *
     * @param position 位置
     */
    public abstract void setPosition(@Nullable Integer position);

    /**
     * 获取高度
     *
     * @return 图片高度
     */
    @Nullable
    public Integer getZoneImageHeight() {
        return mZoneImageHeight;
    }

    /**
     * 设置图片高度
     *
     * @param zoneImageHeight 图片高度
     */
    public abstract void setZoneImageHeight(@Nullable Integer zoneImageHeight);

    /**
     * 获取专栏图片宽度
     *
     * @return 图片宽度
     */
    @Nullable
    public Integer getZoneImageWidth() {
        return mZoneImageWidth;
    }

    /**
     * 设置图片宽度
     *
     * @param zoneImageWidth 图片宽度
     */
    public abstract void setZoneImageWidth(@Nullable Integer zoneImageWidth);
}
