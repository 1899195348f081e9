/*
 * Holds the string keys, device and product codes, numeric codes, layout sizes and page-scene
 * names used by the smart speaker content code as static members, with related groups placed in
 * nested holder classes reached as Constants.Group.NAME. Nearly every member is a compile-time
 * constant, which Java copies into each class that reads it, so changing a value only takes effect
 * in callers once they are recompiled. The object-valued members are the two unmodifiable lists,
 * EMPTY_ARRAY and TYPEFACE_MEDIUM; they are created when the class initializes, and the static
 * block picks the typeface by platform level. The one derived number is RIGHT_SHIFT: 31 << 5 is
 * 992 (0x3E0), and the byte cast keeps only the low eight bits, 0xE0, which is -32, the
 * top-three-bit complement of the low-five-bit mask 31. Several names in different groups share
 * one value (for example "initialPage", "NewAlbum" and "title"), so a value read back cannot tell
 * which of those constants produced it.
 */
package com.huawei.smarthome.content.speaker.utils;

import android.graphics.Typeface;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 智能扬声器业务常量
 */
public class Constants {
    /**
     * 技能屏tab名称
     */
    public static final String SKILL_ALL_TYPE = "全量技能";

    /**
     * 技能屏栏目类型
     */
    public static final String SKILL_TAB_TYPE = "TAB";
    /**
     * Like SKILL_TAB_TYPE above, an all-uppercase column-type value. String.equals is
     * case-sensitive, so a column type arriving as "Banner" or "banner" does not equal this
     * constant.
     */
    public static final String SKILL_BANNER_TYPE = "BANNER";
    /**
     * The value is "CLASSIFICATION", not "CATEGORY" as the identifier suggests, so any code
     * building or testing a column type must use this constant rather than a literal spelled from
     * its name. Together with SKILL_TAB_TYPE and SKILL_BANNER_TYPE it makes up the three uppercase
     * column-type values under the skill-screen column comment.
     */
    public static final String SKILL_CATEGORY_TYPE = "CLASSIFICATION";
    /**
     * Sits under the skill-screen column-type comment, but its name marks it as a storage key for
     * a device ID. Its value "DevID" does not equal FLAG_DEV_ID ("devid") further down, because
     * the two differ in case, so the two cannot stand in for each other wherever exact string
     * matching is used.
     */
    public static final String CURRENT_IOT_DEVICE_ID_DB_KEY = "DevID";

    /**
     * 推荐卡片状态
     */
    public static final String RECOMMEND_CARD_STATUS = "RECOMMEND_CARD_STATUS";
    /**
     * The first of three Chinese section names declared after RECOMMEND_CARD_STATUS; it reads
     * "latest skills". Its counterpart in meaning among the BI identifiers is BI_LATEST_SKILL. The
     * identifiers differ, though, RECENT here and LATEST there, so searching the code for one word
     * will not find its partner.
     */
    public static final String SKILL_RECENT_TYPE = "最新技能";
    /**
     * Reads "hottest skills"; its counterpart in meaning is BI_HOT_SKILL ("hotSkill"). Because the
     * value is Chinese text, an equality check against it only succeeds when the compared string
     * holds exactly these characters.
     */
    public static final String SKILL_HOT_TYPE = "最热技能";
    /**
     * Reads "skill recommendation", and its BI counterpart in meaning is BI_RECOMMEND_SKILL.
     * Unlike SKILL_ALL_TYPE, none of these three section names has a doc comment of its own; they
     * share the comment of RECOMMEND_CARD_STATUS above them.
     */
    public static final String SKILL_RECOMMEND_TYPE = "技能推荐";

    /**
     * 技能相关BI上报标识
     */
    public static final String BI_SKILL = "skill";
    /**
     * A lower camel-case BI identifier that shares the skill suffix with BI_SKILL ("skill"). It
     * matches SKILL_HOT_TYPE in meaning, but it is a different string, so the two cannot stand in
     * for each other.
     */
    public static final String BI_HOT_SKILL = "hotSkill";
    /**
     * The BI form of the latest-skills section, matching SKILL_RECENT_TYPE in meaning. The
     * identifier says LATEST while the section constant says RECENT, so anyone renaming one of
     * them has to find the other by its meaning rather than by its name.
     */
    public static final String BI_LATEST_SKILL = "latestSkill";
    /**
     * The BI form of the recommended-skills section; its value "recommendSkill" is a different
     * string from SKILL_RECOMMEND_TYPE and from RECOMMEND_CARD_STATUS, so each must be used where
     * its own value is expected.
     */
    public static final String BI_RECOMMEND_SKILL = "recommendSkill";

    /**
     * 技能ID
     */
    public static final String SKILL_ID_CALENDAR = "huawei.calendar";
    /**
     * Like SKILL_ID_CALENDAR, a dot-separated skill ID with a "huawei." prefix. Since these are
     * plain strings, an ID differing only in case or prefix does not equal it under String.equals.
     */
    public static final String SKILL_ID_CUSTOM_SKILL = "huawei.customskill";
    /**
     * Another "huawei."-prefixed, all-lowercase skill ID. Its value has nothing in common with
     * SKILL_RECOMMEND_TYPE or the BI identifiers, so it cannot be used in their place.
     */
    public static final String SKILL_ID_DIALOGUE = "huawei.dialogue";
    /**
     * Unlike the other skill IDs here, this value has an uppercase letter ("voiceCall"), so a
     * case-sensitive comparison against an all-lowercase form fails. The display name for the same
     * skill is held separately, as Unicode escapes, in SKILL_NAME_HI_CALL just below.
     */
    public static final String SKILL_ID_HI_CALL = "huawei.voiceCall";
    /**
     * The last of the five "huawei."-prefixed skill IDs, and all lowercase.
     * ReactNativeScene.SCENE_VOICE_PRINT_LIST ("VoiceprintList") names a page, not a skill, so the
     * two strings are not interchangeable.
     */
    public static final String SKILL_ID_VOICE_PRINT = "huawei.voiceprint";

    /**
     * 畅连通话技能名称
     */
    public static final String SKILL_NAME_HI_CALL = "\u7545\u8fde\u901a\u8bdd";

    /**
     * 强制刷新设备列表时间间隔
     */
    public static final long REFRESH_DEVICE_LIST_INTERVAL = 3 * 1000;

    /**
     * 服务端提供的技能状态字段
     */
    public static final String SKILL_OBTAINED = "obtained";

    /**
     * 空字符串
     */
    public static final String EMPTY_STRING = "";

    /**
     * 设备类型：001T
     */
    public static final String AI_SPEAKER = "001T";

    /**
     * 设备类型：003R(YOYO)
     */
    public static final String YOYO = "003R";

    /**
     * 设备类型：003T
     */
    public static final String AI_SPEAKER_CM = "003T";

    /**
     * 设备类型：0043(YOYO CM)
     */
    public static final String YOYO_CM = "0043";

    /**
     * 设备类型：005E
     */
    public static final String AI_SPEAKER_MINI = "005E";

    /**
     * 设备类型：004L
     */
    public static final String AI_SPEAKER_MINI_CM = "004L";

    /**
     * 设备类型：X0A0
     */
    public static final String HUAWEI_FLAMINGO_SPEAKER = "X0A0";

    /**
     * 设备类型：0071
     */
    public static final String AI_SPEAKER_CT = "0071";

    /**
     * 设备类型：004F
     */
    public static final String AI_SPEAKER_CU = "004F";

    /**
     * 设备类型：X006
     */
    public static final String AI_SPEAKER_2 = "X006";

    /**
     * 设备类型：X005
     */
    public static final String AI_SPEAKER_2_BATTERY = "X005";

    /**
     * 设备类型：X007
     */
    public static final String HUAWEI_SOUND = "X007";

    /**
     * 设备类型：0070
     */
    public static final String SOUND_X = "0070";

    /**
     * 设备类型：A23
     */
    public static final String ROBOT = "A23";

    /**
     * Ble sub ID
     */
    public static final String BLE_SUB_ID_BLACK = "13";
    /**
     * With BLE_SUB_ID_BLACK ("13") and BLE_SUB_ID_GREEN it forms ORIOLE_SUB_IDS, in the order
     * black, blue, green. The sub IDs are strings, so a check against the list must pass "14"
     * rather than the integer 14, and List.contains compares with String.equals.
     */
    public static final String BLE_SUB_ID_BLUE = "14";
    /**
     * The third and last member of ORIOLE_SUB_IDS. Because that list is wrapped by
     * Collections.unmodifiableList, adding a further sub ID at runtime throws
     * UnsupportedOperationException; a new ID has to be added to the Arrays.asList call instead.
     */
    public static final String BLE_SUB_ID_GREEN = "15";
    /**
     * An undocumented device model string with a leading capital. DEVICE_MODEL_FLAMINGO ("Flamg")
     * further down is the same kind of value, and both must be matched with the exact case shown.
     */
    public static final String DEVICE_MODEL_SWAN = "Swan";

