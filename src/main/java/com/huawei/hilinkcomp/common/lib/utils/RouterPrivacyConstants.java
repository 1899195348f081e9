package com.huawei.hilinkcomp.common.lib.utils;

/**
 * privacy String const
 *
 */
public class RouterPrivacyConstants {
    /**
     * 默认类型
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * 亚洲类型
     */
    public static final int ASIA_TYPE = 1;

    /**
     * 欧洲类型
     */
    public static final int EUROPE_TYPE = 2;

    /**
     * 增加高度
     */
    public static final int ADJUST_HEIGHT = 200;

    /**
     * LocalUserProtocal
     */
    public static final String LOCAL_USER_PROTOCOL = "/html/protocal-";

    /**
     * LocalUserBehavior
     */
    public static final String LOCAL_USER_BEHAVIOR = "/html/userbehavior-";

    /**
     * LocalPrivacyStatement
     */
    public static final String LOCAL_PRIVACY_STATEMENT = "/html/privacypolicy-";

    /**
     *CloudUserBehavior
     */
    public static final String CLOUD_USER_BEHAVIOR = "plugins/userbehavior/userbehavior-";

    /**
     * PIPALocal
     */
    public static final String PIPA_LOCAL_CHANGE_DETAIL_PRE = "/html/changeDetails-";

    /**
     *HistoryUserProtocal
     */
    public static final String HISTORY_LOCAL_USER_PROTOCOL = "/history/protocal/protocal-";

    /**
     * HistoryPrivacyStatement
     */
    public static final String HISTORY_LOCAL_PRIVACY_STATEMENT = "/history/privacy/privacypolicy-";

    /**
     * TYPE_APP_FOR_WEB
     */
    public static final String TYPE_APP_FOR_WEB = "?type=app";

    /**
     * HTML
     */

    public static final String HTML = ".html";

    /**
     * HTTP_PREFIX
     */
    public static final String HTTP_PREFIX = "http://";
}
