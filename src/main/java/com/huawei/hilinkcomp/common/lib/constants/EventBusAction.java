/*
 * Defines the action strings that identify event-bus messages for QR scan completion, ping
 * results, prize-activity queries, app-version checks, shortcut adding, privacy layout choice and
 * device card clicks. Each value is an identifier shared by sender and receiver, so both must use
 * the same constant. ACTION_APP_HAS_NEW_VERSION is app_version and ACTION_APP_NOT_NEW_VERSION is
 * manual_check_app_version, so the names do not echo their values.
 */
package com.huawei.hilinkcomp.common.lib.constants;

/**
 * EventBus数据传输ACTION
 *
 */
public class EventBusAction {
    /** 扫描结束 */
    public static final String ACTION_QR_SCAN_FINISH = "action_qr_scan_finish";

    /** 暴露配置完成消息 */
    public static final String CONFIG_MPS_OVER = "config_mps_over";

    /** ping失败 */
    public static final String ACTION_PING_FAILED = "action_ping_failed";

    /** ping成功 */
    public static final String ACTION_PING_SUCCESS = "action_ping_success";

    /** 查询是否中奖 */
    public static final String ACTION_QUERY_IS_WINNING = "action_query_is_winning";

    /** 查询获奖名单 */
    public static final String ACTION_QUERY_WINNER_LIST = "action_query_winner_list";

    /** 查询活动信息 */
    public static final String ACTION_INQUIRE_ACTIVITY_INFO = "action_inqurie_activity_info";

    /** 获取中奖活动信息 */
    public static final String ACTION_GET_AWARD_ACTIVITIES = "action_get_award_activities";

    /** 兑换奖励 */
    public static final String ACTION_EXCHANGE_AWARD = "action_exchange_award";


    /** 获取最新apk版本信息 */
    public static final String ACTION_APP_HAS_NEW_VERSION = "app_version";


    /** app当前是最新版本 */
    public static final String ACTION_APP_NOT_NEW_VERSION = "manual_check_app_version";

    /** 添加到设备卡片 */
    public static final String ACTION_ADD_PLUGIN_SHORTCUT = "action_add_plugin_shortcut";


    /**
     * 欧洲隐私展示
     */
    public static final String SHOW_EUROPE_PRIVACY_LAYOUT = "show_europe_privacy_layout";

    /**
     * 其他地区隐私展示
     */
    public static final String SHOW_OTHER_PRIVACY_LAYOUT = "show_other_privacy_layout";

    /**
     * 首页设备推荐 设备卡片点击打开事件
     */
    public static final String DEVICE_CARD_CLICK = "device_card_click";

    /**
     * 首页设备推荐 设备卡片点击关闭事件
     */
    public static final String DEVICE_CARD_CLICK_END = "device_card_click_end";

    /**
     * The only constructor and private, so the class is never instantiated; all its strings are
     * static.
     */
    private EventBusAction() {
    }

}
