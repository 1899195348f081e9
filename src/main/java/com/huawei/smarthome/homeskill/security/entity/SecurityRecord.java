/*
 * Represents one security record exchanged as JSON, with ids, text, type, a timestamp, an unread
 * flag and an extData string that itself holds JSON. Device name, alarm id and product id come
 * from parsing extData into ExtraData once and caching the result. The alarm icon URL and the
 * parsed object are marked not to serialize. Time strings treat the timestamp as epoch
 * milliseconds and use the default time zone.
 */
package com.huawei.smarthome.homeskill.security.entity;

import android.text.TextUtils;

import cafebabe.AppLogger;
import cafebabe.JsonUtils3;

import com.alibaba.fastjson.annotation.JSONField;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * 安防记录实体，存储在服务端
 */
public class SecurityRecord {
    private static final String TAG = SecurityRecord.class.getSimpleName();

    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "msgId")
    private String mMsgId;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "content")
    private String mContent;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "extData")
    private String mExtData;

    @JSONField(name = "timestamp")
    private long mTimestamp;

    /**
     * Cache filled by getDays from mTimestamp on first use; it is not refreshed if the timestamp
     * changes later.
     */
    private String mDays;

    @JSONField(name = "unread")
    private boolean mUnRead;

    // 下面两个字段本地存一下 不往后台发送，可以终端拉取
    @JSONField(serialize = false)
    private String mAlarmIconUrl;

    /**
     * Parsed form of mExtData, cached by whichever of getAlarmId, getDeviceName or getProductId
     * first parses it successfully. setExtData does not clear it, so once it is set, a later
     * change to mExtData is not seen.
     */
    @JSONField(serialize = false)
    private ExtraData mExtraData;

    @JSONField(serialize = false)
    public String getAlarmIconUrl() {
        return mAlarmIconUrl;
    }

    @JSONField(serialize = false)
    public String getAlarmId() {
        if (mExtraData != null) {
            return mExtraData.getAlarmId();
        }
        // If parsing yields null, the cache stays null, this call returns an empty string, and the
        // next call parses again.
        ExtraData extraData = JsonUtils3.parseObjectOfClass(mExtData, ExtraData.class);
        mExtraData = extraData;
        if (extraData != null) {
            return mExtraData.getAlarmId();
        }
        return "";
    }

    public String getContent() {
        return mContent;
    }

    public String getDays() {
        // Returns the cached text when present; only a null or empty cache triggers formatting.
        if (!TextUtils.isEmpty(mDays)) {
            return mDays;
        }
        try {
            // The long is boxed and formatted as epoch milliseconds; a timestamp of 0 prints as
            // 01-01 when the default zone is UTC. If the catch runs, mDays stays unset and null is
            // returned.
            mDays = new SimpleDateFormat("MM-dd").format(mTimestamp);
        } catch (NumberFormatException e) {
            AppLogger.logError(SecurityRecord.class.getSimpleName(), "NumberFormatException");
        }
        return mDays;
    }

    @JSONField(serialize = false)
    public String getDeviceName() {
        if (mExtraData != null) {
            return mExtraData.getDevName();
        }
        ExtraData extraData = JsonUtils3.parseObjectOfClass(mExtData, ExtraData.class);
        mExtraData = extraData;
        if (extraData != null) {
            return mExtraData.getDevName();
        }
        return "";
    }

    public String getExtData() {
        return mExtData;
    }

    public String getId() {
        return mId;
    }

    public String getMsgId() {
        return mMsgId;
    }

    @JSONField(serialize = false)
    public String getProductId() {
        if (mExtraData != null) {
            return mExtraData.getProdId();
        }
        ExtraData extraData = JsonUtils3.parseObjectOfClass(mExtData, ExtraData.class);
        mExtraData = extraData;
        if (extraData != null) {
            return mExtraData.getProdId();
        }
        return "";
    }

    public String getTimeWithDate() {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // the pattern gives two-digit month and day, then 24-hour hour and minute.
        Format formatter = new SimpleDateFormat("MM-dd HH:mm");
        try {
            // Format.format throws IllegalArgumentException for an argument it cannot format; that
            // case yields an empty string here.
            return formatter.format(mTimestamp);
        } catch (IllegalArgumentException e) {
            AppLogger.error(true, TAG, "getTimeWithDate exception");
            return "";
        }
    }

    public String getTimeWithoutDate() {
        // Same as getTimeWithDate but with hour and minute only; its error log reuses the
        // getTimeWithDate message.
        Format formatter = new SimpleDateFormat("HH:mm");
        try {
            return formatter.format(mTimestamp);
        } catch (IllegalArgumentException e) {
            AppLogger.error(true, TAG, "getTimeWithDate exception");
            return "";
        }
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    /**
     * Getter, setter and field all carry the name unread, so that JSON key is used for reading and
     * writing.
     */
    @JSONField(name = "unread")
    public boolean isUnRead() {
        return mUnRead;
    }

    @JSONField(serialize = false)
    public void setAlarmIconUrl(String alarmIconUrl) {
        mAlarmIconUrl = alarmIconUrl;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setExtData(String extData) {
        mExtData = extData;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "unread")
    public void setUnRead(boolean unRead) {
        mUnRead = unRead;
    }

    /**
     * 额外的数据
     */
    public static class ExtraData {
        @JSONField(name = "devName")
        private String mDevName;

        @JSONField(name = "alarmId")
        private String mAlarmId;

        @JSONField(name = "prodId")
        private String mProdId;

        /**
         * Private, so code outside SecurityRecord cannot construct ExtraData directly; the outer
         * class gets instances by parsing mExtData.
         */
        private ExtraData() {}

        public String getAlarmId() {
            return mAlarmId;
        }

        public String getDevName() {
            return mDevName;
        }

        public String getProdId() {
            return mProdId;
        }

        public void setAlarmId(String alarmId) {
            mAlarmId = alarmId;
        }

        public void setDevName(String devName) {
            mDevName = devName;
        }

        public void setProdId(String prodId) {
            mProdId = prodId;
        }
    }
}
