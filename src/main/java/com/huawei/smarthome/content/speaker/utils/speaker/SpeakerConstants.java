/*
 * Shared speaker constants: integer sound-effect ids, string values for the same effects used
 * under the ability and acousticsMode keys, the two acoustics service keys, bubble-view layout
 * numbers, and a success code. The integer ids are not contiguous, and intelligent sound uses -10.
 * Unavailable intensity is marked by -1 in integer form and by "UNAVAILABLE" in string form. This
 * class only holds values, so any mapping between the integer and string forms of an effect
 * happens in the code that reads them.
 */
package com.huawei.smarthome.content.speaker.utils.speaker;

/**
 * 音箱常量类.
 *
 */
public class SpeakerConstants {
    /**
     * service id
     */
    public static final String KEY_SERVICE_ID = "sid";

    /**
     * services key
     */
    public static final String KEY_SERVICES = "services";

    /**
     * 音箱HiFi标识
     */
    public static final int ACOUSTICS_HIFI = 0;

    /**
     * 语音导播
     */
    public static final int ACOUSTICS_VOCAL = 1;

    /**
     * 虚拟环绕
     */
    public static final int ACOUSTICS_VIRTUAL = 2;

    /* 智能音效 */
    public static final int ACOUSTICS_INTELLIGENT = -10;

    /**
     * 全高清音效
     */
    public static final int ACOUSTICS_DEVIALET = 5;

    /**
     * 音箱剧场音效
     */
    public static final int ACOUSTICS_THEATER = 4;

    /**
     * 沉浸8D
     */
    public static final int ACOUSTICS_ATMOSPHERE = 6;

    /**
     * 动态人声
     */
    public static final int ACOUSTICS_DYNAMIC = 7;

    /**
     * 音效强度不可用
     */
    public static final int ACOUSTICS_MODE_UNAVAILABLE = -1;

    /**
     * 音箱当前音效能力上报云侧标识.
     */
    public static final String ACOUSTICS_ABILITY = "ability";

    /**
     * 音箱当前音效强度上报云侧标识.
     */
    public static final String ACOUSTICS_MODE = "acousticsMode";

    /**
     * 音箱HiFi音效云侧值
     */
    public static final String ACOUSTICS_HIFI_CLOUD = "HIFI_ONSITE";

    /**
     * 语音导播
     */
    public static final String ACOUSTICS_VOCAL_CLOUD = "ULTIMATE_VOICE";

    /**
     * 虚拟环绕
     */
    public static final String ACOUSTICS_VIRTUAL_CLOUD = "VIRTUAL_SOUND";

    /**
     * 全高清音效
     */
    public static final String ACOUSTICS_DEVIALET_CLOUD = "DEVIALET";

    /**
     * 剧场音效
     */
    public static final String ACOUSTICS_THEATER_CLOUD = "THEATER";

    /**
     * 沉浸8D音效
     */
    public static final String ACOUSTICS_ATMOSPHERE_CLOUD = "ATMOSPHERE";

    /**
     * 动态人声
     */
    public static final String ACOUSTICS_DYNAMIC_CLOUD = "DYNAMIC";

    /**
     * 默认value为不可用
     */
    public static final String ACOUSTICS_MODE_UNAVAILABLE_CLOUD = "UNAVAILABLE";

    /**
     * 音箱音效SERVICE Key
     */
    public static final String SERVICE_ACOUSTICS = "acousticsAbility";

    /**
     * 音箱音效SERVICE Key2
     */
    public static final String SERVICE_ACOUSTICS2 = "acousticsAbility2";

    /**
     * 气泡视图偏移量
     */
    public static final int BUBBLE_VIEW_OFFSET = 132;

    /**
     * 气泡箭头宽度
     */
    public static final int BUBBLE_ARROW_WIDTH = 22;

    /**
     * 计算半径系数
     */
    public static final int BUBBLE_VIEW_RADIUS_COEFFICIENTS = 2;

    /**
     * 默认成功标志
     */
    public static final int COMMON_SUCCESS = 0;

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private SpeakerConstants() {}
}
