/*
 * Carries a location string and a list of DisplayDeviceInfoData between Android components as a
 * Parcelable. writeToParcel writes the location first and the list second. The Parcel constructor
 * must read them back in that same order, so any new field has to be added at the same position in
 * both.
 */
package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendDataResultEntry implements Parcelable {
    /**
     * Rebuilds each entry through the Parcel constructor, so a null parcel here ends in
     * IllegalArgumentException.
     */
    public static final Creator<SendDataResultEntry> CREATOR = new Creator<SendDataResultEntry>() {
        /**
         * parcelToSendDataResultEntry
         *
         * @param parcel parcel
         * @return SendDataResultEntry
         */
        @Override
        public SendDataResultEntry createFromParcel(Parcel parcel) {
            return new SendDataResultEntry(parcel);
        }

        @Override
        public SendDataResultEntry[] newArray(int size) {
            return new SendDataResultEntry[size];
        }
    };
    private String mLocation;
    private List<DisplayDeviceInfoData> mDeviceInfoList;

    public SendDataResultEntry() {}
    @Override
    public int describeContents() {
        return 0;
    }

    public List<DisplayDeviceInfoData> getDeviceInfoList() {
        return mDeviceInfoList;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setDeviceInfoList(List<DisplayDeviceInfoData> deviceInfoList) {
        mDeviceInfoList = deviceInfoList;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (out == null) {
            throw new IllegalArgumentException("writeToParcel invalid argument");
        }
        out.writeString(mLocation);
        out.writeTypedList(mDeviceInfoList);
    }

    public SendDataResultEntry(Parcel in) {
        if (in == null) {
            throw new IllegalArgumentException("invalid argument");
        }
        mLocation = in.readString();
        // A list written as null comes back as null, not as an empty list, because writeTypedList
        // marks a null list and createTypedArrayList honours that mark.
        mDeviceInfoList = in.createTypedArrayList(DisplayDeviceInfoData.CREATOR);
    }
}
