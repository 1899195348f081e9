/*
 * Describes one member of a group: identifiers such as user id, member id and member UUID, account
 * and nickname strings, a role, an avatar image address, an add-member type and a flag for whether
 * the member is the current user. fastjson maps each value through the annotated fields and
 * accessors, with some JSON keys differing from the Java names, such as mbNickName for the member
 * nickname and imageURL for the image address. The Parcel constructor and writeToParcel exchange
 * the eleven values in one fixed order that differs from the field declaration order, so both
 * sides must change together.
 */
package com.huawei.smarthome.common.entity.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 群组成员信息
 */
public class GroupMemberInfoBean implements Parcelable {
    /**
     * 用户ID
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * 账号名
     */
    @JSONField(name = "accountName")
    private String mAccountName;

    /**
     * 成员UUID
     */
    @JSONField(name = "memberUuid")
    private String mMemberUuid;

    /**
     * 成员ID
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * 群组成员权限
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * 用户昵称
     */
    @JSONField(name = "userNickname")
    private String mUserNickname;

    /**
     * 成员昵称
     */
    @JSONField(name = "mbNickName")
    private String mMemberNickname;

    /**
     * 用户名
     */
    @JSONField(name = "accountAnonymous")
    private String mAccountAnonymous;

    /**
     * 用户头像地址
     */
    @JSONField(name = "imageURL")
    private String mImageUrl;

    /**
     * 是否是当前用户
     */
    @JSONField(name = "currentUser")
    private boolean mIsCurrentUser;

    /**
     * 添加成员类型
     */
    @JSONField(name = "addMemberType")
    private String mAddMemberType;

    /**
     * Creates members through the Parcel constructor; newArray returns a zero-length array when
     * asked for zero or a negative size rather than failing.
     */
    public static final Creator<GroupMemberInfoBean> CREATOR = new Creator<GroupMemberInfoBean>() {
        @Override
        public GroupMemberInfoBean createFromParcel(Parcel parcel) {
            return new GroupMemberInfoBean(parcel);
        }

        @Override
        public GroupMemberInfoBean[] newArray(int size) {
            if (size > 0) {
                return new GroupMemberInfoBean[size];
            }
            return new GroupMemberInfoBean[0];
        }
    };

    /**
     * A null parcel skips every read, so all strings stay null and the current-user flag stays
     * false.
     */
    public GroupMemberInfoBean() {
        this(null);
    }

    /**
     * parcel生成带参构造函数
     *
     * @param parcel parcel
     */
    public GroupMemberInfoBean(Parcel parcel) {
        if (parcel != null) {
            mUserId = parcel.readString();
            mAccountName = parcel.readString();
            mMemberUuid = parcel.readString();
            mMemberId = parcel.readString();
            // The current-user flag is read fifth, between the member id and the role, matching
            // its position in writeToParcel rather than its place among the fields; any nonzero
            // byte means true.
            mIsCurrentUser = parcel.readByte() != 0;
            mRole = parcel.readString();
            mUserNickname = parcel.readString();
            mMemberNickname = parcel.readString();
            mAccountAnonymous = parcel.readString();
            mImageUrl = parcel.readString();
            // The add-member type is the last value both written and read; a new value appended
            // after it must also be appended at the end of writeToParcel.
            mAddMemberType = parcel.readString();
        }
    }

    /**
     * 获取群组成员权限
     *
     * @return 群组权限
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * 获取用户昵称
     *
     * @return 用户昵称
     */
    @JSONField(name = "userNickname")
    public String getUserNickName() {
        return mUserNickname;
    }

