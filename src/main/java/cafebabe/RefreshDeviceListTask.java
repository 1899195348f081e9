package cafebabe;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirMainActivity;

/**
 * Runs FreshAirMainActivity.refreshDeviceList on the thread it is posted to (the UI thread).
 */
public class RefreshDeviceListTask implements Runnable {
    private final FreshAirMainActivity activity;

    public RefreshDeviceListTask(FreshAirMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FreshAirMainActivity.refreshDeviceList(activity);
    }
}
