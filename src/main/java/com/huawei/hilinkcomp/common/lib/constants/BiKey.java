/*
 * Holds string constants with no behaviour, so the class carries no state and needs no order of
 * calls. The outer class has four top-level keys, and the nested EventKey class groups the
 * finer-grained key strings together with three plain values (Unknown, Bridged_Wired,
 * Bridged_Wireless) that are not keys themselves. Every field is a static final String set to a
 * literal, so it is a compile-time constant that Java copies into any class that reads it at
 * compile time. Changing a value therefore only reaches dependent classes once they are
 * recompiled, and renaming a value changes what downstream consumers of the key receive.
 */
package com.huawei.hilinkcomp.common.lib.constants;

/**
 * The type BiKey.
 *
 */

public class BiKey {
    /**
     * 构造函数
     */
    private BiKey() {
        // The constructor is private so other classes cannot create a BiKey, which would serve no
        // purpose since all members are static. This call only runs Object's no-argument
        // constructor, which Java would also run implicitly.
        super();
    }

    /**
     * BI_KEY_GUIDE.
     * <br>导入路由器事件
     * <br>{@value}
     */
    public static final String BI_KEY_GUIDE = "key_guide";

    /**
     * BI_KEY_GUIDE_SPEED_TEST.
     * <br>导入路由器事件
     * <br>{@value}
     */
    public static final String BI_KEY_GUIDE_SPEED_TEST = "key_guide_speed_test";

    /**
     * BI_KEY_LOGIN_CARD
     * <br>浮层卡片 事件
     * <br>{@value}
     */
    public static final String BI_KEY_LOGIN_CARD = "key_login_router_card";

    /**
     * BI_KEY_SAMPLE_INSTALL.
     * <br>简易安装 事件
     * <br>{@value}
     */
    public static final String BI_KEY_SAMPLE_INSTALL = "router_simple_install_info";

    /**
     * The type EventKey.
     * <br>浮层卡片 事件键值
     */
    public static class EventKey {
        /**
         * KEY_GUIDE_BACKUP.
         * <br>备份老路由器事件
         * <br>{@value}
         */
        public static final String KEY_GUIDE_BACKUP = "key_guide_backup";

        /**
         * KEY_GUIDE_BACKUP_SUCCESS.
         * <br>老路由器备份成功
         * <br>{@value}
         */
        public static final String KEY_GUIDE_BACKUP_SUCCESS = "key_guide_backup_success";

        /**
         * KEY_GUIDE_BACKUP_FAIL.
         * <br>老路由器备份失败
         * <br>{@value}
         */
        public static final String KEY_GUIDE_BACKUP_FAIL = "key_guide_backup_fail";

        /**
         * KEY_LOGIN_STATUS.
         * <br>浮层卡片上报登录状态事件
         * <br>{@value}
         */
        public static final String KEY_LOGIN_STATUS = "key_login_status";

        /**
         * KEY_GUIDE_OLD_ROUTER_LEARN_CLICK.
         * <br>老路由器温故知新点击事件
         * <br>{@value}
         */
        public static final String KEY_GUIDE_OLD_ROUTER_LEARN_CLICK = "key_guide_old_router_learn_click";

        /**
         * KEY_GUIDE_OLD_ROUTER_LEARN_SUCCESS.
         * <br>老路由器温故知新成功事件
         * <br>{@value}
         */
        public static final String KEY_GUIDE_OLD_ROUTER_LEARN_SUCCESS = "key_guide_old_router_learn_success";

        /**
         * KEY_GUIDE_OLD_ROUTER_LEARN_FAIL.
         * <br>老路由器温故知新失败事件
         * <br>{@value}
         */
        public static final String KEY_GUIDE_OLD_ROUTER_LEARN_FAIL = "key_guide_old_router_learn_fail";

        /**
         * KEY_GUIDE_COMPLETE.
         * <br>导入完成事件
         * <br>{@value}
         */
        public static final String KEY_GUIDE_COMPLETE = "key_guide_complete";

        /**
         * KEY_GUIDE_PPPOE_DIAGNOSE_TIME.
         * <br>PPPOE混挂诊断耗时
         * <br>{@value}
         */
        public static final String KEY_GUIDE_PPPOE_DIAGNOSE_TIME = "key_guide_pppoe_diagnose_time";

        /**
         * KEY_GUIDE_DHCP_DIAGNOSE_TIME.
         * <br>WLAN诊断耗时
         * <br>{@value}
         */
        public static final String KEY_GUIDE_DHCP_DIAGNOSE_TIME = "key_guide_dhcp_diagnose_time";

