package cafebabe;

import android.content.DialogInterface;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;
import com.huawei.smarthome.homeskill.security.view.DeviceListPopupWindow;

/**
 * Cancel of the delete-all dialog of the device records screen: closes the popup.
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {
    private final DeviceListPopupWindow popupWindow;

    public DeleteCancelListener(DeviceListPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DefenseDeviceRecordsActivity.dismissPopup(popupWindow);
    }
}
