package com.huawei.smarthome.common.db.dbtable.operationtable;

import cafebabe.SecurityUtils2;

/**
 * 抽奖任务表
 *
 */
public class LotteryTaskTable {
    /**
     * These fragments fix the toString layout; each text field prefix ends with an opening quote
     * that TO_STRING_QUOTATION closes after the value.
     */
    private static final String TO_STRING_TABLE = "LotteryTaskTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_TASK_ID = ", mTaskId='";
    private static final String TO_STRING_USER_ID = ", mUserId='";
    private static final String TO_STRING_TASK_NAME = ", mTaskName='";
    private static final String TO_STRING_TASK_TYPE = ", mTaskType=";
    private static final String TO_STRING_DESCRIPTION = ", mDescription='";
    private static final String TO_STRING_STATUS = ", mStatus=";
    private static final String TO_STRING_CREDIT = ", mCredit=";
    private static final String TO_STRING_CREDIT_SUM = ", creditSum=";
    private static final String TO_STRING_LAST_TIMESTAMP = ", mLastTimestamp=";
    private static final String TO_STRING_CURRENT_NUM = ", mCurrentNum=";
    private static final String TO_STRING_MAX_NUM = ", mMaxNum=";
    private static final String TO_STRING_CONTINUOUS_NUM = ", mContinuousNum=";
    private static final String TO_STRING_TOTAL_NUM = ", mTotalNum=";
    /**
     * Shared closing quote for every quoted text field; numeric fields are appended without
     * quotes.
     */
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_END = "}";
    /**
     * 表ID
     */
    private int mId;
    /**
     * 抽奖任务ID
     */
    private String mTaskId;

    /**
     * 用户ID
     */
    private String mUserId;

    /**
     * 抽奖任务名称
     */
    private String mTaskName;

    /**
     * 抽奖任务类型
     */
    private int mTaskType;

    /**
     * 任务说明
     */
    private String mDescription;

    /**
     * 完成状态
     */
    private int mStatus;

    /**
     * 用户获得博币数量
     */
    private int mCredit;

    /**
     * 用户获得博币总数量
     */
    private int mCreditSum;

    /**
     * 任务完成时间
     */
    private long mLastTimestamp;

    /**
     * 用户完成任务数量，默认0
     */
    private int mCurrentNum;

    /**
     * 用户每次允许累加完成抽奖机会的要求值
     */
    private int mMaxNum;

    /**
     * 用户每完成一次任务额外获得的博币数量
     */
    private int mContinuousNum;

    /**
     * 用户通过完成任务，累加可用抽奖机会的要求值
     */
    private int mTotalNum;

    /**
     * 获取表ID
     *
     * @return 表ID
     */
    public int getId() {
        // Table row ID; a new instance holds 0 until it is set, like every int field here.
        return mId;
    }

    /**
     * 获取抽奖任务ID
     *
     * @return 请签击 {@link #mTaskId}
     */
    public String getTaskId() {
        return mTaskId;
    }

    /**
     * 获取用户ID
     *
     * @return 请签击 {@link #mUserId}
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 获取抽奖任务名称
     *
     * @return 请签击 {@link #mTaskName}
     */
    public String getTaskName() {
        return mTaskName;
    }

    /**
     * 获取抽奖任务类型
     *
     * @return 请签击 {@link #mTaskType}
     */
    public int getTaskType() {
        return mTaskType;
    }

    /**
     * 获取任务说明
     *
     * @return 请签击 {@link #mDescription}
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * 获取完成状态
     *
     * @return 请签击 {@link #mStatus}
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * 获取用户获得博币数量
     *
     * @return 请签击 {@link #mCredit}
     */
    public int getCredit() {
        return mCredit;
    }

    /**
     * 获取用户累积获得博币数量
     *
     * @return 请签击 {@link #mCreditSum}
     */
    public int getCreditSum() {
        return mCreditSum;
    }

    /**
     * 获取任务完成时间
     *
     * @return 请签击 {@link #mLastTimestamp}
     */
    public long getLastTimestamp() {
        // The completion time is kept as a long and printed raw, with no formatting, in toString.
        return mLastTimestamp;
    }

    /**
     * 获取用户完成任务数量，默认0
     *
     * @return 请签击 {@link #mCurrentNum}
     */
    public int getCurrentNum() {
        // The current count starts at 0 because int fields default to 0 in a new instance.
        return mCurrentNum;
    }

    /**
     * 获取用户每次允许累加完成抽奖机会的要求值
     *
     * @return 请签击 {@link #mMaxNum}
     */
    public int getMaxNum() {
        return mMaxNum;
    }

