/*
 * Holds one music playback task as a mutable bean that fastjson maps to and from JSON through the
 * names in its @JSONField annotations, and offers a builder and toBuilder for making changed
 * copies. Most members only store or return one value. The logic sits in a few methods that read
 * several fields together. getCurrentPosition and getCurrentPauseTimeLeft project a stored value
 * forward with SystemClock.elapsedRealtime from a stamp that setPlaybackPosition and
 * setPauseTimeLeft record. getPositionOffset and getZones parse JSON text kept in mMetadata and
 * mZoneList, and the state checks compare mState with PlaybackState names. equals and hashCode
 * cover every field except the two timestamp fields, while compareTo orders by mServiceId alone.
 */
package com.huawei.smarthome.content.music.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.OptionalUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.content.base.constants.MusicHostProfile;
import com.huawei.smarthome.content.music.utils.AudioType;

import java.util.Collections;
import java.util.List;

/**
 * Comparable is implemented on mServiceId only, through compareTo. Sorting a list of tasks
 * therefore groups them by service id, and a compareTo result of zero says nothing about whether
 * equals is true, since equals checks 42 fields.
 */
public class MusicPlayTaskEntity implements Comparable<MusicPlayTaskEntity> {
    /**
     * Used as the JSON key by the annotations on mTaskId and setTaskId. getTaskId spells the same
     * key as the literal "taskId", so a rename has to touch both the constant and that literal, or
     * reading and writing would disagree on the key.
     */
    public static final String FIELD_TASK_ID = "taskId";

    /**
     * Shared JSON key for mName, getName and setName. All three annotations refer to this
     * constant, so renaming the property here changes the key for both reading and writing at
     * once.
     */
    public static final String FIELD_NAME = "name";

    @JSONField(name = FIELD_TASK_ID)
    private String mTaskId;

    /**
     * Expected to hold an Enable code, 0 for DISABLE or 1 for ENABLE. It is a plain int, and
     * nothing in this class checks that range or converts other values.
     */
    @JSONField(name = "enable")
    private int mEnable;

    @JSONField(name = FIELD_NAME)
    private String mName;

    @JSONField(name = "volume")
    private int mVolume;

    @JSONField(name = "token")
    private String mToken;

    /**
     * isHarmonyTask compares this string with AudioType.DMSDP_STREAM_SOURCE.getType(). The nested
     * SourceType class lists string codes defined for the field, but the setter and builder accept
     * any string.
     */
    @JSONField(name = "sourceType")
    private String mSourceType;

    /**
     * Kept as raw JSON text, not a parsed object. getPositionOffset runs path lookups against it
     * on every call, so a replacement via setMetadata takes effect on the next read with no cache
     * to clear.
     */
    @JSONField(name = "metadata")
    private String mMetadata;

    @JSONField(name = "progress")
    private long mProgress;

    /**
     * Compared by exact, case-sensitive string match with PlaybackState constant names in
     * isPlaying, isPaused, isFinished and getCurrentPosition. A lower-case "playing" therefore
     * counts as not playing, and null counts as no state at all.
     */
    @JSONField(name = "state")
    private String mState;

    @JSONField(name = "bufferState")
    private int mBufferState;

    @JSONField(name = "bufferConfig")
    private String mBufferConfig;

    @JSONField(name = "highestAudioQuality")
    private String mHighestAudioQuality;

    @JSONField(name = "qualityConfig")
    private String mQualityConfig;

    /**
     * Stored as a String although the Mode enum carries int codes. Mode.getName turns such an int
     * into a constant name string such as "LOOP_ALL".
     */
    @JSONField(name = "mode")
    private String mMode;

    @JSONField(name = "play")
    private String mPlay;

    @JSONField(name = "pause")
    private int mPause;

    @JSONField(name = "pauseTimer")
    private int mPauseTimer;

    /**
     * Read as seconds by getCurrentPauseTimeLeft, which multiplies it by 1000 to cap a millisecond
     * countdown. A value of zero or below switches that countdown off, and the method then returns
     * 0.
     */
    @JSONField(name = "playerPauseDuration")
    private int mPlayerPauseDuration;

    @JSONField(name = "resume")
    private boolean mResume;

    @JSONField(name = "stop")
    private boolean mStop;

    @JSONField(name = "stopTimer")
    private int mStopTimer;

    @JSONField(name = "playerStopDuration")
    private int mPlayerStopDuration;

    @JSONField(name = "previous")
    private int mPrevious;

    @JSONField(name = "next")
    private int mNext;

    @JSONField(name = "skipTo")
    private int mSkipTo;

    /**
     * JSON array text of strings. getZones parses it on every call, so this string stays the only
     * copy of the zone list and setZoneList needs no extra bookkeeping.
     */
    @JSONField(name = "zoneList")
    private String mZoneList;

    @JSONField(name = "aiSpeakerList")
    private String mAiSpeakerList;

    @JSONField(name = "bassWeight")
    private int mBassWeight;

    @JSONField(name = "acousticsMode")
    private int mAcousticsMode;

    @JSONField(name = "musicLedEnable")
    private boolean mMusicLedEnable;

    /**
     * 播放服务的id
     */
    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * 播放模式
     */
    @JSONField(name = "serviceType")
    private String mServiceType;

    /**
     * Plain string, compared in equals and mixed into hashCode like the other object fields. No
     * method in this class derives anything else from it.
     */
    @JSONField(name = "zoneId")
    private String mZoneId;

    /**
     * 最近一次服务对象mTimeStamp的更新时间戳
     */
    @JSONField(name = "timestamp")
    private String mTimeStamp;

    /**
     * 最近一次mTimeStamp的ms时间戳
     */
    @JSONField(name = "responseTimeStamp")
    private String mResponseTimeStamp;

    /**
     * 音乐分组是否离线
     */
    @JSONField(name = "isZoneOffline")
    private boolean mIsZoneOffline;

    /**
     * zone开始播放音乐开始的时间戳
     */
    @JSONField(name = "startTime")
    private int mStartTime;

    /**
     * zone异常错误码
     */
    @JSONField(name = "faultCode")
    private String mFaultCode;

    /**
     * 由zone上报的分组异常
     */
    private boolean mIsZoneAbnormal;

    /**
     * 非first_party 的播放服务异常（包括本地音频与外开放音频），音乐分组是否离线
     */
    private boolean mIsSpeakerAbnormal;

    /**
     * 当前播放进度的位置
     */
    @JSONField(name = "playbackPosition")
    private long mPlaybackPosition;

    /**
     * 当前播放进度最后的时间戳
     */
    @JSONField(name = "playbackPositionTimestamp")
    private long mPlaybackPositionTimestamp;

    /**
     * 定时任务剩余的暂停时间（由播放器提供）
     */
    @JSONField(name = "pauseTimeLeft")
    private long mPauseTimeLeft;

    /**
     * 定时任务剩余的暂停时间最后的时间戳
     */
    @JSONField(name = "pauseTimeLeftTimestamp")
    private long mPauseTimeLeftTimestamp;

    /**
     * Private all-arguments constructor, called only from MusicPlayTaskEntityBuilder.build. Its 44
     * parameters are positional and many share a type, so swapping two Strings or two ints would
     * compile and store values in the wrong fields. The order of build's arguments must follow
     * this list exactly.
     */
    private MusicPlayTaskEntity(
        String taskId, int enable, String name, int volume, String token, String sourceType,
        String metadata, long progress, String state, int bufferState, String bufferConfig,
        String highestAudioQuality, String qualityConfig, String mode, String play, int pause,
        int pauseTimer, int playerPauseDuration, boolean resume, boolean stop, int stopTimer,
        int playerStopDuration, int previous, int next, int skipTo, String zoneList,
        String aiSpeakerList, int bassWeight, int acousticsMode, boolean musicLedEnable,
        String serviceId, String serviceType, String zoneId, String timeStamp,
        String responseTimeStamp, boolean isZoneOffline, int startTime, String faultCode,
        boolean isZoneAbnormal, boolean isSpeakerAbnormal, long playbackPosition,
        long playbackPositionTimestamp, long pauseTimeLeft, long pauseTimeLeftTimestamp) {
        // Every argument is stored as given, with no null checks, range checks or defaults
        // applied.
        mTaskId = taskId;
        mEnable = enable;
        mName = name;
        mVolume = volume;
        mToken = token;
        mSourceType = sourceType;
        mMetadata = metadata;
        mProgress = progress;
        mState = state;
        mBufferState = bufferState;
        mBufferConfig = bufferConfig;
        mHighestAudioQuality = highestAudioQuality;
        mQualityConfig = qualityConfig;
        mMode = mode;
        mPlay = play;
        mPause = pause;
        mPauseTimer = pauseTimer;
        mPlayerPauseDuration = playerPauseDuration;
        mResume = resume;
        mStop = stop;
        mStopTimer = stopTimer;
        mPlayerStopDuration = playerStopDuration;
        mPrevious = previous;
        mNext = next;
        mSkipTo = skipTo;
        mZoneList = zoneList;
        mAiSpeakerList = aiSpeakerList;
        mBassWeight = bassWeight;
        mAcousticsMode = acousticsMode;
        mMusicLedEnable = musicLedEnable;
        mServiceId = serviceId;
        mServiceType = serviceType;
        mZoneId = zoneId;
        mTimeStamp = timeStamp;
        mResponseTimeStamp = responseTimeStamp;
        mIsZoneOffline = isZoneOffline;
        mStartTime = startTime;
        mFaultCode = faultCode;
        mIsZoneAbnormal = isZoneAbnormal;
        mIsSpeakerAbnormal = isSpeakerAbnormal;
        // The four position and countdown values are stored exactly as passed. Unlike
        // setPlaybackPosition and setPauseTimeLeft, this path does not restamp with the current
        // clock. A caller of the builder must supply each value together with its elapsedRealtime
        // stamp for getCurrentPosition and getCurrentPauseTimeLeft to give meaningful results.
        mPlaybackPosition = playbackPosition;
        mPlaybackPositionTimestamp = playbackPositionTimestamp;
        mPauseTimeLeft = pauseTimeLeft;
        mPauseTimeLeftTimestamp = pauseTimeLeftTimestamp;
    }

