/*
 * Holds static helpers for REST calls to a local home device. They detect CSRF errors and hand
 * CSRF data to JsonParser, post-process device responses through the builder, choose the base URL
 * and protocol from the stored device IP, and read a stored password for the current device
 * serial. Results depend on state held elsewhere: the IP in RestfulUtils, the device type from
 * Entity and the registration flag in DeviceParameterProvider. isSetRouterIpAddressSuccess stores
 * the DHCP address that getBaseUrl and getRestfulProtocol later read.
 */
package com.huawei.hilinkcomp.hilink.entity.restful;

import android.os.BadParcelableException;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterPasswordManager;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeDeviceUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * restful helper
 *
 */
public class LocalHomeHelper {
    public static final String ERROR_CSRF_KEY = "csrf";
    public static final String ERROR_CSRF_VALUE = "Menu.csrf_err";
    private static final String CIPHER = "password";
    private static final String IP_ADDRESS_STRING = "0.0.0.0";
    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";

    private static final String TAG = LocalHomeHelper.class.getSimpleName();
    /**
     * Atomic flag shared across threads, written through setHasSendBroadcast.
     */
    private static volatile AtomicBoolean hasSendBroadcast = new AtomicBoolean(false);

    private LocalHomeHelper() {
    }

    /**
     * 是否需要更新CSRF令牌
     *
     * @param resultStr resultStr
     * @return true:需要更新令牌
     */
    public static boolean isNeedUpdateCsrf(String resultStr) {
        // Both the key and the value must appear somewhere in the text; this is a substring test,
        // not a JSON parse, so {"csrf":"x"} alone returns false.
        return !TextUtils.isEmpty(resultStr)
                && resultStr.contains(ERROR_CSRF_KEY) && resultStr.contains(ERROR_CSRF_VALUE);
    }

    /**
     * 设置家庭设备参数，若resultStr不是特定params，则resultStr不做任何处理
     *
     * @param resultStr   resultStr
     * @param baseBuilder baseBuilder
     * @return String
     */
    public static String setHomeParams(String resultStr, BaseBuilder baseBuilder) {
        // Empty input or a null builder returns the input unchanged.
        if (TextUtils.isEmpty(resultStr) || baseBuilder == null) {
            LogUtil.w(TAG, "baseBuilder is null or resultStr is empty");
            return resultStr;
        }
        // 设置参数
        if ((!TextUtils.isEmpty(baseBuilder.uri) && baseBuilder.uri.contains("/api/system/deviceinfo"))
                || Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            resultStr = baseBuilder.parseResponseData(resultStr);
        }
        return resultStr;
    }

    /**
     * 是否设置路由ip地址成功
     *
     * @return true:成功
     */
    public static boolean isSetRouterIpAddressSuccess() {
        String ipAddress = WifiConnectUtils.getDhcpIpAddress(App.getAppContext());
        if (TextUtils.isEmpty(ipAddress) || IP_ADDRESS_STRING.equals(ipAddress)) {
            LogUtil.i(TAG, "post no ip address !!");
            return false;
        }
        RestfulUtils.setIp(ipAddress);
        return true;
    }


    /**
     * 是否已经注册
     *
     * @return true:已经注册
     */
    public static boolean isHasRegistered() {
        return DeviceParameterProvider.getInstance().isRouterRegister();
    }


    /**
     * 获取base url
     *
     * @return String
     */
    public static String getBaseUrl() {
        // In local IP mode the URL is always https with the IP last stored by RestfulUtils.setIp;
        // otherwise HomeDeviceUtil supplies it.
        if (HomeDeviceManager.isShouldBeLocalIp()) {
            return HTTPS_PREFIX + RestfulUtils.getIp();
        } else {
            return HomeDeviceUtil.getBaseUrl();
        }
    }

    /**
     * 获取密钥
     *
     * @return String
     */
    public static String getCipherString() {
        // Looks up the stored entry by the serial's SHA-256. The entry must contain "password" as
        // a substring and parse as JSON with that field; a missing serial, missing entry or bad
        // JSON each return an empty string.
        if (!TextUtils.isEmpty(CommonLibUtils.getSerialNumberSha256())) {
            LogUtil.i(TAG, "getCipherString sn is not empty");
            RouterPasswordManager passwordManager = new RouterPasswordManager();
            String password = passwordManager.getPassword(CommonLibUtils.getSerialNumberSha256());
            if (!TextUtils.isEmpty(password) && password.contains(CIPHER)) {
                try {
                    JSONObject jsonObject = new JSONObject(password.trim());
                    return jsonObject.getString(CIPHER);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "catch exception");
                }
            }
        }
        return "";
    }

    /**
     * 更新csrf
     *
     * @param resultStr resultStr
     */
    public static void updateCsrf(String resultStr) {
        CommonLibUtil.fuzzyData(resultStr);
        // Empty input returns before JsonParser is called, leaving the current CSRF state as it
        // was.
        if (TextUtils.isEmpty(resultStr)) {
            return;
        }
        JsonParser.updateCsrf(resultStr);
    }


    /**
     * 从bundle里面获取Serializable
     *
     * @param msg    Message
     * @param objStr objStr
     * @return Object
     */
    public static Object getObjectData(Message msg, String objStr) {
        // Returns null for an empty key, a null message or a missing key, and also when reading
        // the bundle throws ClassCastException or BadParcelableException.
        if (TextUtils.isEmpty(objStr) || msg == null) {
            return null;
        }
        Serializable obj = null;
        try {
            obj = msg.getData().getSerializable(objStr);
        } catch (ClassCastException | BadParcelableException e) {
            LogUtil.e(TAG, "catch exception");
        }
        return obj;
    }


    /**
     * set hasSendBroadcast
     *
     * @param sendBroadcast sendBroadcast
     */
    public static void setHasSendBroadcast(boolean sendBroadcast) {
        hasSendBroadcast.set(sendBroadcast);
    }

    /**
     * get restful protocol
     *
     * @return restful protocol
     */
    public static String getRestfulProtocol() {
        // HOME devices use getBaseUrl, which is https in local IP mode; all other types use plain
        // http with the stored IP.
        return Entity.getDeviceType() == Entity.EquipmentType.HOME
                ? getBaseUrl() : HTTP_PREFIX + RestfulUtils.getIp();
    }
}
