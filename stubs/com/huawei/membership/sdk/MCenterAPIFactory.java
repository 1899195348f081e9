// Stand-in for the maker's membership-center SDK MCenterAPIFactory: makes the member-center API and keeps one shared instance.
package com.huawei.membership.sdk;

import android.content.Context;

public final class MCenterAPIFactory {
    private static volatile MCenterAPI sApi;

    private MCenterAPIFactory() {
    }

    public static synchronized void initSingletonAPI(Context context) {
        if (sApi == null) {
            sApi = createMCenterAPI(context);
        }
    }

    public static MCenterAPI getAPI() {
        return sApi;
    }

    public static MCenterAPI createMCenterAPI(Context context) {
        return new MCenterAPI();
    }
}
