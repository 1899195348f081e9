/*
 * Static helpers called by the React Native device manager module for the current device: delete,
 * rename, room listing, room change and stopping a service. Each helper first checks its arguments
 * and the activity; when a check fails it logs and returns without resolving the promise. Cloud
 * results come back through callbacks, which resolve the promise, send Handler messages (what 17
 * for a room change, 19 for a rename) or post EventBus events. lastModifyTime is shared static
 * state: modifyDeviceName sets it and onModifyDeviceNameResult reads it to report how long the
 * rename took. stopService chains three steps: delete devices by product id, clear the cloud
 * record, then clear local privacy data.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Message;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 透传的桥接类，处理设备的具体逻辑
 */
public class DeviceBridgeHelper {
    public static final String logTag = "sp9";

    /**
     * Shared by every rename call; if two renames overlap, the second start time overwrites the
     * first, so the reported cost is measured from the latest start.
     */
    public static long lastModifyTime = 0L;

    /**
     * 删除设备信息
     *
     * @param deviceManagerModule RN桥接DeviceManager类实例
     * @param isAutoDeviceType    未使用
     * @param promise             promise结果返回
     */
    public static void deleteDevice(ReactDeviceManagerModule deviceManagerModule, boolean isAutoDeviceType, Promise promise) {
        if (deviceManagerModule == null || deviceManagerModule.getActivity() == null) {
            Logger4.warn(true, logTag, "delete device param invalid");
            return;
        }
        // The cloud result goes to this callback, which holds the module and the promise.
        DeleteDeviceCallback2 callback = new DeleteDeviceCallback2(deviceManagerModule, promise);
        CloudDeviceService.getInstance().deleteDevice(deviceManagerModule.getActivity().getDevId(), callback);
    }

    /**
     * 获取房间信息， 并处理数据
     *
     * @param deviceManagerModule RN桥接DeviceManager类实例
     * @param promise             promise 结果返回
     */
    public static void getRoomList(ReactDeviceManagerModule deviceManagerModule, Promise promise) {
        if (deviceManagerModule == null || promise == null) {
            Logger4.warn(true, logTag, "getRoomList param invalid");
            return;
        }

        String[] displayedRoomArray = RoomInfoHelper.getSelectableRoomNamesForCurrentHome();
        // 14 is only the starting capacity; the list grows for more rooms.
        List<String> roomList = new ArrayList<>(14);
        // A null or empty array still resolves, with {"roomList":[]}.
        if (displayedRoomArray != null && displayedRoomArray.length != 0) {
            Logger4.info(true, logTag, "getDisplayedRoomArray is not empty");
            Collections.addAll(roomList, displayedRoomArray);
        }

        JSONArray roomArray = new JSONArray();
        roomArray.addAll(roomList);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("roomList", roomArray);
        // The promise is resolved with a JSON string, not an object, for example
        // {"roomList":["Kitchen","Study"]} for two room names.
        promise.resolve(jsonObject.toString());
    }

    /**
     * 设备名校验错误码处理
     *
     * @param deviceManagerModule RN桥接类
     * @param promise             返回RN层的结果说明
     * @param name                修改的名字
     */
    public static void modifyDeviceName(final ReactDeviceManagerModule deviceManagerModule, final String name,
                                        final Promise promise) {
        if (deviceManagerModule == null || deviceManagerModule.getActivity() == null || promise == null) {
            Logger4.warn(true, logTag, "modifyDeviceName manager Invalid");
            return;
        }
        // The time is recorded before the request is sent, so the result handler can compute the
        // elapsed seconds.
        lastModifyTime = System.currentTimeMillis();
        CloudDeviceService.getInstance().modifyDeviceName(deviceManagerModule.getActivity().getDevId(), name,
                (code, message, object) -> onModifyDeviceNameResult(deviceManagerModule, promise, name, code, message, object));
    }

