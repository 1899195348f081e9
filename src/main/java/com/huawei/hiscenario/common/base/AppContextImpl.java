package com.huawei.hiscenario.common.base;

import android.content.Context;

/**
 * Holds the scene module's application context; until one is set, the host app's context helper
 * (if given) supplies it.
 */
final class AppContextImpl {
    private static volatile Context sContext;

    private static volatile ContextHelper sContextHelper;

    private AppContextImpl() {
    }

    static void setContextHelper(ContextHelper contextHelper) {
        sContextHelper = contextHelper;
    }

    static void setContext(Context context) {
        sContext = context;
    }

    static Context getContext() {
        ContextHelper helper = sContextHelper;
        if (sContext == null && helper != null) {
            return helper.getAppContext();
        }
        return sContext;
    }
}
