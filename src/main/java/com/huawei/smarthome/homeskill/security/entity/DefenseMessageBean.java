/*
 * Holds one arm or disarm record as string fields with plain getters and setters. getDays builds a
 * "MM-dd" date from the millisecond timestamp and caches it in mDays the first time it is asked
 * for, if no day text is already set.
 */
package com.huawei.smarthome.homeskill.security.entity;

import android.text.TextUtils;

import cafebabe.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 展示安全中心按家、按设备获取到的布防撤防记录列表
 * 实体类
 *
 */
public class DefenseMessageBean {
    /**
     * The adapter reads "1" and "0" here to choose the armed or disarmed icon.
     */
    private String mId;
    private String mTitle;
    private String mContent;
    private String mType;
    private String mMsgId;
    private String mDays;
    /**
     * Epoch milliseconds as text, parsed with Long.parseLong by getDays and by the adapter.
     */
    private String mTimestamp;
    private String mUnRead;
    /**
     * JSON text; the adapter reads its prodId, devName and alarmId keys.
     */
    private String mExtData;

    public String getUnRead() {
        return mUnRead;
    }

    public void setUnRead(String unRead) {
        mUnRead = unRead;
    }

    public String getExtData() {
        return mExtData;
    }

    public void setExtData(String extData) {
        mExtData = extData;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    /**
     * Does not clear mDays, so a day string already computed by getDays stays after the timestamp
     * changes.
     */
    public void setTimestamp(String createdTime) {
        mTimestamp = createdTime;
    }

    /**
     * Returns mDays when it is non-empty. Otherwise it formats the timestamp in the default time
     * zone and stores the result, so later calls skip parsing. If parsing fails, mDays keeps its
     * previous null or empty value and the next call tries again.
     */
    public String getDays() {
        if (!TextUtils.isEmpty(mDays)) {
            return mDays;
        }
        try {
            long timestamp = Long.parseLong(mTimestamp);
            Date date = new Date(timestamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
            mDays = simpleDateFormat.format(date);
        } catch (NumberFormatException exception) {
            LogUtil.error(DefenseMessageBean.class.getSimpleName(), new Object[]{"NumberFormatException"});
        }
        return mDays;

    }
}