    /**
     * 处理结果错误码
     *
     * @param mDeviceManager RN桥接类
     * @param promise        返回给RN的结果字符串
     * @param name           修改的名字
     * @param errorCode      错误码
     * @param msg            错误信息
     * @param obj            返回结果
     */
    public static void onModifyDeviceNameResult(ReactDeviceManagerModule mDeviceManager,
            Promise promise, String name, int errorCode, String msg, final Object obj) {
        Logger4.info(true, logTag, "modifyDeviceName errorCode = ", errorCode);
        // When the activity is gone, nothing is reported and the promise stays unresolved.
        if (mDeviceManager.isActivityInvalid()) {
            Logger4.warn(true, logTag, "modifyDeviceName mActivity is destroy");
            return;
        }

        // The elapsed milliseconds are divided by 1000 with integer division, so 2500 ms becomes a
        // cost of 2 seconds.
        int costTime = TypeConverter.longToInt((System.currentTimeMillis() - lastModifyTime) / 1000L);
        if (errorCode == 0) {
            // 发送修改结果
            BiReportEventUtil.reportMgtDeviceResult(
                    BiReportEventUtil.buildReportParams("mod_dev_name", "SUCCESS", null, null, costTime),
                    mDeviceManager.getActivity().getDeviceInfo());
            // This check comes after the success report, so a missing handler still counts as
            // SUCCESS but leaves the promise unresolved.
            if (mDeviceManager.getDeviceHandler() == null) {
                Logger4.warn(true, logTag, "modifyDeviceName manager Invalid");
                return;
            }
            // The module resolves the promise first; then message 19 carries the new name to the
            // device handler.
            mDeviceManager.handleModifyResult(0, promise);
            Message msgSucc = Message.obtain();
            msgSucc.obj = name;
            // 设备重命名成功消息
            msgSucc.what = 19;
            mDeviceManager.getDeviceHandler().sendMessage(msgSucc);
        } else {
            // Error codes -2 and -3 are reported as TIMEOUT; every other non-zero code uses the
            // other label.
            String eventRst = errorCode == -2 || errorCode == -3
                    ? "TIMEOUT"
                    : "OTHTER";
            BiReportEventUtil.reportMgtDeviceResult(
                    BiReportEventUtil.buildReportParams("mod_dev_name", eventRst, null, null, costTime),
                    mDeviceManager.getActivity().getDeviceInfo());
            mDeviceManager.handleModifyResult(errorCode, promise);
        }
    }

    /**
     * 选择房间
     *
     * @param mDeviceManager RN桥接类
     * @param chooseRoomName 修改房间名称
     * @param promise        promise结果返回
     */
    public static void modifyDeviceRoomName(ReactDeviceManagerModule mDeviceManager, String chooseRoomName, Promise promise) {
        if (mDeviceManager == null || mDeviceManager.getDeviceHandler() == null) {
            Logger4.warn(true, logTag, "modifyDeviceRoomName manager Invalid");
            return;
        }
        // The room name goes in the bundle under "chooseRoomName" and the promise in msg.obj, so
        // the handler for what 17 receives both.
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("chooseRoomName", chooseRoomName);
        msg.obj = promise;
        // 修改房间消息
        msg.what = 17;
        msg.setData(bundle);
        mDeviceManager.getDeviceHandler().sendMessage(msg);
    }

    /**
     * When the device info is missing, the promise resolves to -1; otherwise the result arrives
     * later through onStopServiceResult.
     */
    public static void stopService(ReactDeviceManagerModule deviceManagerModule, final String userId, final Promise promise) {
        if (deviceManagerModule == null || deviceManagerModule.getActivity() == null || promise == null) {
            Logger4.warn(true, logTag, "stop service param invalid");
            return;
        }
        HiLinkDeviceEntity deviceInfo = deviceManagerModule.getActivity().getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.info(true, logTag, "stop service failed, device info invalid.");
            promise.resolve(-1);
            return;
        }
        // Removes the devices that share this product id; the completion code continues the chain
        // in onStopServiceResult.
        SpeakerDeviceCleaner.deleteDevicesByProductId(deviceInfo.getProdId(),
                code -> DeviceBridgeHelper.onStopServiceResult(promise, userId, code));
    }

    public static void onStopServiceResult(Promise promise, String userId, int code) {
        Logger4.info(true, logTag, "stopService error code=", code);
        // Any non-zero delete code resolves -1 and stops the chain, so the cloud record is not
        // cleared.
        if (code != 0) {
            promise.resolve(-1);
            return;
        }

        Logger4.info(true, logTag, "delete device success");
        GdprSignManager.logoutClearCloudRecord(userId,
                (code1, msg, obj) -> onLogoutClearResult(userId, promise, code1, msg, obj));
    }

    public static void onLogoutClearResult(String userId, Promise promise, int errCode, String message, Object obj) {
        Logger4.info(true, logTag, " logoutClearCloudRecordForMusicHost onResult errCode = ", errCode);
        // Both branches resolve the promise, with 0 on success and -1 on failure, and post the
        // matching authorize_service event. On success the local privacy record is cleared first.
        if (errCode == 0) {
            // 隐私请求成功也要删除本地的隐私授权
            DataBaseApi.clearThreeInOnePrivacy(userId);
            promise.resolve(0);
            EventBus3.post(new EventBus3.EventMessage("authorize_service_success"));
        } else {
            promise.resolve(-1);
            EventBus3.post(new EventBus3.EventMessage("authorize_service_fail"));
        }
    }
}
