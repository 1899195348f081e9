/*
 * Holds the shared numeric and string constants for the carousel display. AnimationUtils uses
 * TO_DEGRESS, MAGNIFY, PIVOT_X_VALUE, START_ANIMATION_X_VALUE and DURATION_FIVE_HUNDRED; 360 *
 * 10000 gives 3600000 degrees per rotation repeat, which fits an int. UtilCollection uses
 * CACHE_FAILURE (102) to detect failed play statuses. Several ints share a value: CACHE_STATUS,
 * CLIENT_CACHE_SUCCESS, STOP and QINGTING are all 2, and CACHE_LOCAL and OTHER are both 4. A
 * stored number therefore does not tell which of these it stands for, and each field must be
 * compared against its own constant.
 */
package com.huawei.smarthome.content.speaker.business.storedisplay.utils;

/**
 * 常量Util类
 */
public class ConstantCarousel {
    /**
     * albums uid of cp
     */
    public static final String UID = "uid";

    /**
     * albums info
     */
    public static final String DATA_FLAG = "data";

    /**
     * 动画的停滞时间
     */
    public static final int DURATION = 5000;

    /**
     * 动画的停滞时间
     */
    public static final int DURATION_FIVE_HUNDRED = 500;

    /**
     * X角色，主要用于请求接口时的头部
     */
    public static final String X_ROLE = "x-role";

    /**
     * X_UID
     */
    public static final String X_UID = "x-uid";

    /**
     * 卡片的最大数量
     */
    public static final int MAX_CARD_COUNT = 10000;

    /**
     * 定义最大同步类型区间范围
     */
    public static final int MAX_TYPE = 49;

    /**
     * 卡片滚动的时间间隔
     */
    public static final int SCROLL_INTERVALS = 30000;

    /**
     * 状态字段st
     */
    public static final String ST_FLAG = "st";

    /**
     * 默认播放序列
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * 默认内容序列
     */
    public static final int CONTENT_DEFAULT_INDEX = 0;

    /**
     * 酷狗
     */
    public static final String KU_GOU = "kugou";

    /**
     * 酷狗类型
     */
    public static final int KUGOU = 5;

    /**
     * 默认音量值
     */
    public static final int VOLUME_DEFAULT_VALUE = 0;

    /**
     * 缓存失败
     */
    public static final int CACHE_FAILURE = 102;

    /**
     * 缓存完成
     */
    public static final int CACHE_COMPLETE = 3;

    /**
     * 缓存空闲状态
     */
    public static final int CACHE_STATUS_IDLE = 0;

    /**
     * 轮播缓存数量上限
     */
    public static final int CAROUSEL_CACHE_LIMIT = 2;

    /**
     * 收藏歌曲无权限的返回码
     */
    public static final int AUDIO_MUSIC_NOT_BUY = 228805;

    /**
     * 测听歌曲或者普通歌曲需要vip播放失败
     */
    public static final int FIRST_PLAY_ERROR = 9203;

    /**
     * 无网络错误
     */
    public static final int NO_NETWORK_ERROR = -1;

    /**
     * 默认缩放比例
     */
    public static final float DEFAULT_SCALE = 0.72f;

    /**
     * 旋转一圈的角度
     */
    public static final int TO_DEGRESS = 360;

    /**
     * 旋转动画的放大倍数
     */
    public static final int MAGNIFY = 10000;

    /**
     * 爱听类型
     */
    public static final int AITING = 1;

    /**
     * 默认点击时间
     */
    public static final int DEFAULT_CLICK_TIME = 0;

    /**
     * 快速点击的时间间隔
     */
    public static final int FAST_CLICK_TIME = 1000;

    /**
     * 默认播放控制状态
     */
    public static final int DEFAULT_PLAYCTRL_STATUS = 1;

    /**
     * 记录一个基准值格式为float,方便进行计算系统比例
     */
    public static final float VOLUME_SCALE = 100.0f;

