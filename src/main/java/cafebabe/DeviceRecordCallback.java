package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;

/**
 * Click on the footer of the device records list: opens the page of all records, ignoring rapid
 * repeats.
 */
public class DeviceRecordCallback implements View.OnClickListener {
    private final DefenseDeviceRecordsActivity activity;

    public DeviceRecordCallback(DefenseDeviceRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DefenseDeviceRecordsActivity.guardRapidClick(activity);
    }
}
