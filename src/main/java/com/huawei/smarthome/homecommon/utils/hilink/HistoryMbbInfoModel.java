/*
 * Holds one Mbb history device record for fastjson: a device name, a nested session and token
 * entity, three int codes and a device type name. Each field and its getter and setter carry the
 * same @JSONField name, so a JSON key maps to one value whether fastjson binds through the fields
 * or the accessors. The int codes start at -1, so an absent key can be told apart from a real 0 or
 * 1. HistoryRouterEntity reads a filled instance once, in its constructor, and derives its own
 * codes from it.
 */
package com.huawei.smarthome.homecommon.utils.hilink;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Mbb历史设备基础数据类
 */
public class HistoryMbbInfoModel {
    /**
     * Default for checkResult, configValue and requestMethod, kept when the JSON omits the key.
     * HistoryRouterEntity maps a configValue of -1 to status 1 and a requestMethod of -1 to
     * request type 2.
     */
    private static final int INVALID_VALUE = -1;

    // 设备名称
    @JSONField(name = "deviceName")
    private String mDeviceName;

    // session和token
    @JSONField(name = "entity")
    private SessionTokenEntity mEntity;

    // 校验结果
    @JSONField(name = "checkResult")
    private int mCheckResult = INVALID_VALUE;

    // 设备的配置值
    @JSONField(name = "configValue")
    private int mConfigValue = INVALID_VALUE;

    // 请求方式
    @JSONField(name = "requestMethod")
    private int mRequestMethod = INVALID_VALUE;

    // 设备类型名称
    @JSONField(name = "deviceTypeName")
    private String mDeviceTypeName;

    /**
     * 获取校验结果
     *
     * @return 校验结果
     */
    @JSONField(name = "checkResult")
    public int getCheckResult() {
        return mCheckResult;
    }

    /**
     * 获取设备配置值
     *
     * @return 设备配置值
     */
    @JSONField(name = "configValue")
    public int getConfigValue() {
        // HistoryRouterEntity treats 0 as not configured and 1 as configured. It treats -1 and any
        // other value as unknown.
        return mConfigValue;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    @JSONField(name = "deviceTypeName")
    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    /**
     * 获取历史数据session和token实体类
     *
     * @return 历史数据session和token
     */
    @JSONField(name = "entity")
    public SessionTokenEntity getEntity() {
        // Null when the JSON has no entity object, and HistoryRouterEntity checks for that before
        // reading the session and token.
        return mEntity;
    }

    /**
     * 获取历史设备接口请求方式
     *
     * @return 历史设备接口请求方式
     */
    @JSONField(name = "requestMethod")
    public int getRequestMethod() {
        // HistoryRouterEntity treats 0 as HTTP and every other value, including the default -1, as
        // HTTPS.
        return mRequestMethod;
    }

    /**
     * 设置历史设备校验结果
     *
     * @param checkResult 历史设备接口校验结果
     */
    @JSONField(name = "checkResult")
    public void setCheckResult(int checkResult) {
        mCheckResult = checkResult;
    }

    /**
     * 设置设备配置值
     *
     * @param configValue 设备配置值
     */
    @JSONField(name = "configValue")
    public void setConfigValue(int configValue) {
        mConfigValue = configValue;
    }

    /**
     * 设置历史设备名称
     *
     * @param deviceName 历史设备名称
     */
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 设置旧设备类型
     *
     * @param deviceTypeName 旧设备类型
     */
    @JSONField(name = "deviceTypeName")
    public void setDeviceTypeName(String deviceTypeName) {
        mDeviceTypeName = deviceTypeName;
    }

    /**
     * 设置历史设备session和token
     *
     * @param entity 历史设备session和token实体类
     */
    @JSONField(name = "entity")
    public void setEntity(SessionTokenEntity entity) {
        mEntity = entity;
    }

    /**
     * 设置历史设备接口请求方式
     *
     * @param requestMethod 历史设备接口请求方式
     */
    @JSONField(name = "requestMethod")
    public void setRequestMethod(int requestMethod) {
        mRequestMethod = requestMethod;
    }

    /**
     * Nested JSON object under the entity key that carries the session and token strings. Either
     * one may be null or empty, and HistoryRouterEntity copies them into a SessionToken only when
     * both have content.
     */
    public static class SessionTokenEntity {
        @JSONField(name = "session")
        private String mSession;

        @JSONField(name = "token")
        private String mToken;

        /**
         * 获取session
         *
         * @return session
         */
        @JSONField(name = "session")
        public String getSession() {
            return mSession;
        }

        /**
         * 获取token
         *
         * @return token
         */
        @JSONField(name = "token")
        public String getToken() {
            return mToken;
        }

        /**
         * 设置session
         *
         * @param session session
         */
        @JSONField(name = "session")
        public void setSession(String session) {
            mSession = session;
        }

        /**
         * 设置token
         *
         * @param token token
         */
        @JSONField(name = "token")
        public void setToken(String token) {
            mToken = token;
        }
    }
}
