package cafebabe;

import android.content.DialogInterface;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;
import com.huawei.smarthome.homeskill.security.view.DeviceListPopupWindow;

/**
 * Cancel of the mark-all-read dialog of the device records screen: closes the popup.
 */
public class MarkReadCancelListener implements DialogInterface.OnClickListener {
    private final DeviceListPopupWindow popupWindow;

    public MarkReadCancelListener(DeviceListPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DefenseDeviceRecordsActivity.dismissPopupWindow(popupWindow);
    }
}
