/*
 * Collects the string keys, numeric request and result codes, type identifiers and a few fixed
 * sets that the scenario screens share. The constants are grouped into nested interfaces, whose
 * fields are implicitly public, static and final. Because of that, every String and primitive
 * field is a compile-time constant, and it is inlined into each class that reads it. The only
 * members holding mutable objects are the two private sets at the top. They are built once when
 * the class loads, and the two static getters hand out the very same instances on every call.
 * Nothing needs calling in any order; each nested group can be read on its own.
 */
package com.huawei.hiscenario.common.constant;

import java.util.HashSet;
import java.util.Set;

/**
 * 变量抽取类
 *
 */
public class ScenarioConstants {
    /**
     * Built with double-brace initialization: an anonymous HashSet subclass whose instance
     * initializer adds the entries once, at class load. The set stays mutable, and getSceneType
     * returns this instance itself. A caller that adds or removes entries therefore changes the
     * answer for every later caller, so treat it as read-only. Membership is an exact,
     * case-sensitive match, so "AutoScene" is not found.
     */
    private static final Set<String> HOME_COMPUTER_SCENE_TYPE = new HashSet<String>() {
        {
            // With these two entries in place, contains(null) on this HashSet simply returns false
            // rather than throwing.
            add("autoScene");
            add("manualScene");
        }
    };

    /**
     * Holds a single device type code and follows the same construction and sharing rules as the
     * scene-type set. getHomeComputerType().contains(x) is true only for that exact
     * three-character string.
     */
    private static final Set<String> HOME_COMPUTER_TYPE = new HashSet<String>() {
        {
            add("A0A");
        }
    };

    /**
     * Returns the field directly, not a copy, so the result reflects any change made through an
     * earlier call.
     */
    public static Set<String> getHomeComputerType() {
        return HOME_COMPUTER_TYPE;
    }

    /**
     * Exposes HOME_COMPUTER_SCENE_TYPE, the set holding the two scene-type strings, as the same
     * live instance on every call.
     */
    public static Set<String> getSceneType() {
        return HOME_COMPUTER_SCENE_TYPE;
    }

    /**
     * MODIFY_ENABLE is the only modification kind declared here. Its value equals its own name, so
     * it reads the same in logs and in stored data.
     */
    public interface CardModifyType {
        String MODIFY_ENABLE = "MODIFY_ENABLE";
    }

    /**
     * The main-card tag is the plain tag plus a "-main" suffix. So
     * "space-theme-main".startsWith(SPACE_THEME) is true, and only equals separates the two tags.
     */
    public interface CardType {
        /**
         * 空间主题
         */
        String SPACE_THEME = "space-theme";
        /**
         * 空间主题主卡片
         */
        String SPACE_THEME_MAIN = "space-theme-main";
    }

    /**
     * ECA数量上限
     */
    public interface EcaQuantityLimit {
        /**
         * The three caps differ widely in scale: 6 action conditions, 800 actions and 60 events. A
         * bound written as size < MAX_EVENT_SIZE admits indexes 0 through 59, that is, 60 events.
         */
        int MAX_ACTION_CONDITION_SIZE = 6;
        int MAX_ACTION_SIZE = 800;
        int MAX_EVENT_SIZE = 60;
    }

    /**
     * Several identifiers here differ only by a suffix such as Holiday, Offset, Period or a
     * trailing digit. An equality test picks exactly one variant, while
     * startsWith(TIME_POINT_UIID) also matches the holiday and holiday-offset ids.
     * ACTION_TYPE_SORT_SELECT_PRE is "${text:" + ACTION_TYPE_SORT_SELECT + "=", so it embeds the
     * sort id. ECA_NOT_SUPPORT_TYPE holds the same string as CreateScene.ECA_NOT_SUPPORT_TYPE.
     * ACTION_TYPE_PUSH_NOTICE and ACTION_TYPE_VOICE_TTS_REPLY_NOTICE equal the push-notice and
     * notice-and-voice values in EcaCapabilityNextUiType.
     */
    public interface UiTypeConfig {
        /**
         * ECA can not support type
         */
        String ECA_NOT_SUPPORT_TYPE = "ui.huawei.eca_not_support";
        /**
         * 自定义文本类型
         */
        String ACTION_TYPE_CUSTOM_TEXT = "ui.huawei.input.value";
        /**
         * 选择浏览器输入网址控制类型
         */
        String ACTION_TYPE_BROWSER_URL = "ui.huawei.browser.url";
        /**
         * 自定义提示播放类型
         */
        String ACTION_TYPE_CUSTOM_TONE = "ui.huawei.input.toneValue";
        /**
         * 排序按钮类型
         */
        String ACTION_TYPE_SORT_SELECT = "ui.huawei.input.order";
        /**
         * 排序按钮类型 前缀
         */
        String ACTION_TYPE_SORT_SELECT_PRE = "${text:ui.huawei.input.order=";
        /**
         * 选择应用文本输入框
         */
        String ACTION_TYPE_SELECT_APP_DIALOG = "ui.huawei.selectApp.TextInput";
        /**
         * 选择应用-微信文本输入框
         */
        String ACTION_TYPE_SELECT_APP_WECHAT_DIALOG = "ui.huawei.selectApp.weChat.textInput";
        /**
         * 推送通知
         */
        String ACTION_TYPE_PUSH_NOTICE = "custom.action.randomNotificationPushNoticeAction";
        /**
         * TTS语音播报
         */
        String ACTION_TYPE_VOICE_TTS_REPLY_NOTICE = "custom.action.randomNotificationTtsSpeakAction";
        /**
         * 获取场景详情
         */
        String ACTION_TYPE_GET_SCENE_DETAIL = "ui.huawei.getSceneDetail";
        /**
         * 选择语音简报内容
         */
        String ACTION_VOICE_BRIEFING = "ui.huawei.selectVoiceBriefing";
        /**
         * 语音文本输入框
         */
        String HIVOICE_EVENT_UIID = "ui.huawei.voiceText";
        /**
         * 时间点选择UIID
         */
        String TIME_POINT_UIID = "ui.huawei.selectNormalizedTimePoint";
        /**
         * 法定节假日时间点选择UIID
         */
        String TIME_POINT_UIID_HOLIDAY = "ui.huawei.selectNormalizedTimePointHoliday";
        /**
         * 法定节假日偏移时间点选择UIID
         */
        String TIME_POINT_UIID_HOLIDAY_OFFSET = "ui.huawei.selectNormalizedTimePointHolidayOffset";
        /**
         * 有效时间UIID-节假日以外条件
         */
        String EFFECTIVE_TIME_CONDITION_UIID = "ui.huawei.selectNormalizedTimeRange";
        /**
         * 节假日区间条件
         */
        String EFFECTIVE_TIME_CONDITION_UIID_HOLIDAY = "ui.huawei.selectNormalizedTimeRangeHoliday";
        /**
         * 执行动作多时间段条件UIID
         */
        String SELECT_NORMALIZED_MULTI_TIMERANGE = "ui.huawei.selectNormalizedMultiTimeRange";
        /**
         * 执行动作法定节假日多时间段条件UIID
         */
        String SELECT_NORMALIZED_MULTI_TIMERANGE_HOLIDAY = "ui.huawei.selectNormalizedMultiTimeRangeHoliday";
        /**
         * 选择多次数时间段条件UIID
         */
        String SELECT_NORMALIZED_MULTICOUNT_TIMERANGE = "ui.huawei.selectNormalizedMultiCountTimeRange";
        /**
         * 节假日多次数时间段条件
         */
        String SELECT_NORMALIZED_MULTICOUNT_TIMERANGE_HOLIDAY = "ui.huawei.selectNormalizedMultiCountTimeRangeHoliday";
        /**
         * 选择周期性多次数节假日时间段条件
         */
        String SELECT_NORMALIZED_MULTICOUNT_TIMERANGE_HOLIDAY_PERIOD = "ui.huawei.selectNormalizedMultiCountTimeRangeHolidayPeriod";
        /**
         * 选择周期性多次数节假日精细化时间段条件
         */
        String SELECT_NORMALIZED_MULTICOUNT_TIMERANGE_HOLIDAY_PERIOD3 = "ui.huawei.selectNormalizedMultiCountProTimeRangeHolidayPeriodSpecify";
        /**
         * 选择周期性多次数节假日精细化时间段条件2
         */
        String SELECT_NORMALIZED_MULTICOUNT_TIMERANGE_HOLIDAY_PERIOD2 = "ui.huawei.selectNormalizedMultiCountProTimeRangeHolidayPeriod";
        /**
         * 执行动作选择设备列表
         */
        String MULTI_DEVICE_LIST_UIID = "ui.huawei.selectIoTDeviceList";
        /**
         * 执行动作选择二级联动列表
         */
        String MULTI_DEVICE_SECOND_DEVICE_UIID = "ui.twoLevel.linear.checkBoxAndMore-checkBox.iot-devices-list";
        /**
         * 执行动作页面选择单个设备
         */
        String MULTI_DEVICE_UIID = "ui.huawei.selectIoTDevice";
        /**
         * 执行动作选择属性
         */
        String EVENT_ACTION_UIID = "ui.huawei.selectIoTAbilities";
        /**
         * 小艺文本输入
         */
        String EVENT_ACTION_YI_INPUT = "ui.huawei.selectYiTextInput";
        /**
         * 通过设备Id获取事件类型
         */
        String QUERY_EVENTS_BY_DEVICE_ID = "ui.huawei.selectIoTDeviceEventInfo";
        /**
         * 通过设备Id获取动作类型
         */
        String QUERY_ACTIONS_BY_DEVICE_ID = "ui.huawei.selectIoTDeviceActionInfo";
        /**
         * 步数目标到达(事件)
         */
        String SPORT_STEP = "ui.huawei.ca.reachHealthStepGoal";
        /**
         * 卡路里目标到达(事件)
         */
        String SPORT_CALORIC_CONSUMPTION = "ui.huawei.ca.reachHealthCaloryGoal";
        /**
         * 运动距离目标到达(事件)
         */
        String SPORT_MOTION_DISTANCE = "ui.huawei.ca.reachHealthDistanceGoal";
        /**
         * 时长选择-分钟
         */
        String SCENE_SCREEN_TIME_SCROLL_MINUTE = "ui.huawei.screenTime";
        /**
         * 设备控制态小时时间滚轮
         */
        String SCENE_HOUR_TIME_PICK_DIALOG_KEY = "ui.huawei.selectSpecialEventAbilities";
        /**
         * 启用场景
         */
        String UI_ID_ENABLE_SCENARIO = "ui.huawei.enableScenario";
        /**
         * 地图围栏
         */
        String UI_ID_SELECT_MAP_INFO = "ui.huawei.selectMap";
        /**
         * 选择音频，多音频
         */
        String UI_ID_SELECT_MUSIC_INFO = "ui.huawei.selectMusicInfo";
        /**
         * 选择时长-多元化延迟时长
         */
        String UI_ID_SELECT_TIME_DELAY = "ui.huawei.selectTimeDelay";
        /**
         * 选择时长
         */
        String UI_ID_SELECT_TIME_LENGTH = "ui.huawei.selectTimeLength";
        /**
         * 来电闪烁时长选择
         */
        String UI_ID_SELECT_TIME_SECOND_DELAY = "ui.huawei.selectCallFlashTimeLength";
        /**
         * IOT深度链接选择
         */
        String ACTION_IOT_DEEP_LINK = "ui.huawei.selectIoTDeepLink";
        /**
         * IOT动作选择
         */
        String ACTION_IOT_DEVICE_ABILITIES = "ui.huawei.selectIoTDeviceAbilities";
        /**
         * 唤醒小艺事件
         */
        String ACTION_DEVICE_CALL_HI_VOICE = "ui.huawei.device.callHiVoice";
        /**
         * 本地音乐动作多媒体选择
         */
        String ACTION_UI_PLAY_LOCAL_HW_MUSIC = "ui.huawei.playLocalHwMusic";
        /**
         * 模拟点击
         */
        String ACTION_SIMULATED_CLICK = "ui.huawei.toggleMockClick";
    }

    /**
     * Colours use the Android #RRGGBB or #AARRGGBB form. The six-digit values are opaque, while
     * the eight-digit ones put alpha first. #0D000000 is black at alpha 0x0D (13 of 255, about 5
     * percent), and #61000000 is black at alpha 0x61 (97 of 255, about 38 percent).
     * BUBBLE_TEXT_COLOR is a key name, not a colour, and would not parse as one.
     */
    public interface ColorConfig {
        /**
         * 气泡01背景色 白色底色
         */
        String BUBBLE_BACKGROUND_WHITE_COLOR = "#FFFFFF";
        /**
         * 气泡02背景色 灰色底色
         */
        String BUBBLE_BACKGROUND_GREY_COLOR = "#0D000000";
        /**
         * 商城引导气泡底色
         */
        String BUBBLE_COLOR_VMALL_GUIDE = "#61000000";
        /**
         * 气泡03背景色 选中蓝色底色
         */
        String BUBBLE_COLOR_USER_SELECT = "#007DFF";
        /**
         * 字体颜色类型
         */
        String BUBBLE_TEXT_COLOR = "BUBBLE_TEXT_COLOR";
    }