    /**
     * Leaves every field at its Java default: null strings, zero numbers and false flags. deepCopy
     * falls back to this constructor when parsing returns null. Such an entity has a null mState,
     * so isPlaying is false and getCurrentPosition returns 0.
     */
    public MusicPlayTaskEntity() {}

    /**
     * Playback state
     */
    public static class State {
        /**
         * 空闲状态
         */
        public static final String IDLE = "IDLE";

        /**
         * 播放状态
         */
        public static final String PLAYING = "PLAYING";

        /**
         * 音频暂停状态
         */
        public static final String PAUSED = "PAUSED";

        /**
         * 播放完成状态
         */
        public static final String FINISHED = "FINISHED";
    }

    /**
     * Source type(定义音频来源类型)
     */
    public static class SourceType {
        /**
         * 外开放类型
         */
        public static final String HW_MUSIC = "HW_MUSIC";

        /**
         * 鸿蒙流传输类型
         */
        public static final String HARMONY_STREAM = "DMSDP_STREAM_SOURCE";

        /**
         * 本地类型
         */
        public static final String LOCAL_MUSIC = "LOCAL_MUSIC";
    }

    /**
     * Playing enable
     */
    public static class Enable {
        /**
         * 不启动音频播放
         */
        public static final int DISABLE = 0;

        /**
         * 启动音频播放
         */
        public static final int ENABLE = 1;
    }

    /**
     * Playback mode
     */
    public enum Mode {
        /**
         * 单曲播放
         */
        LOOP_SINGLE(0),

        /**
         * 顺序播放
         */
        LOOP_ALL(1),

        /**
         * 随机播放
         */
        SHUFFLE(2);

        /**
         * Integer code for each playback mode. The three codes are fixed in the constant
         * declarations above: 0, 1 and 2.
         */
        private final int mValue;

        /**
         * Enum constructors run once per constant at class initialization, so each code is fixed
         * for the life of the process.
         */
        Mode(int value) {
            mValue = value;
        }

        /**
         * getValue
         *
         * @return mValue
         */
        public int getValue() {
            // Returns the code given in the declaration, for example 2 for SHUFFLE.
            return mValue;
        }

        /**
         * getName
         *
         * @param value value
         * @return Mode name
         */
        @Nullable
        public static String getName(int value) {
            // Linear scan over the three constants that returns the name of the first one whose
            // code matches. For example, 2 gives "SHUFFLE" and 1 gives "LOOP_ALL".
            for (Mode mode : Mode.values()) {
                if (mode != null && mode.mValue == value) {
                    return mode.name();
                }
            }
            // Any code outside 0 to 2, such as 7 or -1, gets null rather than an exception, so
            // callers must handle a null result.
            return null;
        }
    }

    /**
     * Buffer level config
     */
    public enum BufferConfig {
        /**
         * 低水位
         */
        LOW(MusicHostProfile.BufferConfig.LOW.getValue()),

        /**
         * 中位
         */
        MIDDLE(MusicHostProfile.BufferConfig.MIDDLE.getValue()),

        /**
         * 高位
         */
        HIGH(MusicHostProfile.BufferConfig.HIGH.getValue());

        /**
         * Filled from MusicHostProfile.BufferConfig when this enum initializes, so the three codes
         * mirror that profile enum rather than being spelled out here.
         */
        private final int mValue;

        /**
         * Stores the code taken from the matching MusicHostProfile.BufferConfig constant.
         */
        BufferConfig(int value) {
            mValue = value;
        }

        /**
         * getValue
         *
         * @return mValue
         */
        public int getValue() {
            // Returns the code copied from MusicHostProfile, not the ordinal of this constant.
            return mValue;
        }

        /**
         * getName
         *
         * @param value value
         * @return BufferConfig name
         */
        @Nullable
        public static String getName(int value) {
            // Scans in declaration order: LOW, then MIDDLE, then HIGH. If the profile gave two
            // levels the same code, the earlier one here would be returned.
            for (BufferConfig config : BufferConfig.values()) {
                if (config != null && config.mValue == value) {
                    return config.name();
                }
            }
            // Returns null when no level carries the code, so an unknown code coming from a device
            // does not throw.
            return null;
        }
    }

    /**
     * Audio playback quality config
     */
    public enum QualityConfig {
        /**
         * auto
         */
        AUTO(MusicHostProfile.QualityConfig.AUTO.getValue()),

        /**
         * standard
         */
        STANDARD(MusicHostProfile.QualityConfig.STANDARD.getValue()),

        /**
         * BITRATE_HIGH
         */
        HQ(MusicHostProfile.QualityConfig.HQ.getValue()),

        /**
         * BITRATE_UHQ
         */
        SQ(MusicHostProfile.QualityConfig.SQ.getValue()),

        /**
         * lossless
         */
        LOSSLESS(MusicHostProfile.QualityConfig.LOSSLESS.getValue());

        /**
         * Each code is copied from the MusicHostProfile.QualityConfig constant of the same name,
         * so this enum and that profile stay aligned by name.
         */
        private final int mValue;

        /**
         * Runs once per constant when the enum class initializes.
         */
        QualityConfig(int value) {
            mValue = value;
        }

        /**
         * getValue
         *
         * @return mValue
         */
        public int getValue() {
            // Returns the profile-derived code, which may differ from this constant's ordinal.
            return mValue;
        }

        /**
         * getName
         *
         * @param value value
         * @return QualityConfig name
         */
        @Nullable
        public static String getName(int value) {
            // Scans in declaration order: AUTO, STANDARD, HQ, SQ, then LOSSLESS. The first
            // constant whose code equals the argument wins, so a repeated code in the profile
            // would always resolve to the earlier name.
            for (QualityConfig config : QualityConfig.values()) {
                if (config != null && config.mValue == value) {
                    return config.name();
                }
            }
            // An unmatched code returns null; the method is marked @Nullable accordingly.
            return null;
        }
    }

    /**
     * Music player playback state
     */
    public enum PlaybackState {
        /**
         * 空闲状态
         */
        IDLE(0),

        /**
         * 播放状态
         */
        PLAYING(1),

        /**
         * 音频暂停状态
         */
        PAUSED(2),

        /**
         * 加载
         */
        LOADING(3),

        /**
         * 播放完成状态
         */
        FINISHED(4),

        /**
         * 停止播放
         */
        STOPPED(5),

        /**
         * 错误状态
         */
        ERROR(6);

        /**
         * Codes 0 to 6 as declared above. Their names, not these codes, are what mState is
         * compared with.
         */
        private final int mValue;

        /**
         * Stores the declared code for the constant.
         */
        PlaybackState(int value) {
            mValue = value;
        }

        /**
         * getValue
         *
         * @return mValue
         */
        public int getValue() {
            // Returns the declared number, for example 5 for STOPPED.
            return mValue;
        }

        /**
         * getName
         *
         * @param value value
         * @return PlaybackState name
         */
        @Nullable
        public static String getName(int value) {
            // The names returned here are the same strings that isPlaying, isPaused, isFinished
            // and getCurrentPosition compare mState against. For example, getName(1) yields
            // "PLAYING", and storing that with setState makes isPlaying true.
            for (PlaybackState playbackState : PlaybackState.values()) {
                if (playbackState != null && playbackState.mValue == value) {
                    return playbackState.name();
                }
            }
            // Codes outside 0 to 6 give null. Storing that null in mState makes every state check
            // false.
            return null;
        }
    }

    /**
     * Starts a builder whose fields all hold Java defaults. Any field left unset becomes null, 0
     * or false in the built entity, and no check is made for missing values.
     */
    public static MusicPlayTaskEntityBuilder builder() {
        return new MusicPlayTaskEntityBuilder();
    }

    /**
     * getTaskId
     *
     * @return mTaskId
     */
    @JSONField(name = "taskId")
    public String getTaskId() {
        // Getters here return stored values unchanged. Only getZones, getCurrentPosition,
        // getPositionOffset and getCurrentPauseTimeLeft compute anything.
        return mTaskId;
    }

    /**
     * getEnable
     *
     * @return mEnable
     */
    @JSONField(name = "enable")
    public int getEnable() {
        return mEnable;
    }