    /**
     * 获取用户头像地址
     *
     * @return 用户头像地址
     */
    @JSONField(name = "imageURL")
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    @JSONField(name = "accountAnonymous")
    public String getAccountAnonymous() {
        return mAccountAnonymous;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * 获取成员昵称
     *
     * @return 成员昵称
     */
    @JSONField(name = "mbNickName")
    public String getMemberNickname() {
        return mMemberNickname;
    }

    /**
     * 获取账号名
     *
     * @return 账号名
     */
    @JSONField(name = "accountName")
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * 获取成员UUID
     *
     * @return 成员UUID
     */
    @JSONField(name = "memberUuid")
    public String getMemberUuid() {
        return mMemberUuid;
    }

    /**
     * 获取成员类型
     *
     * @return 成员类型
     */
    @JSONField(name = "addMemberType")
    public String getAddMemberType() {
        return mAddMemberType;
    }

    /**
     * 获取是否是当前用户
     *
     * @return 是否是当前用户
     */
    @JSONField(name = "currentUser")
    public boolean isCurrentUser() {
        return mIsCurrentUser;
    }

    /**
     * 获取成员ID
     *
     * @return 成员ID
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置用户ID
     *
     * @param mUserId 用户ID
     */
    @JSONField(name = "userId")
    public void setUserId(String mUserId) {
        // The parameter has the same name as the field, so this is required to assign the field
        // instead of the parameter itself.
        this.mUserId = mUserId;
    }

    /**
     * 设置成员类型
     *
     * @param addMemberType 成员类型
     */
    @JSONField(name = "addMemberType")
    public void setAddMemberType(String addMemberType) {
        mAddMemberType = addMemberType;
    }

    /**
     * 设置成员ID
     *
     * @param memberId 成员ID
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * 设置是否是当前用户
     *
     * @param isCurrentUser 是否是当前用户
     */
    @JSONField(name = "currentUser")
    public void setIsCurrentUser(boolean isCurrentUser) {
        // The shared JSON key currentUser ties this setter to isCurrentUser, so fastjson reads and
        // writes the flag under one name even though the accessor names differ.
        mIsCurrentUser = isCurrentUser;
    }

    /**
     * 设置用户名
     *
     * @param accountAnonymous 用户名
     */
    @JSONField(name = "accountAnonymous")
    public void setAccountAnonymous(String accountAnonymous) {
        mAccountAnonymous = accountAnonymous;
    }

    /**
     * 设置用户昵称
     *
     * @param userNickName 用户昵称
     */
    @JSONField(name = "userNickname")
    public void setUserNickName(String userNickName) {
        mUserNickname = userNickName;
    }

    /**
     * 设置用户头像地址
     *
     * @param imageUrl 用户头像地址
     */
    @JSONField(name = "imageURL")
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    /**
     * 设置群组权限
     *
     * @param role 群组权限
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * 设置账号名
     *
     * @param accountName 账号名
     */
    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    /**
     * 设置成员昵称
     *
     * @param memberNickName 成员昵称
     */
    @JSONField(name = "mbNickName")
    public void setMemberNickName(String memberNickName) {
        // Both this setter and getMemberNickname use the JSON key mbNickName, so the abbreviated
        // key is what appears in JSON for the member nickname.
        mMemberNickname = memberNickName;
    }

    /**
     * 设置成员UUID
     *
     * @param memberUuid 成员UUID
     */
    @JSONField(name = "memberUuid")
    public void setMemberUuid(String memberUuid) {
        mMemberUuid = memberUuid;
    }

    @Override
    public String toString() {
        // Most identifying strings pass through SecurityUtils2.maskText, while the current-user
        // flag, role and anonymous account name are printed as they stand; the user id and account
        // name are not included at all.
        return "GroupMemberInfoBean{" + "memberId='"
            + SecurityUtils2.maskText(mMemberId) + '\'' + ", memberUuid='"
            + SecurityUtils2.maskText(mMemberUuid) + '\'' + ", currentUser="
            + mIsCurrentUser + ", role='"
            + mRole + '\'' + ", userNickname='"
            + SecurityUtils2.maskText(mUserNickname)
            + '\''
            + ", mbNickName='"
            + SecurityUtils2.maskText(mMemberNickname) + '\'' + ", accountAnonymous='"
            + mAccountAnonymous + '\'' + ", imageURL='"
            + SecurityUtils2.maskText(mImageUrl) + '\'' + ", addMemberType='"
            + SecurityUtils2.maskText(mAddMemberType) + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel returns early and nothing is written.
        if (parcel == null) {
            return;
        }
        // Values are written in the same order the Parcel constructor reads them; if, for example,
        // the role were written before the flag, the reader would assign each value to the wrong
        // field from that point on.
        parcel.writeString(mUserId);
        parcel.writeString(mAccountName);
        parcel.writeString(mMemberUuid);
        parcel.writeString(mMemberId);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (mIsCurrentUser ? 1 : 0));
        parcel.writeString(mRole);
        parcel.writeString(mUserNickname);
        parcel.writeString(mMemberNickname);
        parcel.writeString(mAccountAnonymous);
        parcel.writeString(mImageUrl);
        parcel.writeString(mAddMemberType);
    }
}
