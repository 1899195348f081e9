/*
 * Plain data holder for one member of a house. It carries the record, member, user, house and
 * account ids, the role, a confirmation status, a nickname, an image URL and a current-user flag.
 * Every field starts as null, or false for the flag, and the accessors store and return values
 * with no checks or defaults.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * House Member Table Entity
 *
 */
public class HouseMemberTable {
    /**
     * Id
     */
    private String mId;

    /**
     * Member Id
     */
    private String mMemberId;

    /**
     * User Id
     */
    private String mUserId;

    /**
     * House Id
     */
    private String mHouseId;

    /**
     * Member Role
     */
    private String mRole;

    /**
     * Confirm Status
     */
    private String mConfirmStatus;

    /**
     * Account Id
     */
    private String mAccountId;

    /**
     * Member Nick Name
     */
    private String mMemberNickName;

    /**
     * Profile image url
     */
    private String mImageUrl;

    /**
     * Current User
     */
    private boolean mIsCurrentUser;

    public String getAccountId() {
        return mAccountId;
    }

    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    public String getHouseId() {
        return mHouseId;
    }

    public String getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getMemberId() {
        return mMemberId;
    }

    public String getMemberNickName() {
        return mMemberNickName;
    }

    public String getRole() {
        return mRole;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * The boolean is read with isCurrentUser and written with setCurrentUser. The names of the two
     * accessors differ.
     */
    public boolean isCurrentUser() {
        return mIsCurrentUser;
    }

    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    public void setConfirmStatus(String confirmStatus) {
        mConfirmStatus = confirmStatus;
    }

    public void setCurrentUser(boolean currentUser) {
        mIsCurrentUser = currentUser;
    }

    public void setHouseId(String houseId) {
        mHouseId = houseId;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    public void setMemberNickName(String memberNickName) {
        mMemberNickName = memberNickName;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * memberId, userId, houseId, accountId, nickname and image URL pass through
     * SecurityUtils2.maskText before printing. id, role, confirmStatus and the flag are printed as
     * they are.
     */
    @Override
    public String toString() {
        return "HouseMemberTable{"
                + "id=" + mId
                + ", memberId='" + SecurityUtils2.maskText(mMemberId) + '\''
                + ", userId='" + SecurityUtils2.maskText(mUserId) + '\''
                + ", houseId='" + SecurityUtils2.maskText(mHouseId) + '\''
                + ", role=" + mRole
                + ", confirmStatus=" + mConfirmStatus
                + ", accountId='" + SecurityUtils2.maskText(mAccountId) + '\''
                + ", memberNickName='" + SecurityUtils2.maskText(mMemberNickName) + '\''
                + ", imageUrl='" + SecurityUtils2.maskText(mImageUrl) + '\''
                + ", isCurrentUser=" + mIsCurrentUser
                + '}';
    }
}
