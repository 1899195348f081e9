/*
 * Holds the result of a points query as a plain bean that fastjson fills from and writes to JSON,
 * each private field bound to a key through @JSONField. Points about to expire sit in the nested
 * ExpiredCredit object, reached through getExpiredCredit. No method does more than read or assign
 * one field, so the bean keeps no rules between its values.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 积分查询返回数据的实体类
 */
public class PersonalInfoEntity {

    /**
     * Unlike the int counters beside it, this value is held as a String.
     */
    @JSONField(name = "continuousPoints")
    private String mContinuousPoints;

    @JSONField(name = "costCredit")
    private int mCostCredit;

    @JSONField(name = "creditSum")
    private int mCreditSum;

    /**
     * Nested object under the toExpiredCredit key; it stays null until it is set, so callers of
     * getExpiredCredit must check for null before reading credit or expireTime.
     */
    @JSONField(name = "toExpiredCredit")
    private ExpiredCredit mExpiredCredit;

    @JSONField(name = "grade")
    private int mGrade;

    @JSONField(name = "level")
    private int mLevel;

    public PersonalInfoEntity() {
    }

    public String getContinuousPoints() {
        return mContinuousPoints;
    }

    public int getCostCredit() {
        return mCostCredit;
    }

    public int getCreditSum() {
        return mCreditSum;
    }

    @JSONField(name = "toExpiredCredit")
    public ExpiredCredit getExpiredCredit() {
        return mExpiredCredit;
    }

    public int getGrade() {
        return mGrade;
    }

    public int getLevel() {
        return mLevel;
    }

    public void setContinuousPoints(String continuousPoints) {
        mContinuousPoints = continuousPoints;
    }

    public void setCostCredit(int costCredit) {
        mCostCredit = costCredit;
    }

    public void setCreditSum(int creditSum) {
        mCreditSum = creditSum;
    }

    @JSONField(name = "toExpiredCredit")
    public void setExpiredCredit(ExpiredCredit expiredCredit) {
        mExpiredCredit = expiredCredit;
    }

    public void setGrade(int grade) {
        mGrade = grade;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    /**
     * 积分即将过期的数据实体类
     */
    public static class ExpiredCredit {
        @JSONField(name = "credit")
        private int mCredit;

        /**
         * Stored as a long rather than an int; this class applies no unit or time zone to it.
         */
        @JSONField(name = "expireTime")
        private long mExpireTime;

        public ExpiredCredit() {
        }

        public int getCredit() {
            return mCredit;
        }

        public long getExpireTime() {
            return mExpireTime;
        }

        public void setCredit(int credit) {
            mCredit = credit;
        }

        public void setExpireTime(long expireTime) {
            mExpireTime = expireTime;
        }
    }
}
