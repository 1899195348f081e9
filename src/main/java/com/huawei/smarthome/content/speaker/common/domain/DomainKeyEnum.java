package com.huawei.smarthome.content.speaker.common.domain;

public enum DomainKeyEnum
{
    /**
     * api url
     */
    SKILL_URL,

    URL_SESSION_DEVICE_ID,
    /**
     * 获取智能音箱和耳机设备供应链 id 信息
     */
    URL_SESSION_THIRD_DEVICE_ID,

    URL_STEREO_LIST,

    URL_STEREO_LIST_WITH_SHARED,

    /**
     * 跨设备同步播放接口
     */
    URL_STEREO_INFO,

    /**
     * kuGou
     */
    URL_KUGOU_BIND_INFO,

    /**
     * STEREO_URL
     */
    STEREO_URL,

    /**
     * STEREO_CONFIRM_URL
     */
    STEREO_CONFIRM_URL,

    /**
     * music api
     */
    MUSIC_URL,

    /**
     * Voice music api
     */
    VOICE_URL,

    /**
     * clock api
     */
    ALARM_BASE_URL,

    GET_AGE_GROUP_URL,

    /**
     * AUDIO_URL
     */
    AUDIO_URL,

    URL_SUB_MUSIC,

    URL_BUY_MUSIC,

    /**
     * Huawei music VIP
     */
    URL_HUAWEI_MUSIC_VIP,

    /**
     * Huawei music VIP product details
     */
    URL_HUAWEI_PRODUCT_DETAIL,

    /**
     * Huawei music VIP order record
     */
    URL_HUAWEI_ORDER_RECORD,

    URL_HUAWEI_USER_PROMOTION,

    /**
     * URL_POST_INFO
     */
    URL_POST_INFO,

    /**
     * URL_POST_FIND_INFO
     */
    URL_POST_FIND_INFO,

    /**
     * URL_POST_CUTOVER
     */
    URL_POST_CUTOVER,

    /**
     * HI_LINK
     */
    HI_LINK,

    /**
     * Uri auth
     */
    URI_AUTHORITY,

    /**
     * quick login account
     */
    QUICK_LOGIN_URL,

    URL_DEVICE,

    /**
     * PICTURE_URL
     */
    PICTURE_URL,

    /**
     * DIRECT_URL
     */
    DIRECT_URL,

    URL_FIND_BY_KEY,

    URL_QUERY_DAY_PLAN,

    URL_EXECUTE_LESSON,

    /**
     * aiHost
     */
    SKILL_HAG_HOST_URL,

    /**
     * skillAllData
     */
    SKILL_ALL_DATA,

    BAIDU_GET_LOCATION,

    /**
     * 帮助
     */
    AUDIO_EDUCATION_HELP,

    /**
     * 播放
     */
    AUDIO_PLAYING_URL,

    MUSIC_USER_CONFIG,

    /**
     * 操作url
     */
    MUSIC_OPERATION_SERVICE,

    /**
     * 设备激活状态
     */
    URL_HUAWEI_ACTIVE_DEVICE_INFO,

    /**
     * 获取智能音箱设备供应链 id 信息
     */
    URL_HUAWEI_THIRD_DEVICE_ID,

    /**
     * ringtone
     */
    CLOCK_TONES_URL,
    
    /**
     * Find alarm target
     */
    CLOCK_SEARCH_TARGET_URL,

    /**
     * Clock setting
     */
    CLOCK_SEARCH_AUTOFILL, 
    
    /**
     * Account linking 
     */
    ACCOUNT_LINKING_URL,


    /**
     * huawei music playlist operation
     */
    MUSIC_PLAY_LIST_URL,

    /**
     * xly music playlist operation
     */
    AUDIO_PLAY_LIST_URL,


    /**
     * music playmode
     */
    MUSIC_PLAY_MODE,


    /**
     * xly playmode
     */
    AUDIO_PLAY_MODE,

    QUERY_API_LIST;

}
