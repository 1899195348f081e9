/*
 * Request body for a points lottery draw, naming the activity and lottery by ID and sending the
 * client's time zone; fastjson writes the fields under activity_code, lottery_id and timeZoneId.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.TimeZone;

/**
 * 积分抽奖实体类
 */
public class AwardDrawRequest {

    @JSONField(name = "activity_code")
    private String mActivityCode;

    @JSONField(name = "lottery_id")
    private String mLotteryId;

    /**
     * Filled once at construction from the JVM's default zone, giving an ID such as Asia/Shanghai;
     * a later change to the default is not picked up unless setTimeZoneId is called.
     */
    @JSONField(name = "timeZoneId")
    private String mTimeZoneId = TimeZone.getDefault().getID();

    @JSONField(name = "activity_code")
    public String getActivityCode() {
        return this.mActivityCode;
    }

    @JSONField(name = "lottery_id")
    public String getLotteryId() {
        return this.mLotteryId;
    }

    public String getTimeZoneId() {
        return this.mTimeZoneId;
    }

    @JSONField(name = "activity_code")
    public void setActivityCode(String activityCode) {
        this.mActivityCode = activityCode;
    }

    @JSONField(name = "lottery_id")
    public void setLotteryId(String lotteryId) {
        this.mLotteryId = lotteryId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.mTimeZoneId = timeZoneId;
    }
}