    /**
     * getName
     *
     * @return mName
     */
    @JSONField(name = FIELD_NAME)
    public String getName() {
        return mName;
    }

    /**
     * getVolume
     *
     * @return mVolume
     */
    @JSONField(name = "volume")
    public int getVolume() {
        return mVolume;
    }

    /**
     * getToken
     *
     * @return mToken
     */
    @JSONField(name = "token")
    public String getToken() {
        return mToken;
    }

    /**
     * getSourceType
     *
     * @return mSourceType
     */
    @JSONField(name = "sourceType")
    public String getSourceType() {
        return mSourceType;
    }

    /**
     * getMetadata
     *
     * @return mMetadata
     */
    @JSONField(name = "metadata")
    public String getMetadata() {
        return mMetadata;
    }

    /**
     * getProgress
     *
     * @return mProgress
     */
    @JSONField(name = "progress")
    public long getProgress() {
        return mProgress;
    }

    /**
     * getState
     *
     * @return mState
     */
    @JSONField(name = "state")
    public String getState() {
        // Raw state string. isPlaying, isPaused and isFinished are the null-safe checks built on
        // it.
        return mState;
    }

    /**
     * getBufferState
     *
     * @return mBufferState
     */
    @JSONField(name = "bufferState")
    public int getBufferState() {
        return mBufferState;
    }

    /**
     * getBufferConfig
     *
     * @return mBufferConfig
     */
    @JSONField(name = "bufferConfig")
    public String getBufferConfig() {
        return mBufferConfig;
    }

    /**
     * getHighestAudioQuality
     *
     * @return mHighestAudioQuality
     */
    @JSONField(name = "highestAudioQuality")
    public String getHighestAudioQuality() {
        return mHighestAudioQuality;
    }

    /**
     * getQualityConfig
     *
     * @return mQualityConfig
     */
    @JSONField(name = "qualityConfig")
    public String getQualityConfig() {
        return mQualityConfig;
    }

    /**
     * getMode
     *
     * @return mMode
     */
    @JSONField(name = "mode")
    public String getMode() {
        return mMode;
    }

    /**
     * getPlay
     *
     * @return mPlay
     */
    @JSONField(name = "play")
    public String getPlay() {
        return mPlay;
    }

    /**
     * getPause
     *
     * @return mPause
     */
    @JSONField(name = "pause")
    public int getPause() {
        return mPause;
    }

    /**
     * getPauseTimer
     *
     * @return mPauseTimer
     */
    @JSONField(name = "pauseTimer")
    public int getPauseTimer() {
        return mPauseTimer;
    }

    /**
     * getPlayerPauseDuration
     *
     * @return mPlayerPauseDuration
     */
    @JSONField(name = "playerPauseDuration")
    public int getPlayerPauseDuration() {
        return mPlayerPauseDuration;
    }

    /**
     * isResume
     *
     * @return mResume
     */
    @JSONField(name = "resume")
    public boolean isResume() {
        return mResume;
    }

    /**
     * isStop
     *
     * @return mStop
     */
    @JSONField(name = "stop")
    public boolean isStop() {
        return mStop;
    }

    /**
     * getStopTimer
     *
     * @return mStopTimer
     */
    @JSONField(name = "stopTimer")
    public int getStopTimer() {
        return mStopTimer;
    }

    /**
     * getPlayerStopDuration
     *
     * @return mPlayerStopDuration
     */
    @JSONField(name = "playerStopDuration")
    public int getPlayerStopDuration() {
        return mPlayerStopDuration;
    }

    /**
     * getPrevious
     *
     * @return mPrevious
     */
    @JSONField(name = "previous")
    public int getPrevious() {
        return mPrevious;
    }

    /**
     * getNext
     *
     * @return mNext
     */
    @JSONField(name = "next")
    public int getNext() {
        return mNext;
    }

    /**
     * getSkipTo
     *
     * @return mSkipTo
     */
    @JSONField(name = "skipTo")
    public int getSkipTo() {
        return mSkipTo;
    }

    /**
     * getZoneList
     *
     * @return mZoneList
     */
    @JSONField(name = "zoneList")
    public String getZoneList() {
        return mZoneList;
    }

    /**
     * getZones
     *
     * @return the zone list
     */
    @NonNull
    public List<String> getZones() {
        // Parses mZoneList on every call. When JsonUtil.parseArray yields null,
        // OptionalUtils.getOrSupply substitutes Collections.emptyList(), which is why the result
        // can be @NonNull. For example, the text ["a","b"] gives a two-element list. Callers
        // should not add to the result, because the empty fallback rejects changes.
        return OptionalUtils.getOrSupply(JsonUtil.parseArray(mZoneList, String.class), Collections::emptyList);
    }

    /**
     * getAiSpeakerList
     *
     * @return mAiSpeakerList
     */
    @JSONField(name = "aiSpeakerList")
    public String getAiSpeakerList() {
        return mAiSpeakerList;
    }

    /**
     * getBassWeight
     *
     * @return mBassWeight
     */
    @JSONField(name = "bassWeight")
    public int getBassWeight() {
        return mBassWeight;
    }

    /**
     * getAcousticsMode
     *
     * @return mAcousticsMode
     */
    @JSONField(name = "acousticsMode")
    public int getAcousticsMode() {
        return mAcousticsMode;
    }

    /**
     * isMusicLedEnable
     *
     * @return mMusicLedEnable
     */
    @JSONField(name = "musicLedEnable")
    public boolean isMusicLedEnable() {
        return mMusicLedEnable;
    }

    /**
     * getServiceId
     *
     * @return mServiceId
     */
    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * getServiceType
     *
     * @return mServiceType
     */
    @JSONField(name = "serviceType")
    public String getServiceType() {
        return mServiceType;
    }

    /**
     * getZoneId
     *
     * @return mZoneId
     */
    @JSONField(name = "zoneId")
    public String getZoneId() {
        return mZoneId;
    }

    /**
     * getTimeStamp
     *
     * @return mTimeStamp
     */
    @JSONField(name = "timestamp")
    public String getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * getResponseTimeStamp
     *
     * @return mResponseTimeStamp
     */
    @JSONField(name = "responseTimeStamp")
    public String getResponseTimeStamp() {
        return mResponseTimeStamp;
    }

    /**
     * isZoneOffline
     *
     * @return mIsZoneOffline
     */
    @JSONField(name = "isZoneOffline")
    public boolean isZoneOffline() {
        return mIsZoneOffline;
    }

    /**
     * getStartTime
     *
     * @return mStartTime
     */
    @JSONField(name = "startTime")
    public int getStartTime() {
        return mStartTime;
    }

    /**
     * getFaultCode
     *
     * @return mFaultCode
     */
    @JSONField(name = "faultCode")
    public String getFaultCode() {
        return mFaultCode;
    }

    /**
     * isZoneAbnormal
     *
     * @return mIsZoneAbnormal
     */
    public boolean isZoneAbnormal() {
        return mIsZoneAbnormal;
    }

    /**
     * isSpeakerAbnormal
     *
     * @return mIsSpeakerAbnormal
     */
    public boolean isSpeakerAbnormal() {
        return mIsSpeakerAbnormal;
    }

    /**
     * getCurrentPosition
     *
     * @return 当前播放进度
     */
    @JSONField(name = "currentPosition")
    public long getCurrentPosition() {
        // 当前处于播放状态，需要根据缓存的playbackPosition和playbackPositionTimestamp实时计算
        if (PlaybackState.PLAYING.name().equals(mState)) {
            // Projects the position forward by the time passed since it was stamped, with both
            // values in SystemClock.elapsedRealtime milliseconds. A position of 30000 stamped at
            // 1000000 and read at 1005000 gives 30000 + 1005000 - 1000000 = 35000. The stamp must
            // come from this device's elapsedRealtime, as setPlaybackPosition records it. The
            // result is not clamped and keeps growing while mState stays PLAYING.
            return mPlaybackPosition + SystemClock.elapsedRealtime() - mPlaybackPositionTimestamp;
        } else {
            // Any state other than PLAYING, including null, PAUSED or FINISHED, returns the stored
            // position unchanged. Since the getter carries @JSONField("currentPosition"),
            // serializing the entity writes whichever value applies at that moment.
            return mPlaybackPosition;
        }
    }

    /**
     * 获取详情偏移量，试听时取metadata中的起始位置
     *
     * @return 偏移时长
     */
    public long getPositionOffset() {
        // Reads the audition flag from mMetadata with the JSON path $.audition.audition as a
        // Boolean. The begin value is looked up only after this flag proves to be true.
        final Boolean isAudition =
            JsonUtil.extractObject(mMetadata, "$.audition.audition", Boolean.class);
        // Zero is the result for every rejected case below.
        final long positionOffset = 0L;
        // Boolean.TRUE.equals groups null and false together. A missing flag, a false flag, a null
        // mMetadata result and a failed extraction all return 0 here without a second lookup.
        if (!Boolean.TRUE.equals(isAudition)) {
            return positionOffset;
        }
        // Second JSON path lookup into the same metadata text, this time for the audition start
        // point as a Long.
        final Long beginPosition =
            JsonUtil.extractObject(mMetadata, "$.audition.begin", Long.class);
        // A negative begin is treated like a missing one. For example, with audition true, a begin
        // of -5 gives 0, while a begin of 15000 gives 15000.
        if (beginPosition == null || beginPosition < 0) {
            return positionOffset;
        }
        // Unboxing is safe here because the null case returned above.
        return beginPosition;
    }

