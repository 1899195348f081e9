/*
 * Holds fixed keys and identifiers for the recommendation feature; the request utility reads the
 * recommend_mode key to choose the query mode.
 */
package com.huawei.smarthome.content.speaker.business.recommend.utils;

/**
 * 推荐页面的常量
 *
 */
public class RecommendConstants {
    /**
     * 推荐页面的列表id
     */
    public static final String HW_MUSIC_COLUMN_ID = "201000";
    /**
     * 用于控制数据库推荐模式状态的key键
     */
    public static final String RECOMMEND_MODE = "recommend_mode";

    /**
     * 华为音乐专辑id开头
     */
    public static final String HW_AUDIO_ID_PREFIX = "HWMUSIC_ALBUM_";

    /**
     * 个性化内容状态的key键
     */
    public static final String PERSONALIZED_CONTENT_STATUS = "personalized_content";

    private RecommendConstants() {
    }
}
