/*
 * Declares the binding contract for the Kugou bind card layout: two ImageView fields (close and
 * icon), three bindable variables (a KugouBindBean and two View.OnClickListener values, for
 * binding and closing), and static factories for R.layout.layout_kugou_bind_card. The getters
 * return the stored fields directly. The abstract setters leave storing the value and scheduling
 * the rebind to a concrete subclass, which the factories return through a cast.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.kugou.bean.KugouBindBean;

public abstract class LayoutKugouBindCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView layoutKugouBindCardClose;

    @NonNull
    public final ImageView layoutKugouBindCardIcon;

    /**
     * Set only through the subclass setters, so every change is followed by a rebind; the getters
     * may return null before a value has been set.
     */
    @Bindable
    protected KugouBindBean mBindBean;
    @Bindable
    protected View.OnClickListener mOnBindKugouClickListener;
    @Bindable
    protected View.OnClickListener mOnCloseClickListener;

    /**
     * The subclass passes in the two views it has found in the layout; they stay fixed for the
     * life of the binding.
     */
    public LayoutKugouBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView layoutKugouBindCardClose, ImageView layoutKugouBindCardIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutKugouBindCardClose = layoutKugouBindCardClose;
        this.layoutKugouBindCardIcon = layoutKugouBindCardIcon;
    }

    @Nullable
    public KugouBindBean getBindBean() {
        return mBindBean;
    }

    /**
     * An implementation must store the bean and request a rebind so the card shows the new data.
     */
    public abstract void setBindBean(@Nullable KugouBindBean bindBean);

    @Nullable
    public View.OnClickListener getOnBindKugouClickListener() {
        return mOnBindKugouClickListener;
    }

    /**
     * The listener that is stored here is what the layout's bind action uses; null is accepted.
     */
    public abstract void setOnBindKugouClickListener(@Nullable View.OnClickListener onBindKugouClickListener);

    @Nullable
    public View.OnClickListener getOnCloseClickListener() {
        return mOnCloseClickListener;
    }

    /**
     * A null listener is accepted, so the close control can be left without any action.
     */
    public abstract void setOnCloseClickListener(@Nullable View.OnClickListener onCloseClickListener);

    @NonNull
    public static LayoutKugouBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKugouBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout producing a binding of this type.
        return (LayoutKugouBindCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_kugou_bind_card,
                parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutKugouBindCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKugouBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is returned unattached and the caller must add it
        // to a parent.
        return (LayoutKugouBindCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_kugou_bind_card,
                null, false, bindingComponent);
    }

    /**
     * Binds to a view that was already inflated from this layout.
     */
    public static LayoutKugouBindCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutKugouBindCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutKugouBindCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_kugou_bind_card);
    }
}
