package com.huawei.smarthome.common.lib.constants;

/**
 * Operation ID of operation activity operations
 */
public class OperationConstants {
    /**
     * Private constructor prevents instantiation; the class only carries keys and thresholds.
     */
    private OperationConstants() {
    }

    /**
     * Tasks in the scoring process
     */
    public static final String SCORE_AWARD_TABLE_KEY = "score_award_table_key";

    /**
     * Last display date in the homepage FEED flow banner
     */
    public static final String EVALUATE_LAST_SHOW_DATE = "evaluate_last_show_date";

    /**
     * Number of devices added to get the FEED flow banner specified conditions
     */
    public static final int EVALUATE_SHOW_DEVICE_COUNT = 5;

    /**
     * Show KEY in the homepage FEED flow banner
     */
    public static final String EVALUATE_SHOW_KEY = "operation_evaluate_show";

    /**
     * Display KEY after the FEED flow banner is clicked
     */
    public static final String EVALUATE_LAST_SHOW_KEY = "evaluate_last_show_key";

    /**
     * Show UID after clicking the FEED flow banner
     */
    public static final String EVALUATE_LAST_SHOW_UID = "evaluate_last_show_uid";

    /**
     * These keys use camelCase values unlike the snake_case keys around them; the exact text is
     * what matters, so the casing must be preserved.
     */
    public static final String EVALUATE_DEVICE_BIND_AVAILABLE_KEY = "isDeviceBindAvailable";
    public static final String EVALUATE_SCORE_EXCHANGE_AVAILABLE_KEY = "isScoreExchangeAvailable";
    public static final String EVALUATE_DRAW_AWARD_SUCCESS_AVAILABLE_KEY = "isDrawAwardSuccessAvailable";
    public static final String EVALUATE_TOP_EVENT_RECEIVE_AVAILABLE_KEY = "isTopEventReceiveAvailable";
    /**
     * The value carries an "_info" suffix that TASK_SCORE_RULE_AWARD_DETAIL_TYPE lacks, so the two
     * keys stay distinct despite similar names.
     */
    public static final String SCORE_RULE_AWARD_DETAIL = "score_rule_award_detail_info";

    /**
     * Definition of pointing to rules of operation activities
     */
    public static final String TASK_SCORE_RULE_TYPE = "score_rule_v2";

    /**
     * Shares a prefix with TASK_SCORE_RULE_TYPE but is a separate exact value; it does not match
     * "score_rule_v2".
     */
    public static final String TASK_SCORE_RULE_AWARD_DETAIL_TYPE = "score_rule_award_detail";

     /**
     * Operation-operating banner BANNER KEY
     */
    public static final String FEED_BANNER_KEY = "feed_banner_key";

    /**
     * Operation-Operating the recommendation date of banner
     */
    public static final String FEED_BANNER_LAST_DATE_KEY = "feed_banner_last_date_key";

    /**
     * Operation KEY recommended by the operator
     */
    public static final String FEED_BANNER_CLOSE_KEY = "feed_banner_close_key";

    /**
     * The two encyclopedia keys name different sources, home cloud versus wise content, and must
     * keep distinct values.
     */
    public static final String ENCYCLOPEDIA_INFO_FROM_HOME_CLOUD = "encyclopedia_info_from_home_cloud";
    public static final String ENCYCLOPEDIA_PRODUCT_INFO_FROM_WISE_CONTENT =
            "encyclopedia_product_info_from_wise_content";
}