        /**
         * BI_KEY_GUIDE_CONFIGURATION_TYPE.
         * <br>配置类型
         * <br>{@value}
         */
        public static final String BI_KEY_GUIDE_CONFIGURATION_TYPE = "bi_key_guide_configuration_type";

        /**
         * KEY_GUIDE_MANUAL_CONFIG_CLICK.
         * <br>手动配置
         * <br>{@value}
         */
        public static final String KEY_GUIDE_MANUAL_CONFIG_CLICK = "key_guide_manual_config_click";

        /**
         * KEY_GUIDE_OLD_ROUTER_LEARN_TIME.
         * <br>老路学习耗时
         * <br>{@value}
         */
        public static final String KEY_GUIDE_OLD_ROUTER_LEARN_TIME = "key_guide_old_router_learn_time";

        /**
         * KEY_GUIDE_SPEED_TEST_PREPARE_ACTIVITY_CONNECT_SUCCESS_TIME.
         * <br>测速准备界面WiFi连接成功
         * <br>{@value}
         */
        public static final String KEY_GUIDE_SPEED_TEST_PREPARE_ACTIVITY_CONNECT_SUCCESS_TIME =
                "key_guide_speed_test_wifi_connect_success_time";

        /**
         * KEY_GUIDE_SPEED_TEST_SHOW_CONFIRM_DIALOG.
         * <br>测速准备界面显示确认弹窗
         * <br>{@value}
         */
        public static final String KEY_GUIDE_SPEED_TEST_SHOW_CONFIRM_DIALOG =
                "key_guide_speed_test_show_confirm_dialog";

        /**
         * KEY_GUIDE_SPEED_TEST_SHOW_CONFIRM_DIALOG_TIME.
         * <br>测速准备界面显示确认弹窗
         * <br>{@value}
         */
        public static final String KEY_GUIDE_SPEED_TEST_SHOW_CONFIRM_DIALOG_TIME =
                "key_guide_speed_test_show_confirm_dialog_time";

        /**
         * KEY_GUIDE_SPEED_TEST_DIALOG_CONFIRM_BUTTON_CLICKED.
         * <br>测速准备界面连接WiFi确定按钮
         * <br>{@value}
         */
        public static final String KEY_GUIDE_SPEED_TEST_DIALOG_CONFIRM_BUTTON_CLICKED =
                "key_guide_speed_test_dialog_confirm_button_clicked";

        /**
         * KEY_GUIDE_SPEED_TEST_DIALOG_CONFIRM_BUTTON_CLICKED_TIME.
         * <br>测速准备界面连接WiFi确定按钮
         * <br>{@value}
         */
        public static final String KEY_GUIDE_SPEED_TEST_DIALOG_CONFIRM_BUTTON_CLICKED_TIME =
                "key_guide_speed_test_dialog_confirm_button_clicked_time";

        /**
         * KEY_GUIDE_SPEED_TEST_PREPARE_ACTIVITY_CANCEL_CONNECT_TIME.
         * <br>测速准备界面WiFi连接取消按钮
         * <br>{@value}
         */
        public static final String KEY_GUIDE_SPEED_TEST_PREPARE_ACTIVITY_CANCEL_CONNECT_TIME =
                "key_guide_speed_test_cancel_connect_button_clicked_time";

        /**
         * KEY_GUIDE_WIFI_RECONNECT_SUCCESS.
         * <br>重连成功
         * <br>{@value}
         */
        public static final String KEY_GUIDE_WIFI_RECONNECT_SUCCESS = "key_guide_wifi_reconnect_success";

        /**
         * KEY_GUIDE_WIFI_RECONNECT_TIMEOUT.
         * <br>重连超时
         * <br>{@value}
         */
        public static final String KEY_GUIDE_WIFI_RECONNECT_TIMEOUT = "key_guide_wifi_reconnect_timeout";

        /**
         * bi_key_guide_configuration_type.
         * <br>未配置过路由器，或不可用
         * <br>{@value}
         */
        public static final String CONNECT_UNKNOWN = "Unknown";

        /**
         * bi_key_guide_configuration_type.
         * <br>使用手机有线方式桥接配置
         * <br>{@value}
         */
        public static final String CONNECT_WIRED_BRIDGED = "Bridged_Wired";

        /**
         * bi_key_guide_configuration_type.
         * <br>使用手机WLAN方式桥接配置
         * <br>{@value}
         */
        public static final String CONNECT_WIRELESS_BRIDGED = "Bridged_Wireless";

        /**
         * KEY_GUIDE_PPPOE_DIAL_SUCCESS_TIME.
         * <br>外网拨号成功耗时
         * <br>{@value}
         */
        public static final String KEY_GUIDE_PPPOE_DIAL_SUCCESS_TIME = "key_guide_pppoe_dial_success_time";
    }
}
