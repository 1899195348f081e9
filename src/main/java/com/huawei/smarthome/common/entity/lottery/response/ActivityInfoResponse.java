/*
 * Holds one activity-info reply as fastjson binds it. Each private field carries the JSON key it
 * is read from, and the getters and setters only pass values in and out. Besides the result code
 * and description, it keeps the daily draw counters, a credit value, the activity tag and code,
 * and a nested ActivityInfoEntity.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.ActivityInfoEntity;

/**
 *  活动信息请求返回信息
 */
public class ActivityInfoResponse {
    /**
     * Kept as a String here, while CouponInfoQueryResponse and ScoreAwardResponse hold their
     * result code as an int, so comparisons must match the type of each reply.
     */
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * Both daily counters use camelCase keys, unlike the snake_case keys around them. An absent
     * key leaves the int at 0.
     */
    @JSONField(name = "dayDrawnCount")
    private int mDayDrawnCount;

    @JSONField(name = "maxDayDrawCount")
    private int mMaxDayDrawCount;

    @JSONField(name = "credit")
    private int mCredit;

    @JSONField(name = "activityTag")
    private String mActivityTag;

    @JSONField(name = "activity_code")
    private String mActivityCode;

    /**
     * Stays null when the reply has no activity_info object, so callers check it before reading
     * from it.
     */
    @JSONField(name = "activity_info")
    private ActivityInfoEntity mActivityInfo;

    public String getResultCode() {
        return mResultCode;
    }

    public void setResultCode(String resultCode) {
        mResultCode = resultCode;
    }

    @JSONField(name = "result_desc")
    public String getResultDescription() {
        return mResultDescription;
    }

    @JSONField(name = "result_desc")
    public void setResultDescription(String resultDescription) {
        mResultDescription = resultDescription;
    }

    public int getDayDrawnCount() {
        return mDayDrawnCount;
    }

    public void setDayDrawnCount(int dayDrawnCount) {
        mDayDrawnCount = dayDrawnCount;
    }

    public int getMaxDayDrawCount() {
        return mMaxDayDrawCount;
    }

    public void setMaxDayDrawCount(int maxDayDrawCount) {
        mMaxDayDrawCount = maxDayDrawCount;
    }

    public int getCredit() {
        return mCredit;
    }

    public void setCredit(int credit) {
        mCredit = credit;
    }

    public String getActivityTag() {
        return mActivityTag;
    }

    public void setActivityTag(String activityTag) {
        mActivityTag = activityTag;
    }

    public String getActivityCode() {
        return mActivityCode;
    }

    public void setActivityCode(String activityCode) {
        mActivityCode = activityCode;
    }

    public ActivityInfoEntity getActivityInfo() {
        return mActivityInfo;
    }

    public void setActivityInfo(ActivityInfoEntity activityInfo) {
        mActivityInfo = activityInfo;
    }
}