    /**
     * The first nine fields hold JSON field names. CreateScene.EVENT_LIST_PATH joins DATA_INFO,
     * MAIN_PAGE and LIST with dots, and the two stay in step only by hand. Dialog tags differ in
     * case style (AppDialog, delayTimeDialog, flash_light_time_dialog), so compare through these
     * constants rather than retyping. DEST_DEVICE_NAME is DEST_DEVICE_ID plus a tilde, so any
     * string starting with DEST_DEVICE_NAME also starts with DEST_DEVICE_ID.
     */
    public interface DialogConfig {
        /**
         * Top level json label
         */
        String DATA_INFO = "dataInfo";
        /**
         * Top level json label
         */
        String MAIN_PAGE = "mainPage";
        /**
         * Top level json label
         */
        String LIST = "list";
        /**
         * Top level json label
         */
        String MORE = "more";
        /**
         * Top level json label
         */
        String TITLE_NAME = "titleName";
        /**
         * Top level json label
         */
        String NEXT = "next";
        /**
         * Top level json label
         */
        String TARGET_ENTITY = "targetEntity";
        /**
         * Top level json label
         */
        String ID_PATH = "idPath";
        /**
         * Top level json label
         */
        String UI_TYPE = "uiType";
        /**
         * Dialog type APP_DIALOG
         */
        String APP_DIALOG = "AppDialog";
        /**
         * Dialog type CAMERA_DIALOG
         */
        String CAMERA_DIALOG = "CameraDialog";
        /**
         * Dialog type MAP_DIALOG
         */
        String MAP_DIALOG = "MapDialog";
        /**
         * Dialog type BT_DEVICE_DIALOG
         */
        String BT_DEVICE_DIALOG = "BtDeviceDialog";
        /**
         * Dialog type CONNECT_BT_DEVICE_DIALOG
         */
        String CONNECT_BT_DEVICE_DIALOG = "ConnectBtDeviceDialog";
        /**
         * Dialog type GAME_DIALOG
         */
        String GAME_DIALOG = "GameDialog";
        /**
         * BtPairedDeviceDialog
         */
        String BT_PAIRED_DEVICE_DIALOG = "BtPairedDeviceDialog";
        /**
         * Dialog type CityDialogAutoLocation
         */
        String CITY_DIALOG_AUTO_LOCATION = "CityDialogAutoLocation";
        /**
         * Dialog type RINGTONE_DIALOG
         */
        String RINGTONE_DIALOG = "RingtoneDialog";
        /**
         * Dialog type FENCE_MAP_DIALOG
         */
        String FENCE_MAP_DIALOG = "FenceMapDialog";
        /**
         * hour Dialog
         */
        String ARRAY_PICK_HOUR_DIALOG = "arrayPickHourDialog";
        /**
         * Dialog type CITY_DIALOG
         */
        String CITY_DIALOG = "CityDialog";
        /**
         * Dialog type RECORD_DIALOG
         */
        String RECORD_DIALOG = "RecordDialog";
        /**
         * Dialog type DELAY_TIME_DIALOG
         */
        String DELAY_TIME_DIALOG = "delayTimeDialog";
        /**
         * Dialog type TODAY_DURATION_DIALOG
         */
        String HOUR_MIN_TODAY_DURATION_PICKER_DIALOG = "hourMinTodayDurationPickerDialog";
        /**
         * call Hi Voice Dialog
         */
        String VOICE_CONTROL_DIALOG = "voiceControlDialog";
        /**
         * 时分拾取Dialog
         */
        String HOUR_MIN_PICKER_DIALOG = "hourMinPickerDialog";
        /**
         * 时分秒拾取Dialog
         */
        String HOUR_MIN_SEC_PICKER_DIALOG = "hourMinSecPickerDialog";
        /**
         * 选择音乐播放模式
         */
        String MEDIA_CONTROL_MODE_DIALOG = "MediaControlModeDialog";
        /**
         * 选择音乐播放
         */
        String MUSIC_DIALOG = "musicDialog";
        /**
         * Wlan列表
         */
        String WLAN_LST_DIALOG = "WlanListDialog";
        /**
         * 周期指定时段时间选择
         */
        String APPOINTED_DAY_RANGE_TIME_DIALOG = "AppointedDayRangeTimeDialog";
        /**
         * 闪烁次数选择
         */
        String FLASH_LIGHT_TIMES_DIALOG = "flash_light_time_dialog";
        /**
         * 闪烁频率选择
         */
        String FLASH_LIGHT_FREQUENCY_DIALOG = "flash_light_frequency_dialog";
        /**
         * 震动提示
         */
        String VIBRATE_TIP_DIALOG = "vibrate_tip_dialog";
        /**
         * 目标设备ID拼接值
         */
        String DEST_DEVICE_NAME = "destDeviceId~";
        /**
         * 目标设备ID
         */
        String DEST_DEVICE_ID = "destDeviceId";
        /**
         * 收音机
         */
        String RADIO = "radio";
        /**
         * 分钟拾取Dialog
         */
        String MIN_PICKER_DIALOG = "minPickerDialog";
    }

    /**
     * Source values mix three naming styles: page_ snake case, from-prefixed camel case, and
     * SmartHome with a hyphen. A check must therefore match the whole string. FROM_SMART_HOME is a
     * prefix of FROM_SMART_HOME_CREATE, FROM_SMART_HOME_NFC, FROM_SMART_HOME_LPOINTS,
     * FROM_SMART_HOME_RECOMMEND_SCENE and SMARTHOME_AUTO. As a result, startsWith(FROM_SMART_HOME)
     * matches all six, while equals matches one.
     */
    public interface TraceConfig {
        /**
         * from
         */
        String FROM_WHERE = "from";
        /**
         * 运行中通知栏跳转
         */
        String FROM_DEEP_LINK = "page_deeplink_push_scenario";
        /**
         * 发现-场景广场
         */
        String FROM_DISCOVERY_SECONDPAGE = "page_discover_second_page";
        /**
         * 主题详情
         */
        String FROM_THEME_DETAIL = "page_discover_see_article_scenario";
        /**
         * 发现-场景市场搜索
         */
        String FROM_SCENARIO_SEARCH = "page_discovery_search_scenario";
        /**
         * 我的-执行记录
         */
        String FROM_EXECUTE_LOG_LIST = "page_mine_executelog";
        /**
         * 我的页面搜索
         */
        String FROM_MINE_SEARCH = "fromMineSearch";
        /**
         * 模拟点击开始
         */
        String FROM_VASSISTANT_MOCKCLICK_START = "page_vassistant_mockclick_start";
        /**
         * 模拟点击完成
         */
        String FROM_VASSISTANT_MOCKCLICK_FINISH = "page_vassistant_mockclick_finish";
        /**
         * classify from discovery tab
         */
        String FROM_DISCOVERY = "fromDiscovery";
        /**
         * classify from other page to create
         */
        String FROM_OTHER_PAGE_TO_SCENE_CREATE_PAGE = "otherPageToSceneCreatePage";
        /**
         * classify from mine page to create
         */
        String FROM_MINE_PAGE_TO_SCENE_CREATE_PAGE = "minePageToSceneCreatePage";
        /**
         * classify from mine page to scene detail
         */
        String FROM_MINE_PAGE_TO_SCENE_DETAIL_PAGE = "minePageToSceneDetailPage";
        /**
         * 语音助手我的页面
         */
        String FROM_VASSISTANT_MY = "page_vassistant_my";
        /**
         * from VOICE_BRIEFING jump to smarthome
         */
        String FROM_VOICE_BRIEFING = "fromVoiceBriefing";
        /**
         * 卡片分享
         */
        String FROM_DEEP_LINK_CARD_SHARE = "fromCardShareDeepLink";
        /**
         * Equals FROM_DEEP_LINK_CARD_SHARE plus "Self", so the plain card-share value is a prefix
         * of this one; only equals keeps the two apart.
         */
        String FROM_DEEP_LINK_CARD_SHARE_SELF = "fromCardShareDeepLinkSelf";
        /**
         * Holds "fromUgc". DeepLinkJumpType.UGC_ID holds the shorter "ugc", so the two strings
         * never compare equal.
         */
        String FROM_UGC = "fromUgc";
        /**
         * 首页小卡片创建
         */
        String FROM_SMART_HOME_CREATE = "SmartHome-create";
        String FROM_SMART_HOME_RECOMMEND_SCENE = "SmartHome-recommendScene";
        String FROM_CREATE_SCENE_IN_SCENARIO_PAGE = "createSceneInScenarioPage";
        /**
         * Capitalised "Vassistant" differs from AppName.VASSISTANT_NAME ("vassistant") under
         * equals, though equalsIgnoreCase treats them as the same.
         */
        String FROM_VASSISTANT = "Vassistant";
        String FROM_SMART_HOME = "SmartHome";
        /**
         * Uses the lower-case page_ style, so it does not start with FROM_SMART_HOME and is missed
         * by a prefix test on that value.
         */
        String FROM_SMART_HOME_SINGLEDEVICE = "page_smarthome_singledevice";
        String FROM_SMART_HOME_LPOINTS = "SmartHome-LPoints";
        /**
         * Has no FROM_ prefix in its name, yet its value "SmartHomeAuto" still begins with
         * FROM_SMART_HOME's value.
         */
        String SMARTHOME_AUTO = "SmartHomeAuto";
        /**
         * 按钮NFC页面直接跳转创建
         */
        String FROM_SMART_HOME_NFC = "SmartHome-NFC";
        /**
         * 编辑保存跳转携带来源于详情
         */
        String FROM_SCENEDETAIL_RESULT_SAVE = "from_scenedetail_result_save";
        /**
         * 作者主页
         */
        String FROM_AUTHOR_HOMEPAGE = "fromAuthor";
        /**
         * 快应用入口
         */
        String FA_TYPE = "faJump";

        /**
         * "scene-config" is lower-case and hyphenated, unlike the camel-case source values around
         * it.
         */
        String FROM_SCENE_CONFIG="scene-config";
        /**
         * 卡片分享DeepLink跳转模板详情页
         */
        String FROM_DEEP_LINK_TEMPLATE_DETAIL = "fromDeepLinkTemplateDetail";
        /**
         * 卡片分享DeepLink跳转主题详情页
         */
        String FROM_DEEP_LINK_THEME_DETAIL = "fromDeepLinkThemeDetail";

        /**
         * Same string as DeepLinkJumpType.BLINK_RING_TYPE, so a value read through either constant
         * compares equal to the other.
         */
        String FROM_BLINK_RING = "blinkRing";
    }

    /**
     * Codes 1 to 4 cross two starting places with two targets: 1 shares from discover, 2 from
     * mine, 3 to self from discover, and 4 to self from mine. A value of 0 or above 4 matches none
     * of them. SHARE_TYPE is the one String field, holding "shareType".
     */
    public interface ShareType {
        int SHARE_FROM_DISCOVER = 1;
        int SHARE_FROM_MINE = 2;
        int SHARE_TO_SELF_DISCOVER = 3;
        int SHARE_TO_SELF_FROM_MINE = 4;
        String SHARE_TYPE = "shareType";
    }

    /**
     * Two product-id strings and two ${name} placeholders. String.replace(KEY_DEVICE_ID, "abc")
     * swaps every occurrence, so "id=${deviceId}" becomes "id=abc". The placeholder text contains
     * AccountLogin.DEVICE_ID inside the braces.
     */
    public interface AddSceneParams {
        /**
         * 按钮NFC的参数占位符
         */
        String KEY_NFC_PRODUCT_ID = "24FH";
        /**
         * 小喇叭的参数占位符
         */
        String KEY_HORN_PRODUCT_ID = "113E";
        /**
         * 设备id
         */
        String KEY_DEVICE_ID = "${deviceId}";
        /**
         * 设备名称
         */
        String KEY_DEVICE_NAME = "${deviceName}";
    }

    /**
     * STORAGE_PERM and LOCATION_PERM each join two Android permission names with a comma and no
     * spaces. split(",") therefore yields a two-element array, for example READ_EXTERNAL_STORAGE
     * then WRITE_EXTERNAL_STORAGE. Passed whole as one name, the joined string names no single
     * permission. INSTALLED_APPS_PERM sits under com.android.permission rather than
     * android.permission.
     */
    public interface PermissionConfig {
        /**
         * 存储权限代码
         */
        String STORAGE_PERM = "android.permission.READ_EXTERNAL_STORAGE,android.permission.WRITE_EXTERNAL_STORAGE";
        /**
         * 已安装应用列表权限
         */
        String INSTALLED_APPS_PERM = "com.android.permission.GET_INSTALLED_APPS";
        /**
         * 麦克权限代码
         */
        String AUDIO_PERM = "android.permission.RECORD_AUDIO";
        /**
         * 读取联系人权限
         */
        String READ_CONTACTS = "android.permission.READ_CONTACTS";
        /**
         * 定位权限
         */
        String LOCATION_PERM = "android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_FINE_LOCATION";
    }

    /**
     * The id is kept as a String of digits. Its magnitude is beyond int range but within long, so
     * numeric handling would need Long.parseLong rather than Integer.parseInt, which would throw
     * NumberFormatException.
     */
    public interface RingLight {
        /**
         * 指环灯模板id
         */
        String RING_LIGHT_TEMPLATE_ID = "999880366643200000";
    }

    /**
     * 商城跳转
     */
    public interface VmallPurchaseJump {
        /**
         * "("
         */
        String LEFT_PARENTHESIS = "(";
        /**
         * ")"
         */
        String RIGHT_PARENTHESIS = ")";
        /**
         * 跳转搜索词类型key
         */
        String VMALL_KEYWORD = "extra_vmall_search_key";
        /**
         * 跳转活动的cid
         */
        String CID = "cid";
        /**
         * deeplink链接中的字段searchFlag
         */
        String SEARCH_FLAG = "searchFlag";
        /**
         * 跳转商城中参数ecaId
         */
        String ECAID = "ecaId";
        /**
         * 跳转商城中参数templateId
         */
        String TEMPLATEID = "templateId";
        /**
         * 只有设备品类词标识
         */
        String ONLY_TYPE_CATEGORY = "only_type_category";
        /**
         * 判断最后一次跳转页
         */
        String GUIDE_LAST_PAGE_ID = "guide_last_page_id";
        /**
         * 跳转给商城的标识
         */
        String JUMP_FROM_DUOLA = "jumpFromDuola";
        /**
         * 第一个索引
         */
        int INDEX_FIRST = 1;
        /**
         * 第二个索引
         */
        int INDEX_SECOND = 2;
    }

    /**
     * A numeric id held as text, so matching is by String.equals. A copy with a leading zero or
     * surrounding spaces would not match.
     */
    public interface VassistantSyncBigModel {
        /**
         * 语音助手同步大模型
         */
        String BIG_MODEL_SYNC_TEMPLATE_ID = "1008003615353";
    }

