/*
 * Shared string keys for app events, plus two nested groups of integer codes for account changes
 * and MQTT disconnects. The string values are the wire or bus names that code compares against, so
 * the spelling matters more than the Java constant name. Several values differ from their constant
 * names: BATCH_DEVICE_BIND is "batchBindDevice" and DEVICE_MODULE_DEVICE_STATUS_EVENT_TYPE is
 * "deviceStatus". Check both when adding or matching an event. The class holds only constants and
 * has no behaviour.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.constants;

/**
 * Values are case-sensitive. INVITE_MEMBER_EVENT starts with an upper-case letter, unlike the
 * rest, so a lower-cased comparison would not match it. Each string value below appears only once,
 * and a new constant should keep it that way.
 */
public class EventType {
    public static final String ACCOUNT_REFRESH = "accountRefresh";
    public static final String ADD_HOME_DEVICE = "addHomeDevice";
    public static final String ADD_HOME_MEMBER = "addHomeMember";
    public static final String ATTACH_STATE_CHANGE = "attachStateChange";
    public static final String BATCH_DEVICE_BIND = "batchBindDevice";
    /**
     * The batch variants are separate keys from deviceDataChanged and deviceStatus, so a listener
     * registered for the single form does not receive these by name.
     */
    public static final String BATCH_DEVICE_DATA_CHANGE = "batchDeviceDataChanged";
    public static final String BATCH_DEVICE_STATUS_CHANGE = "batchDeviceStatus";
    public static final String BIND_DEVICE = "bindDevice";
    public static final String BIND_DEVICE_FAILED = "bindDeviceFailed";
    public static final String CREATE_DEVICE_GROUP = "createDevGroup";
    public static final String DELETE_DEVICE_GROUP = "deleteDevGroup";
    public static final String DELETE_HOME_DEVICE = "deleteHomeDevice";
    public static final String DELETE_HOME_MEMBER = "deleteHomeMember";
    public static final String DENIAL = "denial";
    public static final String DEVICE_ADDED = "deviceAdded";
    public static final String DEVICE_DELETED = "deviceDeleted";
    public static final String DEVICE_INFO_SYNC = "deviceInfoSync";
    public static final String DEVICE_MODULE_DEVICE_DATA_CHANGED_EVENT_TYPE = "deviceDataChanged";
    public static final String DEVICE_MODULE_DEVICE_STATUS_EVENT_TYPE = "deviceStatus";
    public static final String DEVICE_MOVED = "deviceMoved";
    public static final String DEVICE_MOVED_APP = "deviceMovedApp";
    public static final String DEVICE_NAME_UPDATED = "deviceNameUpdated";
    public static final String DEVICE_PROFILE_UPDATE_EVENT = "deviceProfileUpdate";
    public static final String DEVICE_SERVICE_PROFILE_CHANGE = "deviceServiceProfileChange";
    public static final String DUPLICATE_LOGIN = "duplicateLogin";
    public static final String HANDOVER_STATE_CHANGE = "handoverStateChange";
    public static final String HOME_DATA_CHANGE = "homeDataChange";
    public static final String HOME_ID_CHANGE = "homeIdChange";
    /**
     * The skill service keys share the "skillService_" prefix followed by an action, such as
     * "skillService_add". Any code that splits or matches on that prefix depends on the underscore
     * staying in place.
     */
    public static final String HOME_SKILL_ADDED = "skillService_add";
    public static final String HOME_SKILL_DATA_CHANGE = "skillService_dataUpdated";
    public static final String HOME_SKILL_DELETED = "skillService_delete";
    public static final String HOME_SKILL_DEVICE_ADD = "skillService_addDevice";
    public static final String HOME_SKILL_DEVICE_DELETE = "skillService_deleteDevice";
    public static final String HOME_SKILL_PROFILE_DELETE = "skillService_profileDeleted";
    public static final String HOME_SKILL_PROFILE_UPDATE = "skillService_profileUpdated";
    public static final String HOME_WEATHER_INFO_CHANGE = "homeWeatherInfoChange";
    public static final String HOUSE_DELIVER_TYPE_CHANGE = "houseDeliverTypeChange";
    public static final String INVITE_MEMBER_EVENT = "InviteEvent";
    public static final String MAIN_HELP_UPDATE_EVENT = "mainHelpUpdate";
    public static final String PRIVACY_DISAGREE = "privacyDisagree";
    public static final String PRIVACY_UPDATED = "privacyUpdated";
    public static final String QUICK_MENU_DATA_CHANGE = "quickMenuDataChange";
    public static final String REGION_NOT_SUPPORT = "regionNotSupport";
    public static final String ROOM_ADDED = "roomAdded";
    public static final String ROOM_DELETED = "roomDeleted";
    public static final String ROOM_NAME_UPDATED = "roomNameUpdated";
    public static final String RULE_EXECUTED = "ruleExecuted";
    public static final String SERVICE_TOKEN_UPDATED = "serviceTokenUpdated";
    /**
     * These subsystem values are short generic words such as "addEvent" and "deleteEvent". They
     * are unique only within this class, so keep them scoped to the subsystem channel they belong
     * to.
     */
    public static final String SUBSYSTEM_ADD_EVENT = "addEvent";
    public static final String SUBSYSTEM_ATTR_UPDATE_EVENT = "attrUpdateEvent";
    public static final String SUBSYSTEM_DELETE_EVENT = "deleteEvent";
    public static final String SUBSYSTEM_DEVICE_EVENT = "deviceTopoEvent";
    public static final String SUBSYSTEM_PROFILE_UPDATE = "subsystemProfileUpdated";
    public static final String SUBSYSTEM_REFRESH_EVENT = "refreshEvent";
    public static final String THIRD_PARTY_SUBSCRIBE = "thirdPartySubscribe";
    public static final String THIRD_PARTY_UNSUBSCRIBE = "thirdPartyUnSubscribe";
    /**
     * The two login topics are slash-separated paths rather than camel-case words. They are the
     * only values here that contain '/'.
     */
    public static final String TOPIC_LOGIN_CONNECTED = "LOGIN/TOPIC/CONNECTED";
    public static final String TOPIC_LOGIN_DISCONNECT = "LOGIN/TOPIC/PAHO_DISCONNECT";
    public static final String UNSUBSCRIBE = "unsubscribe";
    public static final String UPDATE_DEVICE_GROUP = "updateDevGroup";
    /**
     * The home merge and disband keys use the "multiHome_" prefix, in the same prefix-underscore
     * style as the skill keys.
     */
    public static final String USER_HOME_DISBAND = "multiHome_unMergeHome";
    public static final String USER_HOME_MERGE = "multiHome_mergeHome";

    /**
     * Scene ids that tell apart kinds of account change. The codes run from 1 to 5, and
     * DEFAULT_SCENE_ID is -1, which sits outside that range as the value for "no specific scene".
     */
    public static class AccountChangeType {
        public static final int ACCOUNT_DENIAL_SCENE_ID = 4;
        public static final int ACCOUNT_FREEZE_SCENE_ID = 2;
        public static final int ACCOUNT_UNSUBSCRIBE_SCENE_ID = 3;
        /**
         * Because -1 is below every real scene id, range checks such as id > 0 treat the default
         * as unset.
         */
        public static final int DEFAULT_SCENE_ID = -1;
        public static final int DELETE_PHONE_SCENE_ID = 5;
        public static final int MODIFY_PASSWORD_SCENE_ID = 1;
    }

    /**
     * Integer reason codes for an MQTT disconnect. DEFAULT_REASON is 99, well above the two
     * specific codes (4 and 5), so it cannot collide with them.
     */
    public static class MqttExceptionCode {
        public static final int MQTT_DISCONNECTED_DEFAULT_REASON = 99;
        public static final int MQTT_REASON_FAILED_AUTHENTICATION = 4;
        public static final int MQTT_REASON_NOT_AUTHORIZED = 5;
    }
}
