package com.huawei.smarthome.devicecontrol;

/**
 * Holds the view ids this module looks up, for example through findViewById or View.setTag keys.
 * Code compares and passes these values but never does arithmetic on them, so each one only needs
 * to be distinct from every other id in the same table.
 */
public final class R$id {
    /**
     * Values go up in steps of one from here but leave gaps, so a missing number is expected. A
     * new id must not reuse a value already present in this table.
     */
    public static final int hand_skip = 2131497190;
    public static final int hand_sync = 2131497191;
    /** 手动配网 */
    public static final int handle_config_new = 2131497192;
    /** dhcp+vlan */
    public static final int hanlde_config_dhcp_vlan_layout = 2131497193;
    /** 手动配网_按钮 */
    public static final int hanlde_config_network_btn = 2131497194;
    /** 手动配网_DHCP */
    public static final int hanlde_config_network_dhcp = 2131497195;
    /**
     * The "hanlde" spelling must match the id name used in the layouts. Renaming only this field
     * breaks every lookup that uses the old name.
     */
    public static final int hanlde_config_network_jump = 2131497196;
    public static final int hanlde_config_network_mode_two = 2131497197;
    public static final int hanlde_config_network_mode_two_ll = 2131497198;
    /** 手动配网_PPPOE */
    public static final int hanlde_config_network_pppoe = 2131497199;
    /** 手动配网_提示 */
    public static final int hanlde_config_network_promt = 2131497200;
    /** 手动配网_静态IP */
    public static final int hanlde_config_network_static_ip = 2131497201;
    /** 手动配网标题 */
    public static final int hanlde_config_network_title = 2131497202;
    /** 手动配网wifi都处于不能用状态 */
    public static final int hanlde_config_network_wifi_offline = 2131497203;
    /** 手动配网scrollview */
    public static final int hanlde_config_scrollview = 2131497204;
    /** 硬件 */
    public static final int hardware = 2131497205;
    /** 硬件线 */
    public static final int hardware_line = 2131497206;
    /** 分割线 */
    public static final int harmonyDividerView = 2131497207;
    /** 鸿蒙线 */
    public static final int harmony_line = 2131497208;
    /** 校验网络按钮 */
    public static final int hbtn_check_network = 2131497209;
    /** 选择框 */
    public static final int hcb_check = 2131497210;
    /** 高清录制 */
    public static final int hd_record = 2131497211;
    /**
     * This button and the switch below belong to the same high-definition recording item. Each has
     * its own id so code can find either one without touching the other.
     */
    public static final int hd_record_button = 2131497212;
    public static final int hd_record_switch = 2131497213;
    /** 录像中 */
    public static final int hd_recording = 2131497214;
    /** hd录制条目控件 */
    public static final int hdrecord_item = 2131497215;
    /**
     * Mixed camelCase and snake_case names, as here and in head_layout below, are kept as they
     * stand because each field name must equal the id name in its resource.
     */
    public static final int headVipBackLayout = 2131497216;
    public static final int head_layout = 2131497217;
    /** 视图容器 */
    public static final int head_view_content;
    public static final int head_wraper = 2131497219;
    /** 标题容器 */
    public static final int header = 2131497220;
    /**
     * Fields are not listed in value order: header_finish has a higher value than the
     * header_bar_photo entries further down. Lookups go by name, so declaration order has no
     * effect.
     */
    public static final int header_finish = 2131497226;
    /** 头部标题栏保存按钮 */
    public static final int header_save = 2131497228;
    /** 头部标题栏标题 */
    public static final int header_title = 2131497229;
    /** 标题 */
    public static final int header_tv = 2131497230;
    /**
     * Together with the browse, count and delete ids below, this makes up the photo header bar.
     * They keep consecutive values, but no code here relies on that.
     */
    public static final int header_bar_photo_back = 2131497222;
    /** app侧浏览相册图片按钮 */
    public static final int header_bar_photo_browse = 2131497223;
    /** app侧浏览相册图片计数器 */
    public static final int header_bar_photo_count = 2131497224;
    /** app侧浏览相册图片删除按钮 */
    public static final int header_bar_photo_delete = 2131497225;
    /**
     * The values jump by several from header_tv to here. Nothing relies on values being dense, so
     * do not fill the gap by hand.
     */
    public static final int headline = 2131497236;
    /** 耳机剩余量 */
    public static final int headset_power_display_layout = 2131497237;
    /** 耳机电量模块 */
    public static final int headset_power_item_box = 2131497238;
    /** 耳机电量模块左耳机 */
    public static final int headset_power_item_left = 2131497239;
    /** 耳机电量模块右耳机 */
    public static final int headset_power_item_right = 2131497240;
    /**
     * The icon, layout and number ids for the battery view are separate, so code can update the
     * number text without looking up the layout again.
     */
    public static final int health_battery_icon = 2131497241;
    public static final int health_battery_layout = 2131497242;
    public static final int health_battery_num = 2131497243;
    /**
     * The agree and cancel buttons need different ids so a click handler can tell them apart by
     * comparing getId() against these constants.
     */
    public static final int health_service_button_agree = 2131497252;
    public static final int health_service_button_cancel = 2131497253;
    public static final int health_service_button_layout = 2131497254;
    public static final int health_service_title = 2131497255;
    /**
     * Each control widget gets its own id so one screen can hold several of them and still look
     * each one up by itself.
     */
    public static final int heater_control_layout = 2131497256;
    public static final int heating_button = 2131497257;
    public static final int help = 2131497258;
    public static final int help_webView_grad = 2131497259;
    /**
     * The title, complete and next ids are compared one by one in click or lookup code, so each
     * value must differ from the others.
     */
    public static final int hi_connect_button_title = 2131497262;
    public static final int hi_connect_complete = 2131497263;
    public static final int hi_connect_next = 2131497264;
    /**
     * Names are case-sensitive and must match the resource name exactly.
     */
    public static final int hi_res_ic = 2131497272;
    /**
     * The hianalytics entries through line 108 are named as tags, which fits their use as
     * View.setTag(int, Object) keys. Key values must not collide, or one tag would overwrite
     * another on the same view.
     */
    public static final int hianalytics_activity_view_user_tag = 2131497276;
    public static final int hianalytics_event_param_collector = 2131497277;
    public static final int hianalytics_exposure_view_tag = 2131497278;
    public static final int hianalytics_float_view_tag = 2131497279;
    public static final int hianalytics_fragment_view_sdk_tag = 2131497280;
    public static final int hianalytics_fragment_view_user_tag = 2131497281;
    public static final int hianalytics_keyboard_view_tag = 2131497282;
    public static final int hianalytics_scroll_view_tag = 2131497283;
    public static final int hianalytics_view_custom_property_tag = 2131497284;
    public static final int hianalytics_view_disabled_user_tag = 2131497285;
    public static final int hianalytics_view_id_tag = 2131497286;
    public static final int hianalytics_view_tree_observer_listener_tag = 2131497287;
    public static final int hianalytics_web_view_bridge_tag = 2131497288;
    /**
     * The "visaul" spelling must stay as it is to match the name used wherever this tag is read.
     */
    public static final int hianalytics_web_view_visaul_bridge_tag = 2131497289;
    /**
     * Short generic names like this still share one flat namespace with every other id here, so
     * they must stay unique inside this class.
     */
    public static final int hidden = 2131497290;
    public static final int hide_all_on_off_layout;
    public static final int hide_all_on_off_switch;
    /** 体检得分跳转按钮 */
    public static final int hilink_cap_score_button = 2131497295;
    /** 体检得分区域 */
    public static final int hilink_cap_score_rl = 2131497296;
    /**
     * The "salve" spelling must match the layout id names exactly. Any code that refers to
     * "slave", as on line 121, uses a different field.
     */
    public static final int hilink_salve_set_up_button = 2131497297;
    public static final int hilink_salve_set_up_text = 2131497298;
    public static final int hilink_salve_set_up_text_title = 2131497299;
    /**
     * The _01 suffix sets this id apart from the plain title above. Both fields must stay, because
     * the layouts use both names.
     */
    public static final int hilink_salve_set_up_text_title_01 = 2131497300;
    public static final int hilink_salve_set_up_title = 2131497301;
    public static final int hilink_slave_allow_rl = 2131497302;
    /**
     * The hint, hint_image and hint_text ids are separate. Code that shows or hides one of them
     * does not affect the others.
     */
    public static final int hint = 2131497303;
    public static final int hint_image = 2131497304;
    public static final int hint_text = 2131497305;
    /** 场景日志动作明细 */
    public static final int hiscenairo_log_action_detail = 2131497306;
    /** 动作执行结果 */
    public static final int hiscenario_action_result = 2131497307;
    /**
     * The list and title ids sit next to the result id above, but code must look each one up by
     * name.
     */
    public static final int hiscenario_action_result_list = 2131497308;
    public static final int hiscenario_action_title = 2131497309;
    /**
     * The category, house and room variants let one screen hold several select-all buttons and
     * still tell which one was pressed.
     */
    public static final int hiscenario_all_select_btn = 2131497310;
    public static final int hiscenario_all_select_btn_category = 2131497311;
    public static final int hiscenario_all_select_btn_house = 2131497312;
    public static final int hiscenario_all_select_btn_room = 2131497313;
    /**
     * The "author" prefix groups this id by name only. Its value sets no order relative to the
     * other hiscenario ids.
     */
    public static final int hiscenario_author_progress = 2131497314;
    public static final int hiscenario_card_room_category = 2131497315;
    /**
     * This container id is separate from the Bluetooth settings text id on line 176. Mixing them
     * up would return the wrong view type.
     */
    public static final int hiscenario_container_bluetooth = 2131497316;
    /** 底部控件 设备 */
    public static final int hiscenario_device_bottom = 2131497317;
    /** 展开图标 */
    public static final int hiscenario_expand_image = 2131497318;
    /**
     * This view id is looked up by name like the others. It has no link to a fragment transaction.
     */
    public static final int hiscenario_fragment_action_view = 2131497319;
    /** 引导界面 */
    public static final int hiscenario_guide_navigator_layout = 2131497320;
    /**
     * The cancel, confirm and share image buttons need distinct ids so one click listener can
     * branch on getId().
     */
    public static final int hiscenario_ib_cancel = 2131497321;
    public static final int hiscenario_ib_confirm = 2131497322;
    public static final int hiscenario_ib_share = 2131497323;
    /**
     * The indicator and its layout on line 150 are two separate views, so code can toggle the
     * image while keeping its container.
     */
    public static final int hiscenario_iv_state_indicator = 2131497324;
    public static final int hiscenario_known = 2131497325;
    public static final int hiscenario_ll_state_indicator_layout = 2131497326;
    /** 手动场景加载 */
    public static final int hiscenario_loading_manual_icon_animation = 2131497327;
    /** 场景日志流程结果 */
    public static final int hiscenario_log_flow_result = 2131497328;
    /**
     * Each log navigation action has its own id so a listener can route the click by comparing
     * against these values.
     */
    public static final int hiscenario_log_go_to_setting = 2131497329;
    public static final int hiscenario_log_progress = 2131497330;
    public static final int hiscenario_log_to_detailFragment = 2131497331;
    public static final int hiscenario_log_to_notification_setting = 2131497332;
    /**
     * This id is separate from the loading animation on the manual icon, so both animations can
     * sit in one layout.
     */
    public static final int hiscenario_manual_icon_animation = 2131497333;
    /** 弹窗数据项层级线 */
    public static final int hiscenario_pop_select_item_view_line = 2131497334;
    /** 推荐场景图标 */
    public static final int hiscenario_recommend_scene_picture = 2131497335;
    /**
     * This refresh id shares the flat namespace with all other ids in this class.
     */
    public static final int hiscenario_refresh = 2131497336;
    /** 右侧图标布局 */
    public static final int hiscenario_right_img_layout = 2131497337;
    /**
     * The header id for the hiscenario flow is separate from the general header ids above. They
     * must not be swapped.
     */
    public static final int hiscenario_rl_header = 2131497338;
    /**
     * The app selection id and its RecyclerView id are separate views. Code that casts the result
     * of a lookup depends on getting the right one.
     */
    public static final int hiscenario_select_app = 2131497339;
    public static final int hiscenario_select_app_recycleView = 2131497340;
    /**
     * The arrow and the switch on the next lines are different option widgets, and either one may
     * be missing from a given row.
     */
    public static final int hiscenario_setting_option_arrow = 2131497341;
    /** 场景设置开关 */
    public static final int hiscenario_setting_option_switch = 2131497342;
    /** 设置配置项 */
    public static final int hiscenario_settings = 2131497343;
    /**
     * The "tiltle" spelling must match its resource name.
     */
    public static final int hiscenario_tiltle = 2131497344;
    public static final int hiscenario_tv_ca_bluetooth_setting = 2131497345;
    public static final int hiscenario_tv_sub_title = 2131497346;
    public static final int hiscenario_tv_title = 2131497347;
    public static final int hiscenario_url_title = 2131497348;
    /** 语音控制图片 */
    public static final int hiscenario_voice_control = 2131497349;
    /** 语音控制图片背景 */
    public static final int hiscenario_voice_control_bg = 2131497350;
    /**
     * The item, add and inner ids split the voice-control row into parts that can be found one by
     * one.
     */
    public static final int hiscenario_voice_control_item = 2131497351;
    /** 语音控制设备添加按钮 */
    public static final int hiscenario_voice_control_item_add = 2131497352;
    /** 语音控制设备界面容器 */
    public static final int hiscenario_voice_control_item_inner = 2131497353;
    /**
     * A lookup with this id finds a view only if the inflated layout declares a view with the same
     * id.
     */
    public static final int hiscenario_voice_skill_todo = 2131497354;
    /** 无网络 */
    public static final int hiscenario_wlan_error = 2131497355;
    /**
     * history and historyFlowContentLayout are different ids even though their names overlap.
     */
    public static final int history = 2131497356;
    public static final int historyFlowContentLayout = 2131497357;
    public static final int history_air_volume_tv;
    public static final int history_dust_weight_tv;
    /** 历史数据记录 */
    public static final int history_layout = 2131497364;
    /**
     * This scroll view id is separate from history_layout, so code can scroll the container
     * without looking up its parent.
     */
    public static final int history_scrollview = 2131497365;
    /** 作者头像 */
    public static final int hiv_author_head = 2131497373;
    /** 同步描述区域1 */
    public static final int hms_sync_desc1 = 2131497379;
    /** 同步描述区域2 */
    public static final int hms_sync_desc2 = 2131497380;
    /** 同步描述按钮区 */
    public static final int hms_sync_desc_button_layout = 2131497381;
    /** 同步描述区域布局 */
    public static final int hms_sync_desc_layout = 2131497382;
    /** 同步描述根布局 */
    public static final int hms_sync_desc_root_layout = 2131497383;
    /**
     * The doing-state ids are separate from the desc, fail and success groups, so each sync
     * state's views can be shown or hidden as a group.
     */
    public static final int hms_sync_doing_desc = 2131497384;
    public static final int hms_sync_doing_desc_layout = 2131497385;
    public static final int hms_sync_doing_root_layout = 2131497386;
    /** 同步失败提示取消 */
    public static final int hms_sync_fail_btn_cancel = 2131497387;
    /**
     * The custom button and its layout have separate ids, so the layout can be hidden while the
     * button id stays valid.
     */
    public static final int hms_sync_fail_btn_custom = 2131497388;
    public static final int hms_sync_fail_btn_custom_layout = 2131497389;
    /** 同步失败提示重试 */
    public static final int hms_sync_fail_btn_retry = 2131497390;
    /** 同步失败按钮区域 */
    public static final int hms_sync_fail_button_layout = 2131497391;
    /** 同步失败描述区域1 */
    public static final int hms_sync_fail_des1_layout = 2131497392;
    /** 同步失败描述区域2 */
    public static final int hms_sync_fail_des2_layout = 2131497393;
    /** 同步失败描述1 */
    public static final int hms_sync_fail_desc1 = 2131497394;
    /** 同步失败描述2 */
    public static final int hms_sync_fail_desc2 = 2131497395;
    /** 同步失败图片提示 */
    public static final int hms_sync_fail_img = 2131497396;
    /** 同步失败图片提示布局 */
    public static final int hms_sync_fail_img_layout = 2131497397;
    /** 同步失败根布局 */
    public static final int hms_sync_fail_root_layout = 2131497398;
    /** 同步根布局 */
    public static final int hms_sync_root_layout = 2131497399;
    /**Scroll  */
    public static final int hms_sync_scrollview = 2131497400;
    /**
     * Unlike its neighbours this id has no description. It still pairs with the other
     * success-state ids below.
     */
    public static final int hms_sync_success_button_layout = 2131497401;
    /** 同步成功描述 */
    public static final int hms_sync_success_desc = 2131497402;
    /** 同步成功描述区 */
    public static final int hms_sync_success_desc_layout = 2131497403;
    /** 同步成功完成按钮 */
    public static final int hms_sync_success_hand_finish = 2131497404;
    /** 同步成功根布局 */
    public static final int hms_sync_success_root_layout = 2131497405;
    /** 同步标题 */
    public static final int hms_sync_title = 2131497406;
    /** 无网络提示信息 */
    public static final int hnk_no_network_view = 2131497407;
    /**
     * home is a short generic name. It must not be mixed up with other id tables that may use a
     * similar name.
     */
    public static final int home = 2131497408;
    /** 我家地址 */
    public static final int home_address = 2131497412;
    /**
     * This divider id belongs to the address row above, so a lookup returns the line view rather
     * than the text.
     */
    public static final int home_address_item_line = 2131497413;
    /** 配置设备 - 2G WiFi密码布局 */
    public static final int home_guide_2g_cipher_layout = 2131497422;
    /** 配置设备 - 5G1 Wi-Fi名称编辑笔 */
    public static final int home_guide_5g1_wifi_name_edit_pen = 2131497423;
    /** 配置设备 - 5G2 Wi-Fi名称编辑笔 */
    public static final int home_guide_5g2_wifi_name_edit_pen = 2131497424;
    /** 配置设备 - 备份配置 */
    public static final int home_guide_advanced_backup_config_layout = 2131497425;
    /** 配置设备 - 备份配置父组件 */
    public static final int home_guide_advanced_backup_config_parent = 2131497426;
    /** 配置设备 - IPv6地址编辑框 */
    public static final int home_guide_advanced_ipv6_edit_text = 2131497427;
    /** 配置设备 - IPv6配置布局 */
    public static final int home_guide_advanced_ipv6_layout = 2131497428;
    /** 配置设备 - IPv6子标题 */
    public static final int home_guide_advanced_ipv6_sub_title = 2131497429;
    /** 配置设备 - 功率模式提示信息 */
    public static final int home_guide_advanced_power_mode_tip_view = 2131497430;
    /** 配置设备 - 功率模式标题 */
    public static final int home_guide_advanced_power_mode_title_view = 2131497431;
    /** 配置设备 - 恢复配置分隔线 */
    public static final int home_guide_advanced_restore_divider = 2131497432;
    /** 配置设备 - 恢复配置布局 */
    public static final int home_guide_advanced_restore_layout = 2131497433;
    /** 配置设备 - 恢复配置开关 */
    public static final int home_guide_advanced_restore_slip_button = 2131497434;
    /** 配置设备 - Wi-Fi 5兼容模式内容布局 */
    public static final int home_guide_advanced_wifi5_compatibility_content = 2131497435;
    /** 配置设备 - Wi-Fi 5兼容模式布局 */
    public static final int home_guide_advanced_wifi5_compatibility_mode_layout = 2131497436;
    /** 配置设备 - Wi-Fi 5兼容模式切换 */
    public static final int home_guide_advanced_wifi5_compatibility_mode_switch = 2131497437;
    /** 配置设备 - Wi-Fi模式设置布局 */
    public static final int home_guide_advanced_wifi_mode_layout = 2131497438;
    /** 配置设备 - Wi-Fi设置下一步按钮 */
    public static final int home_guide_advanced_wifi_settings_next_button = 2131497439;
    /** 配置设备 - 连接线 */
    public static final int home_guide_device_line_connect = 2131497440;
    /** 设备引导界面，完成图片 */
    public static final int home_guide_hi_complete_image = 2131497441;
    /** 设备引导界面，配置设备：第一步 */
    public static final int home_guide_hi_first_item = 2131497442;
    /** 设备引导界面，配置设备：第二步 */
    public static final int home_guide_hi_second_item = 2131497443;
    /** 配置设备 - 登录密码布局 */
    public static final int home_guide_login_cipher_layout = 2131497444;
    /** 配置设备 - 登录密码布局ll */
    public static final int home_guide_login_cipher_ll = 2131497445;
    /** 配置设备 - 登录密码设置下一步按钮 */
    public static final int home_guide_login_cipher_settings_next_btn = 2131497446;
    /** 配置设备 - 登录密码设置步骤布局 */
    public static final int home_guide_login_cipher_settings_step_layout = 2131497447;
    /** 配置设备 - 使用Wi-Fi密码 */
    public static final int home_guide_login_cipher_settings_use_wifi_cipher_checkbox = 2131497448;
    /** 配置设备 - 使用Wi-Fi密码布局 */
    public static final int home_guide_login_cipher_settings_use_wifi_cipher_layout = 2131497449;
    /** 配置设备 - 使用Wi-Fi密码的 textview */
    public static final int home_guide_login_cipher_settings_use_wifi_cipher_textview = 2131497450;
    /** 配置设备 - Wi-Fi 密码布局 */
    public static final int home_guide_login_cipher_settings_wifi_cipher_layout = 2131497451;
    /** 配置设备 - 未连接到Wi-Fi布局 */
    public static final int home_guide_no_wifi_layout = 2131497452;
    /** 老路由器自学习-连接示意图 */
    public static final int home_guide_old_learn_connection_img = 2131497453;
    /** 老路由器自学习-插电示意图 */
    public static final int home_guide_old_learn_power_up_img = 2131497454;
    /** 老路由器自学习-拔掉网线示意图 */
    public static final int home_guide_old_learn_remove_network_cable_img = 2131497455;
    /** 标题栏 */
    public static final int home_guide_old_learn_step1_back_title = 2131497456;
    /** 下一步按钮 */
    public static final int home_guide_old_learn_step1_next_btn = 2131497457;
    /** 老路由器自学习界面2标题 */
    public static final int home_guide_old_learn_step2_back_title = 2131497458;
    /** 老路由器自学习界面2 新路由器文本标识 */
    public static final int home_guide_old_learn_step2_new_text = 2131497459;
    /** 下一步按钮 */
    public static final int home_guide_old_learn_step2_next_btn = 2131497460;
    /** 老路由器自学习界面2 旧路由器文本标识 */
    public static final int home_guide_old_learn_step2_old_text = 2131497461;
    /**
     * Unlike steps 1 and 2, this title has no description. It is still a separate id from the step
     * 3 next button below.
     */
    public static final int home_guide_old_learn_step3_back_title = 2131497462;
    /** 老路由器自学习界面3 下一步按钮 */
    public static final int home_guide_old_learn_step3_next_btn = 2131497463;
    /** 老路由器自学习-获取老路由器数据标题栏返回按钮 */
    public static final int home_guide_old_router_learning_back_title = 2131497464;
    /** 老路由器自学习-获取老路由器数据提示 */
    public static final int home_guide_old_router_learning_get_old_router_data_tips = 2131497465;
    /** 老路由器自学习-上网类型数据 */
    public static final int home_guide_old_router_learning_network_type_data = 2131497466;
    /** 老路由器自学习-上网类型布局 */
    public static final int home_guide_old_router_learning_network_type_layout = 2131497467;
    /** 老路由器自学习-获取老路由数据下一步按钮 */
    public static final int home_guide_old_router_learning_next_btn = 2131497468;
    /** 老路由器自学习-拔掉网线图片 */
    public static final int home_guide_old_router_learning_remove_network_cable_img = 2131497469;
    /** 老路由器自学习-拔掉网线 */
    public static final int home_guide_old_router_learning_remove_network_cable_text = 2131497470;
    /**
     * This id marks the obtain step of the old-router learning flow. It must not be mixed up with
     * the success view below.
     */
    public static final int home_guide_old_router_learning_step_obtain = 2131497471;
    /** 老路由器自学习-获取成功 */
    public static final int home_guide_old_router_learning_successView = 2131497472;
    /** 从老路由器学习布局 */
    public static final int home_guide_old_router_learning_user_data = 2131497473;
    /** 从老路由器学习上网账号显示 */
    public static final int home_guide_old_router_learning_user_data_account_data = 2131497474;
    /** 从老路由器学习账户布局 */
    public static final int home_guide_old_router_learning_user_data_account_layout = 2131497475;
    /**
     * The cipher data and layout ids mirror the account ids above, so the learned password row can
     * be shown or hidden by itself.
     */
    public static final int home_guide_old_router_learning_user_data_cipher_data = 2131497476;
    public static final int home_guide_old_router_learning_user_data_cipher_layout = 2131497477;
    /** 加载进度条 */
    public static final int home_guide_old_router_learning_waiting_progress_view = 2131497478;
    /** 老路由器自学习 */
    public static final int home_guide_old_router_show_cipher_checkbox = 2131497479;
    /** 配置设备 - 打开Wi-Fi提示 */
    public static final int home_guide_open_wifi_tip = 2131497480;
    /** 配置设备 - 功率模式 开关 */
    public static final int home_guide_power_mode_checkbox = 2131497481;
    /** 配置设备 - 功率模式 布局 */
    public static final int home_guide_power_mode_layout = 2131497482;
    /** 配置设备 - 功率模式 */
    public static final int home_guide_power_mode_textview = 2131497483;
    /** 配置设备 - PPPOE 账号编辑框 */
    public static final int home_guide_pppoe_account_edit_text = 2131497484;
    /** 配置设备 - PPPOE 账号图标 */
    public static final int home_guide_pppoe_account_image_view = 2131497485;
    /** 标题 */
    public static final int home_guide_pppoe_back_title = 2131497486;
    /** 配置设备 - PPPOE密码所在布局 */
    public static final int home_guide_pppoe_cipher_layout = 2131497487;
    /** PPPOE连接错误提示 */
    public static final int home_guide_pppoe_error_tips_text = 2131497488;
    /** PPPOE从旧路由器学习 */
    public static final int home_guide_pppoe_learn_from_old_text = 2131497489;
    /** 配置设备 - PPPOE MAC克隆 */
    public static final int home_guide_pppoe_mac_clone_layout = 2131497490;
    /** 下一步按钮 */
    public static final int home_guide_pppoe_next_btn = 2131497491;
    /** PPPOE下一步按钮Layout */
    public static final int home_guide_pppoe_next_btn_layout = 2131497492;
    /** PPPOE Step bar */
    public static final int home_guide_pppoe_step_bar = 2131497493;
    /** 配置设备 - PPPOE VLAN 配置 */
    public static final int home_guide_pppoe_vlan_mode_config_layout = 2131497494;
    /** 标题：2.4G密码*/
    public static final int home_guide_setup_success_2g_wifi_cipher_title = 2131497495;
    /** 值：2.4G密码 */
    public static final int home_guide_setup_success_2g_wifi_cipher_value = 2131497496;
    /** 标题：2G名称 */
    public static final int home_guide_setup_success_2g_wifi_name_title = 2131497497;
    /**
     * Each setup-success band (2G, 5G, 5G game, Wi-Fi 5) has its own name, password and
     * show-password ids, so lookups never share one view across bands.
     */
    public static final int home_guide_setup_success_2g_wifi_name_value = 2131497498;
    public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 2131497499;
    /**
     * The 5G game ids from here to line 413 form their own group, so code can hide them as a whole
     * when that band has no values.
     */
    public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 2131497500;
    public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 2131497501;
    public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 2131497502;
    public static final int home_guide_setup_success_5g_game_wifi_name_layout = 2131497503;
    public static final int home_guide_setup_success_5g_game_wifi_name_title = 2131497504;
    public static final int home_guide_setup_success_5g_game_wifi_name_value = 2131497505;
    public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 2131497506;
    /**
     * The 5G password, name and toggle ids below match the 2G set above them by name.
     */
    public static final int home_guide_setup_success_5g_wifi_cipher_layout = 2131497507;
    public static final int home_guide_setup_success_5g_wifi_cipher_title = 2131497508;
    public static final int home_guide_setup_success_5g_wifi_cipher_value = 2131497509;
    public static final int home_guide_setup_success_5g_wifi_name_layout = 2131497510;
    public static final int home_guide_setup_success_5g_wifi_name_title = 2131497511;
    public static final int home_guide_setup_success_5g_wifi_name_value = 2131497512;
    public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 2131497513;
    /**
     * The complete and config view ids are distinct states of the success screen.
     */
    public static final int home_guide_setup_success_complete_view = 2131497514;
    public static final int home_guide_setup_success_config_view = 2131497515;
    /**
     * This login password value and its show toggle are separate from the Wi-Fi password pairs
     * above.
     */
    public static final int home_guide_setup_success_login_cipher_value = 2131497516;
    public static final int home_guide_setup_success_login_show_cipher = 2131497517;
    /**
     * The next button is found by this id alone. No other success id triggers moving forward.
     */
    public static final int home_guide_setup_success_next_button = 2131497518;
    public static final int home_guide_setup_success_suit_tv = 2131497519;
    /**
     * The wifi5 ids cover a layout separate from the per-band rows above, and both may be in the
     * same inflated tree.
     */
    public static final int home_guide_setup_success_wifi5_2g_name_layout = 2131497520;
    public static final int home_guide_setup_success_wifi5_5g_name_layout = 2131497521;
    public static final int home_guide_setup_success_wifi5_5g_name_title = 2131497522;
    public static final int home_guide_setup_success_wifi5_5g_name_value = 2131497523;
    public static final int home_guide_setup_success_wifi5_all_info_layout = 2131497524;
    public static final int home_guide_setup_success_wifi5_name_title = 2131497525;
    public static final int home_guide_setup_success_wifi5_name_value = 2131497526;
    /**
     * The container, info text and title ids are looked up one by one to fill in the Wi-Fi
     * summary.
     */
    public static final int home_guide_setup_success_wifi_info_container = 2131497527;
    public static final int home_guide_setup_success_wifi_info_text_view = 2131497528;
    public static final int home_guide_setup_success_wifi_title_text_view = 2131497529;
    /** 配置设备 - 配置设备 中间线 */
    public static final int home_guide_split_view = 2131497530;
    /** 配置设备 - 静态IP布局 */
    public static final int home_guide_static_ip_layout = 2131497531;
    /** 配置设备 - 使用静态IP */
    public static final int home_guide_static_ip_layout_checkbox = 2131497532;
    /** 配置设备 - 步骤条进度条 */
    public static final int home_guide_step_bar_progress_bar = 2131497533;
    /** 配置设备 - 第四步勾号 */
    public static final int home_guide_step_bar_step_four_check_mark = 2131497534;
    /** 配置设备 - 第四步提示文本 */
    public static final int home_guide_step_bar_step_four_prompt_text = 2131497535;
    /** 配置设备 - 第四步 */
    public static final int home_guide_step_bar_step_four_round = 2131497536;
    /** 配置设备 - 第四步文本 */
    public static final int home_guide_step_bar_step_four_text = 2131497537;
    /** 配置设备 - 第一步勾号 */
    public static final int home_guide_step_bar_step_one_check_mark = 2131497538;
    /** 配置设备 - 第一步提示文本 */
    public static final int home_guide_step_bar_step_one_prompt_text = 2131497539;
    /** 配置设备 - 第一步圆点 */
    public static final int home_guide_step_bar_step_one_round = 2131497540;
    /** 配置设备 - 第一步文本 */
    public static final int home_guide_step_bar_step_one_text = 2131497541;
    /** 配置设备 - 第三步勾号 */
    public static final int home_guide_step_bar_step_three_check_mark = 2131497542;
    /** 配置设备 - 第三步提示文本 */
    public static final int home_guide_step_bar_step_three_prompt_text = 2131497543;
    /** 配置设备 - 第三步圆点 */
    public static final int home_guide_step_bar_step_three_round = 2131497544;
    /** 配置设备 - 第三步文本 */
    public static final int home_guide_step_bar_step_three_text = 2131497545;
    /** 配置设备 - 第二步勾号 */
    public static final int home_guide_step_bar_step_two_check_mark = 2131497546;
    /** 配置设备 - 第二步提示文本 */
    public static final int home_guide_step_bar_step_two_prompt_text = 2131497547;
    /** 配置设备 - 第二步圆点 */
    public static final int home_guide_step_bar_step_two_round = 2131497548;
    /** 配置设备 - 第二步文本 */
    public static final int home_guide_step_bar_step_two_text = 2131497549;
    /** 配置设备 - 步骤视图 */
    public static final int home_guide_step_view = 2131497550;
    /** 配置设备 - Wi-Fi密码设置页面下一步按钮 */
    public static final int home_guide_wifi_cipher_settings_next_btn = 2131497551;
    /** 配置设备 - Wi-Fi连接帮助文字 */
    public static final int home_guide_wifi_connect_help_text = 2131497552;
    /**
     * The 2g, 5g1 and 5g2 suffixes match the name edit pens declared earlier, so one band's row
     * can be updated without touching the others.
     */
    public static final int home_guide_wifi_name_layout_2g = 2131497553;
    public static final int home_guide_wifi_name_layout_5g1 = 2131497554;
    public static final int home_guide_wifi_name_layout_5g2 = 2131497555;
    /**
     * Only the 5G bands have title ids here, so code must not expect a 2G title id in this group.
     */
    public static final int home_guide_wifi_name_title_5g1 = 2131497556;
    public static final int home_guide_wifi_name_title_5g2 = 2131497557;
    /**
     * Each band's setting id is separate, so code must pick the right id for the band it is
     * updating.
     */
    public static final int home_guide_wifi_setting_2g = 2131497558;
    public static final int home_guide_wifi_setting_5g1 = 2131497559;
    public static final int home_guide_wifi_setting_5g2 = 2131497560;
    /** 配置设备 - Wi-Fi 合并描述 */
    public static final int home_guide_wifi_settings_combine_description = 2131497561;
    /** 配置设备 - Wi-Fi 合并 */
    public static final int home_guide_wifi_settings_combine_layout = 2131497562;
    /** 配置设备 - Wi-Fi 合并切换按钮 */
    public static final int home_guide_wifi_settings_combine_switch_button = 2131497563;
    /** 配置设备 - Wi-Fi 合并标题 */
    public static final int home_guide_wifi_settings_combine_title = 2131497564;
    /** 配置设备 - Wi-Fi设置 */
    public static final int home_guide_wifi_settings_step_layout = 2131497565;
    /** 配置设备 - Wi-Fi设置 WiFi子标题 */
    public static final int home_guide_wifi_settings_sub_title = 2131497566;
    /** 配置设备 - Wi-Fi设置 WiFi标题 */
    public static final int home_guide_wifi_settings_title = 2131497567;
    /** 配置设备 - Wi-Fi设置 Wi-Fi密码布局 */
    public static final int home_guide_wifi_settings_wifi_cipher_layout = 2131497568;
    /** 配置设备 - Wi-Fi设置页面输入的WiFi名称 */
    public static final int home_guide_wifi_settings_wifi_name = 2131497569;
    /** 配置设备 - Wi-Fi设置页面WiFi名称错误提示 */
    public static final int home_guide_wifi_settings_wifi_name_error_tip = 2131497570;
    /** 设备连接 - 设备连接 网线连接图 */
    public static final int home_guide_wire_connection_img = 2131497571;
    /** 有线网络 布局 */
    public static final int home_guide_wired_network_layout = 2131497572;
    /** 有线网络-checkbox */
    public static final int home_guide_wired_network_layout_checkbox = 2131497573;
    /** 有线网络 提示信息 */
    public static final int home_guide_wired_network_tip = 2131497574;
    /** 无线网络 */
    public static final int home_guide_wireless_network_layout = 2131497575;
    /** 无线网络-checkbox */
    public static final int home_guide_wireless_network_layout_checkbox = 2131497576;
    /** 无线网络 提示 */
    public static final int home_guide_wireless_network_tip = 2131497577;
    /**
     * The item content and list item ids have a gap between their values. That is expected and
     * must not be filled by hand.
     */
    public static final int home_item_content = 2131497581;
    public static final int home_list_item = 2131497594;
    /** 定位图标 */
    public static final int home_location_iv = 2131497602;
    /** 标题 */
    public static final int home_main_title_bar = 2131497612;
    /** 家庭管理图标 */
    public static final int home_manager_iv = 2131497617;
    /** 家庭管理 */
    public static final int home_manager_ll = 2131497619;
    /** 家庭管理文本 */
    public static final int home_manager_tv = 2131497622;
    /** 家居名称 */
    public static final int home_name = 2131497648;
    /** 家庭名称地址包装器 */
    public static final int home_name_address_wrapper = 2131497649;
    /**
     * The all, all_root and container ids nest by name. Code should look up the innermost id it
     * needs rather than trusting the order of the views.
     */
    public static final int home_name_all = 2131497650;
    /**
     * The root id is separate from home_name_all, so the whole block can be hidden while the inner
     * id stays valid.
     */
    public static final int home_name_all_root = 2131497651;
    /**
     * This container id is the last one in this range. Any new id must take a value not already
     * used in this table.
     */
    public static final int home_name_container = 2131497652;
}
