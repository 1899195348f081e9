/*
 * Runs a React Native screen from a JS bundle cached on disk, and starts it only when the armeabi
 * native check passes and the bundle file exists. The constructor starts the main component at
 * once when both hold. When only the bundle is missing, it stores the start task so that
 * loadJsBundle can post it to the main thread later. Once started, a PreReactDelegate owns the
 * root view, and most lifecycle, key, back and result calls reach it only after
 * isReactNativeLifecycle confirms the PreLoadManager state and the activity type. Permission
 * results are held as a callback and delivered on the next onResume. setReactActivity swaps the
 * activity for both delegates, while clean and destroy release them.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cafebabe.NativeSoLoader;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.ui.activity.ReactNativeActivity;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.File;

/**
 * Activity delegate that loads the React Native app from the cached JS bundle.
 */
public class PreReactActivityDelegate extends ReactLoadDelegate {
    private static final String TAG = PreReactActivityDelegate.class.getSimpleName();

    /**
     * Null until startMainComponent succeeds, so every forwarding method checks it first and
     * becomes a no-op before the app has started.
     */
    private PreReactDelegate mReactDelegate;
    private ReactNativeHost mReactNativeHost;
    private ReactActivity mReactActivity;
    private PermissionListener mPermissionListener;
    private Callback mPermissionsCallback;
    private Runnable mPendingLoadJsBundleAction;

    PreReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
        super(activity, mainComponentName);
        Log.info(TAG, "PreReactActivityDelegate for cloud loading");
        // startMainComponent checks both conditions again, so running this task late, from
        // loadJsBundle, does nothing if they no longer hold.
        Runnable loadTask = () -> startMainComponent(mainComponentName);
        if (!NativeSoLoader.isArmeabiSoValid()) {
            // No pending task is stored on this path, so a later loadJsBundle call finds
            // mPendingLoadJsBundleAction null and starts nothing.
            Log.warn(TAG, "armeab is not ready");
            return;
        }
        if (new File(PreReactNativeHost.JS_BUNDLE_CACHE_PATH).exists()) {
            loadTask.run();
        } else {
            // the bundle is not cached yet, load it once loadJsBundle is called
            mPendingLoadJsBundleAction = loadTask;
        }
    }

    private void startMainComponent(String mainComponentName) {
        if (!NativeSoLoader.isArmeabiSoValid()) {
            Log.warn(TAG, "armeab is still not ready!");
            return;
        }
        if (!new File(PreReactNativeHost.JS_BUNDLE_CACHE_PATH).exists()) {
            Log.warn(TAG, "bundle file is still not ready!");
            return;
        }
        // The delegate is built with getPlainActivity(), which is the ReactActivity passed to
        // setReactActivity if one was set, and with fresh launch options holding the system
        // language and UI mode.
        mReactDelegate = new PreReactDelegate(getPlainActivity(), getReactNativeHost(), mainComponentName,
                getLaunchOptions());
        Log.info(TAG, "mainComponentName : " + mainComponentName);
        // A new PreReactDelegate is created on each start, so its loadApp guard against an
        // existing root view cannot trip here.
        mReactDelegate.loadApp(mainComponentName);
    }

    @Override
    public void loadJsBundle() {
        // Returning early leaves the pending task in place, so a later call can still start the
        // app once the file appears.
        if (!new File(PreReactNativeHost.JS_BUNDLE_CACHE_PATH).exists()) {
            Log.warn(TAG, "cannot loadJsBundle!");
            return;
        }
        if (mPendingLoadJsBundleAction != null) {
            // The start is posted to the main looper whatever thread calls loadJsBundle, because
            // it creates and attaches Android views.
            new Handler(Looper.getMainLooper()).post(this::runPendingLoadJsBundleAction);
        }
    }

    private void runPendingLoadJsBundleAction() {
        Log.info(TAG, "loadJsBundle start");
        if (mPendingLoadJsBundleAction != null) {
            mPendingLoadJsBundleAction.run();
        }
        // Clearing the task after it runs means that two loadJsBundle calls before the first post
        // runs start the app only once: the second posted runnable finds null.
        mPendingLoadJsBundleAction = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.info(TAG, "onCreate");
        // If the app has not started yet, no view is set here, and the screen stays empty until
        // setContentView is called again.
        setContentView();
    }

    /**
     * load contentView
     */
    @Override
    public void setContentView() {
        Log.info(TAG, "setContentView");
        if (mReactDelegate == null) {
            Log.warn(TAG, "setContentView react delegate is null");
            return;
        }
        // Detaching the root view from its old parent lets the same ReactRootView be added to this
        // activity, because Android refuses to add a view that still has a parent.
        mReactDelegate.clearRootView();
        getPlainActivity().setContentView(mReactDelegate.getReactRootView());
    }

    @Override
    public void onResume() {
        Log.info(TAG, "onResume");
        if (mReactDelegate == null) {
            Log.warn(TAG, "onResume react delegate is null");
            return;
        }
        // Unlike the other callbacks, onResume checks only the destroyed flag, not the initialised
        // flag or the activity type.
        if (PreLoadManager.getInstance().isReactNativeActivityDestroyed()) {
            Log.warn(TAG, "on resume react native is destroyed");
            return;
        }
        try {
            mReactDelegate.onHostResume();
            // The permission result held by onRequestPermissionsResult is delivered after the host
            // resumes and then cleared, so it fires at most once.
            if (mPermissionsCallback != null) {
                mPermissionsCallback.invoke();
                mPermissionsCallback = null;
            }
        } catch (IllegalArgumentException exception) {
            // If onHostResume throws, the pending permission callback is skipped and stays stored
            // for the next onResume.
            Log.error(TAG, "onResume illegal argument exception");
        }
    }

    @Override
    public void onPause() {
        Log.info(TAG, "onPause");
        if (mReactDelegate == null) {
            Log.warn(TAG, "onPause react delegate is null");
            return;
        }
        if (!isReactNativeLifecycle()) {
            Log.warn(TAG, "onPause is not in react native lifecycle");
            return;
        }

        mReactDelegate.onHostPause();
    }

    @Override
    public void onDestroy() {
        Log.info(TAG, "onDestroy");
        if (mReactDelegate == null) {
            Log.warn(TAG, "onDestroy react delegate is null");
            return;
        }
        if (!isReactNativeLifecycle()) {
            Log.warn(TAG, "onDestroy is not in react native lifecycle");
            return;
        }
        mReactDelegate.onHostDestroy();
        // The delegate and its root view are kept. Only the activity reference is dropped, so
        // getPlainActivity and getContext fall back to the base delegate's activity.
        mReactActivity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.info(TAG, "onActivityResult");
        if (mReactDelegate == null) {
            Log.warn(TAG, "onActivityResult react delegate is null");
            return;
        }
        if (!isReactNativeLifecycle()) {
            Log.warn(TAG, "onActivityResult is not in react native lifecycle");
            return;
        }
        // Results are always forwarded to the React instance (shouldForwardToReactInstance is
        // true).
        mReactDelegate.onActivityResult(requestCode, resultCode, data, true);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.info(TAG, "onKeyUp");
        if (mReactDelegate == null) {
            Log.warn(TAG, "onKeyUp react delegate is null");
            return false;
        }
        if (!isReactNativeLifecycle()) {
            Log.warn(TAG, "onKeyUp is not in react native lifecycle");
            return false;
        }
        // With a PreReactNativeHost, developer support is off, so this returns false.
        return mReactDelegate.shouldShowDevMenuOrReload(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        Log.info(TAG, "onBackPressed");
        if (mReactDelegate == null) {
            Log.warn(TAG, "onBackPressed react delegate is null");
            return false;
        }
        if (!isReactNativeLifecycle()) {
            Log.warn(TAG, "onBackPressed is not in react native lifecycle");
            return false;
        }
        return mReactDelegate.onBackPressed();
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Nothing is requested and the listener is never stored when BaseUtil.isOverM() is false.
        if (BaseUtil.isOverM()) {
            Log.info(TAG, "requestPermissions");
            if (!isReactNativeLifecycle()) {
                Log.warn(TAG, "requestPermissions is not in react native lifecycle");
                return;
            }
            // Only one listener is kept, so a new request replaces any listener still waiting for
            // an earlier result.
            mPermissionListener = listener;
            getPlainActivity().requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.info(TAG, "onRequestPermissionsResult");
        if (!isReactNativeLifecycle()) {
            Log.warn(TAG, "onRequestPermissionsResult is not in react native lifecycle");
            return;
        }
        // delivered to the listener on the next onResume
        mPermissionsCallback = args -> dispatchPermissionsResult(requestCode, permissions, grantResults, args);
    }

    private void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object[] copy) {
        // The listener is released only when it returns true. A listener that returns false stays
        // registered for later results.
        if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode,
                permissions, grantResults)) {
            mPermissionListener = null;
        }
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        // The host is created lazily from the application of the current plain activity and reused
        // until destroy clears it.
        if (mReactNativeHost == null) {
            mReactNativeHost = new PreReactNativeHost(getPlainActivity().getApplication());
        }

        return mReactNativeHost;
    }

    @Nullable
    @Override
    public Bundle getLaunchOptions() {
        Bundle launchOptions = new Bundle();
        ReactNativeActivityUtil.addSystemLanguage(launchOptions);
        ReactNativeActivityUtil.addSystemUiMode(launchOptions);
        return launchOptions;
    }

    @Override
    public Activity getPlainActivity() {
        return (mReactActivity == null) ? super.getPlainActivity() : mReactActivity;
    }

    @Override
    public void setReactActivity(ReactActivity activity) {
        Log.info(TAG, "setReactActivity");
        // The activity is stored before the null check, so if the app starts later,
        // startMainComponent builds its delegate with this activity.
        mReactActivity = activity;
        if (mReactDelegate == null) {
            Log.warn(TAG, "setReactActivity react delegate is null");
            return;
        }
        mReactDelegate.setActivity(activity);
    }

    @Override
    public Context getContext() {
        if (mReactActivity != null) {
            return mReactActivity;
        } else {
            return super.getContext();
        }
    }

    @Override
    public void setDefaultHardwareBackBtnHandler(DefaultHardwareBackBtnHandler backBtnHandler) {
        Log.info(TAG, "setDefaultHardwareBackBtnHandler");
        if (mReactDelegate == null) {
            Log.warn(TAG, "setDefaultHardwareBackBtnHandler react delegate is null");
            return;
        }
        mReactDelegate.setDefaultHardwareBackBtnHandler(backBtnHandler);
    }

    @Override
    public void loadApp(String appName) {
        super.loadApp(appName);
    }

    @Override
    void clean() {
        Log.info(TAG, "clean");
        // mReactDelegate is null when the app has not started, and then only the activity is
        // released.
        if (mReactDelegate != null) {
            // Unlike destroy, clean keeps mReactDelegate and the host, so the root view can be
            // attached again by setContentView.
            mReactDelegate.clearRootView();
            mReactDelegate.onHostDestroy();
        }
        mReactActivity = null;
    }

    private Activity getActivity() {
        return getPlainActivity();
    }

    @Override
    boolean isReactNativeLifecycle() {
        if (!PreLoadManager.getInstance().isReactNativeInitialed()) {
            Log.warn(TAG, "react native is not initialed");
            return false;
        }
        if (PreLoadManager.getInstance().isReactNativeActivityDestroyed()) {
            Log.warn(TAG, "react native is destroyed");
            return false;
        }
        // getActivity() is the ReactActivity from setReactActivity when one is set, otherwise the
        // activity given to the constructor.
        if (!(getActivity() instanceof ReactNativeActivity)) {
            Log.warn(TAG, "activity is not react native activity");
            return false;
        }
        return true;
    }

    @Override
    void destroy() {
        // mReactDelegate may be null here, as in clean. After it runs, every field is null
        // and the next getReactNativeHost call builds a new host.
        if (mReactDelegate != null) {
            mReactDelegate.destroy();
        }
        mPermissionsCallback = null;
        mPermissionListener = null;
        mReactNativeHost = null;
        mReactDelegate = null;
        mReactActivity = null;
    }
}
