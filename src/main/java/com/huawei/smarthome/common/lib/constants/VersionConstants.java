package com.huawei.smarthome.common.lib.constants;

/**
 *  版本信息
 */
public class VersionConstants {
    /**
     * 当前隐私声明最新版本
     */
    public static final int PRIVACY_CHINA_VERSION = 20250611;

    /**
     * 当前海外隐私声明最新版本
     */
    public static final int PRIVACY_OVERSEA_VERSION = 20200611;

    /**
     * 当前海外隐私声明最新亚非区域版本
     */
    public static final int PRIVACY_ASIAAFRICA_REGION_VERSION = 20220830;

    /**
     * 当前俄语版隐私声明最新版本
     */
    public static final int PRIVACY_ASIAAFRICA_RUSSIAN_VERSION = 20220830;

    /**
     * Europe Privacy Version
     */
    public static final int PRIVACY_EUROPE_VERSION = 20220830;

    /**
     * 默认版本号
     */
    public static final int PRIVACY_DEFAULT_VERSION = 0;

    /**
     * 海外服务协议code
     */
    public static final int AGREEMENT_OVERSEA_CODE = 0;

    /**
     * 海外服务协议区分key
     */
    public static final String AGREEMENT_OVERSEA_KEY = "agreement_oversea_code";

    /**
     * 海外隐私声明区分key
     */
    public static final String PRIVACY_OVERSEA_KEY = "privacy_oversea_code";

    /**
     * 海外隐私声明code
     */
    public static final int PRIVACY_OVERSEA_CODE = 1;

    /**
     * 当前服务协议最新版本
     */
    public static final int AGREEMENT_CHINA_VERSION = 20250812;

    /**
     * 海外服务协议最新版本
     */
    public static final int AGREEMENT_OVERSEA_VERSION = 20200611;

    /**
     * 海外服务协议最新亚非区域版本
     */
    public static final int AGREEMENT_ASIAAFRICA_REGION_VERSION = 20200815;

    /**
     * 海外服务协议最新俄语版本
     */
    public static final int AGREEMENT_ASIAAFRICA_RUSSIAN_VERSION = 20200815;

    /**
     * 欧洲区域协议版本号
     */
    public static final int AGREEMENT_EUROPE_VERSION = 20220830;

    /**
     * default version
     */
    public static final int AGREEMENT_DEFAULT_VERSION = 0;

    /**
     * AI屏隐私声明版本号
     */
    public static final String AI_SCREEN_PRIVACY_DEFAULT_VERSION = "20211230";
    /**
     * AI屏用户协议版本号
     */
    public static final String AI_SCREEN_AGREEMENT_DEFAULT_VERSION = "20211230";
    /**
     * 音箱隐私声明版本号
     */
    public static final String SPEAKER_PRIVACY_DEFAULT_VERSION = "20220328";
    /**
     * 音箱用户协议版本号
     */
    public static final String SPEAKER_AGREEMENT_DEFAULT_VERSION = "20220328";

    /**
     * 扫地机器人隐私声明版本号
     */
    public static final String ROBOT_PRIVACY_DEFAULT_VERSION = "20220308";

    /**
     * 扫地机器人用户协议版本号
     */
    public static final String ROBOT_AGREEMENT_DEFAULT_VERSION = "20220308";

   /**
     * Get The Musichost privacy version information
     */
    public static final String MUSIC_HOST_PRIVACY_DEFAULT_VERSION = "20211230";

   /**
    * Get The Musichost agreement version information
    */
    public static final String MUSIC_HOST_AGREEMENT_DEFAULT_VERSION = "20211230";

    /**
     * Get The DoorLock privacy version information
     */
    public static final String DOOR_LOCK_PRIVACY_DEFAULT_VERSION = "20230403";

   /**
    * Get The DoorLock agreement version information
    */
    public static final String DOOR_LOCK_AGREEMENT_DEFAULT_VERSION = "20230403";

    /**
     * 智能家居主屏消息版本号
     */
    public static final int SMARTHOME_NOTICE_VERSION = 1006;
}