    /**
     * Holds a full phone model designation, including the part after the hyphen. By contrast,
     * PHONE_MODEL_EVR on the next line holds only three letters, so the two constants are not
     * written in the same form.
     */
    public static final String PHONE_MODEL_RVL = "RVL-AL09";
    /**
     * Only the three-letter stem, with no hyphenated suffix, unlike PHONE_MODEL_RVL. An equality
     * test against a full model string such as "EVR-" followed by more characters would not match
     * this value as it stands.
     */
    public static final String PHONE_MODEL_EVR = "EVR";

    /**
     * Oriole系列设备子Id
     */
    public static final List<String> ORIOLE_SUB_IDS = Collections.unmodifiableList(
        Arrays.asList(BLE_SUB_ID_BLACK, BLE_SUB_ID_BLUE, BLE_SUB_ID_GREEN));

    /**
     * 支持立体声的产品ID列表
     */
    public static final List<String> STEREO_PRO_ID_LIST = Collections.unmodifiableList(
        Arrays.asList(SOUND_X, HUAWEI_SOUND, HUAWEI_FLAMINGO_SPEAKER));

    /**
     * 支持立体声的基础版本
     */
    public static final String SUPPORT_STEREO_VERSION_BASE = "2";

    /**
     * 设备模组标识：X0A0.
     */
    public static final String DEVICE_MODEL_FLAMINGO = "Flamg";

    /**
     * 设备类型：00A
     */
    public static final String DEVICE_TYPE_SMART_SPEAKER = "00A";
    /**
     * 协议类型：BLE
     */
    public static final String BLE_PROTOCOL_TYPE = "BLE";

    /**
     * 设备类型：X0A3
     */
    public static final String BLE_PROD_TYPE = "X0A3";

    /**
     * 设备类型：X0A4
     */
    public static final String OVERSEA_BLE_PROD_TYPE = "X0A4";

    /**
     * 厂家ID：华为
     */
    public static final String MANU_FACTURER_ID_SMART_SPEAKER_HUAWEI = "001";

    /**
     * 厂家ID：荣耀
     */
    public static final String MANU_FACTURER_ID_SMART_SPEAKER_HONOR = "002";

    /**
     * 数字四
     */
    public static final int NUMBER_FOUR = 4;

    /**
     * 数字五
     */
    public static final int NUMBER_FIVE = 5;

    /**
     * 数字六
     */
    public static final int NUMBER_SIX = 6;

    /**
     * 正常行间距
     */
    public static final int NORMAL_VALUE = 12;

    /**
     * 播放方式常量 音乐播放
     */
    public static final String MUSIC_MODE = "MAC";

    /**
     * 播放方式常量 音频播放
     */
    public static final String AUDIO_MODE = "AMC";

    /**
     * 默认数字0
     */
    public static final int DEFAULT_INIT_VALUE = 0;

    /**
     * 默认数字0
     */
    public static final int DEFAULT_INT_ZERO = 0;

    /**
     * 默认数字1
     */
    public static final int DEFAULT_INT_ONE = 1;

    /**
     * 默认数字-1
     */
    public static final int DEFAULT_INT_NEGATIVE_ONE = -1;

    /**
     * 默认数字2
     */
    public static final int DEFAULT_INT_TWO = 2;

    /**
     *  默认数字3
     */
    public static final int DEFAULT_INT_THREE = 3;

    /**
     *  默认数字4
     */
    public static final int DEFAULT_INT_FOUR = 4;

    /**
     * 音乐5个公共栏目
     */
    public static final int ROLLING_MENU_COMMON_COUNT = 5;

    /**
     * 音乐6个公共栏目
     */
    public static final int ROLLING_MENU_FX_COUNT = 6;

    /**
     * 默认列表长度 16
     */
    public static final int DEFAULT_LIST_SIZE = 16;

    /**
     * ske字段
     */
    public static final String SKE = "ske";

    /**
     * 服务器请求方式定义:POST方式.
     */
    public static final String METHOD_POST = "POST";

    /**
     * 服务器请求方式定义:GET方式.
     */
    public static final String METHOD_GET = "GET";

    /**
     * 服务器请求方式定义:DELETE方式.
     */
    public static final String METHOD_DELETE = "DELETE";

    /**
     * 端口定义
     */
    public static final String PORT = ":8443";

    /**
     * 家庭类型：SNS群组
     */
    public static final String DEVICE_HOME_TYPE_SNS = "SNSGroup";

    /**
     * 通用失败码
     */
    public static final int COMM_FAILED = -1;

    /**
     * 通用成功码
     */
    public static final int COMM_SUCCESS = 0;

    /**
     * 网络请求成功
     */
    public static final int HTTP_SUCCESS = 200;

    /**
     * 鉴权失败网络返回错误码
     */
    public static final int REQUEST_AUTHENTICATION_FAIL = 401;

    /**
     * 鉴权失败结果码
     */
    public static final String REQUEST_RESULT_AUTHENTICATION_FAIL = "9001";

    /**
     * 接口返回成功信息码
     */
    public static final String REQUEST_RESULT_SUCCESS = "000000";

    /**
     * 华为角色：小艺
     */
    public static final String HW_ROLE_TYPE_XY = "ROLE_XE";

    /**
     * 华为角色：游游
     */
    public static final String HW_ROLE_TYPE_YO = "ROLE_YO";

    /**
     * 华为角色：小艺管家
     */
    public static final String HW_ROLE_TYPE_XY_BUTLER = "ROLE_GJ";

    /**
     * 华为角色：小艺标志位
     */
    public static final int HW_ROLE_XE = 0;

    /**
     * 华为角色：小艺管家标志位
     */
    public static final int HW_ROLE_XE_BUTLER = 11;

    /**
     * 华为角色：游游标志位
     */
    public static final int HW_ROLE_YO = 1;

    /**
     * 暂停播放
     */
    public static final int PAUSE = 0;

    /**
     * 开始播放
     */
    public static final int RESUME = 1;

    /**
     * 上一首
     */
    public static final int PREVIOUS_SONG = 2;

    /**
     * 下一首
     */
    public static final int NEXT_SONG = 3;

    /**
     * 表示 01命令的IV+密文
     */
    public static final int KO_LEN = 16;

    /**
     * 表示 aes的IV向量的字节数
     */
    public static final int IV_LEN = 16;

    /**
     * 表示 aes的key的字节数
     */
    public static final int KEY_LEN = 16;

    /**
     * 表示 aes加密方式
     */
    public static final String AES_ALGORITHM = "algorithm_aes_mode";

    /**
     * 空字符串数组
     */
    public static final String[] EMPTY_ARRAY = {};

    /**
     * 倍数2
     */
    public static final int DOUBLE = 2;

    /**
     * 位运算常量：低5位掩码
     */
    public static final byte LEFT_SHIFT = 31;

    /**
     * 位运算常量
     */
    public static final byte LEFT_SHIFT_REAL_DATA = 7;

    /**
     * 位运算常量：高3位掩码
     */
    public static final byte RIGHT_SHIFT = (byte) (LEFT_SHIFT << 5);

    /**
     * 位运算常量
     */
    public static final byte RIGHT_SHIFT_REAL_DATA = -8;

    /**
     * 播放方式常量 儿童模式
     */
    public static final String CHILDREN_MODE = "CMA";

    /**
     * 12栅格列数
     */
    public static final int GRID_TWELVE_COLUMNS = 12;

    /**
     * 8栅格列数
     */
    public static final int GRID_EIGHT_COLUMNS = 8;

    /**
     * 4栅格列数
     */
    public static final int GRID_FOUR_COLUMNS = 4;

    /**
     * 12格栅screenWidth
     */
    public static final int TWELVE_GRID_SCREEN_WIDTH = 840;

    /**
     * 8格栅screenWidth
     */
    public static final int EIGHT_GRID_SCREEN_WIDTH = 600;

    /**
     * 4格栅screenWidth
     */
    public static final int FOUR_GRID_SCREEN_WIDTH = 360;

    /**
     * 栅格模式
     */
    public static final int GRID_MODEL_BASE = 0;
    /**
     * With GRID_MODEL_BASE (0) and GRID_MODLE_CARD (2) it makes three consecutive grid modes, 0, 1
     * and 2. The identifiers are spelled as shown (MODEL once, MODLE for the rest), so references
     * must use these exact names.
     */
    public static final int GRID_MODLE_GIRD = 1;
    /**
     * The highest of the three grid-mode values. The card mode has its own spacing pair below,
     * GRID_MODLE_CARD_GUTTER and GRID_MODLE_CARD_MARGIN, both 8.
     */
    public static final int GRID_MODLE_CARD = 2;

