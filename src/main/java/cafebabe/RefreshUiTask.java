package cafebabe;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;

/**
 * Shows the current records of the device records screen; runs on the UI thread.
 */
public class RefreshUiTask implements Runnable {
    private final DefenseDeviceRecordsActivity activity;

    public RefreshUiTask(DefenseDeviceRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DefenseDeviceRecordsActivity.refreshAdapter(activity);
    }
}
