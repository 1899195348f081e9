package com.huawei.hiscenario.common.multiscreen;

/**
 * Constants
 */
public class UiConstants {
    // 默认初始值
    public static final int DEFAULT_INIT_VALUE = 0;

    // 常量：0
    public static final int CONSTANT_ZERO = 0;

    // 常量：2
    public static final int DOUBLE = 2;

    // 常量：2
    public static final int INT_DOUBLE = 2;

    // 常量：对比结果相等
    public static final int COMPARATOR_EQUAL_RESULT = 0;

    // 浮点数比较极限
    public static final float LIMIT_VALUE = 1e-6f;

    // 除数二分之一
    public static final int DIVISOR_HALF = 2;

    // 浮点值：0.5
    public static final float FLOAT_POINT_FIVE = 0.5f;

    // 字符集 UTF-8.
    public static final String CHARSET_UTF8 = "UTF-8";

    // 缓冲器初始容量
    public static final int BUFFER_INITIAL_CAPACITY = 16;

    // Map默认初始容量
    public static final int MAP_DEFAULT_INITIAL_CAPACITY = 16;

    // 转换错误状态码
    public static final int CONVERT_ERROR = -1;

    // 默认固定补位值
    public static final int DEFAULT_FIX_PADDING = 0;

    // 基础栅格间距
    public static final int GRID_MODLE_BASE_GUTTER = 24;

    // 4grid视图模式边距
    public static final int GRID_MODLE_FOUR_MARGIN = 24;

    // 8grid视图模式边距
    public static final int GRID_MODLE_EIGHT_MARGIN = 32;

    // 12grid视图模式边距
    public static final int GRID_MODLE_TWELVE_MARGIN = 48;

    // grid卡片 边距
    public static final int GRID_MODLE_CARD_MARGIN = 8;

    // grid视图模式 基础模式
    public static final int GRID_MODEL_BASE = 0;

    // grid视图模式 栅格模式
    public static final int GRID_MODLE_GIRD = 1;

    // grid视图模式 卡片模式
    public static final int GRID_MODLE_CARD = 2;

    // grid卡片间隔
    public static final int GRID_MODLE_CARD_GUTTER = 8;

    // 卡片间隔
    public static final int GRID_MODLE_GARD_GUTTER = 12;

    // GridFourColumns定义列数
    public static final int GRID_FOUR_COLUMNS = 4;

    // GridEightColumns定义列数
    public static final int GRID_EIGHT_COLUMNS = 8;

    // GridTwelveColumns定义列数
    public static final int GRID_TWELVE_COLUMNS = 12;

    // 十二栅格列数
    public static final int TWELVE_GRID_COLUMNS = 12;

    // card列间距
    public static final int CARD_GRID_COLUMNS_SPACING = 8;

    // card列外边距
    public static final int CARD_GRID_COLUMNS_MARGIN = 8;

    // top_offset_key
    public static final String GRID_OFFSET_TOP_KEY = "offset_top";

    // right_offset_key
    public static final String GRID_OFFSET_RIGHT_KEY = "offset_right";

    // bottom_offset_key
    public static final String GRID_OFFSET_BOTTOM_KEY = "offset_bottom";

    // left_offset_key
    public static final String GRID_OFFSET_LEFT_KEY = "offset_left";

    // int值：0
    public static final int DEFAULT_INT_ZERO = 0;

    // int值：-1
    public static final int DEFAULT_INT_NEGATIVE_ONE = -1;

    // int值：1
    public static final int DEFAULT_INT_ONE = 1;

    // int值：2
    public static final int DEFAULT_INT_TWO = 2;

    // int值：3
    public static final int DEFAULT_INT_THREE = 3;

    // int值：4
    public static final int DEFAULT_INT_FOUR = 4;

    // int值：5
    public static final int DEFAULT_INT_FIVE = 5;

    // int值：6
    public static final int DEFAULT_INT_SIX = 6;

    // int值：7
    public static final int DEFAULT_INT_SEVEN = 7;

    // int值：8
    public static final int DEFAULT_INT_EIGHT = 8;

    // int值：9
    public static final int DEFAULT_INT_NINE = 9;

    // int值：10
    public static final int DEFAULT_INT_TEN = 10;

    // int值：100
    public static final int DEFAULT_INT_HUNDRED = 100;

    // int值：1000
    public static final int DEFAULT_INT_THOUSAND = 1000;

    // 默认容量
    public static final int DEFAULT_CAPACITY = 10;

