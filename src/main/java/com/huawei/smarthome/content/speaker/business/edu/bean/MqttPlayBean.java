/*
 * Builds the nested Play command message as a tree: command, then header and payload, then audio
 * item, then stream, then progress report. Each level is created eagerly by a final field, so a
 * new bean has no null branches. Callers reach leaf setters through getter chains. MqttPlayMeta
 * stands apart from that tree and is not referenced by it.
 */
package com.huawei.smarthome.content.speaker.business.edu.bean;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Class-level getters only, so the command object can be read but never replaced.
 */
@Getter
public class MqttPlayBean {
    private static final String TAG = MqttPlayBean.class.getSimpleName();

    /**
     * 默认计划播放进度上报间隔，单位毫秒
     */
    private static final long DEFAULT_REPORT_INTERVAL = 180000L;

    private final MqttPlayCommand command = new MqttPlayCommand();

    @Getter
    public static class MqttPlayCommand {
        private final MqttPlayHeader header = new MqttPlayHeader();

        private final MqttPlayPayload payload = new MqttPlayPayload();
    }

    @Getter
    public static class MqttPlayHeader {
        /**
         * These and other defaulted fields without a setter keep their initial values for the
         * object's whole life.
         */
        private String namespace = "AudioPlayer";

        private String name = "Play";

        /**
         * The only settable header field; it stays null until a caller sets it.
         */
        @Setter
        private String messageId;
    }

    @Getter
    public static class MqttPlayPayload {
        /**
         * 播放行为，默认REPLACE_ALL
         */
        private String playBehavior = "REPLACE_ALL";

        private final MqttPlayAudioItem audioItem = new MqttPlayAudioItem();
    }

    @Getter
    public static class MqttPlayAudioItem {
        @Setter
        private String audioItemId;

        private final MqttPlayStream stream = new MqttPlayStream();
    }

    @Getter
    public static class MqttPlayStream {
        @Setter
        private String url;

        /**
         * 标识音频流的唯一性字符串
         */
        @Setter
        private String token;

        /**
         * 音频格式
         */
        private String streamFormat = "AUDIO_MPEG";

        /**
         * 偏移量
         */
        @Setter
        private long offsetInMilliseconds = 0L;

        /**
         * 失效时间
         */
        private String expiryTime = "";

        /**
         * Final, so the report settings live inside each stream and cannot be swapped out.
         */
        private final MqttPlayProgressReport progressReport = new MqttPlayProgressReport();

        /**
         * 内容类型
         */
        @Setter
        private int type;

        /**
         * 透传字段
         */
        @Setter
        private String meta;

        /**
         * 期望的上一个播放token，APP暂不使用
         */
        private String expectedPreviousToken = "";
    }

    /**
     * Getters only: every instance reports at 180000 ms (180 s) intervals with zero delay.
     */
    @Getter
    public static class MqttPlayProgressReport {
        /**
         * 计划播放进度上报间隔，单位毫秒
         */
        private long progressReportIntervalInMilliseconds = DEFAULT_REPORT_INTERVAL;

        /**
         * 播放延迟上报时间，单位毫秒
         */
        private long progressReportDelayInMilliseconds = 0L;
    }

    /**
     * Unlike the play tree, this class has full Lombok getters, setters, equals, hashCode and
     * toString.
     */
    @Data
    public static class MqttPlayMeta {
        private String albumId;

        private String lessonContentId;

        /**
         * 内容序号
         */
        private String contentNum;

        /**
         * 内容标题
         */
        private String title;

        /**
         * 背景图片
         */
        private String pictureUrl;
    }
}
