/*
 * String keys that name message types sent over EventBus. The guide-flow keys are grouped under
 * the nested HiLinkGuide class. It has no behaviour. A sender and a receiver must use the same
 * constant for a message to be matched.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

/**
 * 用于EventBus传输msg消息类型定义
 *
 */
public class EventBusMsgType {
    /**
     * 微信订阅消息类型
     */
    public static final String WECHAT_SUBSCRIBE_ONCE = "wx_subscribe_once";

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private EventBusMsgType() {
    }

    /**
     * HiLink引导相关消息类型
     */
    public static final class HiLinkGuide {
        /**
         * 引导设置完成
         */
        public static final String HILINK_GUIDE_COMPLETE = "hilink_guide_complete";
        /**
         * WiFi变化
         */
        public static final String HILINK_WIFI_CHANGED = "hilink_wifi_changed";
        /**
         * 引导设置失败
         */
        public static final String HILINK_GUIDE_FAIL = "hilink_guide_fail";
        /**
         * 引导首页关闭
         */
        public static final String GUIDE_HOME_ACTIVITY_FINISH =
                "hilink_guide_home_activity_finish";
        /**
         * hilink网络变化
         */
        public static final String HILINK_GUIDE_NET_CHANGE =
                "hilink_guide_net_change";
        /**
         * hilink Wi-Fi变化
         */
        public static final String GUIDE_WIFI_STATE_CHANGED =
                "hilink_guide_wifi_state_changed";
        /**
         * hilink home 保存配置
         */
        public static final String HILINK_HOME_GUIDE_SAVE =
                "hilink_home_guide_save_configuration";
        /**
         * hilink mbb guide complete
         */
        public static final String HILINK_MBB_GUIDE_COMPLETE =
                "hilink_mbb_guide_complete";

    }
}
