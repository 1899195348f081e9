/*
 * Binds one React host activity to a shared BundleLoader and its ReactActivityDelegate, and
 * forwards lifecycle, key, intent and permission calls to that delegate. bindActivity must run
 * before the forwarding methods, because it sets both bundleLoader and delegate. unbindActivity
 * clears the loader's in-use flag and the interceptors. Bundle states arrive through the
 * ReactBundleListener methods and are posted to ReactActivityHandler. The handler offers each
 * message to the ReactMessageHandler interceptors before the activity handles it. A LOADING state
 * also schedules a delayed ERROR_OTHER message, and the next posted state cancels it.
 */
package com.huawei.smarthome.react.manager;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import cafebabe.ActivityUtil2;
import cafebabe.ReactActivityDelegate;
import cafebabe.EventLogger;
import cafebabe.PluginBundleInfo;
import cafebabe.ReactActivityHolder;
import cafebabe.ReactBridgeActivity;
import cafebabe.ReactBundleListener;
import cafebabe.ReactMessageHandler;
import cafebabe.ReactRootProvider;
import cafebabe.SceneParams;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.PermissionListener;
import com.huawei.hilink.framework.kit.utils.StaticHandler;
import com.huawei.smarthome.react.activity.BaseReactActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * ReactActivityManager
 */
public class ReactActivityManager implements ReactRootProvider, ReactBundleListener {
    public final ReactBridgeActivity activity;

    @NonNull
    public final ReactActivityHandler handler;

    /**
     * Keyed by handler name. The first handler registered under a name is kept and later ones with
     * that name are ignored; unbindActivity empties the map.
     */
    public final Map<String, ReactMessageHandler> interceptors = new HashMap<>();

    /**
     * Set by bindActivity from the loader. Nearly every forwarding method dereferences it, so
     * those methods must not be called before binding.
     */
    public ReactActivityDelegate delegate;

    /**
     * Comes from ReactPreloadManager and is shared with it. loadReactContainer requests it again
     * after an ERROR_OTHER state.
     */
    public ReactPreloadManager.BundleLoader bundleLoader;

    public ReactActivityManager(@NonNull ReactBridgeActivity activity) {
        this.activity = activity;
        this.handler = new ReactActivityHandler(activity);
    }

    /**
     * onPreloadStart
     * 1.onBundleCompleted
     */
    @Override
    public void onPreloadStart() {
        // Only logged. The COMPLETED state reaches the handler from onRootViewReady, once the root
        // view reports that it is ready.
        EventLogger.logInfo(true, "ReactActivityManager", "onBundleCompleted");
    }

    /**
     * onBundleStateChanged
     *
     * @param state ReactBundleState
     */
    @Override
    public void onBundleStateChanged(ReactPreloadManager.ReactBundleState state) {
        EventLogger.logInfo(true, "ReactActivityManager", "onBundleError");
        // States are dropped while a delegate exists but has no activity attached. Before
        // bindActivity, when delegate is null, they are still posted.
        if (isDelegateActive()) {
            return;
        }
        notifyBundleState(state);
    }

    public void addInterceptors(ReactMessageHandler... handlers) {
        // Null arrays, null handlers, empty names and names that are already registered are all
        // skipped.
        if (handlers == null) {
            return;
        }
        for (ReactMessageHandler handler : handlers) {
            if (handler == null) {
                continue;
            }
            String name = handler.getName();
            if (TextUtils.isEmpty(name) || interceptors.containsKey(name)) {
                continue;
            }
            interceptors.put(name, handler);
        }
    }

    public final void notifyBundleState(ReactPreloadManager.ReactBundleState state) {
        // Any pending loading timeout is cancelled first, so each new state either ends the
        // timeout or, for LOADING, restarts the 15-second wait.
        handler.removeMessages(ReactActivityHandler.HANDLER_LOADING_ERROR);
        if (state.getState() == ReactPreloadManager.ReactBundleState.LOADING.getState()) {
            // Example: LOADING followed by COMPLETED within 15 s leaves no ERROR_OTHER message
            // queued. LOADING with nothing after it delivers ERROR_OTHER after 15 s.
            sendLoadingTimeout();
        }
        // The state is delivered later on the handler's looper, as HANDLER_BUNDLE_UPDATE with the
        // state as obj.
        Message.obtain(handler, ReactActivityHandler.HANDLER_BUNDLE_UPDATE, state).sendToTarget();
    }

