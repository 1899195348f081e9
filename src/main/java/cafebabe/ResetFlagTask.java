/*
 * When run, clears the isBusy field of the given WifiCoverageActivity, on whatever thread executes
 * it.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.WifiCoverageActivity;

/**
 * 定义 Runnable 接口实现类，清除页面的忙碌标记
 *
 */
public final class ResetFlagTask implements Runnable {
    public final WifiCoverageActivity activity;

    public ResetFlagTask(WifiCoverageActivity wifiCoverageActivity) {
        activity = wifiCoverageActivity;
    }

    @Override
    public final void run() {
        activity.isBusy = false;
    }
}
