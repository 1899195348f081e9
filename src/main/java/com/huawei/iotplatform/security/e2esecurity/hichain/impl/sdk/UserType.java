package com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk;

/**
 * Peer user types of the device-auth service; the values are those of IdentityType (device 0,
 * user 1), which callers pass as the user type.
 */
public final class UserType {
    public static final int DEVICE = 0;

    public static final int USER = 1;

    private UserType() {
    }

    public static boolean validUserType(int userType) {
        return userType == DEVICE || userType == USER;
    }
}
