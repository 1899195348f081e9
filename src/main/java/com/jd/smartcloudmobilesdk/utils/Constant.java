package com.jd.smartcloudmobilesdk.utils;

/**
 * Settings of the JD SDK: whether it runs as the maker's own (inner) app, the server the app
 * picks at init, and the base URL that the SDK's request paths go under (a setting, empty by
 * default).
 */
public final class Constant {
    public static boolean IS_INNER = false;

    public static int SERVER_ADDRESS = 0;

    public static String SERVER_URL = "";

    private Constant() {
    }
}
