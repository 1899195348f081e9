/*
 * Carries a list of ShippingAddressInfo across an Android Parcel. writeToParcel writes the list as
 * a typed list. The Parcel constructor, reached through CREATOR, reads it back with
 * ShippingAddressInfo.CREATOR, so both sides must keep the same single-field layout.
 */
package com.huawei.hms.support.api.entity.hwid;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * ShippingAddressParcelable
 *
 */
public class ShippingAddressParcelable implements Parcelable {
    /**
     * Null until set or unparceled. A null list is written as a null marker and reads back as
     * null.
     */
    private ArrayList<ShippingAddressInfo> shippingAddressInfoList = null;

    public static final Parcelable.Creator<ShippingAddressParcelable> CREATOR = new
        Parcelable.Creator<ShippingAddressParcelable>() {
            @Override
            public ShippingAddressParcelable createFromParcel(Parcel in) {
                return new ShippingAddressParcelable(in);
            }

            @Override
            public ShippingAddressParcelable[] newArray(int size) {
                return new ShippingAddressParcelable[size];
            }
        };

    public ShippingAddressParcelable() {

    }

    protected ShippingAddressParcelable(Parcel in) {
        shippingAddressInfoList = in.createTypedArrayList(ShippingAddressInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(shippingAddressInfoList);
    }

    /**
     * Returns the stored list itself, so any change to it is seen by this object.
     */
    public ArrayList<ShippingAddressInfo> getShippingAddressInfoList() {
        return shippingAddressInfoList;
    }

    public void setShippingAddressInfoList(ArrayList<ShippingAddressInfo> shippingAddressInfoList) {
        this.shippingAddressInfoList = shippingAddressInfoList;
    }
}
