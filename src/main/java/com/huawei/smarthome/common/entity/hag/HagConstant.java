/*
 * Collects fixed strings and numbers as static constants: slot names, ability and category ids,
 * HTTP header names and values, date patterns, result codes and user-facing texts. The only method
 * builds the weather inquiry address from a configured domain.
 */
package com.huawei.smarthome.common.entity.hag;

import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * hag常量类
 *
 */
public class HagConstant {
    public static final String CITY_SLOT = "city";

    public static final String DATE_TIME = "datetime";

    public static final String ABILITY_ID = "BUILTIN_WEATHER";

    public static final String INTENT_REQUEST = "IntentRequest";

    /**
     * DEFAULT_CHANNEL and DEFAULT_SN are strings, which matches the String types of the channel
     * and intentSN fields in HagIntent.
     */
    public static final String DEFAULT_CHANNEL = "3";

    public static final String DEFAULT_SN = "1";

    public static final String SLOT_TYPE = "string";

    /**
     * These are pattern strings in the letter form used by Java date formatters such as
     * SimpleDateFormat. DATE_FORMAT gives the date alone, and TIME_FORMAT adds hours, minutes and
     * seconds on a 24-hour clock.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String DIRECT_EXECUTE = "DIRECT_EXECUTE";

    public static final String LOCATION_SYSTEM = "BD09LL";

    public static final String DEFAULT_LOCALE = "zh_ch";

    /**
     * 初始化容器大小
     */
    public static final int INITIAL_CONTAINER_SIZE = 16;

    /**
     * 请求头content type
     */
    public static final String HEAD_CONTENT_TYPE = "Content-type";

    /**
     * content type值
     */
    public static final String HEAD_CONTENT_TYPE_VALUE = "application/json;charset=UTF-8";

    /**
     * HTTP 请求头  user id
     */
    public static final String HTTP_HEAD_USER_ID = "x-uid";

    /**
     * Http请求头设备id
     */
    public static final String HTTP_HEAD_DEVICE_ID = "x-device-id";

    /**
     * Http请求头客户端版本
     */
    public static final String HTTP_HEAD_CLIENT_VERSION = "x-client-version";

    /**
     * Http请求头trace id
     */
    public static final String HTTP_HEAD_TRACE = "x-hag-trace-id";

    /**
     * Http请求头包名
     */
    public static final String HTTP_HEAD_PACKAGE_NAME = "x-prd-pkg-name";

    /**
     * Http请求头设备id类型
     */
    public static final String HTTP_HEAD_DEVICE_ID_TYPE = "x-device-id-type";

    /**
     * Http请求头udid
     */
    public static final String HTTP_HEAD_UD_ID = "x-udid";

    /**
     * 客户端版本值
     */
    public static final String CLIENT_VERSION_VALUE = "1.0.2";

    /**
     * hag请求响应code
     * hag成功匹配code为0
     */
    public static final String HAG_SUCCESS = "0";

    /**
     * 初始化List大小
     */
    public static final int INITIAL_LIST_SIZE = 10;

    /**
     * 手机场景默认id
     */
    public static final String HTTP_HEAD_DEVICE_ID_TYPE_PHONE = "0";

    /**
     * 天气能力包id
     */
    public static final String HAG_WEATHER_CATEGORY_ID = "100210011002";

    /**
     * hag天气请求响应intent name
     */
    public static final String HAG_WEATHER_SEARCH = "hw.weather.search";

    /**
     * 天气用户展示
     */
    public static final String TODAY = "今天";

    /**
     * hag天气请求响应成功
     */
    public static final int HAG_WEATHER_SUCCESS = 0;

    /**
     * hag天气请求响应failed
     */
    public static final int HAG_WEATHER_FAILED = -1;

    /**
     * hag天气请求响应failed文本
     */
    public static final String HAG_WEATHER_FAILED_TEXT = "查询天气失败";

    /**
     * The constructor is private, so this holder of static members cannot be instantiated.
     */
    private HagConstant() {
    }

    /**
     * 获得hag天气 url
     *
     * @return url
     */
    public static String getHagWeatherUrl() {
        // The fixed port and path are appended straight after the domain_ailife_hag_weather
        // property value, so that value must hold the scheme and host with no port and no trailing
        // slash. For a property value V, the result is V followed by
        // :18449/user-inquiry/v1/dist-abilities/inquiry. The property is read again on every call
        // and is not cached here.
        return DomainConfig.getInstance().getProperty("domain_ailife_hag_weather") + ":18449/"
            + "user-inquiry/v1/dist-abilities/inquiry";
    }
}
