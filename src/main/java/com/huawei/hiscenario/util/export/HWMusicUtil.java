/*
 * Decides whether a local music action can be offered and launches the music app for it.
 * isSupportHwLocalMusic checks whether either of two music packages is installed with the expected
 * signature and whether its version reaches the required one. It records the chosen package in
 * shared static state and writes a reason onto the capability info when support fails.
 * jump2HWMusic later reads that package to target its intent, so the launch names a package only
 * after a successful check.
 */
package com.huawei.hiscenario.util.export;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppHashUtil;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.ui.SafeIntent;

public class HWMusicUtil {
    public static final String PACKAGE_NAME_NEW = "com.huawei.music";

    public static final String PACKAGE_NAME_OLD = "com.android.mediacenter";

    /**
     * Set by each isSupportHwLocalMusic call that gets past the install check; empty when no
     * installed package meets the required version.
     */
    private static String supportHwLocalMusicPKGName;

    public static boolean isSupportHwLocalMusic(SystemCapabilityInfo info, Context context) {
        // With no required version the check fails at once, leaving the recorded package and the
        // disable reason unchanged.
        if (TextUtils.isEmpty(info.getVersion())) {
            return false;
        }
        boolean isNewHwMusicExist = AppUtils.isApkInstalled(PACKAGE_NAME_NEW, AppHashUtil.HUAWEI_APP_MUSIC_SIGNATURE);
        boolean isOldHwMusicExist = AppUtils.isApkInstalled(PACKAGE_NAME_OLD, AppHashUtil.HUAWEI_APP_MUSIC_SIGNATURE);
        if (!isNewHwMusicExist && !isOldHwMusicExist) {
            info.setDisableDesc(context.getString(R.string.hiscenario_action_local_music_not_installed));
            return false;
        }
        // The newer package is preferred; the older one is tried only when the newer is missing or
        // fails its version check.
        if (isNewHwMusicExist && isSupportHwLocalMusic(info, PACKAGE_NAME_NEW, context)) {
            supportHwLocalMusicPKGName = PACKAGE_NAME_NEW;
            return true;
        } else if (isOldHwMusicExist && isSupportHwLocalMusic(info, PACKAGE_NAME_OLD, context)) {
            supportHwLocalMusicPKGName = PACKAGE_NAME_OLD;
            return true;
        } else {
            supportHwLocalMusicPKGName = "";
            return false;
        }
    }

    public static void jump2HWMusic(String contentId, Fragment fragment, Activity mActivity) {
        if (fragment == null && mActivity == null) {
            FastLogger.error("stop jump2HWMusic cause context is null");
            return;
        }
        ToastHelper.showToast(R.string.hiscenario_redirect_to_hwMusic);
        jump2HWMusicDirectly(contentId, fragment, mActivity);
    }

    private static void jump2HWMusicDirectly(String contentId, Fragment fragment, Activity mActivity) {
        Intent intent = new SafeIntent(new Intent());
        intent.setAction("com.huawei.music.LOCAL_SONG");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra("intent_scenario", "SMART_PLAY_LOCAL_SONG");
        intent.putExtra("intent_contentId", contentId);
        // With no recorded package the intent stays implicit and is resolved by its action and
        // category alone.
        if (!TextUtils.isEmpty(supportHwLocalMusicPKGName)) {
            intent.setPackage(supportHwLocalMusicPKGName);
        }
        // The fragment is used when present, otherwise the activity, which the null check in
        // jump2HWMusic guarantees is non-null.
        if (fragment == null) {
            SafeIntentUtils.safeStartActivityForResult(mActivity, intent, 1001);
        } else {
            SafeIntentUtils.safeStartActivityForResult(fragment, intent, 1001);
        }
    }

    private static boolean isSupportHwLocalMusic(SystemCapabilityInfo info, String packageName, Context context) {
        String version = AppUtils.getAppVersionName(context, packageName);
        // An unreadable version name fails without writing a disable reason.
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        // Example: installed 10.2.0 against a required 10.1.0 compares at zero or above and
        // passes; 10.0.5 fails and records the local music error reason.
        if (AppUtils.compareVersion(version, info.getVersion()) >= 0) {
            return true;
        } else {
            info.setDisableDesc(context.getString(R.string.hiscenario_action_local_music_error));
            return false;
        }
    }
}