    public boolean isDelegateActive() {
        return (delegate != null) && delegate.activity == null;
    }

    /**
     * 加载React容器
     */
    public void loadReactContainer() {
        // The first attempt uses the current loader. The branches below run only when this attempt
        // fails, and they choose by the loader's state.
        if (delegate.loadReactBundle(bundleLoader)) {
            EventLogger.logInfo(true, "ReactActivityManager", "loadReactContainer completed");
            return;
        }
        ReactPreloadManager.ReactBundleState state = bundleLoader.getBundleState();
        if (state.getState() == ReactPreloadManager.ReactBundleState.ERROR_OTHER.getState()) {
            ReactPreloadManager manager = ReactPreloadManager.getInstance();
            ReactBundleListener provider = this;
            // After ERROR_OTHER, the manager asks for the loader again with itself as listener.
            // ReactPreloadManager rebinds a cached loader and runs its production again.
            bundleLoader = manager.getBundleLoader(bundleLoader.getBundleId(), provider);
        } else if (state.getState() != ReactPreloadManager.ReactBundleState.INIT.getState()
                && state.getState() != ReactPreloadManager.ReactBundleState.LOADING.getState()) {
            if (state.getState() == ReactPreloadManager.ReactBundleState.COMPLETED.getState()) {
                // A COMPLETED loader that still fails to load is marked ERROR_OTHER. The loader
                // forwards that state to its callback.
                if (!delegate.loadReactBundle(bundleLoader)) {
                    bundleLoader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
                }
            } else {
                // The remaining states are ERROR_NOT_NETWORK, ERROR_EXCEPTION and
                // BUNDLE_COMPLETED. They are posted straight to the handler.
                notifyBundleState(state);
                EventLogger.logInfo(true, "ReactActivityManager", "loadReactContainer state=", state);
            }
        } else {
            EventLogger.logInfo(true, "ReactActivityManager", "loadReactContainer loading");
            // For INIT or LOADING, LOADING is announced again through the loader. When the
            // loader's callback is this manager, that arms the 15-second timeout.
            bundleLoader.onBundleStateChanged(ReactPreloadManager.ReactBundleState.LOADING);
        }
    }

    /**
     * 获取当前场景某些页面的CustomScope
     *
     * @return customScope
     */
    public String getCustomScope() {
        // Empty string when the loader finds no database row for the bundle.
        return bundleLoader.getCustomScope();
    }

    public Map<String, ReactMessageHandler> getInterceptors() {
        return interceptors;
    }

    @Override
    public SceneParams getLaunchOptions() {
        return delegate.getLaunchOptions();
    }

    public ReactActivityHandler getReactHandler() {
        return handler;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return delegate.getReactInstanceManager();
    }

    @Override
    public ReactRootView getReactRootView() {
        return delegate.getReactRootView();
    }

    public PluginBundleInfo getVersionData() {
        return bundleLoader.getVersionData();
    }

    public final void sendLoadingTimeout() {
        // Builds the HANDLER_LOADING_ERROR message that carries ERROR_OTHER. It is sent after
        // HANDLE_ERROR_DELAY_TIME unless notifyBundleState removes it first.
        Message message = Message.obtain();
        message.what = ReactActivityHandler.HANDLER_LOADING_ERROR;
        message.obj = ReactPreloadManager.ReactBundleState.ERROR_OTHER;
        handler.sendMessageDelayed(message, ReactActivityHandler.HANDLE_ERROR_DELAY_TIME);
    }

    /**
     * onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        delegate.onActivityResult3(requestCode, resultCode, data);
    }

    /**
     * onBackPressed
     *
     * @return boolean
     */
    public boolean onBackPressed() {
        return delegate.onBackPressed3();
    }

    /**
     * onConfigurationChanged
     *
     * @param newConfig newConfig
     */
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    /**
     * onCreate
     * 1. bindActivity
     */
    public void bindActivity(@NonNull BaseReactActivity reactActivity) {
        EventLogger.logInfo(true, "ReactActivityManager", "onCreate");
        ReactPreloadManager preloadManager = ReactPreloadManager.getInstance();
        // Registers this manager as the loader's listener. If no loader is cached, one is created
        // and its production starts.
        bundleLoader = preloadManager.getBundleLoader(reactActivity.getBundleId(), this);
        // The bundle stays marked as in use until unbindActivity clears the flag.
        bundleLoader.setBundleUse(true);
        delegate = bundleLoader.getActivityDelegate();
        delegate.attachActivity(reactActivity);
        ReactRootView rootView = delegate.getReactRootView();
        // When the root view reports ready, onRootViewReady hides the splash and posts COMPLETED.
        rootView.setEventListener(this::onRootViewReady);

        delegate.getNativeHost().setBundleLoader(bundleLoader);
    }