    /**
     * X_EVENT_ERROR (1) and X_ACTION_ERROR (2) look like bit flags, but the both-failed value is
     * -1, not 1 | 2 = 3. Compare results with equality. A test such as (result & X_ACTION_ERROR)
     * != 0 is also true for -1, because -1 has every bit set, and it would report an action error
     * for the both-failed case as well.
     */
    public interface EventActionEffectiveness {
        /**
         * 事件和动作均不符合
         */
        int X_EVENT_ACTION_ERROR = -1;
        /**
         * action_err
         */
        int X_ACTION_ERROR = 2;
        /**
         * event_err
         */
        int X_EVENT_ERROR = 1;
        /**
         * ok
         */
        int X_OK = 0;
    }

    /**
     * Request codes 1010 to 1013 run consecutively. 1011 equals
     * VoiceBriefing.ACTIVITY_REQUEST_CODE, and 1012 equals
     * CreateScene.REQUEST_CODE_DEVICE_CALL_HI_VOICE, so a switch on the code alone treats each
     * pair as one case. KEY_MANUAL_ACTION_TYPE is the dotted form, while
     * CreateScene.EVENT_TYPE_MANUAL holds only "manualEvent", its last segment.
     */
    public interface SceneDetail {
        /**
         * 请求读取联系人权限
         */
        int REQUEST_READ_CONTACTS = 1010;
        /**
         * 语音简报
         */
        int REQUEST_VOICE_BRIEFING = 1011;

        /**
         * 自定义文本
         */
        int REQUEST_VOICE_CUSTOM_TEXT = 1012;
        /**
         * 通知栏自定义文本
         */
        int REQUEST_NOTICE_CUSTOM_TEXT = 1013;

        /**
         * 手动事件
         */
        String KEY_MANUAL_ACTION_TYPE = "huawei.events.manualEvent";

    }

    /**
     * 设备过滤
     */
    public interface DeviceFilter {
        /**
         * 设备品类查询
         */
        String DEVICE_CATEGORY_QUERY_INTENT = "device_type_category";
        /**
         * 默认设备名称列表
         */
        String DEVICE_DEFAULT_NAME_QUERY_INTENT = "device_name_query";
        /**
         * Joining a room and a category with this gives, for example, "Kitchen/Lamp". split("/")
         * then returns both parts, or more parts if either name itself contains a slash.
         */
        String DEVICE_ROOM_CATEGORY_SEPARATOR = "/";
    }

    /**
     * COMMAND_PARAMS is also the first segment of SceneConfig.ACTION_PARAMS_SONG
     * ("commandParams.song"), a dotted path one level below it. The two in-value keys are the
     * short words "name" and "id".
     */
    public interface DeviceConstants {
        /**
         * 连字符
         */
        String STR_HYPHEN = "-";
        /**
         * The value contains "autoScene", one of the entries of the scene-type set at the top. Yet
         * contains() on that set does not match this longer string, since the set tests whole
         * strings.
         */
        String AUTO_SCENE_TYPE = "iot_common_central_control_autoScene_more";
        String CHARACTER_SCENE = "scene";
        /**
         * The two role strings are lower-case and matched exactly; any other role, or null, equals
         * neither.
         */
        String MEMBER_ROLE_OWNER = "owner";
        String MEMBER_ROLE_FAMILY = "family";
        String CMD = "cmd";
        /**
         * Holds "sceneId", whereas SceneConfig.SCENE_ID holds "sceneJson_id". Constants sharing a
         * simple name carry different strings here, so always qualify them with their interface.
         */
        String SCENE_ID = "sceneId";
        String CAPABILITY_ID = "capabilityId";
        String COMMAND_PARAMS = "commandParams";
        /**
         * 二级联动中子控制卡InValue的name字段
         */
        String NAME_KEY_IN_VALUE = "name";
        /**
         * 二级联动中子控制卡InValue的id字段
         */
        String ID_KEY_IN_VALUE = "id";
    }

    /**
     * 执行记录错误码
     */
    public interface ExecuteLogErrorCode {
        /**
         * Most codes are Strings of digits, but FLOW_NOTIFICATION_CLOSE, UNLOCK_CONFIRM_IGNORES
         * and UNLOCK_CONFIRM_TIMEOUT are ints. A String code must go through Integer.parseInt
         * ("-406" gives -406) before comparing with those three. String codes compare with equals,
         * so "092039" does not match AUDIO_OCCUPIED.
         */
        String AUDIO_OCCUPIED = "92039";
        /**
         * Pairs with AUDIO_OCCUPIED, so covering both needs two equals checks, one for 92039 and
         * one for 92040.
         */
        String AUDIO_OCCUPIED_2 = "92040";
        String BLUETOOTH_OFF = "92020";
        String DEVICE_BUSY = "92046";
        String DEVICE_CONTROL_TIMEOUT = "92043";
        String DEVICE_DELETE = "92002";
        /**
         * 92044 and DEVICE_OFFLINE's 92001 are separate codes with similar names; matching one
         * leaves the other unmatched.
         */
        String DEVICE_IS_OFFLINE = "92044";
        String DEVICE_NOT_FOUND = "92019";
        String DEVICE_OFFLINE = "92001";
        /**
         * A negative code and its 92xxx counterpart on the next line; both are Strings, so each
         * needs its own equals check.
         */
        String EVENT_ACTION_RESULT_POSITION_FAIL = "-221";
        String EVENT_ACTION_RESULT_POSITION_FAIL_NEW = "92042";
        /**
         * The confirmation codes -407 to -409 are Strings, unlike their negative int neighbours.
         * String.valueOf(-408).equals(EXECUTE_CONFIRM_TIMEOUT) is one way to compare an int
         * against them.
         */
        String EXECUTE_CONFIRM_IGNORES = "-409";
        String EXECUTE_CONFIRM_NOTIFICATION_CLOSE = "-407";
        String EXECUTE_CONFIRM_TIMEOUT = "-408";
        String EXECUTION_NO_NETWORK = "92025";
        String EXECUTION_SLEEP_AND_NO_NETWORK = "92018";
        String EXECUTION_TIMEOUT = "92026";
        String FAIL_TO_CONNECT_BLUETOOTH = "92033";
        String FAIL_TO_OBTAIN_CURRENT_LOCATION = "92031";
        String FAIL_TO_OBTAIN_WEATHER = "92032";
        String FAIL_USER_TERMINATE = "92037";
        String FLASH_OCCUPIED = "92041";
        /**
         * An int, unlike most codes here; String.valueOf(FLOW_NOTIFICATION_CLOSE) gives "-406" for
         * comparison with a String code.
         */
        int FLOW_NOTIFICATION_CLOSE = -406;
        /**
         * Holds a word rather than digits, so it never equals any of the numeric codes around it.
         */
        String LOG_DISTINGUISHING_FLOW_ACTION = "log_distinguishing_flow_action";
        String MANUAL_TERMINATE = "92035";
        String MUL_DEVICE_FALSE = "92015";
        String MUL_DISSATISFY_EVENT = "92030";
        String NOT_CHOOSE_PARAMETER = "92021";
        /**
         * -8000 lies outside both the 92xxx range and the small negative range used by the other
         * codes.
         */
        String NO_CLOUD_ERROR_CODE = "-8000";
        String PARAMETER_NOT_CONFIGURED = "92024";
        String PERMISSION_IS_NOT_ENABLED = "92036";
        String PERMISSION_IS_NOT_ENABLED_ALL = "92038";
        /**
         * -403 and -404 are ints, while -407 to -409 are Strings, so this run of nearby negative
         * codes is split across two types.
         */
        int UNLOCK_CONFIRM_IGNORES = -403;
        int UNLOCK_CONFIRM_TIMEOUT = -404;
    }

    /**
     * Type codes are three-character Strings compared exactly, so "01b" does not equal
     * DEVICE_TYPE_LAMP. DOOR_LOCK_WAY_TYPE is the only int in this group.
     */
    public interface DeviceTypeConfig {
        /**
         * 香薰灯品类
         */
        String DEVICE_TYPE_AROMATHERAPY_LAMP = "04C";
        /**
         * 灯
         */
        String DEVICE_TYPE_LAMP = "01B";
        /**
         * 台灯
         */
        String DEVICE_TYPE_TABLE_LAMP = "046";
        /**
         * 手环
         */
        String DEVICE_TYPE_BRACELET = "06E";
        /**
         * 手表
         */
        String DEVICE_TYPE_WATCH = "06D";
        /**
         * 摄像头
         */
        String DEVICE_TYPE_CAMERA = "008";
        /**
         * 门锁手环方式类型
         */
        int DOOR_LOCK_WAY_TYPE = 2;
    }

    /**
     * Every key starts with ugc_ except ANONYMIZED_NAME; all values are lower snake case.
     */
    public interface Ugc {
        String UGC_PAGE_TYPE = "ugc_page_type";
        String UGC_POST_TITLE = "ugc_post_title";
        String UGC_POST_POSITION = "ugc_post_position";
        String UGC_UID = "ugc_uid";
        String UGC_POST_ID = "ugc_post_id";
        String UGC_USER_NICKNAME = "ugc_user_nickname";
        /**
         * 匿名化昵称替换
         */
        String ANONYMIZED_NAME = "anonymized_name";
    }

    /**
     * PARAM_KEY equals AccountLogin.DEVICE_ID, and it is the name inside
     * AddSceneParams.KEY_DEVICE_ID's braces.
     */
    public interface NFCTouch {
        String EVENT_TYPE = "events.huawei.hilink.nfcTouchEvent";
        String PARAM_KEY = "deviceId";
    }

    /**
     * The four input error codes 1, 2, 4 and 8 are distinct powers of two, so a combined mask
     * decodes without ambiguity. For example, 5 is 1 | 4: too long, plus a local duplicate
     * keyword. The MSG_ codes 1 to 4 are sequential, not flags. CREATE_MODE_ values run 0 to 2.
     */
    public interface VoiceControl {
        /**
         * 小艺语音唤醒事件
         */
        String EVENT_TYPE = "events.huawei.hivoice.voiceControl";
        /**
         * 小艺语音唤醒事件参数名称
         */
        String PARAM_KEY = "voiceCommands";
        /**
         * 小艺语音唤醒输入语音内容过长的错误码
         */
        int INPUT_LENGTH_EXCEEDED_ERROR = 1;
        /**
         * 小艺语音唤醒输入语音内容含非法字符的错误码
         */
        int INPUT_ILLEGAL_ERROR = 2;
        /**
         * 小艺语音唤醒输入语音内容含有本地已有关键词的错误码
         */
        int INPUT_CONTAINS_SAME_TEXT_FROM_LOCAL = 4;
        /**
         * 小艺语音唤醒输入语音内容含有云端已有关键词的错误码
         */
        int INPUT_CONTAINS_SAME_TEXT_FROM_CLOUD = 8;
        /**
         * 小艺语音唤醒输入合法的标识
         */
        int MSG_VALIDATE_SUCCESS = 1;
        /**
         * 小艺语音唤醒输入不合法的标识
         */
        int MSG_VALIDATE_FAILURE = 2;
        /**
         * 小艺语音自动生成的标题和关键词不合法的标识
         */
        int MSG_VALIDATE_FAILURE_TITLE = 3;
        /**
         * 云端查询失败的标识
         */
        int MSG_SERVER_ERROR = 4;
        /**
         * 有语音控制事件
         */
        boolean HAS_VOICE_CONTROL_EVENT = true;
        /**
         * 无语音控制事件
         */
        boolean NOT_HAS_VOICE_CONTROL_EVENT = false;
        /**
         * 语音唤醒创建跳转模式从弹出菜单进入
         */
        int CREATE_MODE_FROM_POPUP_MENU = 0;
        /**
         * 语音唤醒创建跳转模式从添加事件进入
         */
        int CREATE_MODE_FROM_ADD_EVENT = 1;
        /**
         * 语音唤醒创建跳转模式从气泡进入
         */
        int CREATE_MODE_FROM_CLICK_BUBBLE = 2;
        /**
         * 创建模式
         */
        String CREATE_MODE = "createMode";
        /**
         * 场景id
         */
        String SCENARIO_ID = "scenarioId";
        /**
         * TITLE holds the same string as MarketInfo.TITLE, and SCENARIO_ID the same as
         * CreateScene.ACTION_SELECT_SCENE_SCENARIO_ID.
         */
        String TITLE = "title";
        String KEY_WORDS = "keyWords";
        String INIT_MODE = "initMode";
        /**
         * 101 is one above CreateScene.REQUEST_CODE (100), so both can appear as distinct case
         * labels in one switch.
         */
        int REQUEST_CODE = 101;
    }

    public interface ControlScene {
        /**
         * Same string as EcaCapabilityNextUiType.EVENT_ENABLE_SCENARIO_NEXT.
         */
        String EVENT_TYPE = "events.huawei.hiscenario.turnOnAutoScene";
    }

    /**
     * Three of these values also appear in CreateScene. CONDITION_TYPE_TIMERANGE_SUPPORT_HOLIDAY
     * equals CONDITION_TYPE_TIME_RANGE_HOLIDAY, and the two time-event values equal
     * EVENT_TYPE_TIME_AUTO and EVENT_TYPE_TIME_AUTO_SUPPORT_HOLIDAY. Either copy can be compared
     * against.
     */
    public interface EcaStatusSpecialKeyWord {
        String CONDITION_TYPE_TIMERANGE_SUPPORT_HOLIDAY = "huawei.condition.timeRange.supportHoliday";
        String CONDITION_TYPE_WEATHER_STATUS = "conditions.huawei.weatherStatus";
        String EVENT_TYPE_TIME_AUTO = "huawei.event.time";
        String EVENT_TYPE_TIME_AUTO_SUPPORT_HOLIDAY = "huawei.event.time.supportHoliday";
        /**
         * A prefix, not a full type. Several CreateScene action strings start with it, such as
         * ACTION_TYPE_SETNFC, ACTION_TYPE_EXECUTE_SCENE and ACTION_TYPE_ENABLE_AUTO_SCENE_EX_V2.
         * ACTION_TYPE_ENABLE_AUTO_SCENE does not, because its value begins with "custom.".
         */
        String NATIVE_ACTION_SYMBOL = "actions.huawei.device";
    }

