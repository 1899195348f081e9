/*
 * Exposes typed references to the six views of the layout_content_audio_buy_dialog layout: the
 * ConstraintLayout root, four TextViews and a plain View. It also provides static helpers that
 * inflate the layout or bind an existing view. The plain inflate and bind overloads delegate to
 * the deprecated ones with DataBindingUtil's default component. Those cast the result of
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. There are no bound variables, so
 * callers fill in and wire the views directly.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.R;

public abstract class LayoutContentAudioBuyDialogBinding extends ViewDataBinding {
    /**
     * audioBuyLayout is the layout's root; the implementation passes binding slot 0 here.
     */
    @NonNull
    public final ConstraintLayout audioBuyLayout;

    @NonNull
    public final TextView audioBuyTip;

    @NonNull
    public final TextView audioGoShopping;

    @NonNull
    public final TextView audioTipCancel;

    @NonNull
    public final View audioTipLine;

    @NonNull
    public final TextView audioTipShareCancel;

    /**
     * Parameters follow the field names alphabetically, not the slot numbers of the
     * implementation's id map, so any new view has to be placed correctly in both.
     */
    public LayoutContentAudioBuyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout audioBuyLayout, TextView audioBuyTip, TextView audioGoShopping, TextView audioTipCancel, View audioTipLine, TextView audioTipShareCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioBuyLayout = audioBuyLayout;
        this.audioBuyTip = audioBuyTip;
        this.audioGoShopping = audioGoShopping;
        this.audioTipCancel = audioTipCancel;
        this.audioTipLine = audioTipLine;
        this.audioTipShareCancel = audioTipShareCancel;
    }

    @NonNull
    public static LayoutContentAudioBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutContentAudioBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind reuses a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutContentAudioBuyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContentAudioBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view
        // itself.
        return (LayoutContentAudioBuyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_audio_buy_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutContentAudioBuyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the layout attributes of the root element are not applied until the
        // view is added to a parent.
        return (LayoutContentAudioBuyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_audio_buy_dialog, null, false, component);
    }

    @Deprecated
    public static LayoutContentAudioBuyDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutContentAudioBuyDialogBinding) ViewDataBinding.bind(component, view, R.layout.layout_content_audio_buy_dialog);
    }
}