    /**
     * getPlaybackPosition
     *
     * @return mPlaybackPosition
     */
    @JSONField(name = "playbackPosition")
    public long getPlaybackPosition() {
        // Raw stored position, without the elapsed time that getCurrentPosition adds while
        // playing.
        return mPlaybackPosition;
    }

    /**
     * getPlaybackPositionTimestamp
     *
     * @return mPlaybackPositionTimestamp
     */
    @JSONField(name = "playbackPositionTimestamp")
    public long getPlaybackPositionTimestamp() {
        // The elapsedRealtime stamp that getCurrentPosition subtracts from the current clock.
        // setPlaybackPosition refreshes it automatically.
        return mPlaybackPositionTimestamp;
    }

    /**
     * getCurrentPauseTimeLeft
     *
     * @return 剩余的暂停时间
     */
    @JSONField(name = "currentPauseTimeLeft")
    public long getCurrentPauseTimeLeft() {
        // A player pause duration of zero or below means no pause countdown. The method then
        // returns 0 without reading mPauseTimeLeft or its stamp.
        if (mPlayerPauseDuration <= 0) {
            return 0;
        }

        // 已经过去的时间
        long passedTime = SystemClock.elapsedRealtime() - mPauseTimeLeftTimestamp;
        // 剩余的时间
        long timeLeft = Math.max(0,
                Math.min(mPauseTimeLeft - passedTime, mPlayerPauseDuration * 1000L));
        // Example with mPlayerPauseDuration 60, mPauseTimeLeft 45000 stamped at 100000, and now
        // 110000. Passed time is 10000, and 45000 - 10000 = 35000, which is below the 60000 cap,
        // so the result is 35000. Once more than 45000 ms have passed, the difference goes
        // negative and Math.max gives 0. A stored 90000 is cut to 60000 by the cap. The 1000L
        // literal makes the product long, so the multiply cannot overflow int.
        return timeLeft;
    }

    /**
     * getPauseTimeLeft
     *
     * @return mPauseTimeLeft
     */
    @JSONField(name = "pauseTimeLeft")
    public long getPauseTimeLeft() {
        // Stored remaining pause time in milliseconds as last reported, not reduced by time
        // passed. getCurrentPauseTimeLeft gives the live value.
        return mPauseTimeLeft;
    }

    /**
     * getPauseTimeLeftTimestamp
     *
     * @return mPauseTimeLeftTimestamp
     */
    @JSONField(name = "pauseTimeLeftTimestamp")
    public long getPauseTimeLeftTimestamp() {
        // The elapsedRealtime stamp from which getCurrentPauseTimeLeft measures passed time.
        // setPauseTimeLeft refreshes it automatically.
        return mPauseTimeLeftTimestamp;
    }

    /**
     * setTaskId
     *
     * @param taskId 参数
     */
    @JSONField(name = FIELD_TASK_ID)
    public void setTaskId(String taskId) {
        // Plain setters store their argument as is. Only setPlaybackPosition and setPauseTimeLeft
        // also touch a second field.
        mTaskId = taskId;
    }

    /**
     * setEnable
     *
     * @param enable 参数
     */
    @JSONField(name = "enable")
    public void setEnable(int enable) {
        mEnable = enable;
    }

    /**
     * setName
     *
     * @param name 参数
     */
    @JSONField(name = FIELD_NAME)
    public void setName(String name) {
        mName = name;
    }

    /**
     * setVolume
     *
     * @param volume 参数
     */
    @JSONField(name = "volume")
    public void setVolume(int volume) {
        mVolume = volume;
    }

    /**
     * setToken
     *
     * @param token 参数
     */
    @JSONField(name = "token")
    public void setToken(String token) {
        mToken = token;
    }

    /**
     * setSourceType
     *
     * @param sourceType 参数
     */
    @JSONField(name = "sourceType")
    public void setSourceType(String sourceType) {
        mSourceType = sourceType;
    }

    /**
     * setMetadata
     *
     * @param metadata 参数
     */
    @JSONField(name = "metadata")
    public void setMetadata(String metadata) {
        // Expected to be JSON text. getPositionOffset reads $.audition.audition and
        // $.audition.begin from it.
        mMetadata = metadata;
    }

    /**
     * setProgress
     *
     * @param progress 参数
     */
    @JSONField(name = "progress")
    public void setProgress(long progress) {
        mProgress = progress;
    }

    /**
     * setState
     *
     * @param state 参数
     */
    @JSONField(name = "state")
    public void setState(String state) {
        // Changing the state alone leaves mPlaybackPositionTimestamp as it was. If the state moves
        // to PLAYING while the stamp is old, getCurrentPosition adds all the time since that old
        // stamp. Callers that know the position can call setPlaybackPosition alongside this.
        mState = state;
    }

    /**
     * setBufferState
     *
     * @param bufferState 参数
     */
    @JSONField(name = "bufferState")
    public void setBufferState(int bufferState) {
        mBufferState = bufferState;
    }

    /**
     * setBufferConfig
     *
     * @param bufferConfig 参数
     */
    @JSONField(name = "bufferConfig")
    public void setBufferConfig(String bufferConfig) {
        mBufferConfig = bufferConfig;
    }

    /**
     * setHighestAudioQuality
     *
     * @param highestAudioQuality 参数
     */
    @JSONField(name = "highestAudioQuality")
    public void setHighestAudioQuality(String highestAudioQuality) {
        mHighestAudioQuality = highestAudioQuality;
    }

    /**
     * setQualityConfig
     *
     * @param qualityConfig 参数
     */
    @JSONField(name = "qualityConfig")
    public void setQualityConfig(String qualityConfig) {
        mQualityConfig = qualityConfig;
    }

    /**
     * setMode
     *
     * @param mode 参数
     */
    @JSONField(name = "mode")
    public void setMode(String mode) {
        mMode = mode;
    }

    /**
     * setPlay
     *
     * @param play 参数
     */
    @JSONField(name = "play")
    public void setPlay(String play) {
        mPlay = play;
    }

    /**
     * setPause
     *
     * @param pause 参数
     */
    @JSONField(name = "pause")
    public void setPause(int pause) {
        mPause = pause;
    }

    /**
     * setPauseTimer
     *
     * @param pauseTimer 参数
     */
    @JSONField(name = "pauseTimer")
    public void setPauseTimer(int pauseTimer) {
        mPauseTimer = pauseTimer;
    }

    /**
     * setPlayerPauseDuration
     *
     * @param playerPauseDuration 参数
     */
    @JSONField(name = "playerPauseDuration")
    public void setPlayerPauseDuration(int playerPauseDuration) {
        // Seconds. This value both caps the countdown in getCurrentPauseTimeLeft and switches it
        // off when zero or below.
        mPlayerPauseDuration = playerPauseDuration;
    }

    /**
     * setResume
     *
     * @param resume 参数
     */
    @JSONField(name = "resume")
    public void setResume(boolean resume) {
        mResume = resume;
    }

    /**
     * setStop
     *
     * @param stop 参数
     */
    @JSONField(name = "stop")
    public void setStop(boolean stop) {
        mStop = stop;
    }

    /**
     * setStopTimer
     *
     * @param stopTimer 参数
     */
    @JSONField(name = "stopTimer")
    public void setStopTimer(int stopTimer) {
        mStopTimer = stopTimer;
    }

    /**
     * setPlayerStopDuration
     *
     * @param playerStopDuration 参数
     */
    @JSONField(name = "playerStopDuration")
    public void setPlayerStopDuration(int playerStopDuration) {
        mPlayerStopDuration = playerStopDuration;
    }

    /**
     * setPrevious
     *
     * @param previous 参数
     */
    @JSONField(name = "previous")
    public void setPrevious(int previous) {
        mPrevious = previous;
    }

    /**
     * setNext
     *
     * @param next 参数
     */
    @JSONField(name = "next")
    public void setNext(int next) {
        mNext = next;
    }

    /**
     * setSkipTo
     *
     * @param skipTo 参数
     */
    @JSONField(name = "skipTo")
    public void setSkipTo(int skipTo) {
        mSkipTo = skipTo;
    }

    /**
     * setZoneList
     *
     * @param zoneList 参数
     */
    @JSONField(name = "zoneList")
    public void setZoneList(String zoneList) {
        // Should be JSON array text that getZones can parse. Anything it cannot turn into a list
        // makes getZones fall back to the empty list whenever the parse returns null.
        mZoneList = zoneList;
    }

    /**
     * setAiSpeakerList
     *
     * @param aiSpeakerList 参数
     */
    @JSONField(name = "aiSpeakerList")
    public void setAiSpeakerList(String aiSpeakerList) {
        mAiSpeakerList = aiSpeakerList;
    }

    /**
     * setBassWeight
     *
     * @param bassWeight 参数
     */
    @JSONField(name = "bassWeight")
    public void setBassWeight(int bassWeight) {
        mBassWeight = bassWeight;
    }