    /**
     * Some numbers carry two names in this interface. 1001 is both REQUEST_CODE_ADD_CONDITION and
     * REQUEST_CODE_HW_LOCAL_MUSIC, and 2003 is both RESULT_CODE_AUTO_EVENT and
     * RESULT_CODE_SELECT_TIME. 3001 and 3002 each serve as a request and a result code. A Java
     * switch cannot list two constants with the same value as case labels, so such a pair reaches
     * one branch. MESSAGE_TYPE_SEND_REPORT and MESSAGE_TYPE_VIBRATION_TIP are both 2.
     */
    public interface CreateScene {
        /**
         * 请求自定义提示进行添加
         */
        int REQUEST_CODE = 100;

        /**
         * 请求自定义动作进行添加
         */
        int REQUEST_CODE_ADD_ACTION = 1000;

        /**
         * 请求自定义条件进行添加
         */
        int REQUEST_CODE_ADD_CONDITION = 1001;

        /**
         * 请求自定义事件进行添加
         */
        int REQUEST_CODE_ADD_EVENT = 1002;

        /**
         * 手动触发规则执行请求
         */
        int REQUEST_CODE_EXECUTE_MANUAL_SCENE = 1003;

        /**
         * 选择自动触发规则执行请求
         */
        int REQUEST_CODE_EXECUTE_AUTO_SCENE = 1004;

        /**
         * 请求确定事件触发时间
         */
        int REQUEST_CODE_TIME_EVENT = 1005;

        /**
         * 停止执行场景请求
         */
        int REQUEST_CODE_STOP_SCENE = 1007;
        /**
         * 请求小艺通知新增系统提示进行添加
         */
        int ADD_SYSTEM_ACTION = 1009;

        /**
         * 请求自定义提示进行添加
         */
        int REQUEST_CODE_SYSTEM_ACTION = 3000;

        /**
         * 请打开某个浏览器
         */
        int REQUEST_CODE_SYSTEM_ACTION_OPEN_BROSWER = 3004;

        /**
         * 请求系统条件进行添加
         */
        int REQUEST_CODE_SYSTEM_CONDITION = 3001;

        /**
         * 请求自定义事件进行添加
         */
        int REQUEST_CODE_SYSTEM_EVENT = 3002;

        /**
         * 进入本地音乐二级页面或编辑页
         */
        int REQUEST_CODE_HW_LOCAL_MUSIC = 1001;
        /**
         * 请求自定义事件语音唤醒小艺
         */
        int REQUEST_CODE_DEVICE_CALL_HI_VOICE = 1012;

        /**
         * 执行空间主题请求
         */
        int REQUEST_CODE_EXECUTE_SPACE_THEME = 8001;
        /**
         * 停止空间主题请求
         */
        int REQUEST_CODE_STOP_SPACE_THEME = 8002;
        /**
         * 停止全部空间主题请求
         */
        int REQUEST_CODE_STOP_ALL_SPACE_THEME = 8003;
        /**
         * The outcome codes 8004 to 8008 continue the 8001 to 8003 space-theme requests: success,
         * three break cases, then success with a warning.
         */
        int CREATE_SPACE_THEME_SUCCESS = 8004;
        int CREATE_SPACE_THEME_BREAK_ONE_ROOM = 8005;
        int CREATE_SPACE_THEME_BREAK_MULTI_ROOM = 8006;
        int CREATE_SPACE_THEME_BREAK_MULTI_SPACE = 8007;
        int CREATE_SPACE_THEME_SUCCESS_BUT_WARNING = 8008;

        /**
         * The result codes are 1 condition, 2 event, 3 action, which differs from the
         * CAPABILITY_TYPE_ numbering further down (0 event, 1 condition, 2 action). An action is 3
         * here but 2 there, so the two families are not interchangeable.
         */
        int ACTION_RESULT_CODE = 0x03;
        int EVENT_RESULT_CODE = 0x02;
        int CONDITION_RESULT_CODE = 0x01;
        /**
         * 选择生效时间条件结果码
         */
        int RESULT_CODE_EFFECTIVE_CONDITION = 6000;
        /**
         * 选择规则页面添加自动触发的返回值
         */
        int RESULT_CODE_SELECT_SCENE = 2001;
        /**
         * 选择规则页面添加手动触发的返回值
         */
        int RESULT_CODE_MANUAL_EVENT = 2002;
        /**
         * 选择规则页面添加定时触发的返回值
         */
        int RESULT_CODE_AUTO_EVENT = 2003;
        /**
         * 选择规则页面添加设备执行动作的返回值
         */
        int RESULT_CODE_DEVICE_SINGLE_ACTION = 3003;
        /**
         * 选择规则页面添加设备动作条件的返回值
         */
        int RESULT_CODE_DEVICE_EVENT_ACTION_CONDITION = 3001;
        /**
         * 向设备通话叫小艺的返回值
         */
        int RESULT_CODE_DEVICE_CALL_HI_VOICE = 3002;
        /**
         * 自定义提示的详情参数
         */
        int RESULT_CODE_CUSTOM_CONTENT = 7000;
        /**
         * 选择执行设置界面
         */
        int RESULT_CODE_SCENE_SETTING = 5000;
        /**
         * 选择生效时间结果码
         */
        int RESULT_CODE_SELECT_TIME = 2003;
        /**
         * 选择空间主题
         */
        int RESULT_CODE_SELECT_SPACE_THEME = 2004;

        /**
         * 生效条件请求码
         */
        int REQUEST_CODE_EFFECTIVE_CONDITION = 2005;
        /**
         * 请求语音技能ID
         */
        int REQUEST_RESULT_CODE_VOICE_SKILLS = 2006;

        /**
         * 详情页事件和动作完整
         */
        int DETAIL_EVENT_ACTION = 0;
        /**
         * 详情页缺少事件
         */
        int DETAIL_LACK_EVENT = 1;
        /**
         * 详情页缺少动作
         */
        int DETAIL_LACK_ACTION = 2;
        /**
         * DETAIL_HAS_REPEAT_FLAG's value equals its own name, while DETAIL_PAGE_FLAG holds the
         * shorter "detailFlag".
         */
        String DETAIL_HAS_REPEAT_FLAG = "DETAIL_HAS_REPEAT_FLAG";
        String DETAIL_PAGE_FLAG = "detailFlag";

        /**
         * The trailing underscore makes this a prefix. Appending an id gives a per-item key, for
         * example this constant + "42" gives "CREATE_SCENE_DEVICE_INFO_KEY_42".
         */
        String CREATE_SCENE_DEVICE_INFO_KEY = "CREATE_SCENE_DEVICE_INFO_KEY_";
        /**
         * "sceneJson" also begins SceneConfig.SCENE_ID and SceneConfig.SCENE_JSON_STRING, so a
         * startsWith test on it matches those keys too.
         */
        String CREATE_SCENE_JSON = "sceneJson";
        /**
         * Each of the four values ends in "Fragment" and is distinct, so an exact-match lookup by
         * one returns only what was stored under that string.
         */
        String ADD_EVENT_FRAGMENT = "addEventFragment";
        String ADD_CONDITION_FRAGMENT = "addConditionFragment";
        String ADD_ACTION_FRAGMENT = "addActionFragment";
        String SCENE_CREATE_FRAGMENT = "sceneCreateFragment";
        String FRAGMENT_RESOURCE = "resource";
        /**
         * Splitting on dots gives dataInfo, mainPage and list, in that order. These are the values
         * of DialogConfig.DATA_INFO, MAIN_PAGE and LIST.
         */
        String EVENT_LIST_PATH = "dataInfo.mainPage.list";
        /**
         * device select
         */
        String DEVICE_SELECT_FRAGMENT = "deviceSelectFragment";
        /**
         * device multi select
         */
        String DEVICE_MULTI_SELECT_FRAGMENT = "deviceMultiSelectFragment";
        /**
         * 默认值路径
         */
        String DEFAULT_VALUE_PATH = "deviceId.defaultValue";
        /**
         * Three dotted segments ending in path, where DEFAULT_VALUE_PATH has two segments ending
         * in defaultValue.
         */
        String DEFAULT_EVENT_VALUE_PATH = "characteristicValue.defaultValue.path";
        String SKILL_YI_FRAGMENT = "skillYiFragment";
        String VOICE_SKILLS_FRAGMENT = "voiceSkillsFragment";

