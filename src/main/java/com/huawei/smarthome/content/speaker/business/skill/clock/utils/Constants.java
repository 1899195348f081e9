/*
 * Collects the fixed strings and numbers shared by the alarm-clock code: string keys, service
 * result codes, repeat-choice indices, device type and model codes, Chinese text fragments for
 * ring prompts, and keys and values for BI event reports. The repeat choices are the consecutive
 * ints 0 to 4. AlarmDomainType is a @StringDef with source retention, so lint can flag a String
 * parameter annotated with it that receives any other literal, but the annotation is dropped at
 * compile time and nothing checks the value at runtime. The class holds no state and only exposes
 * compile-time constants.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.utils;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常量
 */
public class Constants {
    /**
     * 闹钟
     */
    public static final String SID_SPEAKER_ALARM = "speakerAlarm";

    /**
     * skill是否支持音乐闹钟
     */
    public static final String SKILL_SUPPORT_MUSIC_ALARM = "supportMusicAlarm";

    /**
     * 在线状态
     */
    public static final String MUSIC_ON_LINE_STATUS = "1";

    /**
     * 时间分割标识
     */
    public static final String TIME_SYMBOL = "点";

    /**
     * 闹钟响铃提示
     */
    public static final String CLOCK_RING_TIP = "分的闹钟到了该";

    /**
     * 闹钟响铃提示结尾
     */
    public static final String CLOCK_RING_TIP_END = "了";

    /**
     * 默认闹钟提醒内容
     */
    public static final String CLOCK_DEFAULT_REMINDER = "分的闹钟到了";

    /**
     * 默认闹钟名称（音乐）
     */
    public static final String CLOCK_DEFAULT_RING_NAME = "Creek(默认)";

    /**
     * 音频闹钟未设置情况下的默认闹钟提示
     */
    public static final String CLOCK_DEFAULT_TIP = "睡觉";

    /**
     * 闹钟默认资源路径
     */
    public static final String CLOCK_RING_DATA = "clockRingData";

    /**
     * 闹钟默认重复次数
     */
    public static final String LOOP_COUNT = "loopCount";

    /**
     * 闹钟时长key
     */
    public static final String FLAG_RINGING_DURATION = "duration";

    /**
     * 查询接口包装器中，内部存储的code
     */
    public static final String CODE = "code";

    /**
     * 闹钟提醒内容非法返回code
     */
    public static final String CODE_CLOCK_REMINDER_ILLEGAL = "AS40005";

    /**
     * 成功返回code
     */
    public static final String CODE_OK = "AS20000";

    /**
     * 超过设备最大闹钟数量返回code
     */
    public static final String CODE_TOO_MORE = "AS40001";

    /**
     * 超过设备最大长度返回code
     */
    public static final String CODE_TOO_LONG = "AS40003";

    /**
     * 默认容量
     */
    public static final int DEFAULT_CAPACITY = 16;

    /**
     * 查询接口包装器中，内部存储的status
     */
    public static final String STATUS = "status";

    /**
     * 默认闹钟子类型
     */
    public static final String ALARM_SUBTYPE = "alarmSubType";

    /**
     * 重复选择默认选项
     */
    public static final int CLOCK_REPEAT_CHOICE_DEFAULT_SELECT_DATA = 0;

    /**
     * 重复选择周一至周五
     */
    public static final int CLOCK_REPEAT_CHOICE_MON_TO_FRI = 1;

    /**
     * 重复选择仅工作日
     */
    public static final int CLOCK_REPEAT_CHOICE_WORKDAY = 2;

    /**
     * 重复选择每天
     */
    public static final int CLOCK_REPEAT_CHOICE_EVERYDAY = 3;

    /**
     * 重复选择自定义
     */
    public static final int CLOCK_REPEAT_CHOICE_CUSTOM = 4;