    /**
     * 栅格间距与边距
     */
    public static final int GRID_MODLE_BASE_GUTTER = 24;
    /**
     * Smallest gutter in the group, equal to GRID_MODLE_CARD_MARGIN. The base gutter above is 24,
     * three times this value.
     */
    public static final int GRID_MODLE_CARD_GUTTER = 8;
    /**
     * Same number as the card gutter, so in card mode the outer margin and the space between items
     * are equal. Changing only one of them breaks that equality.
     */
    public static final int GRID_MODLE_CARD_MARGIN = 8;
    /**
     * The gutter paired by name with the GIRD grid mode. At 12 it sits between the card gutter (8)
     * and the base gutter (24).
     */
    public static final int GRID_MODLE_GARD_GUTTER = 12;
    /**
     * The margin for the four-column grid, which goes with GRID_FOUR_COLUMNS and
     * FOUR_GRID_SCREEN_WIDTH (360). It equals GRID_MODLE_BASE_GUTTER, which is 24.
     */
    public static final int GRID_MODLE_FOUR_MARGIN = 24;
    /**
     * The margin for the eight-column grid, which goes with GRID_EIGHT_COLUMNS and
     * EIGHT_GRID_SCREEN_WIDTH (600). The margins rise with column count: 24, then 32, then 48.
     */
    public static final int GRID_MODLE_EIGHT_MARGIN = 32;
    /**
     * The twelve-column margin, paired with TWELVE_GRID_SCREEN_WIDTH (840). It is twice the
     * four-column margin: 48 = 2 × 24.
     */
    public static final int GRID_MODLE_TWELVE_MARGIN = 48;

    /**
     * 平板横屏的歌手卡片内容结束位置
     */
    public static final int PAD_LAND_SINGER_CARD_CONTENT_END_POSITION = 11;

    /**
     * 平板竖屏的歌手卡片内容结束位置
     */
    public static final int PAD_PORT_SINGER_CARD_CONTENT_END_POSITION = 7;

    /**
     * 分享宽度列数
     */
    public static final int SHARE_WIDTH_COLUMN_SIZE = 5;

    /**
     * 配置账户类型为咪咕账户
     */
    public static final String MEMBER_CENTER_TYPE_MUSIC = "0";

    /**
     * 配置账户类型为酷狗账户
     */
    public static final String MEMBER_CENTER_TYPE_KUGOU = "1";

    /**
     * 酷狗音乐账号未授权
     */
    public static final int KUGOU_BIND_INVALID = 20003;

    /**
     * 手机与音箱未绑定错误码
     */
    public static final int KUGOU_UNBIND_CODE = 20104;

    /**
     * 酷狗userAuth授权
     */
    public static final int KUGOU_BIND_CODE = 0;

    /**
     * IoT云端配置的存储key
     */
    public static final String KEY_DB_IOT_CLOUD_CONFIG = "IotCloudConfig";

    /**
     * IoT云端配置上次更新时间的存储key
     */
    public static final String KEY_DB_IOT_CLOUD_CONFIG_LAST_TIME = "IotCloudConfigLastTime";

    /**
     * 应用首页key
     */
    public static final String KEY_APP_HOME = "appHomepage";

    /**
     * 每日播放音乐任务ID
     */
    public static final String TASK_DAILY_PLAY_MUSIC_ID = "gpy2l9ymu1r6z8cadye4";

    /**
     * zh_cn
     */
    public static final String LANGUAGE_ZH = "zh-CN";
    /**
     * en_uk
     */
    public static final String LANGUAGE_EN = "en-UK";

    /**
     * bo_cn
     */
    public static final String LANGUAGE_BO = "bo-CN";

    /**
     * ug_cn
     */
    public static final String LANGUAGE_UG = "ug-CN";

    /**
     * 默认缩放字体为1.75
     */
    public static final double FONT_SCALE = 1.75;

    /**
     * 字重
     */
    public static final int FONT_WEIGHT_MEDIUM = 500;

    /**
     * 中等字重字体
     */
    public static Typeface TYPEFACE_MEDIUM;

