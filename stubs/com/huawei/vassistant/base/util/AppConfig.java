// Stand-in for the voice assistant host app's configuration (com.huawei.vassistant). This app is
// not that host, so there is no host application context.
package com.huawei.vassistant.base.util;

import android.content.Context;

public final class AppConfig {
    private AppConfig() {
    }

    public static Context getAppContext() {
        return null;
    }
}
