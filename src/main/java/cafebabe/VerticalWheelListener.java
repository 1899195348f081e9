/*
 * Notifies with the VerticalWheelView when a scroll starts and when it stops.
 */
package cafebabe;

import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

public interface VerticalWheelListener {
    void onScrollStarted(VerticalWheelView verticalWheelView);

    void onScrollStopped(VerticalWheelView verticalWheelView);
}