        /**
         * select app
         */
        String SELECT_APP_FRAGMENT = "addAppFragment";
        String ADD_EVENT_MESSAGE = "addEventMessage";
        /**
         * category tag
         */
        String CATEGORY_TAG_LIST = "category_tag_query_result";
        /**
         * categroy list
         */
        String DEVICE_CATEGORY_LIST = "device_category_query_result";
        /**
         * default device name
         */
        String DEVICE_DEFAULT_NAME_LIST = "device_default_name_query_result";
        String DEVICE_BASE_LOGIC_INFO = "device_base_logic_info";
        String OTHER_TAG = "other";
        /**
         * One key mentions both events and actions, while the ADD_TYPE_ values below name four
         * separate kinds: action, condition, additionalCondition and event.
         */
        String ADD_EVENT_OR_ACTION = "event_action_type";
        /**
         * 添加动作
         */
        String ADD_TYPE_ACTION = "action";
        /**
         * 添加条件
         */
        String ADD_TYPE_CONDITION = "condition";
        /**
         * 技能之前的选择状态
         */
        String PRE_SELECT_RESULT = "preSelectResult";
        /**
         * 技能之前的选择状态type
         */
        String PRE_SELECT_TYPE = "preSelectType";
        /**
         * 添加附加条件
         */
        String ADD_TYPE_ADDTION_C = "additionalCondition";
        /**
         * 添加事件
         */
        String ADD_TYPE_EVENT = "event";
        /**
         * 场景创建进度
         */
        String SCENE_CREATE_PROGRESS = "sceneCreateProgress";
        /**
         * 手动点击
         */
        String MANUAL_CLICK = "manualClick";
        /**
         * 时间事件
         */
        String EXTRA_TIME_EVENT = "extra_time_event";
        /**
         * 当前设备事件类型
         */
        String CURRENT_DEVICE_EVENT_TYPE = "deviceEventType;";
        /**
         * Upper-case "DEVICE_EVENT" differs from CURRENT_DEVICE_EVENT_TYPE above. That value, like
         * CURRENT_MULTI_DEVICE, includes a trailing semicolon, which any matching key must include
         * too.
         */
        String DEVICE_EVENT_TYPE = "DEVICE_EVENT";
        /**
         * 当前多设备
         */
        String CURRENT_MULTI_DEVICE = "current_multi_device;";
        /**
         * "current_scenarioId" is distinct from the plain "scenarioId" held by
         * VoiceControl.SCENARIO_ID and ACTION_SELECT_SCENE_SCENARIO_ID.
         */
        String CURRENT_SCENARIO_ID = "current_scenarioId";
        /**
         * 跳转到我的页面
         */
        String JUMP2MINE = "jump2Mine";
        /**
         * A lone "#". Every ColorConfig colour starts with it, so
         * "#007DFF".startsWith(SCENE_ICON_COLOR_JUDGE) is true while a resource name is not.
         */
        String SCENE_ICON_COLOR_JUDGE = "#";
        /**
         * 手动事件
         */
        String EVENT_TYPE_MANUAL = "manualEvent";
        /**
         * 选择应用简报
         */
        String SELECT_APP_ACTION_BRIEF = "select_app_brief";
        /**
         * The three brief keys follow one capability_<kind>_brief pattern for event, action and
         * condition; CAPABILITY_UI_TYPE breaks it with the single word "page".
         */
        String CAPABILITY_EVENT_BRIEF = "capability_event_brief";
        String CAPABILITY_ACTION_BRIEF = "capability_action_brief";
        String CAPABILITY_CONDITION_BRIEF = "capability_condition_brief";
        String CAPABILITY_UI_TYPE = "page";
        /**
         * 事件
         */
        int CAPABILITY_TYPE_EVENT = 0;
        /**
         * 动作
         */
        int CAPABILITY_TYPE_ACTION = 2;
        /**
         * 条件
         */
        int CAPABILITY_TYPE_CONDITION = 1;
        /**
         * 属性-列表页
         */
        int CAPABILITY_SUB_TYPE_LIST = 3;
        /**
         * 属性-详情页
         */
        int CAPABILITY_SUB_TYPE_DETAIL = 4;
        /**
         * 属性-快捷方式
         */
        int CAPABILITY_SUB_TYPE_SHORTCUT = 5;
        /**
         * 两个简报相同
         */
        int CAPABILITY_TYPE_SAME = 0;
        /**
         * 两个简报不相同
         */
        int CAPABILITY_TYPE_DIFFERENT = 1;
        /**
         * 应用闹钟
         */
        String SYSTEM_CAPABILITY_ACTION_APP_CLOCK = "ui.huawei.select.action.app.clock";
        /**
         * 模块
         */
        String ACTION_EVENT_MODULE = "module";
        /**
         * 跳转条件select
         */
        String ACTION_EVENT_SELECT = "ACTION_EVENT_SELECT";
        /**
         * 跳转条件select
         */
        String ACTION_EVENT_CONDITION_SELECT = "actionEventConditionSelect";
        /**
         * 选择场景-房间名
         */
        String ACTION_SELECT_SCENE_ROOM_NAME = "scenarioRoomName";
        /**
         * 选择场景-场景id
         */
        String ACTION_SELECT_SCENE_SCENARIO_ID = "scenarioId";
        /**
         * 选择场景-场景名
         */
        String ACTION_SELECT_SCENE_SCENARIO_NAME = "scenarioName";
        /**
         * 选择场景-场景标题
         */
        String ACTION_SELECT_SCENE_SCENARIO_TITLE = "scenarioTitle";
        /**
         * 执行动作-changeSpaceTheme
         */
        String ACTION_TYPE_SPACE_THEME_OPERATION = "actions.huawei.hiscenario.operateSpaceTheme";
        /**
         * 录音动作
         */
        String ACTION_RECORD_ACTION_TYPE = "actions.huawei.device.playRecord";
        /**
         * 播放录音并延迟
         */
        String ACTION_PLAY_RECORD_AND_DELAY = "custom.action.playRecordAndDelay";
        /**
         * 控制设备
         */
        String ACTION_TYPE_CONTROL_DEVICE = "custom.action.controlDevice";
        /**
         * 延迟动作文案前缀
         */
        String DELAY_TIME_ACTION_TITLE_PRE = "${delay.time:ui.huawei.selectTimeDelay:type(timeSegment)=";
        /**
         * 场景开关确认标记
         */
        String AUTO_SCENES_ENABLE_CONFIRM_FLAG = "auto_scenes_enable_confirm_flag";
        /**
         * 发送通知
         */
        int MESSAGE_TYPE_SEND_NOTICE = 1;
        /**
         * 发送播报
         */
        int MESSAGE_TYPE_SEND_REPORT = 2;
        /**
         * 震动提示
         */
        int MESSAGE_TYPE_VIBRATION_TIP = 2;
        /**
         * 新增加系统提示
         */
        int MESSAGE_TYPE_SYSTEM_ACTION = 0;
        /**
         * 恢复创建持久化存储KEY
         */
        String RECOVERY_SCENE_CREATE_SAVE_DATA = "revocery_scene_create_save_data";
        /**
         * Value equals its own name, like DETAIL_HAS_REPEAT_FLAG.
         */
        String UI_JSON_STORE_KEY = "UI_JSON_STORE_KEY";
        /**
         * Intent keys mix lower snake case with camel case, and the two SETTING_REPEAT keys equal
         * their own upper-case names. Keys are case-sensitive, so writer and reader must use the
         * same constant.
         */
        String INTENT_CONDITION_ADD_FLAG = "conditionAddFlag";
        String INTENT_EFFECTIVE_CONDITION_DATA = "effectiveConditionData";
        String INTENT_KEY_EVENT_NUM = "intent_key_event_num";
        String INTENT_KEY_ACTION_NUM = "intent_key_action_num";
        String INTENT_KEY_SCENE_TYPE = "intent_key_scene_type";
        String IS_PRE_SELECTED = "isPreSelected";
        String INTENT_KEY_SCENE_AUTO_EXEC_FLAG = "intent_key_scene_auto_exec_flag";
        String INTENT_KEY_SCENE_SHOW_AUTO_EXEC_FLAG = "intent_key_scene_show_auto_exec_flag";
        String INTENT_KEY_SCENE_SETTING_REPEAT_INTERVAL = "INTENT_KEY_SCENE_SETTING_REPEAT_INTERVAL";
        String INTENT_KEY_SCENE_SETTING_REPEAT_TIMES = "INTENT_KEY_SCENE_SETTING_REPEAT_TIMES";
        String INTENT_KEY_SCENE_SETTING_UPDATE = "intent_key_scene_setting_update";
        /**
         * Contains a capital O in "Ongoing", so an all-lower-case copy of this key is a different
         * key.
         */
        String INTENT_KEY_SCENE_DISABLE_ONGOING_FLAG = "intent_key_scene_disable_Ongoing_flag";
        String INTENT_KEY_SCENE_ADD_HOME_PAGE_FLAG = "intent_key_scene_add_home_page_flag";
        /**
         * Four %s placeholders, so String.format needs four arguments in order.
         * String.format(INQUIRY_SLOT_VALUE_FORMAT, "t", "p", "d", "k") gives
         * devType(t)&prodId(p)&deviceId(d)&keyWord(k). With fewer arguments, String.format throws
         * MissingFormatArgumentException.
         */
        String INQUIRY_SLOT_VALUE_FORMAT = "devType(%s)&prodId(%s)&deviceId(%s)&keyWord(%s)";
        String ENABLE_SCENE_ITEM_CHOOSED_FLAG = "enableSceneItemChoosedFlag";
        String MAP_STYLE = "map";
        /**
         * The condition types form a tree of dotted suffixes. TIME_RANGE is a prefix of
         * TIME_RANGE_HOLIDAY, and MULTI_TIME_RANGE a prefix of its holiday form. Since
         * "multiTimeRange" and "multiCountTimeRange" differ after "multi", neither multi branch is
         * a prefix of the other.
         */
        String CONDITION_TYPE_TIME_RANGE = "huawei.condition.timeRange";
        String CONDITION_TYPE_TIME_RANGE_HOLIDAY = "huawei.condition.timeRange.supportHoliday";
        String CONDITION_TYPE_MULTI_TIME_RANGE = "huawei.condition.multiTimeRange";
        String CONDITION_TYPE_MULTI_TIME_RANGE_HOLIDAY = "huawei.condition.multiTimeRange.supportHoliday";
        String CONDITION_TYPE_MULTI_COUNT_TIME_RANGE = "huawei.condition.multiCountTimeRange";
        String CONDITION_TYPE_MULTI_COUNT_TIME_RANGE_HOLIDAY = "huawei.condition.multiCountTimeRange.supportHoliday";
        /**
         * startsWith on this value matches PERIOD, PERIOD2 and PERIOD3 alike; equals picks exactly
         * one of them.
         */
        String CONDITION_TYPE_MULTI_COUNT_TIME_RANGE_HOLIDAY_PERIOD = "huawei.condition.multiCountTimeRange.supportHoliday.period";
        /**
         * The digits 2 and 3 do not follow value order: PERIOD2 ends in minuteCount, PERIOD3 in
         * specify.time. UiTypeConfig uses the same 2 and 3 suffixes for its period ids.
         */
        String CONDITION_TYPE_MULTI_COUNT_TIME_RANGE_HOLIDAY_PERIOD2 = "huawei.condition.multiCountTimeRange.supportHoliday.period.minuteCount";
        String CONDITION_TYPE_MULTI_COUNT_TIME_RANGE_HOLIDAY_PERIOD3 = "huawei.condition.multiCountTimeRange.supportHoliday.period.specify.time";
        /**
         * 供自动化使用时间点事件类型
         */
        String EVENT_TYPE_TIME_AUTO = "huawei.event.time";
        /**
         * 时间事件
         */
        String EVENT_TYPE_TIME_EVENT = "huawei.events.timeEvent";
        /**
         * Extends EVENT_TYPE_TIME_AUTO with a suffix, and
         * EVENT_TYPE_TIME_AUTO_SUPPORT_HOLIDAY_OFFSET extends this value further. So
         * startsWith(EVENT_TYPE_TIME_AUTO) matches all three, while EVENT_TYPE_TIME_EVENT matches
         * none, because its second segment is "events".
         */
        String EVENT_TYPE_TIME_AUTO_SUPPORT_HOLIDAY = "huawei.event.time.supportHoliday";
        /**
         * Both bubble ids use the type(...) form. COUNT_RANGE_CONDITION begins with the plural
         * "conditions.", unlike the singular condition segment of the CONDITION_TYPE_ strings
         * above.
         */
        String COUNT_RANGE_BUBBLEID = "type(countRange)";
        String COUNT_RANGE_CONDITION = "conditions.huawei.countrange";
        String TIME_RANGE_BUBBLEID = "type(timeRange)";
        /**
         * Lower-case "any" and "all"; an upper-case "ANY" equals neither.
         */
        String EVENT_LOGIC_ANY_EN = "any";
        String EVENT_LOGIC_ALL_EN = "all";
        String EVENT_TYPE_SUNSET = "huawei.event.sunset";
        String EVENT_TYPE_TIME_AUTO_SUPPORT_HOLIDAY_OFFSET = "huawei.event.time.supportHoliday.sunRiseSunsetOffset";
        String ADD_ECA_TYPE_KEY = "add_eca_type_key";
        /**
         * 不支持的ECA类型
         */
        String ECA_NOT_SUPPORT_TYPE = "ui.huawei.eca_not_support";
        /**
         * 启用自动场景
         */
        String ACTION_TYPE_ENABLE_AUTO_SCENE = "custom.huawei.device.scenarioCenterAction";
        /**
         * The base enable value is a prefix of this Ex value, so only equals tells them apart. The
         * V2 form on the next line sits under a different namespace and shares neither prefix.
         */
        String ACTION_TYPE_ENABLE_AUTO_SCENE_EX = "custom.huawei.device.scenarioCenterActionEx";
        String ACTION_TYPE_ENABLE_AUTO_SCENE_EX_V2 = "actions.huawei.device.enableScenarioV2";
        /**
         * 设置NFC
         */
        String ACTION_TYPE_SETNFC = "actions.huawei.device.setNfc";
        /**
         * 执行场景
         */
        String ACTION_TYPE_EXECUTE_SCENE = "actions.huawei.device.executeScenario";
        /**
         * 执行场景Ex
         */
        String ACTION_TYPE_EXECUTE_SCENE_EX = "actions.huawei.device.executeScenarioEx";
        /**
         * 执行场景ExV2
         */
        String ACTION_TYPE_EXECUTE_SCENE_EX_V2 = "actions.huawei.device.executeScenarioExV2";
        /**
         * 停止场景V2
         */
        String ACTION_TYPE_STOP_SCENARIO_V2 = "actions.huawei.device.stopScenarioV2";
        /**
         * 停止场景
         */
        String ACTION_TYPE_STOP_SCENARIO = "actions.huawei.device.stopScenario";
        String ACTION_TYPE_ENABLE_SCENARIO = "custom.huawei.scenario.enableScenario";
        /**
         * Falls under EcaStatusSpecialKeyWord.NATIVE_ACTION_SYMBOL. ACTION_TYPE_EXECUTE_SCENE is a
         * prefix of both its Ex and ExV2 forms, and ACTION_TYPE_STOP_SCENARIO a prefix of its V2
         * form. ACTION_TYPE_ENABLE_SCENARIO uses a custom. prefix and equals none of the
         * enable-auto-scene values.
         */
        String ACTION_TYPE_EXECUTE_BUTTON_SCENARIO = "actions.huawei.device.executeButtonScenario";
        /**
         * 最大设备数量
         */
        int MAX_DEVICE_SIZE = 20;
    }

    /**
     * Tab ids differ in type: DISCOVERYGOODSELECTED and DISCOVERYRANKING are Strings, while
     * ORIGINAL_COMMUNITY_TAB_ID is a long. Comparing a textual tab id with the long needs
     * Long.parseLong first ("416" gives 416). THEME_ID equals CallBack.THEME_ID and
     * SceneConfig.THEME_ID.
     */
    public interface MarketInfo {
        /**
         * title
         */
        String TITLE = "title";
        /**
         * 场景卡片
         */
        String SCENARIO_CARD = "scenarioCard";
        /**
         * 场景卡片详情
         */
        String SCENARIO_CARD_DETAIL = "scenarioCardDetail";
        /**
         * 场景展示
         */
        String SCENARIO_DISPLAY = "scenarioDisplay";
        String ISFLOATSCENARIO = "isFloatScenario";
        /**
         * theme id key
         */
        String THEME_ID = "themeId";
        /**
         * 场景推荐列表
         */
        String SCENARIO_RECOMMEND_LIST = "scenarioRecommendList";
        /**
         * web url
         */
        String WEB_URL = "url";
        /**
         * icon resource
         */
        String ICON = "icon";
        /**
         * logo
         */
        String THEME_LOGO = "logo";
        /**
         * 发现-精选
         */
        String DISCOVERYGOODSELECTED = "425";
        /**
         * 场景市场原创社区tab id
         */
        long ORIGINAL_COMMUNITY_TAB_ID = 416;
        /**
         * 发现-排行
         */
        String DISCOVERYRANKING = "427";
        /**
         * Adjacent ints 1101 and 1102; neither equals another code in this interface (-1, 3266,
         * 4998, 4999, 5137).
         */
        int DISCOVERY_ACTIVITY_CALLBACK = 1101;
        int DISCOVERY_ACTIVITY_ALL_HOUSE = 1102;
        /**
         * COOLPLAY_LIKES_RESULT
         */
        int COOLPLAY_LIKES_RESULT = 5137;
        /**
         * -1代表默认ID
         */
        int DEFAULT_ID = -1;
        /**
         * The like and unlike codes below are 4998 and 4999, one apart. 4999 is also
         * SceneConfig.REQUEST_CODE_CREATE_SCENE.
         */
        int DISCOVERY_LIKE_REQUEST = 3266;

        /**
         * 点赞
         */
        int DISCOVERY_LIKE = 4998;
        /**
         * 取消点赞
         */
        int DISCOVERY_UNLIKE = 4999;

        /**
         * 我的点赞数
         */
        String LIKE_NUMBER = "likeNumber";

        /**
         * 场景列表存取标识
         */
        String SCENARIOS = "scenarios";
    }

    /**
     * Result codes come in two sizes: small ones (0, 2, 3, 6, 9) and four-digit ones. In the
     * four-digit pairs, failure is success plus one for device detail (2212/2213) and share-code
     * info (2214/2215). Cool-play detail instead uses 1210 and 2210, which differ by 1000.
     */
    public interface DeepLinkJumpType {
        /**
         * 场景列表
         */
        String SCENE_LIST = "sceneList";
        /**
         * 创建场景页面
         */
        String SCENARIO_CREATE_PAGE = "scenarioCreate";

        /**
         * 连接场景文件
         */
        String SCENARIO = "scenario";

        /**
         * 连接模板文件
         */
        String TEMPLATE_ID = "templateId";
        /**
         * 场景市场
         */
        String SCENARIO_MARKET = "scenarioMarket";

        /**
         * "discover" is also the switchTo value inside DeepLinkJumpUrl.JUMP_TO_DISCOVERY_PAGE, and
         * MINE_PAGE's "myScenes" is the one inside JUMP_TO_MINE_PAGE.
         */
        String DISCOVERY_PAGE = "discover";

        /**
         * 我的场景页面
         */
        String MINE_PAGE = "myScenes";

