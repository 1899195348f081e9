/*
 * Holds one exchange activity: name, description, start and end time as Strings, and a list of
 * ExchangeActionInfoEntity actions. Together these form a tree, activity to actions to gift info
 * to gear list, reached top-down through the getters. Every field has its snake_case key repeated
 * on its getter and setter.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 集中兑换活动信息
 *
 */
public class ExchangeActivityInfoEntity {
    /**
     * 活动描述
     */
    @JSONField(name = "activity_desc")
    private String mActivityDesc;

    /**
     * 活动名称
     */
    @JSONField(name = "activity_name")
    private String mActivityName;

    /**
     * 结束时间
     */
    @JSONField(name = "end_time")
    private String mEndTime;

    /**
     * 礼品档位卡动作
     */
    @JSONField(name = "action_infos")
    private List<ExchangeActionInfoEntity> mExchangeActionInfoEntities;

    /**
     * 开始时间
     */
    @JSONField(name = "start_time")
    private String mStartTime;


    @JSONField(name = "activity_desc")
    public String getActivityDesc() {
        return mActivityDesc;
    }

    @JSONField(name = "activity_name")
    public String getActivityName() {
        return mActivityName;
    }

    /**
     * Start and end times are stored as raw text; no parsing is done and nothing checks that the
     * end follows the start.
     */
    @JSONField(name = "end_time")
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * The list is returned by reference and may be null or empty, so callers walking the actions
     * should guard for both.
     */
    @JSONField(name = "action_infos")
    public List<ExchangeActionInfoEntity> getExchangeActionInfoEntities() {
        return mExchangeActionInfoEntities;
    }

    @JSONField(name = "start_time")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "activity_desc")
    public void setActivityDesc(String activityDesc) {
        mActivityDesc = activityDesc;
    }

    @JSONField(name = "activity_name")
    public void setActivityName(String activityName) {
        mActivityName = activityName;
    }

    @JSONField(name = "end_time")
    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    /**
     * Keeps the list passed in rather than a copy, so the caller and this object share it.
     */
    @JSONField(name = "action_infos")
    public void setExchangeActionInfoEntities(List<ExchangeActionInfoEntity> exchangeActionInfoEntities) {
        mExchangeActionInfoEntities = exchangeActionInfoEntities;
    }

    @JSONField(name = "start_time")
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }
}
