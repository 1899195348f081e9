/*
 * Maps one page of prize-win records. Besides the result code and description, it carries the
 * award_record_info list of AwardRecordEntity and the paging values cursor, hasMore and
 * total_count. No paging value is derived from another; each is copied from the reply as fastjson
 * binds it.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;

import java.util.List;

/**
 * 中奖记录请求返回信息
 */
public class AwardRecordResponse {
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    @JSONField(name = "award_record_info")
    private List<AwardRecordEntity> mAwardRecordList;

    /**
     * To this class the cursor is just a string; it is stored and returned unchanged.
     */
    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * Defaults to false when the key is absent, which reads as no further page.
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    /**
     * Comes from the reply and is not checked against the size of the record list.
     */
    @JSONField(name = "total_count")
    private int mTotalCount;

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

    @JSONField(name = "award_record_info")
    public List<AwardRecordEntity> getAwardRecordList() {
        return mAwardRecordList;
    }

    @JSONField(name = "award_record_info")
    public void setAwardRecordList(List<AwardRecordEntity> awardRecordList) {
        mAwardRecordList = awardRecordList;
    }

    public String getCursor() {
        return mCursor;
    }

    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    public boolean isHasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }
}
