/*
 * Gathers the string keys, event names, page ids, click and exposure ids, outcome values, monitor
 * keys and request-path keys that analytics reports use, so callers can share one spelling of
 * each. Fields declared in an interface are implicitly public, static and final. A String or int
 * field set from a literal is a compile-time constant, and javac copies its value into every class
 * that reads it. Changing a value here therefore reaches a caller only after that caller is
 * recompiled. The interface declares no methods and holds no state beyond these constants.
 */
package com.huawei.hiscenario.service.common.hianalytics;

/**
 * Keys, event ids, page ids and values used for BI analytics reporting.
 */
public interface BiConstants {
    /**
     * The only int in the interface; every other field is a String. When passed to
     * java.util.HashMap as an initial capacity, 16 equals the default, and with the default 0.75
     * load factor the table takes 12 entries before it doubles to 32. A map that receives a 13th
     * parameter therefore pays one rehash.
     */
    int BI_BASIC_MAP_SIZE = 16;

    // ========================
    // --------key(sub)--------
    // ========================
    String KEY_BI_SCENARIO_ID = "scenario_id";
    /**
     * The text of each key is what gets sent, and it need not match the constant's name: here
     * FRESH in the identifier becomes "refresh_id" on the wire. Renaming the identifier is
     * harmless to callers that recompile, but changing the string changes the report's field.
     */
    String KEY_BI_FRESH_ID = "refresh_id";
    String KEY_BI_SAVE_ERROR_MSG = "sava_error_msg";
    String KEY_BI_FROM = "from";
    String KEY_BI_HISCENARIO_TAB_ID = "tab_id";
    String KEY_BI_HISCENARIO_TAB_NAME = "tab_name";
    String KEY_BI_HISCENARIO_TEMPLATE_ID = "template_id";
    String KEY_BI_HISCENARIO_TEMPLATE_NAME = "template_name";
    String KEY_BI_HISCENARIO_THEME_ID = "theme_id";
    String KEY_BI_HISCENARIO_THEME_NAME = "theme_name";
    String KEY_BI_HISCENARIO_AUTHOR_ID = "author_id";
    String KEY_BI_HISCENARIO_AUTHOR_NAME = "author_name";
    String KEY_BI_HISCENARIO_COOLPLAY_ID = "coolplay_id";
    String KEY_BI_HISCENARIO_COOLPLAY_NAME = "coolplay_name";
    /**
     * A name ending in _ID does not promise an "_id" key. This one sends "promotion", and
     * KEY_BI_HISCENARIO_SEARCH_ID sends "search_word", so match reports by the string rather than
     * by the shape of the identifier.
     */
    String KEY_BI_HISCENARIO_PROMOTION_ID = "promotion";
    String KEY_BI_HISCENARIO_USER_ID = "user_id";
    String KEY_BI_HISCENARIO_USER_NAME = "user_name";
    String KEY_BI_HISCENARIO_SEARCH_ID = "search_word";
    String KEY_BI_HISCENARIO_SEARCH_TYPE = "search_type";
    String KEY_BI_HISCENARIO_SEARCH_RESULT_NUM = "search_result_num";
    /**
     * Both this key and KEY_BI_HISCENARIO_SEARCH_ID start with "search_word". A receiver that
     * groups keys by prefix would put the exposure count key and the search word key under the
     * same prefix.
     */
    String KEY_BI_HISCENARIO_SEARCH_EXPOSURE = "search_word_exposure";
    String KEY_BI_HISCENARIO_FROM_SEARCH = "from_search";
    String KEY_BI_HISCENARIO_PAGE_UUID = "page_uuid";
    String KEY_BI_HISCENARIO_UUID_ID = "uuid_id";
    String KEY_BI_HISCENARIO_CARD_NUMBER = "card_number";
    String KEY_BI_BUTTON_TYPE = "button_type";

    String HISCENARIO_BI_SERVICE_VALUE = "hiscenario";

    /**
     * These two are value strings, not keys, even though they sit in the key block. Their text
     * ends in "_value" in the same way as their identifiers.
     */
    String HISCENARIO_MINE_SCENE_FILTER_VALUE = "mine_scene_filter_value";
    String HISCENARIO_DISCOVERY_SEARCH_HOT_WORDS_VALUE = "discovery_search_hot_words_value";

    // ========================
    // ---event name constant---
    // ========================
    String EVENT_HISCENARIO_EXPOSURE = "event_hiscenario_exposure";
    /**
     * Every event name here starts with "event_hiscenario_" and differs only in the suffix. The
     * CLICK_, PAGE_ and EXPOSURE_ element keys below line up with the click, page and exposure
     * events by name only; nothing in this interface ties a key to an event.
     */
    String EVENT_HISCENARIO_CLICK = "event_hiscenario_click";
    String EVENT_HISCENARIO_PAGE = "event_hiscenario_page";
    String EVENT_HISCENARIO_ALL_LINK_MONITOR = "event_hiscenario_all_link_monitor";
    String EVENT_HISCENARIO_OPEN_SPEND_TIME = "event_hiscenario_open_spend_time";
    String EVENT_HISCENARIO_STATISTIC_DAILY_ACTIVENESS = "event_hiscenario_statistic_daily_activeness";
    String EVENT_HISCENARIO_INTERFACE_TRIGGER = "event_hiscenario_interface_trigger";

    // ========================
    // -------elements---------
    // ========================
    String CLICK_HISCENARIO_ID = "click_id";
    /**
     * Element keys are bare field names. Nothing here fixes the type or unit of the values written
     * under them, so a time such as this one carries whatever unit its writer chooses.
     */
    String CLICK_HISCENARIO_TRIGGER_TIME = "trigger_time";
    String CLICK_HISCENARIO_RESULT = "result";

    String PAGE_HISCENARIO_ID = "page_id";
    /**
     * Entry and exit times are separate keys, and no key here combines them. A separate "duration"
     * key exists as EXPOSURE_BI_DURATION.
     */
    String PAGE_HISCENARIO_ENTER_TIME = "enter_time";
    String PAGE_HISCENARIO_EXIT_TIME = "exit_time";
    String PAGE_HISCENARIO_ACTIVE_ID = "active_id";
    String PAGE_HISCENARIO_VIEW = "page_view";
    String PAGE_HISCENARIO_CONTENT = "content";

    /**
     * The first three exposure keys start with "exposure_", but EXPOSURE_BI_DURATION does not. Its
     * text "duration" is the same string as OAP_HISCENARIO_DURATION, so the two are
     * indistinguishable once written into a map.
     */
    String EXPOSURE_HISCENARIO_TAB_ID = "exposure_tab_id";
    String EXPOSURE_HISCENARIO_TITLE = "exposure_title";
    String EXPOSURE_HISCENARIO_CARD_ID = "exposure_card_id";
    String EXPOSURE_BI_DURATION = "duration";

