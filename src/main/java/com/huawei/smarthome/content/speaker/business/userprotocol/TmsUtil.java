/*
 * Builds the fixed request parameter maps sent to TMS, either to query a protocol's link or to
 * sign agreement to it. Each method is independent, shares no state and allocates a new HashMap
 * per call, so callers can add keys to the result without affecting later calls. Query maps carry
 * the protocol type, the country "cn" and, for the two privacy queries, a branch id. Sign maps add
 * the language "zh_cn", an isAgree value of "true" and branch id "7", for either the privacy
 * statement or the user protocol.
 */
package com.huawei.smarthome.content.speaker.business.userprotocol;

import java.util.HashMap;
import java.util.Map;

/**
 * TMS请求参数类
 */
public class TmsUtil {
    /**
     * 影音内容中心获取隐私政策的协议码
     */
    public static final String PRIVACY_CONTENT_CENTER_STATEMENT_CODE = "10365";
    private static final String TAG = TmsUtil.class.getSimpleName();
    private static final String COUNTRY_CHINA_PARAM = "cn";
    private static final String LANGUAGE_CHINA_PARAM = "zh_cn";
    private static final String USER_PROTOCOL_CODE = "289"; // 用户协议
    /**
     * 隐私声明
     */
    public static final String PRIVACY_STATEMRNT_CODE = "10125";

    // 影音内容中心分支码
    private static final String TMS_CONTENT_CENTER_CURRENT_BRANCH_ID = "0";
    private static final String TMS_CURRENT_PROTOCOL_BRANCHID = "7"; // 分支ID
    /**
     * Initial HashMap capacity for the query maps; it is only a sizing hint, and the map grows
     * when the privacy queries put three entries.
     */
    private static final int TMS_GET_PARAM_LENGTH = 2;
    /**
     * Initial HashMap capacity for the sign maps, matching the five keys each of them puts.
     */
    private static final int TMS_INFO_PARAM_LENGTH = 5;
    /**
     * TMS请求参数: isAgree.
     */
    public static final String TMS_INFO_AGREE = "isAgree";
    /**
     * TMS请求参数: true.
     */
    public static final String TMS_INFO_AGREE_VALUE = "true";
    /**
     * TMS请求参数: false.
     */
    public static final String TMS_INFO_REJECTS_VALUE = "false";
    /**
     * TMS请求参数: language.
     */
    public static final String TMS_INFO_LANGUAGE = "language";
    /**
     * TMS请求参数: branchId.
     */
    public static final String TMS_INFO_BRANCH_ID = "branchId";
    /**
     * TMS请求参数: country.
     */
    public static final String TMS_INFO_COUNTRY = "country";
    /**
     * TMS请求参数: agrType.
     */
    public static final String TMS_INFO_AGREE_TYPE = "agrType";
    /**
     * TMS请求参数: 协议版本号.
     */
    public static final String SPEAKER_VERSION_KEY = "version";
    /**
     * 隐私声明默认版本号。
     */
    public static final int PRIVACY_DEFAULT_VERSION = 20211230;

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private TmsUtil() {
    }

    /**
     * 获取隐私动态链接地址
     *
     * @return Map<String, String> agrType/country/branchId/
     */
    public static Map<String, String> contentCenterTmsQueryPrivacyParam() {
        // Produces {agrType=10365, country=cn, branchId=0}, the content-center privacy query,
        // which differs from tmsQueryPrivacyParam only in protocol code and branch id.
        Map<String, String> param = new HashMap<>(TMS_GET_PARAM_LENGTH);

        // 协议类型
        param.put(TMS_INFO_AGREE_TYPE, PRIVACY_CONTENT_CENTER_STATEMENT_CODE);

        // 国家
        param.put(TMS_INFO_COUNTRY, COUNTRY_CHINA_PARAM);

        // 分支码
        param.put(TMS_INFO_BRANCH_ID, TMS_CONTENT_CENTER_CURRENT_BRANCH_ID);

        return param;
    }

    /**
     * 获取隐私动态链接地址
     *
     * @return Map<String, String> agrType/country/branchId/
     */
    public static Map<String, String> tmsQueryPrivacyParam() {
        // Produces {agrType=10125, country=cn, branchId=7}.
        Map<String, String> param = new HashMap<>(TMS_GET_PARAM_LENGTH);

        // 协议类型
        param.put(TMS_INFO_AGREE_TYPE, PRIVACY_STATEMRNT_CODE);

        // 国家
        param.put(TMS_INFO_COUNTRY, COUNTRY_CHINA_PARAM);

        // 分支码
        param.put(TMS_INFO_BRANCH_ID, TMS_CURRENT_PROTOCOL_BRANCHID);
        return param;
    }

    /**
     * 获取用户协议动态链接地址
     *
     * @return Map<String, String> agrType/country/
     */
    public static Map<String, String> tmsQueryProtocolParam() {
        // Produces only {agrType=289, country=cn}; unlike the privacy queries, no branch id is
        // sent for the user protocol.
        Map<String, String> param = new HashMap<>(TMS_GET_PARAM_LENGTH);

        // 协议类型
        param.put(TMS_INFO_AGREE_TYPE, USER_PROTOCOL_CODE);

        // 国家
        param.put(TMS_INFO_COUNTRY, COUNTRY_CHINA_PARAM);
        return param;
    }

    /**
     * 向TMS签署并同意隐私协议
     *
     * @return Param param
     */
    public static Map<String, Object> tmsSignAgreePrivacyParam() {
        // Values are typed Object although every value put here is a String; the result is
        // {agrType=10125, country=cn, language=zh_cn, isAgree=true, branchId=7}.
        Map<String, Object> param = new HashMap<>(TMS_INFO_PARAM_LENGTH);

        // 协议类型
        param.put(TMS_INFO_AGREE_TYPE, PRIVACY_STATEMRNT_CODE);

        // 国家
        param.put(TMS_INFO_COUNTRY, COUNTRY_CHINA_PARAM);

        // 语言
        param.put(TMS_INFO_LANGUAGE, LANGUAGE_CHINA_PARAM);

        // 是否同意
        param.put(TMS_INFO_AGREE, TMS_INFO_AGREE_VALUE);

        // 分支码
        param.put(TMS_INFO_BRANCH_ID, TMS_CURRENT_PROTOCOL_BRANCHID);
        return param;
    }

    /**
     * 向TMS签署并同意用户协议
     *
     * @return Param param
     */
    public static Map<String, Object> tmsSignAgreeProtocolParam() {
        // Same five keys as the privacy sign map, with agrType 289 instead of 10125 as the only
        // difference.
        Map<String, Object> param = new HashMap<>(TMS_INFO_PARAM_LENGTH);

        // 协议类型
        param.put(TMS_INFO_AGREE_TYPE, USER_PROTOCOL_CODE);

        // 国家
        param.put(TMS_INFO_COUNTRY, COUNTRY_CHINA_PARAM);

        // 语言
        param.put(TMS_INFO_LANGUAGE, LANGUAGE_CHINA_PARAM);

        // 是否同意
        param.put(TMS_INFO_AGREE, TMS_INFO_AGREE_VALUE);

        // 分支码
        param.put(TMS_INFO_BRANCH_ID, TMS_CURRENT_PROTOCOL_BRANCHID);
        return param;
    }
}
