/*
 * Holds the string keys passed to LiveBus.get. A publisher and its observers must use the exact
 * same key to share one observable.
 */
package com.huawei.smarthome.content.speaker.core.livebus;

/**
 * 事件键值
 *
 */
public class LiveKey {
    /**
     * 音乐模块Promotion推送信息
     */
    public static final String PROMOTION = "Promotion";

    /**
     * 更新推荐歌单信息
     */
    public static final String UPDATE_RECOMMEND_SET = "UpdateRecommendSet";

    /**
     * 网络状态
     */
    public static final String NETWORK_STATE = "NetworkState";

    /**
     * 大屏属性修改
     */
    public static final String SCREEN_PROPERTY_CHANGED = "ScreenPropertyChanged";

    private LiveKey() {
    }
}
