package cafebabe;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;

/**
 * Drag listener of the Wi-Fi coverage page's floor plan.
 */
public final class RoomDragListener implements ViewDragTouchListener {
    public final WifiCoverageActivity activity;

    public RoomDragListener(WifiCoverageActivity wifiCoverageActivity) {
        activity = wifiCoverageActivity;
    }
}
