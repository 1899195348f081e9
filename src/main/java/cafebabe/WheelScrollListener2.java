package cafebabe;

import com.huawei.smarthome.homecommon.ui.view.wheel.WheelView;

/**
 * Listener for wheel scrolling
 */
public interface WheelScrollListener2 {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the view whose state has changed
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the view whose state has changed
     */
    void onScrollingFinished(WheelView wheel);
}
