/*
 * Binds one React Native root view to the current BaseReactActivity and forwards lifecycle, key,
 * permission and intent events to the ReactInstanceManager taken from a BaseReactHost.
 * attachActivity must come first: it detaches any old root view, takes the host from the activity
 * when none is held, and creates a fresh ReactRootView. loadReactBundle then starts the React
 * application once, tracked by isLoaded; later loads only rerun the application when the root view
 * has a tag. Most forwarders act only when the host reports an instance, and destroyReactHost
 * tears down view and host and forgets the activity.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionListener;
import com.huawei.smarthome.react.activity.BaseReactActivity;
import com.huawei.smarthome.react.manager.JsBundleManager;
import com.huawei.smarthome.react.manager.ReactPreloadManager;
import com.huawei.smarthome.react.modules.LocaleManagerModule;
import com.huawei.smarthome.react.modules.ReactColumnModule;

/**
 * ReactActivityDelegate
 *
 */
public class ReactActivityDelegate implements ReactRootProvider {
    public BaseReactActivity activity;
    public BaseReactHost nativeHost;
    public ReactRootView rootView;
    public Callback permissionCallback;
    public PermissionListener permissionListener;
    /**
     * volatile; set true just before the root view is started and reset to false whenever the view
     * is detached or recreated.
     */
    public volatile boolean isLoaded = false;
    /**
     * The recognizer keeps state across key events, so one instance is reused for the delegate's
     * lifetime.
     */
    public final DoubleTapReloadRecognizer reloadRecognizer = new DoubleTapReloadRecognizer();

    /**
     * 是否加载完react ui
     *
     * @return boolean
     */
    public boolean isLoaded() {
        return isLoaded;
    }

    public final boolean isHostInstanceReady() {
        // nativeHost is dereferenced directly, so callers need a host, which attachActivity
        // supplies.
        return this.nativeHost.hasInstance();
    }

    public final boolean isRootViewTagSet() {
        // A tag of 0 or -1 counts as unset; any other value means the root view has been tagged.
        return rootView != null && rootView.getRootViewTag() != 0 && rootView.getRootViewTag() != -1;
    }

