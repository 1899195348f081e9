/*
 * Handles the outcome of a device delete request made through the React bridge. Each outcome shows
 * a toast chosen by the kind of device and settles the bridge Promise through
 * ReactDeviceManager.reportErrorCode. On success, the host activity's current device is wrapped in
 * a ModifyDeviceSettingInfo marked as modified and deleted. The activity then finishes on the UI
 * thread with result code 20 and that info. Failures map the callback code to a bridge error code
 * and leave the activity open.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 设备删除回调
 */
public class DeleteDeviceCallback4 extends CallbackHub.ResponseListener {
    /**
     * Bridge owner whose activity supplies the device and whose reportErrorCode settles promise; a
     * null host makes both callbacks return without doing anything.
     */
    public ReactDeviceManager host;
    public Promise promise;

    public DeleteDeviceCallback4(ReactDeviceManager reactDeviceManager, Promise promise) {
        this.host = reactDeviceManager;
        this.promise = promise;
    }

    @Override
    public void onSuccess(int i, String str, String str2) {
        // Only code 0 is treated as success; any other code on this path returns early and this
        // method leaves the Promise unsettled.
        if (i != 0 || this.host == null) {
            return;
        }
        if (this.host.getActivity() == null) {
            return;
        }
        AiLifeDeviceEntity deviceInfo = this.host.getActivity().getDeviceInfo();
        boolean q = DeviceRepository2.isDeviceGroup(deviceInfo);
        // The type "001" check runs before the group check, so a device of that type gets its own
        // toast even when isDeviceGroup is true.
        if (deviceInfo != null && deviceInfo.getDeviceInfo() != null && TextUtils.equals(deviceInfo.getDeviceInfo().getDeviceType(), "001")) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_router_success);
        } else if (q) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.delete_group_success);
        } else {
            ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_delete_device_success);
        }
        // The Promise is settled with 0 before the result intent is built and the activity is
        // closed.
        this.host.reportErrorCode(0, this.promise);
        ModifyDeviceSettingInfo modifyDeviceSettingInfo = new ModifyDeviceSettingInfo();
        modifyDeviceSettingInfo.setHasModified(true);
        modifyDeviceSettingInfo.setHasDeletedDevice(true);
        modifyDeviceSettingInfo.setDeviceInfo(deviceInfo);
        final Intent intent = new Intent();
        intent.putExtra("key_modify_device_setting_info", modifyDeviceSettingInfo);
        // setResult and finish are posted to the UI thread so they run there whatever thread
        // delivers onSuccess.
        this.host.getActivity().runOnUiThread(() -> finishWithResult(intent));
    }

    public final void finishWithResult(Intent intent) {
        host.getActivity().setResult(20, intent);
        host.getActivity().finish();
    }

    @Override
    public void onFailure(int i, String str, String str2) {
        if (this.host == null) {
            return;
        }
        // The activity may be null here; deviceInfo then stays null, so the type check fails and
        // only the group check or the generic message remains.
        AiLifeDeviceEntity deviceInfo = this.host.getActivity() != null ? this.host.getActivity().getDeviceInfo() : null;
        boolean q = DeviceRepository2.isDeviceGroup(deviceInfo);
        // Code mapping: -2 reports 10, -3 reports 14, and any other code reports 12; each path
        // reports exactly once.
        if (i == -2) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
            this.host.reportErrorCode(10, this.promise);
        } else if (i == -3) {
            // For -3 the toast depends on DataBaseApi.getNetworkInitState(): true shows the cloud
            // login message, false the initial network message.
            if (DataBaseApi.getNetworkInitState()) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
            } else {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.device_control_initial_network);
            }
            this.host.reportErrorCode(14, this.promise);
        } else {
            if (deviceInfo != null && deviceInfo.getDeviceInfo() != null && TextUtils.equals(deviceInfo.getDeviceInfo().getDeviceType(), "001")) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_router_fail);
            } else if (q) {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.delete_group_fail);
            } else {
                ToastUtil.showToast(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
            }
            this.host.reportErrorCode(12, this.promise);
        }
    }
}
