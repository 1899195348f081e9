/*
 * Groups the codes used as request parameters: string keys, enums that map each name to a fixed
 * int code, and ProxyFeature bit flags. Each enum stores its code in a field set by its
 * constructor and returns it from a getter, and five of them also offer a static intToEnum that
 * maps a code back. Codes repeat across enums with different meanings, so a value such as 2 must
 * be read against the enum it came from.
 */
package com.huawei.hilink.framework.kit.constants;

/**
 * api参数常量定义。
 *
 */
public class ApiConstants {
    /**
     * 枚举定义：家庭ID和特征值在TLV中的IoTType
     */
    public static class Scenario {
        /**
         * 家庭ID
         */
        public static final String HOME_ID = "homeId";

        /**
         * 枚举过滤Key:字符串列表，示例[1,2,3]
         */
        public static final String FIELDS = "fields";
    }

    /**
     * 关于数据上报-使用来源的类型
     */
    public enum Source {
        /**
         * 通过SDK从本地获取
         */
        FROM_LOCAL(0),

        /**
         * 通过SDK从云端获取
         */
        FROM_CLOUD(1),

        /**
         * 由SDK自动判断
         */
        FROM_AUTO(2);

        /**
         * Code for this source, distinct per constant and ranging from 0 to 2.
         */
        private final int mSource;

        Source(int source) {
            mSource = source;
        }

        /**
         * 根据状态码获取枚举
         *
         * @param source 来源编码
         * @return 来源枚举
         */
        public static Source intToEnum(int source) {
            // The switch repeats the codes as literals, so any change to a constructor argument
            // must be made here too; any code other than 0, 1 or 2, for example 5, returns null,
            // which callers must check.
            Source result = null;
            switch (source) {
                case 0:
                    result = FROM_LOCAL;
                    break;
                case 1:
                    result = FROM_CLOUD;
                    break;
                case 2:
                    result = FROM_AUTO;
                    break;
                default:
                    break;
            }

            return result;
        }

        /**
         * 获取来源
         *
         * @return 来源编码
         */
        public int getSource() {
            // Returns the constructor's code; passing it to intToEnum gives back the same
            // constant.
            return mSource;
        }
    }

    /**
     * 关于子系统接口使用的类型
     */
    public enum SubsystemSource {
        /**
         * 通过SDK从本地获取
         */
        FROM_LOCAL(0),

        /**
         * 通过SDK从云端获取
         */
        FROM_CLOUD(1),

        /**
         * 从Hub获取数据
         */
        FROM_HUB(2),

        /**
         * 由SDK自动判断
         */
        FROM_AUTO(3);

        /**
         * FROM_AUTO is 3 here but 2 in Source, because FROM_HUB takes 2, so codes from the two
         * enums are not interchangeable.
         */
        private int mSource;

        SubsystemSource(int source) {
            mSource = source;
        }

        /**
         * 获取来源
         *
         * @return 来源编码
         */
        public int getSource() {
            return mSource;
        }
    }

    /**
     * <b>天气请求来源</b><br/>
     */
    public enum WeatherSource {
        /**
         * 自动选择
         */
        FORM_AUTO(0),

        /**
         * 从云端获取
         */
        FROM_CLOUD(1),

        /**
         * 从HUB设备获取
         */
        FROM_HUB(2);

        /**
         * Unlike Source and SubsystemSource, where 0 is FROM_LOCAL, code 0 here is the automatic
         * choice FORM_AUTO.
         */
        private int mSource;

        WeatherSource(int source) {
            mSource = source;
        }

        /**
         * 获取来源
         *
         * @return 来源编码
         */
        public int getSource() {
            return mSource;
        }
    }

    /**
     * 关于子系统控制的控制通道类型。
     */
    public enum SubsystemControlChannel {
        /**
         * 通过SDK从云端控制
         */
        CLOUD(0),

        /**
         * 聚合到HUB端控制
         */
        HUB(1),

        /**
         * 由SDK自动判断
         */
        AUTO(2);

        /**
         * This enum has no intToEnum, so its codes are only produced through getChannel and never
         * parsed back here.
         */
        private int mChannel;

        SubsystemControlChannel(int channel) {
            mChannel = channel;
        }

        /**
         * 获取通道
         *
         * @return 通道编码
         */
        public int getChannel() {
            return mChannel;
        }
    }

    /**
     * 关于子系统设备type
     */
    public enum Type {
        /**
         * 用户信息
         */
        USER(0),

        /**
         * 设备信息
         */
        DEVICE(1);

        private final int mType;

        Type(int type) {
            mType = type;
        }

        /**
         * 根据状态码获取枚举
         *
         * @param type 设备类型
         * @return 设备类型枚举
         */
        public static Type intToEnum(int type) {
            // Only 0 (USER) and 1 (DEVICE) map to a constant; intToEnum(2), for example, returns
            // null.
            Type result = null;
            switch (type) {
                case 0:
                    result = USER;
                    break;
                case 1:
                    result = DEVICE;
                    break;
                default:
                    break;
            }

            return result;
        }

        /**
         * 获取设备类型
         *
         * @return 类型
         */
        public int getType() {
            return mType;
        }
    }

    /**
     * 关于子系统设备数据推送类型
     */
    public enum NotifyType {
        /**
         * 关闭设备的数据推送功能
         */
        CLOSE(0),

        /**
         * 打开设备特征类型的通知类数据推送
         */
        OPEN_NOTIFY(1),

        /**
         * 打开设备特征类型的指示类数据推送
         */
        OPEN_INDICATOR(2);

