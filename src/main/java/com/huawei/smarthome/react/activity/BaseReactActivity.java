/*
 * Base activity for screens that host a React Native view inside a fixed layout. It forwards
 * lifecycle, key, back, intent, permission and activity-result events to a ReactActivityManager
 * created for each activity. Subclasses supply the React views, the bundle id and the current
 * activity, and showReactRootView then places the manager's root view into the container. An
 * error-view controller is created lazily and reacts to bundle-state messages; while its error is
 * shown, back presses skip React handling.
 */
package com.huawei.smarthome.react.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.LayoutConfig;
import cafebabe.ReactBridgeActivity;
import cafebabe.ReactErrorViewController;
import cafebabe.ReactMessageHandler;
import cafebabe.UiUtils3;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.PermissionListener;
import com.huawei.smarthome.common.rn.R;
import com.huawei.smarthome.content.base.ui.BaseActivity;
import com.huawei.smarthome.react.manager.ReactActivityManager;
import com.huawei.smarthome.react.manager.ReactPreloadManager;

import java.util.Map;

/**
 * RN页面基类
 */
public abstract class BaseReactActivity extends BaseActivity implements ReactBridgeActivity {

    @NonNull
    public final ReactActivityManager reactManager = new ReactActivityManager(this);

    @Nullable
    public ReactErrorViewController reactHelper;

    /**
     * Holds the last value from onWindowFocusChanged, which is also forwarded to the manager.
     */
    public boolean windowFocused = false;

    public View rootView;

    public ViewGroup reactContainer;

    @NonNull
    public ReactErrorViewController getOrCreateReactHelper() {
        if (reactHelper == null) {
            reactHelper = new ReactErrorViewController(this, reactManager);
        }

        return reactHelper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        UiUtils3.setNavigationTranslucent(this);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_common_react, null);
        // The content view must be set before initReactViews and initContainer run, because the
        // container is found with findViewById on this layout. The manager is bound only after the
        // views exist.
        setContentView(rootView);
        initReactViews();
        initContainer();
        reactManager.bindActivity(this);
        LayoutConfig.getInstance().refresh();
    }

    public final void initContainer() {
        reactContainer = (ViewGroup) findViewById(R.id.common_react_container);
    }

    /**
     * Requires initContainer to have run first, or reactContainer is null. The container is
     * cleared first so repeated calls leave a single root view, and the manager's container is
     * loaded before its root view is read.
     */
    public void showReactRootView() {
        reactManager.loadReactContainer();
        reactContainer.removeAllViews();
        View rootView = reactManager.getReactRootView();
        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        reactContainer.addView(rootView);
    }

    @Nullable
    public ReactContext getContext() {
        // Returns null until the manager has an instance manager; the current context itself can
        // still be null before React has started.
        ReactInstanceManager reactInstanceManager = reactManager.getReactInstanceManager();
        if (reactInstanceManager == null) {
            return null;
        }

        return reactInstanceManager.getCurrentReactContext();
    }


    public abstract void initReactViews();

    @Override
    public abstract String getBundleId();

    @Override
    public String getCustomScope() {
        return reactManager.getCustomScope();
    }

    @Override
    public Map<String, ReactMessageHandler> getInterceptors() {
        return reactManager.getInterceptors();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls the base back handling directly rather than this class's onBackPressed, so React
        // is not asked again. Does nothing once the activity is finishing or destroyed.
        if (!isDestroyed() && !isFinishing()) {
            super.onBackPressed();
        }
    }

    public ReactActivityManager.ReactActivityHandler getReactHandler() {
        return reactManager.getReactHandler();
    }

    @NonNull
    @Override
    public abstract Activity getCurrentActivity();

    @Override
    public void handleMessage(Message msg) {
        // Only messages with what 10000 whose obj is a bundle state are handled; all others are
        // ignored.
        if (msg.what == 10000 &&
            msg.obj instanceof ReactPreloadManager.ReactBundleState) {
            getOrCreateReactHelper().onBundleStateChanged((ReactPreloadManager.ReactBundleState) msg.obj);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        reactManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the error view is visible, the manager is not consulted. Otherwise the default
        // back action runs only when the manager does not consume the press.
        if (getOrCreateReactHelper().isErrorVisible() || !reactManager.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reactManager.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds after super.onDestroy, matching the bindActivity call in onCreate.
        reactManager.unbindActivity(this);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // The manager gets the event first, and super runs only when it returns false; onKeyUp and
        // onNewIntent follow the same pattern.
        return reactManager.onKeyDown(keyCode, event) || super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return reactManager.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!reactManager.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        reactManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        reactManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        reactManager.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        windowFocused = hasFocus;
        reactManager.onMultiWindowChanged(windowFocused);
    }

    @Override
    public void requestPermissions(String[] strings, int requestCode, PermissionListener permissionListener) {
        // Permission requests from React are routed through the manager together with the
        // listener; the results come back through onRequestPermissionsResult, which is also
        // forwarded to the manager.
        reactManager.requestPermissions(strings, requestCode, permissionListener);
    }
}
