/*
 * Routes device control commands to one of several channels (hub, mqtt, custom, local, https) held
 * by one shared instance. sendDeviceControlCommand checks its inputs. It then either calls
 * doDeviceControl straight away or, when AppContextHolder4 has an empty app name and a RestfulUtil
 * bridge exists, first refreshes the access token and continues in onAccessTokenRefreshed.
 * doDeviceControl resolves the device type and picks a channel through selectChannel: cloud-only
 * for mode 3, otherwise by the TopoManager topology type. It then wraps the callback with request,
 * trace and span ids and hands a ControlRequestEntity to that channel. The remaining methods pass
 * MQTT connection, event and session work to mqttChannel, and quick-menu work to DeviceEntityUtil.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.HwIotSdk;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.CommonCrossModuleCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.devicemanager.control.ControlChannelInterface;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.QuickMenuShowEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceControlImpl {

    /**
     * Created when the class loads; getInstance returns whatever this public field holds.
     */
    public static DeviceControlImpl instance = new DeviceControlImpl();

    /**
     * Null until setCustomChannel is called; a null value makes getDefaultChannel skip the custom
     * step.
     */
    public ControlChannelInterface customChannel;

    public HttpsControlChannel httpsChannel = new HttpsControlChannel();

    public MqttChannel mqttChannel = new MqttChannel();

    public LocalChannel localChannel = new LocalChannel();

    public HubChannel hubChannel = new HubChannel();

    public static DeviceControlImpl getInstance() {
        return instance;
    }

    // Control mode 3 only uses the cloud channels (mqtt, https)
    public final ControlChannelInterface selectChannel(int controlMode, String deviceId, String serviceId,
            Map<String, ?> characteristics) {
        // Mode 3 skips the topology lookup, so the hub, custom and local channels are never chosen
        // for it.
        if (controlMode == 3) {
            return getCloudChannel(deviceId, serviceId, characteristics);
        }
        return getChannelByTopo(deviceId, serviceId, characteristics);
    }

    public final ControlChannelInterface getChannelByTopo(String deviceId, String serviceId, Map<String, ?> characteristics) {
        Object[] logArgs = new Object[2];
        logArgs[0] = "getChannel getTopoType:";
        // The topology type is refreshed on every selection rather than cached here.
        int topoType = TopoManager.getInstance().updateTopoType();
        logArgs[1] = Integer.valueOf(topoType);
        Log.info(true, "DeviceControlImpl", logArgs);
        ControlChannelInterface channel;
        // Topology 1 uses the hub only when it is available and DeviceChannelPolicy marks the
        // device as a hub device; otherwise it falls back to the full default order.
        if (topoType == 1) {
            HubChannel hub = this.hubChannel;
            if (hub != null && hub.isAvailable(deviceId, serviceId, characteristics)
                    && DeviceChannelPolicy.getInstance().isHubDevice(deviceId)) {
                channel = this.hubChannel;
            } else {
                channel = getDefaultChannel(deviceId, serviceId, characteristics);
            }
        } else if (topoType == 2) {
            HubChannel hub = this.hubChannel;
            if (hub != null && hub.isAvailable(deviceId, serviceId, characteristics)) {
                Log.info(true, "DeviceControlImpl", "getChannel hub control");
                channel = this.hubChannel;
            } else {
                channel = null;
            }
        } else {
            channel = getDefaultChannel(deviceId, serviceId, characteristics);
        }
        // A missing channel is logged as type -1.
        Log.info(true, "DeviceControlImpl", "getChannel type:", Integer.valueOf(channel == null ? -1 : channel.getChannelType()));
        return channel;
    }

    public final ControlChannelInterface getDefaultChannel(String deviceId, String serviceId, Map<String, ?> characteristics) {
        // For devices DeviceServiceUtil reports as on, mqtt is tried first. For example, an on
        // device with both mqtt and local available gets mqtt, while any other device with both
        // available gets local.
        if (DeviceServiceUtil.isOn(deviceId)) {
            MqttChannel mqtt = this.mqttChannel;
            if (mqtt != null && mqtt.isAvailable(deviceId, serviceId, characteristics)) {
                Log.info(true, "DeviceControlImpl", "security device getChannel mqtt");
                return this.mqttChannel;
            }
        }
        // Fixed fallback order: custom, then local, then mqtt, then https; the first available
        // channel wins.
        ControlChannelInterface custom = this.customChannel;
        if (custom != null && custom.isAvailable(deviceId, serviceId, characteristics)) {
            Log.info(true, "DeviceControlImpl", "getChannel custom control");
            return this.customChannel;
        }
        LocalChannel local = this.localChannel;
        if (local != null && local.isAvailable(deviceId, serviceId, characteristics)) {
            Log.info(true, "DeviceControlImpl", "getChannel local control");
            return this.localChannel;
        }
        MqttChannel mqtt = this.mqttChannel;
        if (mqtt != null && mqtt.isAvailable(deviceId, serviceId, characteristics)) {
            Log.info(true, "DeviceControlImpl", "getChannel mqtt");
            return this.mqttChannel;
        }
        HttpsControlChannel https = this.httpsChannel;
        if (https != null && https.isAvailable(deviceId, serviceId, characteristics)) {
            Log.info(true, "DeviceControlImpl", "getChannel https");
            return this.httpsChannel;
        }
        // Null when no channel reports itself available for this device, service and
        // characteristics.
        return null;
    }

    /**
     * Cloud selection prefers mqtt and falls back to https, giving null when neither is available.
     */
    public final ControlChannelInterface getCloudChannel(String deviceId, String serviceId, Map<String, ?> characteristics) {
        MqttChannel mqtt = this.mqttChannel;
        if (mqtt != null && mqtt.isAvailable(deviceId, serviceId, characteristics)) {
            Log.info(true, "DeviceControlImpl", "getChannel mqtt.");
            return this.mqttChannel;
        }
        HttpsControlChannel https = this.httpsChannel;
        if (https != null && https.isAvailable(deviceId, serviceId, characteristics)) {
            Log.info(true, "DeviceControlImpl", "getChannel https.");
            return this.httpsChannel;
        }
        return null;
    }

    public void sendDeviceControlCommand(int controlMode, final Map<String, String> controlParams,
            final Map<String, ?> characteristics, BaseCallback<Object> callback) {
        // A null callback or null params returns without any result, since there is no callback to
        // report to.
        if (callback == null || controlParams == null) {
            Log.warn(true, "DeviceControlImpl", "sendDeviceControlCommand, callback or param is null");
            return;
        }
        // An empty or missing deviceId fails with -4 before any topology or token work.
        if (TextUtils.isEmpty(controlParams.get("deviceId"))) {
            Log.warn(true, "DeviceControlImpl", "sendDeviceControlCommand, invalid deviceId");
            callback.onResult(-4, "invalid deviceId", "");
            return;
        }
        int topoType = TopoManager.getInstance().updateTopoType();
        // Any mode other than 3 under a topology other than 0 skips the token check entirely; for
        // example, mode 0 with topology 2 goes straight to doDeviceControl.
        if (controlMode != 3 && topoType != 0) {
            Log.info(true, "DeviceControlImpl", "sendDeviceControlCommand, topoType: ".concat(String.valueOf(topoType)));
            doDeviceControl(controlMode, controlParams, characteristics, callback);
            return;
        }
        // A token refresh is tried only when the app name is empty; without a bridge the command
        // is sent anyway without refreshing.
        if (TextUtils.isEmpty(AppContextHolder4.getAppName())) {
            CommonCrossModuleCallback bridge = RestfulUtil.getBridge();
            if (bridge == null) {
                Log.info(true, "DeviceControlImpl", "no bridge, sendDeviceControlCommand directly");
                doDeviceControl(controlMode, controlParams, characteristics, callback);
                return;
            }
            Log.info(true, "DeviceControlImpl", "access token is empty, try to refresh");
            // The refresh is asynchronous, so this method returns at once and the command is sent
            // later from the refresh callback.
            bridge.refreshAtToken(false, (resultCode, message, accessToken) -> onAccessTokenRefreshed(controlMode,
                    controlParams, characteristics, callback, resultCode, message, accessToken));
            return;
        }
        doDeviceControl(controlMode, controlParams, characteristics, callback);
    }

    public final void onAccessTokenRefreshed(int controlMode, Map controlParams, Map characteristics,
            BaseCallback callback, int resultCode, String message, String accessToken) {
        // resultCode and message are not checked; a non-empty token is stored on HwIotSdk, and the
        // command is sent either way.
        if (!TextUtils.isEmpty(accessToken)) {
            HwIotSdk.setAccessToken(accessToken);
        }
        doDeviceControl(controlMode, controlParams, characteristics, callback);
    }

    public final void doDeviceControl(int controlMode, Map<String, String> controlParams, Map<String, ?> characteristics,
            BaseCallback<Object> callback) {
        // Precondition: controlParams and callback are non-null, which sendDeviceControlCommand
        // checks before every call here.
        String deviceId = controlParams.get("deviceId");
        String serviceId = controlParams.get("serviceId");
        String deviceType = DeviceServiceUtil.getDeviceType(deviceId, serviceId);
        // The device type comes from deviceId and serviceId; an empty result fails with -4
        // "invalid serviceId" before a channel is picked.
        if (TextUtils.isEmpty(deviceType)) {
            Log.error(true, "DeviceControlImpl", "serviceId error");
            callback.onResult(-4, "invalid serviceId", "");
            return;
        }
        ControlChannelInterface channel = selectChannel(controlMode, deviceId, serviceId, characteristics);
        if (channel == null) {
            Log.error(true, "DeviceControlImpl", "no available channel");
            callback.onResult(-1, "no available channel", "");
            return;
        }
        Log.info(true, "DeviceControlImpl", " control channel is ", Integer.valueOf(channel.getChannelType()));
        String method = "";
        // Only a "GET" method entry is taken out of the caller's characteristics map and sent as
        // the request method; any other method value stays in the map and method stays empty.
        if (characteristics != null && characteristics.containsKey("method") && "GET".equals(characteristics.get("method"))) {
            method = String.valueOf(characteristics.remove("method"));
        }
        // A fresh random request id per command; the span id is the same fixed value on every
        // request.
        String requestId = UUID.randomUUID().toString();
        String traceId = TraceIdUtil.generateId();
        String spanId = "00000001";
        Log.info(true, "DeviceControlImpl", "deviceControl traceId:", traceId, ";spanId:", spanId);
        // The wrapper carries the ids, channel type and characteristics through to the caller's
        // callback.
        CommonControlCallback controlCallbackWrapper = new CommonControlCallback(deviceId, serviceId, traceId, spanId, callback);
        controlCallbackWrapper.setChannel(channel.getChannelType());
        controlCallbackWrapper.setCharacteristics(characteristics);
        controlCallbackWrapper.setRequestId(requestId);
        ControlRequestEntity controlRequestEntity = new ControlRequestEntity(deviceId, deviceType, characteristics, requestId, controlCallbackWrapper);
        controlRequestEntity.setMethod(method);
        controlRequestEntity.setTraceId(traceId);
        controlRequestEntity.setSpanId(spanId);
        // ctrlType is null when the params have no such key.
        controlRequestEntity.setControlType(controlParams.get("ctrlType"));
        channel.controlDevice(controlRequestEntity);
    }

    public boolean isMenuListEmpty(HiLinkDeviceEntity hiLinkDeviceEntity) {
        return DeviceEntityUtil.getDeviceListSize(hiLinkDeviceEntity) == 0;
    }

    public void connectMqtt(BaseCallback<Object> callback) {
        // An existing connection reports 0 at once, with no new connection attempt.
        if (this.mqttChannel.isConnected()) {
            if (callback != null) {
                callback.onResult(0, "mqtt is available", null);
            }
            Log.info(true, "DeviceControlImpl", "mqtt is available");
            return;
        }
        // Connecting needs both brand and app name from AppContextHolder4; if either is empty, the
        // result is -1.
        if (TextUtils.isEmpty(AppContextHolder4.getBrand()) || TextUtils.isEmpty(AppContextHolder4.getAppName())) {
            if (callback != null) {
                callback.onResult(-1, "invalid uid or at", null);
            }
            Log.info(true, "DeviceControlImpl", "connect mqtt fail, invalid uid or at");
            return;
        }
        // While ConnectMqttTask reports a recent connection attempt, the callback gets -1 instead
        // of a second task being started.
        if (ConnectMqttTask.isRecentlyConnecting()) {
            Log.info(true, "DeviceControlImpl", "mqtt is connecting");
            if (callback != null) {
                callback.onResult(-1, "mqtt is connecting", null);
                return;
            }
            return;
        }
        // The connect task receives the callback, so the connection result reaches the caller
        // through it.
        new ConnectMqttTask(this.mqttChannel, callback).executeParallel();
    }

    public void sendQuickControl(String deviceId, String serviceId, Map<String, ?> characteristics, BaseCallback<Object> callback) {
        // The capacity of 1 is only a starting size; the map grows to hold all three entries.
        HashMap controlParams = new HashMap(1);
        controlParams.put("deviceId", deviceId);
        controlParams.put("serviceId", serviceId);
        controlParams.put("ctrlType", String.valueOf(1));
        // Quick control always uses mode 0 with ctrlType "1", so its channel follows the topology
        // rules.
        sendDeviceControlCommand(0, controlParams, characteristics, callback);
    }

    public void reportDeviceValue(String deviceId, String serviceId, Object value) {
        this.mqttChannel.reportDeviceValue(deviceId, serviceId, value);
    }

    public void stopCallbackRegistry() {
        this.mqttChannel.stopCallbackRegistry();
    }

    public void setCustomChannel(ControlChannelInterface channel) {
        this.customChannel = channel;
    }

    public void resetSession() {
        // Router refresh is stopped before the MQTT session is reset asynchronously.
        AppRouterManager.getInstance().stopRefresh();
        this.mqttChannel.resetSessionAsync();
    }

    public boolean isMqttConnected() {
        return this.mqttChannel.isConnected();
    }

    public void registerEventCallback(EventCallback<Object> callback) {
        this.mqttChannel.registerEventCallback(callback);
    }

    public QuickMenuShowEntity getQuickMenuShowEntity(HiLinkDeviceEntity hiLinkDeviceEntity) {
        return DeviceEntityUtil.createQuickMenuShowEntity(hiLinkDeviceEntity);
    }

    public void quickControlDevice(HiLinkDeviceEntity hiLinkDeviceEntity, BaseCallback<Object> callback) {
        // A null callback or null entity only logs a warning; no result is reported.
        if (callback != null && hiLinkDeviceEntity != null) {
            HashMap<String, Object> characteristics = new HashMap<>();
            // getQuickControlInfo fills characteristics and returns the service id to control; an
            // empty result fails with -1.
            String quickControlInfo = DeviceEntityUtil.getQuickControlInfo(hiLinkDeviceEntity, characteristics);
            if (TextUtils.isEmpty(quickControlInfo)) {
                callback.onResult(-1, "quickControlDevice service is null", null);
                return;
            } else {
                sendQuickControl(hiLinkDeviceEntity.getDeviceId(), quickControlInfo, characteristics, callback);
                return;
            }
        }
        Log.warn(true, "DeviceControlImpl", "quickControlDevice param is null");
    }

    public LocalChannel getLocalChannel() {
        return this.localChannel;
    }
}
