package cafebabe;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirMainActivity;

/**
 * Runs FreshAirMainActivity.refreshControls on the thread it is posted to (the UI thread).
 */
public class RefreshControlsTask implements Runnable {
    private final FreshAirMainActivity activity;

    public RefreshControlsTask(FreshAirMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FreshAirMainActivity.refreshControls(activity);
    }
}