        /**
         * 场景主页面
         */
        String MINE_SCENARIO_PAGE = "scenarioMain";

        String DISCOVERY_SECOND_PAGE = "disoverySecondPage";

        String GENERAL = "general";

        /**
         * Booleans as text. Boolean.parseBoolean returns true only for "true" in any case, so
         * FALSE, other text and null all give false, while equals(TRUE) is case-sensitive.
         */
        String TRUE = "true";
        String FALSE = "false";
        /**
         * 酷玩详情查询成功
         */
        int COOLPLAY_DETAIL_SUCCESS = 1210;
        /**
         * 酷玩详情查询失败
         */
        int COOLPLAY_DETAIL_FAILED = 2210;

        /**
         * 我的页面详情请求失败
         */
        int QUERY_DETAIL_FAILED_MINE = 3;

        /**
         * 查询设备信息详情成功
         */
        int DEVICES_DETAIL_SUCCESS = 2212;

        /**
         * 查询设备信息详情失败
         */
        int DEVICES_DETAIL_FAIL = 2213;

        /**
         * 查询分享码详情成功
         */
        int QUERY_SHARE_CODE_INFO_SUCCESS = 2214;

        /**
         * 查询分享码详情失败
         */
        int QUERY_SHARE_CODE_INFO_FAIL = 2215;

        /**
         * 默认GET
         */
        int DEFAULT_QUERY_TYPE = 0;
        /**
         * 详情请求失败
         */
        int QUERY_DETAIL_FAILED = 2;
        /**
         * GET whatTabCards
         */
        int QUERY_WHAT_TAB_CARDS_SUCCESS = 9;
        /**
         * GET VIEW DETAIL
         */
        int QUERY_SCENE_DETAIL = 6;
        /**
         * 卡片分享
         */
        String CARD_SHARE = "cardShare";
        /**
         * UGC
         */
        String UGC_ID = "ugc";

        /**
         * Blink Ring
         */
        String BLINK_RING_TYPE = "blinkRing";
        /**
         * Holds the key "extra_coolplay_url", not a link.
         */
        String COOLPLAY_URL = "extra_coolplay_url";
        /**
         * tabId
         */
        String TAB_ID = "tabId";

    }

    /**
     * The model types are the digit Strings "1" and "2", compared as text; an int 1 must become
     * "1" before an equals check.
     */
    public interface ViewModelType {
        /**
         * 设备页面的viewModelType
         */
        String SINGLE_DEVICE_VIEW_MODEL_TYPE = "2";
        /**
         * 我的页面的viewModelType
         */
        String MINE_VIEW_MODEL_TYPE = "1";
    }

    /**
     * 0 adds a scenario and 1 updates a like. The same ints mean other things elsewhere in this
     * class, for example NetWorkStatus.CONNECTION_WIFI (0) and CONNECTION_MOBILE (1).
     */
    public interface UserOperation {
        /**
         * 新增
         */
        int ADD_SCENARIO = 0;
        /**
         * 更新
         */
        int UPDATE_LIKE = 1;
    }

    /**
     * The two detail links each contain one %s, at scenarioId=, and go through String.format with
     * exactly one argument: an id of 42 becomes scenarioId=42. The discovery and mine links have
     * no placeholder and are used as they stand. Each value is several literals joined with +,
     * which the compiler folds into one constant string.
     */
    public interface DeepLinkJumpUrl {
        /**
         * smart home
         * 场景详情页
         */
        String JUMP_TO_SMARTHOME_DETAIL = "hilink://smarthome.example?action=hiscenario&login=true"
                + "&startMainActivity=false&type=scenario&subType=sceneDetail"
                + "&scenarioId=%s&from=ongoing_notification&showSettingTip=1";

        /**
         * 发现页
         */
        String JUMP_TO_DISCOVERY_PAGE = "hilink://smarthome.example?action=hiscenario"
                + "&login=true&switchTo=discover"
                + "&duola_jump=deepLinkToDora";

        /**
         * 我的场景主页
         */
        String JUMP_TO_MINE_PAGE = "hilink://smarthome.example?action=hiscenario"
                + "&login=true&switchTo=myScenes"
                + "&duola_jump=deepLinkToDora";

        /**
         * vassistant场景详情页
         */
        String JUMP_TO_VASSISANT_DETAIL = "hw://vassistant/hiscenario?login=true"
                + "&type=scenario&scenarioId=%s&subType=sceneDetail"
                + "&from=ongoing_notification&showSettingTip=1";

    }

    /**
     * Lower-case app names that also form the last segment of the matching AppPkgName package
     * strings.
     */
    public interface AppName {
        /**
         * smarthome
         */
        String SMART_HOME_NAME = "smarthome";

        /**
         * Vassistant
         */
        String VASSISTANT_NAME = "vassistant";
    }

    /**
     * HILINK_FRAMEWORK_PKG_NAME and HILINK_PACKAGE_NAME hold the same value. VASSISTANT_PKG_NAME
     * equals VoiceBriefing.PACKAGE_VASSISTANT, and SMART_HOME_PKG_NAME equals
     * MusicHostConfig.MUSIC_SEARCH_PACKAGE. Either name in each pair gives the same string.
     */
    public interface AppPkgName {
        /**
         * 商城名称
         */
        String VMALL_NAME = "华为商城";
        /**
         * vmall package name
         */
        String VMALL_PACKAGE_NAME = "com.vmall.client";
        /**
         * fastapp package name
         */
        String FASTAPP_PACKAGE_NAME = "com.huawei.fastapp";
        /**
         * wisescenario package name
         */
        String WISESCENARIO_PKG_NAME = "com.huawei.wisescenario";
        /**
         * hiscenario package name
         */
        String HISCENARIO_PKG_NAME = "com.huawei.hiscenario";
        /**
         * 应用市场
         */
        String HUAWEI_APP_MARKET_PKG_NAME = "com.huawei.appmarket";
        /**
         * 智能音箱
         */
        String SMART_SPEAKER_PKG_NAME = "com.huawei.smartspeaker";
        /**
         * vassistant
         */
        String VASSISTANT_PKG_NAME = "com.huawei.vassistant";
        /**
         * smarthome
         */
        String SMART_HOME_PKG_NAME = "com.huawei.smarthome";
        /**
         * control center package name
         */
        String CONTROL_CENTER_PKG_NAME = "com.huawei.controlcenter";
        /**
         * hilink package name
         */
        String HILINK_FRAMEWORK_PKG_NAME = "com.huawei.hilink.framework";
        /**
         * hilink package name
         */
        String HILINK_PACKAGE_NAME = "com.huawei.hilink.framework";
        /**
         * hiai
         */
        String HIAI_PACKAGE_NAME = "com.huawei.hiai";
        /**
         * 健康app
         */
        String HUAWEI_HEALTHY_PKG_NAME = "com.huawei.health";
        /**
         * 视觉智能
         */
        String HOME_VISION_PKG_NAME = "com.huawei.hdpartner";
    }

    /**
     * SCENARIO_CARD_ID equals CardConfig.SCENARIO_CARD_ID, and DISCOVERY_LIKE_BACK ("like") equals
     * OperationType.LIKE. The two count keys are snake case, unlike the camel-case ids beside
     * them.
     */
    public interface CallBack {
        /**
         * scenarioCardId
         */
        String SCENARIO_CARD_ID = "scenarioCardId";

        /**
         * 点赞状态回传
         */
        String DISCOVERY_LIKE_BACK = "like";

        /**
         * 主题id
         */
        String THEME_ID = "themeId";

        /**
         * 点赞数
         */
        String UPDATE_LIKE_COUNT = "like_count";

        /**
         * 使用数
         */
        String UPDATE_USAGE_COUNT = "usage_count";
    }

    /**
     * "unlike" is one word with no separator, so "un_like" or "unLike" would not match UN_LIKE.
     */
    public interface OperationType {
        /**
         * 模板点亮状态类型:点亮
         */
        String LIKE = "like";
        /**
         * 模板点亮状态类型:未点亮
         */
        String UN_LIKE = "unlike";
    }

    public interface CardConfig {
        String SCENARIO_CARD_ID = "scenarioCardId";
        /**
         * 执行结果
         */
        String EXECUTE_RESULT = "executeResult";
    }

    /**
     * 用户授权
     */
    public interface UserAuth {
        /**
         * auth id
         */
        String AUTH_ID = "authId";
        /**
         * 用户授权状态
         */
        String USER_AUTH_STATUS = "userAuthStatus";
    }

    /**
     * 账号配置
     */
    public interface AccountLogin {
        /**
         * access token
         */
        String ACCESS_TOKEN = "AccessToken";
        /**
         * UserName
         */
        String USER_NAME = "UserName";
        /**
         * country code
         */
        String COUNTRY_CODE = "CountryCode";
        /**
         * AvatarPath
         */
        String AVATAR_PATH = "AvatarPath";
        /**
         * account logged
         */
        String ACCOUNT_LOGGED = "AccountLogged";
        /**
         * 账号登出事件
         */
        String ACCOUNT_REMOVE = "com.huawei.hwid.ACTION_REMOVE_ACCOUNT";
        /**
         * device id
         */
        String DEVICE_ID = "deviceId";
        /**
         * uid
         */
        String UID = "UID";
        /**
         * Sign in Login用到
         */
        int REQUEST_SIGN_IN_LOGIN = 1002;
        /**
         * guidance flag
         */
        String GUIDANCE_FLAG = "guidance_flag";
        /**
         * reject service flag
         */
        String REJECT_SERVICE = "reject_service";

    }

    public interface QueryDevice {
        /**
         * The va_ prefix is part of the key string itself.
         */
        String VA_QUERY_DEVICE = "va_query_device";
    }

    /**
     * Durations are milliseconds: 86400000 is one day (24 × 60 × 60 × 1000), times a day count.
     * The L suffix makes each product a long: 86400000 * 7L = 604800000 (seven days), and 86400000
     * * 15L = 1296000000 (fifteen). ACTIVITY_REQUEST_EVENTS and MSG_DEVICE_STATUS_QUERY_SUCCESS
     * are both 100. The name limits are 64 and 20 characters.
     */
    public interface SceneConfig {
        /**
         * 设备页面设备状态查询成功
         */
        int MSG_DEVICE_STATUS_QUERY_SUCCESS = 100;
        /**
         * 设备页面设备状态查询失败
         */
        int MSG_DEVICE_STATUS_QUERY_FAIL = 101;
        /**
         * activity requestCode event
         */
        int ACTIVITY_REQUEST_EVENTS = 100;
        /**
         * activity result code success
         */
        int EVENTS_ACTIVITY_RESULT_SUCCESS = 200;
        /**
         * activity result is back
         */
        int ACTIVITY_RESULT_BACK = 201;
        /**
         * 保存失败标识
         */
        int MSG_UPDATE_FAILURE = 202;
        /**
         * 保存成功标识
         */
        int MSG_UPDATE_SUCCESS = 203;
        /**
         * 自动化场景保存提示框后保存
         */
        int MSG_SAVE_DETAIL_MASK = 204;
        /**
         * activity result FOR Action
         */
        int ACTIVITY_RESULT_ACTION = 205;
        /**
         * activity result for adding light
         */
        int ACTIVITY_RESULT_ADD_LIGHT = 300;
        /**
         * 动作返回日志结果码
         */
        int REQUEST_CODE_LOG_EXECUTE_DATA = 5002;
        /**
         * 场景添加成功
         */
        int ADD_SCENE_SUCCESS = 5001;
        /**
         * 自动生成图标的场景添加成功
         */
        int ADD_MULTI_ICON_SCENE_SUCCESS = 5003;
        /**
         * 添加全屋场景成功
         */
        int ADD_ALL_HOUSE_SCENE_SUCCESS = 5007;
        /**
         * LCD创建场景成功
         */
        int LCD_ADD_SCENE_SUCCESS = 5020;

        /**
         * 发现页面，场景详情点击返回按钮
         */
        int DISCOVERY_SCENE_DETAIL_ON_BACKPRESSED = 5004;
        /**
         * 跳转作者主页
         */
        int DISCOVERY_JUMP_TO_AUTHOR = 5005;
        /**
         * SCENARIO_TIPS_VALID_TIME 7天
         */
        long SCENARIO_TIPS_VALID_TIME = 86400000 * 7L;
        /**
         * SCENE_PERSONALIZED_RECOMMEND_CANCEL_TIME 48h
         */
        long SCENE_PERSONALIZED_RECOMMEND_CANCEL_TIME = 86400000 * 2L;

        /**
         * ONE_THOUSAND_MILLISECONDS
         */
        long ONE_THOUSAND_MILLISECONDS = 1000L;

        /**
         * 推荐场景添加横幅取消时长 15天
         */
        long RECOMMEND_SCENE_ADD_BANNER_CANCEL_TIME = 86400000 * 15L;

        /**
         * 推荐场景添加横幅展示时长 3天
         */
        long RECOMMEND_SCENE_ADD_BANNER_SHOW_TIME = 86400000 * 3L;

        /**
         * SCENE_NAME_MAX_LIMIT_CHAR
         */
        int SCENE_NAME_MAX_LIMIT_CHAR = 64;

        /**
         * TITLE_MAX_LIMIT_CHAR
         */
        int TITLE_MAX_LIMIT_CHAR = 20;

