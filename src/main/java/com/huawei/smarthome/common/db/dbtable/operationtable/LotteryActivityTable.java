/*
 * Holds one lottery activity row as plain fields that LotteryActivityManager copies to and from
 * the table, with a toString built from fixed label constants.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

/**
 * 抽奖活动数据库类
 */

public class LotteryActivityTable {
    /**
     * These labels are joined in toString. Labels for text fields end with an opening quote that
     * TO_STRING_QUOTATION closes. Labels for numeric fields have no quote.
     */
    private static final String TO_STRING_TABLE = "LotteryActivityTable{";
    private static final String TO_STRING_ID = "mId=";
    private static final String TO_STRING_ACTIVITY_TAG = ", mActivityTag='";
    private static final String TO_STRING_ACTIVITY_CODE = ", mActivityCode='";
    private static final String TO_STRING_CREDIT = ", mCredit=";
    private static final String TO_STRING_MAX_DAY_DRAW_COUNT = ", mMaxDayDrawCount=";
    private static final String TO_STRING_DAY_DRAWN_COUNT = ", mDayDrawnCount=";
    private static final String TO_STRING_ACTIVITY_INFO = ", mActivityInfo='";
    private static final String TO_STRING_QUOTATION = "'";
    private static final String TO_STRING_END = "}";

    /**
     * 对应SQL表格中id，主键，自增
     */
    private int mId;

    /**
     * 活动业务类型
     */
    private String mActivityTag;

    /**
     * 活动编码
     */
    private String mActivityCode;

    /**
     * 积分
     */
    private int mCredit;

    /**
     * 每日可抽次数
     */
    private int mMaxDayDrawCount;

    /**
     * 当日抽奖次数
     */
    private int mDayDrawnCount;

    /**
     * 活动信息
     */
    private String mActivityInfo;

    public int getId() {
        return mId;
    }

    /**
     * The tag is the value LotteryActivityManager matches in getActivity and update.
     */
    public String getActivityTag() {
        return mActivityTag;
    }

    public String getActivityCode() {
        return mActivityCode;
    }

    /**
     * Read from a Long column and narrowed to int by the manager.
     */
    public int getCredit() {
        return mCredit;
    }

    public int getMaxDayDrawCount() {
        return mMaxDayDrawCount;
    }

    /**
     * Written on every insert and update by the manager, including when it is 0.
     */
    public int getDayDrawnCount() {
        return mDayDrawnCount;
    }

    public String getActivityInfo() {
        return mActivityInfo;
    }

    public void setId(int id) {
        mId = id;
    }

    /**
     * A null or empty tag is left out when the manager builds values, so such an entity cannot be
     * inserted into the not null column.
     */
    public void setActivityTag(String activityTag) {
        mActivityTag = activityTag;
    }

    public void setActivityCode(String activityCode) {
        mActivityCode = activityCode;
    }

    public void setCredit(int credit) {
        mCredit = credit;
    }

    public void setMaxDayDrawCount(int maxDayDrawCount) {
        mMaxDayDrawCount = maxDayDrawCount;
    }

    public void setDayDrawnCount(int dayDrawnCount) {
        mDayDrawnCount = dayDrawnCount;
    }

    public void setActivityInfo(String activityInfo) {
        mActivityInfo = activityInfo;
    }

    @Override
    public String toString() {
        // Produces text such as LotteryActivityTable{mId=0, mActivityTag='a', mActivityCode='b',
        // mCredit=5, mMaxDayDrawCount=3, mDayDrawnCount=1, mActivityInfo='x'}. A null string
        // prints as null inside its quotes, and no field is masked.
        return new StringBuilder(10)
                .append(TO_STRING_TABLE)
                .append(TO_STRING_ID)
                .append(mId)
                .append(TO_STRING_ACTIVITY_TAG)
                .append(mActivityTag)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_ACTIVITY_CODE)
                .append(mActivityCode)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_CREDIT)
                .append(mCredit)
                .append(TO_STRING_MAX_DAY_DRAW_COUNT)
                .append(mMaxDayDrawCount)
                .append(TO_STRING_DAY_DRAWN_COUNT)
                .append(mDayDrawnCount)
                .append(TO_STRING_ACTIVITY_INFO)
                .append(mActivityInfo)
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_END)
                .toString();
    }
}
