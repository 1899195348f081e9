package com.huawei.smarthome.common.lib.constants;

/**
 * 存储rootKey常量
 *
 */
public class RootKeyConstants {
    /**
     * rootKey(新)
     */
    private static final String FIRST_NEW_ROOT = "ROOT_KEY_NEW_PLACEHOLDER";

    /**
     * rootKey
     */
    private static final String FIRST_ROOT = "ROOT_KEY_PLACEHOLDER";

    /**
     * Constants only; the constructor is private so the class is never instantiated.
     */
    private RootKeyConstants() {
    }

    /**
     * 获取rootKey(新)
     *
     * @return rootKey(新)
     */
    public static String getFirstNewRoot() {
        // Returns the compiled-in constant; the value is the same on every call.
        return FIRST_NEW_ROOT;
    }

    /**
     * 获取rootKey
     *
     * @return rootKey
     */
    public static String getFirstRoot() {
        return FIRST_ROOT;
    }
}
