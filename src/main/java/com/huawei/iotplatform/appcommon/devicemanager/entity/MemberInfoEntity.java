/*
 * Holds one home member's profile as plain strings, which fastjson maps to and from the JSON keys
 * named by @JSONField on each field and accessor. Identity rests on a display name plus userId:
 * equals, hashCode and compareTo each take mName, fall back to mAccountName when mName is null or
 * empty, and then use mUserId. Members that differ only in memberId, role or other fields
 * therefore count as equal. Ordering puts members with a display name before those without, then
 * sorts by name and finally by userId.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.StringCompareUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.io.Serializable;

public class MemberInfoEntity implements Serializable, Cloneable, Comparable<MemberInfoEntity> {
    private static final int COMPARE_RESULT_CODE_EQUAL = 0;
    private static final int COMPARE_RESULT_CODE_SMALL = -1;
    private static final int DEFAULT_HASH_CODE = 0;
    private static final String TAG = "MemberInfoEntity";
    /**
     * Fixed so that Java serialization does not derive the id from the class shape; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5872348064097928801L;
    /**
     * Each field, its getter and its setter carry the same JSON key, and some keys differ from the
     * field names: birthday maps to mMemberBirthday, weight to mMemberWeight and memberUUID to
     * mMemberUuid.
     */
    @JSONField(name = "accountId")
    private String mAccountId;
    @JSONField(name = "accountName")
    private String mAccountName;
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;
    @JSONField(name = "headPortrait")
    private String mHeadPortrait;
    @JSONField(name = "height")
    private String mHeight;
    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "icon")
    private String mIcon;
    @JSONField(name = "birthday")
    private String mMemberBirthday;
    @JSONField(name = "memberId")
    private String mMemberId;
    @JSONField(name = "memberUUID")
    private String mMemberUuid;
    @JSONField(name = "weight")
    private String mMemberWeight;
    @JSONField(name = "name")
    private String mName;
    @JSONField(name = "role")
    private String mRole;
    @JSONField(name = "sex")
    private String mSex;
    @JSONField(name = "sort")
    private String mSort;
    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "accountId")
    public String getAccountId() {
        return this.mAccountId;
    }

    @JSONField(name = "accountName")
    public String getAccountName() {
        return this.mAccountName;
    }

    @JSONField(name = "birthday")
    public String getBirthday() {
        return this.mMemberBirthday;
    }

    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return this.mConfirmStatus;
    }

    @JSONField(name = "headPortrait")
    public String getHeadPortrait() {
        return this.mHeadPortrait;
    }

    @JSONField(name = "height")
    public String getHeight() {
        return this.mHeight;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return this.mHomeId;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return this.mIcon;
    }

    @JSONField(name = "memberId")
    public String getMemberId() {
        return this.mMemberId;
    }

    @JSONField(name = "memberUUID")
    public String getMemberUuid() {
        return this.mMemberUuid;
    }

    /**
     * Returns "" when mName is null but does not fall back to mAccountName; equals, hashCode and
     * compareTo read the fields directly and apply that fallback themselves.
     */
    @JSONField(name = "name")
    public String getName() {
        String name = this.mName;
        return name == null ? "" : name;
    }

    @JSONField(name = "role")
    public String getRole() {
        return this.mRole;
    }

    @JSONField(name = "sex")
    public String getSex() {
        return this.mSex;
    }

    @JSONField(name = "sort")
    public String getSort() {
        return this.mSort;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return this.mUserId;
    }

    @JSONField(name = "weight")
    public String getWeight() {
        return this.mMemberWeight;
    }

    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        this.mAccountName = accountName;
    }

    @JSONField(name = "birthday")
    public void setBirthday(String birthday) {
        this.mMemberBirthday = birthday;
    }

    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        this.mConfirmStatus = confirmStatus;
    }

    @JSONField(name = "headPortrait")
    public void setHeadPortrait(String headPortrait) {
        this.mHeadPortrait = headPortrait;
    }

    @JSONField(name = "height")
    public void setHeight(String height) {
        this.mHeight = height;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    @JSONField(name = "memberUUID")
    public void setMemberUuid(String memberUuid) {
        this.mMemberUuid = memberUuid;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "sex")
    public void setSex(String sex) {
        this.mSex = sex;
    }

    @JSONField(name = "sort")
    public void setSort(String sort) {
        this.mSort = sort;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @JSONField(name = "weight")
    public void setWeight(String weight) {
        this.mMemberWeight = weight;
    }

    /**
     * Combines the display name (mName, else mAccountName) and userId in that order with factor
     * 31, and a null field counts as 0, matching the fields used by equals.
     */
    @Override
    public int hashCode() {
        String name = this.mName;
        if (TextUtils.isEmpty(name)) {
            name = this.mAccountName;
        }
        int nameHash = name == null ? 0 : name.hashCode();
        String userId = this.mUserId;
        return (nameHash * 31) + (userId == null ? 0 : userId.hashCode());
    }

    /**
     * Compares the resolved names and mUserId with StringCompareUtil.compare, where a result of 0
     * means equal. Any field added to this check must also go into hashCode, or equal objects
     * could hash differently.
     */
    @Override // java.lang.Object
    public boolean equals(Object object) {
        // The identity and null branches write an error log entry before returning.
        if (this == object) {
            Log.error(true, "MemberInfoEntity", "equals this equals object");
            return true;
        } else if (object == null) {
            Log.error(true, "MemberInfoEntity", "object is null");
            return false;
        } else if (!(object instanceof MemberInfoEntity)) {
            return false;
        } else {
            MemberInfoEntity memberInfoEntity = (MemberInfoEntity) object;
            String ownName = this.mName;
            if (TextUtils.isEmpty(ownName)) {
                ownName = this.mAccountName;
            }
            String otherName = memberInfoEntity.mName;
            if (TextUtils.isEmpty(otherName)) {
                otherName = memberInfoEntity.mAccountName;
            }
            // When the other side has no name, equality needs this side to have none too. For
            // example, mName "" with mAccountName "Bo" against mName null with mAccountName null
            // is unequal even if the userIds match.
            if (TextUtils.isEmpty(otherName)) {
                if (TextUtils.isEmpty(ownName) && StringCompareUtil.compare(this.mUserId, memberInfoEntity.mUserId) == 0) {
                    return true;
                }
                return false;
            } else if (StringCompareUtil.compare(ownName, otherName) == 0 && StringCompareUtil.compare(this.mUserId, memberInfoEntity.mUserId) == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int compareTo(@NonNull MemberInfoEntity memberInfoEntity) {
        if (memberInfoEntity == null) {
            Log.error(true, "MemberInfoEntity", "compareTo object is null");
            return -1;
        }
        String ownName = this.mName;
        if (TextUtils.isEmpty(ownName)) {
            ownName = this.mAccountName;
        }
        String otherName = memberInfoEntity.mName;
        if (TextUtils.isEmpty(otherName)) {
            otherName = memberInfoEntity.mAccountName;
        }
        // Named members sort first: a set own name against an empty other name gives -1, and an
        // empty own name against a set other name gives 1. For example, "Anna" against a member
        // with neither mName nor mAccountName gives -1.
        if (TextUtils.isEmpty(otherName)) {
            if (!TextUtils.isEmpty(ownName)) {
                return -1;
            }
        } else if (TextUtils.isEmpty(ownName)) {
            return 1;
        } else if (StringCompareUtil.compare(ownName, otherName) != 0) {
            return StringCompareUtil.compare(ownName, otherName);
        }
        // Reached when both names are empty or they compare equal, so two members both named
        // "Anna" are ordered by mUserId.
        return StringCompareUtil.compare(this.mUserId, memberInfoEntity.mUserId);
    }

    /**
     * Object.clone copies each field reference. All fields are immutable Strings, so calling a
     * setter on the copy never changes the original.
     */
    @Override // java.lang.Object
    public MemberInfoEntity clone() throws CloneNotSupportedException {
        return (MemberInfoEntity) super.clone();
    }
}
