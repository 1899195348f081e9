package cafebabe;

import android.content.DialogInterface;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;
import com.huawei.smarthome.homeskill.security.view.DeviceListPopupWindow;

/**
 * Confirm of the delete-all dialog of the device records screen: deletes the records and closes
 * the popup.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final DefenseDeviceRecordsActivity activity;

    private final DeviceListPopupWindow popupWindow;

    public DeleteConfirmListener(DefenseDeviceRecordsActivity activity, DeviceListPopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DefenseDeviceRecordsActivity.clearRecords(activity, popupWindow);
    }
}
