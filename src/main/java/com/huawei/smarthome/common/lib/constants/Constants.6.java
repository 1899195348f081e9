package com.huawei.smarthome.common.lib.constants;

public class Constants {
    /**
     * SyncStorage保存的键名
     */
    public static final class StorageKey {
        /**
         * SyncStorage保存的进入动作键名
         */
        public static final String ACTION_ENTER = "action_enter";

        /**
         * SyncStorage保存的进入类型键名
         */
        public static final String ENTER_TYPE = "enter_type";

        /**
         * SyncStorage保存的推送消息携带的uid键名
         */
        public static final String KEY_UID = "uid";

        /**
         * SyncStorage保存的桌面快捷方式启动动作键名
         */
        public static final String KEY_LAUNCH_ACTION = "launch_action";
    }
    /**
     * BI属性key
     */
    public static final class BiKey {
        /**
         * 获取设备信息上报
         */
        public static final String GET_DEVICE_INFO = "key_get_device_info";

        /**
         * 设备自助诊断提示提示
         */
        public static final String SELF_DIAGNOSIS_TIPS = "key_device_self_diagnosis";

        /**
         * 设备固件升级提示点击
         */
        public static final String DEVICE_UPGRADE_DETECT = "key_device_upgrade_detect";

        /**
         * 设备固件自动升级提示点击
         */
        public static final String DEVICE_AUTOUPDATE_SWITCH = "key_device_autoupdate_switch";

        /**
         * 设备鸿蒙OS升级提示点击
         */
        public static final String HARMONY_UPGRADE_TIPS = "key_harmony_os_update";

        /**
         * 调用入网:router pagekey
         */
        public static final String PORTAL_NET_CONFIG = "key_portal_net_config";

        /**
         * 调用入网:device reset pagekey
         */
        public static final String PORTAL_DEVICE_REGISTER = "key_portal_device_register";

        /**
         * h5页面加载error key
         */
        public static final String H5_LOAD_ERROR = "h5_load_error_record";

        /**
         * 统计专区 页面导航点击上报的Key
         */
        public static final String KEY_DEV_AIR_CLEANER_MAINPAGE = "key_device_statistic";

        /**
         * 厂家插件运行事件上报的Key
         */
        public static final String KEY_PLUGIN_OPERATION_RECORD = "key_plugin_operation_record";

        /**
         * 进入EditAppLauch的category类别
         */
        public static final String KEY_EDIT_APP_LAUNCH = "key_edit_app_launch";

        /**
         * 发现页面打开
         */
        public static final String KEY_DISCOVERY_FRAGMENT = "key_discovery_fragment";

        /**
         * 发现页面Push Click 上报
         */
        public static final String KEY_DISCOVERY_PUSH_CLICK = "key_discovery_push_click";

        /**
         * 发现页面热点事件详情点击
         */
        public static final String KEY_HOT_EVENT_DETAIL_CLICK = "key_hot_event_detail_click";

        /**
         * 发现页面视频曝光点击
         */
        public static final String KEY_VIDEO_EXPOSURE_CLICK = "key_video_exposure_click";

        /**
         * 用户体验改善计划开关状态
         */
        public static final String KEY_USEREXPERICE = "key_userexperice_switch";

        /**
         * E2E编辑房间名称
         */
        public static final String KEY_E2E_EDIT_ROOM_NAME = "key_e2e_edit_room_name";

        /**
         * E2E编辑设备名称
         */
        public static final String KEY_E2E_EDIT_DEVICE_NAME = "key_e2e_edit_device_name";

        /**
         * 是否首次登录
         */
        public static final String KEY_FIRST_LOGIN = "key_first_login";

        /**
         * 获取MainActivity的开始时刻，单位ms。
         */
        public static final String KEY_NEW_NUM_STARTS = "key_new_num_starts";

        /**
         * 进入设备后，上报设备接入方案
         */
        public static final String KEY_PROFILE_DEVICE_ACCESSED = "key_profile_device_accessed";

