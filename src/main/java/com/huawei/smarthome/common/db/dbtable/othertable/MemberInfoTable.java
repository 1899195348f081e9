package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * 家庭成员信息表实体
 *
 */
public class MemberInfoTable {
    /**
     * IS_JOINED_DEAULT = 0; 非共享用户
     */
    public static final int IS_JOINED_DEAULT = 0;

    /**
     * IS_JOINED_TRUE = 1; 共享用户
     */
    public static final int IS_JOINED_TRUE = 1;

    /**
     * Never read or written by MemberInfoManager, so it stays 0 on objects built from query
     * results.
     */
    private int mId;

    /**
     * Defaults to 0, which equals IS_JOINED_DEAULT, so an object whose flag was never set counts
     * as non-shared and passes the manager's range check.
     */
    private int mIsJoined;

    private String mUserId;

    private String mHomeId;

    private String mMemberId;

    private String mMemberInfo;

    /**
     * Defaults to 0; the manager stores this column only when the value is not negative, so set -1
     * to leave it out.
     */
    private int mMemberDevNum;

    public MemberInfoTable() {
    }

    /**
     * 设置用户id
     *
     * @param userId String
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * 获取用户id
     *
     * @return mUserId String
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置家庭组id
     *
     * @param homeId String
     */
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * 获取家庭id
     *
     * @return mHomeId String
     */
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置成员id
     *
     * @param memberId String
     */
    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    /**
     * 获取成员id
     *
     * @return mMemberId String
     */
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置成员信息
     *
     * @param memberInfo String
     */
    public void setMemberInfo(String memberInfo) {
        this.mMemberInfo = memberInfo;
    }

    /**
     * 获取成员信息
     *
     * @return mMemberInfo String
     */
    public String getMemberInfo() {
        return mMemberInfo;
    }

    /**
     * 设置是否属于共享
     *
     * @param isJoined int
     */
    public void setIsJoined(int isJoined) {
        this.mIsJoined = isJoined;
    }

    /**
     * 获取是否属于共享
     *
     * @return mIsJoined int
     */
    public int getIsJoined() {
        return mIsJoined;
    }

    /**
     * 设置数据表主键id
     *
     * @param id int
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * 获取id
     *
     * @return mId int
     */
    public int getId() {
        return mId;
    }

    /**
     * getMemberDevNum
     *
     * @return int
     */
    public int getMemberDevNum() {
        return mMemberDevNum;
    }

    /**
     * setMemberDevNum
     *
     * @param memberDevNum int
     */
    public void setMemberDevNum(int memberDevNum) {
        this.mMemberDevNum = memberDevNum;
    }

    @Override
    public String toString() {
        // The three ids are masked before output because this string may reach logs; memberInfo is
        // left out entirely.
        return new StringBuilder(10).append("MemberInfoTable{")
            .append("Id=").append(mId)
            .append(", userId='").append(SecurityUtils2.maskText(mUserId)).append('\'')
            .append(", homeId='").append(SecurityUtils2.maskText(mHomeId)).append('\'')
            .append(", memberId='").append(SecurityUtils2.maskText(mMemberId)).append('\'')
            .append(", isJoined='").append(mIsJoined).append('\'')
            .append(", memberDevNum='").append(mMemberDevNum).append('\'')
            .append('}').toString();
    }
}
