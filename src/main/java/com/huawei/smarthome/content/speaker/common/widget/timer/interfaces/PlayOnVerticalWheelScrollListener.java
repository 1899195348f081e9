package com.huawei.smarthome.content.speaker.common.widget.timer.interfaces;

import com.huawei.smarthome.content.speaker.common.widget.timer.view.PlayVerticalWheelView;

/**
 * 滚轮滚动监听器
 *
 */
public interface PlayOnVerticalWheelScrollListener {
    /**
     * 滚轮开始滚动的处理
     *
     * @param wheel 当前的滚轮
     */
    void onScrollingStarted(PlayVerticalWheelView wheel);

    /**
     * 滚轮结束滚动的处理
     *
     * @param wheel 当前的滚轮
     */
    void onScrollingFinished(PlayVerticalWheelView wheel);
}