        /**
         * 进入智能设备的时长
         */
        public static final String KEY_HOME_INTELLIGENT_DEVICE_DURATION = "key_home_intelligent_device_duration";

        /**
         * 切换Content下的Segment类型
         */
        public static final String KEY_CONTENT_TYPE = "key_content_type";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_HOME = "key_home_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_INTELLIGENT = "key_intelligent_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_CONTENT = "key_content_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_VMALL = "key_vmall_fragment";

        /**
         * 切换MainActivity下的Fragment
         */
        public static final String KEY_MAINACTIVITY_PERSONAL = "key_personal_fragment";

        /**
         * 绑定网关/设备/设备组/GuidePage成功/HomeTabPage
         */
        public static final String KEY_BIND_ROUTER_SUCCESS = "key_bind_router_success";

        /**
         * 路由器登录失败
         */
        public static final String KEY_ROUTER_LOGIN_FAIL = "key_router_login_fail";

        /**
         * 设备管理结果上报Key
         */
        public static final String KEY_DEV_MGT_RST = "key_mgt_dev_rst";

        /**
         *  设备更新后查询Key
         */
        public static final String KEY_DEV_UPDATE_RST = "key_dev_update_rst";

        /**
         *  检测后存在新版本升级Key
         */
        public static final String KEY_DEV_UPDATE_NEW = "key_detect_newVer_rst";

        /**
         *  添加设备/进入Demo模式Key
         */
        public static final String KEY_ADD_DEVICE = "key_add_device";

        /**
         *  设备/群组控制页面Key
         */
        public static final String KEY_DEVICE_CONTROL_ACTIVITY = "key_device_control_activity";

        /**
         *  设备卡片顺序上报Key
         */
        public static final String KEY_DEVICE_CARD_SEQ = "key_device_card_seq";

        /**
         *  首页设备群快速开关控制行为上报
         */
        public static final String KEY_DEVICE_QUICK_SWITCH_CONTROL = "key_device_quick_switch_control";

        /**
         *  设备群组操作上报Key
         */
        public static final String KEY_DEVICE_GROUP_OPERATE = "key_device_group_oper";

        /**
         *  E2E跟踪智慧门铃流程
         */
        public static final String KEY_VOIP_CALL = "key_voip_call";

        /**
         *  切换壁纸上报
         */
        public static final String KEY_USE_WALLPAPER = "key_use_wallpaper";

        /**
         *  全局公告Key
         */
        public static final String KEY_ADVERTISEMENT_SHOW = "key_advertisment_operation";

        /**
         * 新用户弹窗操作Key
         */
        public static final String KEY_NU_DIALOG_ACTION = "key_newuser_dialog_acion";

        /**
         * 新用户弹窗展示Key
         */
        public static final String KEY_SHOW_NU_DIALOG = "key_show_newuser_dialog";

        /**
         * 新用户引导窗口Key
         */
        public static final String KEY_GUIDE_LOGIN_ACTION = "key_guide_login_action";

        /**
         * 一键生成默认房间和设备Key
         */
        public static final String KEY_CREATE_DEFAULT_HOME = "key_create_default_home";

        /**
         * APP Active Time Key
         */
        public static final String KEY_APP_ACTIVE_TIME = "key_app_activetime";

        /**
         * 商城h5页面开关
         */
        public static final String KEY_VMALL_H5_PAGE = "key_vmall_h5_page";

        /**
         * 商城push开关
         */
        public static final String KEY_VMALL_PUSH = "key_vmall_push";

        /**
         * appCrash
         */
        public static final String KEY_APP_CRASH = "key_app_crash";

        /**
         * appStorageSize
         */
        public static final String KEY_APP_STORAGE_SIZE = "key_app_storage_size";

        /**
         * appStorageFileSizeDetailsContainer
         */
        public static final String KEY_APP_STORAGE_FILE_SIZE_DETAILS = "key_app_file_size_details";

