/*
 * Static facade that forwards setting and reading of the application Context, or its
 * ContextHelper, unchanged to AppContextImpl.
 */
package com.huawei.hiscenario.common.base;

import android.content.Context;

public class AppContext {
    public static void setContextHelper(ContextHelper contextHelper) {
        AppContextImpl.setContextHelper(contextHelper);
    }

    public static void setContext(Context context) {
        AppContextImpl.setContext(context);
    }

    public static Context getContext() {
        return AppContextImpl.getContext();
    }
}
