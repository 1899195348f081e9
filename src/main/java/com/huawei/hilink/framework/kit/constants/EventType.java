/*
 * Names, as strings, the events the framework can report, and nests AccountChangeType, whose
 * integer scene IDs tell why an account changed. The strings are case-sensitive and follow no
 * single pattern: most are camelCase, some carry a group prefix such as "skillService_",
 * "multiHome_" or "Security_", and INVITE_MEMBER_EVENT is "InviteEvent" with a capital I. Several
 * names differ only slightly, such as "deviceMoved" and "deviceMovedApp", so a received type must
 * be compared in full with equals, not by prefix or contains.
 */
package com.huawei.hilink.framework.kit.constants;

/**
 * 事件类型的定义
 *
 */
public class EventType {
    /**
     * 家庭数据变更事件类型
     */
    public static final String HOME_DATA_CHANGE = "homeDataChange";

    /**
     * 设备指示类型
     */
    public static final String DEVICE_MODULE_DEVICE_DATA_CHANGED_EVENT_TYPE = "deviceDataChanged";

    /**
     * 设备状态类型
     */
    public static final String DEVICE_MODULE_DEVICE_STATUS_EVENT_TYPE = "deviceStatus";

    /**
     * 批量设备指示类型
     */
    public static final String BATCH_DEVICE_DATA_CHANGED = "batchDeviceDataChanged";

    /**
     * 批量设备状态类型
     */
    public static final String BATCH_DEVICE_STATUS = "batchDeviceStatus";

    /**
     * 推送同步的设备数据。
     */
    public static final String DEVICE_INFO_SYNC = "deviceInfoSync";

    /**
     * 推送绑定设备中同步的设备数据。
     */
    public static final String BIND_DEVICE = "bindDevice";

    /**
     * 推送批量绑定设备中同步的设备数据。
     */
    public static final String BATCH_BIND_DEVICE = "batchBindDevice";

    /**
     * 绑定设备失败后的事件通知
     */
    public static final String BIND_DEVICE_FAILED = "bindDeviceFailed";

    /**
     * 账号刷新事件类型
     */
    public static final String ACCOUNT_REFRESH = "accountRefresh";

    /**
     * 创建设备分组后，设备分组信息通知事件类型
     */
    public static final String CREATE_DEVICE_GROUP = "createDevGroup";

    /**
     * 删除设备分组后，设备分组信息通知事件类型
     */
    public static final String DELETE_DEVICE_GROUP = "deleteDevGroup";

    /**
     * 更新设备分组后，设备分组信息通知事件类型
     */
    public static final String UPDATE_DEVICE_GROUP = "updateDevGroup";

    /**
     * 推送批量同步的设备数据。
     */
    public static final String BATCH_DEVICE_INFO_SYNC = "batchDeviceInfoSync";

    /**
     * 推送设备插件包更新的事件通知。
     */
    public static final String DEVICE_PROFILE_UPDATE_EVENT = "deviceProfileUpdate";

    /**
     * 推送主帮助更新的事件通知。
     */
    public static final String MAIN_HELP_UPDATE_EVENT = "mainHelpUpdate";

    /**
     * 通用邀请成员的事件通知。
     */
    public static final String INVITE_MEMBER_EVENT = "InviteEvent";

    /**
     * 服务Token更新事件通知。
     */
    public static final String SERVICE_TOKEN_UPDATED = "serviceTokenUpdated";

    /**
     * 重复登录事件类型
     */
    public static final String DUPLICATE_LOGIN = "duplicateLogin";

    /**
     * 资产更新
     */
    public static final String DEVICE_ASSETS_UPDATE = "assetsUpdated";

    /**
     * 资产删除
     */
    public static final String DEVICE_ASSETS_DELETE = "assetsDeleted";

    /**
     * 规则已执行
     */
    public static final String RULE_EXECUTED = "ruleExecuted";

    /**
     * 权限不足事件类型的定义
     */
    public static final String INSUFFICIENT_ACCOUNT_PERMISSION = "insufficientAccountPermission";

    /**
     * HiLink ID同步成功
     */
    public static final String SECURITY_SYNC_HILINK_ID_SUCCESS = "Security_SyncHiLinkIdSuccess";

    /**
     * 删除设备事件
     */
    public static final String SECURITY_DELETE_DEVICES = "Security_DeleteDevices";

    /**
     * 拒绝隐私事件
     */
    public static final String PRIVACY_DISAGREE = "privacyDisagree";

    /**
     * 子系统增加事件
     */
    public static final String SUBSYSTEM_ADD_EVENT = "addEvent";

    /**
     * 子系统删除事件
     */
    public static final String SUBSYSTEM_DELETE_EVENT = "deleteEvent";

    /**
     * 子系统属性更新事件
     */
    public static final String SUBSYSTEM_ATTR_UPDATE_EVENT = "attrUpdateEvent";

    /**
     * 子系统刷新事件
     */
    public static final String SUBSYSTEM_REFRESH_EVENT = "refreshEvent";

    /**
     * 子系统拓扑信息事件
     */
    public static final String SUBSYSTEM_TOPO_EVENT = "deviceTopoEvent";

    /**
     * 技能服务添加
     */
    public static final String HOME_SKILL_ADDED = "skillService_add";

    /**
     * 技能服务删除
     */
    public static final String HOME_SKILL_DELETED = "skillService_delete";