    /**
     * setAcousticsMode
     *
     * @param acousticsMode 参数
     */
    @JSONField(name = "acousticsMode")
    public void setAcousticsMode(int acousticsMode) {
        mAcousticsMode = acousticsMode;
    }

    /**
     * setMusicLedEnable
     *
     * @param musicLedEnable 参数
     */
    @JSONField(name = "musicLedEnable")
    public void setMusicLedEnable(boolean musicLedEnable) {
        mMusicLedEnable = musicLedEnable;
    }

    /**
     * setServiceId
     *
     * @param serviceId 参数
     */
    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * setServiceType
     *
     * @param serviceType 参数
     */
    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    /**
     * setZoneId
     *
     * @param zoneId 参数
     */
    @JSONField(name = "zoneId")
    public void setZoneId(String zoneId) {
        mZoneId = zoneId;
    }

    /**
     * setTimeStamp
     *
     * @param timeStamp 参数
     */
    @JSONField(name = "timestamp")
    public void setTimeStamp(String timeStamp) {
        mTimeStamp = timeStamp;
    }

    /**
     * setResponseTimeStamp
     *
     * @param responseTimeStamp 参数
     */
    @JSONField(name = "responseTimeStamp")
    public void setResponseTimeStamp(String responseTimeStamp) {
        mResponseTimeStamp = responseTimeStamp;
    }

    /**
     * setZoneOffline
     *
     * @param zoneOffline 参数
     */
    @JSONField(name = "isZoneOffline")
    public void setZoneOffline(boolean zoneOffline) {
        // The Java name drops the "is" prefix, while the annotation keeps the JSON key
        // "isZoneOffline" to match the field.
        mIsZoneOffline = zoneOffline;
    }

    /**
     * setStartTime
     *
     * @param startTime 参数
     */
    @JSONField(name = "startTime")
    public void setStartTime(int startTime) {
        mStartTime = startTime;
    }

    /**
     * setFaultCode
     *
     * @param faultCode 参数
     */
    @JSONField(name = "faultCode")
    public void setFaultCode(String faultCode) {
        mFaultCode = faultCode;
    }

    /**
     * setIsZoneAbnormal
     *
     * @param isZoneAbnormal 参数
     */
    public void setIsZoneAbnormal(boolean isZoneAbnormal) {
        // Still included in equals and hashCode, so flipping this flag makes the entity unequal to
        // a copy taken before the change.
        mIsZoneAbnormal = isZoneAbnormal;
    }

    /**
     * setIsSpeakerAbnormal
     *
     * @param isSpeakerAbnormal 参数
     */
    public void setIsSpeakerAbnormal(boolean isSpeakerAbnormal) {
        // Like the zone flag above, it has no @JSONField, but equals and hashCode do compare it.
        mIsSpeakerAbnormal = isSpeakerAbnormal;
    }

    /**
     * setPlaybackPosition
     *
     * @param playbackPosition 设置播放进度的位置
     */
    public void setPlaybackPosition(long playbackPosition) {
        // The current elapsedRealtime is recorded right after the position is stored, which fixes
        // the base for the projection in getCurrentPosition. Call order matters: calling
        // setPlaybackPositionTimestamp afterwards overwrites this fresh stamp, while a stamp set
        // before this call is replaced here.
        this.mPlaybackPosition = playbackPosition;

        // 设置当前更新的最新时间戳
        this.mPlaybackPositionTimestamp = SystemClock.elapsedRealtime();
    }

    /**
     * setPlaybackPositionTimestamp
     *
     * @param playbackPositionTimestamp 设置播放进度最后的时间戳
     */
    @JSONField(name = "playbackPositionTimestamp")
    public void setPlaybackPositionTimestamp(long playbackPositionTimestamp) {
        // Stores the stamp as given and leaves mPlaybackPosition alone. getCurrentPosition
        // compares the stamp with SystemClock.elapsedRealtime, so it should come from that clock.
        this.mPlaybackPositionTimestamp = playbackPositionTimestamp;
    }

    /**
     * setPauseTimeLeft
     *
     * @param pauseTimeLeft 设置定时任务剩余的暂停时间
     */
    public void setPauseTimeLeft(long pauseTimeLeft) {
        // Records the local clock together with the remaining time, so getCurrentPauseTimeLeft
        // counts down from this moment. A later setPauseTimeLeftTimestamp call overrides the stamp
        // taken here.
        this.mPauseTimeLeft = pauseTimeLeft;

        // 设置当前更新的最新时间戳
        this.mPauseTimeLeftTimestamp = SystemClock.elapsedRealtime();
    }

    /**
     * setPauseTimeLeftTimestamp
     *
     * @param pauseTimeLeftTimestamp 设置定时任务剩余的暂停时间最后的时间戳
     */
    @JSONField(name = "pauseTimeLeftTimestamp")
    public void setPauseTimeLeftTimestamp(long pauseTimeLeftTimestamp) {
        // Stores the stamp verbatim and does not change mPauseTimeLeft. A stamp of 0 makes the
        // whole device uptime count as passed time, which usually drives the countdown to 0.
        this.mPauseTimeLeftTimestamp = pauseTimeLeftTimestamp;
    }

    /**
     * isPlaying
     *
     * @return boolean
     */
    public boolean isPlaying() {
        // Exact match against the name "PLAYING". A null mState gives false, because the
        // constant's name is the receiver of equals.
        return PlaybackState.PLAYING.name().equals(mState);
    }

    /**
     * isHarmonyTask
     *
     * @return boolean
     */
    public boolean isHarmonyTask() {
        // TextUtils.equals is null-safe, so a null mSourceType does not throw. The string it is
        // compared with comes from AudioType, not from the SourceType constants in this class.
        return TextUtils.equals(mSourceType, AudioType.DMSDP_STREAM_SOURCE.getType());
    }

    /**
     * isPaused
     *
     * @return boolean
     */
    public boolean isPaused() {
        // Same literal-first match as isPlaying, here against "PAUSED". Null or other states give
        // false.
        return PlaybackState.PAUSED.name().equals(mState);
    }

    /**
     * isFinished
     *
     * @return boolean
     */
    public boolean isFinished() {
        // Same exact match against "FINISHED". It is case-sensitive and null-safe.
        return PlaybackState.FINISHED.name().equals(mState);
    }

    /**
     * 是否自由分组
     *
     * @return true:自由分组
     */
    public boolean isFree() {
        // Putting the literal first keeps a null mServiceType from throwing and counts it as not
        // free. The match is case-sensitive, so "Zone" is not free.
        return "zone".equals(mServiceType);
    }

