package com.huawei.hiscenario.common.util.internal;

import android.content.Context;

import com.huawei.hiscenario.common.util.FindBugs;

/**
 * HMS- AccountManager管理类
 *
 */
public class HwAccountManagerBuilder {

    /**
     * A single shared instance; getInstance always returns it whatever context is passed.
     */
    public static final HwAccountManagerBuilder INSTANCE = new HwAccountManagerBuilder();

    /**
     * 获取HwAccountManagerBuilder实例
     *
     * @param context 上下文
     * @return 实例
     */
    public static HwAccountManagerBuilder getInstance(Context context) {
        FindBugs.unused(context);
        /**
         * 未使用Hms-accountsdk,直接返回实例
         */
        return INSTANCE;
    }

    /**
     * 获取userData
     *
     * @param context context
     * @param userId userId
     * @param key key
     * @param modifyToken isModifyToken
     * @param allowSkipSign isAllowSkipSign
     * @return userData
     */
    public String getUserData(Context context, String userId, String key, boolean modifyToken, boolean allowSkipSign) {
        // All arguments are accepted only to keep the signature; the method always returns null.
        FindBugs.unused(context);
        FindBugs.unused(userId);
        FindBugs.unused(key);
        FindBugs.unused(Boolean.valueOf(modifyToken));
        FindBugs.unused(Boolean.valueOf(allowSkipSign));
        /**
         * 未使用Hms-accountsdk,直接返回null
         */
        return null;
    }
}
