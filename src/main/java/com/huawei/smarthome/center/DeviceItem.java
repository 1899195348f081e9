/*
 * Holds one device's id, name, room, product ids, a selection flag and a run status, and lets
 * Android pass it between components as a Parcelable. Identity is the device id alone: equals and
 * hashCode both look only at deviceId, so items with the same id but different names or rooms
 * count as one item in sets and maps. The CREATOR and the Parcel constructor rebuild an item from
 * what writeToParcel wrote.
 */
package com.huawei.smarthome.center;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class DeviceItem implements Parcelable {
    /**
     * Rebuilds items through the Parcel constructor, which reads the values back in the same order
     * writeToParcel wrote them.
     */
    public static final Creator<DeviceItem> CREATOR = new Creator<DeviceItem>() {
        /**
         * {@inheritDoc}
         */
        @Override
        public DeviceItem createFromParcel(Parcel inParcel) {
            return new DeviceItem(inParcel);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DeviceItem[] newArray(int size) {
            return new DeviceItem[size];
        }
    };
    public String deviceId;
    public String deviceName;
    public String deviceRoom;
    public String prodId;
    public String subProdId;
    /**
     * New items start selected; a parceled item restores this flag from a byte, where any nonzero
     * byte reads back as true.
     */
    public boolean selected = true;
    public Status status;

    public DeviceItem(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check also rejects subclasses, so equality holds only between items of
        // exactly this class; two items with null ids are equal, since TextUtils.equals treats two
        // nulls as equal.
        if (!(obj instanceof DeviceItem) || getClass() != obj.getClass()) {
            return false;
        }
        DeviceItem other = (DeviceItem) obj;
        return TextUtils.equals(this.deviceId, other.deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceRoom() {
        return deviceRoom;
    }

    public String getProdId() {
        return prodId;
    }

    public Status getStatus() {
        return status;
    }

    public String getSubProdId() {
        return subProdId;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null id, which stays consistent with equals treating null
        // ids as equal.
        return Objects.hashCode(deviceId);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceRoom(String deviceRoom) {
        this.deviceRoom = deviceRoom;
    }

    public void setIsSelected(boolean isSelected) {
        this.selected = isSelected;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setSubProdId(String subProdId) {
        this.subProdId = subProdId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is deviceId, prodId, subProdId, deviceName, deviceRoom, then selected;
        // the Parcel constructor reads in exactly this order, so changing one side without the
        // other shifts every value.
        dest.writeString(deviceId);
        dest.writeString(prodId);
        dest.writeString(subProdId);
        dest.writeString(deviceName);
        dest.writeString(deviceRoom);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * status
     */
    public enum Status {
        SUCCESS,
        FAIL,
        TIMEOUT,
        EXECUTION;
    }

    /**
     * Must stay in step with writeToParcel; reading out of order would, for example, put prodId
     * into deviceId.
     */
    public DeviceItem(Parcel in) {
        this.deviceId = in.readString();
        this.prodId = in.readString();
        this.subProdId = in.readString();
        this.deviceName = in.readString();
        this.deviceRoom = in.readString();
        this.selected = in.readByte() != 0;
    }
}
