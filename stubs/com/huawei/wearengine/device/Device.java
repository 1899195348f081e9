// Stand-in for the maker's wearable SDK Device: a paired wearable as the wearable service describes it.
package com.huawei.wearengine.device;

import android.os.Parcel;
import android.os.Parcelable;

public class Device implements Parcelable {
    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            Device device = new Device();
            device.name = in.readString();
            device.uuid = in.readString();
            device.model = in.readString();
            device.connectState = in.readInt();
            return device;
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    private static final int CONNECTED = 2;

    private String name;
    private String uuid;
    private String model;
    private int connectState;

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getModel() {
        return model;
    }

    public boolean isConnected() {
        return connectState == CONNECTED;
    }

    /** Short form of isConnected. */
    public boolean e() {
        return isConnected();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uuid);
        dest.writeString(model);
        dest.writeInt(connectState);
    }
}