        /**
         * 验证车机绑定信息上报
         */
        public static final String VEHICLE_HOME_CHECK_CODE = "key_vehicle_home_check_code";

        /**
         * 获取车机绑定信息上报
         */
        public static final String VEHICLE_HOME_GET_CODE = "key_vehicle_home_get_code";

        /**
         * 车机绑定设备发现
         */
        public static final String VEHICLE_HOME_DEVICES_DISCOVERY = "key_vehicle_home_devices_discovery";

        /**
         * 车机详情解绑行为统计
         */
        public static final String VEHICLE_HOME_UNBIND = "key_vehicle_home_unbind";

        /**
         * 添加设备请求上报Key
         */
        public static final String KEY_ADD_DEV_ACT = "key_add_dev_req";

        /**
         * 绑定新设备结果及耗时上报Key
         */
        public static final String KEY_ADD_DEV_RST = "key_add_dev_rst";

        /**
         * 五星好评上报事件
         */
        public static final String KEY_ACCESS_FIVE_STAR_ACTION = "key_access_five_star_praise";

        /**
         * 进入消息中心上报
         */
        public static final String KEY_ACCESS_MSG_CENTER = "key_access_msg_center";

        /**
         * 进入路由器页面上报Key
         */
        public static final String KEY_ACCESS_ROUTER_PAGE = "key_access_router_page";

        /**
         * 智能消息中心（消息弹窗）
         */
        public static final String KEY_ACCESS_TYPE_MSG = "key_access_type_msg";

        /**
         * 评论弹窗操作上报
         */
        public static final String KEY_ACTION_COMMENT_DIALOG = "key_action_comment_dialog";

        /**
         * 评论弹窗展示上报
         */
        public static final String KEY_VIEW_COMMENT_DIALOG = "key_view_conmment_dialog";

        /**
         * 进入积分任务
         */
        public static final String KEY_GO_TASK_SCORES = "key_go_task_scores";

        /**
         * 进入积分兑换
         */
        public static final String KEY_GO_EXCHANGE_SCORES = "key_go_exchange_scores";

        /**
         * 点击红外转发
         */
        public static final String KEY_GO_INFRARED = "key_go_infrared";

        /**
         * 积分任务执行
         */
        public static final String KEY_DO_SCORE_TASK = "key_do_score_task";

        /**
         * 积分兑换执行
         */
        public static final String KEY_DO_EXCHANGE_SCORES = "key_do_exchange_scores";

        /**
         * 点击个人页虚拟体验
         */
        public static final String KEY_CLICK_PERSONAL_VIRTUAL_EXPERIENCE = "key_click_personal_virtual_experience";

        /**
         * 点击积分兑换按钮
         */
        public static final String KEY_CLICK_SCORE_EXCHANGE_BUTTON = "key_click_score_exchange_button";

        /**
         * 查看兑换详情
         */
        public static final String KEY_VIEW_EXCHANGE_DETAIL = "key_view_exchange_detail";

        /**
         * 查看兑换类型tab
         */
        public static final String KEY_VIEW_EXCHANGE_TYPE_TAB = "key_view_exchange_type_tab";

        /**
         * 查看发现页视频时长上报KEY
         */
        public static final String KEY_VIEW_DISCOVER_VIDEO = "key_view_discover_video";

        /**
         * 进入发现页时长上报KEY
         */
        public static final String KEY_VIEW_CONTENT_DISCOVER = "key_view_content_discover";

        /**
         * 设定点击查看或者下载（抽奖成功）
         */
        public static final String KEY_CLICK_LOTTERY_RESULT = "key_result_participate_lottery";

        /**
         * 设定点击分享抽奖结果
         */
        public static final String KEY_CLICK_LOTTERY_SHARE = "key_result_of_share_lottery";

