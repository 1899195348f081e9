package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of local (LAN) CoAP control: sends each command as a CoapCommandTask, and keeps the
 * count of failed controls per device so that a retry can ask for a fresh session.
 */
public class CoapCommander {
    private static final String TAG = "LocalControl-CoapCommander";

    /**
     * After this many failed controls in a row, a retry starts a new session first.
     */
    private static final int RESET_SESSION_FAIL_COUNT = 2;

    private static final CoapCommander INSTANCE = new CoapCommander();

    private final Map<String, Integer> failCounts = new ConcurrentHashMap<>();

    public static CoapCommander getInstance() {
        return INSTANCE;
    }

    /**
     * A device is local when the last scan of the current network found it.
     */
    public boolean isLocalDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        for (Set<String> deviceIds : LocalControlDbManager.getInstance().envDeviceInfoMap.values()) {
            if (deviceIds != null && deviceIds.contains(deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a control command; the map carries the protocol type under "type" and the device id
     * under "deviceId".
     */
    public void sendCommand(Map<String, ?> param, BaseCallback<Object> callback) {
        if (param == null) {
            if (callback != null) {
                callback.onResult(9200, "data error", null);
            }
            return;
        }
        Object type = param.get("type");
        sendCommand(type instanceof String ? (String) type : "", param, callback, 0);
    }

    public void sendControl(Map<String, ?> param, BaseCallback<Object> callback) {
        sendCommand(param, callback);
    }

    public void sendCommand(String typeId, Map<String, ?> controlData, BaseCallback<Object> callback,
        int retryCount) {
        Object deviceId = controlData == null ? null : controlData.get("deviceId");
        String id = deviceId instanceof String ? (String) deviceId : "";
        Log.info(true, TAG, "sendCommand ", CommonLibUtil.fuzzyData(id), " retry ", retryCount);
        CoapCommandTask task = new CoapCommandTask(typeId, id, controlData, callback);
        task.setRetryCount(retryCount);
        task.executeOnExecutor(JsonHolder.jsonInstance);
    }

    public void sendCommandRetry(String typeId, Map<String, ?> controlData, BaseCallback<Object> callback,
        int retryCount) {
        sendCommand(typeId, controlData, callback, retryCount);
    }

    /**
     * Records the outcome of one control: success clears the device's failure count.
     */
    public void updateControlResult(String deviceId, boolean isSuccess) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (isSuccess) {
            failCounts.remove(deviceId);
            return;
        }
        Integer count = failCounts.get(deviceId);
        failCounts.put(deviceId, count == null ? 1 : count + 1);
    }

    /**
     * A new session is needed when the stored one is not valid or controls keep failing.
     */
    public boolean needResetSession(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        if (!LocalControlDbManager.getInstance().isSessionValid(deviceId)) {
            return true;
        }
        Integer count = failCounts.get(deviceId);
        return count != null && count >= RESET_SESSION_FAIL_COUNT;
    }
}