        /**
         * 0 switches pushing off, while 1 and 2 switch on the notify and indicator kinds
         * respectively.
         */
        private final int mNotifyType;

        NotifyType(int notifyType) {
            mNotifyType = notifyType;
        }

        /**
         * 根据状态码获取枚举
         *
         * @param type 推送类型
         * @return 推送类型枚举
         */
        public static NotifyType intToEnum(int type) {
            // Accepts only 0 to 2; any other value, such as 3, returns null rather than throwing.
            NotifyType result = null;
            switch (type) {
                case 0:
                    result = CLOSE;
                    break;
                case 1:
                    result = OPEN_NOTIFY;
                    break;
                case 2:
                    result = OPEN_INDICATOR;
                    break;
                default:
                    break;
            }

            return result;
        }

        /**
         * 获取推送类型
         *
         * @return 类型
         */
        public int getNotifyType() {
            return mNotifyType;
        }
    }

    /**
     * 规则类型。
     */
    public enum RuleCategory {
        /**
         * 自动化规则
         */
        AUTO_RULE_CATEGORY(0),

        /**
         * 手动化规则
         */
        MANUAL_RULE_CATEGORY(1),

        /**
         * 所有规则
         */
        ALL_RULE_CATEGORY(2);

        /**
         * ALL_RULE_CATEGORY is its own code 2, not a combination of 0 and 1; these codes are plain
         * values, not bit flags.
         */
        private final int mRuleCategory;

        RuleCategory(int category) {
            mRuleCategory = category;
        }

        /**
         * 根据状态码获取枚举
         *
         * @param category 类型
         * @return 类型枚举
         */
        public static RuleCategory intToEnum(int category) {
            // Returns null for codes outside 0 to 2, for example -1.
            RuleCategory result = null;
            switch (category) {
                case 0:
                    result = AUTO_RULE_CATEGORY;
                    break;
                case 1:
                    result = MANUAL_RULE_CATEGORY;
                    break;
                case 2:
                    result = ALL_RULE_CATEGORY;
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * 获取规则类型
         *
         * @return 类型
         */
        public int getRuleCategory() {
            return mRuleCategory;
        }
    }

    /**
     * 关于分享类型
     */
    public enum ShareType {
        /**
         * 分享给成员
         */
        SHARE_TO_MEMBER(0),

        /**
         * 分享给华为账号
         */
        SHARE_TO_HUAWEI_ACCOUNT(1);

        /**
         * 0 shares with a member and 1 with an account; intToEnum maps only these two.
         */
        private final int mShareType;

        ShareType(int shareType) {
            mShareType = shareType;
        }

        /**
         * 根据状态码获取枚举
         *
         * @param type 分享类型
         * @return 分享类型枚举
         */
        public static ShareType intToEnum(int type) {
            // Any code other than 0 or 1 yields null.
            ShareType result = null;
            switch (type) {
                case 0:
                    result = SHARE_TO_MEMBER;
                    break;
                case 1:
                    result = SHARE_TO_HUAWEI_ACCOUNT;
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * 获取分享类型
         *
         * @return type 分享类型
         */
        public int getShareType() {
            // Returns 0 or 1; passing it to intToEnum gives back this constant.
            return mShareType;
        }
    }

    /**
     * Proxy-常量定义。
     */
    public static class ProxyFeature {
        /**
         * 接口的Json数组中表示flag标识的字段
         */
        public static final String FLAG_FIELD_NAME = "flag";

        /**
         * 接口的Json数组中表示clientVersion标识的字段
         */
        public static final String FLAG_FIELD_CLIENT_VERSION = "clientVersion";

        /**
         * 升级标识-HiLink服务选择标识位
         */
        public static final int HILINK_SERVICE_SELECT_FLAG = 1;

        /**
         * 升级标识-本地服务选择标识位
         */
        public static final int LOCAL_SERVICE_SELECT_FLAG = 1 << 1;

        /**
         * 升级标识-使用本地数据标识位
         */
        public static final int USE_LOCAL_DATA_FLAG = 1 << 4;

        /**
         * 升级标识-本地控制标识位
         */
        public static final int LOCAL_CONTROL_FLAG = 1 << 5;

        /**
         * 升级标识-云端控制标识位
         */
        public static final int CLOUD_CONTROL_FLAG = 1 << 6;

        /**
         * 升级标识-绑定设备标识位
         */
        public static final int ADD_DEVICE_FLAG = 1 << 8;

        /**
         * 升级标识-使能e2e加密标识位
         */
        public static final int E2E_SECURITY_FLAG = 1 << 9;

        /**
         * 升级标识-请求云端标识位
         */
        public static final int REQUEST_CLOUD_FLAG = 1 << 10;

        /**
         * 升级标识-除服务选择标识位外的全部能力标识位
         */
        public static final int ALL_ABILITY_FLAG = 0x770;

        /**
         * 升级标识-全部标识位
         */
        public static final int ALL_FLAG = 0x773;

        /**
         * ProxyFeature cannot be instantiated. Its flags are single bits: bits 0 and 1 choose the
         * service, bits 4 to 6 and 8 to 10 are abilities, and bits 2, 3 and 7 are not assigned
         * here. ALL_ABILITY_FLAG, 0x770, is the OR of the six ability bits (16+32+64+256+512+1024
         * = 1904), and ALL_FLAG, 0x773, adds bits 0 and 1 (1904+1+2 = 1907). A value of 0x61 means
         * HiLink service selection plus local and cloud control (1+32+64 = 97); test one bit with
         * (flag & LOCAL_CONTROL_FLAG) != 0.
         */
        private ProxyFeature() {
        }

    }
}
