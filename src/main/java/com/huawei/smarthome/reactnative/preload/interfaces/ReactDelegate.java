/*
 * Interface only: a host activity forwards its lifecycle callbacks, back and key events, new
 * intents and configuration changes to one implementation. Each of these calls carries the
 * activity it came from.
 */
package com.huawei.smarthome.reactnative.preload.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

/**
 * Hooks a React Native page host passes its lifecycle, key and intent events to.
 */
public interface ReactDelegate {
    void onAttach(Activity activity);

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onDetach(Activity activity);

    /**
     * This is the only hook without an activity argument. It is the point where the host reports
     * that React Native has finished initialising.
     */
    void onReactNativeInitialed();

    boolean onBackPressed(Activity activity);

    boolean onKeyUp(Activity activity, int keyCode, KeyEvent event);

    boolean onKeyDown(Activity activity, int keyCode, KeyEvent event);

    boolean onKeyLongPress(Activity activity, int keyCode, KeyEvent event);

    boolean isConsumeOnNewIntent(Activity activity, Intent intent);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    <T> T get(Class<T> clazz, String key);
}
