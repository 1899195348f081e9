/*
 * Converts a HistoryMbbInfoModel into router-side values: the device name, a config status code, a
 * request type code and an optional SessionToken. All conversion runs once in the constructor
 * through init, and the getters only return what init stored. For a non-null model, init also
 * writes the device type name into internal storage under mbb_old_device_type_name. SessionToken
 * keeps the session and token as char arrays so clear() can zero them, and after clear() its
 * getters return an empty string.
 */
package com.huawei.smarthome.homecommon.utils.hilink;

import android.text.TextUtils;

import cafebabe.LogUtil;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Arrays;

/**
 * ROUTER历史设备基础数据类
 */
public class HistoryRouterEntity {
    /**
     * Only requestMethod 0 counts as HTTP, and init maps every other value to HTTPS.
     */
    private static final int ROUTER_REQUEST_TYPE_HTTP = 0;
    private static final int ROUTER_REQUEST_TYPE_HTTPS = 1;
    private static final int HISTORY_ROUTER_CONFIGURE = 1;
    private static final int HISTORY_ROUTER_NOT_CONFIGURE = 0;
    private static final String TAG = "HistoryRouterEntity";

    // 设备名称
    private String mDeviceName;

    // 请求类型
    private int mRequestType;

    // 配置状态
    private int mConfigStatus;

    // session和token实体类
    private SessionToken mSessionToken;

    /**
     * With a null model no field is set, so config status and request type stay 0, name and
     * session token stay null, and internal storage is not written.
     */
    public HistoryRouterEntity(HistoryMbbInfoModel historyMbbInfoModel) {
        init(historyMbbInfoModel);
    }

    private void init(HistoryMbbInfoModel historyMbbInfoModel) {
        if (historyMbbInfoModel == null) {
            return;
        }
        mDeviceName = historyMbbInfoModel.getDeviceName();
        final int configValue = historyMbbInfoModel.getConfigValue();
        // configValue 0 gives status 2 and 1 gives status 4. Anything else, for example the -1
        // default of an omitted key, gives status 1.
        if (configValue == HISTORY_ROUTER_NOT_CONFIGURE) {
            // 未配置
            mConfigStatus = 2;
        } else if (configValue == HISTORY_ROUTER_CONFIGURE) {
            // 已配置
            mConfigStatus = 4;
        } else {
            // 未知状态
            mConfigStatus = 1;
        }
        final int requestMethod = historyMbbInfoModel.getRequestMethod();
        // requestMethod 0 gives request type 1, and any other value, for example 1 or the -1
        // default, gives 2.
        if (requestMethod == ROUTER_REQUEST_TYPE_HTTP) {
            // http
            mRequestType = 1;
        } else {
            // https
            mRequestType = 2;
        }
        LogUtil.i(true, TAG, "configStatus (", mDeviceName, ",", configValue, ", ", requestMethod, ")");
        HistoryMbbInfoModel.SessionTokenEntity entity = historyMbbInfoModel.getEntity();
        // TextUtils.isEmpty treats null and "" alike, so a SessionToken is built only when both
        // strings have content. Otherwise mSessionToken stays null, and callers of getSessionToken
        // must check for it.
        if (entity != null && !TextUtils.isEmpty(entity.getSession())
            && !TextUtils.isEmpty(entity.getToken())) {
            mSessionToken = new SessionToken(entity.getSession(), entity.getToken());
        }
        // This write runs for every non-null model, whatever the type name holds, so each
        // conversion writes this key again.
        DataBaseApi.setInternalStorage("mbb_old_device_type_name",
            historyMbbInfoModel.getDeviceTypeName());
    }

    /**
     * 获取配置状态
     *
     * @return 配置状态
     */
    public int getConfigStatus() {
        return mConfigStatus;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取请求方式
     *
     * @return 请求方式
     */
    public int getRequestType() {
        return mRequestType;
    }

    /**
     * 获取session和token
     *
     * @return session和token
     */
    public SessionToken getSessionToken() {
        return mSessionToken;
    }

    /**
     * session和token
     */
    public static final class SessionToken {
        // session
        public char[] sessionChars;

        // token
        public char[] tokenChars;

        /**
         * A null argument leaves its array null, and the matching getter then returns an empty
         * string.
         */
        public SessionToken(String sessionStr, String tokenStr) {
            if (sessionStr != null) {
                sessionChars = sessionStr.toCharArray();
            }
            if (tokenStr != null) {
                tokenChars = tokenStr.toCharArray();
            }
        }

        /**
         * 清理函数
         */
        public void clear() {
            // Each array is zero-filled before it is dropped. Strings already returned by the
            // getters are separate copies made by String.valueOf and are not wiped.
            if (sessionChars != null) {
                Arrays.fill(sessionChars, Character.MIN_VALUE);
                sessionChars = null;
            }
            if (tokenChars != null) {
                Arrays.fill(tokenChars, Character.MIN_VALUE);
                tokenChars = null;
            }
        }

        /**
         * 获取session
         *
         * @return session
         */
        public String getSession() {
            if (sessionChars == null) {
                return "";
            }
            return String.valueOf(sessionChars);
        }

        /**
         * 获取token
         *
         * @return token
         */
        public String getToken() {
            if (tokenChars == null) {
                return "";
            }
            return String.valueOf(tokenChars);
        }
    }
}
