/*
 * Holds one group record for a user as three plain strings, with getters and setters and no
 * checks.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

/**
 * GroupInfoTable: one group of a user, by id and name.
 */
public class GroupInfoTable {
    private String mUserId;

    /**
     * Group id and group name are set separately, so a row can hold one without the other.
     */
    private String mGroupId;

    private String mGroupName;

    public String getUserId() {
        return mUserId;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.mGroupName = groupName;
    }
}
