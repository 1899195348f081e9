/*
 * Gives typed access to the add_device_button layout, a LinearLayout row holding an ImageButton,
 * and carries one bindable click listener. Each static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.add_device_button; the overloads without
 * a component argument use DataBindingUtil's default component. The listener is written through
 * the abstract setOnClickListener, whose Impl stores it and attaches it to the addButton row, not
 * to idAddImg, on the next binding pass.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

/**
 * AddDeviceButtonBinding
 *
 */
public abstract class AddDeviceButtonBinding extends ViewDataBinding {
    /**
     * add_button
     */
    @NonNull
    public final LinearLayout addButton;

    /**
     * id_add_img
     */
    @NonNull
    public final ImageButton idAddImg;

    /**
     * 点击事件
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Keeps the two views handed in by AddDeviceButtonBindingImpl, which passes 0 for
     * _localFieldCount because nothing is observed.
     */
    public AddDeviceButtonBinding(
        Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addButton, ImageButton idAddImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.idAddImg = idAddImg;
    }

    /**
     * bind
     *
     * @param view view
     * @return AddDeviceButtonBinding
     */
    public static AddDeviceButtonBinding bind(@NonNull View view) {
        // Binds an existing view of this layout through the deprecated overload, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 调用inflate
     *
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @return AddDeviceButtonBinding
     */
    @NonNull
    public static AddDeviceButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, a non-null root still supplies layout parameters for the
        // inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取ClickListener
     *
     * @return OnClickListener
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Null until setOnClickListener has been called; the Impl reads the same field when
        // binding.
        return mOnClickListener;
    }

    /**
     * 调用bind
     *
     * @param view view
     * @param bindingComponent bindingComponent
     * @return AddDeviceButtonBinding
     */
    @Deprecated
    public static AddDeviceButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for add_device_button on this view; the cast assumes the view was
        // inflated from that layout.
        return (AddDeviceButtonBinding) bind(bindingComponent, view, R.layout.add_device_button);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @param component component
     * @return AddDeviceButtonBinding
     */
    @Deprecated
    @NonNull
    public static AddDeviceButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout with the given inflater and component and returns
        // the binding for the new root.
        return (AddDeviceButtonBinding) inflateInternal(inflater, R.layout.add_device_button, root, attachToRoot,
            component);
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @return AddDeviceButtonBinding
     */
    @NonNull
    public static AddDeviceButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() in a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     *
     * @param inflater inflater
     * @param component component
     * @return AddDeviceButtonBinding
     */
    @Deprecated
    @NonNull
    public static AddDeviceButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach give a detached view with no parent layout parameters.
        return (AddDeviceButtonBinding) inflateInternal(inflater, R.layout.add_device_button, null, false, component);
    }

    /**
     * 设置点击事件
     *
     * @param onClickListener OnClickListener
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
