package cafebabe;

import android.content.DialogInterface;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;
import com.huawei.smarthome.homeskill.security.view.DeviceListPopupWindow;

/**
 * Confirm of the mark-all-read dialog of the device records screen: marks the records read and
 * closes the popup.
 */
public class MarkReadConfirmListener implements DialogInterface.OnClickListener {
    private final DefenseDeviceRecordsActivity activity;

    private final DeviceListPopupWindow popupWindow;

    public MarkReadConfirmListener(DefenseDeviceRecordsActivity activity, DeviceListPopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DefenseDeviceRecordsActivity.markAllReadAndDismiss(activity, popupWindow);
    }
}
