/*
 * Handles a button of the device rename dialog, reaching the settings activity through a
 * SoftReference that the collector may clear. Action type 0 dismisses the dialog. Action type 1
 * checks the network state, then validates the typed name and applies it through the activity.
 * Every path, including the early returns, ends by reporting the click to
 * ViewClickInstrumentation.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;

public class DeviceRenameDialogListener implements DialogInterface.OnClickListener {

    public static final String TAG = "mu7";
    public int actionType;
    public SoftReference<DeviceSettingActivity> activityRef;

    public DeviceRenameDialogListener(int actionType, DeviceSettingActivity deviceSettingActivity) {
        this.actionType = actionType;
        activityRef = new SoftReference<>(deviceSettingActivity);
    }

    @Override
    @HAInstrumented
    public void onClick(DialogInterface dialogInterface, int switchValue) {
        SoftReference<DeviceSettingActivity> softReference = this.activityRef;
        // If the reference or its activity is gone, the click is reported and nothing else
        // happens.
        if (softReference == null) {
            ViewClickInstrumentation.clickOnDialog(dialogInterface, switchValue);
            return;
        }
        DeviceSettingActivity deviceSettingActivity2 = softReference.get();
        if (deviceSettingActivity2 == null) {
            ViewClickInstrumentation.clickOnDialog(dialogInterface, switchValue);
            return;
        }
        int i = this.actionType;
        if (i == 0) {
            if (dialogInterface != null) {
                // Dismissing a dialog whose window is already gone can throw; both exception types
                // are logged and swallowed.
                try {
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException unused) {
                    LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException unused2) {
                    LogUtil4.errorWithFile(true, TAG, "WindowManager.BadTokenException");
                }
            }
        } else if (i == 1) {
            int networkState = DeviceManager.checkNetworkState();
            int extenderFlag;
            // The extender flag is 1 only outside the "ZH" region when the DeviceUtils extender
            // check passes; otherwise it is 0.
            if (!"ZH".equals(CustCommUtil.getRegion()) && DeviceUtils.isHuaweiWiFiExTender()) {
                extenderFlag = 1;
            } else {
                extenderFlag = 0;
            }
            // State -10 shows the no-network toast. State -11 shows the network error toasts only
            // in a non-global region with the flag at 0. Any other state, or -11 in a global
            // region or with the flag at 1, goes on to the name check.
            if (networkState == -10) {
                ToastUtil.showShortToastById(deviceSettingActivity2, R.string.feedback_no_network_connection_prompt);
            } else if (networkState != -11 || CustCommUtil.isGlobalRegion() || extenderFlag != 0) {
                checkAndModifyName(deviceSettingActivity2);
            } else {
                showNetworkErrorToast(deviceSettingActivity2);
            }
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, switchValue);
    }

    public final void checkAndModifyName(DeviceSettingActivity deviceSettingActivity) {
        EditText editText;
        CustomNewDialog.Builder modifyNameBuilder = deviceSettingActivity.getModifyNameBuilder();
        // Nothing happens when the builder, its edit text or the text is missing.
        if (modifyNameBuilder != null && (editText = modifyNameBuilder.getEditText()) != null && editText.getText() != null) {
            String obj = editText.getText().toString();
            // The raw text is stored before any check, so it stays stored even when a check
            // rejects it.
            deviceSettingActivity.setModifyDeviceName(obj);
            // The checks run in this order and stop at the first failure: empty, whitespace only,
            // DeviceSettingHelper.isNameValid, then special characters.
            if (TextUtils.isEmpty(obj)) {
                ToastUtil.showShortToastText(deviceSettingActivity.getString(R.string.common_ui_custom_name_tip_info));
            } else if (TextUtils.isEmpty(obj.trim())) {
                modifyNameBuilder.showError(R.string.modify_device_location_room_irregularity_info_allspace);
            } else if (!DeviceSettingHelper.isNameValid(obj)) {
                modifyNameBuilder.showWarningText(deviceSettingActivity.getString(R.string.modify_device_name_max_word_limit_exceeded));
            } else if (NameChecker.containsSpecialCharacters(obj)) {
                modifyNameBuilder.showError(R.string.modify_device_name_can_not_contains_special_characters);
            } else {
                // A name that passes is stored again, trimmed, before it is applied: "  Lamp "
                // becomes "Lamp".
                deviceSettingActivity.setModifyDeviceName(obj.trim());
                deviceSettingActivity.applyModifyName(deviceSettingActivity);
            }
        }
    }

    public final void showNetworkErrorToast(Context context) {
        // The message depends on whether DataBaseApi reports the network as initialised.
        if (!DataBaseApi.getNetworkInitState()) {
            ToastUtil.showLeftAlignedToastById(context, R.string.device_control_initial_network);
        } else {
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
        }
    }
}
