/*
 * Request body asking for exchange counts of several award items within one activity, sent as
 * activity_code and an award_item_ids array.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 兑换数量请求
 */
public class ExchangeNumRequest {
    @JSONField(name = "activity_code")
    private String mActivityCode;

    @JSONField(name = "award_item_ids")
    private String[] mAwardItemIds;

    @JSONField(name = "activity_code")
    public String getActivityCode() {
        return mActivityCode;
    }

    @JSONField(name = "award_item_ids")
    public String[] getAwardItemIds() {
        // Hands out a copy, so callers cannot change the stored array; a missing array comes back
        // as an empty one, never null.
        if (mAwardItemIds != null) {
            return mAwardItemIds.clone();
        }
        return new String[0];
    }

    @JSONField(name = "activity_code")
    public void setActivityCode(String activityCode) {
        mActivityCode = activityCode;
    }

    @JSONField(name = "award_item_ids")
    public void setAwardItemIds(String[] awardItemIds) {
        // Stores a copy of the caller's array; passing null leaves the previous value in place
        // instead of clearing it.
        if (awardItemIds != null) {
            mAwardItemIds = awardItemIds.clone();
        }
    }
}
