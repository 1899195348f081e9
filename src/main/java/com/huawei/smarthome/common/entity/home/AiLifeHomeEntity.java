/*
 * Extends HomeInfoEntity with the owner's user ID, account name, device count, address point and
 * switch count, each mapped to a fastjson key. Homes sort by display name: the inherited name when
 * it is non-empty, otherwise the account name. Named homes come before unnamed ones, and ties go
 * to the home ID. equals is defined through compareTo, and hashCode hashes the home ID's
 * Chinese-locale collation key.
 */
package com.huawei.smarthome.common.entity.home;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

import java.text.Collator;
import java.util.Locale;

/**
 * 家庭信息实体，包含userId、设备数量等信息
 *
 */
public class AiLifeHomeEntity extends HomeInfoEntity implements Comparable<AiLifeHomeEntity> {
    /**
     * Fixes the serialization version id instead of letting Java compute one from the class shape.
     */
    private static final long serialVersionUID = -8758922713788061346L;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "hwAccountName")
    private String mHwAccountName;

    /**
     * 该家庭下的设备数量
     */
    @JSONField(name = "devicenum")
    private int mDeviceNum;

    /**
     * 家庭地址信息
     */
    @JSONField(name = "addressPoint")
    private String mAddressPoint;

    @JSONField(name = "switchCount")
    private int mSwitchCount;

    /**
     * Compares with the Chinese-locale collator after turning null into an empty string, so a null
     * ID and an empty ID compare equal; compareTo and its home-ID tie-break both go through here.
     */
    private static int compare(String str1, String str2) {
        String strFmt1 = str1 == null ? "" : str1;
        String strFmt2 = str2 == null ? "" : str2;
        return Collator.getInstance(Locale.CHINA).compare(strFmt1, strFmt2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof AiLifeHomeEntity) {
            // Two distinct objects are equal exactly when compareTo returns 0. That needs matching
            // display names (or both missing) and matching home IDs; userId, the counts and the
            // address play no part.
            return compareTo((AiLifeHomeEntity) o) == 0;
        }
        return false;
    }

    @Override
    @JSONField(name = "addressPoint")
    public String getAddressPoint() {
        return this.mAddressPoint;
    }

    @JSONField(name = "devicenum")
    public int getDeviceNum() {
        return this.mDeviceNum;
    }

    @JSONField(name = "hwAccountName")
    public String getHwAccountName() {
        return this.mHwAccountName;
    }

    @JSONField(name = "switchCount")
    public int getSwitchCount() {
        return mSwitchCount;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return this.mUserId;
    }

    /**
     * Hashes the collation key of the home ID, which compareTo requires to match for equality,
     * so homes equal by compareTo share a hash code.
     */
    @Override
    public int hashCode() {
        String homeId = super.getHomeId() != null ? super.getHomeId() : "";
        int result = Collator.getInstance(Locale.CHINA).getCollationKey(homeId).hashCode();
        return result;
    }

    @Override
    @JSONField(name = "addressPoint")
    public void setAddressPoint(String addressPoint) {
        this.mAddressPoint = addressPoint;
    }

    @JSONField(name = "devicenum")
    public void setDeviceNum(int mDeviceNum) {
        this.mDeviceNum = mDeviceNum;
    }

    @JSONField(name = "hwAccountName")
    public void setHwAccountName(String mHwAccountName) {
        this.mHwAccountName = mHwAccountName;
    }

    @JSONField(name = "switchCount")
    public void setSwitchCount(int switchCount) {
        this.mSwitchCount = switchCount;
    }

    @JSONField(name = "userId")
    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @Override
    public String toString() {
        // Only userId goes through FuzzyData.fuzzy; the device count and address point are printed
        // as stored, and the other fields are left out.
        return "HomeInfoEntity{"
               + "userId=\'"
               + FuzzyData.fuzzy(this.mUserId)
               + '\''
               + ", devicenum=\'"
               + this.mDeviceNum
               + '\''
               + ", addressPoint=\'"
               + this.mAddressPoint
               + '\''
               + '}';
    }

    /**
     * 按名称（为空时用账号名）排序，名称相同再按homeId排序
     *
     * @param that 比较对象
     * @return 比较结果
     */
    @Override
    public int compareTo(AiLifeHomeEntity that) {
        // A null argument sorts after this home, since -1 puts this one first.
        if (that == null) {
            return -1;
        }
        String thisName;
        // TextUtils.isEmpty treats null and an empty name alike, so either one falls back to the
        // account name; if that is also empty, the home counts as unnamed.
        if (TextUtils.isEmpty(super.getName())) {
            thisName = this.mHwAccountName;
        } else {
            thisName = super.getName();
        }
        String thatName;
        if (TextUtils.isEmpty(that.getName())) {
            thatName = that.mHwAccountName;
        } else {
            thatName = that.getName();
        }
        // A home that has a name sorts ahead of one without.
        if (TextUtils.isEmpty(thatName)) {
            // Both unspecified?  Sort by ID
            if (TextUtils.isEmpty(thisName)) {
                return AiLifeHomeEntity.compare(super.getHomeId(), that.getHomeId());
            } else {
                // Only this one has a name: it comes first.
                return -1;
            }
        } else {
            if (TextUtils.isEmpty(thisName)) {
                // Only the other one has a name: this one comes after.
                return 1;
            }
            // Equal names fall back to the home ID.
            if (AiLifeHomeEntity.compare(thisName, thatName) == 0) {
                return AiLifeHomeEntity.compare(super.getHomeId(), that.getHomeId());
            } else {
                // Example: names "A" and "B" give a negative result, so "A" sorts first; names "A"
                // and "A" with IDs "2" and "1" go to the ID compare and give a positive result.
                return AiLifeHomeEntity.compare(thisName, thatName);
            }
        }
    }
}
