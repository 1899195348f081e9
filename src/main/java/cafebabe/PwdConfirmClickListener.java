/*
 * Handles the confirm button of a delete-device dialog: it dismisses the dialog, then deletes the
 * device through the settings activity. Devices that the activity marks risky are first sent
 * through HMS authentication, and deletion happens only when that check reports success.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

import java.lang.ref.SoftReference;

/**
 * This class implements the click listener of PwdConfirm's dialog.
 */
public class PwdConfirmClickListener implements DialogInterface.OnClickListener {
    public static final String TAG = "nd9";

    /**
     * A soft reference can be cleared while the dialog is open, so each use calls get() and stops
     * on null.
     */
    public SoftReference<DeviceSettingActivity> activityRef;

    public PwdConfirmClickListener(DeviceSettingActivity activity) {
        activityRef = new SoftReference<DeviceSettingActivity>(activity);
    }

    public static void onPwdVerified(DeviceSettingActivity activity) {
        activity.deleteDevice();
    }

    /**
     * A non-zero status stops here, so nothing is deleted. On success the deletion is posted to
     * the activity's UI thread.
     */
    public final void onPwdVerifyResult(int status, final String mandatoryAuth, Object data) {
        if (status != 0) {
            Logger.i(true, TAG, "pwd verify fail");
            return;
        }
        final DeviceSettingActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> onPwdVerified(activity));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismiss errors are only logged, so a dialog whose window is gone does not block the
        // delete path.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Logger.e(true, TAG, "happen error");
        }

        if (activityRef == null) {
            return;
        }
        final DeviceSettingActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // For a risky device, deletion waits for the callback to onPwdVerifyResult.
        if (activity.isRiskyDevice()) {
            DeviceControlUtil.startHmsAuth(activity, this::onPwdVerifyResult);
        } else {
            activity.deleteDevice();
        }
    }
}
