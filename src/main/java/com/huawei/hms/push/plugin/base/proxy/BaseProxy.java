package com.huawei.hms.push.plugin.base.proxy;

import android.content.Context;

import com.huawei.hms.aaid.utils.BaseUtils;

/**
 * Whether a third-party push proxy was set up in this app.
 */
public final class BaseProxy {
    private BaseProxy() {
    }

    public static boolean isProxyInitEnabled(Context context) {
        return context != null && BaseUtils.isProxyInit(context);
    }
}
