// Stand-in for HMS core availability: no HMS core is present, so no error can be resolved by installing it.
package com.huawei.hms.api;

import android.app.Activity;

/**
 * Whether HMS core errors can be fixed by the user.
 */
public class HuaweiApiAvailability {
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SERVICE_INVALID = 9;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public boolean isUserResolvableError(int errorCode) {
        return errorCode == SERVICE_MISSING || errorCode == SERVICE_VERSION_UPDATE_REQUIRED
            || errorCode == SERVICE_DISABLED || errorCode == SERVICE_INVALID;
    }

    public boolean resolveError(Activity activity, int errorCode, int requestCode) {
        // There is no HMS core package to install or update here.
        return false;
    }
}
