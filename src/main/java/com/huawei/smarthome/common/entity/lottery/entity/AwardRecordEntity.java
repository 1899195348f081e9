/*
 * Holds one row of a win record: the account, award name, award spec id and win time. Each is a
 * String bound to a snake_case JSON key on its field, getter and setter alike, and no method
 * changes or checks a value.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 中奖记录
 *
 */
public class AwardRecordEntity {
    /**
     * 中奖用户ID
     */
    @JSONField(name = "account_id")
    private String mAccountId;

    /**
     * 奖品名称
     */
    @JSONField(name = "award_name")
    private String mAwardName;

    /**
     * 奖品规格Id
     */
    @JSONField(name = "award_spec_id")
    private String mAwardSpecId;

    /**
     * 中奖时间
     */
    @JSONField(name = "win_time")
    private String mWinTime;


    @JSONField(name = "account_id")
    public String getAccountId() {
        return mAccountId;
    }

    @JSONField(name = "award_name")
    public String getAwardName() {
        return mAwardName;
    }

    @JSONField(name = "award_spec_id")
    public String getAwardSpecId() {
        return mAwardSpecId;
    }

    /**
     * The key here is win_time, while AwardDrawEntity uses won_time for its time field, so the two
     * types do not share one JSON key for it.
     */
    @JSONField(name = "win_time")
    public String getWinTime() {
        return mWinTime;
    }

    @JSONField(name = "account_id")
    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    @JSONField(name = "award_name")
    public void setAwardName(String awardName) {
        mAwardName = awardName;
    }

    @JSONField(name = "award_spec_id")
    public void setAwardSpecId(String awardSpecId) {
        mAwardSpecId = awardSpecId;
    }

    @JSONField(name = "win_time")
    public void setWinTime(String winTime) {
        mWinTime = winTime;
    }
}
