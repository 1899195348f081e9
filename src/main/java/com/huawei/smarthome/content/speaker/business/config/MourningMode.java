package com.huawei.smarthome.content.speaker.business.config;

import android.view.View;

/**
 * 哀悼模式
 */
public interface MourningMode extends ConfigTimeComparator {
    /**
     * 判断是否开启哀悼模式并设置
     *
     * @param view 控件
     */
    void checkAndSetMourningMode(View view);

    /**
     * 判断是否开启哀悼模式
     *
     * @return 是否开启
     */
    boolean isMourningMode();

    /**
     * 设置哀悼模式
     *
     * @param view 控件
     */
    void setMourningMode(View view);
}
