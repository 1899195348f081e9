/*
 * Holds process-wide static configuration: a base URL, an auth string, two device ids and two
 * flags, which callers set and read through static accessors. getBaseUrl fills the base URL
 * lazily. When none has been set, it asks getDomainProperty, which loads a domain configuration
 * class by reflection, calls its static getInstance and then getProperty with a key, and appends a
 * fixed path to the result. All values live in plain static fields, so the last setter wins and a
 * value stays until it is overwritten.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

/**
 * 域名配置及设备信息的静态存取
 *
 */
public class DomainConfigHelper {
    public static final String TAG = "iq2";

    private static final String HOME_CLOUD = "domain_ailife_home_hicloud";

    /**
     * Stays null until setBaseUrl is called or getBaseUrl finds a non-empty domain property.
     */
    public static String baseUrl = null;

    public static String auth = null;

    public static String deviceId = null;

    public static String hiLinkDeviceId = null;

    // 默认为true, 本地设备
    public static boolean localDevice = true;

    // 默认为true, 当前家
    public static boolean homeDevice = true;

    /**
     * 获取属性
     *
     * @param key key
     * @return value
     */
    public static String getDomainProperty(String key) {
        // Returns "" rather than null when the class or either method is missing, access fails,
        // the call throws, or the property is not a String, so callers test the result with
        // TextUtils.isEmpty.
        String value = "";
        try {
            Class<?> clazz = Class.forName("com.huawei.smarthome.common.domain.DomainConfig");
            try {
                // getInstance is invoked with a null receiver, so it must be static; its result
                // becomes the receiver for getProperty on the next line.
                Object instanceObj = clazz.getDeclaredMethod("getInstance").invoke(null);
                Object getDstUrlObj = clazz.getDeclaredMethod("getProperty", String.class).invoke(instanceObj, key);
                if (getDstUrlObj instanceof String) {
                    value = (String) getDstUrlObj;
                }
            }
            catch (NoSuchMethodException | IllegalAccessException
                | InvocationTargetException invokeException) {
                Log.e(TAG, "invoke object failed");
            }
        }
        catch (ClassNotFoundException notFound) {
            Log.e(TAG, "invoke object failed");
        }
        return value;
    }

    public static boolean isLocalDevice() {
        return DomainConfigHelper.localDevice;
    }

    public static boolean isHomeDevice() {
        return DomainConfigHelper.homeDevice;
    }

    public static void setLocalDevice(boolean localDevice) {
        DomainConfigHelper.localDevice = localDevice;
    }

    public static void setHomeDevice(boolean homeDevice) {
        DomainConfigHelper.homeDevice = homeDevice;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void setAuth(String auth) {
        DomainConfigHelper.auth = auth;
    }

    public static void setDeviceId(String deviceId) {
        DomainConfigHelper.deviceId = deviceId;
    }

    public static void setHiLnkDeviceId(String hiLinkDeviceId) {
        DomainConfigHelper.hiLinkDeviceId = hiLinkDeviceId;
    }

    public static String getAuth() {
        return auth;
    }

    public static String getBaseUrl() {
        // The lookup runs only while the cached URL is null or empty. Once a non-empty value is
        // stored, here or by setBaseUrl, it is returned as is. If the property is also empty, the
        // field keeps its null or empty value and the next call tries again.
        if (TextUtils.isEmpty(baseUrl)) {
            String domain = getDomainProperty(HOME_CLOUD);
            if (!TextUtils.isEmpty(domain)) {
                // A domain value D gives D + "/HomeCloud/ForApp". The domain is used without
                // checking for a trailing slash.
                baseUrl = domain + "/HomeCloud/ForApp";
            }
        }
        return baseUrl;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getHiLinkDeviceId() {
        return hiLinkDeviceId;
    }
}
