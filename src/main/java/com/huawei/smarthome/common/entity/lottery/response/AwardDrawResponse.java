/*
 * Maps the reply to a draw request in two levels. The outer object carries the result code and
 * description. lottery_result holds a DrawResultEntity with the awarded item, the day's drawn and
 * maximum counts, the remaining daily and overall draws, and a won tip. Callers reach the award
 * through getLotteryResult() and then getAwardDraw(), and either step returns null when the reply
 * lacks that object.
 */
package com.huawei.smarthome.common.entity.lottery.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.lottery.entity.AwardDrawEntity;

/**
 *  抽奖请求返回信息
 */
public class AwardDrawResponse {
    @JSONField(name = "result_code")
    private String mResultCode;

    @JSONField(name = "result_desc")
    private String mResultDescription;

    @JSONField(name = "lottery_result")
    private DrawResultEntity mLotteryResult;

    /**
     * Declared as a static nested class, so an instance can be created without an outer
     * AwardDrawResponse. It mirrors the lottery_result object.
     */
    public static class DrawResultEntity {
        @JSONField(name = "award")
        private AwardDrawEntity mAwardDraw;

        @JSONField(name = "dayDrawnCount")
        private int mDayDrawnCount;

        @JSONField(name = "maxDayDrawCount")
        private int mMaxDayDrawCount;

        /**
         * Two remaining counts are kept, one for the day and one overall. Neither is set from the
         * other, so each holds what the reply sent, or 0 when its key is absent.
         */
        @JSONField(name = "rest_day_draw_count")
        private int mRestDayDrawCount;

        @JSONField(name = "rest_draw_count")
        private int mRestDrawCount;

        /**
         * Text for a win, taken as sent. It is null when the key is missing.
         */
        @JSONField(name = "won_tip")
        private String mWonTip;

        @JSONField(name = "award")
        public AwardDrawEntity getAwardDraw() {
            return mAwardDraw;
        }

        @JSONField(name = "award")
        public void setAwardDraw(AwardDrawEntity awardDraw) {
            mAwardDraw = awardDraw;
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

        public int getRestDayDrawCount() {
            return mRestDayDrawCount;
        }

        public void setRestDayDrawCount(int restDayDrawCount) {
            mRestDayDrawCount = restDayDrawCount;
        }

        public int getRestDrawCount() {
            return mRestDrawCount;
        }

        public void setRestDrawCount(int restDrawCount) {
            mRestDrawCount = restDrawCount;
        }

        public String getWonTip() {
            return mWonTip;
        }

        public void setWonTip(String wonTip) {
            mWonTip = wonTip;
        }
    }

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

    public DrawResultEntity getLotteryResult() {
        return mLotteryResult;
    }

    public void setLotteryResult(DrawResultEntity lotteryResult) {
        mLotteryResult = lotteryResult;
    }
}