    /**
     * 技能服务数据更新
     */
    public static final String HOME_SKILL_DATA_CHANGE = "skillService_dataUpdated";

    /**
     * 技能服务profile删除
     */
    public static final String HOME_SKILL_PROFILE_DELETE = "skillService_profileDeleted";

    /**
     * 技能服务profile更新
     */
    public static final String HOME_SKILL_PROFILE_UPDATE = "skillService_profileUpdated";

    /**
     * 技能服务添加设备
     */
    public static final String HOME_SKILL_DEVICE_ADD = "skillService_addDevice";

    /**
     * 技能服务删除设备
     */
    public static final String HOME_SKILL_DEVICE_DELETE = "skillService_deleteDevice";

    /**
     * 区域不支持
     */
    public static final String REGION_NOT_SUPPORT = "regionNotSupport";

    /**
     * 单个设备移动
     */
    public static final String DEVICE_MOVED = "deviceMoved";

    /**
     * 单个设备移动(APP)
     */
    public static final String DEVICE_MOVED_APP = "deviceMovedApp";

    /**
     * 切换状态变更
     */
    public static final String HANDOVER_STATE_CHANGE = "handoverStateChange";

    /**
     * 多家庭合并事件
     */
    public static final String USER_HOME_MERGE = "multiHome_mergeHome";

    /**
     * 多家庭取消合并事件
     */
    public static final String USER_HOME_DISBAND = "multiHome_unMergeHome";

    /**
     * 协议-注销账号
     */
    public static final String UNSUBSCRIBE = "unsubscribe";

    /**
     * 协议-拒绝授权
     */
    public static final String DENIAL = "denial";

    /**
     * 设备被添加
     */
    public static final String DEVICE_ADDED = "deviceAdded";

    /**
     * 设备被删除
     */
    public static final String DEVICE_DELETED = "deviceDeleted";

    /**
     * 房间被删除
     */
    public static final String ROOM_DELETED = "roomDeleted";

    /**
     * 房间被添加
     */
    public static final String ROOM_ADDED = "roomAdded";

    /**
     * 家庭添加设备
     */
    public static final String ADD_HOME_DEVICE = "addHomeDevice";

    /**
     * 家庭删除设备
     */
    public static final String DELETE_HOME_DEVICE = "deleteHomeDevice";

    /**
     * 家庭添加成员
     */
    public static final String ADD_HOME_MEMBER = "addHomeMember";

    /**
     * 家庭删除成员
     */
    public static final String DELETE_HOME_MEMBER = "deleteHomeMember";

    /**
     * 天气信息变更
     */
    public static final String HOME_WEATHER_INFO_CHANGE = "homeWeatherInfoChange";

    /**
     * 房间名称发生变更
     */
    public static final String ROOM_NAME_UPDATED = "roomNameUpdated";

    /**
     * 设备名称更新
     */
    public static final String DEVICE_NAME_UPDATED = "deviceNameUpdated";

    /**
     * 设备名称和网关ID更新
     */
    public static final String DEVICE_NAME_AND_GATEWAY_ID_UPDATED = "deviceNameAndGateWayIdUpdated";

    /**
     * 隐私已更新
     */
    public static final String PRIVACY_UPDATED = "privacyUpdated";

    /**
     * 房屋交付方式变更
     */
    public static final String HOUSE_DELIVER_TYPE_CHANGE = "houseDeliverTypeChange";

    /**
     * Holds only static constants, so no instances are made. Some names recur elsewhere with
     * another type and meaning: REGION_NOT_SUPPORT here is the string "regionNotSupport", while
     * ErrorCode.Proxy.REGION_NOT_SUPPORT is the int -3, and PRIVACY_UPDATED is "privacyUpdated"
     * here but -5 in ErrorCode.Proxy, so code that statically imports both must qualify them.
     * Batch events use their own names, for example BATCH_DEVICE_STATUS is "batchDeviceStatus"
     * beside DEVICE_MODULE_DEVICE_STATUS_EVENT_TYPE, which is "deviceStatus", so single and batch
     * events need separate handling.
     */
    private EventType() {

    }

    /**
     * 账号变更场景ID
     */
    public static class AccountChangeType {
        /**
         * 默认无场景ID信息
         */
        public static final int DEFAULT_SCENE_ID = -1;

        /**
         * 修改密码场景ID
         */
        public static final int MODIFY_PASSWORD_SCENE_ID = 1;

        /**
         * 账号冻结场景ID
         */
        public static final int ACCOUNT_FREEZE_SCENE_ID = 2;

        /**
         * 账号注销场景ID
         */
        public static final int ACCOUNT_UNSUBSCRIBE_SCENE_ID = 3;

        /**
         * 拒绝授权场景ID
         */
        public static final int ACCOUNT_DENIAL_SCENE_ID = 4;

        /**
         * 删除手机场景ID
         */
        public static final int DELETE_PHONE_SCENE_ID = 5;

        /**
         * AccountChangeType likewise has no instances. Its IDs are plain ints, not flags:
         * DEFAULT_SCENE_ID, -1, means no scene was given, and 1 to 5 each name one cause, so 0 or
         * any value outside -1 to 5 matches no constant and needs its own handling. Because these
         * are compile-time constants, Java copies their values into the classes that use them, so
         * a change here takes effect there only after those classes are recompiled.
         */
        private AccountChangeType() {
        }

    }
}
