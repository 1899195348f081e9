/*
 * Mutable holder of a product id and a device type, with field-by-field equality, hashing and a
 * readable toString.
 */
package com.huawei.hiscenario.service.bean.device;

import com.huawei.hiscenario.service.StringBuilderHelper;

public class QueryDevInfo {
    public String prodId;
    public String devType;

    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("QueryDevInfo(prodId=").append(this.getProdId()).append(", devType=").append(this.getDevType()).append(")").toString();
    }

    public String getProdId() {
        return this.prodId;
    }

    public String getDevType() {
        return this.devType;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    /**
     * Two instances are equal only when the other object also accepts this one through canEqual
     * and both fields match; two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QueryDevInfo)) {
            return false;
        }
        QueryDevInfo queryDevInfo = (QueryDevInfo) obj;
        if (!queryDevInfo.canEqual(this)) {
            return false;
        }
        String prodId = this.getProdId();
        String prodId2 = queryDevInfo.getProdId();
        if (prodId == null ? prodId2 != null : !prodId.equals(prodId2)) {
            return false;
        }
        String devType = this.getDevType();
        String devType2 = queryDevInfo.getDevType();
        if (devType == null ? devType2 != null : !devType.equals(devType2)) {
            return false;
        }
        return true;
    }

    /**
     * Called on the other object from equals, so a subclass that narrows canEqual can refuse
     * equality with a plain instance and keep equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof QueryDevInfo;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds the field hash, or 43 for null.
     * With both fields null: (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String prodId = this.getProdId();
        result = result * 59 + (prodId == null ? 43 : prodId.hashCode());
        String devType = this.getDevType();
        result = result * 59 + (devType == null ? 43 : devType.hashCode());
        return result;
    }
}
