/*
 * Handles the outcome of a device delete request for a React device-manager module. On success it
 * reports the elapsed time to analytics and shows a toast chosen by device kind. It then resolves
 * the promise with code 0 and posts a ModifyDeviceSettingInfo marked as deleted on the event bus.
 * The same info is returned as the activity result, and the activity is finished on the UI thread.
 * On failure, showDeleteFailure turns the error code into a toast and a promise code. Group
 * deletions also get a group-management report whatever the outcome.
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
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

/**
 * 删除设备回调
 */

public class DeleteDeviceCallback2 extends BasePresenter3<ReactDeviceManagerModule> {
    /**
     * Set when the callback is created, so reported durations cover the whole request; seconds are
     * truncated, e.g. 2500 ms elapsed gives 2.
     */
    public long startTime = System.currentTimeMillis();
    public Promise promise;

    /**
     * 删除设备回调构造方法
     *
     * @param context context
     * @param promise promise
     */
    public DeleteDeviceCallback2(ReactDeviceManagerModule context, Promise promise) {
        super(context);
        this.promise = promise;
    }

    public static void finishActivity(ReactDeviceManagerModule context) {
        context.getActivity().finish();
    }

    /**
     * Maps the request error to a promise code: -2 gives 10 and -3 gives 14, and both keep the
     * analytics label "TIMEOUT". Every other code gives 12 and relabels the result as "OTHTER".
     */
    public final void showDeleteFailure(ReactDeviceManagerModule context, AiLifeDeviceEntity deviceInfo, int errorCode, boolean isGroup) {
        String errorStr = "TIMEOUT";
        if (errorCode == -2) {
            // 超时
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
            context.reportErrorCode(10, promise);
        } else if (errorCode == -3) {
            // For -3 the toast depends on whether network initialisation has finished, but the
            // promise code is 14 either way.
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
            }
            context.reportErrorCode(14, promise);
        } else {
            // Device type "001" is checked before the group flag, so its own message wins even for
            // a group entity.
            if (deviceInfo != null && deviceInfo.getDeviceInfo() != null && TextUtils.equals(deviceInfo.getDeviceInfo().getDeviceType(), "001")) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_router_fail);
            } else if (isGroup) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.delete_group_fail);
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_device_fail);
            }
            context.reportErrorCode(12, promise);
            errorStr = "OTHTER";
        }
        BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("del_dev", errorStr,
            null, null, TypeConverter.longToInt((System.currentTimeMillis() - startTime) / 1000L)),deviceInfo);
    }

    @Override
    public void handleResult(ReactDeviceManagerModule context, int errCode, String errMsg, Object object) {
        // Returns without settling the promise when the module or its activity is no longer
        // usable.
        if (context == null || context.isActivityInvalid() || context.getActivity() == null) {
            return;
        }
        AiLifeDeviceEntity deleteDevice = context.getActivity().getDeviceInfo();
        boolean isGroup = DeviceRepository2.isDeviceGroup(deleteDevice);
        // Only errCode 0 counts as success; any other value, negative or positive, goes to
        // showDeleteFailure.
        if (errCode == 0) {
            BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("del_dev",
                "SUCCESS",
                null, null, TypeConverter.longToInt((System.currentTimeMillis() - startTime) / 1000L)),deleteDevice);
            if (deleteDevice != null && deleteDevice.getDeviceInfo() != null && TextUtils.equals(deleteDevice.getDeviceInfo().getDeviceType(), "001")) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_delete_router_success);
            } else if (isGroup) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.delete_group_success);
            } else {
                ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_delete_device_success);
            }
            // The promise is resolved before the result intent is built and the activity finishes.
            context.reportErrorCode(0, promise);
            ModifyDeviceSettingInfo deleteDeviceSettingInfo = new ModifyDeviceSettingInfo();
            deleteDeviceSettingInfo.setHasModified(true);
            deleteDeviceSettingInfo.setHasDeletedDevice(true);
            deleteDeviceSettingInfo.setDeviceInfo(deleteDevice);
            ModifyDeviceSettingResult modifyDeviceSettingResult = new ModifyDeviceSettingResult("devicechange");
            modifyDeviceSettingResult.setModifyInfo(deleteDeviceSettingInfo);
            EventBusUtil.post(modifyDeviceSettingResult);

            Intent intent = new Intent();
            intent.putExtra("key_modify_device_setting_info", deleteDeviceSettingInfo);
            // Result code 20 with the "key_modify_device_setting_info" extra hands the deletion
            // info back to the activity that started this one.
            context.getActivity().setResult(20, intent);
            // Finishing is posted with runOnUiThread so it runs on the activity's UI thread after
            // setResult.
            context.getActivity().runOnUiThread(() -> { finishActivity(context); });
        } else {
            showDeleteFailure(context, deleteDevice, errCode, isGroup);
        }
        // Runs after both the success and failure branches and passes the raw errCode and errMsg
        // through.
        if (isGroup) {
            BiReportEventUtil.reportDeviceGroupMgtResult("delete",
                BiReportEventUtil.buildDeviceInfoTable(deleteDevice.getProdId(),deleteDevice.getDeviceType(),deleteDevice.getRoomName()), "", errCode, errMsg);
        }
    }
}