    String LAST_PAGE_HISCENARIO_ID = "last_page_id";

    // ========================
    // ------ page name -------
    // ========================
    String BI_PAGE_SCENE_RECOMMEND_SCENARIO = "page_scene_recommend_scenario";
    /**
     * Page names here all start with "page_". This one adds "mine_" to its text even though the
     * identifier leaves it out, so search for the string, not the identifier, when tracing where a
     * page id is reported from.
     */
    String BI_PAGE_SCENE_RECOMMEND_PAGE = "page_mine_scene_recommend_page";
    String BI_PAGE_DISCOVER_SCENARIO = "page_discover_scenario";
    String BI_PAGE_DISCOVER_SECOND_PAGE = "page_discover_second_page";
    String BI_PAGE_DISCOVER_SEE_SCENARIO = "page_discover_see_scenario";
    String BI_PAGE_DISCOVER_AIGC = "page_discover_aigc";
    String BI_PAGE_DISCOVER_ALL_SKILL = "page_discover_all_skill";
    String BI_PAGE_DISCOVER_COOLPLAY_SCENARIO = "page_discover_coolplay_scenario";
    String BI_PAGE_DISCOVER_SEE_ARTICLE_SCENARIO = "page_discover_see_article_scenario";
    String BI_PAGE_DISCOVER_NOTICE_SCENARIO = "page_discover_notice_scenario";
    String BI_PAGE_DISCOVERY_SEARCH_SCENARIO = "page_discovery_search_scenario";
    String BI_PAGE_HONGMENG_FA_SCENARIO = "page_hongmeng_fa_scenario";
    /**
     * The identifier ends in SCENARIO, but the text ends in "home_page", which shows again that
     * page ids are matched by their exact text.
     */
    String BI_PAGE_AUTHOR_HOME_SCENARIO = "page_author_home_page";
    String BI_PAGE_MINE_SCENARIO = "page_mine_scenario";
    String BI_PAGE_MINE_EXECUTELOG = "page_mine_executelog";
    String BI_PAGE_MINE_CREATE_SCENARIO = "page_mine_create_scenario";
    String BI_PAGE_MINE_CARDDETAIL_SCENARIO = "page_mine_carddetail_scenario";
    String BI_PAGE_MINE_CARDDETAIL_EDITMORE_SCENARIO = "page_mine_carddetail_editmore_scenario";
    String BI_PAGE_MINE_CARDDETAIL_SETTING_SCENARIO = "page_mine_carddetail_setting_scenario";
    String BI_PAGE_UGC_MOMENT_EDIT_SCENARIO = "page_ugc_moment_edit_scenario";
    String BI_PAGE_UGC_MOMENT_DISPLAY_SCENARIO = "page_ugc_moment_display_scenario";
    String BI_PAGE_UGC_ORIGINALITY_SCENARIO = "page_ugc_originality_scenario";
    String BI_PAGE_UGC_COMMUNITY_SHARE_SCENARIO = "page_ugc_community_share_scenario";
    String BI_PAGE_UGC_COMMUNITY_SCENARIO = "page_ugc_community_scenario";
    String BI_PAGE_UGC_REPORT_SCENARIO = "page_ugc_report_scenario";
    String BI_PAGE_ONGOING_SCENARIO_EXECUTE = "page_ongoing_scenario_execute";
    String BI_PAGE_STOP_SERVICE = "page_stop_service";
    String BI_PAGE_SELECT_SPACE_THEME_TASK_SCENARIO = "page_select_space_theme_task_scenario";
    String BI_PAGE_MOVE_SPACE_PAGE = "page_move_space_page";
    String BI_PAGE_SELECT_AUTO_SCENE_TASK_SCENARIO = "page_select_auto_scene_task_scenario";
    String BI_PAGE_SCENE_DATA_SYNC = "page_scene_data_sync";

    String BI_PAGE_SMARTHOME_SCENARIO = "page_smarthome_scenario";
    String BI_PAGE_SMARTHOME_SINGLEDEVICE = "page_smarthome_singledevice";
    /**
     * Unlike the other page names, this one and BI_PAGE_SMARTHOME_L_POINTS keep uppercase letters.
     * String.equals is case sensitive, so "page_smarthome_nfc" would not match this id.
     */
    String BI_PAGE_SMARTHOME_NFC = "page_smarthome_NFC";
    String BI_PAGE_SMARTHOME_CREATE_SCENARIO = "page_smarthome_create_scenario";
    String BI_PAGE_SMARTHOME_L_POINTS = "page_smarthome_L_Points";
    String BI_PAGE_SCENE_GUIDE_LIST = "page_scene_guide_list";
    String BI_PAGE_USER_PROFILE = "page_user_profile";
    String BI_PAGE_ADD_CONDITION_SCENARIO = "page_add_condition_scenario";
    String BI_PAGE_ADD_TASK_SCENARIO = "page_add_task_scenario";
    String BI_PAGE_SCENE_LINKAGE_SCENARIO = "page_scene_linkage_scenario";
    String BI_PAGE_SCENE_DETAIL_SCENARIO = "page_scene_detail_scenario";
    String BI_PAGE_SELECT_SCENE_TASK_SCENARIO = "page_select_scene_task_scenario";
    String BI_PAGE_BATCH_ADD_SCENARIO = "page_batch_add_scenario";
    /**
     * The deeplink page ids share the prefix "page_deeplink_". A prefix match on that text selects
     * all five, including BI_PAGE_DEEPLINK_CARDSHARE, which lacks the "_push_scenario" ending.
     */
    String BI_PAGE_DEEPLINK_PUSH_SCENARIO = "page_deeplink_push_scenario";
    String BI_PAGE_DEEPLINK_TEMPLATE_PUSH_SCENARIO = "page_deeplink_template_push_scenario";
    String BI_PAGE_DEEPLINK_THEME_PUSH_SCENARIO = "page_deeplink_theme_push_scenario";
    String BI_PAGE_DEEPLINK_BLINKRING_PUSH_SCENARIO = "page_deeplink_blinkring_push_scenario";
    String BI_PAGE_DEEPLINK_CARDSHARE = "page_deeplink_cardshare";
    String BI_PAGE_AIGC_SHOW = "page_aigc_show";
    String BI_PAGE_ALL_SKILL_SHOW = "page_all_skill_show";
    String BI_PAGE_ALL_SKILL_TAB_SHOW = "page_all_skill_tab_show";
    String BI_PAGE_VASSISTANT = "page_vassistant";
    String BI_PAGE_VASSISTANT_MY = "page_vassistant_my";
    /**
     * The start and finish ids differ only in their last word. That makes the pair easy to confuse
     * in call sites, since both constants have the same length and prefix.
     */
    String BI_PAGE_VASSISTANT_MOCKCLICK_START = "page_vassistant_mockclick_start";
    String BI_PAGE_VASSISTANT_MOCKCLICK_FINISH = "page_vassistant_mockclick_finish";
    String BI_PAGE_VA_SKILL_DIALOG_SHOW = "page_va_skill_dialog_show";
    String BI_PAGE_VA_SKILL_DIALOG_SHOW_EXPAND = "page_va_skill_dialog_show_expand";

