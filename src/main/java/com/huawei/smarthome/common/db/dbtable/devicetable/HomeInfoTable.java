/*
 * Plain data holder for one home row, filled by HomeInfoManager from database rows and written
 * back by it. toString passes user id and home info through SecurityUtils2.maskText and prints id,
 * merged flag and home id directly. Name, role and the remaining fields are left out of toString.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.SecurityUtils2;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;

/**
 * Objects returned from the manager's cache are shared, so changing a returned instance changes
 * the cached row until the cache is next reloaded.
 */
public class HomeInfoTable {
    /**
     * homeId
     */
    private String mHomeId;
    /**
     * homeInfo
     */
    private String mHomeInfo;
    /**
     * homeName
     */
    private String mName;
    /**
     * 家庭类型
     */
    private String mHomeType;
    /**
     * 数据ID
     */
    private int mId;
    /**
     * 是否已合并
     */
    private boolean mIsMerged;
    /**
     * 角色类型
     */
    private String mRole;
    /**
     * 中枢设备ID
     */
    private String mHubDeviceId;
    /**
     * 用户ID
     */
    private String mUserId;

    /**
     * HomeInfoManager neither reads nor writes this field, so it is not stored in the table and
     * comes back null after a reload.
     */
    private String mExtendRole;

    /**
     * merge info
     */
    private HomeInfoEntity.MergeInfo mMergeInfo;

    /**
     * summary
     */
    private HomeInfoEntity.Summary mSummary;

    public String getExtendRole() {
        return mExtendRole;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getHomeInfo() {
        return mHomeInfo;
    }

    public String getHomeType() {
        return mHomeType;
    }

    public String getHubDeviceId() {
        return mHubDeviceId;
    }

    public int getId() {
        return mId;
    }

    public HomeInfoEntity.MergeInfo getMergeInfo() {
        return mMergeInfo;
    }

    public String getName() {
        return mName;
    }

    public String getRole() {
        return mRole;
    }

    public HomeInfoEntity.Summary getSummary() {
        return mSummary;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * The manager stores this as the merged column, and reads it back as true only when that
     * column equals 1.
     */
    public boolean isMerged() {
        return mIsMerged;
    }

    public void setExtendRole(String role) {
        mExtendRole = role;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public void setHomeInfo(String homeInfo) {
        mHomeInfo = homeInfo;
    }

    public void setHomeType(String homeType) {
        mHomeType = homeType;
    }

    public void setHubDeviceId(String hubDeviceId) {
        mHubDeviceId = hubDeviceId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setMergeInfo(HomeInfoEntity.MergeInfo mergeInfo) {
        mMergeInfo = mergeInfo;
    }

    public void setMerged(boolean merged) {
        mIsMerged = merged;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public void setSummary(HomeInfoEntity.Summary summary) {
        mSummary = summary;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return "HomeInfoTable{ID=" + mId + ", isMerged=" + mIsMerged
                + ", userid='" + SecurityUtils2.maskText(mUserId)
                + "', homeid='" + mHomeId
                + "', homeinfo='" + SecurityUtils2.maskText(mHomeInfo) + "'}";
    }
}
