/*
 * Holds the response to joining a hot event, parsed by fastjson into flat fields plus two nested
 * static classes for the progress and reward objects. resultCode and resultDesc are stored as raw
 * strings, and nothing here checks them or ties them to the other fields. Getters return stored
 * references, and int fields read 0 when their key is missing.
 */
package com.huawei.smarthome.hotevents.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 参与热门活动的返回参数
 */
public class HotEventsParticipateBean {
    @JSONField(name = "activityProgress")
    private ActivityProgress mActivityProgress;
    /**
     * An int here, while HotEventsDetailBean stores participantStatus as a string, so code
     * comparing the two values must convert one side.
     */
    @JSONField(name = "participantStatus")
    private int mParticipantStatus;
    @JSONField(name = "resultCode")
    private String mResultCode;
    @JSONField(name = "resultDesc")
    private String mResultDesc;
    @JSONField(name = "rewardDetail")
    private RewardDetail mRewardDetail;

    /**
     * A separate type from HotEventsDetailBean.RewardDetail despite identical keys. Values can
     * pass between them only by copying each field.
     */
    public static class RewardDetail {
        @JSONField(name = "lotteryId")
        private String mLotteryId;
        @JSONField(name = "participateCredit")
        private int mParticipateCredit;
        @JSONField(name = "rewardCredit")
        private int mRewardCredit;

        @JSONField(name = "lotteryId")
        public String getLotteryId() { return mLotteryId; }

        @JSONField(name = "lotteryId")
        public void setLotteryId(String lotteryId) { this.mLotteryId = lotteryId; }

        @JSONField(name = "participateCredit")
        public int getParticipateCredit() { return mParticipateCredit; }

        @JSONField(name = "participateCredit")
        public void setParticipateCredit(int participateCredit) { this.mParticipateCredit = participateCredit; }

        @JSONField(name = "rewardCredit")
        public int getRewardCredit() { return mRewardCredit; }

        @JSONField(name = "rewardCredit")
        public void setRewardCredit(int rewardCredit) { this.mRewardCredit = rewardCredit; }
    }

    /**
     * Carries only completedCount and totalCount, with no progress list, unlike the detail bean's
     * ActivityProgress, and here the Java names match the key. A missing object leaves
     * getActivityProgress null, while missing counts read 0, so a progress of 0 of 0 cannot be
     * told apart from absent data.
     */
    public static class ActivityProgress {
        @JSONField(name = "completedCount")
        private int mCompletedCount;
        @JSONField(name = "totalCount")
        private int mTotalCount;

        @JSONField(name = "completedCount")
        public int getCompletedCount() { return mCompletedCount; }

        @JSONField(name = "completedCount")
        public void setCompletedCount(int completedCount) { this.mCompletedCount = completedCount; }

        @JSONField(name = "totalCount")
        public int getTotalCount() { return mTotalCount; }

        @JSONField(name = "totalCount")
        public void setTotalCount(int totalCount) { this.mTotalCount = totalCount; }
    }

    @JSONField(name = "activityProgress")
    public ActivityProgress getActivityProgress() { return mActivityProgress; }

    @JSONField(name = "activityProgress")
    public void setActivityProgress(ActivityProgress activityProgress) { this.mActivityProgress = activityProgress; }

    @JSONField(name = "participantStatus")
    public int getParticipantStatus() { return mParticipantStatus; }

    @JSONField(name = "participantStatus")
    public void setParticipantStatus(int participantStatus) { this.mParticipantStatus = participantStatus; }

    @JSONField(name = "resultCode")
    public String getResultCode() { return mResultCode; }

    @JSONField(name = "resultCode")
    public void setResultCode(String resultCode) { this.mResultCode = resultCode; }

    @JSONField(name = "resultDesc")
    public String getResultDesc() { return mResultDesc; }

    @JSONField(name = "resultDesc")
    public void setResultDesc(String resultDesc) { this.mResultDesc = resultDesc; }

    @JSONField(name = "rewardDetail")
    public RewardDetail getRewardDetail() { return mRewardDetail; }

    @JSONField(name = "rewardDetail")
    public void setRewardDetail(RewardDetail rewardDetail) { this.mRewardDetail = rewardDetail; }
}