    /**
     * Compares fields one by one in the canEqual style: primitives first, then the 19 string
     * fields. mPlaybackPositionTimestamp and mPauseTimeLeftTimestamp are left out, so two
     * snapshots of a task stamped at different moments still compare equal. hashCode leaves out
     * the same two fields so the pair stays consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MusicPlayTaskEntity)) {
            return false;
        }
        final MusicPlayTaskEntity other = (MusicPlayTaskEntity) o;
        // Asks the other object's canEqual with this object. A subclass that overrides canEqual to
        // require its own type then makes both directions of equals return false, keeping the
        // relation symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (this.mEnable != other.mEnable) {
            return false;
        }
        if (this.mVolume != other.mVolume) {
            return false;
        }
        // Long fields are compared with != directly. Only the int fields that follow are widened
        // or compared as ints.
        if (this.mProgress != other.mProgress) {
            return false;
        }
        if (this.mBufferState != other.mBufferState) {
            return false;
        }
        if (this.mPause != other.mPause) {
            return false;
        }
        if (this.mPauseTimer != other.mPauseTimer) {
            return false;
        }
        if (this.mPlayerPauseDuration != other.mPlayerPauseDuration) {
            return false;
        }
        if (this.mResume != other.mResume) {
            return false;
        }
        if (this.mStop != other.mStop) {
            return false;
        }
        if (this.mStopTimer != other.mStopTimer) {
            return false;
        }
        if (this.mPlayerStopDuration != other.mPlayerStopDuration) {
            return false;
        }
        if (this.mPrevious != other.mPrevious) {
            return false;
        }
        if (this.mNext != other.mNext) {
            return false;
        }
        if (this.mSkipTo != other.mSkipTo) {
            return false;
        }
        if (this.mBassWeight != other.mBassWeight) {
            return false;
        }
        if (this.mAcousticsMode != other.mAcousticsMode) {
            return false;
        }
        if (this.mMusicLedEnable != other.mMusicLedEnable) {
            return false;
        }
        if (this.mIsZoneOffline != other.mIsZoneOffline) {
            return false;
        }
        if (this.mStartTime != other.mStartTime) {
            return false;
        }
        if (this.mIsZoneAbnormal != other.mIsZoneAbnormal) {
            return false;
        }
        if (this.mIsSpeakerAbnormal != other.mIsSpeakerAbnormal) {
            return false;
        }
        // The raw stored positions are compared, not getCurrentPosition, so equality does not
        // drift as the clock advances.
        if (this.mPlaybackPosition != other.mPlaybackPosition) {
            return false;
        }
        if (this.mPauseTimeLeft != other.mPauseTimeLeft) {
            return false;
        }
        // From here on every string field follows one rule: both null is equal, exactly one null
        // is unequal, and otherwise String.equals decides.
        final Object thisTaskId = this.mTaskId;
        final Object otherTaskId = other.mTaskId;
        if (thisTaskId == null ? otherTaskId != null : !thisTaskId.equals(otherTaskId)) {
            return false;
        }
        final Object thisName = this.mName;
        final Object otherName = other.mName;
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        final Object thisToken = this.mToken;
        final Object otherToken = other.mToken;
        if (thisToken == null ? otherToken != null : !thisToken.equals(otherToken)) {
            return false;
        }
        final Object thisSourceType = this.mSourceType;
        final Object otherSourceType = other.mSourceType;
        if (thisSourceType == null ? otherSourceType != null : !thisSourceType.equals(otherSourceType)) {
            return false;
        }
        final Object thisMetadata = this.mMetadata;
        final Object otherMetadata = other.mMetadata;
        if (thisMetadata == null ? otherMetadata != null : !thisMetadata.equals(otherMetadata)) {
            return false;
        }
        final Object thisState = this.mState;
        final Object otherState = other.mState;
        if (thisState == null ? otherState != null : !thisState.equals(otherState)) {
            return false;
        }
        final Object thisBufferConfig = this.mBufferConfig;
        final Object otherBufferConfig = other.mBufferConfig;
        if (thisBufferConfig == null ? otherBufferConfig != null : !thisBufferConfig.equals(otherBufferConfig)) {
            return false;
        }
        final Object thisHighestAudioQuality = this.mHighestAudioQuality;
        final Object otherHighestAudioQuality = other.mHighestAudioQuality;
        if (thisHighestAudioQuality == null
            ? otherHighestAudioQuality != null
            : !thisHighestAudioQuality.equals(otherHighestAudioQuality)) {
            return false;
        }
        final Object thisQualityConfig = this.mQualityConfig;
        final Object otherQualityConfig = other.mQualityConfig;
        if (thisQualityConfig == null ? otherQualityConfig != null : !thisQualityConfig.equals(otherQualityConfig)) {
            return false;
        }
        final Object thisMode = this.mMode;
        final Object otherMode = other.mMode;
        if (thisMode == null ? otherMode != null : !thisMode.equals(otherMode)) {
            return false;
        }
        final Object thisPlay = this.mPlay;
        final Object otherPlay = other.mPlay;
        if (thisPlay == null ? otherPlay != null : !thisPlay.equals(otherPlay)) {
            return false;
        }
        final Object thisZoneList = this.mZoneList;
        final Object otherZoneList = other.mZoneList;
        if (thisZoneList == null ? otherZoneList != null : !thisZoneList.equals(otherZoneList)) {
            return false;
        }
        final Object thisAiSpeakerList = this.mAiSpeakerList;
        final Object otherAiSpeakerList = other.mAiSpeakerList;
        if (thisAiSpeakerList == null ? otherAiSpeakerList != null : !thisAiSpeakerList.equals(otherAiSpeakerList)) {
            return false;
        }
        final Object thisServiceId = this.mServiceId;
        final Object otherServiceId = other.mServiceId;
        if (thisServiceId == null ? otherServiceId != null : !thisServiceId.equals(otherServiceId)) {
            return false;
        }
        final Object thisServiceType = this.mServiceType;
        final Object otherServiceType = other.mServiceType;
        if (thisServiceType == null ? otherServiceType != null : !thisServiceType.equals(otherServiceType)) {
            return false;
        }
        final Object thisZoneId = this.mZoneId;
        final Object otherZoneId = other.mZoneId;
        if (thisZoneId == null ? otherZoneId != null : !thisZoneId.equals(otherZoneId)) {
            return false;
        }
        final Object thisTimeStamp = this.mTimeStamp;
        final Object otherTimeStamp = other.mTimeStamp;
        if (thisTimeStamp == null ? otherTimeStamp != null : !thisTimeStamp.equals(otherTimeStamp)) {
            return false;
        }
        final Object thisResponseTimeStamp = this.mResponseTimeStamp;
        final Object otherResponseTimeStamp = other.mResponseTimeStamp;
        if (thisResponseTimeStamp == null
            ? otherResponseTimeStamp != null
            : !thisResponseTimeStamp.equals(otherResponseTimeStamp)) {
            return false;
        }
        final Object thisFaultCode = this.mFaultCode;
        final Object otherFaultCode = other.mFaultCode;
        if (thisFaultCode == null ? otherFaultCode != null : !thisFaultCode.equals(otherFaultCode)) {
            return false;
        }
        // Reached only when all 42 compared fields match.
        return true;
    }

    /**
     * Returns true for any MusicPlayTaskEntity, including subclasses. A subclass can override it
     * to refuse equality with a plain instance.
     */
    public boolean canEqual(Object other) {
        return other instanceof MusicPlayTaskEntity;
    }

    @Override
    public int hashCode() {
        // Combines the same 42 fields that equals compares, in the same order, with multiplier 59.
        // Leaving out the two timestamp fields matches equals, so equal objects always produce
        // equal hashes.
        final int prime = 59;
        int result = 1;
        result = result * prime + this.mEnable;
        result = result * prime + this.mVolume;
        final long $progress = this.mProgress;
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves. For example,
        // 0x100000001 gives 1 ^ 1 = 0.
        result = result * prime + (int) ($progress ^ ($progress >>> 32));
        result = result * prime + this.mBufferState;
        result = result * prime + this.mPause;
        result = result * prime + this.mPauseTimer;
        result = result * prime + this.mPlayerPauseDuration;
        // Booleans contribute 79 for true and 97 for false, not 1 and 0.
        result = result * prime + (this.mResume ? 79 : 97);
        result = result * prime + (this.mStop ? 79 : 97);
        result = result * prime + this.mStopTimer;
        result = result * prime + this.mPlayerStopDuration;
        result = result * prime + this.mPrevious;
        result = result * prime + this.mNext;
        result = result * prime + this.mSkipTo;
        result = result * prime + this.mBassWeight;
        result = result * prime + this.mAcousticsMode;
        result = result * prime + (this.mMusicLedEnable ? 79 : 97);
        result = result * prime + (this.mIsZoneOffline ? 79 : 97);
        result = result * prime + this.mStartTime;
        result = result * prime + (this.mIsZoneAbnormal ? 79 : 97);
        result = result * prime + (this.mIsSpeakerAbnormal ? 79 : 97);
        final long $playbackPosition = this.mPlaybackPosition;
        result = result * prime + (int) ($playbackPosition ^ ($playbackPosition >>> 32));
        final long $pauseTimeLeft = this.mPauseTimeLeft;
        result = result * prime + (int) ($pauseTimeLeft ^ ($pauseTimeLeft >>> 32));
        final Object $taskId = this.mTaskId;
        // A null string contributes the fixed value 43 instead of calling hashCode, which would
        // throw on null.
        result = result * prime + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $name = this.mName;
        result = result * prime + ($name == null ? 43 : $name.hashCode());
        final Object $token = this.mToken;
        result = result * prime + ($token == null ? 43 : $token.hashCode());
        final Object $sourceType = this.mSourceType;
        result = result * prime + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $metadata = this.mMetadata;
        result = result * prime + ($metadata == null ? 43 : $metadata.hashCode());
        final Object $state = this.mState;
        result = result * prime + ($state == null ? 43 : $state.hashCode());
        final Object $bufferConfig = this.mBufferConfig;
        result = result * prime + ($bufferConfig == null ? 43 : $bufferConfig.hashCode());
        final Object $highestAudioQuality = this.mHighestAudioQuality;
        result = result * prime + ($highestAudioQuality == null ? 43 : $highestAudioQuality.hashCode());
        final Object $qualityConfig = this.mQualityConfig;
        result = result * prime + ($qualityConfig == null ? 43 : $qualityConfig.hashCode());
        final Object $mode = this.mMode;
        result = result * prime + ($mode == null ? 43 : $mode.hashCode());
        final Object $play = this.mPlay;
        result = result * prime + ($play == null ? 43 : $play.hashCode());
        final Object $zoneList = this.mZoneList;
        result = result * prime + ($zoneList == null ? 43 : $zoneList.hashCode());
        final Object $aiSpeakerList = this.mAiSpeakerList;
        result = result * prime + ($aiSpeakerList == null ? 43 : $aiSpeakerList.hashCode());
        final Object $serviceId = this.mServiceId;
        result = result * prime + ($serviceId == null ? 43 : $serviceId.hashCode());
        final Object $serviceType = this.mServiceType;
        result = result * prime + ($serviceType == null ? 43 : $serviceType.hashCode());
        final Object $zoneId = this.mZoneId;
        result = result * prime + ($zoneId == null ? 43 : $zoneId.hashCode());
        final Object $timeStamp = this.mTimeStamp;
        result = result * prime + ($timeStamp == null ? 43 : $timeStamp.hashCode());
        final Object $responseTimeStamp = this.mResponseTimeStamp;
        result = result * prime + ($responseTimeStamp == null ? 43 : $responseTimeStamp.hashCode());
        final Object $faultCode = this.mFaultCode;
        result = result * prime + ($faultCode == null ? 43 : $faultCode.hashCode());
        // Integer overflow during the mixing wraps silently, which is acceptable for a hash.
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only six fields. mName is passed through FuzzyData.fuzzy instead of being printed
        // as is, while serviceId, state, sourceType, startTime and zoneList appear raw. Logging an
        // entity therefore never shows token or metadata.
        return "MusicPlayTaskEntity{serviceId=" + mServiceId + ", name='" + FuzzyData.fuzzy(mName) + ", state='"
            + mState + ", sourceType=" + mSourceType + ", startTime=" + mStartTime + ", zoneList=" + mZoneList + "}";
    }

