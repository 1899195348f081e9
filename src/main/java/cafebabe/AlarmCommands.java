/*
 * Sends alarm-related commands to a device through the AiLifeProxy from AppGlobals, each as a
 * property change on the device's "stsSession" service with a payload map naming a cmd and a
 * method. Every method follows the same path. A null callback is only logged, and nothing is sent
 * or reported. An empty id or a missing proxy is reported to the callback as onResult(-1, "Error",
 * null). Otherwise the map goes to modifyDeviceProperty, and the same callback receives the
 * result. Queries use method 1 and changes use method 2.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmCommands {
    public static final String TAG = "fj2";

    /**
     * Asks the device for its alarm list; the payload carries only cmd "alarmList" and method 1.
     */
    public static void queryAlarmList(String kitDevId, BaseCallback<ControlResponse> callback) {
        Logger4.infoWithFile(true, TAG, "queryAlarmList start");
        // With no callback there is no way to report failure, so the call only logs and sends
        // nothing.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "queryAlarmList callback is null");
        } else if (TextUtils.isEmpty(kitDevId)) {
            Logger4.warnWithFile(true, TAG, "queryAlarmList devId is empty");
            callback.onResult(-1, "Error", null);
        } else {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger4.warnWithFile(true, TAG, "queryAlarmList proxy is null");
                callback.onResult(-1, "Error", null);
                return;
            }
            Map<String, Object> deviceInfoMap = new HashMap<>();
            deviceInfoMap.put("cmd", "alarmList");
            deviceInfoMap.put("method", Integer.valueOf(1));
            aiLifeProxy.modifyDeviceProperty(kitDevId, "stsSession", deviceInfoMap, callback);
        }
    }

    /**
     * Reads the current alarm push setting with cmd "switchAlarmPush" and method 1, the same cmd
     * that switchPushFunction sends with method 2 to change it.
     */
    public static void queryAlarmPushSwitch(String kitDevId, BaseCallback<ControlResponse> callback) {
        Logger4.infoWithFile(true, TAG, "queryAlarmPushSwitch start");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "queryAlarmPushSwitch callback is null");
        } else if (TextUtils.isEmpty(kitDevId)) {
            Logger4.warnWithFile(true, TAG, "queryAlarmPushSwitch devId is empty");
            callback.onResult(-1, "Error", null);
        } else {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger4.warnWithFile(true, TAG, "queryAlarmPushSwitch proxy is null");
                callback.onResult(-1, "Error", null);
                return;
            }
            Map<String, Object> deviceInfoMap = new HashMap<>();
            deviceInfoMap.put("cmd", "switchAlarmPush");
            deviceInfoMap.put("method", Integer.valueOf(1));
            aiLifeProxy.modifyDeviceProperty(kitDevId, "stsSession", deviceInfoMap, callback);
        }
    }

    /**
     * deviceId is the device the command is sent to, while devId is the id being marked and
     * travels inside the payload; both must be non-empty or the callback gets -1.
     */
    public static void markSingleDevice(String deviceId, String devId, int mark, BaseCallback<ControlResponse> callback) {
        Logger4.infoWithFile(true, TAG, "singleMarkerDevice start");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "singleMarkerDevice callback is null");
        } else if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(devId)) {
            Logger4.warnWithFile(true, TAG, "singleMarkerDevice devId or markDevId is empty");
            callback.onResult(-1, "Error", null);
        } else {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger4.warnWithFile(true, TAG, "singleMarkerDevice proxy is null");
                callback.onResult(-1, "Error", null);
                return;
            }
            Map<String, Object> deviceInfoMap = new HashMap<>();
            deviceInfoMap.put("cmd", "markAlarmDev");
            deviceInfoMap.put("method", Integer.valueOf(2));
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("devId", devId);
            dataMap.put("mark", Integer.valueOf(mark));
            // The data field is a one-element list, e.g. devId "d1" and mark 1 give
            // {"cmd":"markAlarmDev","method":2,"data":[{"devId":"d1","mark":1}]}.
            List<Map<String, Object>> dataList = new ArrayList<>();
            dataList.add(dataMap);
            deviceInfoMap.put("data", dataList);
            aiLifeProxy.modifyDeviceProperty(deviceId, "stsSession", deviceInfoMap, callback);
        }
    }

    public static void switchPushFunction(String deviceId, int switchTag, BaseCallback<ControlResponse> callback) {
        Logger4.infoWithFile(true, TAG, "switchPushFunction start");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "switchPushFunction callback is null");
        } else if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "switchPushFunction devId is empty");
            callback.onResult(-1, "Error", null);
        } else {
            AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
            if (aiLifeProxy == null) {
                Logger4.warnWithFile(true, TAG, "switchPushFunction proxy is null");
                callback.onResult(-1, "Error", null);
                return;
            }
            Map<String, Object> deviceInfoMap = new HashMap<>();
            deviceInfoMap.put("cmd", "switchAlarmPush");
            deviceInfoMap.put("method", Integer.valueOf(2));
            // Unlike markSingleDevice, data here is a single map rather than a list, e.g.
            // switchTag 1 gives "data":{"state":1}; switchTag is passed through without any range
            // check.
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("state", Integer.valueOf(switchTag));
            deviceInfoMap.put("data", dataMap);
            aiLifeProxy.modifyDeviceProperty(deviceId, "stsSession", deviceInfoMap, callback);
        }
    }
}
