package com.huawei.smarthome.content.music.domain;

/**
 * 域名key枚举
 */
public enum DomainKeyEnum {
    /**
     * 首页推荐
     */
    URL_RECOMMEND_HOME_PAGE,

    /**
     * 音乐主页
     */
    URL_MUSIC_HOME_PAGE,

    /**
     * 音频播放
     */
    URL_AUDIO,

    /**
     * banner推荐
     */
    URL_BANNER,

    /**
     * 更多页面
     */
    URL_COLUMN_MORE,

    /**
     * 配置
     */
    URL_CONFIG,

    /**
     * 技能url
     */
    SKILL_URL,

    /**
     * 会话设备id地址
     */
    URL_SESSION_DEVICE_ID,

    /**
     * 立体声列表
     */
    URL_STEREO_LIST,

    /**
     * 立体声详情信息
     */
    URL_STEREO_INFO,

    /**
     * 酷狗音乐账号绑定信息查询
     */
    URL_KUGOU_BIND_INFO,

    /**
     * 立体声url
     */
    STEREO_URL,

    /**
     * 立体声确认
     */
    STEREO_CONFIRM_URL,

    /**
     * 音乐域名
     */
    MUSIC_URL,

    /**
     * voice接口
     */
    VOICE_URL,

    /**
     * 闹钟
     */
    ALARM_BASE_URL,

    /**
     * 获取年龄段
     */
    GET_AGE_GROUP_URL,

    /**
     * 通用音频url
     */
    AUDIO_URL,

    /**
     * 订阅音乐
     */
    URL_SUB_MUSIC,

    /**
     * 购买音乐
     */
    URL_BUY_MUSIC,

    /**
     * 开通华为音乐vip
     */
    URL_HUAWEI_MUSIC_VIP,

    /**
     * 查询用户促销信息。
     */
    URL_HUAWEI_USER_PROMOTION,

    /**
     * 上报信息
     */
    URL_POST_INFO,

    /**
     * 切换url
     */
    URL_POST_CUTOVER,

    /**
     * HiLink地址
     */
    HI_LINK,

    /**
     * URI 域
     */
    URI_AUTHORITY,

    /**
     * 快登地址
     */
    QUICK_LOGIN_URL,

    /**
     * 设备地址
     */
    URL_DEVICE,

    /**
     * 图片地址
     */
    PICTURE_URL,

    /**
     * 直连地址
     */
    DIRECT_URL,

    /**
     * 通过key查询信息
     */
    URL_FIND_BY_KEY,

    /**
     * 查询当日计划
     */
    URL_QUERY_DAY_PLAN,

    /**
     * 执行课程
     */
    URL_EXECUTE_LESSON,

    /**
     * 首页推荐课程
     */
    URL_HOME_RECOMMEND_COURSE,

    /**
     * 绘本任务
     */
    DRAW_TASK_URL,

    /**
     * 技能HAG地址
     */
    SKILL_HAG_HOST_URL,

    /**
     * 技能所有数据
     */
    SKILL_ALL_DATA,

    /**
     * 百度定位
     */
    BAIDU_GET_LOCATION,

    /**
     * 音频教育帮助页
     */
    AUDIO_EDUCATION_HELP,

    /**
     * 播放中
     */
    AUDIO_PLAYING_URL,

    /**
     * 音乐专题详情
     */
    MUSIC_TOPIC_DETAIL,

    /**
     * 合辑详情
     */
    COLLECTION_DETAIL,

    /**
     * 内容音乐
     */
    CONTENT_MUSIC_URL,

    /**
     * 搜索联想
     */
    MUSIC_SEARCH_ASSOCIATION_URL,
}
