/*
 * Handles the two steps of the AI Life privacy consent flow in the voice-assistant host: opening
 * the privacy page when a connect returned -4 or -5, then acting on the user's answer.
 */
package com.huawei.hiscenario.util;

import android.app.Activity;

import com.huawei.ailife.service.kit.AiLifeServiceHelper;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;

import java.util.ArrayList;

public class VaQueryDeviceUtil {
    /**
     * 1 means the user agreed, and device data is loaded again through SceneFragmentHelper. -1
     * means refusal, and the cached device info and device list are cleared. Other values are
     * ignored.
     */
    public static void onRequestPrivacyCallback(int result) {
        if (result == 1) {
            FastLogger.info("AiLifeServiceHelper connect successfully, user agree privacy, then query device data, result = {}", Integer.valueOf(result));
            SceneFragmentHelper.initDeviceInfo(null);
        } else if (result == -1) {
            DataStore.getInstance().removeString("CREATE_SCENE_DEVICE_INFO_KEY_");
            SceneFragmentHelper.setDataDeviceList(new ArrayList());
            FastLogger.error("AiLifeServiceHelper user disagree privacy ,then clear device data, result = {}.", Integer.valueOf(result));
        }
    }

    public static void onShowPrivacyPage(Activity activity, Object obj) {
        if (!AppUtils.isVassistant()) {
            FastLogger.info("not in vassistant, do not show privacy page");
            return;
        }
        // obj must be an Integer, such as the code VaQueryDeviceImpl publishes. 5021 is the
        // request code the activity result returns with.
        int intValue = ((Integer) FindBugs.cast(obj)).intValue();
        if (intValue == -4 || intValue == -5) {
            SafeIntentUtils.safeStartActivityForResult(activity, AiLifeServiceHelper.getPrivacyIntent(), 5021);
            FastLogger.info("AiLifeServiceHelper onShowPrivacyPage, result = {}", Integer.valueOf(intValue));
        }
    }
}