    /**
     * 深拷贝
     *
     * @return 深拷贝对象
     */
    @NonNull
    public MusicPlayTaskEntity deepCopy() {
        // Copies by serializing this entity with JsonUtil.toJsonString and parsing the text back
        // into a new instance. The copy holds exactly what that JSON round trip writes and reads
        // back. Every field is a String or a primitive, so no mutable object is shared between
        // original and copy.
        MusicPlayTaskEntity targetObject =
            JsonUtil.parseObject(JsonUtil.toJsonString(this), MusicPlayTaskEntity.class);
        // If parsing returns null, the caller gets a blank entity from the no-argument constructor
        // instead of null, which keeps the @NonNull promise.
        return OptionalUtils.getOrSupply(targetObject, MusicPlayTaskEntity::new);
    }

    /**
     * 按serviceId比较，null排在前面
     *
     * @param another another MusicPlayTaskEntity object
     * @return 比较结果
     */
    @Override
    public int compareTo(MusicPlayTaskEntity another) {
        // A null argument counts as smaller, so this method returns 1 rather than throwing.
        if (another == null) {
            return 1;
        }
        // Null service ids sort first, and two null ids tie with 0.
        if (mServiceId == null) {
            return another.mServiceId == null ? 0 : -1;
        }
        // A non-null id sorts after a null one, which mirrors the branch above.
        if (another.mServiceId == null) {
            return 1;
        }
        // String.compareTo orders by UTF-16 code unit, so "B" sorts before "a", and "abc" before
        // "abd".
        return mServiceId.compareTo(another.mServiceId);
    }

    /**
     * Copies all 44 fields into a fresh builder, with both timestamps copied verbatim. Later
     * builder calls change only the builder, and build creates a new entity, so this instance is
     * left untouched.
     */
    public MusicPlayTaskEntityBuilder toBuilder() {
        return new MusicPlayTaskEntityBuilder().taskId(this.mTaskId)
            .enable(this.mEnable)
            .name(this.mName)
            .volume(this.mVolume)
            .token(this.mToken)
            .sourceType(this.mSourceType)
            .metadata(this.mMetadata)
            .progress(this.mProgress)
            .state(this.mState)
            .bufferState(this.mBufferState)
            .bufferConfig(this.mBufferConfig)
            .highestAudioQuality(this.mHighestAudioQuality)
            .qualityConfig(this.mQualityConfig)
            .mode(this.mMode)
            .play(this.mPlay)
            .pause(this.mPause)
            .pauseTimer(this.mPauseTimer)
            .playerPauseDuration(this.mPlayerPauseDuration)
            .resume(this.mResume)
            .stop(this.mStop)
            .stopTimer(this.mStopTimer)
            .playerStopDuration(this.mPlayerStopDuration)
            .previous(this.mPrevious)
            .next(this.mNext)
            .skipTo(this.mSkipTo)
            .zoneList(this.mZoneList)
            .aiSpeakerList(this.mAiSpeakerList)
            .bassWeight(this.mBassWeight)
            .acousticsMode(this.mAcousticsMode)
            .musicLedEnable(this.mMusicLedEnable)
            .serviceId(this.mServiceId)
            .serviceType(this.mServiceType)
            .zoneId(this.mZoneId)
            .timeStamp(this.mTimeStamp)
            .responseTimeStamp(this.mResponseTimeStamp)
            .isZoneOffline(this.mIsZoneOffline)
            .startTime(this.mStartTime)
            .faultCode(this.mFaultCode)
            .isZoneAbnormal(this.mIsZoneAbnormal)
            .isSpeakerAbnormal(this.mIsSpeakerAbnormal)
            .playbackPosition(this.mPlaybackPosition)
            .playbackPositionTimestamp(this.mPlaybackPositionTimestamp)
            .pauseTimeLeft(this.mPauseTimeLeft)
            .pauseTimeLeftTimestamp(this.mPauseTimeLeftTimestamp);
    }

    /**
     * MusicPlayTaskEntityBuilder
     */
    public static class MusicPlayTaskEntityBuilder {
        /**
         * Mirrors the entity's 44 fields one for one, each holding a Java default until set. The
         * builder can be reused: build does not reset it, and each call takes a snapshot of the
         * current values into a new entity.
         */
        private String taskId;

        private int enable;

        private String name;

        private int volume;

        private String token;

        private String sourceType;

        private String metadata;

        private long progress;

        /**
         * Must use the exact PlaybackState names, such as "PLAYING", for the built entity's state
         * checks to see it.
         */
        private String state;

        private int bufferState;

        private String bufferConfig;

        private String highestAudioQuality;

        private String qualityConfig;

        private String mode;

        private String play;

        private int pause;

        private int pauseTimer;

        /**
         * Seconds, the same unit the entity's getCurrentPauseTimeLeft expects.
         */
        private int playerPauseDuration;

        private boolean resume;

        private boolean stop;

        private int stopTimer;

        private int playerStopDuration;

        private int previous;

        private int next;

        private int skipTo;

        private String zoneList;

        private String aiSpeakerList;

        private int bassWeight;

        private int acousticsMode;

        private boolean musicLedEnable;

        private String serviceId;

        private String serviceType;

        private String zoneId;

        private String timeStamp;

        private String responseTimeStamp;

        private boolean isZoneOffline;

        private int startTime;

        private String faultCode;

        private boolean isZoneAbnormal;

        private boolean isSpeakerAbnormal;

        /**
         * Unlike setPlaybackPosition, setting this does not stamp the clock. If
         * playbackPositionTimestamp stays 0 and the state is PLAYING, the position gains the whole
         * device uptime. For example, a position of 1000 with an uptime of 3600000 reads as
         * 3601000.
         */
        private long playbackPosition;

        private long playbackPositionTimestamp;

        /**
         * Setting this does not stamp the clock either. With pauseTimeLeftTimestamp left at 0,
         * getCurrentPauseTimeLeft measures passed time from boot and usually returns 0.
         */
        private long pauseTimeLeft;

        private long pauseTimeLeftTimestamp;

