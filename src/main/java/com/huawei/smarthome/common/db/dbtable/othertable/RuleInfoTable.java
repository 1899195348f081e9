/*
 * Plain data holder for one automation rule row. RuleInfoManager fills it when reading and takes
 * its fields when writing.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * 自动化规则表
 */
public class RuleInfoTable {
    /**
     * The manager never sets this when reading, so it stays 0 on loaded rows.
     */
    private int mId;

    private String mUserId;

    private String mHomeId;

    private String mRuleId;

    private String mName;

    /**
     * Matches the manager's isscene values: 1 for manual and 0 for automatic.
     */
    private int mSceneType;

    /**
     * This field is not mapped to any column by RuleInfoManager.
     */
    private int mSn;

    private String mRuleInfo;

    public String getHomeId() {
        return mHomeId;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public String getRuleInfo() {
        return mRuleInfo;
    }

    public int getSceneType() {
        return mSceneType;
    }

    public int getSn() {
        return mSn;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    public void setRuleInfo(String ruleInfo) {
        mRuleInfo = ruleInfo;
    }

    public void setSceneType(int sceneType) {
        mSceneType = sceneType;
    }

    public void setSn(int sn) {
        mSn = sn;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Only the user id is masked. The rule info is printed as held, which after a read is the
     * decrypted text.
     */
    @Override
    public String toString() {
        return "RuleInfoTable{" + "id=" + mId + ", userId='" + SecurityUtils2.maskText(mUserId) + '\'' + ", homeId='"
                + mHomeId + '\'' + ", ruleId='" + mRuleId + '\'' + ", name=" + mName + "'" + ", sceneType=" + mSceneType
                + ", ruleInfo=" + mRuleInfo + '}';
    }
}
