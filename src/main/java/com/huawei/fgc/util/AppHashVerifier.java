/*
 * Decides whether the app is allowed by looking up a signature hash, taken for a fixed package
 * name, in a list loaded once from a string-array resource when the class is first used.
 */
package com.huawei.fgc.util;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.AppSignatureHash;

import com.huawei.fgc.virtual.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppHashVerifier {
    public static final List<String> APP_HASH_LIST = new ArrayList<>();

    static {
        Context context = ApplicationHolder.getApplication();
        // If no Application is available at class load, the list stays empty and isAllowedApp
        // returns false for any hash until entries are added.
        if (context != null) {
            APP_HASH_LIST.addAll(Arrays.asList(context.getResources().getStringArray(R.array.app_hash_list)));
        }
    }

    /**
     * 判断应用是否允许
     *
     * @return the boolean
     */
    public static boolean isAllowedApp() {
        String appHash = AppSignatureHash.getAppHash(ApplicationHolder.getApplication(),
                "com.huawei.hilink.framework");
        // A null or empty hash is rejected before the lookup.
        if (TextUtils.isEmpty(appHash)) {
            Logger2.warn(LogTags.LIBRARY_TAG, "appName illegal hash");
            return false;
        }
        return APP_HASH_LIST.contains(appHash);
    }
}
