/*
 * Holds process-wide connection settings for the current device as static fields: base URL, device
 * id, auth value, and flags for the device type and local network. getBaseUrl fills in the URL
 * lazily from a configured domain when none has been set. The other members are plain getters and
 * setters, and getDeviceInfo asks ProxyCommonUtil instead of reading a field here.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;

/**
 * 设备参数
 */
public class DeviceParameters {

    /**
     * Appended to the looked-up domain to form the default base URL.
     */
    private static final String PATH = "/HomeCloud/ForApp";

    /**
     * True until setHomeDevice changes it, as sIsLocal is also true by default.
     */
    private static boolean sIsHomeDevice = true;

    private static String sDeviceId;

    private static String sBaseUrl;

    private static String sDeviceAuth;

    private static String sHiLinkDeviceId;

    // 是否是局域网MBB标记
    private static boolean sIsLocal = true;

    // 是否是远程MBB标记
    private static boolean sIsRemoteHomeDevice;


    private DeviceParameters() {
    }

    /**
     * 获取当前baseUrl
     *
     * @return 当前baseUrl
     */
    public static String getBaseUrl() {
        // The URL is derived only while none is stored. If the domain lookup returns empty,
        // nothing is cached and the lookup runs again on the next call, so the result can be null
        // or empty.
        if (TextUtils.isEmpty(sBaseUrl)) {
            String domain = DomainUtil.getDomain("domain_mbb_home_smarthome_commercial");
            if (!TextUtils.isEmpty(domain)) {
                sBaseUrl = domain + PATH;
            }
        }
        return sBaseUrl;
    }

    /**
     * 设置baseUrl
     *
     * @param baseUrl 设备地址
     */
    public static void setBaseUrl(String baseUrl) {
        // An explicit value overrides the derived one; passing null or an empty string makes the
        // next getBaseUrl derive it again.
        DeviceParameters.sBaseUrl = baseUrl;
    }

    /**
     * 是否是mbb设备
     *
     * @return 是否是mbb设备
     */
    public static boolean isHomeDevice() {
        return sIsHomeDevice;
    }

    /**
     * 设置是否是mbb设备
     *
     * @param isHomeDevice 是否是mbb设备实参
     */
    public static void setHomeDevice(boolean isHomeDevice) {
        sIsHomeDevice = isHomeDevice;
    }

    /**
     * 获取设备id
     *
     * @return 设备id
     */
    public static String getDeviceId() {
        return sDeviceId;
    }

    /**
     * 设置设备id
     *
     * @param deviceId 设备id
     */
    public static void setDeviceId(String deviceId) {
        sDeviceId = deviceId;
    }

    /**
     * 获取签名
     *
     * @return 签名
     */
    public static String getAuth() {
        return sDeviceAuth;
    }

    /**
     * 设置签名
     *
     * @param auth 签名
     */
    public static void setAuth(String auth) {
        sDeviceAuth = auth;
    }

    /**
     * 获取hilink的设备信息
     *
     * @return hilink设备信息
     */
    public static String getDeviceInfo() {
        return ProxyCommonUtil.getCurrentHiLinkDeviceInfo();
    }

    /**
     * 设置当前的hilink设备id
     *
     * @param hilinkDeviceId hilink设备的id
     */
    public static void setHiLnkDeviceId(String hilinkDeviceId) {
        DeviceParameters.sHiLinkDeviceId = hilinkDeviceId;
    }

    /**
     * 设置是否是局域网
     *
     * @param isLocal 是否是局域网参数
     */
    public static void setLocalDevice(boolean isLocal) {
        DeviceParameters.sIsLocal = isLocal;
    }
}
