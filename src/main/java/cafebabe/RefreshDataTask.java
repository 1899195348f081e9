package cafebabe;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirMainActivity;

/**
 * Runs FreshAirMainActivity.refreshData on the thread it is posted to (the UI thread).
 */
public class RefreshDataTask implements Runnable {
    private final FreshAirMainActivity activity;

    public RefreshDataTask(FreshAirMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FreshAirMainActivity.refreshData(activity);
    }
}