    public final void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults,
            Object[] args) {
        // The listener is cleared only when it reports the result as handled, so an unhandled
        // result keeps it for a later request; args is not used.
        PermissionListener localPermissionListener = this.permissionListener;
        if (localPermissionListener != null &&
                localPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            this.permissionListener = null;
        }
    }

    /**
     * 加断前置检查和处理
     *
     * @param bundleLoader 分包加载
     * @return 加载是否成功
     */
    public boolean loadReactBundle(ReactPreloadManager.BundleLoader bundleLoader) {

        // Checks run in order: loader present, bundle valid per JsBundleManager, activity
        // attached; any failure logs a warning and returns false without touching isLoaded.
        if (bundleLoader == null) {
            EventLogger.warn(true, "ReactActivityDelegate", "loadReactBundle bundleLoader isNull");
            return false;
        }

        if (!JsBundleManager.getInstance().isBundleValid(bundleLoader)) {
            EventLogger.warn(true, "ReactActivityDelegate", "loadReactBundle checkLocalFile isFailed");
            return false;
        }

        if (activity == null) {
            EventLogger.warn(true, "ReactActivityDelegate", "loadReactApp mCurrentActivity is null");
            return false;
        }
         // 若mIsLoaded为true，说明rootView已经被加载过了，只需要重新设置activity信息
        if (isLoaded()) {
            // On a repeat load the application is rerun only if the root view is tagged; either
            // way true is returned and the application is not started again.
            boolean rootSet = isRootViewTagSet();
            EventLogger.info(true, "ReactActivityDelegate", "loadReactBundle setAppProperties, isRootViewTagSet = ",
                    rootSet);
            if (rootSet && rootView != null) {
                rootView.runApplication();
            }
            return true;
        }

        // Set before the application is started, so any later call takes the already-loaded branch
        // above.
        isLoaded = true;

        EventLogger.info(true, "ReactActivityDelegate", "loadReactBundle startReactApplication isHostHasInstance=",
                isHostInstanceReady());

        SceneParams launchOptions = nativeHost.getLaunchOptions();
        // The activity's current intent becomes part of the launch options built below.
        launchOptions.setIntent(activity.getIntent());

        // 保存当前生命周期
        Lifecycle.State currentState = activity.getLifecycle().getCurrentState();

        // A static flag, so this setting applies to every root view in the process.
        ReactFeatureFlags.enableEagerRootViewAttachment = true;
        // Needs the root view created by attachActivity.
        rootView.startReactApplication(getReactInstanceManager(), nativeHost.getComponentName(),
                launchOptions.buildParams());

        if (currentState == Lifecycle.State.RESUMED) {
            onResume();
        }
        return true;
    }

    /**
     * onActivityResult
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        intent data
     */
    public void onActivityResult3(int requestCode, int resultCode, Intent data) {
        if (activity == null) {
            return;
        }
        // Results that arrive before the host has an instance are dropped.
        if (isHostInstanceReady()) {
            getReactInstanceManager().onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public SceneParams getLaunchOptions() {
        return nativeHost.getLaunchOptions();
    }

    /**
     * getNativeHost
     *
     * @return wrapper
     */
    public BaseReactHost getNativeHost() {
        return nativeHost;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return nativeHost.getReactInstanceManager();
    }

    @Override
    public ReactRootView getReactRootView() {
        return rootView;
    }

    /**
     * onBackPressed
     *
     * @return true
     */
    public boolean onBackPressed3() {
        // Back is consumed only after a load with a live instance; false leaves it to the
        // activity.
        if (isLoaded && isHostInstanceReady()) {
            nativeHost.getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * onConfigurationChanged
     *
     * @param newConfig newConfig
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Returns when the host is null, has no instance or React has no current context.
        if (nativeHost == null || !nativeHost.hasInstance()) {
            return;
        }
        ReactContext reactContext = getReactInstanceManager().getCurrentReactContext();
        if (reactContext == null) {
            return;
        }
        LocaleManagerModule localeManagerModule = reactContext.getNativeModule(LocaleManagerModule.class);
        if (localeManagerModule != null) {
            localeManagerModule.onConfigurationChanged(newConfig);
        }

        // Runs between the two module calls, so the column event is emitted after LayoutConfig has
        // been refreshed.
        LayoutConfig.getInstance().refresh();

        ReactColumnModule columnModule = reactContext.getNativeModule(ReactColumnModule.class);
        if (columnModule != null) {
            columnModule.emitBasisColumnChangedEvent();
        }
    }

    /**
     * onCreate
     *
     * @param activity set current react activity
     */
    public void attachActivity(@NonNull BaseReactActivity activity) {
        // Any previous root view is unmounted and dropped first.
        detachRootView();

        // A host held for a different activity is cleared and dropped so the block below takes the
        // new activity's host; re-attaching the same activity keeps its host.
        if (this.activity != activity) {
            if (nativeHost != null) {
                nativeHost.clear();
                nativeHost = null;
            }
        }
        this.activity = activity;

        if (nativeHost == null) {
            nativeHost = activity.getReactInstance();
            isLoaded = false;
        }
        this.rootView = new ReactRootView(activity);
        // The fresh root view has not been started, so the next load must start it.
        isLoaded = false;
    }

    /**
     * Activity onDestroy
     *
     * @param activity 当前页面
     */
    public void onActivityDestroy(BaseReactActivity activity) {
        // A destroy for another activity is ignored; a null argument proceeds as for the current
        // one.
        if (activity != null && activity != this.activity) {
            EventLogger.info(true, "ReactActivityDelegate", "onDestroy activity != mCurrentActivity");
            return;
        }

        // onHostDestroy is called before destroyReactHost clears the host and drops the activity
        // reference.
        if (this.activity != null && isHostInstanceReady()) {
            getReactInstanceManager().onHostDestroy(this.activity);
        }

        destroyReactHost();
    }

    /**
     * onDevMenuKey
     *
     * @param keyCode keyCode
     * @param event   event
     * @return true
     */
    public boolean onDevMenuKey(int keyCode, KeyEvent event) {
        // Only with developer support on and the fast-forward key; any other key returns false.
        if (isHostInstanceReady() && nativeHost.getUseDeveloperSupport() &&
                keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
            nativeHost.getReactInstanceManager().showDevOptionsDialog();
            return true;
        }
        return false;
    }

    /**
     * onKeyUp
     *
     * @param keyCode keyCode
     * @param event   event
     * @return true
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return handleKeyUp(keyCode, event);
    }

    /**
     * onNewIntent
     *
     * @param intent intent
     * @return true
     */
    public boolean onNewIntent2(Intent intent) {
        // True means the intent reached React; false when the host has no instance.
        if (isHostInstanceReady()) {
            getReactInstanceManager().onNewIntent(intent);
            return true;
        }
        return false;
    }

    /**
     * onPause
     */
    public void onPause() {
        if (activity == null) {
            return;
        }

        // An AssertionError from onHostPause is logged and not rethrown.
        try {
            if (isHostInstanceReady()) {
                getReactInstanceManager().onHostPause(this.activity);
            }
        } catch (AssertionError ass) {
            EventLogger.error("ReactActivityDelegate", "onPause error");
        }
    }

    /**
     * setPermissionCallback
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    public void setPermissionCallback(final int requestCode, final String[] permissions, final int[] grantResults) {
        ReactActivityDelegate delegate = this;
        // The result is captured now and replayed into dispatchPermissionResult later, when
        // onResume invokes the callback.
        permissionCallback = args -> delegate.dispatchPermissionResult(requestCode, permissions, grantResults, args);
    }

    /**
     * onResume
     */
    public void onResume() {
        if (activity == null) {
            return;
        }
        if (isHostInstanceReady()) {
            ReactContext ctx = getReactInstanceManager().getCurrentReactContext();
            if (ctx != null) {
                // An "onResume" event with an empty string payload reaches JS before onHostResume
                // is called.
                ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onResume", "");
            }

            if (this.activity != null) {
                getReactInstanceManager().onHostResume(this.activity, this.activity);
            }

            // A pending permission result is delivered once and cleared, on the first resume with
            // a live instance.
            if (permissionCallback != null) {
                permissionCallback.invoke();
                permissionCallback = null;
            }
        }
    }

    /**
     * onWindowFocusChanged
     *
     * @param hasFocus hasFocus
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (isHostInstanceReady()) {
            getReactInstanceManager().onWindowFocusChange(hasFocus);
        }
    }

    public void destroyReactHost() {
        detachRootView();
        if (nativeHost != null) {
            // The host is cleared but the reference kept, unlike attachActivity, which nulls it
            // when the activity changes.
            nativeHost.clear();
        }
        isLoaded = false;
        activity = null;
    }

    public final void detachRootView() {
        if (rootView == null) {
            return;
        }
        // React is unmounted first, then the view is removed from its parent, its id reset to -1,
        // its children cleared and the reference dropped.
        rootView.unmountReactApplication();
        ViewParent parent = rootView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(rootView);
        }
        rootView.setId(-1);
        rootView.removeAllViews();
        rootView = null;
    }

    /**
     * requestPermissions
     *
     * @param permissions  permissions
     * @param requestCode  requestCode
     * @param listener     listener
     */
    @TargetApi(23)
    public void requestPermissions(String[] permissions, final int requestCode, PermissionListener listener) {
        // The listener is stored even when no activity is attached, in which case no request is
        // made.
        this.permissionListener = listener;
        Activity cur = activity;
        if (cur == null) {
            return;
        }
        cur.requestPermissions(permissions, requestCode);
    }

    public final boolean handleKeyUp(int keyCode, KeyEvent event) {
        if (activity == null) {
            return false;
        }
        // Key handling is for developer support only; without it, or without an instance, false
        // lets the key pass on.
        if (!isHostInstanceReady() || !nativeHost.getUseDeveloperSupport()) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            getReactInstanceManager().showDevOptionsDialog();
            return true;
        }

        // A double R press detected by the recognizer reloads the JS bundle.
        boolean didDoubleTapR = reloadRecognizer.didDoubleTapR(keyCode, activity.getCurrentFocus());
        if (didDoubleTapR) {
            getReactInstanceManager().getDevSupportManager().handleReloadJS();
            return true;
        }
        return false;
    }

}