    // ------------ car scenario page name --------------
    String BI_PAGE_CAR_SCENARIO_LIST = "page_car_scenario_list";
    /**
     * The car page ids share "page_car_scenario_". The click ids for car scenarios further down
     * use "click_car_scenario_" instead.
     */
    String BI_PAGE_CAR_SCENARIO_DETAIL = "page_car_scenario_detail";
    String BI_PAGE_CAR_SCENARIO_PARAMS = "page_car_scenario_params";

    // ========================
    // -------report id--------
    // ========================
    String BI_EXPOSURE_SCENE_PERSONALIZED_RECOMMEND_DIALOG_VIEW = "exposure_scene_personalized_recommend_dialog_view_scenario";

    /**
     * Each delay report id starts with "hiscenario_open_" and ends with "_delay". The four create
     * variants differ only in the word before "_delay" or in its absence, which is how
     * BI_HISCENARIO_OPEN_CREATE_DELAY stays distinct from the others.
     */
    String BI_HISCENARIO_OPEN_CREATE_DELAY = "hiscenario_open_create_delay";
    String BI_HISCENARIO_OPEN_CREATE_THEME_DELAY = "hiscenario_open_create_theme_delay";
    String BI_HISCENARIO_OPEN_CREATE_DETAIL_DELAY = "hiscenario_open_create_detail_delay";
    String BI_HISCENARIO_OPEN_CREATE_DISCOVERY_DELAY ="hiscenario_open_create_discovery_delay";
    String BI_HISCENARIO_OPEN_NETWORK_DELAY = "hiscenario_open_network_delay";

    /**
     * These error values are short snake_case words with no shared prefix. Unlike the report ids
     * around them, they cannot be picked out of a stream of strings by a prefix test.
     */
    String BI_HISCENARIO_ERROR_NO_INTERNET = "no_internet";
    String BI_HISCENARIO_ERROR_CARD_RUNNING = "card_is_running";
    String BI_HISCENARIO_ERROR_CARD_NO_EVENT = "card_no_event";
    String BI_HISCENARIO_ERROR_CARD_NO_ACTION = "card_no_action";
    String BI_HISCENARIO_ERROR_CRAD_NO_DEPLOYED = "crad_no_deployed";
    String BI_HISCENARIO_ERROR_CARD_CANNOT_ADD_HOME = "card_cannot_add_home";
    String BI_HISCENARIO_ERROR_CARD_BEING_STOPPED = "card_being_stopped";
    String BI_HISCENARIO_ERROR_NO_LOGIN = "no_login";
    String BI_HISCENARIO_ERROR_AUTOMATIC_SCENSE = "automatic_scense";
    String BI_HISCENARIO_ERROR_ACTIVITY_NOT_FIND = "activity_not_find";

    String BI_HISCENARIO_LOAD_WEBVIEW_FAIL = "hiscenario_load_webview_fail" ;

    /**
     * The text of this click id starts with "bi_click_" instead of "click_".
     * BI_CLICK_GUIDE_ITEM_LISTENER and BI_CLICK_SEE_SCENARIO_DETAIL_AI_HOME have the same prefix,
     * so a filter on "click_" alone would miss all three.
     */
    String BI_CLICK_HIVOICE_EXECUTE_SCENARIO = "bi_click_hivoice_execute_scenario";