        /**
         * 设定点击使用优惠券
         */
        public static final String KEY_CLICK_COUPON_USE = "key_resule_of_prizes_coupon";

        /**
         * 专区banner
         */
        public static final String KEY_CLICK_LOTTERY_BANNER = "key_adv_banner";

        /**
         * 我的抽奖奖品
         */
        public static final String KEY_CLICK_LOTTERY_MINE_PRIZES = "key_mine_prizes";

        /**
         * 抽奖规则
         */
        public static final String KEY_CLICK_LOTTERY_RULE = "key_rule_of_lottery";

        /**
         * 抽奖签到弹窗
         */
        public static final String KEY_ACCESS_LOTTERY_SIGN_ACTIVITY = "key_access_lottery_sign_activity";

        /**
         * 多家庭转移设备上报
         */
        public static final String MULTI_HOME_TRANSFER_DEVICE = "Multi_Home_transfer_device";

        /**
         * 多家庭切换家庭事件上报
         */
        public static final String MULTI_HOME_SWITCH_HOME = "Multi_Home_switch_home";

        /**
         * 多家庭合并事件上报
         */
        public static final String MULTI_HOME_MERGE_HOME = "Multi_Home_merge_home";

        /**
         * 多家庭拆分事件上报
         */
        public static final String MULTI_HOME_SPLIT_HOME = "Multi_Home_split_home";

        /**
         * 多家庭删除家庭事件上报
         */
        public static final String MULTI_HOME_DELETE_HOME = "Multi_Home_delete_home";

        /**
         * 多家庭退出家庭事件上报
         */
        public static final String MULTI_HOME_QUIT_HOME = "Multi_Home_quit_home";

        /**
         * 多家庭进入创建家庭事件上报
         */
        public static final String MULTI_HOME_CREATE_HOME = "Multi_Home_create_home";

        /**
         * 平台分享点击上报
         */
        public static final String PLATFORM_SHARE_CLICK = "platform_share_click";

        /**
         * Guide Card WeChat Dump
         */
        public static final String PLATFORM_WECHAT_DUMP = "platform_wechat_dump";

        /**
         * get reddot content type
         */
        public static final String KEY_MSG_LIST_DATAS = "key_msg_list_datas";

        /**
         * get all message from different position
         */
        public static final String KEY_MSG_CENTER_TYPE_DELETE = "key_msg_center_type_delete";

        /**
         * get the deivce deleted message
         */
        public static final String KEY_MSG_DEVICE_DELETE = "key_msg_device_delete";

        /**
         * get the hag event service message
         */
        public static final String KEY_MSG_HAG_SERVICE = "key_msg_hag_service";

        /**
         * get the hag deivce ability message
         */
        public static final String KEY_MSG_HAG_DEVICE_ABILITY = "key_msg_hag_device_ability";

        /**
         * get the info item click
         */
        public static final String KEY_MSG_INFO_CLICK = "key_msg_info_click";

        /**
         * get single item delete
         */
        public static final String KEY_MSG_INFO_DELETE = "key_msg_info_delete";

        /**
         * get all item delete
         */
        public static final String KEY_MSG_INFO_DELETE_ALL = "key_msg_info_delete_all";

        /**
         * Music list detail onclick
         */
        public static final String KEY_MUSIC_LIST_ENTER = "key_music_list_enter";

        /**
         * Music song like onclick
         */
        public static final String KEY_MUSIC_LIKE = "key_music_like";

        /**
         * Music search bar onclick
         */
        public static final String KEY_MUSIC_SEARCH = "key_music_search";


        /**
         * Music quality select onclick
         */
        public static final String KEY_MUSIC_QUALITY_SELECT = "key_music_quality_select";


        /**
         * Music personal playlist onclick
         */
        public static final String KEY_MUSIC_PERSONAL_PLAYLIST = "key_music_personal_playlist";

        /**
         * Music system and user divider
         */
        public static final String KEY_MUSIC_SYSTEM_DIVISION = "key_music_system_content_division";