    // long值：0
    public static final long DEFAULT_LONG_ZERO = 0L;

    // long值：-1
    public static final long DEFAULT_LONG_NEGATIVE_ONE = -1L;

    // dp值：4
    public static final int DP_VALUE_FOUR = 4;

    // dp值：6
    public static final int DP_VALUE_SIX = 6;

    // dp值：8
    public static final int DP_VALUE_EIGHT = 8;

    // dp值：12
    public static final int DP_VALUE_TWELVE = 12;

    // dp值：16
    public static final int DP_VALUE_SIXTEEN = 16;

    // dp值：18
    public static final int DP_VALUE_EIGHTTEEN = 18;

    // dp值：24
    public static final int DP_VALUE_TWENTY_FOUR = 24;

    // 视图大屏左右边距
    public static final int BIG_PHONE_MARGIN_VALUE = 24;

    // 视图大屏左右边距
    public static final int BIG_PHONE_MARGIN_DP = 24;

    // 视图左右边距
    public static final int PHONE_MARGIN_MARGIN_DP = 16;

    // 平板左右边距
    public static final int PAD_LAND_PADDING_MARGIN_DP = 48;

    // 平板横屏内边距
    public static final int PAD_LAND_PADDING_VALUE = 48;

    // 平板横向可用Grid字段
    public static final int PAD_LAND_CONTENT_END_POSITION = 9;

    // 平板纵向可用Grid字段
    public static final int PAD_PORT_CONTENT_END_POSITION = 6;

    // 平板歌手定制卡片横向可用Grid字段
    public static final int PAD_LAND_SINGER_CARD_CONTENT_END_POSITION = 11;

    // 平板歌手定制卡片纵向可用Grid字段
    public static final int PAD_PORT_SINGER_CARD_CONTENT_END_POSITION = 7;

    // 折叠屏边距
    public static final int PAD_FOLDER_MARGIN_VALUE = 48;

    // 视图左右边距
    public static final int PAD_PORT_OR_MATEX_MARGIN_DP = 32;

    // 平板左右边距
    public static final int PAD_PORT_MARGIN_VALUE = 16;

    // 平板左右边距
    public static final int PAD_LAND_MARGIN_VALUE = 32;

    // 平板左右边距
    public static final int PAD_MARGIN_VALUE = 36;

    // 视图最小子视图间距
    public static final int SUB_MARGIN_VALUE = 4;

    // 设备顶部边距 MAGIC
    public static final float DEVICE_MARGIN_TOP_VALUE_MAGIC = 54;

    // 设备顶部边距 PAD
    public static final float DEVICE_MARGIN_TOP_VALUE_PAD = 60;

    // 设备顶部边距 竖屏PAD
    public static final float DEVICE_MARGIN_TOP_VALUE_PORT_PAD = 56;

    // 设备顶部边距 MATEX
    public static final float DEVICE_MARGIN_TOP_VALUE_MATEX = 62;

    // ui通用padding值
    public static final int NORMAL_VALUE = 16;

    // ui通用子视图padding值
    public static final int NORMAL_VALUE_SHADOW = 4;

    // 底部边距
    public static final float MARGIN_BOTTOM = 50f;

    // 展开窗口宽度
    public static final int SPREAD_WINDOW_WIDTH = 448;

    // 十二宫格屏幕宽度
    public static final int TWELVE_GRID_SCREEN_WIDTH = 840;

    // 四宫格屏幕宽度
    public static final int FOUR_GRID_SCREEN_WIDTH = 360;

    // 平板四宫格屏幕宽度
    public static final int FOUR_GRID_SCREEN_WIDTH_PAD = 470;

    // 八宫格屏幕宽度
    public static final int EIGHT_GRID_SCREEN_WIDTH = 600;

    // GuideView刷新延时
    public static final int REFRESH_GUIDE_VIEW_DELAY = 300;

    // 手机型号 RVL
    public static final String PHONE_MODEL_RVL = "RVL-AL09";

    // 手机型号 EVR
    public static final String PHONE_MODEL_EVR = "EVR";

    // 海外用户协议ID
    public static final String OVERSEA_USER_AGREEMENT_ID = "165";

    // 海外隐私声明ID
    public static final String OVERSEA_PRIVACY_STATEMENT_ID = "10054";

    // 用户协议ID
    public static final String USER_AGREEMENT_ID = "108";

    // 隐私声明ID
    public static final String PRIVACY_STATEMENT_ID = "10051";

}
