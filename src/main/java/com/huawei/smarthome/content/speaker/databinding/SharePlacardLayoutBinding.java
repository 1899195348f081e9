/*
 * Declares typed references to the share placard layout's views and a nullable isDark variable,
 * plus static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Every path
 * inflates or looks up the same share_placard_layout resource. A subclass supplies setIsDark and
 * applies the variable to the views.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SharePlacardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout centerLayout;
    @NonNull
    public final LinearLayout editLyric;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final LinearLayout saveLocal;
    @NonNull
    public final LinearLayout sendWechatFriend;
    @NonNull
    public final LinearLayout sendWechatMoments;
    @NonNull
    public final TextView titleShare;
    @NonNull
    public final LinearLayout topBarLayout;
    /**
     * May be null; the getter returns it as stored, and the implementing subclass unboxes null as
     * false when it binds.
     */
    @Bindable
    protected Boolean mIsDark;

    /**
     * The views arrive already located and cast by the subclass, and its super call follows this
     * parameter order. Reordering parameters here means reordering that call too.
     */
    public SharePlacardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn,
            LinearLayout bottomLayout, RelativeLayout centerLayout, LinearLayout editLyric,
            RelativeLayout mainLayout, LinearLayout saveLocal, LinearLayout sendWechatFriend,
            LinearLayout sendWechatMoments, TextView titleShare, LinearLayout topBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.editLyric = editLyric;
        this.mainLayout = mainLayout;
        this.saveLocal = saveLocal;
        this.sendWechatFriend = sendWechatFriend;
        this.sendWechatMoments = sendWechatMoments;
        this.titleShare = titleShare;
        this.topBarLayout = topBarLayout;
    }

    @NonNull
    public static SharePlacardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters registered there
        // apply to the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SharePlacardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates share_placard_layout into root, attaching it only when
        // attachToRoot is true, and returns the binding the data binding library created for the
        // new view tree.
        return ViewDataBinding.<SharePlacardLayoutBinding>inflateInternal(inflater,
                com.huawei.smarthome.content.speaker.R.layout.share_placard_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SharePlacardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that takes a component, passing the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SharePlacardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the layout's root layout parameters are not
        // resolved against any parent, and the caller must add the returned root view itself.
        return ViewDataBinding.<SharePlacardLayoutBinding>inflateInternal(inflater,
                com.huawei.smarthome.content.speaker.R.layout.share_placard_layout, null, false, component);
    }

    public static SharePlacardLayoutBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SharePlacardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by share_placard_layout, and the cast assumes the view was inflated
        // from that layout.
        return (SharePlacardLayoutBinding) bind(component, view, com.huawei.smarthome.content.speaker.R.layout.share_placard_layout);
    }

    @Nullable
    public Boolean getIsDark() {
        return mIsDark;
    }

    /**
     * Implementations store the value and schedule a rebind so the views pick up the new scheme.
     */
    public abstract void setIsDark(@Nullable Boolean isDark);
}
