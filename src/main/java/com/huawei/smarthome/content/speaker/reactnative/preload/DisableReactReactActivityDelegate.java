/*
 * A ReactLoadDelegate with React Native work switched off. It lazily creates one
 * PreReactNativeHost for the activity's application, turns the back handler, bundle loading,
 * content view, clean, destroy and activity-setting hooks into empty methods, and reports that it
 * does not follow the React Native lifecycle.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/**
 * 屏蔽优化后的代理
 *
 */
public class DisableReactReactActivityDelegate extends ReactLoadDelegate {
    private ReactNativeHost mReactNativeHost;

    /**
     * 构造函数
     *
     * @param activity    activity
     * @param mainName    main name
     */
    DisableReactReactActivityDelegate(Activity activity, @Nullable String mainName) {
        super(activity, mainName);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        // Created on first call and reused afterwards; later calls return the same host.
        if (mReactNativeHost == null) {
            mReactNativeHost = new PreReactNativeHost(getPlainActivity().getApplication());
        }
        return mReactNativeHost;
    }

    @Override
    public void setDefaultHardwareBackBtnHandler(DefaultHardwareBackBtnHandler defaultBackBtnHandler) {
    }

    /**
     * Empty, so no JS bundle is loaded through this delegate.
     */
    @Override
    public void loadJsBundle() {
    }

    @Override
    public void setContentView() {
    }

    @Override
    public void clean() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setReactActivity(ReactActivity reactActivity) {
    }

    @Override
    boolean isReactNativeLifecycle() {
        // False tells callers that this delegate does not drive the React Native lifecycle.
        return false;
    }
}