    /**
     * Most report ids from here on are click ids whose text begins with "click_". The identifiers
     * usually begin with BI_CLICK_, but the text is what a receiver sees.
     */
    String BI_CLICK_TAB_SWITCH = "click_tab_switch";
    String BI_CLICK_WECHAT_SCENARIO = "click_wechat_scenario";
    String BI_CLICK_LOGO_SCENARIO = "click_logo_scenario";
    String BI_CLICK_SELECT_LOGO_SCENARIO = "click_select_logo_scenario";
    String BI_CLICK_RIGHT_UP_ICON_SCENARIO = "click_right_up_icon_scenario";
    String BI_CLICK_PERSONALIZED_RECOMMEND_SCENARIO = "click_personalized_recommend_scenario";
    String BI_CLICK_SCENE_RECOMMEND_SWITCH = "click_scene_recommend_switch";
    String BI_CLICK_PERMISSION_DESCRIPTION_SCENARIO = "click_permission_description_scenario";
    String BI_CLICK_MORE_SCENARIO = "click_more_scenario";
    String BI_CLICK_SCENE_CARD_SCENARIO = "click_scene_card_scenario";
    String BI_CLICK_DISCOVER_NOTICE_CONTENT_SCENARIO = "click_discover_notice_content_scenario";
    String BI_CLICK_DISCOVER_NOTICE_CANCEL_SCENARIO = "click_discover_notice_cancel_scenario";
    String BI_CLICK_DISCOVER_NOVICE_ADD_SCENARIO = "click_discover_novice_add_all_scenario";
    String BI_CLICK_DISCOVER_NOVICE_CANCEL_SCENARIO = "click_discover_novice_cancel_scenario";
    String BI_CLICK_DISCOVERY_GOLDEN_REGION_TAB = "click_discovery_golden_region_tab";
    String BI_CLICK_DISCOVER_HOT_WORDS_CONTENT_SCENARIO = "click_discover_hot_words_content_scenario";
    /**
     * Exposure ids are interleaved with the click ids in this block. Their text begins with
     * "exposure_", and that prefix, rather than their position in the file, separates the two
     * kinds.
     */
    String BI_EXPOSURE_DISCOVERY_SEARCH_WORDS_VIEW = "exposure_discovery_search_words_view";
    String BI_EXPOSURE_DISCOVERY_SEARCH_HOT_WORDS_VIEW = "exposure_discovery_search_hot_words_view";
    String BI_EXPOSURE_DISCOVER_NOTICE_VIEW = "exposure_discover_notice_view";
    String BI_EXPOSURE_DISCOVERY_POPULAR_WORDS_VIEW = "exposure_discovery_popular_hot_words_view";
    String BI_CLICK_ENTER_DISCOVER_SECOND_PAGE = "click_enter_discover_second_page";
    String BI_CLICK_UGC_SHARE_SCENARIO = "click_ugc_share_button_scenario";
    String BI_EXPOSURE_DISCOVERY_SECOND_PAGE_CARD_VIEW = "exposure_discovery_second_page_card_view_scenario";
    String BI_CLICK_SCENE_AUTO_EXECUTE = "click_scene_auto_execute";
    String BI_CLICK_ENTER_DISCOVER_SEARCH_PAGE = "click_enter_discover_search_page";
    /**
     * The identifier omits CLICK, but the text is a click id beginning with "click_". The two
     * constants after it follow the same pattern.
     */
    String BI_DISCOVERY_SEARCH_KEYWORD_SCENARIO = "click_discovery_search_keyword_scenario";
    String BI_DISCOVERY_SEARCH_NULL_SCENE_SCENARIO = "click_discovery_search_null_scene_scenario";
    String BI_DISCOVERY_SEARCH_CREATE_SCENE_SCENARIO = "click_discovery_search_create_scene_scenario";
    String BI_SEARCH_CLICK_SCENARIO = "click_search_click_scenario";
    String BI_SEARCH_FOCUSED_SCENARIO = "click_search_focused_scenario";
    String BI_SEARCH_KEYWORD_SCENARIO = "click_search_keyword_scenario";
    String BI_CLICK_ENTER_AUTHOR_HOME_PAGE = "click_enter_author_home_page";
    String BI_CLICK_COMMUNITY_SCENARIO = "click_community_scenario";
    String BI_CLICK_MINE_SCENE_SELECT_ROOM = "click_mine_scene_select_room";
    String BI_CLICK_CREATE_CANCEL_SELECT_ROOM = "click_create_cancel_select_room";
    String BI_CLICK_CREATE_CHOOSE_ECA_TYPE = "click_create_choose_eca_type";
    String BI_CLICK_MINE_SCENE_SELECT_CATEGORY_WITHOUT_RO0M = "click_mine_scene_select_category_without_room";
    String BI_CLICK_MINE_SCENE_SELECT_CATEGORY = "click_mine_scene_select_category";
    String BI_CLICK_MINE_SCENE_SELECT_ROOM_AND_CATEGORY = "click_mine_scene_select_room_and_category";
    String BI_CLICK_MINE_SCENE_SELECT_CONTROL_MODE = "click_mine_scene_select_control_mode";
    String BI_CLICK_EDIT_MORE_SCENARIO = "click_edit_more_scenario";
    String BI_CLICK_NAMING_SCENARIO = "click_naming_scenario";
    String BI_CLICK_MINE_PAGE_MORE_SCENARIO = "click_mine_page_more_scenario";
    String BI_CLICK_MINE_PAGE_HELP_AND_FEEDBACK = "click_mine_page_help_and_feedback";
    /**
     * These three ids begin with "mine_click_" rather than "click_". A filter on the "click_"
     * prefix would skip them even though each is a click report.
     */
    String BI_CLICK_CREATE_ORDER_SCENARIO = "mine_click_create_order_scenario";
    String BI_CLICK_EXEC_ORDER_SCENARIO = "mine_click_exec_order_scenario";
    String BI_CLICK_DEFAULT_ORDER_SCENARIO = "mine_click_default_order_scenario";
    String BI_CLICK_GO_TO_SETTING = "click_go_to_setting";
    String BI_CLICK_STILL_DISABLE = "click_still_disable";
    String BI_CLICK_AGREE_AND_ENABLE = "click_agree_and_enable";
    String BI_CLICK_TO_OPEN_DATA_SYNC_BANNER_SCENARIO = "click_to_open_data_sync_banner_scenario";
    String BI_CLICK_CLOSE_DATA_SYNC_BANNER_SCENARIO = "click_close_data_sync_banner_scenario";
    String BI_CLICK_SETTING_SCENARIO = "click_setting_scenario";
    String BI_CLICK_ADD_CONDITION_SCENARIO = "click_add_condition_scenario";
    String BI_CLICK_ADD_ACTION_SCENARIO = "click_add_action_scenario";
    String BI_CLICK_UP_ARROW_SCENARIO = "click_up_arrow_scenario";
    String BI_CLICK_DOWN_ARROW_SCENARIO = "click_down_arrow_scenario";
    String BI_CLICK_DISCARD_SCENARIO = "click_discard_scenario";
    String BI_CLICK_SAVE_SCENARIO = "click_save_scenario";
    /**
     * A result report rather than a click. Its text carries the "bi_" prefix, as
     * BI_CLICK_HIVOICE_EXECUTE_SCENARIO does.
     */
    String BI_SUCC_CREATE_SCENE = "bi_succ_create_scene";
    String BI_CLICK_CANCEL_SCENARIO = "click_cancel_scenario";
    String BI_CLICK_EXECUTE_SCENARIO = "click_execute_scenario";
    /**
     * The uppercase L in "Log" is part of the id. Because String comparison is case sensitive,
     * "click_execute_log_scenario" would be a different id.
     */
    String BI_CLICK_EXECUTE_LOG_SCENARIO = "click_execute_Log_scenario";
    /**
     * Outcome values rather than report ids. This pair spells them "succ" and "fail", while the
     * data-sync pair below spells them "success" and "failure". The two spellings are different
     * strings, so a value written with one pair never equals a check against the other.
     */
    String BI_CLICK_SUCCESS_SCEMARIO = "succ";
    String BI_CLICK_FAIL_SCEMARIO = "fail";
    String BI_DISCONVERY_DETAIL_AI_HOUSE_PAGE_ID = "bi_disconvery_detail_ai_house_page_id";
    String BI_CLICK_CAR_SCENARIO_CARD = "click_car_scenario_card";
    String BI_CLICK_CAR_SCENARIO_MANUAL_EXECUTE = "click_car_scenario_manual_execute";
    String BI_CLICK_CAR_SCENARIO_ECA_EDIT = "click_car_scenario_eca_edit";
    String BI_XIAOYI_CAR_SCENARIO_ECA_EDIT = "xiaoyi_car_scenario_eca_edit";

    String BI_CLICK_CAR_SCENARIO_PARAMS_NOTICE_ADD_NEW_NOTICE = "click_car_scenario_params_notice_add_new_notice";
    String BI_CLICK_CAR_SCENARIO_PARAMS_NOTICE_EDIT_NOTICE = "click_car_scenario_params_notice_edit_notice";
    String BI_CLICK_CAR_SCENARIO_PARAMS_NOTICE_DELETE_NOTICE = "click_car_scenario_params_notice_delete_notice";


    /**
     * Open and close are separate ids rather than one id with a state value. The ECA switch pair
     * after this one follows the same pattern.
     */
    String BI_CLICK_CAR_SCENARIO_SWITCH_OPEN = "click_car_scenario_switch_open";
    String BI_CLICK_CAR_SCENARIO_SWITCH_CLOSE = "click_car_scenario_switch_close";

