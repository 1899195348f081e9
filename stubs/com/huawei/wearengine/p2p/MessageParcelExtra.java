// Stand-in for the maker's wearable SDK MessageParcelExtra: a message (type and payload) sent to a wearable.
package com.huawei.wearengine.p2p;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageParcelExtra implements Parcelable {
    public static final Creator<MessageParcelExtra> CREATOR = new Creator<MessageParcelExtra>() {
        @Override
        public MessageParcelExtra createFromParcel(Parcel in) {
            MessageParcelExtra parcel = new MessageParcelExtra();
            parcel.type = in.readInt();
            parcel.data = in.createByteArray();
            return parcel;
        }

        @Override
        public MessageParcelExtra[] newArray(int size) {
            return new MessageParcelExtra[size];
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
