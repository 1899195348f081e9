/*
 * Holds the fields of one group member as a mutable bean with plain getters and setters and no
 * validation. Its toString passes the ids, both nicknames and the image URL through
 * StringUtils3.maskText. The row id, role, current-user flag and anonymous account are printed as
 * stored.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.StringUtils3;

/**
 * GroupMemberTable
 */
public class GroupMemberTable {
    private String mAccountAnonymous;

    private String mGroupId;

    private int mId;

    private String mImageUrl;

    /**
     * Set by callers through setIsCurrentUser; no method here computes it from the ids.
     */
    private boolean mIsCurrentUser;

    private String mMemberId;

    private String mMemberNickname;

    private String mRole;

    private String mUserId;

    private String mUserNickname;

    public String getAccountAnonymous() {
        return mAccountAnonymous;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public int getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Named getIsCurrentUser rather than isCurrentUser, so code that looks up bean properties by
     * name sees it under that getter name.
     */
    public boolean getIsCurrentUser() {
        return mIsCurrentUser;
    }

    public String getMemberId() {
        return mMemberId;
    }

    public String getMemberNickname() {
        return mMemberNickname;
    }

    public String getRole() {
        return mRole;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserNickname() {
        return mUserNickname;
    }

    public void setAccountAnonymous(String accountAnonymous) {
        mAccountAnonymous = accountAnonymous;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setIsCurrentUser(boolean currentUser) {
        mIsCurrentUser = currentUser;
    }

    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    public void setMemberNickname(String memberNickname) {
        mMemberNickname = memberNickname;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserNickname(String userNickname) {
        mUserNickname = userNickname;
    }

    @Override
    public String toString() {
        // The mask calls keep ids, nicknames and the image URL out of logs in readable form. The
        // role, flag and anonymous account appear unmasked.
        return "GroupMemberTable{" + "id=" + mId + ",userId='" + StringUtils3.maskText(mUserId) + '\'' + ", groupId='"
            + StringUtils3.maskText(mGroupId) + '\'' + ", memberId='" + StringUtils3.maskText(mMemberId) + '\''
            + ", currentUser='" + mIsCurrentUser + '\'' + ", role='" + mRole + '\'' + ", userNickname='"
            + StringUtils3.maskText(mUserNickname) + '\'' + ", memberNickName='" + StringUtils3.maskText(mMemberNickname)
            + '\'' + ", accountAnonymous='" + mAccountAnonymous + '\'' + ", imageUrl='"
            + StringUtils3.maskText(mImageUrl) + '\'' + '}';
    }
}