    String BI_CLICK_CAR_SCENARIO_ECA_SWITCH_OPEN = "click_car_scenario_eca_switch_open";
    String BI_CLICK_CAR_SCENARIO_ECA_SWITCH_CLOSE = "click_car_scenario_eca_switch_close";
    String BI_CLICK_SEE_COOLPLAY_SCENARIO_DETAIL = "click_see_coolplay_scenario_detail";
    String BI_CLICK_COOLPLAY_SHARE_SCENARIO = "click_coolplay_share_scenario";
    String BI_CLICK_COOLPLAY_LIKE_SCENARIO = "click_coolplay_like_scenario";
    String BI_CLICK_ENTER_VMALL_SCENARIO = "click_enter_vmall_scenario";
    String BI_CLICK_SEE_ARTICLE_SCENARIO_DETAIL = "click_see_article_scenario_detail";
    String BI_CLICK_ARTICLE_CHECK_SCENARIO = "click_article_check_scenario";
    String BI_CLICK_SEE_ALL_SCENARIO = "click_see_all_scenario";
    String BI_CLICK_HIDE_CARD_SCENARIO = "click_hide_card_scenario";
    String BI_CLICK_SHOW_CARD_SCENARIO = "click_show_card_scenario";
    String BI_CLICK_DELETE_SCENARIO = "click_delete_scenario";
    String BI_CLICK_SEE_SCENARIO_DETAIL = "click_see_scenario_detail";
    String BI_CLICK_ENTER_CREATE_SCENARIO = "click_enter_create_scenario";
    String BI_CLICK_UGC_MORE = "click_ugc_more";
    String BI_CLICK_UGC_MY_MOMENT = "click_ugc_my_moment";
    String BI_CLICK_UGC_USER_AGREEMENT = "click_ugc_user_agreement";
    /**
     * These ids keep a "bi_all_" text prefix. They belong to neither the "click_" group nor the
     * "page_" group, so a prefix-based split into clicks and pages leaves them out.
     */
    String BI_ALL_DETAIL_AI_HOUSE_PAGE_ID = "bi_all_detail_ai_house_page_id";
    String BI_ALL_HOUSE_UPDATE_AI_PLUGE = "bi_all_house_update_ai_pluge";
    String BI_ALL_HOUSE_UPDATE_AI_PLUGE_BATCH = "bi_all_house_update_ai_pluge_batch";
    String BI_ALL_HOUSE_UPDATE_ENGINE = "bi_all_house_update_engine";
    String BI_ALL_PLUGE_PAGE_ID = "bi_all_pluge_page_id";
    String BI_ALL_MINE_PAGE_ID = "bi_all_mine_page_id";
    String BI_ALL_HOUSE_POP_CLICK_ID = "click_all_house_pop_select";
    /**
     * Here the word "id" sits inside the text after "click_", so the string begins "click_id_"
     * rather than describing an action directly after "click_".
     */
    String BI_AI_HOUSE_DETAIL_BACK_CLICK_ID = "click_id_ai_house_detail_back";
    String BI_CLICK_CONFIRM_OR_CANCEL_SCENARIO = "click_confirm_or_cancel_scenario";
    String BI_CLICK_CANCEL_RECOMMEND_BANNER_SCENARIO = "click_cancel_recommend_banner_scenario";
    String BI_CLICK_CONFIRM_UGC_COMMUNITY_SHARE_SCENARIO = "click_confirm_ugc_community_share_scenario";
    String BI_CLICK_TO_ADD_RECOMMEND_BANNER_SCENARIO = "click_to_add_recommend_banner_scenario";
    String BI_CLICK_SHARE_SCENARIO = "click_share_scenario";
    String BI_CLICK_USER_MOMENT_PROFILE_PHOTO = "click_posted_ugc_moment_profile_photo";
    String BI_CLICK_USER_MOMENT_POST_LIKE = "click_user_moment_post_like";
    String BI_CLICK_USER_MOMENT_POST_REPORT = "click_user_moment_post_report";
    String BI_CLICK_POSTED_UGC_MOMENT_PROFILE_PHOTO = "click_posted_ugc_moment_profile_photo";
    String BI_CLICK_POSTED_UGC_MOMENT_POST_LIKE = "click_posted_ugc_community_post_like";
    String BI_CLICK_DRAFTS_UGC_MOMENT_PROFILE_PHOTO = "click_drafts_ugc_moment_profile_photo";
    String BI_CLICK_LATEST_UGC_COMMUNITY_PROFILE_PHOTO = "click_latest_ugc_community_profile_photo";
    String BI_CLICK_LATEST_UGC_COMMUNITY_POST_LIKE = "click_latest_ugc_community_post_like";
    String BI_CLICK_LATEST_UGC_COMMUNITY_POST_REPORT = "click_latest_ugc_community_post_report";
    String BI_CLICK_TRENDING_UGC_COMMUNITY_PROFILE_PHOTO = "click_trending_ugc_community_profile_photo";
    String BI_CLICK_TRENDING_UGC_COMMUNITY_POST_LIKE = "click_trending_ugc_community_post_like";
    String BI_CLICK_TRENDING_UGC_COMMUNITY_POST_REPORT = "click_trending_ugc_community_post_report";
    String BI_CLICK_LATEST_UGC_COMMUNITY_QUERY_TEMPLATE = "click_latest_ugc_community_query_template";
    String BI_CLICK_TRENDING_UGC_COMMUNITY_QUERY_TEMPLATE = "click_trending_ugc_community_query_template";
    String BI_CLICK_USER_MOMENT_DISPLAY_QUERY_TEMPLATE = "click_user_moment_display_query_template";
    String BI_CLICK_DRAFTS_UGC_MOMENT_EDIT_QUERY_TEMPLATE = "click_drafts_ugc_moment_edit_query_template";
    String BI_CLICK_POSTED_UGC_MOMENT_EDIT_QUERY_TEMPLATE = "click_posted_ugc_moment_edit_query_template";
    String BI_CLICK_USER_MOMENT_POST_REPORT_CONFIRM = "click_user_moment_post_report_confirm";
    String BI_CLICK_LATEST_UGC_COMMUNITY_POST_REPORT_CONFIRM = "click_latest_ugc_community_post_report_confirm";
    String BI_CLICK_TRENDING_UGC_COMMUNITY_POST_REPORT_CONFIRM = "click_trending_ugc_community_post_report_confirm";
    String BI_CLICK_DELELTE_CONFIRM_UGC_MOMENT_DRAFTS_SCENARIO = "click_delete_confirm_ugc_moment_drafts_scenario";
    String BI_CLICK_DELELTE_CONFIRM_UGC_MOMENT_POSTED_SCENARIO = "click_delete_confirm_ugc_moment_posted_scenario";
    String BI_CLICK_ENTER_DETAIL_SCENARIO = "click_enter_detail_scenario";
    String BI_CLICK_OPEN_EXECUTE_SCENARIO = "click_open_execute_scenario";
    String BI_CLICK_CANCEL_DELETE_SCENARIO = "click_cancel_delete_scenario";
    String BI_CLICK_CONFIRM_DELETE_SCENARIO = "click_confirm_delete_scenario";

