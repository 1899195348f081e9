/*
 * Receives platform push notifications as JSON strings and turns them into EventBus4 events and
 * React Native pushes. handNotifyMessage parses the text into an MqttRespMsgEntity and routes it
 * by header notifyType on the caller's thread. Account notices are handled there or scheduled on
 * the shared handler, while device notices are packed into a Message for a background "Mqtt"
 * HandlerThread created on first use. On that thread MqttHandler calls publishRemoteData, which
 * under MQTT_LOCK parses the string again and dispatches it through handleMqttMsg. Only the raw
 * string crosses threads, so each stage re-reads the JSON itself.
 */
package com.huawei.smarthome.content.speaker.core.mqtt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.EventBus4;

import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台异步消息管理器
 *
 */
public class MqttMessageManager {
    private static final String TAG = MqttMessageManager.class.getSimpleName();

    /**
     * 重新登录事件延迟时间
     */
    private static final int DELAY_MILLIS_5S = 5000;

    /**
     * Delay before the unsubscribe message is delivered; a new unsubscribe notice within this
     * window restarts the countdown.
     */
    private static final long ACCOUNT_STATE_UNSUBSCRIBE_DELAY = 2 * 1000;

    /**
     * 发布远程数据的消息类型
     */
    private static final int PUBLISH_REMOTE_DATA = 7;

    /**
     * Cancelled together with the unsubscribe message whenever a new unsubscribe notification
     * arrives.
     */
    private static final int MSG_ACCOUNT_STATE_PSW_CHANGED = 9;

    private static final int MSG_ACCOUNT_STATE_UNSUBSCRIBE = 10;

    private static final String REMOTE_EVENT_TYPE = "event_type";

    private static final String REMOTE_DATA = "data";

    /**
     * 处理远程数据时的锁
     */
    private static final Object MQTT_LOCK = new Object();

    private static final Object INSTANCE_LOCK = new Object();

    /**
     * Created lazily by getInstance; volatile so that the double-checked lock publishes a fully
     * built object.
     */
    private static volatile MqttMessageManager sRemoteService;

    /**
     * Static and shared by all instances; stays null until the first queued device notice calls
     * initMqttHandler. The 5-second relogin post and the unsubscribe scheduling both depend on it
     * existing.
     */
    private static volatile Handler sMqttHandler;

    private ReactApplicationContext mRnContext;

    /**
     * Parses the whole raw message again instead of reusing the entity from handleMqttMsg, then
     * sends its body to both EventBus4 and React Native under the same "deviceStatus" event type;
     * a null parse result is only logged.
     */
    private void deviceOnlineOfflineMsg(String msgData) {
        Log.info(TAG, "handleMqttMsg Gateway registerred device\'s online status changed");
        try {
            MqttRespMsgEntity msgEntity = JsonUtil.fromJson(msgData, MqttRespMsgEntity.class);
            if (msgEntity == null) {
                Log.warn(TAG, "deviceOnlineOfflineMsg msgData is error");
                return;
            }
            EventBus4.post(new EventBus4.Event2(ReportEventType.Device.DEVICE_MODULE_DEVICE_STATUS_EVENTTYPE,
                msgEntity.getBody()));
            ModuleCallJs.getInstance().push(ReportEventType.Device.DEVICE_MODULE_DEVICE_STATUS_EVENTTYPE,
                msgEntity.getBody());
        } catch (JSONException e) {
            Log.error(TAG, "json error");
        }
    }

    /**
     * Wraps the whole entity in an Intent under "entity_key" and picks the event name from the
     * body's Token entry. A body of {"Token":"abc"} posts "cmmandRsp_Token", while a missing Token
     * or a numeric one such as {"Token":5} posts "cmmandRsp".
     */
    private void devicesResponse(MqttRespMsgEntity msgEntity, Map<String, Object> bodyObj) {
        Log.info(TAG, "devicesResponse");
        Intent intent = new Intent();
        intent.putExtra("entity_key", msgEntity);
        if (bodyObj.get("Token") instanceof String) {
            EventBus4.post(new EventBus4.Event2("cmmandRsp_Token",
                intent));
        } else {
            EventBus4.post(new EventBus4.Event2("cmmandRsp", intent));
        }
    }