    static {
        // The static block runs once, when the class initializes, after ORIOLE_SUB_IDS and
        // STEREO_PRO_ID_LIST have been built, since static initializers run in source order.
        // Reading a compile-time constant such as a String or int field does not trigger
        // initialization, but reading TYPEFACE_MEDIUM does. If the BaseUtil call throws,
        // initialization fails with ExceptionInInitializerError, and later uses of the class fail
        // with NoClassDefFoundError.
        if (BaseUtil.isOverAndroidP()) {
            // The weight overload Typeface.create(Typeface, int, boolean) only exists from API
            // level 28, which is why this call sits inside the branch. It derives a medium face
            // from the default family, at weight 500 (FONT_WEIGHT_MEDIUM, within the platform's 1
            // to 1000 range) with italic set to false.
            TYPEFACE_MEDIUM = Typeface.create(Typeface.DEFAULT, FONT_WEIGHT_MEDIUM, false);
        } else {
            // On the other branch the medium look comes from the family name "sans-serif-medium"
            // with Typeface.NORMAL style, because the weight overload is not available there. If
            // FONT_WEIGHT_MEDIUM changes, this branch keeps using the family's own weight, so the
            // two branches can drift apart.
            TYPEFACE_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
    }

    /**
     * Android P版本
     */
    public static final int VERSION_CODES_P = 28;

    /**
     * 收藏版权设置
     */
    public static final String COLLECT_COPYRIGHT_SETTING = "collectCopyrightSetting";

    /**
     * 请求码key
     */
    public static final String REQUEST_CODE = "requestCode";

    /**
     * DP_VALUE_TWENTY_FIVE
     */
    public static final int DP_VALUE_TWENTY_FIVE = 25;

    /**
     * 数字1
     */
    public static final int NUMBER_ONE = 1;

    /**
     * 数字2
     */
    public static final int NUMBER_TWO = 2;

    /**
     * 数字3
     */
    public static final int NUMBER_THREE = 3;

    /**
     * 数字0
     */
    public static final int NUMBER_ZERO = 0;

    /**
     * 华为账号的登录状态：HMS登录中
     */
    public static final int HW_ACCOUNT_STATE_HMS_LOGGING_IN = 2;

    /**
     * The private constructor blocks instances, so members are only reached statically as
     * Constants.NAME. Its position among the field declarations has no effect in Java.
     */
    private Constants() {
    }

    /**
     * 控制页提示是否已显示
     */
    public static final String CONTROL_PAGE_TIPS_SHOW = "control_page_tips_show";

    /**
     * 首次进入权益页时的提示
     */
    public static final String EQUITY_TIPS_SHOW = "equity_tips_show";

    /**
     * 首次进入音箱tab时的提示
     */
    public static final String SPEAKER_TIPS_SHOW = "speaker_tips_show";

    /**
     * 次数展示下限一千
     */
    public static final int COUNT_MIN_TIMES = 1000;

    /**
     * 次数十万
     */
    public static final int COUNT_HUNDRED_THOUSAND_TIMES = 100000;

    /**
     * 按多少的单位显示
     */
    public static final long COUNT_TIMES_UNIT = 10000L;

    /**
     * 音频栏目类型
     */
    public static final String AUDIO_COLUMN_TYPE = "A";

    /**
     * 音乐栏目类型
     */
    public static final String MUSIC_COLUMN_TYPE = "M";

    /**
     * 亲子栏目类型
     */
    public static final String CHILD_COLUMN_TYPE = "C";

    /**
     * 家庭角色：拥有者
     */
    public static final String ROLE_OWNER = "owner";

    /**
     * 家庭角色：家庭成员
     */
    public static final String ROLE_FAMILY = "family";

    /**
     * 分类列表刷新标识
     */
    public static final String CATEGORY_LIST_REFRESH = "category_list_refresh";

    /**
     * 红点显示位置
     */
    public static class RedDotPosition {
        /**
         * 所在页面 -主界面
         */
        public static final String MAIN_FRAGMENT = "1";

        /**
         * 所在页面 -音乐设置页面
         */
        public static final String MUSIC_SET_ACTIVITY = "2";
    }

    /**
     * Apk跳转时传参的Key值
     */
    public static class ReactNativeConstants {
        /**
         * 数据Key
         */
        public static final String KEY_DATA = "data";

        /**
         * Apk跳转时传参的Key值 内容Id。
         */
        public static final String KEY_ID = "id";

        /**
         * Apk跳转时传参的Key值 JSON转换.
         */
        public static final String KEY_JSON_TRANSFORM = "JsonTransform";

        /**
         * Apk跳转时传参的Key值 账号类型（0：咪咕 1：酷狗）。
         */
        public static final String KEY_MEMBER_TYPE = "memberType";

        /**
         * 智能扬声器入口 更多专辑 参数key
         */
        public static final String KEY_COLUMN_ID = "columnId";

        /**
         * 智能扬声器入口 更多专辑 参数key
         */
        public static final String KEY_TITLE = "title";

        /**
         * 智能扬声器入口 更多专辑 参数key
         */
        public static final String KEY_INITIAL_PAGE = "initialPage";

        /**
         * 智能扬声器入口 更多专辑 参数key
         */
        public static final String KEY_DATA_SOURCE = "dataSource";

        /**
         * 智能扬声器入口 更多专辑 参数key
         */
        public static final String KEY_DATA_RESOURCE = "dataResource";

        /**
         * Apk跳转时传参的Key值，分类数据
         */
        public static final String KEY_CATEGORY_DATA = "categoryData";

        /**
         * 智能扬声器入口 更多专辑 参数key
         */
        public static final String KEY_COLUMN_TYPE = "columnType";

        /**
         * 智能家居应用，控制页面传递参数
         */
        public static final String KEY_COLUMN_INFO = "columnInfo";

        /**
         * 智能家居应用，控制页面传递参数
         */
        public static final String KEY_CATEGORY_LIST = "categoryList";

        /**
         * 智能家居应用，控制页面传递参数
         */
        public static final String KEY_DEVICE_LIST = "deviceList";

        /**
         * 智能家居应用，控制页面传递参数
         */
        public static final String KEY_TITLE_LIST = "titleList";

        /**
         * Apk跳转时传参的Key值. 智能家居应用内容名称。
         */
        public static final String KEY_CONTENT_NAME = "contentName";

        /**
         * Apk跳转时传参的Key值. 智能家居应用内容分类。
         */
        public static final String KEY_CONTENT_TYPE = "contentType";

        /**
         * Apk跳转时传参的Key值. 普通标识是否忽略判断设备类型
         */
        public static final String KEY_IS_IGNORE_DEVICE_CHECK = "isIgnoreDeviceCheck";

        /**
         * RN过渡页面传递参数，是否是HiMix
         */
        public static final String KEY_IS_HI_MIX = "isHiMix";

        /**
         * 跳转RN的日期key值
         */
        public static final String KEY_DATE_TIME = "dateTime";

        /**
         * 音乐版权方页面跳转RN的JsonData
         */
        public static final String KEY_COLUMN = "column";

        /**
         * 音乐版权方页面跳转RN的页面标题
         */
        public static final String KEY_NAV_TITLE = "navTitle";

        /**
         * 音乐版权方页面跳转RN的位置
         */
        public static final String KEY_POSITION = "initialPage";

        /**
         * 锚点标题
         */
        public static final String KEY_ANCHOR_TITLE = "anchorTitle";

        /**
         * 名称
         */
        public static final String KEY_NAME = "title";

        /**
         * 更多音乐
         */
        public static final String KEY_EXAMPLE_CORPUS = "moreMusic";

        /**
         * 首页KEY_AUDIO_COURSE
         */
        public static final String KEY_AUDIO_COURSE = "course";

        /**
         * 首页KEY_AUDIO_COURSE_ID
         */
        public static final String KEY_AUDIO_COURSE_ID = "courseId";

        /**
         * 首页KEY_COLUMN_NAME
         */
        public static final String KEY_COLUMN_NAME = "columnName";

        /**
         * 课程信息
         */
        public static final String KEY_LESSON_INFO = "lessonInfo";

        /**
         * 入口类型
         **/
        public static final String KEY_JOIN_TYPE = "joinType";

        /**
         * 加入类型
         */
        public static final String JOIN_TYPE = "joinType";

        /**
         * 来源入口
         */
        public static final String KEY_ORIGIN = "origin";

        /**
         * 专辑ID
         */
        public static final String KEY_ALBUM_ID = "albumId";

        /**
         * 加入来源
         */
        public static final String KEY_JOIN_FROM = "joinFrom";

        /**
         * 学习计划数据
         */
        public static final String KEY_ALBUM_PLAN_INFO = "albumPlanInfo";

        /**
         * hires类型
         */
        public static final String KEY_HIRES_TYPE = "hiresType";

        /**
         * 技能状态
         */
        public static final String KEY_STATUS = "skillStatus";

        /**
         * 来源标识
         */
        public static final String KEY_SOURCE = "source";

        /**
         * 标签名称
         */
        public static final String TAB_NAME = "tabName";

        /**
         * 标签id
         */
        public static final String TAB_ID = "tabId";

        /**
         * 是否为技能分类推送
         */
        public static final String KEY_SKILL_CATEGORY_PUSH = "isSkillCategoryPush";

        /**
         * 乐库webview页面跳转key
         */
        public static final String LIBRARY_WEB_PAGE = "libraryWebPage";
        /**
         * 专区信息
         */
        public static final String KEY_ZONE_INFO = "info";

        /**
         * 会员子页面索引
         */
        public static final String MEMBER_SUBPAGE_INDEX = "subPageIndex";

        /**
         * Apk跳转时传参的Key值. 左侧title
         */
        public static final String KEY_LEFT_TITLE = "leftTitle";
    }

    /**
     * 会员中心页面
     */
    public static class MemberCenterPage {
        /**
         * 华为
         */
        public static final int HUAWEI = 0;

        /**
         * 酷狗
         */
        public static final int KUGOU = 1;

        /**
         * HIRES_PLUS
         */
        public static final int HIRES_PLUS = 2;

        /**
         * HIRES
         */
        public static final int HIRES = 3;

        /**
         * radio
         */
        public static final int RADIO = 4;

        /**
         * 会员中心tab左侧项索引
         */
        public static final int TAB_INDEX_LEFT = 0;

        /**
         * 会员中心tab右侧项索引
         */
        public static final int TAB_INDEX_RIGHT = 1;

        /**
         * 会员中心tab华为酷狗
         */
        public static final int TAB_INDEX_HW_KG = 1;

        /**
         * 会员中心tab对radio
         */
        public static final int TAB_INDEX_RADIO = 2;

        /**
         * 会员中心tab对hires
         */
        public static final int TAB_INDEX_HIRES = 3;
    }

    /**
     * huaweiThirdId
     */
    public static final String QUERY_HW_SPEAKER_SN = "queryHuaweiThirdId";

    /**
     * showKuGouRed
     */
    public static final String SHOW_KUGOU_RED = "showKuGouRed";

    /**
     * 设备id标识
     */
    public static final String FLAG_DEV_ID = "devid";

    /**
     * 扬声器红点显示次数
     */
    public static final String KEY_SPEAKER_RED_DOT_COUNT = "speakerShowRedDotCount";

    /**
     * 音乐RN/RV标识位的Key值.
     */
    public static class ReactNativeScene {
        /**
         * 音乐RN/RV标识位的Key值 歌单.
         */
        public static final String SCENE_NAME_PLAY_LIST_SQUARE_SCREEN = "PlayListSquareScreen";

        /**
         * 音乐RN/RV标识位的Key值 新歌.
         */
        public static final String SCENE_NAME_NEW_SONG_SHEET = "NewAlbum";

        /**
         * 音乐RN/RV标识位的Key值 最新上架.
         */
        public static final String SCENE_NAME_LATEST_MUSIC_SCREEN = "LatestMusicScreen";

        /**
         * 音乐RN/RV标识位的Key值 歌单详情.
         */
        public static final String SCENE_NAME_PLAY_LIST_DETAIL = "PlaylistDetails";

        /**
         * 音乐RN/RV标识位的Key值 正在播放页.
         */
        public static final String SCENE_NAME_MUSIC_PLAYER = "MusicPlay";

        /**
         * 音乐RN/RV标识位的Key值 Devialet专区.
         */
        public static final String SCENE_NAME_DEVIALET_ZONE = "MusicDevialetZonePage";

        /**
         * 音乐RN/RV标识位的Key值 智能扬声器专辑分类.
         */
        public static final String CATEGORIZATION_ZONE_PAGE = "CategorizationZonePage";

        /**
         * 音乐RN/RV标识位的Key值 智能扬声器专辑排行页.
         */
        public static final String AUDIO_ALBUM_RANK = "AudioAlbumRank";

        /**
         * 音乐RN/RV标识位的Key值 智能扬声器专辑详情页.
         */
        public static final String AUDIO_ALBUM_DETAILS = "AudioAlbumDetails";

        /**
         * 音乐RN/RV标识位的Key值 智能扬声器全部专辑页.
         */
        public static final String AUDIO_ALBUM_LIST = "AudioAlbumList";

        /**
         * 音乐RN/RV标识位的Key值 最新上架三级页.
         */
        public static final String NEW_SONG_SHEET = "NewAlbum";

        /**
         * 音乐RN/RV标识位的Key值 新专辑.
         */
        public static final String NEW_ALBUM = "NewAlbum";

        /**
         * 音乐RN/RV标识位的Key值 技能播放.
         */
        public static final String SCENE_SKILL_PLAYING = "SkillPlaying";

        /**
         * 音乐RN/RV标识位的Key值 技能训练列表.
         */
        public static final String SCENE_SKILL_TRAIN_LIST = "SkillTrainList";

        /**
         * 音乐RN/RV标识位的Key值 声纹表.
         */
        public static final String SCENE_VOICE_PRINT_LIST = "VoiceprintList";

        /**
         * 历史记录页.
         */
        public static final String HISTORY_HOME_PAGE = "HistoryHomePage";

        /**
         * 学习计划页
         */
        public static final String SCENE_NAME_STUDY_PLAN = "StudyPlan";

        /**
         * 音乐RN/RV标识位的Key值 排行榜表.
         */
        public static final String SCENE_RANK_LIST = "SkillRankList";

        /**
         * 音乐RN/RV标识位的Key值 全量技能.
         */
        public static final String SCENE_ALL_SKILLS = "AllSkills";

        /**
         * 音乐RN/RV标识位的Key值 智能搜索界面.
         */
        public static final String SCENE_SEARCH_FUNCTION = "SearchFunction";

        /**
         * 音乐RN/RV标识位的Key值 年龄设置界面.
         */
        public static final String AGE_GROUP_SETTINGS = "AgeGroupSettings";

        /**
         * 音乐RN/RV标识位的Key值 智能扬声器打开网页.
         */
        public static final String WEB_VIEW_RN = "WebViewRN";

        /**
         * 音乐RN/RV标识位的Key值 智能扬声器专辑订阅.
         */
        public static final String AUDIO_SUBSCRIPTION = "AudioSubscription";

        /**
         * 音乐RN/RV标识位的Key值 会员购买页.
         */
        public static final String MEMBER_PURCHASE = "MemberPurchase";

        /**
         * 音乐RN/RV标识位的Key值 会员中心页.
         */
        public static final String MEMBER_CENTER = "MemberCenter";

        /**
         * 音乐RN/RV标识位的Key值 课程已买页面.
         */
        public static final String PURCHASED_PROGRAMS_PAGE = "PurchasedProgramsPage";

        /**
         * 音乐RN/RV标识位的Key值 当前课程详情.
         */
        public static final String SCENE_NAME_CURRENT_COURSE_DETAIL = "CurrentCourseDetail";

        /**
         * 音乐RN/RV标识位的Key值 宝宝测评.
         */
        public static final String SCENE_NAME_BABY_ASSESSMENT = "BabyAssessmentPage";

        /**
         * 音乐RN/RV标识位的Key值 音频课程明细screen.
         */
        public static final String SCENE_NAME_AUDIO_COURSE_DETAIL = "AudioCourseDetailScreen";

        /**
         * 音乐RN/RV标识位的Key值 音频课程screen.
         */
        public static final String SCENE_NAME_AUDIO_COURSE = "AudioCourseScreen";

        /**
         * 音乐RN/RV标识位的Key值 音频VIP专区.
         */
        public static final String SCENE_NAME_AUDIO_ZONE = "AudioVipZonePage";

        /**
         * hires乐库.
         */
        public static final String SCENE_NAME_HI_RES_SCREEN = "HiResScreen";

        /**
         * kugou绑定页面
         */
        public static final String SCENE_NAME_KUGOU_BIND_PAGE = "KugouBindPage";

        /**
         * 推荐详情页面
         */
        public static final String SCENE_NAME_RECOMMEND_DETAILS = "RecommendDetails";

        /**
         * 歌手歌曲列表.
         */
        public static final String FEATURED_SONGS_LIST = "FeaturedSongsList";

        /**
         * 酷狗会员购买页面
         */
        public static final String KUGOU_MEMBER_PURCHASE = "KugouMemberPurchase";

        /**
         * 音乐排行更多页
         */
        public static final String SCENE_NAME_MUSIC_RANK_MORE = "MusicRankMore";

        /**
         * 音乐专区
         */
        public static final String MUSIC_ZONE_PAGE = "MusicZonePage";

        /**
         * 音乐区块首页
         */
        public static final String MUSIC_BLOCK_HOME_PAGE = "MusicBlockHomepage";

        /**
         * 音乐合集首页
         */
        public static final String MUSIC_COLLECTION_HOMEPAGE = "MusicCollectionHomepage";

        /**
         * 合辑专辑列表
         */
        public static final String SCENE_NAME_HI_MIX = "HiMixMoreList";

        /**
         * 选听
         */
        public static final String SIFT_PAGE = "SiftPage";

        /**
         * 音乐偏好
         */
        public static final String MUSIC_PREFERENCE = "MusicPreference";

        /**
         * 购物车
         */
        public static final String SHOPPING_CART = "ShoppingCart";

        /**
         * 场景列表页面
         */
        public static final String SCENE_NAME_SCENE_PLAYLIST = "ScenePlaylist";

        /**
         * 音乐库分类Screen
         */
        public static final String MUSIC_LIBRARY_SCREEN = "MusicLibraryScreen";

        /**
         * kugou用户协议.
         */
        public static final String SCENE_NAME_KUGOU_USER_PROTOCOL = "KugouUserProtocol";

    }

    /**
     * 实现与rn的桥接的java数据key
     */
    public static class RnBridge {
        /**
         * 实现与rn的桥接的java辅助key
         */
        public static final String KUGOU_JUMP_TYPE_TAG = "jumpType";

        /**
         * 实现与rn的桥接的绑定设备模块
         */
        public static final String BIND_CARD = "bindCard";

        /**
         * 实现与rn的桥接的酷狗音乐
         */
        public static final String KUGOU_MUSIC_SET = "kuGouMusic";

        /**
         * 实现与rn的桥接的push数据字段push_id
         */
        public static final String PUSH_ID = "push_id";

        /**
         * 实现与rn的桥接的push数据字段push_tag
         */
        public static final String PUSH_TAG = "push_tag";

        /**
         * 实现与rn的桥接的push数据字段suffix
         */
        public static final String PUSH_SUFFIX = "suffix";

        /**
         * 实现与rn的桥接的push跳转
         */
        public static final String PUSH_JUMP = "pushJump";

        /**
         * 实现与rn的桥接的push推送事件上报
         */
        public static final String PUSH_EVENT_EMITTER = "pushEventEmitter";

        /**
         * 实现与rn的桥接的push数据字段push_url
         */
        public static final String PUSH_URL = "push_url";

        /**
         * 实现与rn的桥接的push数据字段push_title
         */
        public static final String PUSH_TITLE = "push_title";
    }

    /**
     * 音乐主界面数据Key
     *
     */
    public static class MainData {
        /**
         * HiFi
         */
        public static final String MAIN_ZONE_HIFI = "hiFiMusic";

        /**
         * 榜单
         */
        public static final String MAIN_ZONE_RANK = "rankMusic";

        /**
         * 推荐歌单
         */
        public static final String MAIN_ZONE_RECOMMENDED = "recommendMusic";

        /**
         * 酷狗
         */
        public static final String MAIN_ZONE_KUGOU = "kuGouMusic";

        /**
         * 新歌
         */
        public static final String MAIN_ZONE_NEW_SONG = "newSongMusic";

        /**
         * HiRes
         */
        public static final String MAIN_ZONE_HIRES = "hiResMusic";

        /**
         * 场景
         */
        public static final String MAIN_ZONE_SCENE = "sceneMusic";

        /**
         * 华为会员
         */
        public static final String MAIN_ZONE_SUPER_VIP = "superMusicVip";

        /**
         * 华为精选
         */
        public static final String COLUMN_HUAWEI_FEATURED = "huaweiFeatured";

        /**
         * 华为精选歌曲
         */
        public static final String COLUMN_HUAWEI_FEATURED_SONG = "huaweiFeaturedSong";

        /**
         * 歌手歌曲列表
         */
        public static final String COLUMN_TYPE_SONG_LIST = "songList";

        /**
         * Devialet专区数据
         */
        public static final String COLUMN_DEVIALET_MUSIC = "devialetMusic";

        /**
         * 音乐话题
         */
        public static final String COLUMN_HUAWEI_MUSIC_SQUARE = "huaweiMusicSquare";

        /**
         * 品牌歌单
         */
        public static final String BRAND_SONG_LIST = "brandSongListMusic";

        /**
         * 分类专区
         */
        public static final String CATEGORIZATION_ZONE = "categoryMusic";

        /**
         * 快捷导航栏TAG
         */
        public static final String QUICK_NAVIGATION = "0";

        /**
         * 推荐栏目TAG
         */
        public static final String RECOMMEND_COLUMN = "1";

        /**
         * 排行榜TAG
         */
        public static final String RECOMMEND_RANK = "2";

        /**
         * 推荐专辑TAG
         */
        public static final String RECOMMEND_TOPICS = "3";

        /**
         * 推荐专区TAG
         */
        public static final String RECOMMEND_ZONE = "4";


        /**
         * An undocumented MainData key whose value is its own identifier, in uppercase. It does
         * not follow the camel-case zone keys or the numeric TAG strings declared earlier in this
         * class, so matching it needs the exact uppercase text.
         */
        public static final String ADD_DEVICE_BUTTON = "ADD_DEVICE_BUTTON";

        /**
         * The value is "PLAY_SKILL", which matches the identifier. There are two spaces before the
         * equals sign, but that does not affect the value.
         */
        public static final String PLAY_SKILL  = "PLAY_SKILL";

        /**
         * The value equals its identifier, "SKILL_COMMAND". BannerConfig.COMMAND_COLUMN_ID
         * ("301001") is a numeric column ID, not this key, and the two are not interchangeable.
         */
        public static final String SKILL_COMMAND = "SKILL_COMMAND";

        /**
         * The value is "RECOMMEND_CARD". It differs from the top-level RECOMMEND_CARD_STATUS
         * ("RECOMMEND_CARD_STATUS") only by the suffix, so a startsWith check against this value
         * also matches that one.
         */
        public static final String RECOMMEND_CARD = "RECOMMEND_CARD";

        /**
         * The value is "LEARNING_PLAN", in uppercase. ReactNativeScene.SCENE_NAME_STUDY_PLAN
         * ("StudyPlan") and Education.KEY_PLAN_TYPE ("planType") are separate strings and cannot
         * be swapped for it.
         */
        public static final String LEARNING_PLAN = "LEARNING_PLAN";

        /**
         * The value is "CARTOON_COLUMN". The cartoon content type "64"
         * (AudioChildContentType.AUDIO_CHILD_CARTOON_TYPE) and the BI source "15"
         * (BiFromType.CARTOON) are different values from different groups.
         */
        public static final String CARTOON_COLUMN = "CARTOON_COLUMN";

        /**
         * The value is "CLASSIFY_COLUMN", which does not equal the top-level SKILL_CATEGORY_TYPE
         * ("CLASSIFICATION"). A shared prefix does not make the two comparable under equals.
         */
        public static final String CLASSIFY_COLUMN = "CLASSIFY_COLUMN";

        /**
         * The last uppercase key in MainData; its value is "CHILDREN_RANK". The child-ranking
         * content types are "33" and "63" in AudioChildContentType, not this string.
         */
        public static final String CHILDREN_RANK = "CHILDREN_RANK";


    }

    /**
     * 音乐专区ID定义
     */
    public static class MusicZoneId {
        /**
         * 推荐音乐专区ID
         */
        public static final String RECOMMENDED_MUSIC = "201";

        /**
         * HiFi专区ID
         */
        public static final String HIFI_MUSIC = "202";

        /**
         * 榜单专区ID
         */
        public static final String RANK_MUISC = "203";

        /**
         * 酷狗专区ID
         */
        public static final String KUGOU_MUISC = "204";

        /**
         * 新歌专区ID
         */
        public static final String NEW_SONG_MUSIC = "205";

        /**
         * 华为会员专区ID
         */
        public static final String SUPER_MUISC_VIP = "206";

        /**
         * hires
         */
        public static final String HIRES_MUSIC = "207";

        /**
         * 场景专区ID
         */
        public static final String SCENE_MUSIC = "208";

        /**
         * Devialet专区ID
         */
        public static final String DEVIALET_MUSIC = "209";

        /**
         * 分类专区
         */
        public static final String CATEGORY_MUSIC = "210";

    }

    /**
     * 发送云端请求的key值
     *
     */
    public static class SendCloudKey {
        /**
         * url字段
         */
        public static final String URL = "url";
        /**
         * code字段
         */
        public static final String KEY_CODE = "code";
        /**
         * msg字段
         */
        public static final String KEY_MESSAGE = "msg";
        /**
         * location字段
         */
        public static final String LOCATION = "location";
        /**
         * method字段
         */
        public static final String METHOD = "method";
        /**
         * result字段
         */
        public static final String KEY_RESULT = "result";
        /**
         * at字段
         */
        public static final String KEY_AT = "at";
        /**
         * Map的初始化容量
         */
        public static final int INIT_CAPACITY = 2;
    }

    /**
     * 会员购买相关常量
     *
     */
    public static final class MemberPurchase {
        /**
         * 会员购买页页面华为会员类型
         */
        public static final String MEMBER_TYPE_HUAWEI = "1";

        /**
         * 会员购买页页面收音机会员类型
         */
        public static final String MEMBER_TYPE_RADIO = "2";

        /**
         * 会员购买页页面hires会员类型
         */
        public static final String MEMBER_TYPE_HIRES = "6";

        /**
         * 会员购买页页面，会员页面参数存储的Key值
         */
        public static final String CURRENT_PLAY_DATA = "currentPlayData";

        /**
         * 当前会员页面位置 0 是hiresPlus， 1是hires
         */
        public static final int MEMBER_PAGE_HIRES_PLUS = 0;

        /**
         * 当前会员页面位置 0 是hiresPlus， 1是hires
         */
        public static final int MEMBER_PAGE_HIRES = 1;

        /**
         * 播放页会员购买入口
         */
        public static final String PLAY_PURCHASE_ENTRANCE = "1";

        /**
         * An undocumented key, written in lowercase with underscores and a key_ prefix, unlike
         * CURRENT_PLAY_DATA ("currentPlayData") in the same class. MemberPurchase is declared
         * final, so it cannot be subclassed, and this constant is only reached as
         * Constants.MemberPurchase.KEY_VIP_PURCHASE_SOURCE.
         */
        public static final String KEY_VIP_PURCHASE_SOURCE = "key_vip_purchase_source";
    }

    /**
     * 内容类型
     */
    public static class NoticeContentType {
        /**
         * 标题类型
         */
        public static final String TITLE_TYPE = "1";

        /**
         * 内容类型
         */
        public static final String CONTENT_TYPE = "2";

        /**
         * web url 按钮类型
         */
        public static final String BUTTON_URL_TYPE = "3";

        /**
         * 按钮类型
         */
        public static final String BUTTON_TYPE = "4";

        /**
         * 时间类型
         */
        public static final String TIME_TYPE = "5";

        /**
         * 内容类型 绑定
         */
        public static final String CONTENT_TYPE_BIND = "6";

        /**
         * 新设备url类型
         */
        public static final String CONTENT_TYPE_NEW_DEVICE_URL = "7";

        /**
         * 图标url和vip类型
         */
        public static final String ICON_URL_AND_VIP_TYPE = "8";
    }

    /**
     * 消息类型
     */
    public static class NoticeType {
        /**
         * 默认类型 - 无通知样式
         */
        public static final String DEFAULT_TYPE = "-1";

        /**
         * 主界面曲库更新
         */
        public static final String MAIN_LIBRARY_UPDATE_TYPE = "1";

        /**
         * 主界面曲库更新通知时长
         */
        public static final String MAIN_LIBRARY_UPDATE_NOTIFY_DURATION_TYPE = "4";

        /**
         * 主界面请求点击会员中心 新的曲库更新
         */
        public static final String MEMBER_CENTER_NEW_LIBRARY_UPDATE_TYPE = "3";

        /**
         * 主界面请求点击会员中心 旧的曲库更新
         */
        public static final String MEMBER_CENTER_OLD_LIBRARY_UPDATE_TYPE = "2";

        /**
         * 主界面请求点击会员中心 会员权益
         */
        public static final String MEMBER_CENTER_TIP_TYPE = "5";
    }

    /**
     * VIP购买渠道标志
     */
    public static final class VipPurchaseType {
        /**
         * vip购买
         */
        public static final String VIP_PURCHASE = "1";

        /**
         * HIRES购买
         */
        public static final String HIRES_VIP_PURCHASE = "10";

        /**
         * HIRES_PLUS购买
         */
        public static final String HIRES_PLUS_VIP_PURCHASE = "11";

        /**
         * The radio purchase channel is "7" here, while the codes in this class run "1", "10",
         * "11", "7", "3" rather than in sequence. The radio code is "2" in
         * MemberPurchase.MEMBER_TYPE_RADIO and "611003" in PromotionId.RADIO_MARKET_ID. Each group
         * has its own code for radio, so a value from one group cannot be passed where another
         * group's value is expected.
         */
        public static final String RADIO_VIP_PURCHASE = "7";

        /**
         * 酷狗会员
         */
        public static final String KUGOU_VIP_PURCHASE = "3";

    }

    /**
     * Holds the market IDs as strings in the 6110xx range, plus MARKET_TYPES ("2"). The
     * declaration order is not numeric: HIRES_PLUS_MARKET_ID (611004) comes before RADIO_MARKET_ID
     * (611003). Like the other holders, it is used only through its static fields. For comparison,
     * HiRes Plus is 2 in MemberCenterPage but 0 in MemberPurchase.MEMBER_PAGE_HIRES_PLUS.
     */
    public static class PromotionId {
        /**
         * IOT_MARKET_ID
         */
        public static final String IOT_MARKET_ID = "611001";

        /**
         * HIRES_MARKET_ID
         */
        public static final String HIRES_MARKET_ID = "611002";

        /**
         * HIRES_PLUS_MARKET_ID
         */
        public static final String HIRES_PLUS_MARKET_ID = "611004";
        /**
         * RADIO_MARKET_ID
         */
        public static final String RADIO_MARKET_ID = "611003";

        /**
         * MARKET_TYPES
         */
        public static final String MARKET_TYPES = "2";

    }

    /**
     * 会员信息配置
     */
    public static class IotConfig {
        /**
         * 根对象
         */
        public static final String KEY_ROOT = "aispkAppCfg";

        /**
         * 会员中心配置
         */
        public static final String KEY_MEMBER_CENTER_CONFIG = "memCenterCfgs";

        /**
         * 是否开启兑换入口
         */
        public static final String KEY_IS_EXCHANGE_ENTRANCE_OPENED = "isExchangeEntranceOpened";

        /**
         * hires plus会员
         */
        public static final String KEY_HIRES_PLUS_VIP = "hiresPlusVip";

        /**
         * Vip标签
         */
        public static final String KEY_VIP_TAGS = "vipTags";

        /**
         * 音乐VIP
         */
        public static final String KEY_MUSIC_VIP = "musicVip";

        /**
         * 音乐HIRES
         */
        public static final String KEY_HIRES_VIP = "hiresVip";

        /**
         * 听书VIP
         */
        public static final String KEY_TINSHU_VIP = "tinshuVip";
    }

    /**
     * 网络切换相关的广播
     */
    public static class Network {
        /**
         * 连接变化的广播
         */
        public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

        /**
         * 连接变化的广播 netChangeFromNative
         */
        public static final String NETWORK_CONFIG_CHANGE = "netChangeFromNative";

        /**
         * 网络类型存储key
         */
        public static final String DB_SIGN_NETWORK_TYPE = "networkType";
    }

    /**
     * 音乐播放器播放情况回调
     */
    public static class AudioPlayerEvent {
        /**
         * 键值
         */
        public static final String KEY_VALUE = "value";
        /**
         * 音质键值
         */
        public static final String KEY_QUALITY = "quality";
        /**
         * 当前音质键值
         */
        public static final String KEY_CURRENT_QUALITY = "currentQuality";
        /**
         * 返回结果键值
         */
        public static final String KEY_RESULT = "result";
        /**
         * 元数据键值
         */
        public static final String KEY_METADATA = "metadata";
    }

    /**
     * 音频与亲子内容类型
     */
    public static class AudioChildContentType {
        /**
         * 音频与亲子类型
         */
        public static final String AUDIO_AND_CHILDREN_TYPE = "20";

        /**
         * 音频与亲子类型
         */
        public static final String AUDIO_AND_CHILDREN_TYPE2 = "96";

        /**
         * 亲子排行类型
         */
        public static final String AUDIO_CHILD_RANK_TYPE = "33";

        /**
         * 亲子排行全部类型
         */
        public static final String AUDIO_CHILD_RANK_TYPE_ALL = "63";


        /**
         * 亲子卡通类型
         */
        public static final String AUDIO_CHILD_CARTOON_TYPE = "64";

        /**
         * 快捷导航栏
         */
        public static final String QUICK_NAVIGATION_BAR_TYPE = "12";

        /**
         * 亲子同步学习类型
         */
        public static final String AUDIO_CHILD_SYNC_LEARN_TYPE = "62";
    }

    /**
     * 埋点相关key
     */
    public static class EventTracking {
        /**
         * 页面title
         */
        public static final String TITLE = "title";

        /**
         * 屏幕名称
         */
        public static final String SCREEN_NAME = "screen_name";
    }

    /**
     * 课程计划相关key
     */
    public static class Education {
        /**
         * 课程未购买错误码
         */
        public static final int CODE_LESSON_NOT_PURCHASED = 228805;

        /**
         * 课程下架错误码
         */
        public static final int CODE_LESSON_OFFLINE = 228808;

        /**
         * 当前课程所处状态：未购买
         */
        public static final int LESSON_STATUS_NOT_PURCHASED = 5;

        /**
         * 当前课程所处状态：下架
         */
        public static final int LESSON_STATUS_OFFLINE = 4;

        /**
         * 专辑计划id key值
         */
        public static final String KEY_ALBUM_PLAN_ID = "albumPlanId";

        /**
         * 专辑计划课程数key值
         */
        public static final String KEY_LESSON_NUMBER = "lessonNum";

        /**
         * 专辑计划课程信息key值
         */
        public static final String KEY_LESSON_INFO = "lessonInfo";

        /**
         * 专辑计划时间段 开始
         */
        public static final String KEY_PLAN_DATE_FROM = "from";

        /**
         * 专辑计划时间段 结束
         */
        public static final String KEY_PLAN_DATE_TO = "to";

        /**
         * 专辑计划类型key值
         */
        public static final String KEY_PLAN_TYPE = "planType";

        /**
         * 课程计划日期格式
         */
        public static final String PLAN_DATE_FORMAT = "yyyy-MM-dd";

        /**
         * 无效的学习计划id
         */
        public static final int INVALID_ALBUM_PLAN = -1;

        /**
         * 课程播放模式 顺序播放
         */
        public static final int PLAY_MODE_ORDER = 0;

        /**
         * 课程播放模式 循环播放
         */
        public static final int PLAY_MODE_REPEAT = 1;

        /**
         * 课程播放模式 复习模式播放
         */
        public static final int PLAY_MODE_REVIEW = 2;
    }

    /**
     * 乐库的banner id
     */
    public static class BannerConfig {
        /**
         * 音频内容ID
         */
        public static final String AUDIO_COLUMN_ID = "301004";

        /**
         * 音乐内容ID
         */
        public static final String MUSIC_COLUMN_ID = "301003";

        /**
         * 亲子内容ID
         */
        public static final String CHILD_COLUMN_ID = "301005";

        /**
         * 命令内容ID
         */
        public static final String COMMAND_COLUMN_ID = "301001";

        /**
         * 小命令内容ID
         */
        public static final String COMMAND_SMALL_COLUMN_ID = "301002";

        /**
         * 技能屏ID
         */
        public static final String SKILL_COLUMN_ID = "301006";
    }

    /**
     * BI上报来源类型
     */
    public static final class BiFromType {
        /**
         * 加入详情=1
         */
        public static final String JOIN_DETAILS = "1";

        /**
         * 音乐banner=8
         */
        public static final String MUSIC_BANNER = "8";

        /**
         * HiRes加入详情=7
         */
        public static final String HI_RES_JOIN_DETAILS = "7";

        /**
         * 动画=15
         */
        public static final String CARTOON = "15";

        /**
         * 首页试听提示=16
         */
        public static final String FROM_HOME_AUDITION_TIP = "16";

        /**
         * 内容配置=16
         */
        public static final String CONTENT_SET = "16";

        /**
         * 音乐栏目跳转
         */
        public static final String MUSIC_COLUMN_JUMP = "MusicColumnJump";

        /**
         * 智能家居使用=100
         */
        public static final String SMART_HOME_FLAG = "100";

        /**
         * 绘制标识=101
         */
        public static final String DRAW_FLAG = "101";

        /**
         * 分享=102
         */
        public static final String SHARE = "102";

        /**
         * 快捷导航栏
         */
        public static final String QUICK_NAVIGATION_BAR = "9";

        /**
         * 推荐话题
         */
        public static final String RECOMMEND_TOPIC = "14";

        /**
         * 选听
         */
        public static final String SIFT_PAGE = "13";

        /**
         * 内容页item
         */
        public static final String EVENT_CONTENT_PAGE_ITEM = "event_content_page_item";

        /**
         * 技能页
         */
        public static final String EVENT_SKILL_ENTRANCE = "event_skill_entrance";
    }

    /**
     * 节目信息常量
     */
    public static final class ProgramInfo {
        /**
         * HiRes类型
         */
        public static final String TYPE_HI_RES = "1";

        /**
         * HiRes Plus类型
         */
        public static final String TYPE_HI_RES_PLUS = "2";

        /**
         * 普通音质
         */
        public static final String MUSIC_QUALITY_NORMAL = "normal";

        /**
         * HQ音质
         */
        public static final String MUSIC_QUALITY_HQ = "HQ";

        /**
         * 高清 SQ
         */
        public static final String MUSIC_QUALITY_SQ = "SQ";

        /**
         * HiRes音质
         */
        public static final String MUSIC_QUALITY_HI_RES = "HI_RES";

        /**
         * MUSIC_TYPE_HUAWEI
         */
        public static final int MUSIC_TYPE_HUAWEI = 6;

        /**
         * 默认类型
         */
        public static final int MUSIC_TYPE_DEFAULT = 0;

        /**
         * AI听书
         */
        public static final int MUSIC_TYPE_AI_TING = 1;

        /**
         * MUSIC_TYPE_QING_TING
         */
        public static final int MUSIC_TYPE_QING_TING = 2;

        /**
         * url类型
         */
        public static final int MUSIC_TYPE_URL = 3;

        /**
         * MUSIC_TYPE_OTHER
         */
        public static final int MUSIC_TYPE_OTHER = 4;

        /**
         * 酷狗类型
         */
        public static final int MUSIC_TYPE_KUGOU = 5;

        /**
         * HiRes类型
         */
        public static final int MUSIC_TYPE_HI_RES = 7;

        /**
         * HI_RES中的标识位
         */
        public static final String HI_RES_FLAG_FLAC = "FLAC";

        /**
         * VipType
         */
        public static final String VIP_TYPE_HI_RES = "1";

        /**
         * Vip
         */
        public static final String VIP_TYPE_HI_RES_PLUS = "2";
    }

    /**
     * 域名与权限Key常量
     */
    public static final class DomainName {
        /**
         * 根据经度和纬度获取地址的key
         */
        public static final String BAIDU_GET_LOCATION_WITH_ADDRESS = "BAIDU_GET_LOCATION_WITH_ADDRESS";

        /**
         * 坐标转换的key
         */
        public static final String BAIDU_GEOCONV_POINT = "BAIDU_GEOCONV_POINT";

        /**
         * 声纹登陆处理地址
         */
        public static final String DOMAIN_VOICE_PRINT_LOGIN_URL = "DOMAIN_VOICE_PRINT_LOGIN_URL";

        /**
         * api.loc.smarthome.scope.v1.base.profile
         */
        public static final String SCOPE_BASE_PROFILE = "SCOPE_BASE_PROFILE";

        /**
         * 发送缓存数据
         */
        public static final String SEND_CACHE_DATA = "communication";

        /**
         * api.loc.smarthome.scope.v1.smarthomeDevices
         */
        public static final String SCOPE_SMART_HOME_DEVICES = "SCOPE_SMART_HOME_DEVICES";

        /**
         * api.loc.smarthome.scope.v1.smarthomeDeviceSkill
         */
        public static final String SCOPE_SMART_HOME_DEVICE_SKILL = "SCOPE_SMART_HOME_DEVICE_SKILL";

        /**
         * 指令key
         */
        public static final String KEY_DIRECTIVE = "directive";
    }

    /**
     * 公共参数名
     */
    public static final class CommonDataName {
        /**
         * key BAIDU_AK
         */
        public static final String BAIDU_SDK_AK = "BAIDU_AK";

        /**
         * key KUGOU_SDK_APP_KEY
         */
        public static final String KUGOU_SDK_APP_KEY = "KUGOU_SDK_APP_SECRET";
    }

    /**
     * 域名配置Key
     */
    public static class Key {
        /**
         * 域名aftersale
         */
        public static final String AFTER_SALE = "domain_ailife_aftersale";

        /**
         * BI域名
         */
        public static final String AILIFE_BI_CN = "domain_ailife_bi_cn";

        /**
         * BI新域名
         */
        public static final String AILIFE_BI_CN_NEW = "domain_ailife_bi_cn_new";

        /**
         * BI SUNSETS域名
         */
        public static final String AILIFE_BI_CN_SUNSETS = "domain_ailife_bi_cn_sunsets";

        /**
         * 域名VMALL
         */
        public static final String DOMAIN_AILIFE_VMALL = "domain_ailife_vmall";

        /**
         * 域名URL_MUSIC_SESSION
         */
        public static final String DOMAIN_AILIFE_URL_MUSIC_SESSION = "domain_ailife_url_music_session_new";

        /**
         * 域名 MURL_VMALL
         */
        public static final String DOMAIN_AILIFE_MURL_VMALL = "domain_ailife_murl_vmall";

        /**
         * 域名 SMARTHOME_URL
         */
        public static final String DOMAIN_AILIFE_SMARTHOME_URL = "domain_ailife_smarthome_url";

        /**
         * 域名 CONTENT_CONVERGENCE_CLOUD
         */
        public static final String DOMAIN_AILIFE_CONTENT_CONVERGENCE_CLOUD = "domain_ailife_content_convergence_cloud";

        /**
         * 域名 REDIRECT
         */
        public static final String DOMAIN_AILIFE_REDIRECT = "domain_ailife_redirect";

        /**
         * 域名 CONTENT_HAG_CLOUD
         */
        public static final String DOMAIN_AILIFE_CONTENT_HAG_CLOUD = "domain_ailife_content_hag_cloud";

        /**
         * 域名 CONTENT_FEEDBACK
         */
        public static final String DOMAIN_AILIFE_CONTENT_FEEDBACK = "domain_ailife_content_feedback";

        /**
         * 域名 CONTENT_TIPS
         */
        public static final String DOMAIN_AILIFE_CONTENT_TIPS_DRCN = "domain_ailife_content_tips_drcn";

        /**
         * 域名 BAIDU_LOCATION
         */
        public static final String DOMAIN_SPEAKERPLUGIN_BAIDU_LOCATION = "domain_speakerplugin_baidu_location";

        /**
         * 域名 DOMAIN_SPEAKERPLUGIN_HAG
         */
        public static final String DOMAIN_SPEAKERPLUGIN_HAG = "domain_speakerplugin_hag";

        /**
         * 域名 DOMAIN_SPEAKERPLUGIN_HAG_SUNSETS
         */
        public static final String DOMAIN_SPEAKERPLUGIN_HAG_SUNSETS = "domain_speakerplugin_hag_sunsets";

        /**
         * 域名 DOMAIN_SPEAKERPLUGIN_OP_COMMERCIAL
         */
        public static final String DOMAIN_SPEAKERPLUGIN_OP_COMMERCIAL = "domain_speakerplugin_op_commercial";

        /**
         * 域名 DOMAIN_SPEAKERPLUGIN_OP_TEST
         */
        public static final String DOMAIN_SPEAKERPLUGIN_OP_TEST = "domain_speakerplugin_op_test";

        /**
         * 域名 DOMAIN_SPEAKERPLUGIN_KUGOU_MINI
         */
        public static final String DOMAIN_SPEAKERPLUGIN_KUGOU_MINI = "domain_speakerplugin_kugou_mini";

        /**
         * 域名 DOMAIN_DUOLA_COMMERCIAL_CLOUD
         */
        public static final String DOMAIN_DUOLA_COMMERCIAL_CLOUD = "domain_duola_commercial_cloud";

        /**
         * 域名 DOMAIN_LOGIN_CLOUD
         */
        public static final String DOMAIN_LOGIN_CLOUD = "domain_alife_vmall_login_cloud";

        /**
         * 云端商用域名
         */
        public static final String SPEAKER_CLOUD_COMMERCIAL_APP_DOMAIN = "speaker_cloud_commercial_app_domain";

        /**
         * 云端商用新域名
         */
        public static final String SPEAKER_CLOUD_COMMERCIAL_APP_DOMAIN_NEW = "speaker_cloud_commercial_app_domain_new";

        /**
         * 云端商用SUNSETS域名
         */
        public static final String SPEAKER_CLOUD_COMMERCIAL_APP_SUNSETS = "speaker_cloud_commercial_app_domain_sunsets";

        /**
         * 域名 AAR_TRUST_LIST
         */
        public static final String DOMAIN_AILIFE_AAR_TRUST_LIST = "domain_ailife_smartspeaker_aar_trust_list";

    }
}