    /**
     * Delete, cancel-delete, confirm-delete and subscribe-delete are four separate ids. Each
     * begins with "click_" and differs from the others only in the words before "delete".
     */
    String BI_CLICK_SUBSCRIBE_DELETE_SCENARIO = "click_subscribe_delete_scenario";

    String BI_CLICK_CLOSE_EXECUTE_SCENARIO = "click_close_execute_scenario";
    String BI_CLICK_STOP_EXECUTE_SCENARIO = "click_stop_execute_scenario";
    String BI_CLICK_MOMENT_SCENARIO = "click_moment_scenario";
    String BI_CLICK_SEE_NEXT_TIME_SCENARIO = "click_see_next_time_scenario";
    String BI_CLICK_TO_ADD_SCENARIO = "click_to_add_scenario";
    String BI_CLICK_BATCH_ADD_SCENARIO = "click_batch_add_scenario";
    String BI_CLICK_BATCH_ADD_BACK_SCENARIO = "click_batch_add_back_scenario";
    String BI_CLICK_BATCH_ADD_CHECKED_SCENARIO = "click_batch_add_checked_scenario";
    String BI_CLICK_BATCH_ADD_UNCHECKED_SCENARIO = "click_batch_add_unchecked_scenario";
    String BI_CLICK_BATCH_ADD_CONFIRM_SCENARIO = "click_batch_add_confirm_scenario";
    String BI_CLICK_DELETE_USER_DATA = "click_delete_user_data";
    String BI_CLICK_STOP_SERVICE = "click_stop_service";
    String BI_CLICK_SWITCH_DEVICE = "click_to_switch_device";
    String BI_CLICK_SWITCH_DEVICE_NEW = "click_to_switch_device_new";
    String BI_CLICK_SWITCH_MASTER_DEVICE = "click_switch_master_device";
    String BI_CLICK_SWITCH_PHONE = "click_switch_phone";
    String BI_CLICK_CANCEL = "click_cancel";
    String BI_CLICK_CONTINUE_TO_USE = "click_continue_to_use";
    String BI_CLICK_ENABLE_SCENE_DATA_SYNC = "click_enable_scene_data_sync";
    String BI_CLICK_DISABLE_SCENE_DATA_SYNC = "click_disable_scene_data_sync";
    String BI_CLICK_DATE_SYNC_SCENELINKAGE = "click_data_sync_scenelinkage";
    String BI_SWITCH_DISCOVER_DIFFERENT_TAB = "click_switch_discover_different_tab";
    String BI_CLICK_DATE_SYNC_SCENARIO = "click_data_sync_scenario";
    String BI_CLICK_GUIDE_ITEM_LISTENER = "bi_click_guide_item_listener";
    String BI_CLICK_GUIDE_EXECUTE_SCENARIO = "click_guide_execute_scenario";
    String BI_CLICK_GUIDE_AUTO_EXCUTE_OK = "click_guide_auto_excute_ok";
    String BI_CLICK_GUIDE_AUTO_EXCUTE_CANCEL = "click_guide_auto_excute_cancel";
    String BI_CLICK_GUIDE_SEE_DETAIL_OK = "click_guide_see_detail_ok";
    String BI_CLICK_GUIDE_SEE_DETAIL_CANCEL = "click_guide_see_detail_cancel";
    String BI_CLICK_ASK_BEFORE_RUNNING_AUTO_SCENES = "click_ask_before_running_auto_scenes";
    /**
     * This click id begins with "user_click_". A filter on the "click_" prefix alone would miss
     * it.
     */
    String BI_CLICK_DATA_SYNC_SWITCH = "user_click_data_sync_switch";
    String BI_EXPOSURE_MINE_GUIDE_AUTO_EXCUTE_VIEW = "exposure_mine_guide_auto_excute_view";
    String BI_EXPOSURE_MINE_GUIDE_SEE_DETAIL_VIEW = "exposure_mine_guide_see_detail_view";
    /**
     * Both callback ids begin with the full text of BI_CLICK_SETTING_SCENARIO,
     * "click_setting_scenario", followed by a suffix. A startsWith test on that text therefore
     * matches all three ids, while only equals picks out one.
     */
    String BI_REPEAT_TIMES_SETTING_CALLBACK = "click_setting_scenario_repeat_times";
    String BI_REPEAT_INTERVAL_SETTING_CALLBACK = "click_setting_scenario_interval";
    String BI_EXPOSURE_MINE_GUIDE_VIEW = "exposure_mine_guide_view";
    String BI_CLICK_GUIDE_SKIP = "click_guide_skip";
    String BI_EXPOSURE_RECOMMEND_DIALOG_VIEW = "exposure_recommend_dialog_view_scenario";
    String BI_EXPOSURE_RECOMMEND_BANNER_VIEW = "exposure_recommend_banner_view_scenario";
    String BI_EXPOSURE_THEME_CARD_VIEW = "exposure_theme_card_view_scenario";
    String BI_CLICK_COPY_SCENARIO = "click_copy_scenario";
    String BI_CLICK_CHECK_UPDATE_SCENARIO = "click_check_update_scenario";
    String BI_CLICK_EXECUTE_STATUS_NOTIFY = "click_execute_status_notify";
    /**
     * The data-sync outcome pair uses full words. It stays distinct from "succ" and "fail" above.
     */
    String BI_CLICK_SUCCESS_SCENE_DATA_SYNC = "success";
    String BI_CLICK_FAIL_SCENE_DATA_SYNC = "failure";
    String BI_CLICK_HONGMENG_CARD_DETAIL_SCENARIO = "click_hongmeng_card_detail_scenario";
    String BI_CLICK_HONGMENG_TEMPLATE_DETAIL_SCENARIO = "click_hongmeng_template_detail_scenario";
    String BI_CLICK_DEEPLINK_TEMPLATE_DETAIL_SCENARIO = "click_deeplink_template_detail_scenario";
    String BI_CLICK_DEEPLINK_THEME_DETAIL_SCENARIO = "click_deeplink_theme_detail_scenario";
    String BI_CLICK_DEEPLINK_BLINKRING_DETAIL_SCENARIO = "click_deeplink_blinkring_detail_scenario";
    String BI_CLICK_DEEPLINK_COOLPLAY_DETAIL_SCENARIO = "click_deeplink_coolplay_detail_scenario";

