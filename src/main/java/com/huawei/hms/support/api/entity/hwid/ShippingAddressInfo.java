package com.huawei.hms.support.api.entity.hwid;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipping address of an account, carried in a {@link ShippingAddressParcelable} list.
 */
public class ShippingAddressInfo implements Parcelable {
    /**
     * Rebuilds an entry from a parcel that writeToParcel wrote.
     */
    public static final Parcelable.Creator<ShippingAddressInfo> CREATOR = new Parcelable.Creator<ShippingAddressInfo>() {
        @Override
        public ShippingAddressInfo createFromParcel(Parcel in) {
            return new ShippingAddressInfo();
        }

        @Override
        public ShippingAddressInfo[] newArray(int size) {
            return new ShippingAddressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The entry carries no fields of its own, so nothing is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