    /**
     * 默认播放状态
     */
    public static final int DEFAULT_PLAY_STATUS = -1;

    /**
     * 默认进度
     */
    public static final int DEFAULT_PROGRESS = 0;

    /**
     * 播放信息
     */
    public static final String PLAY_INFO = "PlayInfo";

    /**
     * 音乐缓存标志
     */
    public static final String MUSIC_CACHE_FLAG = "musicCache";

    /**
     * 卡片列表字段
     */
    public static final String CARDS = "cards";

    /**
     * 卡片间的距离
     */
    public static final int CARD_DEFAULT_MARGIN = -70;

    /**
     * 播放时，动画展示的总时长
     */
    public static final int PLAY_MUSIC_SHOW_POSITIVE_DURATION = 15;

    /**
     * 播放时，动画恢复到初始样式的总时长
     */
    public static final int PLAY_MUSIC_SHOW_REVERSE_DURATION = 8;

    /**
     * 播放音乐后，显示动画，开始动画前的延迟时间
     */
    public static final int PLAY_ANIMATION_SHOW_DELAY_TIME = 2000;

    /**
     * 默认选中下标
     */
    public static final int DEFAULT_SELECT_SUBSCRIPT = -1;

    /**
     * 随机数长度
     */
    public static final int RANDOM_DEFAULT_LENGTH = 10;

    /**
     * 在循环的过程中每一次取的url+1
     */
    public static final int LOOP_GET_IMAGE_URL_STEP_SIZE = 1;

    /**
     * ST状态，当前处于缓存状态，且缓存未完成
     */
    public static final int CACHE_STATUS = 2;

    /**
     * 客户端缓存成功
     */
    public static final int CLIENT_CACHE_SUCCESS = 2;

    /**
     * 设备id字段
     */
    public static final String DEVICE_ID = "deviceId";

    /**
     * iot设备id字段
     */
    public static final String IOT_DEVICE_ID = "iotDeviceId";

    /**
     * 客户端版本header
     */
    public static final String X_CLIENT_VERSION = "x-client-version";

    /**
     * 华为Hi-Res音乐类型
     */
    public static final int HUAWEI_HIRES = 7;

    /**
     * 华为音乐类型
     */
    public static final int HUAWEI_MUSIC = 6;

    /**
     * CP名称
     */
    public static final String CP_NAME = "cpName";

    /**
     * 播放状态公共名称
     */
    public static final String PLAY_STATUS = "playState";

    /**
     * URL_FLAG为"url";
     */
    public static final String URL_FLAG = "url";

    /**
     * URL为三；
     */
    public static final int URL = 3;

    /**
     * 其他类型
     */
    public static final int OTHER = 4;

    /**
     * 播放默认进度时的偏差值
     */
    public static final int DEFAULT_PROGRESS_DEVIATION = 10000;

    /**
     * 进度的标志位
     */
    public static final String PROGRESS_STATUS = "progress";

    /**
     * apiKey字段
     */
    public static final String API_KEY = "apiKey";

    /**
     * 会员试听标志位
     */
    public static final String MEMBER_AUDITION_BEGIN = "begin";

    /**
     * status字段
     */
    public static final String STATUS_FLAG = "status";

    /**
     * token字段
     */
    public static final String TOKEN_FLAG = "token";

    /**
     * type字段
     */
    public static final String TYPE_FLAG = "type";

    /**
     * 角色
     */
    public static final String ROLE = "role";

    /**
     * audioplayer标志
     */
    public static final String AUDIO_PLAYER_FLAG = "audioplayer";

    /**
     * smartspeaker标志
     */
    public static final String SMART_SPEAKER_FLAG = "smartspeaker";

    /**
     * services字段
     */
    public static final String SERVICES_FLAG = "services";

    /**
     * result字段
     */
    public static final String RESULT = "result";

    /**
     * code字段
     */
    public static final String CODE = "code";

