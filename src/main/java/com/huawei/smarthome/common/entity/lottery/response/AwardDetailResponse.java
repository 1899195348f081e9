/*
 * Maps the prize-detail reply: a result code and description plus the award_info array, bound to a
 * list of AwardDetailEntity.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDetailEntity;

import java.util.List;

/**
 * 奖品明细请求返回信息
 */
public class AwardDetailResponse {
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * The field name differs from the key, so the same award_info name is repeated on the getter
     * and setter to keep all three bound to one key. The list is null when the key is missing.
     */
    @JSONField(name = "award_info")
    private List<AwardDetailEntity> mAwardDetailList;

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

    @JSONField(name = "award_info")
    public List<AwardDetailEntity> getAwardDetailList() {
        return mAwardDetailList;
    }

    @JSONField(name = "award_info")
    public void setAwardDetailList(List<AwardDetailEntity> awardDetailList) {
        mAwardDetailList = awardDetailList;
    }
}
