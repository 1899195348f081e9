package com.th3rdwave.safeareacontext;

public final class R {
  private R() {}

    public static final class layout {
    private layout() {}

    public static final int abc_action_bar_title_item = 2131689472;
    public static final int abc_action_bar_up_container = 2131689473;
    public static final int abc_action_menu_item_layout = 2131689474;
    public static final int abc_action_menu_layout = 2131689475;
    public static final int abc_action_mode_bar = 2131689476;
    public static final int abc_action_mode_close_item_material = 2131689477;
    public static final int abc_activity_chooser_view = 2131689478;
    public static final int abc_activity_chooser_view_list_item = 2131689479;
    public static final int abc_alert_dialog_button_bar_material = 2131689480;
    public static final int abc_alert_dialog_material = 2131689481;
    public static final int abc_alert_dialog_title_material = 2131689482;
    public static final int abc_cascading_menu_item_layout = 2131689483;
    public static final int abc_dialog_title_material = 2131689484;
    public static final int abc_expanded_menu_layout = 2131689485;
    public static final int abc_list_menu_item_checkbox = 2131689486;
    public static final int abc_list_menu_item_icon = 2131689487;
    public static final int abc_list_menu_item_layout = 2131689488;
    public static final int abc_list_menu_item_radio = 2131689489;
    public static final int abc_popup_menu_header_item_layout = 2131689490;
    public static final int abc_popup_menu_item_layout = 2131689491;
    public static final int abc_screen_content_include = 2131689492;
    public static final int abc_screen_simple = 2131689493;
    public static final int abc_screen_simple_overlay_action_mode = 2131689494;
    public static final int abc_screen_toolbar = 2131689495;
    public static final int abc_search_dropdown_item_icons_2line = 2131689496;
    public static final int abc_search_view = 2131689497;
    public static final int abc_select_dialog_material = 2131689498;
    public static final int abc_tooltip = 2131689499;
    public static final int autofill_inline_suggestion = 2131690047;
    public static final int custom_dialog = 2131690217;
    public static final int dev_loading_view = 2131690276;
    public static final int fps_view = 2131690594;
    public static final int notification_action = 2131692035;
    public static final int notification_action_tombstone = 2131692036;
    public static final int notification_template_custom_big = 2131692046;
    public static final int notification_template_icon_group = 2131692047;
    public static final int notification_template_part_chronometer = 2131692051;
    public static final int notification_template_part_time = 2131692052;
    public static final int redbox_item_frame = 2131692151;
    public static final int redbox_item_title = 2131692152;
    public static final int redbox_view = 2131692153;
    public static final int select_dialog_item_material = 2131692241;
    public static final int select_dialog_multichoice_material = 2131692242;
    public static final int select_dialog_singlechoice_material = 2131692243;
    public static final int support_simple_spinner_dropdown_item = 2131692321;
    }

    public static final class string {
    private string() {}

