package com.huawei.smarthome.content.speaker.common.widget.timer.interfaces;

import com.huawei.smarthome.content.speaker.common.widget.timer.view.PlayVerticalWheelView;

/**
 * Wheel changed listener interface.
 *
 */

public interface PlayOnVerticalWheelChangedListener {
    /**
     * 滚动改变的监听事件
     *
     * @param wheel 当前的滚轮
     * @param oldValue 旧值
     * @param newValue 新值
     */
    void onChanged(PlayVerticalWheelView wheel, int oldValue, int newValue);
}
