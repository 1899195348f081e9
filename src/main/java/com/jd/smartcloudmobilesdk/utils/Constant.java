package com.jd.smartcloudmobilesdk.utils;

/**
 * Settings of the JD SDK: whether it runs as the maker's own (inner) app, and the cloud address
 * that the app sets at init.
 */
public final class Constant {
    public static boolean IS_INNER = false;

    public static String SERVER_ADDRESS = "";

    private Constant() {
    }
}
