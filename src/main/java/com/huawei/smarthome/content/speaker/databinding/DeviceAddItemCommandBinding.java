/*
 * Gives typed access to the device_add_item_command layout: an add image, an icon, a title and a
 * LinearLayout container. It carries two bindable variables, a DeviceAddBean and an item click
 * listener. Each static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.device_add_item_command, and those without a component argument
 * use DataBindingUtil's default component. setDevice and setOnItemClickListener are abstract, and
 * the getters return the protected fields those setters fill.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean;

/**
 * DeviceAddItemCommandBinding 音箱添加设备列表子项
 *
 */
public abstract class DeviceAddItemCommandBinding extends ViewDataBinding {
    /**
     * deviceAdd
     */
    @NonNull
    public final ImageView deviceAdd;

    /**
     * deviceAddIcon
     */
    @NonNull
    public final ImageView deviceAddIcon;

    /**
     * deviceAddItemSkill
     */
    @NonNull
    public final LinearLayout deviceAddItemSkill;

    /**
     * deviceItemTitle
     */
    @NonNull
    public final TextView deviceItemTitle;

    /**
     * DeviceAddBean
     */
    @Bindable
    protected DeviceAddBean mDevice;

    /**
     * Item点击监听事件
     */
    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * Keeps the four view references in the order given; deviceAdd and deviceAddIcon share a type,
     * so swapping them in a subclass call would still compile.
     */
    public DeviceAddItemCommandBinding(
        Object _bindingComponent, View _root, int _localFieldCount, ImageView deviceAdd, ImageView deviceAddIcon,
        LinearLayout deviceAddItemSkill, TextView deviceItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceAdd = deviceAdd;
        this.deviceAddIcon = deviceAddIcon;
        this.deviceAddItemSkill = deviceAddItemSkill;
        this.deviceItemTitle = deviceItemTitle;
    }

    /**
     * 调用接口
     *
     * @param view view
     * @return DeviceAddItemCommandBinding
     */
    public static DeviceAddItemCommandBinding bind(@NonNull View view) {
        // Binds an existing item view through the deprecated overload with DataBindingUtil's
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 调用接口
     *
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @return DeviceAddItemCommandBinding
     */
    @NonNull
    public static DeviceAddItemCommandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the item the parent's layout parameters
        // without adding it to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取DeviceAddBean对象
     *
     * @return DeviceAddBean
     */
    @Nullable
    public DeviceAddBean getDevice() {
        // Returns the bean held in mDevice, or null if none was set; the returned object is that
        // same instance.
        return mDevice;
    }

    /**
     * 获取Item点击监听事件
     *
     * @return OnClickListener
     */
    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        // Null until a listener is stored in mOnItemClickListener.
        return mOnItemClickListener;
    }

    /**
     * 调用接口
     *
     * @param view view
     * @param bindingComponent bindingComponent
     * @return DeviceAddItemCommandBinding
     */
    @Deprecated
    public static DeviceAddItemCommandBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for device_add_item_command on this view; the cast assumes the view
        // was inflated from that layout.
        return (DeviceAddItemCommandBinding) bind(bindingComponent, view, R.layout.device_add_item_command);
    }

    /**
     * 调用inflate
     *
     * @param inflater inflater
     * @param root root
     * @param attachToRoot attachToRoot
     * @param component component
     * @return DeviceAddItemCommandBinding
     */
    @Deprecated
    @NonNull
    public static DeviceAddItemCommandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the item layout and builds this binding for its root with the
        // given component.
        return (DeviceAddItemCommandBinding) inflateInternal(inflater, R.layout.device_add_item_command, root,
            attachToRoot, component);
    }

    /**
     * 调用inflate
     *
     * @param inflater inflater
     * @return DeviceAddItemCommandBinding
     */
    @NonNull
    public static DeviceAddItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item's top view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 调用inflate
     *
     * @param inflater inflater
     * @param component component
     * @return DeviceAddItemCommandBinding
     */
    @Deprecated
    @NonNull
    public static DeviceAddItemCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false attach, the caller must add getRoot() to a container itself.
        return (DeviceAddItemCommandBinding) inflateInternal(inflater, R.layout.device_add_item_command, null, false,
            component);
    }

    /**
     * 设置DeviceAddBean对象
     *
     * @param Device DeviceAddBean
     */
    public abstract void setDevice(@Nullable DeviceAddBean Device);

    /**
     * 设置Item点击监听事件
     *
     * @param onItemClickListener click监听
     */
    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);
}
