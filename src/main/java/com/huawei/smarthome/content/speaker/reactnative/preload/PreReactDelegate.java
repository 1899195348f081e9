/*
 * Reimplements ReactDelegate's host callbacks against its own fields, so that the activity can be
 * replaced through setActivity after loadApp has started the app in a root view. Most callbacks
 * first check the stored activity and reach the ReactInstanceManager only when the host already
 * has an instance. onHostDestroy notifies the manager and detaches the view, while destroy only
 * drops every reference. clearRootView detaches the root view from its parent so it can be shown
 * in another activity.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * React delegate whose activity can be swapped after the app has been loaded.
 */
public class PreReactDelegate extends ReactDelegate {
    private static final String TAG = PreReactDelegate.class.getSimpleName();

    private Activity mActivity;
    private ReactNativeHost mReactNativeHost;
    private ReactRootView mReactRootView;
    private Bundle mLaunchOptions;
    private DefaultHardwareBackBtnHandler mDefaultHardwareBackBtnHandler;

    private DoubleTapReloadRecognizer mDoubleTapReloadRecognizer;

    PreReactDelegate(Activity activity, ReactNativeHost reactNativeHost, @Nullable String appKey,
                     @Nullable Bundle launchOptions) {
        super(activity, reactNativeHost, appKey, launchOptions);
        // Every overridden method reads these copies, so setActivity changes the activity they use
        // without rebuilding the delegate.
        mActivity = activity;
        mReactNativeHost = reactNativeHost;
        mLaunchOptions = launchOptions;
        mDoubleTapReloadRecognizer = new DoubleTapReloadRecognizer();
    }

    /**
     * Load React Native Application
     *
     * @param appKey app key
     */
    @Override
    public void loadApp(String appKey) {
        // Each delegate holds one root view, so a second loadApp call on the same instance throws.
        if (mReactRootView != null) {
            throw new IllegalStateException("Cannot loadApp while app is already running.");
        }
        // The root view takes the current activity as its context through createRootView.
        mReactRootView = createRootView();
        mReactRootView.startReactApplication(
                mReactNativeHost.getReactInstanceManager(),
                appKey,
                mLaunchOptions);
    }

    @Override
    public void onHostResume() {
        Log.info(TAG, "onHostResume");
        if (getActivity() == null) {
            Log.warn(TAG, "on host resume activity is null");
            return;
        }
        if (mReactNativeHost.hasInstance()) {
            Activity activity = getActivity();
            // The activity itself is used as the back handler when it implements the interface.
            // Otherwise the handler injected through setDefaultHardwareBackBtnHandler is used,
            // which is null if none was set.
            final DefaultHardwareBackBtnHandler handler = activity instanceof DefaultHardwareBackBtnHandler
                    ? (DefaultHardwareBackBtnHandler) activity : getDefaultHardwareBackBtnHandler();
            mReactNativeHost.getReactInstanceManager().onHostResume(getActivity(), handler);
        }
    }

    @Override
    public void onHostPause() {
        Log.info(TAG, "onHostPause");
        if (getActivity() == null) {
            Log.warn(TAG, "on host pause activity is null");
            return;
        }
        if (mReactNativeHost.hasInstance()) {
            mReactNativeHost.getReactInstanceManager().onHostPause(getActivity());
        }
    }

    /**
     * Call this from {@link Activity#onDestroy()}
     */
    @Override
    public void onHostDestroy() {
        Log.info(TAG, "onHostDestroy");
        // Even without an activity, the root view is detached and the reference cleared, so a
        // later setActivity starts from a clean state.
        if (getActivity() == null) {
            Log.warn(TAG, "on host destroy activity is null");
            clearRootView();
            mActivity = null;
            return;
        }
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onHostDestroy(getActivity());
        }

        // mReactRootView is kept after detaching, so setContentView can attach the same view to
        // another activity.
        clearRootView();
        mActivity = null;
    }

    /**
     * Call this from {@link Activity#onActivityResult(int, int, Intent)}
     *
     * @param requestCode request code
     * @param resultCode result code
     * @param data data
     * @param shouldForwardToReactInstance shouldForwardToReactInstance
     */
    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data,
            boolean shouldForwardToReactInstance) {
        if (getActivity() == null) {
            Log.warn(TAG, "on activity result activity is null");
            return;
        }
        if (mReactNativeHost.hasInstance() && shouldForwardToReactInstance) {
            mReactNativeHost
                    .getReactInstanceManager()
                    .onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    /**
     * Call this from {@link Activity#onKeyUp(int, KeyEvent)}
     *
     * @param keyCode keyCode
     * @param event  event
     * @return true if method call success ,otherwise false
     */
    @Override
    public boolean shouldShowDevMenuOrReload(int keyCode, KeyEvent event) {
        if (getActivity() == null) {
            Log.warn(TAG, "on should show dev menu activity is null");
            return false;
        }
        // Both conditions must hold: the menu key opens the dev options dialog; otherwise a double
        // tap of R reloads the JS.
        if (getReactNativeHost().hasInstance() && getReactNativeHost().getUseDeveloperSupport()) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
                return true;
            }

            boolean didDoubleTapR = Assertions.assertNotNull(mDoubleTapReloadRecognizer)
                    .didDoubleTapR(keyCode, getActivity().getCurrentFocus());
            if (didDoubleTapR) {
                getReactNativeHost().getReactInstanceManager().getDevSupportManager().handleReloadJS();
                return true;
            }
        }
        return false;
    }

    /**
     * Call this from {@link Activity#onBackPressed()}
     *
     * @return boolean true if the event is handled here, otherwise false
     */
    @Override
    public boolean onBackPressed() {
        // No activity check here: whenever an instance exists, the press goes to the manager and
        // true is returned.
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public ReactRootView getReactRootView() {
        return mReactRootView;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Subclasses can override this method to provide custom implementation of ReactRootView,
     * for example to include other views adjacent to the RN view.
     *
     * @return inherit {@code ReactRootView}
     */
    @Override
    public ReactRootView createRootView() {
        return new ReactRootView(getActivity());
    }

    void setDefaultHardwareBackBtnHandler(DefaultHardwareBackBtnHandler defaultHardwareBackBtnHandler) {
        mDefaultHardwareBackBtnHandler = defaultHardwareBackBtnHandler;
    }

    void clearRootView() {
        Log.info(TAG, "clearRootView");
        if (mReactRootView != null) {
            ViewParent parent = mReactRootView.getParent();
            // removeAllViews clears every child of the parent, not only the root view.
            if (parent instanceof ViewGroup) {
                Log.info(TAG, "clearRootView removeAllViews");
                ((ViewGroup) parent).removeAllViews();
            }
        }
    }

    private Activity getActivity() {
        return mActivity;
    }

    private ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    private DefaultHardwareBackBtnHandler getDefaultHardwareBackBtnHandler() {
        return mDefaultHardwareBackBtnHandler;
    }

    /**
     * Unlike onHostDestroy, destroy does not notify the ReactInstanceManager. It only drops
     * references, so any later call that uses the host fails.
     */
    void destroy() {
        mReactRootView = null;
        mDefaultHardwareBackBtnHandler = null;
        mDoubleTapReloadRecognizer = null;
        mLaunchOptions = null;
        mReactNativeHost = null;
        mActivity = null;
    }
}
