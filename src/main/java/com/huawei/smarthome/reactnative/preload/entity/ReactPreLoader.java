/*
 * A ReactLoader used only for preloading, which turns loader events into a Boolean result. A
 * bundle prepare failure, an unsupported bundle, a so prepare failure or any other reported error
 * each log a warning and report false. Load completion reports true, and the preparing and
 * prepared events are ignored. With no callback set, every result is dropped, so
 * setPreLoadResultCallback has to be called before events arrive.
 */
package com.huawei.smarthome.reactnative.preload.entity;

import cafebabe.LogUtil4;

import com.huawei.smarthome.reactnative.preload.interfaces.Callback;
import com.huawei.smarthome.reactnative.preload.interfaces.bundle.ReactBundle;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ReactLoader;

/**
 * 仅仅只是预加载使用的监听回调
 *
 */
public class ReactPreLoader implements ReactLoader {
    private static final String TAG = "ReactPreLoader";

    private final ReactBundle mReactBundle;

    private Callback<Boolean> mPreLoadResultCallback;

    public ReactPreLoader(ReactBundle reactBundle) {
        mReactBundle = reactBundle;
    }

    @Override
    public String getModuleName() {
        // A null bundle yields an empty module name instead of throwing.
        return mReactBundle != null ? mReactBundle.getModuleName() : "";
    }

    @Override
    public void onBundlePrepareFailed(String error) {
        LogUtil4.warn(true, TAG, "on bundle prepare failed: ", error);
        if (mPreLoadResultCallback != null) {
            mPreLoadResultCallback.onResult(Boolean.FALSE);
        }
    }

    @Override
    public void onBundlePrepared() {
        // 不需要处理
    }

    @Override
    public void onBundlePreparing() {
        // 不需要处理
    }

    @Override
    public void onNotSupportBundle() {
        LogUtil4.warn(true, TAG, "on not support bundle");
        if (mPreLoadResultCallback != null) {
            mPreLoadResultCallback.onResult(Boolean.FALSE);
        }
    }

    @Override
    public void onReactLoadCompleted() {
        // Completion is the only event that reports true.
        if (mPreLoadResultCallback != null) {
            mPreLoadResultCallback.onResult(Boolean.TRUE);
        }
    }

    @Override
    public void onSoPrepareFailed() {
        LogUtil4.warn(true, TAG, "on so prepare failed");
        if (mPreLoadResultCallback != null) {
            mPreLoadResultCallback.onResult(Boolean.FALSE);
        }
    }

    @Override
    public void onSoPrepared() {
        // 不需要处理
    }

    @Override
    public void onSoPreparing() {
        // 不需要处理
    }

    @Override
    public void onSomethingError(String error) {
        LogUtil4.warn(true, TAG, "on something error: ", error);
        if (mPreLoadResultCallback != null) {
            mPreLoadResultCallback.onResult(Boolean.FALSE);
        }
    }

    /**
     * Replaces any earlier callback; passing null silences all later results.
     */
    public void setPreLoadResultCallback(Callback<Boolean> callback) {
        this.mPreLoadResultCallback = callback;
    }
}
