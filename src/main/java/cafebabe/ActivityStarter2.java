/*
 * Starts another activity from a given activity, with or without a request code, and applies a
 * fixed open/close transition animation. When no activity can handle the intent, it logs instead
 * of throwing. A null activity makes both methods do nothing.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.jalnero.R;

public final class ActivityStarter2 {
    public static void startActivitySafely(Activity activity, Intent intent) {
        if (activity != null) {
            try {
                // The instrumentation hook runs before the launch, so it has already seen the
                // intent even when the start then throws.
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
            } catch (ActivityNotFoundException unused) {
                Logger2.writeLog("n", 4, "startActivity activity not found");
            }
        }
    }

    public static void startActivityForResultSafely(Activity activity, Intent intent, int i) {
        if (activity != null) {
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivityForResult(intent, i);
                activity.overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
            } catch (ActivityNotFoundException unused) {
                Logger2.writeLog("n", 4, "startActivity activity not found");
            }
        }
    }
}
