/*
 * Sends device control commands over MQTT and hands results and device events to a shared listener
 * registry. The constructor creates the registry and the client and sets the registry as the
 * client's listener, so both exist before any other call. A control request is checked, its
 * callback is stored under its request id, and it is turned into a header-and-body map. That map
 * is serialized to JSON and published to one fixed command topic. A session reset clears the
 * registry's retry state before the client reconnects.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.control.ControlChannelInterface;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;
import com.huawei.iotplatform.appcommon.openapi.UserManager;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MqttChannel implements ControlChannelInterface {
    /**
     * Shared with the client as its listener; it holds per-request callbacks, the event callback
     * and the retry and rebuild state.
     */
    public DeviceListener2 callbackRegistry;
    public MqttClient mqttClient;

    public MqttChannel() {
        this.callbackRegistry = new DeviceListener2(this);
        MqttClient mqttClient2 = new MqttClient();
        this.mqttClient = mqttClient2;
        mqttClient2.setListener(this.callbackRegistry);
    }

    /**
     * Checks run in order: a null entity or null callback is only logged, since there is nothing
     * to answer. A missing device or service id answers -4. A disconnected client answers 12. Only
     * a request that passes every check is registered and sent.
     */
    private void handleControlRequest(ControlRequestEntity entity) {
        if (entity == null || entity.getCallback() == null) {
            Log.warn(true, "MqttControlChannel", "modifyDeviceProperty input is null");
        } else if (TextUtils.isEmpty(entity.getDeviceId()) || TextUtils.isEmpty(entity.getServiceId())) {
            Log.warn(true, "MqttControlChannel", "modifyDeviceProperty parameter be null");
            entity.getCallback().onResult(-4, "invalid parameter", null);
        } else if (!this.mqttClient.isConnected()) {
            entity.getCallback().onResult(12, "invalid parameter", null);
        } else {
            String requestId = entity.getRequestId();
            String deviceId = entity.getDeviceId();
            // The callback is stored under the request id before the message is built and
            // published.
            this.callbackRegistry.registerCallback(requestId, entity.getCallback());
            sendControlMessage(requestId, deviceId, entity.getServiceId(), entity.getCharacteristicMap());
        }
    }

    public void resetSessionAsync() {
        // Runs the reset on a pool thread, so the caller does not wait for the connect call.
        ThreadPoolUtil.execute(() -> resetSessionNow());
    }

    public final void resetSessionNow() {
        resetSession(null);
    }

    public void resetSession(SimpleResultCallback2 mqttConnectListener) {
        // Retry state is cleared first, so the new connect starts with fresh retry state.
        this.callbackRegistry.resetRetryState();
        this.mqttClient.connect(mqttConnectListener);
    }

    @Override
    public void controlDevice(ControlRequestEntity entity) {
        handleControlRequest(entity);
    }

    public void registerEventCallback(EventCallback<Object> eventCallback) {
        this.callbackRegistry.setEventCallback(eventCallback);
    }

    public void reportDeviceValue(String deviceId, String modelId, Object obj) {
        this.callbackRegistry.notifyListener(deviceId, modelId, obj);
    }

    public final void sendControlMessage(String requestId, String deviceId, String serviceId, Map<String, ?> characteristicMap) {
        String accessToken = AppContextHolder4.getAccessToken();
        String userId = UserManager.getInstance().getUid();
        boolean isGroup = DeviceServiceUtil.isGroup(deviceId);
        if (isGroup) {
            Log.info(true, "MqttControlChannel", "it is Device Group");
        }
        // Without both an access token and a user id, this only logs and nothing is published.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(userId)) {
            Log.warn(true, "MqttControlChannel", "at or userId is null !!!");
        } else {
            // A null or empty characteristic map means a read (GET). Any entry makes it a write
            // (POST).
            String method = "GET";
            if (characteristicMap != null && !characteristicMap.isEmpty()) {
                method = "POST";
            }
            String from = "/users/" + userId;
            String to = "/devices/" + deviceId + "/services/" + serviceId;
            Map<String, Object> header = new HashMap<>();
            header.put("method", method);
            header.put("accessToken", accessToken);
            header.put("mode", "ACK");
            header.put("requestId", requestId);
            header.put("from", from);
            header.put("to", to);
            fillControlSource(header);
            // The pattern puts a literal T between date and time and a literal Z at the end, with
            // English locale digits and names.
            header.put("timestamp", StringUtil.getCurrentFormatTime("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH));
            if (isGroup) {
                header.put("cmdType", "deviceGroup");
            }
            boolean isRemoteHelp = SharedPreferencesUtil.getBoolean("remoteHelp", false);
            if (isRemoteHelp) {
                Log.info(true, "MqttControlChannel", "REMOTE_HELP is true");
                header.put("remoteHelp", String.valueOf(true));
            }
            Map<String, Object> payLoad = new HashMap<>();
            payLoad.put("header", header);
            // GET always sends an empty body. A POST to a single device sends the map as is. A
            // POST to a group wraps it, so {"on":1} becomes {"data":{"on":1}}.
            if ("GET".equalsIgnoreCase(method)) {
                payLoad.put("body", new HashMap(0));
            } else if (!isGroup) {
                payLoad.put("body", characteristicMap);
            } else {
                Map<String, Map<String, ?>> modifyMap = new HashMap<>(10);
                modifyMap.put("data", characteristicMap);
                payLoad.put("body", modifyMap);
            }
            publishCommand(payLoad);
        }
    }

    @Override
    public int getChannelType() {
        return 1;
    }

    public final void fillControlSource(Map<String, Object> header) {
        // With no control source set, ctrlSrcType is "2" and ctrlSrc is the device market name.
        // Otherwise ctrlSrcType is "1" and ctrlSrc is that source.
        header.put("ctrlSrcType", TextUtils.isEmpty(AppContextHolder4.getCtrlSource()) ? String.valueOf(2) : String.valueOf(1));
        header.put("ctrlSrc", TextUtils.isEmpty(AppContextHolder4.getCtrlSource()) ? RefSystemProperties.getMarketNameWithDisplayName(false) : AppContextHolder4.getCtrlSource());
        header.put("ctrlType", Integer.valueOf(1));
    }

    public boolean subscribeTopic(String topic) {
        // An empty topic returns false without calling the client.
        if (TextUtils.isEmpty(topic)) {
            Log.warn(true, "MqttControlChannel", "topic is null");
            return false;
        }
        return this.mqttClient.subscribe(AppContextHolder4.getSubscribeTarget(), topic);
    }

    @Override
    public boolean isAvailable(String deviceId, String modelId, Map<String, ?> characteristicMap) {
        // Only the connection state decides availability. The device, model and map arguments are
        // not read.
        return this.mqttClient.isConnected();
    }

    public String getClientId() {
        return this.mqttClient.getClientId();
    }

    public final void publishCommand(Map<String, Object> payLoad) {
        // A null payload is logged. A non-null payload while disconnected is dropped without a
        // log.
        if (payLoad == null) {
            Log.error(true, "MqttControlChannel", "sendCommand playLoad is null");
        } else if (this.mqttClient.isConnected()) {
            String str = JsonUtil.toJsonString(payLoad);
            // UTF-8 bytes of the JSON are published to the fixed command topic. The two 1
            // arguments are passed straight to the client.
            this.mqttClient.publish(1, str.getBytes(StandardCharsets.UTF_8), "/smartHome/signaltrans/v2/categories/command", 1);
        }
    }

    public void rebuildConnect(SimpleResultCallback2 callback) {
        this.mqttClient.rebuildConnect(callback);
    }

    public void stopCallbackRegistry() {
        // Only the registry's rebuild timer is stopped here. The MQTT client itself is not
        // disconnected.
        this.callbackRegistry.stopRebuildTimer();
    }

    public boolean isConnected() {
        return this.mqttClient.isConnected();
    }
}
