/*
 * Holds three integer counts for room energy saving, mapped to the JSON keys on, roomNum and
 * supportRoomNum, with value-based equals, hashCode and toString. Each field has two accessor
 * pairs, such as getMOn and getOn, that read and write the same field.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 房间节能
 */
public class HomeEnergySavingEntity {
    @JSONField(name = "on")
    private int mOn;

    @JSONField(name = "roomNum")
    private int mRoomNum;

    @JSONField(name = "supportRoomNum")
    private int mSupportRoomNum;

    /**
     * Lets a subclass refuse equality with this class. Because equals calls it on the other
     * object, both sides must agree.
     */
    public boolean canEqual(Object o) {
        return o instanceof HomeEnergySavingEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HomeEnergySavingEntity)) {
            return false;
        }
        HomeEnergySavingEntity entity = (HomeEnergySavingEntity) o;
        if (!entity.canEqual(this)) {
            return false;
        }
        // Compares the same three fields that hashCode uses, so equal objects always get equal
        // hashes.
        if (getMRoomNum() != entity.getMRoomNum()) {
            return false;
        }
        if (getMSupportRoomNum() != entity.getMSupportRoomNum()) {
            return false;
        }
        return getMOn() == entity.getMOn();
    }

    public int getMOn() {
        return mOn;
    }

    public int getMRoomNum() {
        return mRoomNum;
    }

    public int getMSupportRoomNum() {
        return mSupportRoomNum;
    }

    public int getOn() {
        return mOn;
    }

    public int getRoomNum() {
        return mRoomNum;
    }

    public int getSupportRoomNum() {
        return mSupportRoomNum;
    }

    @Override
    public int hashCode() {
        // Example: roomNum 2, supportRoomNum 1 and on 1 give (61*59+1)*59+1 = 212401. If the sum
        // overflows int, it simply wraps.
        return ((getMRoomNum() + 59) * 59 + getMSupportRoomNum()) * 59 + getMOn();
    }

    public void setMOn(int on) {
        this.mOn = on;
    }

    public void setMRoomNum(int roomNum) {
        this.mRoomNum = roomNum;
    }

    public void setMSupportRoomNum(int supportRoomNum) {
        this.mSupportRoomNum = supportRoomNum;
    }

    /**
     * Writes the same field as setMOn, so either setter may be used.
     */
    public void setOn(int on) {
        this.mOn = on;
    }

    public void setRoomNum(int roomNum) {
        this.mRoomNum = roomNum;
    }

    public void setSupportRoomNum(int supportRoomNum) {
        this.mSupportRoomNum = supportRoomNum;
    }

    @Override
    public String toString() {
        return "HomeEnergySavingEntity(mRoomNum=" + getMRoomNum() + ", mSupportRoomNum=" + getMSupportRoomNum()
                + ", mOn=" + getMOn() + ")";
    }
}
