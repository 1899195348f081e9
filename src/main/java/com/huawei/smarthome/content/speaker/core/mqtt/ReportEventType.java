package com.huawei.smarthome.content.speaker.core.mqtt;

/**
 * 设备事件上报EventBus的参数类定义
 *
 */

public class ReportEventType {
    /**
     * Device events.
     */
    public static final class Device {
        /**
         * EventBus参数，设备上下线事件eventType
         */
        public static final String DEVICE_MODULE_DEVICE_STATUS_EVENTTYPE = "deviceStatus";

        /**
         * EventBus参数，设备状态变更事件eventType
         */
        public static final String DEVICE_MODULE_DEVICE_DATA_CHANGED_EVENTTYPE = "deviceDataChanged";
    }

    /**
     * Remote events.
     */
    public static final class Remote {
        /**
         * EventBus参数，Mqtt上报数据事件
         */
        public static final String REMOTE_MQTT_MSG = "remote_mqtt_msg";

        /**
         * EventBus参数，Hilink上报数据事件
         */
        public static final String REMOTE_HILINK_MSG = "remote_hilink_msg";

        /**
         * EventBus参数，App内部事件
         */
        public static final String REMOTE_APP_MSG = "remote_app_msg";
    }

    /**
     * 消息通道事件类别定义
     */
    public static final class Mqtt {
        /**
         * 设备绑定通知
         */
        public static final String BIND_DEVICE = "bindDevice";

        /**
         * 设备删除通知
         */
        public static final String DEVICE_DELETED = "deviceDeleted";

        /**
         * 需要用户重新登录通知
         */
        public static final String STUPDATED = "serviceTokenUpdated";

        /**
         * 多端登录通知
         */
        public static final String DUPLICATELOGIN = "duplicateLogin";

        /**
         * App取消订阅通知(解除授权)
         */
        public static final String UNSUBSCRIBE = "unsubscribe";

        /**
         * 注销通知
         */
        public static final String DENIAL = "denial";

        /**
         * 命令响应通知
         */
        public static final String COMMAND_RSP = "commandRsp";

    }

    /**
     * App本身事件定义
     */
    public static final class App {
        /**
         * state changed，SCAN_TYPE_CHANGED
         */
        public static final String SCANTYPE_CHANGED = "scantype_changed";

        /**
         * App本身事件，MQTTLOGIN_CHANGE事件
         */
        public static final String MQTTLOGIN_CHANGE = "mqttlogin_change";

        /**
         * App本身事件，WIFI状态变化事件
         */
        public static final String WIFI_CHANGED = "wifi_changed";
    }

}