    /**
     * 获取单例实例
     *
     * @return Mqtt消息管理单例实例
     */
    public static MqttMessageManager getInstance() {
        // Double-checked locking: the unsynchronized first check skips the lock once the instance
        // exists, and the second check inside INSTANCE_LOCK stops two racing threads from each
        // creating one.
        if (sRemoteService == null) {
            synchronized (INSTANCE_LOCK) {
                if (sRemoteService == null) {
                    sRemoteService = new MqttMessageManager();
                }
            }
        }
        return sRemoteService;
    }

    /**
     * Second-stage dispatch, running on the Mqtt thread. deviceStatus and commandRsp arrive here
     * through the default branch of the first-stage switch; a missing notifyType, entity or body
     * drops the message silently.
     */
    private void handleMqttMsg(String notifyType, String mqttMsg, MqttRespMsgEntity msgEntity) {
        if (TextUtils.isEmpty(notifyType) || msgEntity == null) {
            return;
        }

        Map<String, Object> body = msgEntity.getBody();
        if (body == null) {
            return;
        }
        switch (notifyType) {
            case ReportEventType.Mqtt.DEVICE_DELETED:
                Log.info(TAG, "handleMqttMsg delete device notification");
                EventBus4.post(
                    new EventBus4.Event2(ReportEventType.Mqtt.DEVICE_DELETED, body));
                break;
            case ReportEventType.Mqtt.BIND_DEVICE:
                Log.info(TAG, "handleMqttMsg send device active notification");
                EventBus4.post(
                    new EventBus4.Event2(ReportEventType.Mqtt.BIND_DEVICE, body));
                break;
            case ReportEventType.Device.DEVICE_MODULE_DEVICE_STATUS_EVENTTYPE:
                deviceOnlineOfflineMsg(mqttMsg);
                break;
            case ReportEventType.Device.DEVICE_MODULE_DEVICE_DATA_CHANGED_EVENTTYPE:
                receiveDeviceStatusChange(mqttMsg);
                break;
            case ReportEventType.Mqtt.COMMAND_RSP:
                devicesResponse(msgEntity, body);
                break;
            default:
                Log.warn(TAG, "handleMqttMsg switch default");
                break;
        }
    }

    /**
     * Each call starts a fresh HandlerThread whose looper then serves every queued message; it is
     * only invoked while sMqttHandler is null.
     */
    private void initMqttHandler() {
        HandlerThread handlerThread = new HandlerThread("Mqtt");
        handlerThread.start();
        setMqttHandler(new MqttHandler(this, handlerThread.getLooper()));
    }

    /**
     * Re-parses the string carried in the Bundle into an entity and stops quietly on a missing
     * header or notifyType, so only well-formed messages reach handleMqttMsg.
     */
    private void parseMqttMsg(String msgData) {
        try {
            MqttRespMsgEntity msgEntity = JsonUtil.fromJson(msgData, MqttRespMsgEntity.class);
            if (msgEntity == null) {
                return;
            }

            MqttRespHeaderEntity headerEntity = msgEntity.getHeader();
            if (headerEntity == null) {
                return;
            }

            String notifyType = headerEntity.getNotifyType();
            if (TextUtils.isEmpty(notifyType)) {
                return;
            }
            handleMqttMsg(notifyType, msgData, msgEntity);
        } catch (JSONException e) {
            Log.error(TAG, "mqttMsg failed, msgData parse failed");
        }
    }

