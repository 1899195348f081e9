package cafebabe;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;

/**
 * Tells the coverage page whether the house view got any heat areas; the flag is set on the main
 * thread, where the page reads it.
 */
public final class HeatMapLoadingListener {
    public final WifiCoverageActivity activity;

    public HeatMapLoadingListener(WifiCoverageActivity wifiCoverageActivity) {
        this.activity = wifiCoverageActivity;
    }

    public void onHeatMapLoaded(boolean hasHeatArea) {
        activity.mainHandler.post(() -> activity.heatMapCreated = hasHeatArea);
    }
}