    public static final int abc_action_bar_home_description = 2131428366;
    public static final int abc_action_bar_up_description = 2131428367;
    public static final int abc_action_menu_overflow_description = 2131428368;
    public static final int abc_action_mode_done = 2131428369;
    public static final int abc_activity_chooser_view_see_all = 2131428370;
    public static final int abc_activitychooserview_choose_application = 2131428371;
    public static final int abc_capital_off = 2131428372;
    public static final int abc_capital_on = 2131428373;
    public static final int abc_menu_alt_shortcut_label = 2131428374;
    public static final int abc_menu_ctrl_shortcut_label = 2131428375;
    public static final int abc_menu_delete_shortcut_label = 2131428376;
    public static final int abc_menu_enter_shortcut_label = 2131428377;
    public static final int abc_menu_function_shortcut_label = 2131428378;
    public static final int abc_menu_meta_shortcut_label = 2131428379;
    public static final int abc_menu_shift_shortcut_label = 2131428380;
    public static final int abc_menu_space_shortcut_label = 2131428381;
    public static final int abc_menu_sym_shortcut_label = 2131428382;
    public static final int abc_prepend_shortcut_label = 2131428383;
    public static final int abc_search_hint = 2131428384;
    public static final int abc_searchview_description_clear = 2131428385;
    public static final int abc_searchview_description_query = 2131428386;
    public static final int abc_searchview_description_search = 2131428387;
    public static final int abc_searchview_description_submit = 2131428388;
    public static final int abc_searchview_description_voice = 2131428389;
    public static final int abc_shareactionprovider_share_with = 2131428390;
    public static final int abc_shareactionprovider_share_with_application = 2131428391;
    public static final int abc_toolbar_collapse_description = 2131428392;
    public static final int alert_description = 2131428781;
    public static final int catalyst_change_bundle_location = 2131429147;
    public static final int catalyst_copy_button = 2131429148;
    public static final int catalyst_debug = 2131429149;
    public static final int catalyst_debug_chrome = 2131429150;
    public static final int catalyst_debug_chrome_stop = 2131429151;
    public static final int catalyst_debug_connecting = 2131429152;
    public static final int catalyst_debug_error = 2131429153;
    public static final int catalyst_debug_open = 2131429154;
    public static final int catalyst_debug_stop = 2131429155;
    public static final int catalyst_devtools_open = 2131429156;
    public static final int catalyst_dismiss_button = 2131429157;
    public static final int catalyst_heap_capture = 2131429158;
    public static final int catalyst_hot_reloading = 2131429159;
    public static final int catalyst_hot_reloading_auto_disable = 2131429160;
    public static final int catalyst_hot_reloading_auto_enable = 2131429161;
    public static final int catalyst_hot_reloading_stop = 2131429162;
    public static final int catalyst_inspector = 2131429163;
    public static final int catalyst_inspector_stop = 2131429164;
    public static final int catalyst_loading_from_url = 2131429165;
    public static final int catalyst_open_flipper_error = 2131429166;
    public static final int catalyst_perf_monitor = 2131429167;
    public static final int catalyst_perf_monitor_stop = 2131429168;
    public static final int catalyst_reload = 2131429169;
    public static final int catalyst_reload_button = 2131429170;
    public static final int catalyst_reload_error = 2131429171;
    public static final int catalyst_report_button = 2131429172;
    public static final int catalyst_sample_profiler_disable = 2131429173;
    public static final int catalyst_sample_profiler_enable = 2131429174;
    public static final int catalyst_settings = 2131429175;
    public static final int catalyst_settings_title = 2131429176;
    public static final int combobox_description = 2131429406;
    public static final int header_description = 2131431465;
    public static final int image_description = 2131433491;
    public static final int imagebutton_description = 2131433492;
    public static final int link_description = 2131433796;
    public static final int menu_description = 2131434012;
    public static final int menubar_description = 2131434013;
    public static final int menuitem_description = 2131434014;
    public static final int progressbar_description = 2131434958;
    public static final int radiogroup_description = 2131435008;
    public static final int rn_tab_description = 2131435255;
    public static final int scrollbar_description = 2131435476;
    public static final int search_menu_title = 2131435482;
    public static final int spinbutton_description = 2131436645;
    public static final int state_busy_description = 2131436665;
    public static final int state_collapsed_description = 2131436666;
    public static final int state_expanded_description = 2131436667;
    public static final int state_mixed_description = 2131436668;
    public static final int state_off_description = 2131436669;
    public static final int state_on_description = 2131436670;
    public static final int state_unselected_description = 2131436671;
    public static final int status_bar_notification_info_overflow = 2131436683;
    public static final int summary_description = 2131436747;
    public static final int tablist_description = 2131436834;
    public static final int timer_description = 2131436909;
    public static final int toolbar_description = 2131436948;
    }

    public static final class xml {
    private xml() {}

    public static final int rn_dev_preferences = 2132148233;
    }
}