        /**
         * SCENE_ID here is "sceneJson_id", not DeviceConstants.SCENE_ID's "sceneId". This key and
         * SCENE_JSON_STRING both begin with CreateScene.CREATE_SCENE_JSON's value.
         */
        String SCENE_ID = "sceneJson_id";
        String SCENE_JSON_STRING = "sceneJsonString";
        /**
         * 场景创建返回
         */
        String SCENE_CREATE_BACK = "hiscenario_scene_create_back";
        /**
         * The restore keys share one prefix. The brief keys extend SCENE_RESTORE_TO_BRIEF with
         * _enable, _rename and _move_space, so startsWith(SCENE_RESTORE_TO_BRIEF) matches four
         * keys while equals matches one.
         */
        String SCENE_RESTORE_TO_DETAIL = "hiscenario_scene_restore_to_detail";
        String SCENE_RESTORE_TO_BRIEF = "hiscenario_scene_restore_to_brief";
        String SCENE_RESTORE_TO_BRIEF_ENABLE = "hiscenario_scene_restore_to_brief_enable";
        String SCENE_RESTORE_TO_BRIEF_RENAME = "hiscenario_scene_restore_to_brief_rename";
        String SCENE_RESTORE_TO_BRIEF_MOVE_SPACE = "hiscenario_scene_restore_to_brief_move_space";
        /**
         * Both values equal their own upper-case names.
         */
        String SCENARIO_CARD_BRIEF = "SCENARIO_CARD_BRIEF";
        String SPACE_THEME_BRIEF = "SPACE_THEME_BRIEF";
        /**
         * 场景执行状态
         */
        String SCENE_EXECUTE_STATUS = "scene_execute_status";

        /**
         * 天气城市列表
         */
        String HAG_WEATHER_CITY_LIST = "hag-weather-city-list";
        /**
         * 图标资源列表
         */
        String ICON_RESOURCE_LIST = "icon-resource-list";
        /**
         * 图标资源列表缓存
         */
        String ICON_RESOURCE_LIST_CACHE = "icon-resource-list-cache";
        /**
         * 跳转权限操作描述页面
         */
        String PERMISSION_DESCRIPTION_STRING = "permissionDescriptionString";
        /**
         * 是否需要开启更多编辑
         */
        String HISCENARIO_NEED_ENABLE_EDIT_MORE = "needEnableEditMore";
        /**
         * APP登出
         */
        String APP_DEVICE_TYPE = "logout";
        /**
         * 天气热门城市列表
         */
        String WEATHER_HOTCITY_LIST = "weather-hotcity-list";

        /**
         * Two edit types share the hmos prefix, so a startsWith test on it matches both;
         * dualFrameEdit stands apart.
         */
        String EDIT_TYPE_DUAL_FRAME = "dualFrameEdit";
        String EDIT_TYPE_HMOS_CREATE = "hmosCreate";
        String EDIT_TYPE_HMOS_EDIT_ECA = "hmosEditEca";
        /**
         * Begins with an underscore, so appending it to an id gives, for example, "42" +
         * SCENE_AUTHOR_INFO = "42_authorInfo".
         */
        String SCENE_AUTHOR_INFO = "_authorInfo";
        String SCENE_AUTHOR_TYPE = "sceneAuthorType";

        /**
         * 209 sits beside the MSG_ codes 202 to 204 above.
         */
        int MSG_DELECTION__DETAIL_FAIL = 209;
        String SYSTEM_DATA_BACKFILL = "MessageNoticeContent";
        String SYSTEM_FILE_BACKFILL = "UploadActionFIle";
        String SCENE_CARD_ROOM_ID = "scene_card_roomid";

        /**
         * Dotted path: the DeviceConstants.COMMAND_PARAMS key, then song.
         */
        String ACTION_PARAMS_SONG = "commandParams.song";
        /**
         * 创建场景页面跳转到选择应用页面的枚举
         */
        String ACTION_PARAMS_SONG_ENTRANCE_PATH = "entrancePath";

        /**
         * 创建场景页面跳转到选择应用页面的枚举值
         */
        String ACTION_PARAMS_SONG_ENTRANCE_PATH_VALUE = "string";

        String ADD_SYSTEM_ACTION_MESSAGE_TYPE = "messageType";
        String BUBBLE_TYPE_EVENTS = "events";
        /**
         * Leading underscore, so "home" + CARD_SUFFIX gives "home_card".
         */
        String CARD_SUFFIX = "_card";
        String DATE_FUSION_USER_SWITCH = "dateFusionUserSwitch";
        String DEVICES_SCENE_DETAIL_TYPE = "devicesSceneDetailType";
        /**
         * A fully qualified class name held as text, so the compiler does not check it; a renamed
         * or moved class would only fail at run time.
         */
        String FAQ_TARGET_CLASS_NAME = "com.huawei.smarthome.local.faq.ui.FaqCategoryActivity";
        String FAQ_TITLE = "faqTitle";
        /**
         * FIRST_ISSUE_TYPE's value begins with a digit. FIRST_ISSUE_TYPE_VAL begins with
         * PRODUCT_CATEGORY_CODE_VAL followed by an underscore and a label.
         */
        String FIRST_ISSUE_TYPE = "1stIssueType";
        String FIRST_ISSUE_TYPE_VAL = "HL-20000003_智能场景_app";
        String FROM_THEME = "fromTheme";
        String FROM_THEME_LIST_CARD = "fromThemeListCard";
        /**
         * The discovery keys share one prefix ending in discovery_, except the three hot-word
         * keys. HISCENARIO_DISCOVERY_SEARCH_HOT_WORDS is itself a prefix of the tab-name and
         * tag-from hot-word keys.
         */
        String HISCENARIO_DISCOVERY_AUTHOR_LOGO = "hiscenario_discovery_author_logo";
        String HISCENARIO_DISCOVERY_AUTHOR_NAME = "hiscenario_discovery_author_name";
        String HISCENARIO_DISCOVERY_LAYOUT_ID = "hiscenario_discovery_layout_id";
        String HISCENARIO_DISCOVERY_SEARCH_HOT_WORDS = "hiscenario_keywords";
        String HISCENARIO_DISCOVERY_SEARCH_HOT_WORDS_TAB_NAME = "hiscenario_keywords_tab_name";
        String HISCENARIO_DISCOVERY_SEARCH_HOT_WORDS_TAG_FROM = "hiscenario_keywords_tag_from";
        String HISCENARIO_DISCOVERY_SECOND_PAGE_POSITION = "hiscenario_discovery_second_page_position";
        String HISCENARIO_DISCOVERY_TAB_ID = "hiscenario_discovery_tab_id";
        String HISCENARIO_DISCOVERY_TAB_NAME = "hiscenario_discovery_tab_name";
        String HISCENARIO_DISCOVERY_TAB_VIEW_POSITION = "hiscenario_discovery_tab_view_position";
        String HISCENARIO_DISCOVERY_TAB_VIEW_TYPE = "hiscenario_discovery_tab_view_type";
        /**
         * 账号登出事件push通知的MessageId
         */
        String LOGOUT_REQ_PUSH_MID = "1256";
        String NEW_SCENARIOS_TIPS_KEY = "newScenariosTipsKey";
        /**
         * A literal three-letter string, not null; equals against it is false for a null logo.
         */
        String NIL_AUTHOR_LOGO = "nil";
        /**
         * 个性化推荐开关
         */
        String PERSONALIZED_RECOMMEND_SWITCH = "personalizedRecommendSwitch";
        String PERSONALIZED_RECOMMEND_PREFERENCE_DATA = "personalizedRecommendPreferenceData";
        String POST_ID = "postId";
        /**
         * Two product ids compared as exact four-character strings.
         */
        String PRODID_ZG0F = "ZG0F";
        String PRODID_ZG1M = "ZG1M";
        String PRODUCT_CATEGORY_CODE = "productCategoryCode";
        String PRODUCT_CATEGORY_CODE_VAL = "HL-20000003";
        /**
         * 4999 also equals MarketInfo.DISCOVERY_UNLIKE. Within this interface, 5001 through 5010
         * are each taken once, and 5020 and 5021 are also taken, so a new code here needs a value
         * outside these.
         */
        int REQUEST_CODE_CREATE_SCENE = 4999;
        int RESULT_CODE_CREATE_SUCCESS = 4996;
        int REQUEST_CODE_SCENE_DATA_SYNC = 5006;
        int RESULT_CODE_DATA_SYNC_CHANGE = 5008;
        int REQUEST_CODE_DATA_SYNC_CHANGE = 5009;
        int REQUEST_CODE_DATA_SEARCH_RESOLVED = 5010;
        int REQUEST_HILINK_DEVICE_DATA_SUCCESS = 5021;
        /**
         * "scenario" equals DeepLinkJumpType.SCENARIO, and SCENARIO_BRIEF extends it with Brief.
         */
        String SCENARIO = "scenario";
        String SCENARIO_BRIEF = "scenarioBrief";
        /**
         * 删除场景成功
         */
        int SCENE_DELETE_SUCCESS_MSG_TYPE = 1;
        /**
         * 删除场景中
         */
        int SCENE_DELETING_MSG_TYPE = 2;
        /**
         * 删除场景失败
         */
        int SCENE_DELETE_FAILED_MSG_TYPE = 3;
        /**
         * 场景修改成功
         */
        int SCENE_MODIFY_SUCCESS_MSG_TYPE = 101;
        /**
         * 场景修改中
         */
        int SCENE_MODIFYING_MSG_TYPE = 102;
        /**
         * 场景修改失败
         */
        int SCENE_MODIFY_FAILED_MSG_TYPE = 103;
        /**
         * 创建场景成功。
         */
        int SCENE_CREATE_SUCCESS_MSG_TYPE = 104;
        /**
         * 创建场景中。
         */
        int SCENE_CREATING_MSG_TYPE = 105;
        /**
         * 创建场景失败
         */
        int SCENE_CREATE_FAILED_MSG_TYPE = 106;
        /**
         * 创建场景取消
         */
        int SCENE_CREATE_CANCEL_MSG_TYPE = 107;
        /**
         * 事件和动作拼起来的字符串
         */
        String SCENE_EVENT_JSON_STRING = "sceneEventJsonString";
        String SCENE_EVENT_DIALOG_PARAMS_JSON_STRING = "dialogParamsJsonString";
        /**
         * The two author-item tags differ only in has/no, so equals is the sole way to tell them
         * apart.
         */
        String SCENE_HAS_AUTHOR_ITEM = "authorItem";
        String SCENE_NO_AUTHOR_ITEM = "noAuthorItem";
        /**
         * 分享码成功
         */
        int SCENE_JSON_STRING_SHARE_CODE = 6002;
        /**
         * 分享码失败
         */
        int SCENE_JSON_STRING_SHARE_CODE_FAIL = 6003;
        /**
         * 网络异常
         */
        int SCENE_JSON_STRING_SHARE_CODE_NET_FAIL = 6004;
        /**
         * 内容存在敏感字段
         */
        int SCENE_JSON_STRING_SHARE_CODE_SENSITIVE_CHARACTERS = 6005;
        /**
         * 超过规定条数
         */
        int SCENE_JSON_STRING_SHARE_CODE_NUM_FAIL = 6006;
        /**
         * Same name as the showSettingTip field in the DeepLinkJumpUrl detail links, where it is
         * set to 1.
         */
        String SCENE_SHOW_SETTING_TIP = "showSettingTip";
        int SCENE_UPDATE_EXECUTE_STATUS = 22;
        /**
         * 1 is the only tag-from value defined in this group.
         */
        int SEARCH_HOT_WORDS_TAG_FROM_DISCOVERY = 1;
        String SEARCH_TYPE = "searchType";
        String SEARCH_WORD = "searchWord";
        String TAG_PICASSSO_SCENARIO_DETAIL = "scenario_detail";
        String TEMPLATE = "template";
        int THEME_DETAIL_2_DISCOVER_SECOND_PAGE = 0;
        String THEME_ID = "themeId";
        /**
         * THEME_NAME holds "nameId" rather than a name-like key.
         */
        String THEME_NAME = "nameId";
    }

    /**
     * The states are 0 for wifi, 1 for mobile and -1 for none. PICK_WIFI_NETWORK copies the
     * platform WifiManager action constant at compile time, so it equals that action string.
     */
    public interface NetWorkStatus {
        /**
         * wifi
         */
        int CONNECTION_WIFI = 0;
        /**
         * mobile
         */
        int CONNECTION_MOBILE = 1;
        /**
         * none
         */
        int CONNECTION_NONE = -1;

        /**
         * Wifi list
         */
        String PICK_WIFI_NETWORK = android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK;
    }

    /**
     * 权限状态
     */
    public enum Permission {
        /**
         * 初始化
         */
        INIT,

        /**
         * 待授予
         */
        GRANTING,

        /**
         * 已授予
         */
        GRANTED
    }

    /**
     * The scene-list keys are digit Strings: "0" all, "1" AI whole-house, "2" AI host, "3" normal.
     * ALL_HOUSE_SCENE_CARD_TYPE and AllHouseConfig.ALL_HOUSE_USER_TYPE both hold "ai-home".
     */
    public interface AIScene {
        /**
         * 服务设备列表中全屋场景的卡片类型
         */
        String ALL_HOUSE_SCENE_CARD_TYPE = "ai-home";
        /**
         * AI主机详情中场景卡片的类型
         */
        String ALL_HOST_SCENE_CARD_TYPE = "ai-host";
        /**
         * 场景列表请求参数：AI全屋场景为1
         */
        String AI_HOUSE_SCENE_KEY = "1";
        /**
         * 场景列表请求参数：普通场景为3
         */
        String NORMAL_SCENARIO_KEY = "3";
        /**
         * 场景列表请求参数：AI主机场景为2
         */
        String AI_HOST_SCENE_KEY = "2";
        /**
         * 场景列表请求参数：全部场景为0
         */
        String ALL_SCENARIO_KEY = "0";
        /**
         * AI/普通用户埋点
         */
        String ALL_HOUSE_BI_KEY = "userType";
    }

    /**
     * AllHouse
     */
    public interface AllHouseConfig {
        /**
         * AI设备的类型
         */
        String AI_DEVICE = "ai-device";

        /**
         * 兼容旧版本的AI设备类型
         */
        String OLD_AI_DEVICE = "compatible-ai-device";

        /**
         * AI设备默认场景的详情key
         */
        String OLD_AI_SCENE_DETAIL = "aiSceneDetail";
        /**
         * 没有主机
         */
        String HAS_NOT_HUB = "-1";
        /**
         * 非预装主机
         */
        String NOT_PRE_INSTALL_HUB = "1";
        /**
         * 预装主机
         */
        String PRE_INSTALL_HUB = "2";
        /**
         * AI 全屋场景用户类型
         */
        String ALL_HOUSE_USER_TYPE = "ai-home";
    }

