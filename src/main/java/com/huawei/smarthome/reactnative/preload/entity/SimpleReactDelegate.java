/*
 * A no-op ReactDelegate. Every lifecycle and notification hook does nothing, each back, key and
 * new-intent hook returns false, and get returns null. Because the class is public and non-final,
 * a subclass can override only the hooks it needs and inherit these defaults for the rest.
 */
package com.huawei.smarthome.reactnative.preload.entity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.huawei.smarthome.reactnative.preload.interfaces.ReactDelegate;

/**
 * ReactDelegate的空实现
 *
 */
public class SimpleReactDelegate implements ReactDelegate {
    @Override
    public void onAttach(Activity activity) {
        // do nothing
    }

    @Override
    public void onCreate(Activity activity) {
        // do nothing
    }

    @Override
    public void onResume(Activity activity) {
        // do nothing
    }

    @Override
    public void onPause(Activity activity) {
        // do nothing
    }

    @Override
    public void onStop(Activity activity) {
        // do nothing
    }

    @Override
    public void onDestroy(Activity activity) {
        // do nothing
    }

    @Override
    public void onDetach(Activity activity) {
        // do nothing
    }

    /**
     * The React-initialized notification sent by ReactInstance is ignored here.
     */
    @Override
    public void onReactNativeInitialed() {
        // do nothing
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        return false;
    }

    @Override
    public boolean onKeyUp(Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyLongPress(Activity activity, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean isConsumeOnNewIntent(Activity activity, Intent intent) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        // do nothing
    }

    @Override
    public <T> T get(Class<T> clazz, String key) {
        // Returns null whatever class and key are asked for, so a caller using this default must
        // handle a null result.
        return null;
    }
}
