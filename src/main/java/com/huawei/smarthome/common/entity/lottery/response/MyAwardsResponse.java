/*
 * Maps the my-prizes reply. The top level holds the result code and description together with the
 * paging values total_count, cursor and hasMore. awards_result wraps an AwardsResultEntity with an
 * award_num count and the awards list of MyAwardEntity. The list lives one level down, so reading
 * it means calling getAwardsResult() and then getMyAwardList(), and either call can return null.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;

import java.util.List;

/**
 *  获取我的奖品
 */
public class MyAwardsResponse {
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    /**
     * Total as sent by the server. It is separate from award_num below, and nothing here compares
     * the two.
     */
    @JSONField(name = "total_count")
    private int mTotalCount;

    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * False when the key is absent.
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    @JSONField(name = "awards_result")
    private AwardsResultEntity mAwardsResult;

    @JSONField(name = "result_code")
    public String getResultCode() {
        return mResultCode;
    }

    @JSONField(name = "result_code")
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

    @JSONField(name = "total_count")
    public int getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "total_count")
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mHasMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    @JSONField(name = "awards_result")
    public AwardsResultEntity getAwardsResult() {
        return mAwardsResult;
    }

    @JSONField(name = "awards_result")
    public void setAwardsResult(AwardsResultEntity awardsResult) {
        mAwardsResult = awardsResult;
    }

    public static class AwardsResultEntity {
        /**
         * Copied from the reply, not taken from the size of the awards list. It is 0 when absent.
         */
        @JSONField(name = "award_num")
        private int mAwardNum;

        /**
         * The field is mMyAwards while the accessors say MyAwardList; the shared awards key keeps
         * them bound to the same JSON array.
         */
        @JSONField(name = "awards")
        private List<MyAwardEntity> mMyAwards;

        @JSONField(name = "award_num")
        public int getAwardNum() {
            return mAwardNum;
        }

        @JSONField(name = "award_num")
        public void setAwardNum(int awardNum) {
            mAwardNum = awardNum;
        }

        @JSONField(name = "awards")
        public List<MyAwardEntity> getMyAwardList() {
            return mMyAwards;
        }

        @JSONField(name = "awards")
        public void setMyAwardList(List<MyAwardEntity> myAwards) {
            mMyAwards = myAwards;
        }
    }
}
