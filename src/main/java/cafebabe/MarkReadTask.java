package cafebabe;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;

/**
 * Marks all records of the device records screen read; runs off the UI thread because it waits
 * for every answer.
 */
public class MarkReadTask implements Runnable {
    private final DefenseDeviceRecordsActivity activity;

    public MarkReadTask(DefenseDeviceRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DefenseDeviceRecordsActivity.markSecurityRecordsRead(activity);
    }
}
