package cafebabe;

import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * 滚轮转动监听器
 */
public interface WheelScrollListener {
    /**
     * 滚轮转动的时候调用的函数
     *
     * @param wheel 滚轮变化的控件
     * @param oldValue 之前的值
     * @param newValue 当前值
     */
    void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue);
}