    /**
     * onDestroy
     */
    public void unbindActivity(BaseReactActivity reactActivity) {
        EventLogger.logInfo(true, "ReactActivityManager", "onDestroy");
        // The loader stays cached in ReactPreloadManager. Only its in-use flag is cleared, and the
        // interceptors are dropped before the delegate handles the destroy.
        bundleLoader.setBundleUse(false);
        interceptors.clear();
        delegate.onActivityDestroy(reactActivity);
    }

    /**
     * onKeyDown
     *
     * @param keyCode keyCode
     * @param event   event
     * @return boolean
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return delegate.onDevMenuKey(keyCode, event);
    }

    /**
     * onKeyUp
     *
     * @param keyCode keyCode
     * @param event   event
     * @return boolean
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return delegate.onKeyUp(keyCode, event);
    }

    /**
     * onNewIntent
     *
     * @param intent intent
     * @return boolean
     */
    public boolean onNewIntent(Intent intent) {
        return delegate.onNewIntent2(intent);
    }

    /**
     * onPause
     */
    public void onPause() {
        EventLogger.logInfo(true, "ReactActivityManager", "onPause");
        delegate.onPause();
    }

    /**
     * onRequestPermissionsResult
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        delegate.setPermissionCallback(requestCode, permissions, grantResults);
    }

    /**
     * onResume
     */
    public void onResume() {
        EventLogger.logInfo(true, "ReactActivityManager", "onResume");
        delegate.onResume();
    }

    /**
     * onMultiWindowChanged
     *
     * @param isInMultiWindowMode 是否处于多窗口模式
     */
    public void onMultiWindowChanged(boolean isInMultiWindowMode) {
        delegate.onWindowFocusChanged(isInMultiWindowMode);
    }

    /**
     * requestPermissions
     *
     * @param permissions permissions
     * @param requestCode requestCode
     * @param listener    listener
     */
    public void requestPermissions(final String[] permissions, int requestCode, PermissionListener listener) {
        delegate.requestPermissions(permissions, requestCode, listener);
    }

    public final void onRootViewReady(ReactRootView rootView) {
        // Hides the splash first, then posts COMPLETED through notifyBundleState, which also
        // cancels any pending loading timeout.
        ActivityUtil2.hideSplash();
        notifyBundleState(ReactPreloadManager.ReactBundleState.COMPLETED);
    }

    /**
     * Handler whose handleMessage receives the bridge activity along with each message; the
     * activity handles the message only when no interceptor consumes it.
     */
    public static class ReactActivityHandler extends StaticHandler<ReactBridgeActivity> {
        public static final int HANDLER_LOADING_ERROR = 10001;

        public static final int HANDLER_BUNDLE_UPDATE = 10000;

        public static final String TAG = "b$b";

        /**
         * 15 seconds, the wait used by sendLoadingTimeout before ERROR_OTHER is delivered.
         */
        private static final long HANDLE_ERROR_DELAY_TIME = 15000L;

        public ReactActivityHandler(ReactBridgeActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(ReactBridgeActivity activity, Message msg) {
            // Messages that arrive with no activity are logged and discarded without reaching any
            // interceptor.
            if (activity == null || msg == null) {
                EventLogger.logWarn(true, TAG, "handleMessage activity or msg is null");
                return;
            }
            Map<String, ReactMessageHandler> interceptors = activity.getInterceptors();
            if (interceptors != null) {
                for (Map.Entry<String, ReactMessageHandler> entry : interceptors.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    ReactMessageHandler value = entry.getValue();
                    if (value == null) {
                        continue;
                    }
                    ReactActivityHolder chain = value.getReactChain();
                    if (chain == null) {
                        // A handler with no chain is skipped; the interceptors after it are still
                        // consulted.
                        continue;
                    }
                    // The first interceptor that returns true consumes the message, and the
                    // activity never sees it. Interceptors with a null value are skipped.
                    if (value.handleMessage(chain, msg)) {
                        return;
                    }
                }
            }
            // Reached when no interceptor consumed the message, or when getInterceptors returned
            // null.
            activity.handleMessage(msg);
        }
    }
}