    /**
     * The assistant scene-card ids come as an exposure, a click and a click-to-execute. Their
     * texts differ only after "va_scene_card_view", so the execute id starts with the full text of
     * the plain click id.
     */
    String BI_EXPOSURE_VA_SCENE_CARD_VIEW = "exposure_va_scene_card_view";
    String BI_CLICK_VA_SCENE_CARD_VIEW = "click_va_scene_card_view";
    String BI_CLICK_VA_SCENE_CARD_VIEW_EXECUTE = "click_va_scene_card_view_execute";
    String BI_EXPOSURE_VA_MANUAL_CARD_VIEW = "exposure_va_manual_card_view";
    String BI_CLICK_VA_MANUAL_CARD_EXECUTE = "click_va_manual_card_execute";
    String BI_CLICK_VA_SKILL_DIALOG_FIND_MORE = "click_va_skill_dialog_find_more";

    String BI_EXPOSURE_FGC_ON_GOING_REMOTE_VIEW = "exposure_fgc_ongoing_remote_view";
    /**
     * The three ongoing-scene actions share "click_ongoing_scene_execute_" and differ only in the
     * final word.
     */
    String BI_CLICK_ONGOING_SCENE_EXECUTE_IMMEDIATELY = "click_ongoing_scene_execute_immediately";
    String BI_CLICK_ONGOING_SCENE_EXECUTE_CANCEL = "click_ongoing_scene_execute_cancel";
    String BI_CLICK_ONGOING_SCENE_EXECUTE_IGNORE = "click_ongoing_scene_execute_ignore";

    String BI_CLICK_SEE_SCENARIO_DETAIL_AI_HOME = "bi_click_see_scenario_detail_ai_home";
    String SKILLYI_ASSISTANT_GENERAL_PAGE_ID = "skillyi_assistant_general_page_id";


    // ===========================
    // ---normal common key name---
    // ===========================
    String HISCENARIO_HTTP_METHOD = "method";   // POST or GET
    String HISCENARIO_HTTP_URL = "url";

    /**
     * The uid and udid keys differ by one letter. Mixing them up sends a value under the wrong
     * field without any error, since both are plain strings.
     */
    String HISCENARIO_KEY_BI_UID = "uid";
    String HISCENARIO_KEY_BI_UDID = "udid";
    String HISCENARIO_KEY_LOG_TYPE = "log_type";
    String HISCENARIO_HTTP_LOG_TYPE = "http_intf_type";


    /**
     * The identifier lacks CLICK, but the text begins with "click_", so this is reported like the
     * click ids above.
     */
    String BI_VOICE_CONTROL_SCENARIO = "click_voice_control_scenario";

    String BI_SHOW_NEW_SWITCH_DEVICE_VIEW = "show_new_switch_device_view";
    String BI_CLICK_CANCEL_DELETION_SCENARIO = "click_cancel_deletion_scenario";
    String BI_CLICK_DISCOVER_MODULE_SCENARIO = "click_discover_module_scenario";
    String BI_CLICK_DISCOVER_MORE_SCENARIO = "click_discover_more_scenario";

    /**
     * These two identifiers lack the BI_ prefix, but their text follows the same "click_" pattern
     * as the BI_CLICK_ ids.
     */
    String CLICK_ECA_DIALOG_SAVE = "click_eca_dialog_save";
    String CLICK_ECA_DIALOG_EDIT = "click_eca_dialog_edit";

    String BI_CLICK_SUBSCRIBE_SCENARIO = "click_subscribe_scenario";

    String HISCENARIO_BI_APP_VERSION = "app_version";
    String HISCENARIO_BI_START_TIME = "start_time";
    String HISCENARIO_BI_ERROR_CODE = "error_code";
    /**
     * This key and QUERY_BI_SECRET_KEY are the only common keys written with hyphens. Code that
     * turns snake_case field names into keys would not produce them.
     */
    String HISCENARIO_BI_X_APP_TAG = "x-app-tag";
    String HISCENARIO_BI_OS_VERSION = "os_version";
    String HISCENARIO_BI_HTTP_CODE = "http_code";
    String HISCENARIO_TIME_COST = "time_cost";
    String HISCENARIO_BI_TRACE_ID = "trace_id";
    String HISCENARIO_BI_XIAO_YI_APP = "xiaoyiApp";
    String HISCENARIO_BI_CN = "cn";

    /**
     * The AB keys are snake_case like the analytics keys. The two "arr_" keys share that prefix
     * and differ only in "bucket" versus "strategy".
     */
    String AB_STRATEGY_INFO_KEY = "ab_info";
    String AB_ARR_BUCKET_ID = "arr_bucket_id";
    String AB_ARR_STRATEGY_ID = "arr_strategy_id";
    String QUERY_BI_SECRET_KEY = "bi-api-key";

    // ====================================================
    // --------HV Run time monitor api key/value -------
    // ====================================================
    String OAP_HISCENARIO_INTERFACENAME_VALUE = "hiscenario-app";
    /**
     * Monitor keys are camelCase, such as "successFlag" and "reqMsgSize", unlike the snake_case
     * analytics keys. Only OAP_HISCENARIO_INTERFACENAME_VALUE and OAP_HISCENARIO_TARGET_VALUE in
     * this block hold values rather than keys, and both use hyphens.
     */
    String OAP_HISCENARIO_INTERFACENAME = "interfaceName";
    String OAP_HISCENARIO_DURATION = "duration";
    String OAP_HISCENARIO_SUCCESSFLAG = "successFlag";
    String OAP_HISCENARIO_TIMESTAMP = "timestamp";
    /**
     * "traceId" here and HISCENARIO_BI_TRACE_ID's "trace_id" are different strings. A trace id
     * written under one key is not found by reading the other.
     */
    String OAP_HISCENARIO_TRACEID = "traceId";
    String OAP_HISCENARIO_SPANID = "spanId";
    String OAP_HISCENARIO_TARGET = "target";
    String OAP_HISCENARIO_TARGET_VALUE = "hiscenario-cloud";
    String OAP_HISCENARIO_RESULTCODE = "resultCode";
    String OAP_HISCENARIO_ORIGININTFNAME = "originIntfName";
    String OAP_HISCENARIO_SOURCE = "source";
    String OAP_HISCENARIO_ASYNC = "async";
    String OAP_HISCENARIO_REQMSGSIZE = "reqMsgSize";
    String OAP_HISCENARIO_EXTENDINFO = "extendInfo";

    String MY_SCENARIO_EXECUTE_STATUS_VALUE = "my_scenario_execute_status";
    /**
     * In each _KEY/_VALUE pair below, the _KEY text is an HTTP method joined to a request path
     * with no separator, and the _VALUE text is a snake_case name. For example, "POST" followed by
     * "/scenario-manager/v1/scenarios/applications/edge" equals this key exactly, while the same
     * path with a space after POST would not.
     */
    String MY_SCENARIO_EXECUTE_STATUS_KEY = "POST/scenario-manager/v1/scenarios/applications/edge";

