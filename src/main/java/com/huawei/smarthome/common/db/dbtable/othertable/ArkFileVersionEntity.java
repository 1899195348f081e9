package com.huawei.smarthome.common.db.dbtable.othertable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Ark信息
 */
public class ArkFileVersionEntity {
    /**
     * Every property is named through JSONField on the field, the getter and the setter alike, so
     * a rename must change all three together or fastjson reads and writes disagree.
     */
    @JSONField(name = "versionName")
    private String mVersionName;

    @JSONField(name = "versionCode")
    private long mVersionCode;

    @JSONField(name = "signDigest")
    private String mSignDigest;

    @JSONField(name = "virtualMachineDigits")
    private int mVirtualMachineDigits;

    @JSONField(name = "installStatus")
    private int mInstallStatus;

    @JSONField(name = "pathTag")
    private String mPathTag;

    @JSONField(name = "fileName")
    private String mFileName;

    public ArkFileVersionEntity(String mVersionName, long mVersionCode, String mSignDigest, int mVirtualMachineDigits,
            int mInstallStatus, String mPathTag, String mFileName) {
        this.mVersionName = mVersionName;
        this.mVersionCode = mVersionCode;
        this.mSignDigest = mSignDigest;
        this.mVirtualMachineDigits = mVirtualMachineDigits;
        this.mInstallStatus = mInstallStatus;
        this.mPathTag = mPathTag;
        this.mFileName = mFileName;
    }

    public ArkFileVersionEntity() {}

    /**
     * Lets a subclass that overrides this refuse equality with a plain entity; equals asks the
     * other object, so both sides must agree before two objects count as equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof ArkFileVersionEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ArkFileVersionEntity)) {
            return false;
        }
        ArkFileVersionEntity entity = (ArkFileVersionEntity) o;
        // Asked of the other object, not this one, so a subclass that narrows canEqual keeps
        // equals symmetric.
        if (!entity.canEqual(this)) {
            return false;
        }
        if (getVersionCode() != entity.getVersionCode()) {
            return false;
        }
        if (getVirtualMachineDigits() != entity.getVirtualMachineDigits()) {
            return false;
        }
        if (getInstallStatus() != entity.getInstallStatus()) {
            return false;
        }
        String versionName = getVersionName();
        String otherVersionName = entity.getVersionName();
        // Two null strings count as equal, and a null never equals a non-null value.
        if (versionName == null ? otherVersionName != null : !versionName.equals(otherVersionName)) {
            return false;
        }
        String signDigest = getSignDigest();
        String otherSignDigest = entity.getSignDigest();
        if (signDigest == null ? otherSignDigest != null : !signDigest.equals(otherSignDigest)) {
            return false;
        }
        String pathTag = getPathTag();
        String otherPathTag = entity.getPathTag();
        if (pathTag == null ? otherPathTag != null : !pathTag.equals(otherPathTag)) {
            return false;
        }
        String fileName = getFileName();
        String otherFileName = entity.getFileName();
        if (fileName == null ? otherFileName != null : !fileName.equals(otherFileName)) {
            return false;
        }
        return true;
    }

    @JSONField(name = "fileName")
    public String getFileName() {
        return mFileName;
    }

    @JSONField(name = "installStatus")
    public int getInstallStatus() {
        return mInstallStatus;
    }

    @JSONField(name = "pathTag")
    public String getPathTag() {
        return mPathTag;
    }

    @JSONField(name = "signDigest")
    public String getSignDigest() {
        return mSignDigest;
    }

    @JSONField(name = "versionCode")
    public long getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return mVersionName;
    }

    @JSONField(name = "virtualMachineDigits")
    public int getVirtualMachineDigits() {
        return mVirtualMachineDigits;
    }

    /**
     * Folds the same seven fields equals compares, so equal entities always hash alike; a field
     * added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        long versionCode = getVersionCode();
        // The long version code is folded to an int by xoring its high and low halves before
        // mixing in the two int fields with multiplier 59.
        int result = (((int) (versionCode ^ versionCode >>> 32) + 59) * 59 + getVirtualMachineDigits()) * 59
                + getInstallStatus();
        String versionName = getVersionName();
        // A null string adds the constant 43 instead of a string hash, so null fields still change
        // the result.
        result = result * 59 + (versionName == null ? 43 : versionName.hashCode());
        String signDigest = getSignDigest();
        result = result * 59 + (signDigest == null ? 43 : signDigest.hashCode());
        String pathTag = getPathTag();
        result = result * 59 + (pathTag == null ? 43 : pathTag.hashCode());
        String fileName = getFileName();
        return result * 59 + (fileName != null ? fileName.hashCode() : 43);
    }

    @JSONField(name = "fileName")
    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    @JSONField(name = "installStatus")
    public void setInstallStatus(int mInstallStatus) {
        this.mInstallStatus = mInstallStatus;
    }

    @JSONField(name = "pathTag")
    public void setPathTag(String mPathTag) {
        this.mPathTag = mPathTag;
    }

    @JSONField(name = "signDigest")
    public void setSignDigest(String mSignDigest) {
        this.mSignDigest = mSignDigest;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(long mVersionCode) {
        this.mVersionCode = mVersionCode;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String mVersionName) {
        this.mVersionName = mVersionName;
    }

    @JSONField(name = "virtualMachineDigits")
    public void setVirtualMachineDigits(int mVirtualMachineDigits) {
        this.mVirtualMachineDigits = mVirtualMachineDigits;
    }

    @Override
    public String toString() {
        return "ArkFileVersionEntity(mVersionName=" + getVersionName() + ", mVersionCode=" + getVersionCode()
                + ", mSignDigest=" + getSignDigest() + ", mVirtualMachineDigits=" + getVirtualMachineDigits()
                + ", mInstallStatus=" + getInstallStatus() + ", mPathTag=" + getPathTag() + ", mFileName="
                + getFileName() + ")";
    }
}
