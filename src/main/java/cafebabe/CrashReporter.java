/*
 * Collects the app version, device brand, model, OS release, the throwable's simple class name and
 * the current epoch milliseconds into an ordered map, and reports them as a key_app_crash custom
 * event through CloudReporter.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/**
 * 上报崩溃事件
 *
 */
public class CrashReporter {
    public static void reportCrash(Context context, Throwable throwable) {
        if (context == null || throwable == null) {
            return;
        }
        // Only the simple class name is recorded here, not the message or any stack frames.
        String throwableName = throwable.getClass().getSimpleName();
        final AbstractMap<String, String> crashMap = new LinkedHashMap<String, String>(10);
        crashMap.put("key_app_ver", SecurityUtils2.getAppVersionName(context));
        crashMap.put("key_phone_manufacturer", Build.BRAND);
        crashMap.put("key_phone_type", Build.MODEL);
        crashMap.put("key_phone_os_ver", Build.VERSION.RELEASE);
        crashMap.put("key_throwable_stack_info", throwableName);
        crashMap.put("key_crash_date", String.valueOf(System.currentTimeMillis()));

        CloudReporter.getInstance(context).reportCustomEvent(
                "key_app_crash", crashMap);
    }
}
