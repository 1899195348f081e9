/*
 * Describes a BLE sub-device entry: a list of MAC strings, a product id, an action code, an
 * introduction and a version, mapped by fastjson to mac, proId, action, Introduction and version.
 * It is also Parcelable: writeToParcel writes the fields in one order and the Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR rebuilds instances
 * on the receiving side.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BleSubDeviceInfo implements Parcelable {
    public static final Creator<BleSubDeviceInfo> CREATOR = new Creator<BleSubDeviceInfo>() {
        @Override
        public BleSubDeviceInfo createFromParcel(Parcel in) {
            return new BleSubDeviceInfo(in);
        }

        @Override
        public BleSubDeviceInfo[] newArray(int size) {
            // A size of zero or less, or of 100 or more, yields an empty array instead of one with
            // the requested length; newArray(5) gives five slots, newArray(150) gives none.
            if (size <= 0 || size >= 100) {
                return new BleSubDeviceInfo[0];
            }
            return new BleSubDeviceInfo[size];
        }
    };

    @JSONField(name = "mac")
    private List<String> mMac;

    @JSONField(name = "proId")
    private String mProductId;

    @JSONField(name = "action")
    private int mAction;

    @JSONField(name = "Introduction")
    private String mIntroduction;

    @JSONField(name = "version")
    private String mVersion;

    public BleSubDeviceInfo() {
    }

    public BleSubDeviceInfo(Parcel source) {
        this();
        // A null parcel leaves every field at its default: null list and strings, action 0.
        if (source == null) {
            return;
        }
        // Reads the untyped list that writeList produced, using the String class loader to resolve
        // its elements.
        mMac = source.readArrayList(String.class.getClassLoader());
        mProductId = source.readString();
        mAction = source.readInt();
        mIntroduction = source.readString();
        mVersion = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "action")
    public int getAction() {
        return mAction;
    }

    @JSONField(name = "Introduction")
    public String getIntroduction() {
        return mIntroduction;
    }

    @JSONField(name = "mac")
    public List<String> getMac() {
        return mMac;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "action")
    public void setAction(int action) {
        mAction = action;
    }

    @JSONField(name = "Introduction")
    public void setIntroduction(String introduction) {
        mIntroduction = introduction;
    }

    @JSONField(name = "mac")
    public void setMac(List<String> mac) {
        mMac = mac;
    }

    @JSONField(name = "proId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        // The write order must mirror the constructor's reads: list, product id, action,
        // introduction, version.
        dest.writeList(mMac);
        dest.writeString(mProductId);
        dest.writeInt(mAction);
        dest.writeString(mIntroduction);
        dest.writeString(mVersion);
    }
}
