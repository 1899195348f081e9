/*
 * Classifies an environment path string as debug, guide or release by exact match against three
 * fixed lists. Each list holds a base path plus its MY, OVERSEA, ASIA and RUSSIAN variants. The
 * class also forwards environment switches to the IotHostManager singleton. The checks and the
 * setters share no state, so switching never changes what the is* methods accept.
 */
package com.huawei.smarthome.common.db.utils;

import android.text.TextUtils;

import com.huawei.smarthome.common.lib.constants.IotHostManager;

/**
 * 设备环境工具
 *
 */
public class DeviceEnvironmentUtils {

    /**
     * 设备开发者环境
     */
    public static final String DEVICE_DEBUG_ENVIRONMENT = "/device/debug/";

    /**
     * DEVICE_DEBUG_ENVIRONMENT_ASIA
     */
    public static final String DEVICE_DEBUG_ENVIRONMENT_ASIA = "/device/debug_asia/";

    /**
     * DEVICE_DEBUG_ENVIRONMENT_MY
     */
    public static final String DEVICE_DEBUG_ENVIRONMENT_MY = "/device/debug_my/";

    /**
     * DEVICE_DEBUG_ENVIRONMENT_OVERSEA
     */
    public static final String DEVICE_DEBUG_ENVIRONMENT_OVERSEA = "/device/debug_oversea/";

    /**
     * DEVICE_DEBUG_ENVIRONMENT_RUSSIAN
     */
    public static final String DEVICE_DEBUG_ENVIRONMENT_RUSSIAN = "/device/debug_russian/";

    /**
     * 设备引导期环境
     */
    public static final String DEVICE_GUIDE_ENVIRONMENT = "/device/guide/";

    /**
     * DEVICE_GUIDE_ENVIRONMENT_ASIA
     */
    public static final String DEVICE_GUIDE_ENVIRONMENT_ASIA = "/device/guide_asia/";

    /**
     * DEVICE_GUIDE_ENVIRONMENT_MY
     */
    public static final String DEVICE_GUIDE_ENVIRONMENT_MY = "/device/guide_my/";

    /**
     * DEVICE_GUIDE_ENVIRONMENT_OVERSEA
     */
    public static final String DEVICE_GUIDE_ENVIRONMENT_OVERSEA = "/device/guide_oversea/";

    /**
     * DEVICE_GUIDE_ENVIRONMENT_RUSSIAN
     */
    public static final String DEVICE_GUIDE_ENVIRONMENT_RUSSIAN = "/device/guide_russian/";

    /**
     * 设备正式环境
     */
    public static final String DEVICE_RELEASE_ENVIRONMENT = "/device/release/";

    /**
     * DEVICE_RELEASE_ENVIRONMENT_ASIA
     */
    public static final String DEVICE_RELEASE_ENVIRONMENT_ASIA = "/device/release_asia/";

    /**
     * DEVICE_RELEASE_ENVIRONMENT_MY
     */
    public static final String DEVICE_RELEASE_ENVIRONMENT_MY = "/device/release_my/";

    /**
     * DEVICE_RELEASE_ENVIRONMENT_OVERSEA
     */
    public static final String DEVICE_RELEASE_ENVIRONMENT_OVERSEA = "/device/release_oversea/";

    /**
     * DEVICE_RELEASE_ENVIRONMENT_RUSSIAN
     */
    public static final String DEVICE_RELEASE_ENVIRONMENT_RUSSIAN = "/device/release_russian/";

    /**
     * 设备环境列表
     */
    private static final String[] DEBUG_ENVIRONMENTS = new String[]{
        DEVICE_DEBUG_ENVIRONMENT,
        DEVICE_DEBUG_ENVIRONMENT_MY,
        DEVICE_DEBUG_ENVIRONMENT_OVERSEA,
        DEVICE_DEBUG_ENVIRONMENT_ASIA,
        DEVICE_DEBUG_ENVIRONMENT_RUSSIAN
    };

    /**
     * Guide paths, in the same five-entry order as the debug list.
     */
    private static final String[] GUIDE_ENVIRONMENTS = new String[]{
        DEVICE_GUIDE_ENVIRONMENT,
        DEVICE_GUIDE_ENVIRONMENT_MY,
        DEVICE_GUIDE_ENVIRONMENT_OVERSEA,
        DEVICE_GUIDE_ENVIRONMENT_ASIA,
        DEVICE_GUIDE_ENVIRONMENT_RUSSIAN
    };

    /**
     * Release paths, in the same five-entry order; all fifteen paths across the three lists
     * differ, so a value matches at most one list.
     */
    private static final String[] RELEASE_ENVIRONMENTS = new String[]{
        DEVICE_RELEASE_ENVIRONMENT,
        DEVICE_RELEASE_ENVIRONMENT_MY,
        DEVICE_RELEASE_ENVIRONMENT_OVERSEA,
        DEVICE_RELEASE_ENVIRONMENT_ASIA,
        DEVICE_RELEASE_ENVIRONMENT_RUSSIAN
    };

    private DeviceEnvironmentUtils() {
    }

    /**
     * 是否为开发者环境
     *
     * @param environment 环境
     * @return 是否
     */
    public static boolean isDebugEnvironment(String environment) {
        // Matching is exact, trailing slash included: "/device/debug/" is debug, but
        // "/device/debug" is not.
        return isInEnvironments(environment, DEBUG_ENVIRONMENTS);
    }

    /**
     * 是否为引导期环境
     *
     * @param environment 环境
     * @return 是否
     */
    public static boolean isGuideEnvironment(String environment) {
        return isInEnvironments(environment, GUIDE_ENVIRONMENTS);
    }

    /**
     * 是否在环境列表中
     *
     * @param environment  环境
     * @param environments 环境列表
     * @return 在列表中
     */
    private static boolean isInEnvironments(String environment, String[] environments) {
        // Null or empty input is never in any list.
        if (TextUtils.isEmpty(environment)) {
            return false;
        }

        // A linear scan with TextUtils.equals, so case and every character must match.
        for (String item : environments) {
            if (TextUtils.equals(environment, item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否是正式环境
     *
     * @param environment 环境
     * @return 是否
     */
    public static boolean isReleaseEnvironment(String environment) {
        return isInEnvironments(environment, RELEASE_ENVIRONMENTS);
    }

    /**
     * 切换到开发者环境
     */
    public static void setDebugEnvironment() {
        // This only delegates; this class keeps no record of which environment was chosen.
        IotHostManager.getInstance().setDebugEnvironment();
    }

    /**
     * 切换到开发引导期环境
     */
    public static void setGuideEnvironment() {
        IotHostManager.getInstance().setGuideEnvironment();
    }

    /**
     * 切换到正式环境
     */
    public static void setReleaseEnvironment() {
        IotHostManager.getInstance().setReleaseEnvironment();
    }
}
