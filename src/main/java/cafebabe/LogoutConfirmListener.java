/*
 * Handles the confirm button of the logout dialog on the device settings page in a fixed order:
 * the dialog is closed first, then the device id of the page's deviceEntity goes to
 * DeviceUtil2.logoutMbbDevice, and only then is the page finished.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

/**
 * 设备设置页退出登录确认: closes the dialog, logs the router session of the page's device out and
 * closes the page.
 */
public class LogoutConfirmListener implements DialogInterface.OnClickListener {
    private static final String TAG = "LogoutConfirmListener";

    private final DeviceSettingActivity mActivity;

    public LogoutConfirmListener(DeviceSettingActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            // Dismissing can throw once the dialog's window is gone; the error is only logged and
            // the logout still goes ahead.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
                LogUtil.error(true, TAG, "dismiss dialog error");
            }
        }
        // With no page or device there is no id to pass, so nothing is logged out and no page is
        // finished.
        if (mActivity == null || mActivity.deviceEntity == null) {
            LogUtil.warn(true, TAG, "logout device is null");
            return;
        }
        DeviceUtil2.logoutMbbDevice(mActivity.deviceEntity.getDeviceId());
        mActivity.finish();
    }
}
