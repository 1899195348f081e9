/*
 * Models one page of statistics rows for the health-air scene as fastjson maps it from JSON: a
 * cursor, a hasMore marker and the list of rows. Each StatisticsData row is a set of strings tied
 * to a scheme instance and an sid, with its time and value kept as text.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 健康空气场景设备状态数据
 */
public class HealthAirStatistics {
    /**
     * Cursor is held as an opaque string that this class neither reads nor builds.
     */
    @JSONField(name = "cursor")
    private String mCursor;

    @JSONField(name = "data")
    private List<StatisticsData> mData;

    /**
     * The raw JSON text rather than a boolean, so any check must compare strings, and null means
     * the key was absent.
     */
    @JSONField(name = "hasMore")
    private String mHasMore;

    public String getCursor() {
        return mCursor;
    }

    /**
     * Returns the stored list reference, which is null when the JSON has no data key.
     */
    public List<StatisticsData> getData() {
        return mData;
    }

    public String getHasMore() {
        return mHasMore;
    }

    public void setCursor(String cursor) {
        this.mCursor = cursor;
    }

    public void setData(List<StatisticsData> data) {
        this.mData = data;
    }

    public void setHasMore(String hasMore) {
        this.mHasMore = hasMore;
    }

    /**
     * 子模型
     */
    public class StatisticsData {
        /**
         * StatisticsData is declared without static, so each instance belongs to an enclosing
         * HealthAirStatistics object.
         */
        @JSONField(name = "accuracy")
        private String mAccuracy;

        @JSONField(name = "character")
        private String mCharacter;

        @JSONField(name = "extKey")
        private String mExtKey;

        @JSONField(name = "instanceId")
        private String mInstanceId;

        @JSONField(name = "sid")
        private String mSid;

        /**
         * Time and value are both strings, so any numeric or date use needs parsing by the caller.
         */
        @JSONField(name = "time")
        private String mTime;

        @JSONField(name = "value")
        private String mValue;

        public String getAccuracy() {
            return mAccuracy;
        }

        public String getCharacter() {
            return mCharacter;
        }

        public String getExtKey() {
            return mExtKey;
        }

        public String getInstanceId() {
            return mInstanceId;
        }

        public String getSid() {
            return mSid;
        }

        public String getTime() {
            return mTime;
        }

        public String getValue() {
            return mValue;
        }

        public void setAccuracy(String accuracy) {
            this.mAccuracy = accuracy;
        }

        public void setCharacter(String character) {
            this.mCharacter = character;
        }

        public void setExtKey(String extKey) {
            this.mExtKey = extKey;
        }

        public void setInstanceId(String instanceId) {
            this.mInstanceId = instanceId;
        }

        public void setSid(String sid) {
            this.mSid = sid;
        }

        public void setTime(String time) {
            this.mTime = time;
        }

        public void setValue(String value) {
            this.mValue = value;
        }
    }
}
