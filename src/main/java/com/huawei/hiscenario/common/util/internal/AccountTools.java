package com.huawei.hiscenario.common.util.internal;

import android.content.Context;

import com.huawei.hiscenario.common.util.FindBugs;

/**
 * account工具类
 *
 */
public class AccountTools {

    /**
     * Get account name from account manager module.
     *
     * @param context device context for getting account module
     * @return user account name, always null here
     */
    public static String getLoginAccountName(Context context) {
        // The context is taken only to satisfy the signature; callers must handle the null result.
        FindBugs.unused(context);
        // 未使用Hms-accountsdk,直接返回null
        return null;
    }
}
