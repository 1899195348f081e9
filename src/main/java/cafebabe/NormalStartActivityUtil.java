/*
 * Launches activities behind a null check, an analytics instrumentation hook and exception
 * handling. A missing target is logged instead of thrown, and for startActivityForResult a
 * permission denial is logged too.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;

public class NormalStartActivityUtil {
    public static final String TAG = "fd8";

    public static void startActivity(Context context, Intent intent) {
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "context is null");
            return;
        }
        try {
            // The hook runs before the launch, so it is called even when the launch then fails.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "NormalStartActivityUtil catch ActivityNotFoundException");
        }
    }

    /**
     * i is the request code and bundle holds the launch options; both go straight to
     * Activity.startActivityForResult.
     */
    public static void startActivityForResult(Activity activity, Intent intent, int i, Bundle bundle) {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "activity is null");
            return;
        }
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivityForResult(intent, i, bundle);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "NormalStartActivityUtil ： activity no found");
        } catch (SecurityException e) {
            LogUtil4.errorWithFile(true, TAG, "NormalStartActivityUtil : without permission");
        }
    }
}
