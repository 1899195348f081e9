/*
 * Routes scene jump requests by type string. Scene detail and device jumps must pass an allow
 * check, then get the current locale added before starting. The hiLinkSvc type opens the software
 * upgrade screen, and any other type is logged.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hiscenario.smarthome.interfaces.JumpManagerListener;
import com.huawei.smarthome.about.SoftwareUpgradeActivity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

/**
 * Routing jump monitor implementation class
 *
 */
public class SceneJumpHandler implements JumpManagerListener {
    public static final String TAG = "ara";

    @Override
    public void jumpByType(Context context, Intent intent, String jumpType) {
        // A null context or intent, or an empty type, only logs.
        if (context == null || intent == null || TextUtils.isEmpty(jumpType)) {
            LogUtil4.infoWithFile(true, TAG, "invalid scene param");
            return;
        }

        switch (jumpType) {
            case "aiSceneDetail":
                // When jumps are not allowed, the request ends silently with no log.
                if (!IntentFactory.isJumpAllowed()) {
                    return;
                }
                intent.putExtra("locale", LanguageUtil.getCurrentLocale());
                IntentFactory.startSceneDetail(context, intent);
                break;

            case "device":
                if (!IntentFactory.isJumpAllowed()) {
                    return;
                }
                intent.putExtra("locale", LanguageUtil.getCurrentLocale());
                ActivityStarter.getInstance().startActivitySafe(context, intent);
                break;

            case "hiLinkSvc":
                try {
                    // Overrides any component already set on the incoming intent.
                    intent.setClassName(context, SoftwareUpgradeActivity.class.getName());
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    LogUtil4.errorWithFile(true, TAG, "invalid intent");
                }
                break;

            default:
                LogUtil4.info(TAG, "invalid type:", jumpType);
        }
    }
}
