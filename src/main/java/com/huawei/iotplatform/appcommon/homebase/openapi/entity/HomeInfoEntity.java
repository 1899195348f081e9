/*
 * Describes one home: its identity, name, address, roles, merge state, a member summary and
 * third-party ids, bound to JSON keys through fastjson annotations. The class is Serializable, and
 * so are its nested MergeInfo and Summary, so whole instances can be written by Java serialization
 * as well as by JSON. toString passes the identifying fields through CommonLibUtil.fuzzyData
 * before printing. Summary holds the only logic here: it keeps the member count as a string and
 * turns it into an int when read.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;
import java.util.List;

public class HomeInfoEntity implements Serializable {
    @JSONField(name = "address")
    private String mAddress;

    @JSONField(name = "addressPoint")
    private String mAddressPoint;

    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    @JSONField(name = "description")
    private String mDescription;

    /**
     * The key here is literally mExtendRole, and getExtendRole and setExtendRole carry no
     * annotation, unlike the other accessors.
     */
    @JSONField(name = "mExtendRole")
    private String mExtendRole;

    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * mHomeType has no annotation of its own; only its getter and setter name the key homeType.
     */
    private String mHomeType;

    @JSONField(name = "hubDeviceId")
    private String mHubDeviceId;

    /**
     * A boolean field whose getter is isMerged, so the key merged is given on the field and on
     * both accessors to tie them together. An absent key leaves false.
     */
    @JSONField(name = "merged")
    private boolean mIsMerged;

    @JSONField(name = "mergeInfo")
    private MergeInfo mMergeInfo;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "summary")
    private Summary mSummary;

    /**
     * Stored by reference. For Java serialization, the list instance set here must itself be
     * serializable.
     */
    @JSONField(name = "thirdIds")
    private List<String> mThirdIds;

    /**
     * Java serialization rejects stored data whose id differs from this one, so keep the value
     * when changing fields only if old serialized homes must still load.
     */
    private static final long serialVersionUID = 5340831758441413791L;

    @JSONField(name = "address")
    public String getAddress() {
        return mAddress;
    }

    @JSONField(name = "addressPoint")
    public String getAddressPoint() {
        return mAddressPoint;
    }

    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    public String getExtendRole() {
        return mExtendRole;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeType")
    public String getHomeType() {
        return mHomeType;
    }

    @JSONField(name = "hubDeviceId")
    public String getHubDeviceId() {
        return mHubDeviceId;
    }

    @JSONField(name = "mergeInfo")
    public MergeInfo getMergeInfo() {
        return mMergeInfo;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "summary")
    public Summary getSummary() {
        return mSummary;
    }

    @JSONField(name = "thirdIds")
    public List<String> getThirdIds() {
        return mThirdIds;
    }

    @JSONField(name = "merged")
    public boolean isMerged() {
        return mIsMerged;
    }

    @JSONField(name = "address")
    public void setAddress(String address) {
        this.mAddress = address;
    }

    @JSONField(name = "addressPoint")
    public void setAddressPoint(String addressPoint) {
        this.mAddressPoint = addressPoint;
    }

    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        this.mConfirmStatus = confirmStatus;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setExtendRole(String mExtendRole) {
        this.mExtendRole = mExtendRole;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "homeType")
    public void setHomeType(String mHomeType) {
        this.mHomeType = mHomeType;
    }

    @JSONField(name = "hubDeviceId")
    public void setHubDeviceId(String hubDeviceId) {
        this.mHubDeviceId = hubDeviceId;
    }

    @JSONField(name = "mergeInfo")
    public void setMergeInfo(MergeInfo mergeInfo) {
        this.mMergeInfo = mergeInfo;
    }

    @JSONField(name = "merged")
    public void setMerged(boolean isMerged) {
        this.mIsMerged = isMerged;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "summary")
    public void setSummary(Summary mSummary) {
        this.mSummary = mSummary;
    }

    @JSONField(name = "thirdIds")
    public void setThirdIds(List<String> thirdIds) {
        this.mThirdIds = thirdIds;
    }

    /**
     * Only homeId, name, isMerged, description, role, confirmStatus, address and addressPoint are
     * printed. hubDeviceId, homeType, extendRole, summary, mergeInfo and thirdIds are left out,
     * and name and description appear unmasked.
     */
    public String toString() {
        // homeId、address、addressPoint字段脱敏
        return "HomeInfoEntity{" +
                "homeId='" + CommonLibUtil.fuzzyData(mHomeId) + '\'' +
                ", name='" + mName + '\'' +
                ", isMerged='" + mIsMerged + '\'' +
                ", description='" + mDescription + '\'' +
                ", role='" + mRole + '\'' +
                ", confirmStatus='" + mConfirmStatus + '\'' +
                ", address='" + CommonLibUtil.fuzzyData(mAddress) + '\'' +
                ", addressPoint='" + CommonLibUtil.fuzzyData(mAddressPoint) + '\'' +
                '}';
    }

    /**
     * Holds one string under the key ownerHomeId, and is Serializable so the enclosing
     * HomeInfoEntity can be serialized with it.
     */
    public static class MergeInfo implements Serializable {
        private static final long serialVersionUID = 5173139493181519096L;

        @JSONField(name = "ownerHomeId")
        private String mOwnerHomeId;

        @JSONField(name = "ownerHomeId")
        public String getOwnerHomeId() {
            return mOwnerHomeId;
        }

        @JSONField(name = "ownerHomeId")
        public void setOwnerHomeId(String mOwnerHomeId) {
            this.mOwnerHomeId = mOwnerHomeId;
        }
    }

    /**
     * Stores memberNum as a raw string and converts it only in the getter, so the setter accepts
     * any text.
     */
    public static class Summary implements Serializable {
        @JSONField(name = "memberNum")
        private String mMemberNum;

        private static final long serialVersionUID = 4412104605831858437L;

        /**
         * The cloud sends the count as a number; a missing or malformed value counts as 0.
         */
        @JSONField(name = "memberNum")
        public int getMemberNum() {
            // Null means the count was never set, and returning 0 avoids a NullPointerException on
            // trim.
            if (mMemberNum == null) {
                return 0;
            }
            try {
                // trim lets " 4 " parse as 4. Text such as "four", or a number beyond the int
                // range such as "3000000000", throws and falls through to 0.
                return Integer.parseInt(mMemberNum.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        @JSONField(name = "memberNum")
        public void setMemberNum(String mMemberNum) {
            this.mMemberNum = mMemberNum;
        }
    }
}
