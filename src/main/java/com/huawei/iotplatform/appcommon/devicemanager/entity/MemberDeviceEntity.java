/*
 * Pairs one member's info with the list of devices tied to it, read from the keys memberInfo and
 * devInfos. Sorting, set membership and map lookups of these entries depend on memberInfo alone.
 * The device list is only carried along and printed by toString.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.StringCompareUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Orders and compares members by display name, where an empty name falls back to accountName, then
 * by userId. hashCode is computed from the same resolved name and userId.
 */
public class MemberDeviceEntity implements Serializable, Comparable<MemberDeviceEntity> {
    private static final int COMPARE_RESULT_CODE_EQUAL = 0;
    private static final int COMPARE_RESULT_CODE_SMALL = -1;
    private static final int DEFAULT_HASH_CODE = 0;
    private static final String TAG = "MemberDeviceEntity";
    private static final long serialVersionUID = 1247577004332801045L;
    /**
     * Not read by compareTo, equals or hashCode, so two entries for the same member with different
     * device lists count as equal.
     */
    @JSONField(name = "devInfos")
    private List<HiLinkDeviceEntity> mDeviceInfos;
    @JSONField(name = "memberInfo")
    private MemberInfoEntity mMemberInfo;

    /**
     * A null memberInfo sorts first, and two null memberInfos compare equal. A null argument
     * returns -1 instead of throwing.
     */
    public int compareTo(@NonNull MemberDeviceEntity memberDeviceEntity) {
        MemberInfoEntity memberInfoEntity = this.mMemberInfo;
        if (memberInfoEntity == null) {
            Log.error(true, TAG, new Object[]{"compareTo memberInfo is null"});
            // With this memberInfo null and a null argument, the condition is false and -1 is
            // returned.
            return memberDeviceEntity != null && memberDeviceEntity.mMemberInfo == null ? 0 : -1;
        } else if (memberDeviceEntity == null) {
            Log.error(true, TAG, new Object[]{"compareTo object is null"});
            return -1;
        } else {
            MemberInfoEntity memberInfoEntity2 = memberDeviceEntity.mMemberInfo;
            if (memberInfoEntity2 == null) {
                Log.error(true, TAG, new Object[]{"compareTo object otherMemberInfoEntity is null"});
                // A positive result here mirrors the branch above, which returns -1 when this side
                // lacks member info.
                return 1;
            }
            // Compare by display name (falling back to account name), then by user id
            String name = TextUtils.isEmpty(memberInfoEntity.getName()) ? this.mMemberInfo.getAccountName() : this.mMemberInfo.getName();
            // Example: an empty name with accountName "acct" resolves to "acct". If name and
            // accountName are both empty, the resolved name stays empty and the checks below
            // handle it.
            String name2 = TextUtils.isEmpty(memberInfoEntity2.getName()) ? memberInfoEntity2.getAccountName() : memberInfoEntity2.getName();
            // If the other name is empty and this one is not, this sorts first (-1), and the
            // reverse sorts last (1). If both are empty, the userId decides.
            if (TextUtils.isEmpty(name2)) {
                if (!TextUtils.isEmpty(name)) {
                    return -1;
                }
            } else if (TextUtils.isEmpty(name)) {
                return 1;
            } else if (StringCompareUtil.compare(name, name2) != 0) {
                // Two non-empty names that differ decide the order through StringCompareUtil's
                // result; the userId is consulted only on a tie.
                return StringCompareUtil.compare(name, name2);
            }
            // Reached when both resolved names are empty or compare equal. Example: two members
            // both named "Ann" with userIds "u1" and "u2" are ordered by comparing "u1" with "u2".
            return StringCompareUtil.compare(this.mMemberInfo.getUserId(), memberInfoEntity2.getUserId());
        }
    }

    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            Log.debug(true, TAG, new Object[]{"this == obj"});
            return true;
        } else if (obj == null) {
            Log.error(true, TAG, new Object[]{"equals obj is null"});
            return false;
        } else if (this.mMemberInfo == null) {
            Log.error(true, TAG, new Object[]{"equals memberInfo is null"});
            return false;
        } else if (!(obj instanceof MemberDeviceEntity)) {
            return false;
        } else {
            MemberInfoEntity memberInfoEntity = ((MemberDeviceEntity) obj).mMemberInfo;
            if (memberInfoEntity == null) {
                Log.error(true, TAG, new Object[]{"memberInfoEntity is null"});
                return false;
            }
            String name = TextUtils.isEmpty(this.mMemberInfo.getName()) ? this.mMemberInfo.getAccountName() : this.mMemberInfo.getName();
            String otherName = TextUtils.isEmpty(memberInfoEntity.getName()) ? memberInfoEntity.getAccountName() : memberInfoEntity.getName();
            // When the other resolved name is empty, equality needs this name to be empty too and
            // the userIds to compare equal. For example, both names empty and userId "u1" on each
            // side gives true.
            if (TextUtils.isEmpty(otherName)) {
                if (!TextUtils.isEmpty(name) || StringCompareUtil.compare(this.mMemberInfo.getUserId(), memberInfoEntity.getUserId()) != 0) {
                    isEqual = false;
                }
                return isEqual;
            } else if (StringCompareUtil.compare(name, otherName) != 0 || StringCompareUtil.compare(this.mMemberInfo.getUserId(), memberInfoEntity.getUserId()) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @JSONField(name = "devInfos")
    public List<HiLinkDeviceEntity> getDevInfos() {
        return this.mDeviceInfos;
    }

    @JSONField(name = "memberInfo")
    public MemberInfoEntity getMemberInfo() {
        return this.mMemberInfo;
    }

    /**
     * Combined from the resolved name (empty when missing) and the userId, the same inputs that
     * equals uses. A null memberInfo gives DEFAULT_HASH_CODE.
     */
    public int hashCode() {
        MemberInfoEntity memberInfoEntity = this.mMemberInfo;
        if (memberInfoEntity == null) {
            return DEFAULT_HASH_CODE;
        }
        String name = TextUtils.isEmpty(memberInfoEntity.getName()) ? memberInfoEntity.getAccountName() : memberInfoEntity.getName();
        // Mapping an empty resolved name to "" makes a null name and an empty one hash alike,
        // which matches equals treating both as empty. Example: name null, accountName "acct" and
        // userId "u1" hash as Objects.hash("acct", "u1").
        return Objects.hash(TextUtils.isEmpty(name) ? "" : name, memberInfoEntity.getUserId());
    }

    @JSONField(name = "devInfos")
    public void setDevInfos(List<HiLinkDeviceEntity> list) {
        this.mDeviceInfos = list;
    }

    @JSONField(name = "memberInfo")
    public void setMemberInfo(MemberInfoEntity memberInfoEntity) {
        this.mMemberInfo = memberInfoEntity;
    }

    public String toString() {
        // Both parts go through their own toString and print null when unset; no masking is
        // applied here.
        return "MemberDeviceEntity{memberInfo='" + this.mMemberInfo + "', devInfos='" + this.mDeviceInfos + "'}";
    }
}
