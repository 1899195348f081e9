// Stand-in for the push kit's profile binding: no push service is present, so profiles are unsupported and adding one fails.
package com.huawei.hms.push;

import android.content.Context;

import cafebabe.AccountTask;

/**
 * Binds an account profile to the push token.
 */
public class HmsProfile {
    private final Context context;

    private HmsProfile(Context context) {
        this.context = context;
    }

    public static HmsProfile getInstance(Context context) {
        return new HmsProfile(context);
    }

    public boolean isSupportProfile() {
        return false;
    }

    public AccountTask<Void> addProfile(int type, String profileId) {
        return HmsMessaging.unavailable();
    }
}