        /**
         * Music recently played
         */
        public static final String KEY_MUSIC_RECENTLY_PLAY = "key_music_recently_play";

        /**
         * 点击唤醒
         */
        public static final String KEY_BACKLIGHT_FEED_EVENT = "key_backlight_feed_event";

        /**
         * 一个类别tab的曝光停留时长
         */
        public static final String KEY_DIAGNOSE_TYPE = "key_diagnose_type";

        /**
         * 类别tab的点击时间和次数
         */
        public static final String KEY_DIAGNOSE_CLICK = "key_diagnose_click";
    }

    /**
     * 设备状态
     */
    public static class DeviceStatus {
        /**
         * 设备在线
         */
        public static final String ONLINE = "online";

        /**
         * 设备离线
         */
        public static final String OFFLINE = "offline";
    }
    /**
     * 仿云设备插件⽀持的设备能⼒定义
     */
    public static final class Profile {
        /**
         * Smart Socket
         */
        public static final class SocketProfile {
            /**
             * 插座最大⽀持功率为65535W
             */
            public static final int MAX_POWER = 65535;

            /**
             * 最小功率恒定为0
             */
            public static final int MIN_POWER = 0;
        }

        /**
         * Smart Air Purifier
         */
        public static final class AirCleanerProfile {
            /**
             * 风速搬最小值为1，最⼤值为5
             */
            public static final int MIN_WIND_SPEED = 1;

            /**
             * 风速搬最⼤值为5
             */
            public static final int MAX_WIND_SPEED = 5;

            /**
             * 运⾏模式搬最小值为睡眠模式搬
             */
            public static final int MIN_OPERATION_MODE = 1;

            /**
             * 运⾏模式搬最⼤值为⾃动模式搬
             */
            public static final int MAX_OPERATION_MODE = 2;

            /**
             * 锐最⼩值为1,最⼤值为4
             */
            public static final int MIN_PM2P5_LEVEL = 1;

            /**
             * 锐最⼩值为4
             */
            public static final int MAX_PM2P5_LEVEL = 4;
        }

        /**
         * Air Conditioner
         */
        public static final class AirConditionerProfile {
            /**
             * 环境摄的最⼩值为17,单位为摄
             */
            public static final int MIN_TARGET_TEMPERATURE = 17 * 10;

            /**
             * 环境摄的最⼤值为30,单位为摄
             */
            public static final int MAX_TARGET_TEMPERATURE = 30 * 10;

            /**
             * 风速搬最⼩值为1,最⼤值为5
             */
            public static final int MIN_WIND_SPEED = 1;

            /**
             * 风速搬最⼤值为5
             */
            public static final int MAX_WIND_SPEED = 5;

            /**
             * 风向模式最小值为1
             */
            public static final int MIN_WIND_DIRECTION = 1;

            /**
             * 风向模式最大值为4
             */
            public static final int MAX_WIND_DIRECTION = 4;

            /**
             * 运⾏模式搬最⼩值为制冷模式搬
             */
            public static final int MIN_OPERATION_MODE = 1;

            /**
             * 运⾏模式搬最⼤值为智能模式搬
             */
            public static final int MAX_OPERATION_MODE = 5;

            /**
             * 运⾏模式的送风模式搬
             */
            public static final int OPERATION_MODE_FOR_AIR_SUPPLY = 4;

            /**
             * 运⾏模式的空⽓净化模式搬
             */
            public static final int OPERATION_MODE_FOR_AIR = 7;
        }

        /**
         * Smart Childs Light
         */
        public static final class LightProfile {
            /**
             * 亮度的最⼩值为0
             */
            public static final int MIN_BRIGHTNESS = 0;

            /**
             * 亮度的最⼤值为255
             */
            public static final int MAX_BRIGHTNESS = 255;

            /**
             * 情景模式最多10种
             */
            public static final int MAX_MODE = 10;
        }
    }
}
