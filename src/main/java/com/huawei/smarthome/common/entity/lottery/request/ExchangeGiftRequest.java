/*
 * Request body for exchanging points for a gift, identifying the activity and award item by ID;
 * fastjson maps them to activity_code and award_item_id, with the key names repeated on the field,
 * getter and setter so reads and writes use the same snake_case keys.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 积分兑换请求实体类
 */
public class ExchangeGiftRequest {
    @JSONField(name = "activity_code")
    private String mActivityCode;

    @JSONField(name = "award_item_id")
    private String mAwardItemId;

    @JSONField(name = "activity_code")
    public String getActivityCode() {
        return mActivityCode;
    }

    @JSONField(name = "award_item_id")
    public String getAwardItemId() {
        return mAwardItemId;
    }

    @JSONField(name = "activity_code")
    public void setActivityCode(String activityCode) {
        mActivityCode = activityCode;
    }

    @JSONField(name = "award_item_id")
    public void setAwardItemId(String awardItemId) {
        mAwardItemId = awardItemId;
    }
}
