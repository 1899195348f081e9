/*
 * Opens this app's common ArkUI host activity for the given bundle and page, passing bundleName,
 * pageName and params as intent extras. An empty bundle name or a null context only logs a
 * warning, and a missing activity is logged instead of thrown.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;

public class ArkUiJumper {
    public static final String TAG = "iz";

    public static void jumpToArkUi(Context context, String bundleName, String pageName, String param) {
        if (TextUtils.isEmpty(bundleName) || context == null) {
            Logger4.warnWithFile(true, TAG, "jumpToArkUIAbility bundleName invalid or context is null");
            return;
        }
        Intent arkUIIntent = new Intent();
        arkUIIntent.setClassName(context.getPackageName(), "com.huawei.smarthome.arkui.activity.AiLifeCommonArkActivity");
        // NEW_TASK lets a non-activity context start it, and CLEAR_TOP reuses an existing instance
        // by finishing the activities above it.
        arkUIIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        arkUIIntent.putExtra("bundleName", bundleName);
        arkUIIntent.putExtra("pageName", pageName);
        arkUIIntent.putExtra("params", param);
        try {
            ActivityInstrumentation.instrumentStartActivity(arkUIIntent);
            context.startActivity(arkUIIntent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToArkUIAbility error");
        }
    }
}
