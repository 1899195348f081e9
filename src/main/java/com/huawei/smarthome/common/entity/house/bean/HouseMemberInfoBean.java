package com.huawei.smarthome.common.entity.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 房间成员实体类
 *
 */

public class HouseMemberInfoBean extends BaseMemberInfoBean implements Parcelable {
    /**
     * Creates HouseMemberInfoBean entities from a parcel
     */
    public static final Parcelable.Creator<HouseMemberInfoBean> CREATOR = new Parcelable.Creator<HouseMemberInfoBean>() {
        // Rebuilds a member from a parcel written by writeToParcel; the parcel constructor reads
        // fields in the same order they were written.
        @Override
        public HouseMemberInfoBean createFromParcel(Parcel source) {
            return new HouseMemberInfoBean(source);
        }

        @Override
        public HouseMemberInfoBean[] newArray(int size) {
            // A zero or negative size gives an empty array instead of attempting a negative-length
            // allocation.
            return (size > 0) ? new HouseMemberInfoBean[size] : new HouseMemberInfoBean[0];
        }
    };

    /**
     * Identifier of the family member
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * User ID of the family member
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * Family Role of server Return
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * confirm status of the family member
     */
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    /**
     * Account ID of the family member
     */
    @JSONField(name = "accountId")
    private String mAccountId;

    /**
     * Name of the family member
     */
    @JSONField(name = "name")
    private String mMemberNickname;

    /**
     * Path to the avatar of the family member
     */
    @JSONField(name = "icon")
    private String mImageUrl;

    /**
     * Specifies whether the user is the current user.
     */
    @JSONField(name = "currentUser")
    private boolean mIsCurrentUser;

    /**
     * Home ID of the family member
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * member Uuid of the family member
     */
    @JSONField(name = "memberUuid")
    private String mMemberUuid;

    /**
     * accountName
     */
    @JSONField(name = "accountName")
    private String mAccountName;

    /**
     * addMemberType
     */
    @JSONField(name = "addMemberType")
    private String mAddMemberType;

    /**
     * Type of the number of members in the list
     */
    @JSONField(name = "memberViewType")
    private int mMemberViewType;

    /**
     * Creates an empty HouseMemberInfoBean entity
     */
    public HouseMemberInfoBean() {
        // Delegates to the parcel constructor with null, which skips every read, so all strings
        // start null, the flag false and the view type 0.
        this(null);
    }

    /**
     * Describes the special objects contained in this Parcelable.
     *
     * @return always 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Obtains other account information of members of a family.
     *
     * @return accountId
     */
    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    /**
     * accountName
     *
     * @return String
     */
    @JSONField(name = "accountName")
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * addMemberType
     *
     * @return String
     */
    @JSONField(name = "addMemberType")
    public String getAddMemberType() {
        return mAddMemberType;
    }

    /**
     * obtain family member status
     *
     * @return confirmStatus
     */
    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    /**
     * Obtains the family identifier of a family member.
     *
     * @return homeId
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * Path to the avatar of a family member
     *
     * @return imageUrl
     */
    @JSONField(name = "icon")
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * Identifier of a family member
     *
     * @return memberId
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * Nickname of a family member
     *
     * @return memberNickname
     */
    @JSONField(name = "name")
    public String getMemberNickname() {
        return mMemberNickname;
    }

    /**
     * get memberUuid
     *
     * @return String
     */
    @JSONField(name = "memberUuid")
    public String getMemberUuid() {
        return mMemberUuid;
    }

    /**
     * Obtains the type of the number of family members in the list.
     *
     * @return int
     */
    @JSONField(name = "memberViewType")
    public int getMemberViewType() {
        return mMemberViewType;
    }

    /**
     * Obtain the family role.
     *
     * @return Cloud returns family role
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * Obtains the user identifier of a family member.
     *
     * @return userId
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * Specifies whether the family member is the current user.
     *
     * @return true if yes
     */
    @JSONField(name = "currentUser")
    public boolean isCurrentUser() {
        return mIsCurrentUser;
    }

    /**
     * Sets other account information of family members.
     *
     * @param accountId account information as others
     */
    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    /**
     * accountName
     *
     * @param accountName String
     */
    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    /**
     * addMemberType
     *
     * @param addMemberType addMemberType
     */
    @JSONField(name = "addMemberType")
    public void setAddMemberType(String addMemberType) {
        mAddMemberType = addMemberType;
    }

