package cafebabe;

import android.app.Activity;
import android.content.Context;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * The application context and the activity last resumed (as PageTracker records it), for the
 * content and music pages.
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static Context getAppContext() {
        return DensityUtilsBase.getAppContext();
    }

    /**
     * @return the resumed activity, or null when none has been recorded or it is gone
     */
    public static Activity getMatchedActivity() {
        return PageTracker.getCurrentActivity();
    }
}