    /**
     * 改变播放模式
     */
    public static final String CHANGE_MODE = "ChangeMode";

    /**
     * skill字段
     */
    public static final String SKILL = "skill";

    /**
     * 完全显示
     */
    public static final int FULL_SHOW = 255;

    /**
     * 旋转动画的起始角度
     */
    public static final float START_ANIMATION_X_VALUE = 0f;

    /**
     * 暂停
     */
    public static final int PAUSE = 0;

    /**
     * 播放中
     */
    public static final int PLAYING = 1;

    /**
     * 停止
     */
    public static final int STOP = 2;

    /**
     * 关闭缩略图的延迟时间
     */
    public static final int CLOSE_THUMB_DELAY = 10000;

    /**
     * 缩略图不可见
     */
    public static final int THUMB_SHOW_INVISIABLE = 0;

    /**
     * 默认播放时长
     */
    public static final int DEFAULT_PLAY_MUSIC_DURATION_SECOND = 1000;

    /**
     * 获取进度的延迟时间
     */
    public static final int GET_PROGRESS_DELAYED_TIME = 3000;

    /**
     * 开始获取进度的延迟时间
     */
    public static final int START_GET_PROGRESS_DELAYED = 2000;

    /**
     * 获取进度的时间间隔
     */
    public static final int GET_PROGRESS_DELAYED = 1000;

    /**
     * 上报的时间间隔
     */
    public static final int REPORT_INTERVAL_MILL = 18000;

    /**
     * 云端同时客户端获取播放歌曲进度总的误差
     */
    public static final int GET_PROGRESS_TOTAL_DEVIATION = 3000;

    /**
     * 主线程获取进度的延迟时间
     */
    public static final int GET_PROGRESS_DELAYED_BYMAIN = 5000;

    /**
     * 未找到子串
     */
    public static final int SUBSTRING_NOT_FOUND = -1;

    /**
     * substring截取的索引
     */
    public static final int SUBSTRING_INDEX_STEP = 1;

    /**
     * 修改图标透明度标志，不透明
     */
    public static final float STORE_SHOW_BUTTON_TOUCH_UP_TRANSPARENT = 1.0f;

    /**
     * 指的是缓存本地地址，表示为CACHE_LOCAL
     */
    public static final int CACHE_LOCAL = 4;

    /**
     * 修改图标透明度标志，半透明
     */
    public static final float STORE_SHOW_BUTTON_TOUCH_DOWN_TRANSPARENT = 0.5f;

    /**
     * 设备在线状态
     */
    public static final String DEVICE_STATUS_ONLINE = "online";

    /**
     * 设备离线状态
     */
    public static final String DEVICE_STATUS_OFFLINE = "offline";

    /**
     * clock ring file path regular expression
     */
    public static final String CLOCK_RING_FILE_SLASH = "/";

    /**
     * mqtt
     */
    public static final String MQTT = "mqtt";

    /**
     * 默认imageID
     */
    public static final int CACHE_IMAGE_DEFAULT_ID = 0;

    /**
     * 触及界面帮助缩放原图比例
     */
    public static final float VOLUME_CHANGE_DEFAULT_SCALE = 1.0f;

    /**
     * 触及界面时改变比例的调节值
     */
    public static final float DEFAULT_CARD_CHANGE = 0.1f;

    /**
     * 最小音量
     */
    public static final float VOLUME_MIN = 0.2f;

    /**
     * 动画中x轴的旋转基准点默认居中因此是0.5;
     */
    public static final float PIVOT_X_VALUE = 0.5f;

    /**
     * 设备id字段devId
     */
    public static final String DEV_ID = "devId";

    /**
     * 蜻蜓类型
     */
    public static final int QINGTING = 2;

    /**
     * The constructor is private so the class cannot be instantiated; every member is a static
     * final constant.
     */
    private ConstantCarousel() {
    }
}
