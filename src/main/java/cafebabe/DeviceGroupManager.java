/*
 * Starts cloud requests that create, delete or update device groups and reports the outcome
 * through a ResultCallback14. Create and update go to the cloud only when CloudDataManager reports
 * comm net type 0 or 1; otherwise they answer -3 at once. Deletion is handed to
 * DeviceEntityUtils.deleteDevice.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.DeviceGroupRegister;
import com.huawei.smarthome.common.entity.entity.model.DeviceGroupUpdateEntity;

/**
 * 设备组管理类，提供新建，删除，更新设备组
 *
 */
public class DeviceGroupManager extends DeviceExtendDataUtil {
    public static final String TAG = "k25";

    /**
     * 注册设备组
     *
     * @param homeId    homeId
     * @param entity    DeviceGroupRegister
     * @param callback  ResultCallback
     */
    public static void registerDeviceGroup(final String homeId, final DeviceGroupRegister entity,
        ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "begin to registerDeviceGroup");
        // Any missing argument, including the callback, only logs and returns, so the caller
        // receives no result at all.
        if (TextUtils.isEmpty(homeId) || entity == null || callback == null) {
            Logger4.errorWithFile(true, TAG, "registerDeviceGroup parameter contains null");
            return;
        }
        int commType = CloudDataManager.getInstance().getCommNetType();
        // Only comm net types 0 and 1 send the request; any other type answers -3 straight away.
        if (commType == 0 || commType == 1) {

            // Wraps the caller's callback together with the home id to receive the cloud response.
            DeviceRequestCallback deviceRequestCallback = new DeviceRequestCallback(homeId, callback);
            CloudApi2.getInstance().registerDeviceGroup(homeId, entity, deviceRequestCallback);
        } else {
            callback.onResult(-3, "Error", "");
        }
    }

    /**
     * 删除设备组
     *
     * @param homeId      homeId
     * @param deviceGroupId 设备组Id
     * @param callback    ResultCallback
     */
    public static void deleteDeviceGroup(final String homeId, final String deviceGroupId, ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "begin to deleteDeviceGroup");
        // Forwards without checking its arguments; the third argument is an empty string.
        DeviceEntityUtils.deleteDevice(homeId, deviceGroupId, "", callback);
    }

    /**
     * 更新设备组成员信息
     *
     * @param homeId      homeId
     * @param deviceGroupId 设备组Id
     * @param entity      DeviceGroupUpdateEntity
     * @param callback    ResultCallback
     */
    public static void updateGroupMemberDevice(final String homeId, String deviceGroupId,
        DeviceGroupUpdateEntity entity, ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "Begin to updateGroupMemberDevice");
        // Unlike in registerDeviceGroup, a null callback is the only case that returns silently;
        // an empty id or a null entity is reported as -1.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "updateGroupMemberDevice callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceGroupId) || entity == null) {
            callback.onResult(-1, "Error", "updateGroupMemberDevice");
            return;
        }
        int commType = CloudDataManager.getInstance().getCommNetType();
        if (commType == 0 || commType == 1) {
            UpdateCallbackAdapter adapter = new UpdateCallbackAdapter(homeId, deviceGroupId, callback);
            CloudApi2.getInstance().updateDeviceGroup(homeId, deviceGroupId, entity, adapter);
        } else {
            callback.onResult(-3, "Error", "updateGroupMemberDevice");
        }
    }
}
