// Stand-in for the maker's wearable SDK MessageParcel: a message (type and payload) sent to a wearable.
package com.huawei.wearengine.p2p;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageParcel implements Parcelable {
    public static final Creator<MessageParcel> CREATOR = new Creator<MessageParcel>() {
        @Override
        public MessageParcel createFromParcel(Parcel in) {
            MessageParcel parcel = new MessageParcel();
            parcel.type = in.readInt();
            parcel.data = in.createByteArray();
            return parcel;
        }

        @Override
        public MessageParcel[] newArray(int size) {
            return new MessageParcel[size];
        }
    };

    private int type;
    private byte[] data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByteArray(data);
    }
}
