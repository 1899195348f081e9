package com.huawei.smarthome.content.speaker.reactnative.preload;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/**
 * Base delegate used by {@link ReactActivity} for loading and preloading the React Native app.
 */
public abstract class ReactLoadDelegate extends ReactActivityDelegate {
    /**
     * Construct a new {@link ReactActivityDelegate} delegate using {@code activity}
     *
     * @param activity activity
     * @param mainComponentName mainComponentName
     */
    public ReactLoadDelegate(Activity activity, @Nullable String mainComponentName) {
        super(activity, mainComponentName);
    }

    /**
     * Construct a new {@link ReactActivityDelegate} delegate using {@code activity}
     *
     * @param activity {@link ReactActivity}
     * @param mainComponentName mainComponentName
     */
    public ReactLoadDelegate(ReactActivity activity, @Nullable String mainComponentName) {
        super(activity, mainComponentName);
    }

    /**
     * load jsBundle
     */
    public abstract void loadJsBundle();

    /**
     * setContentView
     */
    public abstract void setContentView();

    /**
     * This detaches the root view and tears down the host for the current activity, but the
     * delegate can still be reused.
     */
    abstract void clean();

    /**
     * This drops all references. After it runs, the delegate has to be loaded again before it can
     * be used.
     */
    abstract void destroy();

    /**
     * Get activity
     *
     * @return activity
     */
    @Override
    public Activity getPlainActivity() {
        return super.getPlainActivity();
    }

    /**
     * set react activity
     *
     * @param activity react native activity
     */
    public abstract void setReactActivity(ReactActivity activity);

    /**
     * Lifecycle forwarding to React Native is skipped whenever this returns false.
     */
    abstract boolean isReactNativeLifecycle();

    /**
     * Inject default HardwareBackBtnHandler for React Native Activity
     * @param backBtnHandler default HardwareBackBtnHandler
     */
    public abstract void setDefaultHardwareBackBtnHandler(DefaultHardwareBackBtnHandler backBtnHandler);
}
