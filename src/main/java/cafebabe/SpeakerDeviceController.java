/*
 * Links device events and control requests to a speaker screen. After registerEvents, events reach
 * handleDeviceEvent, which drops other devices' entities. It then finishes the screen, refreshes
 * status, or passes each service to dispatchService for a per-service activity callback.
 * processServiceList feeds an initial list through the same dispatcher. Outgoing changes take JSON
 * shaped {serviceId: {key: value}} and go through DeviceController with a fresh request id.
 * handleFailCode turns result codes into toasts, and release unregisters the listener and clears
 * the handler.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.BaseSpeakerActivity;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.OverseaSmartSpeakerActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SpeakerDeviceController {
    public static final String LOG_TAG = "hq2";

    public Handler handler = new Handler();

    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent extras = event.getIntent();
            // Events without an Intent carry no entity and are ignored.
            if (extras == null) {
                return;
            }
            SpeakerDeviceController.this.handleDeviceEvent(action, extras);
        }
    };

    public BaseSpeakerActivity speakerActivity;

    public SpeakerDeviceController(Activity activity) {
        // Only a BaseSpeakerActivity is kept; any other activity leaves the field null.
        // handleDeviceEvent checks for that, but dispatchService calls the field directly, so
        // processServiceList needs a speaker activity.
        if (activity instanceof BaseSpeakerActivity) {
            this.speakerActivity = (BaseSpeakerActivity) activity;
        }
    }

    public void release() {
        // Call this when the screen goes away, so the event bus no longer calls into this
        // controller and its activity.
        EventBus4.unregister(this.eventListener);
        this.handler.removeCallbacksAndMessages(null);
    }

    public void processServiceList(List<ServiceEntity> services) {
        LogUtil4.infoWithFile(true, LOG_TAG, "getDeviceInfoAll");
        if (services == null) {
            return;
        }
        if (services.size() > 0) {
            for (int i = 0; i < services.size(); i++) {
                // Initial data uses isListener false, so speakerUpnp data is forwarded only from
                // change events.
                dispatchService(services, i, false);
            }
        }
    }

    public final void handleDeviceEvent(String action, Intent extras) {
        AiLifeDeviceEntity deviceEntity;
        BaseSpeakerActivity baseSpeakerActivity = this.speakerActivity;
        if (baseSpeakerActivity == null) {
            return;
        }
        // A missing extra and one of another type both end as null and stop processing.
        Serializable serializable = new SafeIntent(extras).getSerializableExtra("entity_key");
        if (serializable instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) serializable;
        } else {
            deviceEntity = null;
        }
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "entity is NULL");
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = baseSpeakerActivity.getDeviceEntity();
        // A null current device entity lets any device's event through; otherwise the device ids
        // must match.
        if (hiLinkDeviceEntity != null && !TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), deviceEntity.getDeviceId())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "It's not current device.");
            return;
        }
        // deviceNameUpdated is subscribed to but falls into default here and does nothing.
        switch (action) {
            case "device_Data_Changed":
                LogUtil4.infoWithFile(true, LOG_TAG, "EventBusMsgType.DEVICE_DATA_CHANGED");
                handleDataChangedEvent(deviceEntity);
                break;
            case "device_Status": {
                LogUtil4.infoWithFile(true, LOG_TAG, "EventBusMsgType.DEVICE_STATUS");
                BaseSpeakerActivity currentActivity = this.speakerActivity;
                // Only the OverseaSmartSpeakerActivity subtype refreshes status; other speaker
                // activities ignore this action.
                if (currentActivity instanceof OverseaSmartSpeakerActivity) {
                    ((OverseaSmartSpeakerActivity) currentActivity).refreshDeviceStatus(deviceEntity);
                }
                break;
            }
            case "device_Deleted":
                LogUtil4.infoWithFile(true, LOG_TAG, "EventBusMsgType.DEVICE_DELETED");
                this.speakerActivity.finish();
                break;
            default:
                break;
        }
    }

    public final void handleDataChangedEvent(AiLifeDeviceEntity deviceEntity) {
        LogUtil4.infoWithFile(true, LOG_TAG, "handleDataChangedEvent");
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            return;
        }
        for (int i = 0; i < serviceEntities.size(); i++) {
            dispatchService(serviceEntities, i, true);
        }
    }

    public final void dispatchService(List<ServiceEntity> serviceEntities, int i, boolean isListener) {
        // Null lists and out-of-range indexes are ignored without logging.
        if (serviceEntities != null && i >= 0 && i < serviceEntities.size()) {
            ServiceEntity serviceEntity = serviceEntities.get(i);
            if (serviceEntity == null) {
                return;
            }
            String serviceId = serviceEntity.getServiceId();
            if (TextUtils.isEmpty(serviceId)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "empty string");
                return;
            }
            try {
                // Malformed data throws JSONException, which is caught below and logged.
                JSONObject jsonObject = JSON.parseObject(serviceEntity.getData());
                if (jsonObject == null || TextUtils.isEmpty(jsonObject.toJSONString())) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "dataJson is null or empty");
                    return;
                }
                int serviceType;
                // Callbacks do not follow id names. acousticsAbility (2) goes to onUpnpResponse,
                // update (3) to onUpnpNotify, and speakerUpdate (4) to onVolumeChanged.
                switch (serviceId) {
                    case "audioplayer":
                        serviceType = 0;
                        break;
                    case "acousticsAbility":
                        serviceType = 2;
                        break;
                    case "smartspeaker":
                        serviceType = 1;
                        break;
                    case "speakerUpdate":
                        serviceType = 4;
                        break;
                    case "update":
                        serviceType = 3;
                        break;
                    case "speakerUpnp":
                        serviceType = 5;
                        break;
                    default:
                        serviceType = -1;
                        break;
                }
                if (serviceType == 0) {
                    this.speakerActivity.onSpeakerStateReceived(jsonObject);
                } else if (serviceType == 1) {
                    this.speakerActivity.onPlaybackInfo(jsonObject);
                } else if (serviceType == 2) {
                    this.speakerActivity.onUpnpResponse(jsonObject);
                } else if (serviceType == 3) {
                    this.speakerActivity.onUpnpNotify(jsonObject);
                } else if (serviceType == 4) {
                    this.speakerActivity.onVolumeChanged(jsonObject);
                } else if (serviceType != 5) {
                    LogUtil4.infoWithFile(false, LOG_TAG, "other service.");
                } else if (isListener) {
                    this.speakerActivity.dispatchUpnpData(jsonObject);
                }
            } catch (JSONException | NumberFormatException e) {
                LogUtil4.errorWithFile(true, LOG_TAG, "JSONException : obj.data");
            }
        }
    }

    public void handleFailCode(int errorCode) {
        LogUtil4.infoWithFile(true, LOG_TAG, "handleFailException， errorCode = ", Integer.valueOf(errorCode));
        // -41, -3, -2 and 11 get their own messages. -42, -4, -1, 10, 101, 102 and the listed case
        // values fall through to the generic control-failure toast. Any other code is only logged.
        if (errorCode != -42) {
            if (errorCode == -41) {
                ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.IDS_device_control_device_is_controling);
                return;
            }
            if (errorCode != -4) {
                if (errorCode == -3) {
                    CallbackResponder.showLoginFailToast();
                    return;
                }
                if (errorCode == -2) {
                    ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
                    return;
                }
                if (errorCode != -1 && errorCode != 10) {
                    if (errorCode == 11) {
                        ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.device_is_offline);
                        return;
                    }
                    if (errorCode != 101 && errorCode != 102) {
                        switch (errorCode) {
                            case -101:
                            case 1:
                            case 106:
                            case 401:
                            case 406:
                            case 408:
                            case 5002:
                            case 9999:
                            case 10002:
                            case 10004:
                            case 10007:
                            case 100003:
                            case 500000500:
                                break;
                            default:
                                LogUtil4.infoWithFile(true, LOG_TAG, "handleFailException, other error.");
                                return;
                        }
                    }
                }
            }
        }
        ToastUtil.showToast(R.string.device_control_fail);
    }

    public void registerEvents() {
        // Subscribes to four actions, and all of them reach handleDeviceEvent through
        // eventListener.
        EventBus4.register(this.eventListener, 1, "device_Data_Changed", "deviceNameUpdated", "device_Status", "device_Deleted");
    }

    public void queryDeviceState(String reqId, AiLifeDeviceEntity deviceEntity, ResultCallback14 callback) {
        DeviceController.getInstance().getDevicePropertyFromMqtt(deviceEntity, callback, reqId, true);
    }

    public void setDeviceInfoWithProdId2(String reqId, String params, AiLifeDeviceEntity deviceEntity, ResultCallback14 resultCallback) {
        // reqId is masked in the log and checked for emptiness, but it is not forwarded.
        // sendDataRequest generates its own id.
        LogUtil4.infoWithFile(true, LOG_TAG, " setDeviceInfoWithProdId() devId = ", CommonUtils.maskText(reqId));
        if (TextUtils.isEmpty(reqId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "devId is null");
            return;
        }
        try {
            JSONObject reqJson = FastJsonUtils2.parseJsonObject(params);
            if (reqJson == null) {
                return;
            }
            Set<String> serviceIds = reqJson.keySet();
            if (serviceIds.isEmpty()) {
                return;
            }
            String serviceId = "";
            Iterator<String> it = serviceIds.iterator();
            // Use the first non-empty key as the service id
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String obj = it.next();
                if (!TextUtils.isEmpty(obj)) {
                    serviceId = obj;
                    break;
                }
            }
            // Only the first non-empty key in the object's iteration order is sent. For
            // {"a":{...},"b":{...}}, a's commands go out and b's are dropped.
            sendDataRequest(reqJson, serviceId, deviceEntity, resultCallback);
        } catch (JSONException e) {
            // Parse failures are logged, and nothing is sent.
            LogUtil4.errorWithFile(true, LOG_TAG, "setDeviceInfoWithProdId()");
        }
    }

    public final void sendDataRequest(JSONObject reqJson, String serviceId, AiLifeDeviceEntity deviceEntity, ResultCallback14 resultCallback) {
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        JSONObject cmdJSON = FastJsonUtils2.getJsonObject(reqJson, serviceId);
        if (cmdJSON != null) {
            Set<Map.Entry<String, Object>> entrySet = cmdJSON.entrySet();
            // Copies the command object into a plain map, skipping null entries; the map is sized
            // to the entry count.
            HashMap<String, Object> params = new HashMap<>(entrySet.size());
            for (Map.Entry<String, Object> entryItem : entrySet) {
                if (entryItem != null) {
                    params.put(entryItem.getKey(), entryItem.getValue());
                }
            }
            // A new random id is made for each request and recorded in SessionCache before the
            // call, which receives the same id.
            String tempID = UUID.randomUUID().toString();
            SessionCache.setRequestId(tempID);
            DeviceController.getInstance().modifyDevicePropertyWithProdId(deviceEntity, serviceId, tempID, params, resultCallback);
        }
    }
}