        /**
         * taskId
         *
         * @param iTaskId 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder taskId(String iTaskId) {
            // Each method stores its argument and returns the same builder so calls can be
            // chained. None of them validates its input.
            this.taskId = iTaskId;
            return this;
        }

        /**
         * enable
         *
         * @param iEnable 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder enable(int iEnable) {
            this.enable = iEnable;
            return this;
        }

        /**
         * name
         *
         * @param iName 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder name(String iName) {
            this.name = iName;
            return this;
        }

        /**
         * volume
         *
         * @param iVolume 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder volume(int iVolume) {
            this.volume = iVolume;
            return this;
        }

        /**
         * token
         *
         * @param iToken 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder token(String iToken) {
            this.token = iToken;
            return this;
        }

        /**
         * sourceType
         *
         * @param iSourceType 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder sourceType(String iSourceType) {
            this.sourceType = iSourceType;
            return this;
        }

        /**
         * metadata
         *
         * @param iMetadata 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder metadata(String iMetadata) {
            this.metadata = iMetadata;
            return this;
        }

        /**
         * progress
         *
         * @param iProgress 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder progress(long iProgress) {
            this.progress = iProgress;
            return this;
        }

        /**
         * state
         *
         * @param iState 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder state(String iState) {
            // Stored verbatim. A value that differs from a PlaybackState name only in case makes
            // isPlaying false on the built entity.
            this.state = iState;
            return this;
        }

        /**
         * bufferState
         *
         * @param iBufferState 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder bufferState(int iBufferState) {
            this.bufferState = iBufferState;
            return this;
        }

        /**
         * bufferConfig
         *
         * @param iBufferConfig 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder bufferConfig(String iBufferConfig) {
            this.bufferConfig = iBufferConfig;
            return this;
        }

        /**
         * highestAudioQuality
         *
         * @param iHighestAudioQuality 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder highestAudioQuality(String iHighestAudioQuality) {
            this.highestAudioQuality = iHighestAudioQuality;
            return this;
        }

        /**
         * qualityConfig
         *
         * @param iQualityConfig 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder qualityConfig(String iQualityConfig) {
            this.qualityConfig = iQualityConfig;
            return this;
        }

        /**
         * mode
         *
         * @param iMode 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder mode(String iMode) {
            this.mode = iMode;
            return this;
        }

        /**
         * play
         *
         * @param iPlay 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder play(String iPlay) {
            this.play = iPlay;
            return this;
        }

        /**
         * pause
         *
         * @param iPause 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder pause(int iPause) {
            this.pause = iPause;
            return this;
        }

        /**
         * pauseTimer
         *
         * @param iPauseTimer 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder pauseTimer(int iPauseTimer) {
            this.pauseTimer = iPauseTimer;
            return this;
        }

        /**
         * playerPauseDuration
         *
         * @param iPlayerPauseDuration 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder playerPauseDuration(int iPlayerPauseDuration) {
            // Seconds. Zero, the default, leaves the built entity with no pause countdown.
            this.playerPauseDuration = iPlayerPauseDuration;
            return this;
        }

        /**
         * resume
         *
         * @param iResume 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder resume(boolean iResume) {
            this.resume = iResume;
            return this;
        }

        /**
         * stop
         *
         * @param iStop 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder stop(boolean iStop) {
            this.stop = iStop;
            return this;
        }

        /**
         * stopTimer
         *
         * @param iStopTimer 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder stopTimer(int iStopTimer) {
            this.stopTimer = iStopTimer;
            return this;
        }

        /**
         * playerStopDuration
         *
         * @param iPlayerStopDuration 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder playerStopDuration(int iPlayerStopDuration) {
            this.playerStopDuration = iPlayerStopDuration;
            return this;
        }

        /**
         * previous
         *
         * @param iPrevious 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder previous(int iPrevious) {
            this.previous = iPrevious;
            return this;
        }

        /**
         * next
         *
         * @param iNext 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder next(int iNext) {
            this.next = iNext;
            return this;
        }

        /**
         * skipTo
         *
         * @param iSkipTo 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder skipTo(int iSkipTo) {
            this.skipTo = iSkipTo;
            return this;
        }

        /**
         * zoneList
         *
         * @param iZoneList 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder zoneList(String iZoneList) {
            // JSON array text that the built entity's getZones will parse.
            this.zoneList = iZoneList;
            return this;
        }

        /**
         * aiSpeakerList
         *
         * @param iAiSpeakerList 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder aiSpeakerList(String iAiSpeakerList) {
            this.aiSpeakerList = iAiSpeakerList;
            return this;
        }

        /**
         * bassWeight
         *
         * @param iBassWeight 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder bassWeight(int iBassWeight) {
            this.bassWeight = iBassWeight;
            return this;
        }

        /**
         * acousticsMode
         *
         * @param iAcousticsMode 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder acousticsMode(int iAcousticsMode) {
            this.acousticsMode = iAcousticsMode;
            return this;
        }

        /**
         * musicLedEnable
         *
         * @param iMusicLedEnable 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder musicLedEnable(boolean iMusicLedEnable) {
            this.musicLedEnable = iMusicLedEnable;
            return this;
        }

        /**
         * serviceId
         *
         * @param iServiceId 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder serviceId(String iServiceId) {
            this.serviceId = iServiceId;
            return this;
        }

        /**
         * serviceType
         *
         * @param iServiceType 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder serviceType(String iServiceType) {
            this.serviceType = iServiceType;
            return this;
        }

        /**
         * zoneId
         *
         * @param iZoneId 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder zoneId(String iZoneId) {
            this.zoneId = iZoneId;
            return this;
        }

        /**
         * timeStamp
         *
         * @param iTimeStamp 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder timeStamp(String iTimeStamp) {
            this.timeStamp = iTimeStamp;
            return this;
        }

        /**
         * responseTimeStamp
         *
         * @param iResponseTimeStamp 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder responseTimeStamp(String iResponseTimeStamp) {
            this.responseTimeStamp = iResponseTimeStamp;
            return this;
        }

        /**
         * isZoneOffline
         *
         * @param iIsZoneOffline 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder isZoneOffline(boolean iIsZoneOffline) {
            this.isZoneOffline = iIsZoneOffline;
            return this;
        }

        /**
         * startTime
         *
         * @param iStartTime 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder startTime(int iStartTime) {
            this.startTime = iStartTime;
            return this;
        }

        /**
         * faultCode
         *
         * @param iFaultCode 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder faultCode(String iFaultCode) {
            this.faultCode = iFaultCode;
            return this;
        }

        /**
         * isZoneAbnormal
         *
         * @param iIsZoneAbnormal 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder isZoneAbnormal(boolean iIsZoneAbnormal) {
            this.isZoneAbnormal = iIsZoneAbnormal;
            return this;
        }

        /**
         * isSpeakerAbnormal
         *
         * @param iIsSpeakerAbnormal 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder isSpeakerAbnormal(boolean iIsSpeakerAbnormal) {
            this.isSpeakerAbnormal = iIsSpeakerAbnormal;
            return this;
        }

        /**
         * playbackPosition
         *
         * @param iPlaybackPosition 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder playbackPosition(long iPlaybackPosition) {
            this.playbackPosition = iPlaybackPosition;
            return this;
        }

        /**
         * playbackPositionTimestamp
         *
         * @param iPlaybackPositionTimestamp 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder playbackPositionTimestamp(long iPlaybackPositionTimestamp) {
            // Should be a SystemClock.elapsedRealtime value taken on this device, matching what
            // setPlaybackPosition would have recorded.
            this.playbackPositionTimestamp = iPlaybackPositionTimestamp;
            return this;
        }

        /**
         * pauseTimeLeft
         *
         * @param iPauseTimeLeft 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder pauseTimeLeft(long iPauseTimeLeft) {
            this.pauseTimeLeft = iPauseTimeLeft;
            return this;
        }

        /**
         * pauseTimeLeftTimestamp
         *
         * @param iPauseTimeLeftTimestamp 参数
         * @return 返回当前使用的builder对象
         */
        public MusicPlayTaskEntityBuilder pauseTimeLeftTimestamp(long iPauseTimeLeftTimestamp) {
            // Same rule as playbackPositionTimestamp: it must come from this device's
            // elapsedRealtime for the countdown to be meaningful.
            this.pauseTimeLeftTimestamp = iPauseTimeLeftTimestamp;
            return this;
        }

        /**
         * build
         *
         * @return MusicPlayTaskEntity
         */
        public MusicPlayTaskEntity build() {
            // Passes the builder's 44 values to the private constructor by position. The order
            // here must track the constructor's parameter list exactly, since neighbouring
            // parameters of the same type would swap without any compile error.
            return new MusicPlayTaskEntity(this.taskId, this.enable, this.name, this.volume,
                this.token, this.sourceType, this.metadata, this.progress, this.state,
                this.bufferState, this.bufferConfig, this.highestAudioQuality, this.qualityConfig,
                this.mode, this.play, this.pause, this.pauseTimer, this.playerPauseDuration,
                this.resume, this.stop, this.stopTimer, this.playerStopDuration, this.previous,
                this.next, this.skipTo, this.zoneList, this.aiSpeakerList, this.bassWeight,
                this.acousticsMode, this.musicLedEnable, this.serviceId, this.serviceType,
                this.zoneId, this.timeStamp, this.responseTimeStamp, this.isZoneOffline,
                this.startTime, this.faultCode, this.isZoneAbnormal, this.isSpeakerAbnormal,
                this.playbackPosition, this.playbackPositionTimestamp, this.pauseTimeLeft,
                this.pauseTimeLeftTimestamp);
        }

        @Override
        public String toString() {
            // Unlike the entity's toString, this prints every field, including token and metadata,
            // and prints name without passing it through FuzzyData.fuzzy.
            return "MusicPlayTaskEntity.MusicPlayTaskEntityBuilder(taskId=" + this.taskId
                + ", enable=" + this.enable + ", name=" + this.name + ", volume=" + this.volume
                + ", token=" + this.token + ", sourceType=" + this.sourceType + ", metadata="
                + this.metadata + ", progress=" + this.progress + ", state=" + this.state
                + ", bufferState=" + this.bufferState + ", bufferConfig=" + this.bufferConfig
                + ", highestAudioQuality=" + this.highestAudioQuality + ", qualityConfig="
                + this.qualityConfig + ", mode=" + this.mode + ", play=" + this.play + ", pause="
                + this.pause + ", pauseTimer=" + this.pauseTimer + ", playerPauseDuration="
                + this.playerPauseDuration + ", resume=" + this.resume + ", stop=" + this.stop
                + ", stopTimer=" + this.stopTimer + ", playerStopDuration="
                + this.playerStopDuration + ", previous=" + this.previous + ", next=" + this.next
                + ", skipTo=" + this.skipTo + ", zoneList=" + this.zoneList + ", aiSpeakerList="
                + this.aiSpeakerList + ", bassWeight=" + this.bassWeight + ", acousticsMode="
                + this.acousticsMode + ", musicLedEnable=" + this.musicLedEnable + ", serviceId="
                + this.serviceId + ", serviceType=" + this.serviceType + ", zoneId=" + this.zoneId
                + ", timeStamp=" + this.timeStamp + ", responseTimeStamp=" + this.responseTimeStamp
                + ", isZoneOffline=" + this.isZoneOffline + ", startTime=" + this.startTime
                + ", faultCode=" + this.faultCode + ", isZoneAbnormal=" + this.isZoneAbnormal
                + ", isSpeakerAbnormal=" + this.isSpeakerAbnormal + ", playbackPosition="
                + this.playbackPosition + ", playbackPositionTimestamp="
                + this.playbackPositionTimestamp + ", pauseTimeLeft=" + this.pauseTimeLeft
                + ", pauseTimeLeftTimestamp=" + this.pauseTimeLeftTimestamp + ")";
        }
    }
}
