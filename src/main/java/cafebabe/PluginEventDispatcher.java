/*
 * Forwards app event-bus events to plugin callbacks registered by function name. The singleton
 * registers its device listener on construction. subscribeDownloadListener and
 * subscribeStatusBarListener each add one more listener, at most once. Each handler turns its
 * event into a JSON string and passes it to sendToCallback. sendToCallback looks up the callback
 * for the function name, stamps subFunctionName into the payload and reports success through
 * CallbackResponder. The callback map and common callback are static, so all instances share them,
 * and events are dropped while the map is empty.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PluginEventDispatcher {
    public static final String TAG = "d79";
    /**
     * Fallback used when a function name is registered with a null callback.
     */
    public static PluginCallback sCommonCallback;
    /**
     * A plain HashMap keyed by function name; registration and event delivery use it without
     * locking.
     */
    public static Map<String, PluginCallback> sCallbacks = new HashMap<>();
    public static volatile PluginEventDispatcher sInstance = null;
    public static final Object sLock = new Object();
    /**
     * These static flags keep each listener subscribed at most once across all instances.
     */
    public static volatile boolean sDownloadSubscribed = false;
    public static volatile boolean sStatusBarSubscribed = false;
    public EventBus4.Listener deviceListener = event -> onDeviceEvent(event);
    public EventBus.EventBusCallback downloadListener = event -> onDownloadEvent(event);
    public EventBus.EventBusCallback statusBarListener = event -> onStatusBarColorEvent(event);
    /**
     * Reused across download events, so keys written by one event stay in later payloads; for
     * example, progress remains after a pause.
     */
    public JSONObject params = new JSONObject();

    public PluginEventDispatcher() {
        // Only the device listener is registered here; download and status-bar events need the
        // subscribe methods.
        EventBus4.register(this.deviceListener, 0, "device_Data_Changed", "refreshHealthAir", "device_Status");
    }

    public final void onDownloadEvent(EventBus.Event event) {
        dealPluginDownloadState(event);
    }

    public final void onStatusBarColorEvent(EventBus.Event event) {
        if (sCallbacks.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "setStatusBarColor sCallback is empty");
        } else if (event == null || TextUtils.isEmpty(event.getAction())) {
            Logger4.warnWithFile(true, TAG, "setStatusBarColor event or action is null");
        } else if (event.getObject() != null && "set_status_bar_color".equals(event.getAction())) {
            sendToCallback("setStatusBarColor", event.getObject().toString());
        }
    }

    public static PluginEventDispatcher getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // instance exists.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new PluginEventDispatcher();
                }
            }
        }
        return sInstance;
    }

    public void subscribeDownloadListener() {
        if (sDownloadSubscribed) {
            Logger4.infoWithFile(true, TAG, "download listener is subscribed");
            return;
        }
        EventBus.subscribe(this.downloadListener, 0, new String[]{"plugin_download_update", "plugin_download_mobile_dialog", "plugin_download_wifi_dialog", "plugin_download_installed_success", "PLUGIN_DOWNLOAD_CANCEL", "plugin_download_data_changed", "plugin_download_pause"});
        // sendToCallback sets subFunctionName again on every send, to this same value.
        this.params.put("subFunctionName", "arkuixDownloadPlugin");
        sDownloadSubscribed = true;
    }

    public void subscribeStatusBarListener() {
        if (sStatusBarSubscribed) {
            return;
        }
        EventBus.subscribe(this.statusBarListener, 2, new String[]{"set_status_bar_color"});
        sStatusBarSubscribed = true;
    }

    public final void onDeviceEvent(EventBus4.Event2 event2) {
        if (sCallbacks.isEmpty()) {
            return;
        }
        if (event2 == null || TextUtils.isEmpty(event2.getAction())) {
            Logger4.warnWithFile(true, TAG, "event or action is null");
            return;
        }
        String action = event2.getAction();
        // Data-changed and status events share one path, with the action passed on as the payload
        // type.
        if (TextUtils.equals(action, "device_Data_Changed") || TextUtils.equals(action, "device_Status")) {
            sendDeviceDataChanged(event2.getIntent(), action);
        } else if (TextUtils.equals(action, "refreshHealthAir")) {
            Logger4.infoWithFile(true, TAG, "notify device process refreshHealthAir");
            sendToCallback("refreshHealthAir", "refreshHealthAir");
        } else {
            Logger4.warnWithFile(true, TAG, "other event");
        }
    }

    public void setCommonCallback(PluginCallback pluginCallback) {
        sCommonCallback = pluginCallback;
    }

    public void clearCommonCallback() {
        sCommonCallback = null;
    }

    public void registerCallback(String functionName, PluginCallback pluginCallback) {
        // A later registration under the same name replaces the earlier callback.
        sCallbacks.put(functionName, pluginCallback);
    }

    public void unregisterCallback(String functionName) {
        sCallbacks.remove(functionName);
    }

    public final void sendDeviceDataChanged(Intent intent, String type) {
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        // The device entity arrives as a Serializable extra under entity_key, and anything else is
        // dropped.
        Serializable entity = new SafeIntent(intent).getSerializableExtra("entity_key");
        if (!(entity instanceof AiLifeDeviceEntity)) {
            Logger4.warnWithFile(true, TAG, "entity invalid");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) entity;
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        // A device unknown to DeviceInfoManager gets an empty type and skips the setDeviceListener
        // message.
        String deviceType = device != null ? device.getDeviceType() : "";
        // Only one fixed device type receives the full record: id, services, status and event type
        // wrapped in body.
        if (deviceType.equals("A0B")) {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("devId", (Object) deviceId);
            jSONObject2.put("services", (Object) services);
            jSONObject2.put("status", (Object) aiLifeDeviceEntity.getStatus());
            jSONObject2.put("type", (Object) type);
            jSONObject.put("body", (Object) jSONObject2);
            jSONObject.put("subFunctionName", (Object) "setDeviceListener");
            sendToCallback("setDeviceListener", jSONObject.toString());
        }
        if (services != null && !services.isEmpty()) {
            Iterator<ServiceEntity> it = services.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ServiceEntity next = it.next();
                // Only the first sleepHealthDetSta service is forwarded, and the loop stops after
                // sending it.
                if (next != null && TextUtils.equals(next.getServiceId(), "sleepHealthDetSta")) {
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("devId", (Object) deviceId);
                    jSONObject3.put("sid", (Object) next.getServiceId());
                    jSONObject3.put("data", (Object) next.getData());
                    jSONObject3.put("subFunctionName", (Object) next.getServiceId());
                    sendToCallback("sleepHealthDetSta", jSONObject3.toString());
                    Logger4.infoWithFile(true, TAG, "sendDataChangedToArkCommonActivity state is ", JsonUtils3.getStringFromJsonString(next.getData(), "sleepStatus"));
                    break;
                }
            }
        } else {
            Logger4.warnWithFile(true, TAG, "services is null");
        }
    }

    public void sendToCallback(String functionName, String payload) {
        if (TextUtils.isEmpty(functionName)) {
            Logger4.warnWithFile(true, TAG, "subscribe function name is empty");
        } else if (sCallbacks.isEmpty()) {
            Logger4.warnWithFile(true, TAG, " sCallback is empty");
        } else if (!sCallbacks.containsKey(functionName)) {
            Logger4.warnWithFile(true, TAG, "callback list not contains this key ", functionName);
        } else {
            PluginCallback pluginCallback = sCallbacks.get(functionName);
            if (pluginCallback == null) {
                pluginCallback = sCommonCallback;
            }
            // The payload is parsed back into JSON so subFunctionName can be set to the function
            // name before it is serialised again.
            JSONObject payloadJson = JsonUtils3.parseObject(payload);
            payloadJson.put("subFunctionName", functionName);
            CallbackResponder.callbackOperationSuccess(pluginCallback, JsonUtils3.toJsonString(payloadJson));
        }
    }

    public final void dealPluginDownloadState(EventBus.Event event) {
        if (sCallbacks.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "dealPluginDownloadState sCallback is empty");
        } else if (event == null || TextUtils.isEmpty(event.getAction())) {
            Logger4.warnWithFile(true, TAG, "mDownloadCallback event or action is null");
        } else {
            Logger4.infoWithFile(true, TAG, "dealPluginDownloadState : ", event.getAction());
            String action = event.getAction();
            switch (action) {
                case "plugin_download_data_changed": {
                    // A progress event takes the device id and a float progress from the intent,
                    // with progress defaulting to 0. Without an intent nothing is sent.
                    this.params.put("state", "plugin_download_data_changed");
                    Intent intent = event.getIntent();
                    if (intent == null) {
                        return;
                    }
                    SafeIntent safeIntent = new SafeIntent(intent);
                    String stringExtra = safeIntent.getStringExtra("device_id_key");
                    this.params.put("device_id_key", stringExtra);
                    float floatExtra = safeIntent.getFloatExtra("plugin_download_progress", 0.0f);
                    this.params.put("progress", Float.valueOf(floatExtra));
                    break;
                }
                case "plugin_download_pause":
                case "plugin_download_installed_success":
                case "plugin_download_mobile_dialog":
                case "PLUGIN_DOWNLOAD_CANCEL":
                case "plugin_download_wifi_dialog":
                    // The other known actions copy the action as state and the event object as the
                    // device id.
                    this.params.put("state", event.getAction());
                    this.params.put("device_id_key", event.getObject());
                    break;
                default:
                    Logger4.warnWithFile(true, TAG, "unknown event action");
                    return;
            }
            // Every handled action sends the whole shared params object under
            // arkuixDownloadPlugin.
            sendToCallback("arkuixDownloadPlugin", this.params.toString());
        }
    }
}