    String QUERY_MY_ALL_SCENARIOS_VALUE = "query_my_all_scenarios";
    /**
     * A GET pair built the same way. "GET" joined to "/scenario-manager/v2/scenarios" gives
     * exactly this key.
     */
    String QUERY_MY_ALL_SCENARIOS_KEY = "GET/scenario-manager/v2/scenarios";

    String UPDATE_SCENARIO_LOG_INFO_VALUE = "update_scenario_log_info";
    String UPDATE_SCENARIO_LOG_INFO_KEY = "GET/scenario-manager/v3/scenarios/logs";

    String UPDATE_MY_SCENARIO_ORDER_VALUE = "update_my_scenario_order";
    String UPDATE_MY_SCENARIO_ORDER_KEY = "POST/scenario-manager/v1/orders";

    String SCENARIO_USER_LOGIN_IN_VALUE = "scenario_user_login_in";
    String SCENARIO_USER_LOGIN_IN_KEY = "POST/scenario-manager/v2/user/login";

    String SCENARIO_USER_LOGIN_OUT_VALUE = "scenario_user_login_out";
    String SCENARIO_USER_LOGIN_OUT_KEY = "POST/scenario-manager/v1/user/logout";

    String BATCH_ADD_SCENARIO_DEVICE_SUIT_RECOMMEND_VALUE = "batch_add_scenario_device_suit_recommend";
    String BATCH_ADD_SCENARIO_DEVICE_SUIT_RECOMMEND_KEY = "POST/scenario-manager/v1/scenarios/batch/add";

    String QUERY_SCENARIO_SINGLE_DEVICE_RECOMMEND_INFO_VALUE = "query_scenario_single_device_recommend_info";
    String QUERY_SCENARIO_SINGLE_DEVICE_RECOMMEND_INFO_KEY = "POST/scenario-market/v1/recommend/cards";

    String QUERY_SCENARIO_DISCOVER_DATA_VALUE = "query_scenario_discover_data";
    String QUERY_SCENARIO_DISCOVER_DATA_KEY = "POST/scenario-market/v2/layout/query";

    String QUERY_MASSED_SCENARIO_DETAIL_DATA_VALUE = "query_massed_scenario_detail_data";
    String QUERY_MASSED_SCENARIO_DETAIL_DATA_KEY = "POST/scenario-manager/v2/details";

    String QUERY_SCENARIO_DEVICE_DETAIL_VALUE = "query_scenario_device_detail";
    String QUERY_SCENARIO_DEVICE_DETAIL_KEY = "POST/scenario-manager/v1/scenarios/searchDevice";

    String UNLOGIN_QUERY_SCENARIO_DISCOVER_DATA_VALUE = "unlogin_query_scenario_discover_data";
    /**
     * This key differs from QUERY_SCENARIO_DISCOVER_DATA_KEY only in the version segment of the
     * path. Its paired value adds "unlogin_" in front of the other pair's value.
     */
    String UNLOGIN_QUERY_SCENARIO_DISCOVER_DATA_KEY = "POST/scenario-market/v0/layout/query";

    String QUERY_SCENARIO_DATA_VALUE = "query_scenario_data";
    String QUERY_SCENARIO_DATA_KEY = "POST/scenario-manager/v1/scenarios/cloud-inquiry";

    String GENERATE_SCENARIO_LAMP_TEMPO_FILE_VALUE = "generate_scenario_lamp_tempo_file";
    String GENERATE_SCENARIO_LAMP_TEMPO_FILE_KEY = "POST/scenario-manager/v1/lightdata/lightcommand";

    String QUERY_SCENARIO_LAMP_DEVICE_PATTERN_VALUE = "query_scenario_lamp_device_pattern";
    String QUERY_SCENARIO_LAMP_DEVICE_PATTERN_KEY = "GET/scenario-manager/v1/lightdata";

    String HISCENARIO_SATISFIED_RECOMMENDATION_SCENE_VALUE = "hiscenario_satisfied_recommendation_scene";
    String HISCENARIO_SATISFIED_RECOMMENDATION_SCENE_KEY = "GET/scenario-market/v1/satisfiedRecommendationScene";

    /**
     * From here on some pairs declare the key before the value. Declaration order has no effect on
     * constants, so the pairing rests on names alone.
     */
    String HISCENARIO_QUERY_DEVICE_SCENARIO_DETAIL_KEY = "GET/scenario-manager/v1/scenarios/deviceGetScenario";
    String HISCENARIO_QUERY_DEVICE_SCENARIO_DETAIL_VALUE = "hiscenario_query_device_scenario_detail";

    String HISCENARIO_VALIDATE_VOICE_CONTROL_VALUE = "hiscenario_validate_voice_control";
    /**
     * The path keeps the camelCase segment "checkCommands". Because comparison is case sensitive,
     * a path built in lowercase would not equal this key.
     */
    String HISCENARIO_VALIDATE_VOICE_CONTROL_KEY = "POST/scenario-manager/v1/scenarios/voice/checkCommands";

    String QUERY_SCENARIO_DEVICE_ACTION_EVENT_KEY = "POST/scenario-manager/v2/ability/query";
    String QUERY_SCENARIO_DEVICE_ACTION_EVENT_VALUE = "query_scenario_device_action_event";

    String HISCENARIO_QUERY_DEVICE_NOW_STATUS_KEY = "GET/scenario-manager/v1/scenarios/queryDeviceNowStatus";
    String HISCENARIO_QUERY_DEVICE_NOW_STATUS_VALUE = "hiscenario_query_device_now_status";

// ====================================================
// --------Interface Openness Rpt constants -------
// ====================================================
    String ADD_MY_SCENARIO_KEY = "POST/scenario-manager/v1/scenarios";
    String ADD_MY_SCENARIO_VALUE = "add_my_scenario_from_zero";

    /**
     * The view names are camelCase with no shared prefix. AIGC_VIEW alone begins with capitals,
     * and since String.equals is case sensitive, "aigcView" would not match it.
     */
    String AIGC_VIEW = "AIGCView";
    String COOL_PLAY_VIEW = "coolPlayView";
    String BANNER_VIEW = "bannerView";
    String RANK_VIEW = "rankView";
    String NOVICE_VIEW = "noviceView";
    String FLAT_VIEW = "flatView";
    String FULL_VIEW = "fullView";
    String SECOND_PAGE_LIST_VIEW = "secondPageListView";
    String HALF_BG_COLOR_VIEW = "halfBgColorView";
    String HALF_BG_PIC_VIEW = "halfBgPicView";

}