    /**
     * 闹钟域类型
     */
    @StringDef({AlarmDomainType.MUSIC, AlarmDomainType.KID_MUSIC, AlarmDomainType.INSTRUMENT,
        AlarmDomainType.DEFAULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlarmDomainType {
        /**
         * 闹钟域类型：音乐
         */
        String MUSIC = "music";

        /**
         * 闹钟域类型：儿歌
         */
        String KID_MUSIC = "kidMusic";

        /**
         * 闹钟域类型：乐器
         */
        String INSTRUMENT = "Instrument";

        /**
         * 闹钟域类型：默认
         */
        String DEFAULT = "default";
    }

    /**
     * 最大闹钟设定限制
     */
    public static final int MAX_CLOCK_TIME = 2038;

    /**
     * 闹钟时间
     */
    public static final String ALARM_TIME = "alarmTime";

    /**
     * 闹钟id
     */
    public static final String ALARM_ID = "alarmId";

    /**
     * 闹钟label
     */
    public static final String ALARM_LABEL = "alarmLabel";

    /**
     * url
     */
    public static final String ALARM_URL = "alarmUrl";

    /**
     * 闹钟类型
     */
    public static final String ALARM_TYPE = "alarmType";

    /**
     * 闹钟重复
     */
    public static final String ALARM_REPEAT = "alarmRepeat";

    /**
     * 闹钟持续时间
     */
    public static final String ALARM_DURATION = "ringingDuration";

    /**
     * 闹钟标签开启
     */
    public static final String ALARM_LABEL_SWITCH = "labelSwitch";

    /**
     * 音频元信息
     */
    public static final String AUDIO_META_INFO = "audioMetaInfo";

    /**
     * 音箱DEV_ID
     */
    public static final String DEV_ID = "DevID";

    /**
     * 设备类型 Myna:1
     */
    public static final String MYNA_TYPE = "1";

    /**
     * Mini type:3
     */
    public static final String MINI_TYPE = "3";

    /**
     * Sun型号类型 type2
     */
    public static final String SUN_BIRD_TYPE = "2";

    /**
     * Myna型号码
     */
    public static final String MYNA = "001T";

    /**
     * Mini型号码
     */
    public static final String MINI = "005E";

    /**
     * Sun型号码
     */
    public static final String SUN_BIRD = "003R";

    /**
     * 设备code
     */
    public static final String DEVICE_ID = "deviceId";

    /**
     * 是否新增闹钟
     */
    public static final String IS_ADD_ALARM_CLOCK = "isAdd";

    /**
     * speaker设备SPEAKER_DEV_ID
     */
    public static final String SPEAKER_DEV_ID = "xinDevId";

    /**
     * 支持音乐闹钟的能力值
     */
    public static final long SUPPORT_MUSIC_ALARM = 1;

    /**
     * 标识是否支持音乐闹钟
     */
    public static final String IS_SUPPORT_MUSIC_ALARM = "isSupportMusicAlarm";

    /**
     * 天气
     */
    public static final String WEATHER = "weather";

    /**
     * 交通
     */
    public static final String TRAFFIC = "traffic";

    /**
     *  音乐闹钟BI上报使用的key
     */
    public static final String BI_KEY_ALARM = "key_alarm";
    /**
     * Key for the title of the searched alarm music, following the key_ prefix used by
     * BI_KEY_ALARM and the other BI keys.
     */
    public static final String BI_KEY_CLOCK_SEARCH_TITLE = "key_search_alarm_music_title";
    /**
     * Key for the author of the same search; it is kept separate from the title key, so each field
     * is reported on its own.
     */
    public static final String BI_KEY_CLOCK_SEARCH_AUTHOR = "key_search_alarm_music_author";
    /**
     * Start and end times go under two separate keys.
     */
    public static final String BI_KEY_START_TIME = "key_starttimestr";
    public static final String BI_KEY_END_TIME = "key_endtimestr";
    /**
     * Duration key for BI reports; its string differs from FLAG_RINGING_DURATION and
     * ALARM_DURATION, so these three keys are not interchangeable.
     */
    public static final String BI_KEY_DURATION = "key_duration";
    /**
     * Result key; the values meant for it are the ints BI_VALUE_SUCCESS and BI_VALUE_FAIL below.
     */
    public static final String BI_KEY_IS_SUCCESS = "key_operation_result";
    /**
     * Event type for alarm-setting reports, distinct from the audition event type at the end of
     * the list.
     */
    public static final String BI_REPORT_TYPE_ALARM = "event_skill_alarm_setting";
    /**
     * Operation key; its values are BI_OPERATION_TYPE_ADD and BI_OPERATION_TYPE_EDIT.
     */
    public static final String BI_KEY_OPERATION_TYPE = "key_alarm_operation";
    /**
     * Add is 1 and edit is 3, and 2 has no constant here, so a new operation code should take a
     * value other than 1 or 3.
     */
    public static final int BI_OPERATION_TYPE_ADD = 1;
    public static final int BI_OPERATION_TYPE_EDIT = 3;
    /**
     * Success is 1 and failure is 0, given as ints rather than booleans.
     */
    public static final int BI_VALUE_SUCCESS = 1;
    public static final int BI_VALUE_FAIL = 0;
    /**
     * Second event type; it must stay a different string from BI_REPORT_TYPE_ALARM, or the two
     * kinds of report could not be told apart.
     */
    public static final String BI_REPORT_TYPE_AUDITION = "event_alarm_music_audition";

    /**
     * Private constructor, so the class cannot be instantiated from outside.
     */
    private Constants() {
    }
}
