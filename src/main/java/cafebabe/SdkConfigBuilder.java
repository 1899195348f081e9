package cafebabe;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Configuration of the home-skill SDK: the activity currently shown (held weakly, set by the host
 * pages) and the application context.
 */
public final class SdkConfigBuilder {
    private static final SdkConfigBuilder INSTANCE = new SdkConfigBuilder();

    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    private SdkConfigBuilder() {
    }

    public static SdkConfigBuilder getInstance() {
        return INSTANCE;
    }

    public SdkConfigBuilder withCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
        return this;
    }

    /** The activity last set by withCurrentActivity, null once it is gone. */
    public Activity getCurrentActivity() {
        return mCurrentActivity.get();
    }

    /** The application context: that of the current activity, else the one the host registered. */
    public Context getContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity.getApplicationContext() : AppContextHolder.getInstance();
    }
}
