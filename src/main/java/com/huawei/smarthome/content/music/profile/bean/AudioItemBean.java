/*
 * Carries one audio item of a playback instruction as a fastjson bean: an item id plus a nested
 * Stream that says where and how to play it. fastjson fills instances through the setters and
 * writes them out through the getters. Each field, getter and setter is tagged with the same JSON
 * key, so both directions use the wire names rather than the m-prefixed field names. Keys that the
 * JSON leaves out keep the fields' initial values.
 */
package com.huawei.smarthome.content.music.profile.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 投放下发的播放信息
 *
 */
public class AudioItemBean {
    /**
     * 音频的唯一标识
     */
    @JSONField(name = "audioItemId")
    private String mAudioItemId;

    /**
     * 音频，包含播放的实际url，播放起始时间等
     */
    @JSONField(name = "stream")
    private Stream mStream;

    /**
     * Static nested, so instances need no enclosing AudioItemBean and can be built on their own
     * and attached through setStream.
     */
    public static final class Stream {
        /**
         * 流媒体的配置信息
         */
        @JSONField(name = "config")
        private String mConfig;

        /**
         * 流媒体的元数据
         */
        @JSONField(name = "meta")
        private String mMeta;

        /**
         * 音频起始的偏移值，单位为毫秒
         */
        @JSONField(name = "offsetInMilliseconds")
        private int mOffsetInMilliseconds = 0;

        /**
         *  进度汇报的时间间隔
         */
        @JSONField(name = "progressReportIntervalMs")
        private int mProgressReportIntervalMs = 0;

        /**
         * 音频的格式，如AUDIO_MPEG等
         */
        @JSONField(name = "streamFormat")
        private String mStreamFormat = "AUDIO_MPEG";

        /**
         * Opaque string passed through unchanged; nothing in this class reads or checks it.
         */
        @JSONField(name = "token")
        private String mToken;

        /**
         * 音频资源代表的类型
         */
        @JSONField(name = "type")
        private int mType;

        /**
         * 音频的播放url
         */
        @JSONField(name = "url")
        private String mUrl;

        /**
         * Each accessor repeats its field's JSON key so that writing and parsing agree; renaming a
         * key means changing the field, getter and setter together.
         */
        @JSONField(name = "config")
        public String getConfig() {
            return mConfig;
        }

        @JSONField(name = "meta")
        public String getMeta() {
            return mMeta;
        }

        @JSONField(name = "offsetInMilliseconds")
        public int getOffsetInMilliseconds() {
            // Returns 0 when the source JSON had no offsetInMilliseconds, because of the field's
            // initializer.
            return mOffsetInMilliseconds;
        }

        @JSONField(name = "progressReportIntervalMs")
        public int getProgressReportIntervalMs() {
            // Likewise 0 when progressReportIntervalMs was absent from the JSON.
            return mProgressReportIntervalMs;
        }

        @JSONField(name = "streamFormat")
        public String getStreamFormat() {
            // Returns "AUDIO_MPEG" unless setStreamFormat stored another value.
            return mStreamFormat;
        }

        @JSONField(name = "token")
        public String getToken() {
            return mToken;
        }

        @JSONField(name = "type")
        public int getType() {
            return mType;
        }

        @JSONField(name = "url")
        public String getUrl() {
            return mUrl;
        }

        /**
         * Setters are what fastjson calls when parsing; they store values as given with no checks,
         * so null strings and negative ints are kept.
         */
        @JSONField(name = "config")
        public void setConfig(String config) {
            this.mConfig = config;
        }

        @JSONField(name = "meta")
        public void setMeta(String meta) {
            this.mMeta = meta;
        }

        @JSONField(name = "offsetInMilliseconds")
        public void setOffsetInMilliseconds(int offsetInMilliseconds) {
            // No range check: a negative offset is stored as is.
            this.mOffsetInMilliseconds = offsetInMilliseconds;
        }

        @JSONField(name = "progressReportIntervalMs")
        public void setProgressReportIntervalMs(int progressReportIntervalMs) {
            this.mProgressReportIntervalMs = progressReportIntervalMs;
        }

        @JSONField(name = "streamFormat")
        public void setStreamFormat(String streamFormat) {
            // Passing null replaces the AUDIO_MPEG default with null.
            this.mStreamFormat = streamFormat;
        }

        @JSONField(name = "token")
        public void setToken(String token) {
            this.mToken = token;
        }

        @JSONField(name = "type")
        public void setType(int type) {
            this.mType = type;
        }

        @JSONField(name = "url")
        public void setUrl(String url) {
            this.mUrl = url;
        }
    }

    @JSONField(name = "audioItemId")
    public String getAudioItemId() {
        return mAudioItemId;
    }

    @JSONField(name = "stream")
    public Stream getStream() {
        return mStream;
    }

    @JSONField(name = "audioItemId")
    public void setAudioItemId(String audioItemId) {
        this.mAudioItemId = audioItemId;
    }

    @JSONField(name = "stream")
    public void setStream(Stream stream) {
        // The Stream is held by reference, so later changes to it are visible through getStream.
        this.mStream = stream;
    }
}