    /**
     * ECA能力下一级UI类型
     */
    public interface EcaCapabilityNextUiType {
        /**
         * Values come from several families: actions., conditions., events., custom.action. and
         * bare snake-case media names. ACTION_NOTICE_AND_VOICE_NEXT equals
         * UiTypeConfig.ACTION_TYPE_VOICE_TTS_REPLY_NOTICE. ACTION_TYPE_PUSH_NOTICE_NEXT equals
         * UiTypeConfig.ACTION_TYPE_PUSH_NOTICE, and EVENT_ENABLE_SCENARIO_NEXT equals
         * ControlScene.EVENT_TYPE.
         */
        String ACTION_AFTER_TIME_NEXT = "actions.huawei.vassistant.setAlarmAfterTime";
        String ACTION_ALARM_CLOCK_NEXT = "actions.huawei.vassistant.viewAlarmClock";
        String ACTION_CANCEL_ALARM_NEXT = "actions.huawei.vassistant.cancelAlarm";
        String ACTION_COUNT_DOWN_NEXT = "actions.huawei.vassistant.countDownClock";
        /**
         * The three media entries have no dotted prefix, so prefix tests on actions. or custom.
         * skip them.
         */
        String ACTION_FM_NEXT = "fm_radio";
        String ACTION_HUAWEI_MUSIC_NEXT = "huawei_music";
        String ACTION_NET_EASE_NEXT = "netEase_cloud_music";
        String ACTION_NOTICE_AND_VOICE_NEXT = "custom.action.randomNotificationTtsSpeakAction";
        /**
         * Four scenario-state conditions forming two opposite pairs: executed against unExecuted,
         * and executing against unExecuting.
         */
        String ACTION_SCENARIO_EXECUTED_NEXT = "conditions.huawei.device.scenarioExecuted";
        String ACTION_SCENARIO_EXECUTING_NEXT = "conditions.huawei.device.scenarioExecuting";
        String ACTION_SCENARIO_UN_EXECUTED_NEXT = "conditions.huawei.device.scenarioUnExecuted";
        String ACTION_SCENARIO_UN_EXECUTING_NEXT = "conditions.huawei.device.scenarioUnExecuting";
        String ACTION_SET_ALARM_NEXT = "actions.huawei.vassistant.setAlarm";
        String ACTION_TYPE_PUSH_NOTICE_NEXT = "custom.action.randomNotificationPushNoticeAction";
        String EVENT_ENABLE_SCENARIO_NEXT = "events.huawei.hiscenario.turnOnAutoScene";
    }

    /**
     * ECA能力UI类型
     */
    public interface EcaCapabilityUiType {
        /**
         * ACTION_NOTICE_AND_VOICE equals EcaSystemUiType.ACTION_NOTICE_AND_VOICE.
         * ACTION_SYSTEM_NFC's value "SysAbilityNFC" breaks the action-prefixed camel pattern, so a
         * startsWith("action") test misses it.
         */
        String ACTION_ENTERTAINMENT_MEDIA_CONTROL = "actionEntertainmentMediaControl";
        String ACTION_ENTERTAINMENT_PLAY_MEDIA = "actionEntertainmentPlayMedia";
        String ACTION_ENTERTAINMENT_RECORD = "actionEntertainmentRecord";
        String ACTION_NOTICE_AND_VOICE = "actionNoticeAndVoice";
        String ACTION_PLAY_LOCAL_MUSIC = "actionPlayLocalHwMusic";
        /**
         * "subSystemCommon" differs from EcaSystemUiType.UI_SUB_SYSTEM ("uiSubsystem"), both in
         * words and in case.
         */
        String ACTION_SUBSYSTEM = "subSystemCommon";
        String ACTION_SYSTEM_FLASHLIGHT = "actionSystemFlashlight";
        String ACTION_SYSTEM_MEDIA_CONTROL = "actionSystemMediaControl";
        String ACTION_SYSTEM_NFC = "SysAbilityNFC";
        String ACTION_SYSTEM_SOUND_VIBRATION = "actionSystemSoundVibration";
        String ACTION_SYSTEM_WIFI = "actionSystemWifi";
        String EVENT_SYSTEM_BLUETOOTH = "eventSystemBluetooth";
        String EVENT_SYSTEM_MORE_LINK = "eventSystemMoreLink";
    }

    /**
     * ECA系统UI类型
     */
    public interface EcaSystemUiType {
        /**
         * Most values start with action, condition or event by kind. SPACE_THEME_CONTROL still
         * begins with action, while UI_SUB_SYSTEM begins with ui and fits no kind prefix.
         */
        String ACTION_APPLICATION = "actionApplication";
        String ACTION_NOTICE_AND_VOICE = "actionNoticeAndVoice";
        String ACTION_SCENE_CONTROL = "actionSceneControl";
        String ACTION_SMART_DEVICE = "actionSmartDevice";
        String ACTION_SYSTEM_CAPABILITY = "actionSystemCapability";
        String ACTION_SYSTEM_VOICE_BROADCAST = "actionSystemVoiceBroadcast";
        String ACTION_VIDEO_ENTERTAINMENT = "actionVideoEntertainment";
        String ACTION_VOICE_BROADCAST = "actionVoiceBroadcast";
        String ACTION_VOICE_SKILL_ID = "actionVoiceSkillYi";
        String ACTION_YI_BROADCASTSKILL = "actionYiBroadcastSkill";
        String CONDITION_APP_STATE = "conditionAppState";
        String CONDITION_DEVICES_STATE = "conditionDeviceState";
        String CONDITION_PHONE_STATION = "conditionPhoneState";
        String CONDITION_SOMEWHERE = "conditionSomewhere";
        String CONDITION_TIME_AND_LIMIT = "conditionTimeAndLimit";
        String CONDITION_WEATHER_SITUATION = "conditionWeatherSituation";
        String EVENT_APP_SERVICE = "eventAppService";
        String EVENT_LOCATION = "eventLocation";
        /**
         * EVENT_LOCATION is a prefix of this value and of EVENT_LOCATION_OUT, so
         * startsWith(EVENT_LOCATION) matches all three.
         */
        String EVENT_LOCATION_IN = "eventLocationIn";
        String EVENT_LOCATION_OUT = "eventLocationOut";
        String EVENT_MANUAL_CLICK = "eventManualClick";
        String EVENT_SCENE_CONTROL = "eventSceneControl";
        String EVENT_SCHEDULE = "eventSchedule";
        String EVENT_SMART_DEVICE = "eventSmartDevice";
        String EVENT_SYSTEM_CAPABILITY = "eventSystemCapability";
        String EVENT_VOICE_CONTROL = "eventVoiceControl";
        String SPACE_THEME_CONTROL = "actionSpaceThemeControl";
        String UI_SUB_SYSTEM = "uiSubsystem";
    }

    /**
     * Both template ids exceed int range, so they are long fields and their literals need the L
     * suffix. The WHAT_ codes 1 to 5 here carry other meanings than DiscoveryConfig's codes with
     * the same names, for example WHAT_DETAIL_PAGE is 1 here but 5 there.
     */
    public interface ThemeDetailConfig {
        /**
         * 智能家居模板id
         */
        long SMART_HOME_TEMPLATE_ID = 718689837082740736L;
        /**
         * 语音助手模板id
         */
        long VASSISTANT_TEMPLATE_ID = 718689304196417408L;
        /**
         * 页面查询失败
         */
        int WHAT_QUERY_PAGE_FAILURE = 4;
        /**
         * WHAT_NEED_UPDATE
         */
        int WHAT_NEED_UPDATE = 5;
        /**
         * WHAT_DETAIL_PAGE
         */
        int WHAT_DETAIL_PAGE = 1;

        /**
         * WHAT_MINE_PAGE
         */
        int WHAT_MINE_PAGE = 2;

        /**
         * WHAT_DETAIL_PAGE_NO_THEME
         */
        int WHAT_DETAIL_PAGE_NO_THEME = 3;

    }

    /**
     * The parenthesis constants repeat the pair defined earlier in this class with the same
     * values. CLOUD_INTERFACE_VERSION "V2" compares case-sensitively, so "v2" does not match.
     */
    public interface SelectAndDownloadApps {
        /**
         * appinfo list
         */
        String APP_INFO_LIST = "appInfoList";
        /**
         * "("
         */
        String LEFT_PARENTHESIS = "(";

        /**
         * ")"
         */
        String RIGHT_PARENTHESIS = ")";

        /**
         * 判断下载应用的云是V1接口还是V2接口
         */
        String CLOUD_INTERFACE_VERSION = "V2";
        /**
         * 底部推荐的应用名称的标识
         */
        String TITLE_TYPE = "titleType";
    }

    /**
     * Two-letter upper-case codes. Locale.getLanguage() returns lower-case codes such as "zh", and
     * HK and TW are region codes, so comparing with Locale output needs upper-casing or
     * equalsIgnoreCase.
     */
    public interface LANGUAGE {
        String LANGUAGE_STRING_BO = "BO";
        String LANGUAGE_STRING_EN = "EN";
        String LANGUAGE_STRING_HK = "HK";
        String LANGUAGE_STRING_TW = "TW";
        String LANGUAGE_STRING_UG = "UG";
        String LANGUAGE_STRING_ZH = "ZH";
    }

    /**
     * 语音简报
     */
    public interface VoiceBriefing {
        /**
         * 包名
         */
        String PACKAGE_VASSISTANT = "com.huawei.vassistant";

        /**
         * 语音简报的Activity
         */
        String ACTIVITY_NAME = "com.huawei.vassistant.voiceui.setting.briefreport.BriefReportTypeSelectActivity";
        /**
         * 语音简报用到的请求码
         */
        int ACTIVITY_REQUEST_CODE = 1011;

        /**
         * 语音简报请求参数标识
         */
        String ACTIVITY_REQUEST_PARAM = "briefreport_params";

        /**
         * 语音简报结果标识
         */
        String ACTIVITY_RESULT = "briefreport_result";
    }

    /**
     * ON_ACTIVITY_RESULT_SUCCESS is -1, the same value as the platform's Activity.RESULT_OK.
     * REQUEST_CODE 10000 is far above the other request codes in this class.
     */
    public interface MusicHostConfig {
        /**
         * 音乐搜索包名
         */
        String MUSIC_SEARCH_PACKAGE = "com.huawei.smarthome";
        /**
         * 音乐搜索页面
         */
        String MUSIC_SEARCH_CLASS_NAME = "com.huawei.smarthome.content.music.search.ui.activity.MusicSearchActivity";
        /**
         * 音乐搜索返回成功识别码
         */
        int ON_ACTIVITY_RESULT_SUCCESS = -1;
        /**
         * 点歌能力id
         */
        String ORDER_SONG_CAPABILITYID = "musicHostOrderSong";
        /**
         * Request Code
         */
        int REQUEST_CODE = 10000;
    }

    /**
     * 发现页配置
     */
    public interface DiscoveryConfig {
        /**
         * 详情页
         */
        int WHAT_DETAIL_PAGE = 5;
        /**
         * 刷新信号
         */
        int WHAT_NEED_UPDATE = 12;
        /**
         * 布局查询失败
         */
        int WHAT_LAYOUT_FAILURE = 1;
        /**
         * TabCard卡片
         */
        int WHAT_TAB_CARDS = 2;
        /**
         * TabCard菜单无更多
         */
        int WHAT_TAB_CARDS_NO_MORE = 3;
        /**
         * TabCard菜单卡片刷新失败
         */
        int WHAT_TAB_CARDS_FAILURE = 4;
        /**
         * 页面查询失败
         */
        int WHAT_QUERY_PAGE_FAILURE = 6;

        /**
         * 主题页
         */
        int WHAT_THEME_PAGE = 7;
        /**
         * handler更新场景简报
         */
        int WHAT_UPDATE_SCENARIO_BRIEFS = 9;

        /**
         * handler更新酷玩消息
         */
        int WHAT_COOL_PLAY_PAGE = 10;
        /**
         * handler更新AI scene消息
         */
        int WHAT_DETAIL_AI_HOME = 13;

        /**
         * 添加新手卡片成功
         */
        int ADD_NOVICE_CARDS_SUCCESS = 14;

        /**
         * 来自deeplink
         */
        String LINK_FROM_DEEPLINK = "linkFromDeeplink";

        /**
         * allhouse 白名单
         */
        String ALL_HOUSE = "allhouseWhiteList";

        /**
         * DiscoveryConfig's WHAT_ codes take 1 to 7, 9, 10 and 12 to 14, each once. This key's
         * value is upper snake case and differs from its constant name.
         */
        String DISCOVERY_NOVICE_PAGE = "LCD_REFRESH_DISCOVERY_PAGE";
        /**
         * 场景推荐刷新发现页
         */
        String SCENARIO_RECOMMEND_REFRESH_DISCOVERY = "scenario_recommend_refresh_discovery";
        /**
         * Picasso发现标识
         */
        String TAG_PICASSSO_DISCOVERY = "discovery";

        /**
         * 精选组件id
         */
        String HIGH_QUALITY_RECOMMENDATION = "703525122564172672";
        /**
         * 独家推荐id
         */
        String EXCLUSIVE_RECOMMENDATION = "2";
        /**
         * banner
         */
        String BANNER = "bannerWhiteList";
        /**
         * coolPlay
         */
        String COOL_PLAY = "coolPlayWhiteList";

        /**
         * CoolPlay
         */
        String COOL_PLAY_CARD_INFO = "coolPlayCardInfo";
        /**
         * These keys share the coolPlay prefix with COOL_PLAY and COOL_PLAY_CARD_INFO, so
         * startsWith("coolPlay") matches all five keys in this group.
         */
        String COOL_PLAY_SHOW_INFO = "coolPlayShowInfo";
        String COOL_PLAY_LINK_FROM = "coolPlayLinkFrom";
        String COOL_PLAY_LIKE_ENABLE = "coolPlayLikeEnable";

    }
}
