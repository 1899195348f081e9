/*
 * Decides whether feedback is offered, and refreshes the reporter for the current area. Feedback
 * requires the "feedback" feature to be enabled. After that, the "ZH" region always allows it, and
 * any other region needs the default-preferences flag stored as exactly "true".
 */
package com.huawei.smarthome.common.db.utils;

import android.content.Context;

import cafebabe.AppGlobals;
import cafebabe.CloudReporter;
import cafebabe.LogUtil4;
import cafebabe.SharedPrefsHelper2;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * VersionDiffUtils
 */
public class VersionDiffUtils {
    private static final String TAG = VersionDiffUtils.class.getSimpleName();

    private static final String FEEDBACK_SERVER_IN_CHINA = "Feedback_SERVER_IN_CHINA";

    private VersionDiffUtils() {
    }

    /**
     * 获取feedback是否可用
     *
     * @return 获取feedback是否可用
     */
    public static boolean isFeedback() {
        if (!CustCommUtil.isFeatureEnabled("feedback")) {
            return false;
        }
        String value = SharedPrefsHelper2.getStringFromDefaultPrefs(FEEDBACK_SERVER_IN_CHINA);
        LogUtil4.infoWithFile(true, TAG, "value = ", value);
        boolean isChinaRegion = "ZH".equals(CustCommUtil.getRegion());
        // Outside "ZH", a missing flag or a differently cased one such as "TRUE" leaves feedback
        // off.
        boolean isFeedBackCompliant = !isChinaRegion && Boolean.TRUE.toString().equals(value);
        boolean isFeedBackEnable = isChinaRegion || isFeedBackCompliant;
        return isFeedBackEnable;
    }

    /**
     * 刷新BI配置
     */
    public static void refreshBiConfigByArea() {
        Context context = AppGlobals.getAppContext();
        LogUtil4.infoWithFile(true, TAG, "refreshBIConfigByArea");
        // The returned instance is discarded; only the getInstance call with the application
        // context has any effect here.
        CloudReporter.getInstance(context);
    }
}