    /**
     * 获取用户每完成一次任务额外获得的博币数量
     *
     * @return 请签击{@link #mContinuousNum}
     */
    public int getContinuousNum() {
        return mContinuousNum;
    }

    /**
     * 获取用户通过完成任务，累加可用抽奖机会的要求值
     *
     * @return 请签击 {@link #mTotalNum}
     */
    public int getTotalNum() {
        return mTotalNum;
    }

    /**
     * 设置表ID
     *
     * @param id 表ID
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * 设置抽奖任务ID
     *
     * @param taskId 请签击 {@link #mTaskId}
     */
    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    /**
     * 设置用户ID
     *
     * @param userId 请签击 {@link #mUserId}
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * 设置抽奖任务名称
     *
     * @param taskName 请签击 {@link #mTaskName}
     */
    public void setTaskName(String taskName) {
        this.mTaskName = taskName;
    }

    /**
     * 设置抽奖任务类型
     *
     * @param taskType 请签击 {@link #mTaskType}
     */
    public void setTaskType(int taskType) {
        this.mTaskType = taskType;
    }

    /**
     * 设置任务说明
     *
     * @param description 请签击 {@link #mDescription}
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * 设置完成状态
     *
     * @param status 请签击 {@link #mStatus}
     */
    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * 设置用户获得博币数量
     *
     * @param credit 请签击 {@link #mCredit}
     */
    public void setCredit(int credit) {
        this.mCredit = credit;
    }

    /**
     * 设置用户获得博币总数量
     *
     * @param creditSum 请签击 {@link #mCreditSum}
     */
    public void setCreditSum(int creditSum) {
        this.mCreditSum = creditSum;
    }

    /**
     * 设置任务完成时间
     *
     * @param lastTimestamp 请签击 {@link #mLastTimestamp}
     */
    public void setLastTimestamp(long lastTimestamp) {
        this.mLastTimestamp = lastTimestamp;
    }

    /**
     * 设置用户完成任务数量，默认0
     *
     * @param currentNum 请签击 {@link #mCurrentNum}
     */
    public void setCurrentNum(int currentNum) {
        this.mCurrentNum = currentNum;
    }

    /**
     * 设置用户每次允许累加完成抽奖机会的要求值
     *
     * @param maxNum 请签击 {@link #mMaxNum}
     */
    public void setMaxNum(int maxNum) {
        this.mMaxNum = maxNum;
    }

    /**
     * 设置用户每完成一次任务额外获得的博币数量
     *
     * @param continuousNum 请签击 {@link #mContinuousNum}
     */
    public void setContinuousNum(int continuousNum) {
        this.mContinuousNum = continuousNum;
    }

    /**
     * 设置用户通过完成任务，累加可用抽奖机会的要求值
     *
     * @param totalNum 请签击 {@link #mTotalNum}
     */
    public void setTotalNum(int totalNum) {
        this.mTotalNum = totalNum;
    }


    /**
     * toString
     *
     * @return string
     */
    @Override
    public String toString() {
        // The capacity of 10 is only an initial size; the builder grows as needed, so the full
        // string is never truncated.
        StringBuilder builder = new StringBuilder(10);
        builder.append(TO_STRING_TABLE).append(TO_STRING_ID).append(mId)
            .append(TO_STRING_TASK_ID).append(mTaskId).append(TO_STRING_QUOTATION)
            .append(TO_STRING_USER_ID).append(SecurityUtils2.maskText(mUserId)).append(TO_STRING_QUOTATION)
            .append(TO_STRING_TASK_NAME).append(mTaskName).append(TO_STRING_QUOTATION)
            .append(TO_STRING_TASK_TYPE).append(mTaskType)
            .append(TO_STRING_DESCRIPTION).append(mDescription).append(TO_STRING_QUOTATION)
            .append(TO_STRING_STATUS).append(mStatus)
            .append(TO_STRING_CREDIT).append(mCredit)
            .append(TO_STRING_CREDIT_SUM).append(mCreditSum)
            .append(TO_STRING_LAST_TIMESTAMP).append(mLastTimestamp)
            .append(TO_STRING_CURRENT_NUM).append(mCurrentNum)
            .append(TO_STRING_MAX_NUM).append(mMaxNum)
            .append(TO_STRING_CONTINUOUS_NUM).append(mContinuousNum)
            .append(TO_STRING_TOTAL_NUM).append(mTotalNum)
            .append(TO_STRING_END);
        return builder.toString();
    }
}
