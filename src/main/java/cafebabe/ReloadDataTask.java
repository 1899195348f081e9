package cafebabe;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirInformationActivity;

/**
 * Runs FreshAirInformationActivity.reloadData on the thread it is posted to (the UI thread).
 */
public class ReloadDataTask implements Runnable {
    private final FreshAirInformationActivity activity;

    public ReloadDataTask(FreshAirInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FreshAirInformationActivity.reloadData(activity);
    }
}
