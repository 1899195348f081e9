package com.huawei.smarthome.content.speaker.business.recommend.interfaces;

/**
 * 音智推荐开关的监听
 *
 */
public interface PersonalizedStatusListener {
    /**
     * 音智推荐开关监听的方法
     *
     * @param personalizedStatus 音智推荐开关的状态，true为打开状态，false为关闭
     */
    void onPersonalizedStatusChange(boolean personalizedStatus);
}
