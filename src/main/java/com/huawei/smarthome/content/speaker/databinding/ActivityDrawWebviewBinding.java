/*
 * Data-binding base class for the activity_draw_webview layout. It exposes the root LinearLayout,
 * a WebView, and a ViewStubProxy that wraps the exception view stub. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, while bind attaches to a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityDrawWebviewBindingImpl supplies the concrete
 * instance.
 */
package com.huawei.smarthome.content.speaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.huawei.smarthome.content.speaker.R;

/**
 * activity_draw_webview 布局绑定
 */
public abstract class ActivityDrawWebviewBinding extends ViewDataBinding {
    /**
     * Wraps a ViewStub whose content is not inflated with the layout; its view and binding exist
     * only after the stub inflates.
     */
    @NonNull
    public final ViewStubProxy exceptionView;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final WebView webview;

    /**
     * The view fields are final and set only here, so each instance always refers to the views of
     * one inflated layout.
     */
    protected ActivityDrawWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy exceptionView, LinearLayout mainLayout, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exceptionView = exceptionView;
        this.mainLayout = mainLayout;
        this.webview = webview;
    }

    @NonNull
    public static ActivityDrawWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false,
        // root only provides layout parameters.
        return ViewDataBinding.<ActivityDrawWebviewBinding>inflateInternal(inflater, R.layout.activity_draw_webview,
            root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrawWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDrawWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy.
        return ViewDataBinding.<ActivityDrawWebviewBinding>inflateInternal(inflater,
                R.layout.activity_draw_webview, null, false, component);
    }

    public static ActivityDrawWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrawWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_draw_webview layout, since the cast
        // assumes a binding for that layout.
        return (ActivityDrawWebviewBinding)bind(component, view, R.layout.activity_draw_webview);
    }
}