    /**
     * Status of a family member
     *
     * @param confirmStatus confirmStatus
     */
    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        mConfirmStatus = confirmStatus;
    }

    /**
     * Sets the family identifier of a family member.
     *
     * @param homeId homeId
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * Sets the avatar path of a family member.
     *
     * @param imageUrl avatar path
     */
    @JSONField(name = "icon")
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    /**
     * Sets whether the family member is the current user.
     *
     * @param currentUser user is the current user
     */
    @JSONField(name = "currentUser")
    public void setIsCurrentUser(boolean currentUser) {
        mIsCurrentUser = currentUser;
    }

    /**
     * Sets the family member identifier.
     *
     * @param memberId family identifier
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * Sets the nickname of a family member.
     *
     * @param memberNickName memberNickName
     */
    @JSONField(name = "name")
    public void setMemberNickName(String memberNickName) {
        mMemberNickname = memberNickName;
    }

    /**
     * Set memberUuid
     *
     * @param memberUuid String
     */
    @JSONField(name = "memberUuid")
    public void setMemberUuid(String memberUuid) {
        mMemberUuid = memberUuid;
    }

    /**
     * Sets the number type of family members in the list.
     *
     * @param memberViewType type
     */
    @JSONField(name = "memberViewType")
    public void setMemberViewType(int memberViewType) {
        mMemberViewType = memberViewType;
    }

    /**
     * Sets the family role.
     *
     * @param role Cloud returns family role
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * Sets the user identifier of a family member.
     *
     * @param userId userId
     */
    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // Identifiers, names, the icon path and the account name go through maskText before being
        // logged; only role, confirm status, the current-user flag and the add type are printed as
        // they are.
        return "HouseMemberInfoBean{"
                + "memberId='" + SecurityUtils2.maskText(mMemberId) + '\''
                + ", userId='" + SecurityUtils2.maskText(mUserId) + '\''
                + ", role='" + mRole + '\''
                + ", confirmStatus='" + mConfirmStatus + '\''
                + ", accountId='" + SecurityUtils2.maskText(mAccountId) + '\''
                + ", name='" + SecurityUtils2.maskText(mMemberNickname) + '\''
                + ", icon='" + SecurityUtils2.maskText(mImageUrl) + '\''
                + ", currentUser=" + mIsCurrentUser + "\'"
                + ", homeId='" + SecurityUtils2.maskText(mHomeId) + '\''
                + ", memberUuid='" + SecurityUtils2.maskText(mMemberUuid) + '\''
                + ", accountName=" + SecurityUtils2.maskText(mAccountName) + "\'"
                + ", addMemberType=" + mAddMemberType
                + "\'}";
    }

    /**
     * Writes the member fields to the parcel; the view type is not written.
     *
     * @param dest the parcel object
     * @param flag the flag
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // A null parcel writes nothing rather than throwing; the receiving side must then not
        // expect this record.
        if (dest == null) {
            return;
        }
        // The write order here must match the read order in the parcel constructor exactly.
        // Adding, removing or reordering a field on only one side shifts every later read. For
        // example, the nickname would be read as the account id.
        dest.writeString(mMemberId);
        dest.writeString(mUserId);
        dest.writeString(mRole);
        dest.writeString(mConfirmStatus);
        // The nickname is written before the account id, which is the reverse of the field
        // declaration order; the constructor follows this same order.
        dest.writeString(mMemberNickname);
        dest.writeString(mAccountId);
        dest.writeString(mImageUrl);
        // The boolean is stored as a single byte, 1 for true and 0 for false, and read back as
        // "not zero".
        dest.writeByte((byte) (mIsCurrentUser ? 1 : 0));
        dest.writeString(mHomeId);
        dest.writeString(mMemberUuid);
        dest.writeString(mAccountName);
        dest.writeString(mAddMemberType);
    }

    /**
     * The read order must mirror writeToParcel field for field. The view type is not read, so
     * after a round trip it is always 0.
     */
    public HouseMemberInfoBean(Parcel in) {
        // A null parcel leaves every field at its default instead of throwing.
        if (in != null) {
            mMemberId = in.readString();
            mUserId = in.readString();
            mRole = in.readString();
            mConfirmStatus = in.readString();
            mMemberNickname = in.readString();
            mAccountId = in.readString();
            mImageUrl = in.readString();
            // Any non-zero byte reads as true, so only 0 means not the current user.
            mIsCurrentUser = in.readByte() != 0;
            mHomeId = in.readString();
            mMemberUuid = in.readString();
            mAccountName = in.readString();
            mAddMemberType = in.readString();
        }
    }
}
