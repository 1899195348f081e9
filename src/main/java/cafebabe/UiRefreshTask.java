package cafebabe;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity$5;

/**
 * Shows the records just loaded for the device records screen; runs on the UI thread.
 */
public class UiRefreshTask implements Runnable {
    private final DefenseDeviceRecordsActivity$5 callback;

    public UiRefreshTask(DefenseDeviceRecordsActivity$5 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        DefenseDeviceRecordsActivity$5.refreshAdapter(callback);
    }
}
