package com.huawei.smarthome.content.speaker.core.network.operationapi;

/**
 * 运营api接口id
 *
 */
public class ApiIdConst {
    /**
     * 获取服务器域名的API
     */
    public static final String QUERY_API_LIST = "197";

    /**
     * 获取音乐顶部服务config模块的API
     */
    public static final String URL_CONFIG = "144";

    /**
     * 发现推荐页中banner推荐接口id
     */
    public static final String URL_BANNER_V2_POST = "145";

    /**
     * IOT场景下请求音乐首页推荐接口
     */
    public static final String URL_RECOMMEND_HOME_PAGE = "23";

    /**
     * 音乐首页接口id
     */
    public static final String URL_MUSIC_HOME_PAGE = "4";

    /**
     * 发现页儿童推荐课程API
     */
    public static final String URL_HOME_RECOMMEND_COURSE = "14";

    /**
     * 发现页各模块数据接口id
     */
    public static final String URL_AUDIO = "35";

    /**
     * 闹钟热词接口id
     */
    public static final String CLOCK_HOT_WORDS_URL = "111";

    /**
     * 统一配置接口id
     */
    public static final String UNIFY_CONFIGS = "107";

    /**
     * 通知配置信息接口id
     */
    public static final String URL_NOTICE_CONFIG_INFO = "25";
}
