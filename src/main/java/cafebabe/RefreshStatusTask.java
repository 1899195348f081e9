package cafebabe;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirMainActivity;

/**
 * Runs FreshAirMainActivity.refreshStatus on the thread it is posted to (the UI thread).
 */
public class RefreshStatusTask implements Runnable {
    private final FreshAirMainActivity activity;

    public RefreshStatusTask(FreshAirMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FreshAirMainActivity.refreshStatus(activity);
    }
}