    /**
     * First-stage routing on the thread that called handNotifyMessage. Account notices never reach
     * the Mqtt queue: token updates and unsubscribes are scheduled on the handler, and denial and
     * duplicate login are only logged. Everything else, known or not, is forwarded as a
     * REMOTE_MQTT_MSG.
     */
    private void pubRemoteData(String notifyType, String mqttMsg, MqttRespMsgEntity msgEntity) {
        switch (notifyType) {
            case ReportEventType.Mqtt.STUPDATED:
                Log.info(TAG, "parseMqttMsg HW account's password changed");
                // If no earlier device notice has created the handler yet, the relogin event is
                // dropped and only logged.
                if (sMqttHandler != null) {
                    sMqttHandler.postDelayed(() -> EventBus4.post(
                        new EventBus4.Event2("action_need_relogin_withoutScope")), DELAY_MILLIS_5S);
                } else {
                    Log.info(TAG, "sMqttHandler == null");
                }
                break;
            case ReportEventType.Mqtt.DENIAL:
                Log.info(TAG, "parseMqttMsg account unregisterred");
                break;
            case ReportEventType.Mqtt.UNSUBSCRIBE:
                Log.info(TAG, "parseMqttMsg user authorization cancelled");
                if (sMqttHandler != null) {
                    // Clearing pending messages before re-sending means several unsubscribe
                    // notices within 2 seconds produce one delayed message, sent 2 seconds after
                    // the last notice.
                    sMqttHandler.removeMessages(MSG_ACCOUNT_STATE_PSW_CHANGED);
                    sMqttHandler.removeMessages(MSG_ACCOUNT_STATE_UNSUBSCRIBE);
                    sMqttHandler.sendEmptyMessageDelayed(MSG_ACCOUNT_STATE_UNSUBSCRIBE,
                            ACCOUNT_STATE_UNSUBSCRIBE_DELAY);
                }
                break;
            case ReportEventType.Mqtt.DUPLICATELOGIN:
                Log.info(TAG, "parseMqttMsg multiple loggin for HW account");
                break;
            case ReportEventType.Mqtt.BIND_DEVICE:
                Log.info(TAG, "parseMqttMsg send device activate notification");
                pubRemoteData(ReportEventType.Remote.REMOTE_MQTT_MSG, mqttMsg);
                break;
            case ReportEventType.Mqtt.DEVICE_DELETED:
                Log.info(TAG, "parseMqttMsg delete deivce notification");
                pubRemoteData(ReportEventType.Remote.REMOTE_MQTT_MSG, mqttMsg);
                break;
            case ReportEventType.Device.DEVICE_MODULE_DEVICE_DATA_CHANGED_EVENTTYPE:
                pubRemoteData(ReportEventType.Remote.REMOTE_MQTT_MSG, mqttMsg);
                break;
            // Unknown types still go to the queue, which is how deviceStatus and commandRsp reach
            // handleMqttMsg.
            default:
                Log.info(TAG, "parseMqttMsg switch default " + notifyType);
                pubRemoteData(ReportEventType.Remote.REMOTE_MQTT_MSG, mqttMsg);
                break;
        }
    }

    private void publishRemoteData(String eventType, String data) {
        // MQTT_LOCK keeps the parsing and dispatch of one message from overlapping another; only
        // REMOTE_MQTT_MSG is acted on, and other event types are logged and dropped.
        synchronized (MQTT_LOCK) {
            if (TextUtils.isEmpty(eventType) || data == null) {
                return;
            }

            switch (eventType) {
                case ReportEventType.Remote.REMOTE_MQTT_MSG:
                    parseMqttMsg(data);
                    break;
                default:
                    Log.warn(TAG, "eventType is invalid");
                    break;
            }
        }
    }

    /**
     * Reads the body with org.json rather than the Gson entity and posts it as "activeState". It
     * then builds the per-property and whole-sid maps with SidParser and publishes every entry of
     * each.
     */
    private void receiveDeviceStatusChange(String mqttMsg) {
        if (TextUtils.isEmpty(mqttMsg)) {
            Log.warn(TAG, "receive status change:param miss");
            return;
        }
        Log.info(TAG, "handleMqttMsg report after device data changed");
        Map<String, Object> allPropertyMap = null;
        Map<String, Object> onePropertyMap = null;
        try {
            JSONObject msg = new JSONObject(mqttMsg);
            // 如果报文中不含body字段直接返回
            if (!msg.has("body")) {
                Log.warn(TAG, "Messsage from the MQTT DO NOT has body!");
                return;
            }
            // 获取body中的属性
            JSONObject obj = msg.getJSONObject("body");
            EventBus4.post(new EventBus4.Event2("activeState",
                obj));

            // The two passes run in order, so if the second throws, the first map is already set
            // and is still published below while the second stays null.
            onePropertyMap = SidParser.parseSid(obj, SidParser.PARSE_PROPERTY_TYPE_BY_ONE);
            allPropertyMap = SidParser.parseSid(obj, SidParser.PARSE_PROPERTY_TYPE_BY_ALL);
        } catch (JSONException e) {
            Log.error(TAG, "json fail");
        }
        // 根据解析的属性发布事件，并推送给React Native
        if (onePropertyMap != null) {
            for (Map.Entry<String, Object> entry : onePropertyMap.entrySet()) {
                String propertyName = entry.getKey();
                Object propertyValue = entry.getValue();
                EventBus4.post(new EventBus4.Event2(propertyName, propertyValue));
                // EventBus4 always receives each entry, but React Native is pushed to only while
                // it has an active Catalyst instance.
                if (ModuleCallJs.getInstance().hasActiveCatalystInstance()) {
                    ModuleCallJs.getInstance().push(propertyName, propertyValue);
                    Log.info(TAG, "push onePropertyMap to react native");
                }
            }
        }
        if (allPropertyMap != null) {
            for (Map.Entry<String, Object> entry : allPropertyMap.entrySet()) {
                EventBus4.post(new EventBus4.Event2(entry.getKey(), entry.getValue()));
                if (ModuleCallJs.getInstance().hasActiveCatalystInstance()) {
                    ModuleCallJs.getInstance().push(entry.getKey(), entry.getValue());
                    Log.info(TAG, "push allPropertyMap to react native");
                }
            }
        }
    }

