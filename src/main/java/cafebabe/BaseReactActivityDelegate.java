package cafebabe;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;

/**
 * Activity delegate of the music React Native page that outlives its activities (it is kept in
 * ReactNativeManager): each new activity is attached to it before it is created.
 */
public abstract class BaseReactActivityDelegate extends ReactActivityDelegate {
    protected ReactNativeHost reactNativeHost;

    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    protected BaseReactActivityDelegate(String mainComponentName) {
        super((Activity) null, mainComponentName);
    }

    public void attachActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Sets up what the page sends JS for this activity: the screen configuration, and the pending
     * scenes once the React context is up.
     */
    public void initActivity(Activity activity) {
        ReactNativeManager manager = ReactNativeManager.getInstance();
        if (manager.configurationWrapper == null) {
            manager.configurationWrapper = new ConfigurationWrapper(activity);
        }
        ReactInstanceManager instanceManager = getReactNativeHost().getReactInstanceManager();
        if (instanceManager.getCurrentReactContext() != null) {
            manager.onReactContextInitialized();
            return;
        }
        instanceManager.addReactInstanceEventListener(new ReactInstanceEventListener() {
            @Override
            public void onReactContextInitialized(ReactContext context) {
                instanceManager.removeReactInstanceEventListener(this);
                manager.onReactContextInitialized();
            }
        });
    }

    /**
     * Shows the React view in the attached activity. This delegate loads its view when the activity
     * is created, so there is nothing to replace.
     */
    public void replaceReactView() {
    }

    /**
     * The running React context, or null while there is none.
     */
    public ReactContext getCurrentReactContext() {
        if (reactNativeHost == null || !reactNativeHost.hasInstance()) {
            return null;
        }
        return reactNativeHost.getReactInstanceManager().getCurrentReactContext();
    }

    @Override
    protected Context getContext() {
        Activity activity = activityRef.get();
        if (activity == null) {
            throw new IllegalStateException("no activity attached");
        }
        return activity;
    }

    @Override
    protected Activity getPlainActivity() {
        return (Activity) getContext();
    }
}
