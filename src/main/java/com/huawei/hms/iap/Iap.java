package com.huawei.hms.iap;

import android.app.Activity;

/**
 * Entry of in-app purchases: hands out the client.
 */
public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapClient(activity, null);
    }

    public static IapClient getIapClient(Activity activity, String appId) {
        return new IapClient(activity, appId);
    }
}