    private static void setMqttHandler(MqttHandler handler) {
        sMqttHandler = handler;
    }

    /**
     * 平台异步消息处理
     *
     * @param mqttMsg 平台异步消息内容
     */
    public void handNotifyMessage(String mqttMsg) {
        // Public entry point for raw notifications. Empty text, unparseable JSON, or a missing
        // header, body or notifyType all end here without any event.
        if (TextUtils.isEmpty(mqttMsg)) {
            return;
        }
        try {
            MqttRespMsgEntity msgEntity = JsonUtil.fromJson(mqttMsg, MqttRespMsgEntity.class);
            if (msgEntity == null) {
                return;
            }
            MqttRespHeaderEntity headerEntity = msgEntity.getHeader();
            Map<String, Object> body = msgEntity.getBody();
            if (headerEntity == null || body == null) {
                return;
            }
            String notifyType = headerEntity.getNotifyType();
            if (TextUtils.isEmpty(notifyType)) {
                return;
            }
            pubRemoteData(notifyType, mqttMsg, msgEntity);
        } catch (JSONException e) {
            Log.error(TAG, "parseMqttMsg failed, msg parse failed");
        }
    }

    private void pubRemoteData(String eventType, String data) {
        // Rejects an empty event type or data; the Bundle carries both strings so that MqttHandler
        // can rebuild the call on the Mqtt thread.
        if (!TextUtils.isEmpty(eventType) && !TextUtils.isEmpty(data)) {
            if (sMqttHandler != null) {
                Message msg = Message.obtain();
                msg.what = PUBLISH_REMOTE_DATA;
                Bundle bundle = new Bundle();
                bundle.putString(REMOTE_EVENT_TYPE, eventType);
                bundle.putString(REMOTE_DATA, data);
                msg.setData(bundle);
                sMqttHandler.sendMessage(msg);
            } else {
                // After initMqttHandler the field is non-null, so the recursive call takes the
                // send branch and recursion stops after one level.
                initMqttHandler();
                pubRemoteData(eventType, data);
            }
        } else {
            Log.warn(TAG, "eventType or payload empty, do not send msg!");
        }
    }

    /**
     * Mqtt异步消息处理器
     *
     */
    public static class MqttHandler extends StaticHandler<MqttMessageManager> {
        /**
         * Passes the manager and the Mqtt looper to StaticHandler, which supplies the reference
         * argument of handleMessage.
         */
        public MqttHandler(MqttMessageManager reference, Looper looper) {
            super(reference, looper);
        }

        /**
         * Runs on the Mqtt thread. Only PUBLISH_REMOTE_DATA is acted on, and only when the Bundle
         * holds a non-empty event type and non-null data; any other message code is just logged.
         */
        @Override
        public void handleMessage(MqttMessageManager reference, Message msg) {
            if (reference == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case PUBLISH_REMOTE_DATA:
                    Bundle bundle = msg.getData();
                    if (bundle == null) {
                        Log.warn(TAG, "PUBLISH_REMOTE_DATA msg data is null");
                        return;
                    }
                    String eventType = bundle.getString(REMOTE_EVENT_TYPE);
                    String data = bundle.getString(REMOTE_DATA);
                    if (!TextUtils.isEmpty(eventType) && null != data) {
                        reference.publishRemoteData(eventType, data);
                    }
                    break;
                default:
                    Log.warn(TAG, "msg what is: ", msg.what);
                    break;
            }
        }
    }
}
