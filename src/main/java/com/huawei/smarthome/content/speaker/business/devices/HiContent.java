/*
 * A process-wide singleton that holds the app version, phone id and application context, and
 * passes EventBus4 events on to device-list and MQTT handling. init stores the context and
 * registers a listener that reloads device data on "category_list_refresh". subscribeMqtt
 * separately registers a second listener for MQTT data and device-status events, which
 * unsubscribeMqtt removes. Status events carry a Map that goes to
 * DeviceListSingleton.deviceStatusChange; MQTT events carry an Intent whose "data" extra goes to
 * MqttMessageManager.
 */
package com.huawei.smarthome.content.speaker.business.devices;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cafebabe.EventBus4;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.core.mqtt.MqttMessageManager;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Map;

public class HiContent {
    /**
     * 单例模式
     */
    public static final HiContent INSTANCE = new HiContent();

    private static final String KEY_DATA = "data";

    private static final String DATA_MQTT = "data_mqtt";

    private static final String TAG = HiContent.class.getSimpleName();

    private String mAppVersion;

    private String mPhoneId;

    private Context mApplicationContext;

    /**
     * Any event other than "category_list_refresh", including a null event, is only logged.
     */
    private EventBus4.Listener mEventCall = event -> {
        if (event != null && TextUtils.equals(event.getAction(), "category_list_refresh")) {
            DeviceListSingleton.getInstance().handleDevicesData();
        } else {
            Log.warn(true, TAG, "eventBus catch null action");
        }
    };

    private EventBus4.Listener mMqttCallback = (EventBus4.Event2 event) -> {
        if (event == null) {
            Log.warn(true, TAG, "event is null");
            return;
        }

        // Device-status events are handled and return first; any action that is neither this one
        // nor "data_mqtt" is dropped.
        if (TextUtils.equals(event.getAction(), "deviceStatus")) {
            Object object = event.getObject();
            if (!(object instanceof Map)) {
                Log.warn(TAG, "device status change object null");
                return;
            }
            // The raw Map is passed through unchanged; its "status" entry is only logged here.
            Map data = (Map) object;
            Log.info(true, TAG, "event device status:", data.get("status"));
            DeviceListSingleton.getInstance().deviceStatusChange(data);
            return;
        } else if (!TextUtils.equals(event.getAction(), DATA_MQTT)) {
            Log.warn(true, TAG, "event is null or action is not mqtt");
            return;
        }
        Intent intent = event.getIntent();
        if (intent == null) {
            Log.warn(TAG, "Warning : the mqtt intent is null");
        } else {
            // The "data" extra is read through the SafeIntent wrapper and handed on as a string,
            // which may be null.
            SafeIntent safeIntent = new SafeIntent(intent);
            String mqttData = safeIntent.getStringExtra(KEY_DATA);
            MqttMessageManager.getInstance().handNotifyMessage(mqttData);
        }
    };

    public String getAppVersion() {
        return mAppVersion;
    }

    /**
     * Null until init has run.
     */
    public Context getApplicationContext() {
        return mApplicationContext;
    }

    public String getPhoneId() {
        return mPhoneId;
    }

    /**
     * Registers only the refresh listener; MQTT events arrive only after subscribeMqtt is called
     * as well.
     */
    public void init(Context context) {
        this.mApplicationContext = context;
        EventBus4.register(mEventCall, 2, "category_list_refresh");
    }

    /**
     * 设置版本号
     *
     * @param version version
     * @return HiContent
     */
    public HiContent setAppVersion(String version) {
        mAppVersion = version;
        return this;
    }

    /**
     * 设置手机id
     *
     * @param id id
     * @return HiContent
     */
    public HiContent setPhoneId(String id) {
        mPhoneId = id;
        return this;
    }

    /**
     * 订阅Mqtt
     */
    public void subscribeMqtt() {
        EventBus4.register(mMqttCallback, 2, DATA_MQTT, "deviceStatus");
    }

    /**
     * 取消订阅Mqtt
     */
    public void unsubscribeMqtt() {
        EventBus4.unregister(mMqttCallback);
    }
}
