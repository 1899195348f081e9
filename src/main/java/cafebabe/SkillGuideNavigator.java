/*
 * Opens this app's home skill guide screen for a given skill id, after checking that a context and
 * a non-empty id were given.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;

public class SkillGuideNavigator {
    private static final String EXTRA_HOME_SKILL_ID = "extra_home_skill_id";
    private static final String HOME_SKILL_GUIDE_CLASS_NAME = "com.huawei.smarthome.homeskillguide.activity.HomeSkillGuideActivity";
    public static final String TAG = "u9";

    /**
     * Passes the id as the "extra_home_skill_id" extra and addresses the activity by class name in
     * the caller's own package. A missing activity only logs an error.
     */
    public static void jumpToSkillGuide(Context context, String str) {
        if (context == null) {
            Logger3.warn(true, TAG, "jumpToSkillGuide context == null");
            return;
        }
        if (TextUtils.isEmpty(str)) {
            Logger3.warn(true, TAG, "jumpToSkillGuide homeSkillType invalid");
            return;
        }
        Logger3.info(true, TAG, "jumpToSkillGuide type = ", str);
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), HOME_SKILL_GUIDE_CLASS_NAME);
        // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_HOME_SKILL_ID, str);
        try {
            // The instrumentation hook is called with the intent before the activity is actually
            // started.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.error(true, TAG, "startGuideActivity activityNotFoundException");
        }
    }
}
