/*
 * Static helpers that build or start intents for scene screens: capability pages chosen by a type
 * string, the deep-link activity, scene creation with a preselected result, and a mapping from a 0
 * or 1 string to an ability code.
 */
package com.huawei.hiscenario;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cafebabe.ActivityStarter;
import cafebabe.BundleReader;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.basecapability.weathercondition.WeatherConditionCapabilityActivity;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.deeplink.DeepLinkActivity;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;

public final class SceneNavigationUtils {
    public static Intent createCapabilityIntent(Context context, String type, int requestCode, int abilityType,
            String info) {
        Intent intent;
        int caseIndex;
        // A null type throws NullPointerException, as any switch on a null String does.
        switch (type) {
            case "conditionWeatherSituation":
                caseIndex = 2;
                break;
            case "eventLocationOut":
                caseIndex = 0;
                break;
            case "eventLocationIn":
                caseIndex = 1;
                break;
            default:
                caseIndex = -1;
                break;
        }
        // For location in or out with getLocationSetting false, a dialog is shown and null
        // returned, so callers must accept null; the positive button later starts the page itself
        // with info and abilityType.
        if (caseIndex == 0 || caseIndex == 1) {
            if (!SceneFragmentHelper.getLocationSetting()) {
                Consumer<Void> positiveCallback = new Consumer<Void>() {
                    @Override
                    public void accept(Void obj) {
                        Intent intent = new Intent(context, SystemCapabilityActivity.class);
                        intent.putExtra("systemCapabilityInfo", info);
                        intent.putExtra("abilityType", abilityType);
                        // Needs context to be an Activity, as the dialog call below does.
                        SafeIntentUtils.safeStartActivityForResult((Activity) context, intent, requestCode);
                    }
                };
                SceneFragmentHelper.showLocationServiceDialog((Activity) FindBugs.cast(context), positiveCallback);
                return null;
            }
            intent = new Intent(context, SystemCapabilityActivity.class);
        } else if (caseIndex != 2) {
            intent = new Intent(context, SystemCapabilityActivity.class);
        } else {
            intent = new Intent(context, WeatherConditionCapabilityActivity.class);
        }
        return intent;
    }

    public static void startDeepLink(Context context, BundleReader bundle) {
        FastLogger.info("DEEP_LINK jump2DeepLinkActivity");
        Intent intent = new Intent(context, DeepLinkActivity.class);
        // NEW_TASK lets a non-Activity context start it, and CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance after clearing activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle.getBundle());
        ActivityStarter.getInstance().startActivitySafe(context, intent);
        // For an Activity context, passing 0 for both animations turns off the transition.
        if (context instanceof Activity) {
            FastLogger.debug("Context is instanceof Activity");
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void startSceneCreateForResult(Context context, String selectResult, int type, String from) {
        Intent intent = new Intent(context, SceneCreateActivity.class);
        intent.putExtra("isPreSelected", true);
        intent.putExtra("preSelectType", type);
        intent.putExtra("preSelectResult", selectResult);
        // The result comes back with request code 4999; from is passed through as the source.
        IntentJumpUtil.jumpForResult(context, from, intent, 4999, false);
    }

    public static int toAbilityCode(String str) {
        int caseIndex;
        switch (str) {
            case "1":
                caseIndex = 1;
                break;
            case "0":
                caseIndex = 2;
                break;
            default:
                caseIndex = 0;
                break;
        }
        // Example: "1" gives 3001, "0" gives 3002, and any other string, including empty, gives
        // 3000; null throws.
        if (caseIndex == 1) {
            return 3001;
        }
        if (caseIndex == 2) {
            return 3002;
        }
        return 3000;
    }
}
