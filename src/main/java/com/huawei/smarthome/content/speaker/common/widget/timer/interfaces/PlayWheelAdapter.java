package com.huawei.smarthome.content.speaker.common.widget.timer.interfaces;

/**
 * Wheel adapter interface
 *
 */
public interface PlayWheelAdapter {
    /**
     * 获取文本项
     *
     * @param index 索引
     * @return 文本项
     */
    String getItem(int index);

    /**
     * 获取条目数
     *
     * @return 条目数
     */
    int getItemsCount();
}
